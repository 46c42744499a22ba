// Stands in for Compose's MeasureScope: what a measure pass knows of its surroundings.
package unnamed;

public interface MeasureScope {
    LayoutDirection getLayoutDirection();

    float getDensity();

    float getFontScale();

    boolean isLookingAhead();
}
