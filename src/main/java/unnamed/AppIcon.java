/*
 * Wraps the decoded bitmap that StoreUiState.icons stores under an app's slug.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A catalog app's decoded icon.
 */
public final class AppIcon {
    public final Bitmap bitmap;

    public AppIcon(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
