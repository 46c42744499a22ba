// Stands in for Compose's recompose scope: the block re-runs one composable.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 block;
}
