// Stands in for Compose's CardElevation.
package unnamed;

public final class CardElevation {
    public final float elevation;

    public CardElevation(float elevation) {
        this.elevation = elevation;
    }
}
