/*
 * Draws the fixed sign-out label in semi-bold through the composer it is handed, with no color or
 * style of its own, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Label of the account card's sign-out button (kind 4).
 */
public final class ComposableBody implements Function3 {
    public final byte kind;

    public ComposableBody(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextComposable.Text("Se d\u00e9connecter", null, 0L, 0L, FontWeights.SEMI_BOLD, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }
}
