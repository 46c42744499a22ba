// Stands in for Compose's recompose scope: the block re-runs one composable.
package unnamed;

public final class RestartScope {
    public DrawScope block;
}
