// Stands in for Compose's modifier extension functions (clip, draggable).
package unnamed;

public class DropdownKt {
    public static Combinable clip(Combinable modifier, Float radius) {
        return modifier.andThen(new SpaceModifiers.Element('c', radius, 0L));
    }

    /** The draggable modifier element; the caller's naturalDirection is false only for a horizontal drag in RTL, the one reversed case. */
    public static Combinable Dropdown(SelectionLambda onDrag, Orientation orientation, boolean enabled, boolean naturalDirection,
                                      EventEmitter interactions) {
        return new DraggableElement(onDrag, orientation, enabled, !naturalDirection, interactions);
    }
}
