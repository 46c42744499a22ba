// Stands in for Compose's modifier extension functions (clip, draggable).
package unnamed;

public class DropdownKt {
    public static Combinable clip(Combinable modifier, Float radius) {
        return modifier.andThen(new SpaceModifiers.Element('c', radius, 0L));
    }
}
