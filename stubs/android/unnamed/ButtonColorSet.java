// Stands in for Compose's ButtonColors / CardColors (colours as packed longs, ARGB in the high 32 bits).
package unnamed;

public final class ButtonColorSet {
    /**
     * There are no disabled colours, unlike Compose's ButtonColors; disabled buttons get fixed
     * greys in button.
     */
    public final long container;
    public final long content;

    public ButtonColorSet(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
