// Stands in for the alignment lambda of a vertical Arrangement.spacedBy.
package unnamed;

public final class ErrorLogger extends LayoutLambda {
    public ErrorLogger(byte kind) {
        super(kind);
    }
}
