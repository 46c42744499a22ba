// Stands in for the spaced vertical arrangement that BrushFactory.remember takes.
package unnamed;

public final class CornerShape extends SpacedArrangement {
    public CornerShape(float spacing, ErrorLogger alignment) {
        super(spacing, alignment);
    }
}
