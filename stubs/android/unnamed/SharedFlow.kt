// Stands in for kotlinx's SharedFlow; it is one, so kotlinx operators collect it. (Kotlin: a Java
// interface cannot extend it, javac sees its two collect methods as clashing.)
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface SharedFlow : kotlinx.coroutines.flow.SharedFlow<Any?>
