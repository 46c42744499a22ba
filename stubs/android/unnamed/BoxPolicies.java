// Stands in for Compose's rememberBoxMeasurePolicy.
package unnamed;

public final class BoxPolicies {
    public static ResourceRef create(PlaneAlignment alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored here, whereas Compose's box policy passes the minimum
        // constraints on to children when it is true.
        return new ResourceRef(alignment.gravity);
    }
}
