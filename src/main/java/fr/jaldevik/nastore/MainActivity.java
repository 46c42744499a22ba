/*
 * Hosts the app's screen. The constructor registers a permission-result launcher with the
 * activity's result registry, and onCreate launches it. onCreate then works in a fixed order: it
 * sets up edge-to-edge bar styling, asks for notification permission on Android 13 and later when
 * the grant is missing, enqueues a unique periodic update check, and finally installs the Compose
 * content. Registration sits in the constructor because the registry rejects it once the lifecycle
 * has reached STARTED. The notificationLauncher field carries that registration from the
 * constructor to onCreate.
 */
package fr.jaldevik.nastore;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import unnamed.BarStyle;
import unnamed.BarStyleUpdater;
import unnamed.BarStyleView;
import unnamed.BaseActivity;
import unnamed.CachedLambda;
import unnamed.Callbacks;
import unnamed.ComposeDefaults;
import unnamed.ComposeHostView;
import unnamed.Constraints;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EmptyMarker;
import unnamed.GeneratedSequence;
import unnamed.HttpCallExecutor;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LifecycleContainer;
import unnamed.LifecycleTracker;
import unnamed.MainContent;
import unnamed.ModifierExtensions;
import unnamed.NetworkRequestHolder;
import unnamed.PeriodicWork;
import unnamed.PeriodicWorkBuilder;
import unnamed.RandomCodeSupplier;
import unnamed.ResponseValidator;
import unnamed.ResultLauncher;
import unnamed.ResultObserver;
import unnamed.ResultRegistry;
import unnamed.SequenceWrapper;
import unnamed.ThemeColors;
import unnamed.UniqueWorkChain;
import unnamed.ViewTreeOwners;
import unnamed.WorkRequestBuilder;
import unnamed.WorkScheduler;
import unnamed.WorkSpecData;

