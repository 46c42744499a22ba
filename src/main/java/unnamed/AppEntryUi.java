/*
 * Immutable value pairing a catalog app with its install state and an optional download progress,
 * with field-by-field equality, hashing and a readable toString.
 */
package unnamed;

import fr.jaldevik.nastore.model.AppInstallState;
import fr.jaldevik.nastore.model.CatalogApp;
import kotlin.jvm.internal.Intrinsics;

public final class AppEntryUi {

    public final CatalogApp app;
    public final AppInstallState state;
    public final Float downloadProgress;
    public static final int 
    STABLE;

    public AppEntryUi(CatalogApp app, AppInstallState state, Float downloadProgress)
    {
        this.app = app;
        this.state = state;
        this.downloadProgress = downloadProgress;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppEntryUi)) {
            return false;
        }
        AppEntryUi entry = (AppEntryUi) other;
        // app is compared with equals directly, while state and downloadProgress go through
        // areEqual, which also treats two nulls as equal.
        if (this.app.equals(entry.app) && Intrinsics.areEqual(this.state, entry.state) && Intrinsics.areEqual(this.downloadProgress, entry.downloadProgress)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int result = this.app.hashCode();
        result = result * 31 + this.state.hashCode();
        Float progress = this.downloadProgress;
        // A null progress adds 0 to the hash.
        result = result * 31 + (progress == null ? 0 : progress.hashCode());
        return result;
    }

    @Override
    public final String toString()
    {
        return "AppEntryUi(app=" + this.app + ", state=" + this.state + ", downloadProgress=" + this.downloadProgress + ")";
    }

    static  {
        // The stability flag is copied from CatalogApp when the class loads.
        STABLE = CatalogApp.$stable;
    }

}
