// Stands in for Compose's BitmapPainter: the icon, its size (width high, height low) and filtering.
package unnamed;

public final class BitmapPainter {
    public final AppIcon icon;
    public final long size;
    public boolean filtered;

    public BitmapPainter(AppIcon icon, long size) {
        this.icon = icon;
        this.size = size;
    }
}
