// Stands in for Compose's AnnotatedString.Annotation: what a range carries.
package unnamed;

public final class RangeStyle {
}
