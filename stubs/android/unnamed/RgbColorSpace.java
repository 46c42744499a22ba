// Stands in for Compose's Rgb colour space: its transfer functions and component range.
package unnamed;

public final class RgbColorSpace {
    public final TransferFunction forwardTransfer;
    public final TransferFunction inverseTransfer;
    public final double min;
    public final double max;

    public RgbColorSpace(TransferFunction forwardTransfer, TransferFunction inverseTransfer, double min, double max) {
        this.forwardTransfer = forwardTransfer;
        this.inverseTransfer = inverseTransfer;
        this.min = min;
        this.max = max;
    }

    /** Stands in for Compose's DoubleFunction: one transfer curve. */
    public interface TransferFunction {
        double transform(double x);
    }
}
