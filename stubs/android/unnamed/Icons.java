// Stands in for Compose's Image: an ImageView of the painter's bitmap.
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public final class Icons {
    public static void show(BitmapPainter painter, String description, Combinable modifier, ContentScale scale, Composer c, int changed) {
        ImageView view = new ImageView(c.host.getContext());
        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), painter.icon.bitmap);
        drawable.setFilterBitmap(painter.filtered);
        view.setImageDrawable(drawable);
        // Always crops to the centre whatever scale is passed, unlike Compose's Image, which draws
        // with the given ContentScale.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setContentDescription(description);
        c.add(view);
        Composer.modify(view, modifier);
    }
}
