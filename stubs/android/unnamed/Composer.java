// Stands in for Compose's Composer and Updater.set: each pass builds plain Android views under the host, whose setters act on the view.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayDeque;

public final class Composer {
    public final ComposeHostView host;
    /** Always true: views are built anew on every pass, so no node is ever reused. */
    public boolean inserting = true;
    public long compositeKeyHash;
    public long compoundKeyHash;
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private final ArrayDeque<Long> keys = new ArrayDeque<>();
    private final ValueHolder locals = new ValueHolder();

    public Composer(ComposeHostView host) {
        this.host = host;
        parents.push(host);
    }

    public ViewGroup current() {
        return parents.peek();
    }

    /** Adds a leaf view to the current parent. */
    public void add(View view) {
        current().addView(view);
    }

    /** Adds a container to the current parent and makes it the parent of what follows. */
    public void push(ViewGroup group) {
        add(group);
        enter(group);
    }

    /** Makes a container already in the tree the parent of what follows. */
    public void enter(ViewGroup group) {
        parents.push(group);
    }

    public void startGroup(int key) {
        keys.push(compoundKeyHash);
        compositeKeyHash = compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    /** Closes a node (true) or a group (false). */
    public void endGroup(boolean node) {
        if (node) {
            parents.pop();
        } else if (!keys.isEmpty()) {
            compositeKeyHash = compoundKeyHash = keys.pop();
        }
    }

    /**
     * Always null, so no scope is kept for recomposition, whereas Compose returns a scope when the
     * group read state.
     */
    public RestartScope endRestartGroup() {
        endGroup(false);
        return null;
    }

    public void skipToGroupEnd() {
    }

    public boolean shouldExecute(int force, boolean changed) {
        return true;
    }

    /**
     * Always true, so every composable runs in full, whereas Compose's changed compares with the
     * stored value and is false when equal.
     */
    public boolean changed(Object value) {
        return true;
    }

    public boolean changed(boolean value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    public ValueHolder currentScope() {
        return locals;
    }

    public ValueHolder nextValueHolder() {
        return currentScope();
    }

    public void startReusableNode() {
    }

    public void startNode() {
        startReusableNode();
    }

    public void createNode() {
        push(new LinearLayout(host.getContext()));
    }

    public void useNode() {
        createNode();
    }

    /**
     * Always the empty marker, so every remember computes its value again, whereas Compose returns
     * what the slot holds.
     */
    public Object rememberedValue() {
        return Markers.EMPTY;
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    /**
     * Drops the value, whereas Compose stores it in the slot for later rememberedValue calls.
     */
    public void updateRememberedValue(Object value) {
    }

    /**
     * Always the key's default, whereas Compose returns the value given by the nearest
     * CompositionLocalProvider.
     */
    public Object consume(CompositionKey key) {
        return key.defaultValue;
    }

    public static void set(NodeSetter setter, Composer c, Object value) {
        ViewGroup node = c.current();
        if (setter == LocalKeys.SET_MEASURE_POLICY) {
            ((Painter) value).applyTo((LinearLayout) node);
        } else if (setter == LocalKeys.SET_MODIFIER) {
            modify(node, (Combinable) value);
        }
    }

    public static void endNode(Composer c) {
    }

    public static void updateNode(Composer c) {
        endNode(c);
    }

    /** Applies a modifier chain to a view already added to its parent. */
    public static void modify(View view, Combinable modifier) {
        if (modifier == null) {
            return;
        }
        float density = view.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        float[] radius = {0f};
        modifier.apply((acc, element) -> {
            if (element instanceof WeightElement && params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).weight = ((WeightElement) element).weight;
                params.width = 0;
            } else if (element instanceof ValueNodeElement) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (element instanceof SpaceModifiers.Element) {
                SpaceModifiers.Element e = (SpaceModifiers.Element) element;
                int px = (int) (e.value * density);
                switch (e.kind) {
                    case 'p': view.setPadding(px, px, px, px); break;
                    case 's': params.width = px; params.height = px; break;
                    case 'h': params.height = px; break;
                    case 'x': params.width = px; break;
                    case 'w': params.width = ViewGroup.LayoutParams.MATCH_PARENT; break;
                    case 'c': radius[0] = e.value * density; view.setClipToOutline(true); break;
                    default: view.setBackground(rounded((int) (e.color >>> 32), Math.max(radius[0], px)));
                }
            }
            return acc;
        }, null);
        if (radius[0] > 0 && view.getBackground() == null) {
            view.setBackground(rounded(0, radius[0]));
        }
        view.setLayoutParams(params);
    }

    static GradientDrawable rounded(int argb, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(argb);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
