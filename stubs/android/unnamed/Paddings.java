// Stands in for Compose's background modifier and CardDefaults.cardColors.
package unnamed;

public final class Paddings {
    public static Combinable background(Combinable modifier, long color, Float shape) {
        return modifier.andThen(new SpaceModifiers.Element('b', shape, color));
    }

    public static ButtonColorSet cardColors(long container, Composer c) {
        return new ButtonColorSet(container, 0L);
    }
}
