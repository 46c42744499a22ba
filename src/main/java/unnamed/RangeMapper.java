/*
 * Exposes an RgbColorSpace's transfer functions as a Function1 over Double, clamping to the
 * space's min and max.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class RangeMapper implements Function1 {
    public final byte mode;
    public final RgbColorSpace owner;

    public RangeMapper(RgbColorSpace owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        double input = (Double) obj;
        double result;
        // Mode 0 applies the forward transfer and then clamps its output. Any other mode clamps
        // the input first and then applies the inverse transfer, so with min 0 and max 1, an input
        // of 1.5 becomes 1.0 before inversion.
        switch(mode) {
            case 0:
                result = RangesKt.coerceIn(owner.forwardTransfer.transform(input), owner.min, owner.max);
                break;
            default:
                result = owner.inverseTransfer.transform(RangesKt.coerceIn(input, owner.min, owner.max));
                break;
        }

        return result;
    }
}
