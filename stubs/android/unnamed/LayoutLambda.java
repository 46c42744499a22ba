// Stands in for the alignment lambda of an Arrangement.spacedBy (kind tells which one).
package unnamed;

public class LayoutLambda {
    public final byte kind;

    public LayoutLambda(byte kind) {
        this.kind = kind;
    }
}