public final class MainActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;
    /**
     * Holds the registry, the generated key and the contract set up in the constructor; onCreate
     * reads all three to request POST_NOTIFICATIONS.
     */
    public final ResultLauncher notificationLauncher;

    public MainActivity() {
        EmptyMarker contract = new EmptyMarker((byte) 4);
        Callbacks callback = new Callbacks((byte) 11);
        ResultRegistry registry = this.resultRegistry;
        Map codeToKey = registry.codeToKey;
        LinkedHashMap keyToCode = registry.keyToCode;
        // Appends the counter's current value and advances it, so successive registrations get
        // different keys, such as activity_rq#0 and then activity_rq#1.
        String key = "activity_rq#" + nextRequestCode.getAndIncrement();
        LinkedHashMap keyToContainers = registry.keyToContainers;
        LifecycleTracker lifecycle = this.lifecycleRegistry;
        // compareTo follows the enum order of lifecycle states, so STARTED and RESUMED both reach
        // the throw and only earlier states may register.
        if (lifecycle.state.compareTo(Lifecycle.State.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        // Choisit un code de requête aléatoire pas encore utilisé par le registre
        if (keyToCode.get(key) == null) {
            RandomCodeSupplier seed = new RandomCodeSupplier((byte) 0);
            GeneratedSequence codes = new GeneratedSequence(seed, new ResponseValidator(seed, (byte) 20), (byte) 3);
            Iterator iterator = new SequenceWrapper(codes).iterator();
            Number code;
            // Candidates are drawn until one is not already a key in codeToKey. If the sequence
            // runs dry, control goes to the failure call instead.
            do {
                if (!iterator.hasNext()) {
                    Callbacks.fail("Sequence contains no element matching the predicate.");
                    throw null;
                }
                code = (Number) iterator.next();
            } while (codeToKey.containsKey(code.intValue()));
            int requestCode = code.intValue();
            // Both maps are written together so that a code resolves to its key and the key
            // resolves to its code. onCreate later reads keyToCode to find this code.
            codeToKey.put(requestCode, key);
            keyToCode.put(key, requestCode);
        }
        // Reuses any container already stored for the key; otherwise it wraps this activity's
        // lifecycle. The put below stores the container in either case.
        LifecycleContainer container = (LifecycleContainer) keyToContainers.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        // The observer links the key, the callback and the contract. Adding it to both the
        // lifecycle and the container's observer list keeps the two in step.
        ResultObserver observer = new ResultObserver(registry, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        keyToContainers.put(key, container);
        // The launcher shares the registry, key and contract used for registration, which is what
        // lets onCreate find the request code later.
        this.notificationLauncher = new ResultLauncher(registry, key, contract, (byte) 2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Affichage bord à bord : 2 styles = status bar + nav bar.
        BarStyle statusBarStyle = new BarStyle(0, 0, new LazyMode((byte) 6));
        BarStyle navigationBarStyle = new BarStyle(-419430401, -2145707237, new LazyMode((byte) 6));
        View decorView = getWindow().getDecorView();
        // The implementation is chosen once from SDK_INT and cached in a static field, so later
        // calls reuse it. Branches are tested from the newest API down, so the first match is the
        // most specific; for example, API 31 skips 35 and takes the API 30 version.
        EdgeToEdgeBase impl = ModifierExtensions.edgeToEdge;
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                impl = new EdgeToEdgeApi35();
            } else if (sdk >= Build.VERSION_CODES.R) {
                impl = new EdgeToEdgeApi30();
            } else if (sdk >= Build.VERSION_CODES.Q) {
                impl = new EdgeToEdgeApi29();
            } else if (sdk >= Build.VERSION_CODES.P) {
                impl = new EdgeToEdgeApi28();
            } else {
                impl = new EdgeToEdgeBase();
            }
            ModifierExtensions.edgeToEdge = impl;
        }
        BarStyleUpdater updater = new BarStyleUpdater(impl, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup group = (ViewGroup) decorView;
        // Ajoute la vue de suivi des styles une seule fois
        int index = 0;
        // Walks the decor view's children looking for a tag that is an EdgeToEdgeBase. The added
        // view carries exactly such a tag, so a second pass over the same decor view stops at that
        // view instead of adding another.
        while (true) {
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new BarStyleView(updater, context);
                view.setTag(impl);
                // GONE: the view takes no space and, with willNotDraw set, never draws.
                view.setVisibility(View.GONE);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int next = index + 1;
            View child = group.getChildAt(index);
            // Index stays below getChildCount, so a null child here breaks the view's own contract
            // and is reported as IndexOutOfBoundsException.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeBase) {
                break;
            }
            index = next;
        }
        updater.run();
        Window window = getWindow();
        impl.apply(window);

        // Permission notifications (Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // This inlines the launcher's launch: it looks up the request code stored by the
                // constructor, marks the key as launched, then hands off to the registry.
                ResultRegistry registry = notificationLauncher.registry;
                LinkedHashMap keyToCode = registry.keyToCode;
                ArrayList launchedKeys = registry.launchedKeys;
                String key = notificationLauncher.key;
                Object code = keyToCode.get(key);
                EmptyMarker contract = notificationLauncher.contract;
                if (code == null) {
                    Callbacks.failWithValue("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                            " and input android.permission.POST_NOTIFICATIONS. You must ensure the ActivityResultLauncher is registered before calling launch().");
                    // If failWithValue returns, this return ends onCreate, so the update-check
                    // scheduling and the content setup below are skipped.
                    return;
                }
                int requestCode = ((Number) code).intValue();
                // The key is added before onLaunch and removed again if onLaunch throws, so a
                // failed launch leaves launchedKeys with the same contents and the exception still
                // propagates.
                launchedKeys.add(key);
                try {
                    registry.onLaunch(requestCode, contract);
                } catch (Exception e) {
                    launchedKeys.remove(key);
                    throw e;
                }
            }
        }

        // Vérification auto des mises à jour toutes les 6 heures (réseau requis).
        Context appCtx = Objects.requireNonNull(getApplicationContext());
        LinkedHashSet triggers = new LinkedHashSet<>();
        NetworkRequestHolder networkRequest = new NetworkRequestHolder(null);
        Set triggerSet = CollectionsKt.toSet(triggers);
        Constraints constraints = new Constraints(
                networkRequest,
                NetworkType.CONNECTED, false, false, false, false,
                -1L, -1L, triggerSet);
        WorkRequestBuilder workRequest = new PeriodicWorkBuilder(UpdateCheckWorker.class, (byte) 1);
        WorkSpecData spec = workRequest.spec;
        // 6 hours × 3,600,000 ms per hour = 21,600,000 ms.
        spec.intervalDuration = 21600000L;
        // coerceIn clamps to the range 300,000 to 21,600,000 ms, that is 5 minutes to 6 hours. The
        // value sits at the upper bound and stays 21,600,000, so the flex window spans the whole
        // interval.
        spec.flexDuration = RangesKt.coerceIn(21600000L, 300000L, 21600000L);
        workRequest.spec.constraints = constraints;
        PeriodicWork req = (PeriodicWork) workRequest.build();
        WorkScheduler scheduler = WorkScheduler.getInstance(appCtx);
        List works = Collections.singletonList(req);
        // With KEEP, existing work under the name nastore_update_check is left in place, so
        // running onCreate again does not restart the 6-hour schedule. The list holds the single
        // periodic request.
        new UniqueWorkChain(scheduler, "nastore_update_check", ExistingPeriodicWorkPolicy.KEEP, works, 0).enqueue();

        HttpCallExecutor executor = new HttpCallExecutor(Objects.requireNonNull(getApplicationContext()));
        CachedLambda content = new CachedLambda(399717593, true, new MainContent(executor));
        // Only the first child of the content frame is checked. A ComposeHostView found there is
        // reused by swapping its content; anything else leads to a new host.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView hostView;
        if (existing instanceof ComposeHostView) {
            hostView = (ComposeHostView) existing;
        } else {
            hostView = null;
        }
        if (hostView != null) {
            hostView.setParentCompositionContext(null);
            hostView.setContent(content);
            // Returning here skips building a new host and setting owner tags, since the reused
            // host is already attached.
            return;
        }
        ComposeHostView newView = new ComposeHostView(this);
        newView.setParentCompositionContext(null);
        newView.setContent(content);
        View root = getWindow().getDecorView();
        // Each lookup checks the decor view for an existing owner; only where none is found is the
        // activity set as the tag. This happens before setContentView attaches the new host.
        if (ThemeColors.findLifecycleOwner(root) == null) {
            root.setTag(2131099752, this);
        }
        if (Lazies.findSavedStateOwner(root) == null) {
            root.setTag(2131099756, this);
        }
        if (ViewTreeOwners.findViewModelStoreOwner(root) == null) {
            root.setTag(2131099755, this);
        }
        setContentView(newView, ComposeDefaults.layoutParams);
    }
}
