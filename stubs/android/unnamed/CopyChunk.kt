// Stands in for ktor-io's copy of a nio channel into a byte channel (ktor's ByteChannel buffers it).
package unnamed

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.awaitFreeSpace
import io.ktor.utils.io.writeAvailable
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext

typealias SourceChannel = java.nio.channels.ReadableByteChannel
typealias WriterScope = io.ktor.utils.io.WriterScope

/** What a copy feeds; carried with each chunk. */
interface CopyTarget

/** Bytes read by the last chunk; -1 once the source has ended. */
class ReadCounter {
    var count = 0
}

/** The buffer a copy writes into, for a consumer that reads channel. */
class OutputChannel(val channel: ByteChannel = ByteChannel()) {
    fun closedCause(): Throwable? = channel.closedCause

    suspend fun flush() = channel.flush()

    @OptIn(InternalAPI::class)
    fun hasFreeSpace(): Boolean = channel.hasFreeSpace

    suspend fun awaitFreeSpace() = channel.awaitFreeSpace()
}

/** Reads from the source into the free space it is given, counting the bytes read. */
class CopyChunk(
    val counter: ReadCounter,
    val source: SourceChannel,
    val scope: WriterScope,
    val target: CopyTarget,
    val context: CoroutineContext,
) : (ByteBuffer) -> Unit {
    override fun invoke(buffer: ByteBuffer) {
        counter.count = source.read(buffer)
    }
}

/** Lets chunk fill the buffer's free space; answers the bytes written, or -1 once the buffer is closed. */
fun writeChunk(buffer: OutputChannel, chunk: CopyChunk): Int = buffer.channel.writeAvailable(1, chunk)
