/*
 * Selects the annotation ranges of a TextSegment that fall inside a character window, optionally
 * filtered by a predicate on each range's style. filterAnnotations uses rangesOverlap to decide
 * which ranges touch the window, then clips each kept range to the window and shifts it so its
 * offsets count from the window start.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class AnnotatedTextUtils {
    public static final TextSegment EMPTY = new TextSegment("");

    /**
     * Returns null for an empty window or a segment with no annotations. Example: window 5..10 and
     * range 3..8 are coerced to 5..8 and stored as 0..3.
     */
    public static final List filterAnnotations(TextSegment segment, int startOffset, int endOffset, Function1 predicate) {
        if (startOffset == endOffset) {
            return null;
        }
        List annotations = segment.annotations;
        if (annotations == null) {
            return null;
        }
        if (startOffset != 0 || endOffset < segment.text.length()) {
            // Keep only the ranges touching the window, shifted to its start.
            ArrayList result = new ArrayList(annotations.size());
            int length = annotations.size();
            for (int i = 0; i < length; i++) {
                AnnotatedRange item = (AnnotatedRange) annotations.get(i);
                AnnotatedRange range = item;
                if (predicate == null || ((Boolean) predicate.invoke(range.style)).booleanValue()) {
                    int rangeStart = range.start;
                    int rangeEnd = range.end;
                    if (rangesOverlap(startOffset, endOffset, rangeStart, rangeEnd)) {
                        String tag = range.tag;
                        RangeStyle style = (RangeStyle) range.style;
                        int start = RangesKt.coerceIn(range.start, startOffset, endOffset);
                        int localStart = start - startOffset;
                        int end = RangesKt.coerceIn(rangeEnd, startOffset, endOffset);
                        int localEnd = end - startOffset;
                        result.add(new AnnotatedRange(style, localStart, localEnd, tag));
                    }
                }
            }
            return result;
        }
        // A window covering the whole text needs no clipping. With no predicate, the segment's own
        // list is returned rather than a copy, so changes to the result reach the segment.
        if (predicate == null) {
            return annotations;
        }
        ArrayList result = new ArrayList(annotations.size());
        int length = annotations.size();
        for (int i = 0; i < length; i++) {
            Object item = annotations.get(i);
            Object range = item;
            if (((Boolean) predicate.invoke(((AnnotatedRange) range).style)).booleanValue()) {
                result.add(item);
            }
        }
        return result;
    }

    public static final boolean rangesOverlap(int start1, int end1, int start2, int end2)
    {
        boolean aEmpty = start1 == end1;
        boolean bEmpty = start2 == end2;
        // Two non-empty ranges overlap only when each starts before the other ends, so 2..5 and
        // 5..8 do not. An empty range counts only when both ranges share a start, so 4..4 and 4..9
        // overlap.
        return (aEmpty | bEmpty) & start1 == start2 | start1 < end2 & start2 < end1;
    }
}
