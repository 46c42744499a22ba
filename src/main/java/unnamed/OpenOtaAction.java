/*
 * Passes its stored url to onStoreClick and returns that call's result; in MainContent that
 * callback opens the URL with ACTION_VIEW through AppViewModel.openUrl.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that opens a store or OTA link.
 */
public final class OpenOtaAction implements Function0 {
    public final Function1 onStoreClick;
    public final String url;
    public final byte kind;

    public OpenOtaAction(Function1 onStoreClick, String url, byte kind) {
        this.onStoreClick = onStoreClick;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onStoreClick.invoke(url);
    }
}
