// Stands in for Compose's AnnotatedString.Range: a style over [start, end), with a tag.
package unnamed;

public final class AnnotatedRange {
    public final RangeStyle style;
    public final int start;
    public final int end;
    public final String tag;

    public AnnotatedRange(RangeStyle style, int start, int end, String tag) {
        this.style = style;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
