// Stands in for Compose's ScrollScope: consumes a delta and answers the part it used.
package unnamed

interface DeltaConsumer {
    suspend fun consume(delta: Float): Float
}
