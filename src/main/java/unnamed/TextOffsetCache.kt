/*
 * Caches one float for a text position. The layout constructor sets the key to -1, so the first
 * lookup computes a value. computeOffset keys the cache on offset and mode, and stores a result
 * only when storeResult is set. accumulate adds consumed deltas to the cached value.
 */
package unnamed

class TextOffsetCache {
    var cachedValue = 0f
    var cachedKey: Int
    val source: Any

    constructor(source: TextLayoutHolder) {
        this.source = source
        cachedKey = -1
    }

    constructor(cachedKey: Int, source: DeltaConsumer) {
        this.cachedKey = cachedKey
        this.source = source
    }

    fun computeOffset(offset: Int, upstream: Boolean, storeResult: Boolean, horizontal: Boolean): Float {
        val holder = source as TextLayoutHolder
        val isLineEdge = if (upstream) {
            val lineIndex = lineForOffset(holder.layout, offset, upstream)
            offset == holder.layout.getLineStart(lineIndex) || offset == holder.lineEnd(lineIndex)
        } else {
            false
        }
        // Example: offset 5, horizontal and not at a line edge gives 5*4+1 = 21. The low two bits
        // keep the four direction and edge cases apart.
        val key = (offset shl 2) +
                if (horizontal) {
                    if (isLineEdge) 0 else 1
                } else {
                    if (isLineEdge) 2 else 3
                }
        if (cachedKey == key) {
            return cachedValue
        }
        val value = if (horizontal) holder.horizontal(offset, upstream) else holder.vertical(offset, upstream)
        if (storeResult) {
            cachedKey = key
            cachedValue = value
        }
        return value
    }

    suspend infix fun accumulate(delta: Float) {
        cachedValue += (source as DeltaConsumer).consume(delta)
    }
}
