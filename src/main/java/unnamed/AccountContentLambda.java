/*
 * Wraps one of two composable bodies in a single Function3, chosen by the byte tag given at
 * construction. The constructor captures a subject, a boolean flag and an argument, and invoke
 * reads them into locals before switching on the tag. Tag 0 emits an account card through the
 * Composer passed as the second argument and returns Unit. Any other tag builds a drag-driven
 * modifier inside a replaceable group and returns that modifier instead.
 */
package unnamed;

import fr.jaldevik.nastore.model.AuthSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AccountContentLambda implements Function3 {
    /**
     * Picks the branch invoke runs; it is fixed for the life of the instance, so one class can
     * serve both bodies.
     */
    public final byte $contentViewType;
    public final Object subject;
    /**
     * In case 0 a true flag disables the button; in the default branch it is one of the two
     * conditions that enable dragging.
     */
    public final boolean flag;
    public final Object argument;

    public AccountContentLambda(Object subject, boolean flag, Object argument, byte contentViewType) {
        this.$contentViewType = contentViewType;
        this.subject = subject;
        this.flag = flag;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit;
        byte contentViewType = this.$contentViewType;
        Object argument = this.argument;
        boolean flag = this.flag;
        Object subject = this.subject;
        // Case 0 needs an AuthSession subject and a Function0 argument. Every other value
        // takes the default branch, which needs a DragState and an EventEmitter. A mismatched
        // pairing throws ClassCastException.
        switch (contentViewType) {
            case 0:
                // Card describing the signed-in account, with a button bound to the given action
                AuthSession authSession = (AuthSession) subject;
                Function0 onLogout = (Function0) argument;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                // The packed int in the third argument decides whether to emit or skip. For
                // example, 16 gives 16 & 0x11 = 16, so the second test is false, while 0 gives 0,
                // so the test is true.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Combinable paddedModifier = ModifierExtensions.padding(ModifierIdentity.INSTANCE, 20.0f);
                    RememberedState remember = BrushFactory.remember(new CornerShape(8.0f, new ErrorLogger((byte) 5)), composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ValueHolder nextValueHolder = composer.nextValueHolder();
                    Combinable thenIf = ModifierUtil.thenIf(composer, paddedModifier);
                    // Node creation must sit between startNode and the endGroup(true) call below;
                    // the node is created on the first insertion and reused on later passes.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    // The state, value holder and hash are set before updateNode and the modifier
                    // after it; this order is kept on every pass.
                    Composer.set(LocalKeys.STATE, composer, remember);
                    Composer.set(LocalKeys.VALUE, composer, nextValueHolder);
                    Composer.set(LocalKeys.HASH, composer, Integer.valueOf(compositeKeyHash));
                    Composer.updateNode(composer);
                    Composer.set(LocalKeys.MODIFIER, composer, thenIf);
                    TextStyle textStyle = ThemeColors.current(composer).titleStyle;
                    TextDefaults textDefaults = TextDefaults.Default;
                    TextComposable.Text("Compte connecté", null, -70799379073597440L, 0L, textDefaults, 0L, 0L, 0, false, 0, 0, textStyle, composer, 1572870, 0, 131002);
                    TextComposable.Text(authSession.getUser().getName(), null, 0L, 0L, textDefaults, 0L, 0L, 0, false, 0, 0, ThemeColors.current(composer).nameStyle, composer, 1572864, 0, 131006);
                    String email = authSession.getUser().getEmail();
                    TextStyle textStyle2 = ThemeColors.current(composer).emailStyle;
                    TextStyleKey textStyleKey = TypographyKt.LocalTypography;
                    // The email and role lines take their colour from the LocalTypography value
                    // read through consume; the title and name lines pass explicit colour
                    // arguments instead.
                    TextComposable.Text(email, null, ((TypographyHolder) composer.consume(textStyleKey)).value.color, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131066);
                    String roleText = "Rôle : " + authSession.getUser().getRole();
                    TextStyle detailStyle = ThemeColors.current(composer).detailStyle;
                    TextComposable.Text(roleText, null, ((TypographyHolder) composer.consume(textStyleKey)).value.color, 0L, null, 0L, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 131066);
                    SpacerComposable.Spacer(composer, SpaceModifiers.height(ModifierIdentity.INSTANCE, 8.0f));
                    TextComposable.Text("Vous avez accès au catalogue privé (ex. TacView, SuperView) et à ses mises à jour automatiques.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ThemeColors.current(composer).detailStyle, composer, 6, 0, 131070);
                    SpacerComposable.Spacer(composer, SpaceModifiers.height(ModifierIdentity.INSTANCE, 8.0f));
                    // The button is enabled only while flag is false.
                    boolean enabled = !flag;
                    ValueNodeElement valueNodeElement = SpaceModifiers.element;
                    // The button content is created once and cached
                    CachedLambda cachedLambda = ComposableCache.buttonContent;
                    if (cachedLambda == null) {
                        ComposableBody composableBody = new ComposableBody((byte) 4);
                        cachedLambda = ComposableCache.buttonContent = new CachedLambda(-1312175367, false, composableBody);
                    }
                    // The captured Function0 becomes the click action, and the cached content is
                    // shared by every instance.
                    ButtonComposable.Button(onLogout, valueNodeElement, enabled, null, null, null, null, cachedLambda, composer, 805306416, 504);
                    composer.endGroup(true);
                    unit = Unit.INSTANCE;
                } else {
                    // The skip path still returns Unit, so callers get the same result type either
                    // way.
                    composer.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                }
                return unit;
            default:
                // Builds the draggable modifier for the given drag state
                DragState dragState = (DragState) subject;
                AnimatableState orientationState = dragState.orientation;
                EventEmitter eventEmitter = (EventEmitter) argument;
                Composer composerImpl2 = (Composer) second;
                // This group is closed by endGroup(false) just before the modifier is returned.
                composerImpl2.startReplaceableGroup(-2137546592);
                boolean isRtl = composerImpl2.consume(LocalLayoutDirection.current) == LayoutDirection.Rtl;
                // Only a horizontal orientation under right-to-left layout gives false. For
                // example, Horizontal with Rtl yields false, while Vertical with Rtl yields true.
                boolean naturalDirection = (Orientation) orientationState.getValue() == Orientation.Vertical || !isRtl;
                boolean changed = composerImpl2.changed(dragState);
                Object nextSlot = composerImpl2.nextSlot();
                EmptyMarker emptyMarker = Markers.empty;
                // The lambda is rebuilt whenever dragState changes, so it never holds an old
                // state.
                if (changed || nextSlot == emptyMarker) {
                    nextSlot = new DraggableLambda(dragState, (byte) 1);
                    composerImpl2.updateRememberedValue(nextSlot);
                }
                // Wrapping the lambda in rememberUpdatedState lets the scrollable state, which is
                // created only once, always reach the newest lambda.
                RememberedValue rememberUpdatedState = StateKt.rememberUpdatedState((Function1) nextSlot, composerImpl2);
                Object nextSlot2 = composerImpl2.nextSlot();
                // This state is created only when its slot is empty and is not rebuilt when
                // dragState changes.
                if (nextSlot2 == emptyMarker) {
                    nextSlot2 = new DefaultScrollableState(new LazyItemList(rememberUpdatedState, (byte) 6));
                    composerImpl2.updateRememberedValue(nextSlot2);
                }
                ScrollableState scrollableState = (ScrollableState) nextSlot2;
                // The non-short-circuit | makes both changed checks run on every pass, so the
                // composer sees the same sequence of calls each time.
                boolean changed2 = composerImpl2.changed(scrollableState) | composerImpl2.changed(dragState);
                Object nextSlot3 = composerImpl2.nextSlot();
                if (changed2 || nextSlot3 == emptyMarker) {
                    nextSlot3 = new SelectionLambda(scrollableState, dragState);
                    composerImpl2.updateRememberedValue(nextSlot3);
                }
                // Dragging is enabled only when flag is true and the current drag amount is
                // nonzero.
                Combinable draggable = DropdownKt.Dropdown((SelectionLambda) nextSlot3, (Orientation) orientationState.getValue(), flag && dragState.dragAmount.getCurrent() != 0.0f, naturalDirection, eventEmitter);
                composerImpl2.endGroup(false);
                return draggable;
        }
    }
}
