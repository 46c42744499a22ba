// Stands in for Compose's TextLayout over an android.text.Layout (positions, upstream line lookup).
package unnamed

import android.text.Layout

class TextLayoutHolder(val layout: Layout) {
    fun lineEnd(line: Int): Int = layout.getLineEnd(line)

    /** The x of an offset; upstream at the start of a line, the end of the line before. */
    fun horizontal(offset: Int, upstream: Boolean): Float {
        val line = lineForOffset(layout, offset, upstream)
        return when {
            line == layout.getLineForOffset(offset) -> layout.getPrimaryHorizontal(offset)
            layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT -> layout.getLineLeft(line)
            else -> layout.getLineRight(line)
        }
    }

    /** The top of the offset's line. */
    fun vertical(offset: Int, upstream: Boolean): Float = layout.getLineTop(lineForOffset(layout, offset, upstream)).toFloat()
}

/** The line of an offset; upstream, an offset that starts a line belongs to the line before. */
fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
    val line = layout.getLineForOffset(offset)
    return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
}
