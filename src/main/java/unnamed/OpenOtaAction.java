package unnamed;

/**
 * Click handler that opens a store or OTA link.
 */
public final class OpenOtaAction implements ContentSlotHost {
    public final ContentLambda onStoreClick;
    public final String url;
    public final byte kind;

    public OpenOtaAction(ContentLambda onStoreClick, String url, byte kind) {
        this.onStoreClick = onStoreClick;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onStoreClick.apply(url);
    }
}
