// Stands in for Compose's remembered column measure policy.
package unnamed;

public final class BrushFactory {
    public static RememberedState remember(CornerShape arrangement, Composer c, int changed) {
        return new RememberedState(arrangement.spacing);
    }
}
