/*
 * Names the IO dispatcher that install() moves its installer-session work onto.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    /** Network and decoding work off the main thread. */
    val background = Dispatchers.IO
}
