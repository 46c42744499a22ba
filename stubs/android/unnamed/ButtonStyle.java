// Stands in for Compose's ButtonDefaults.buttonColors.
package unnamed;

public final class ButtonStyle {
    public static ButtonColorSet colors(long container, Composer c) {
        // Content is always white here, whereas Compose's buttonColors takes the default content
        // colour from the theme.
        return new ButtonColorSet(container, 0xFFFFFFFF00000000L);
    }
}
