/*
 * Copies a source channel into an output buffer chunk by chunk and closes the source on exit. The
 * loop stops when the source closes, the context is cancelled, the counter goes negative or a
 * chunk returns -1.
 */
package unnamed

import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext

class CopyStreamCoroutine(
    val src: SourceChannel,
    val ctx: CoroutineContext,
    val buffer: OutputChannel,
    val dst: CopyTarget,
) : suspend (WriterScope) -> Unit {

    override suspend fun invoke(scope: WriterScope) {
        src.use { channel ->
            val cnt = ReadCounter()
            while (channel.isOpen() && ctx.isActive && cnt.count >= 0) {
                val len = writeChunk(buffer, CopyChunk(cnt, channel, scope, dst, ctx))
                buffer.closedCause()?.let { throw it }
                if (len == -1) break
                buffer.flush()
                if (!buffer.hasFreeSpace()) buffer.awaitFreeSpace()
            }
        }
    }
}
