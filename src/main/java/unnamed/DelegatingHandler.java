/*
 * Forwards every dispatched Payload unchanged to the ResponseValidator given at construction,
 * through its invoke method.
 */
package unnamed;

public final class DelegatingHandler extends HandlerBase {
    public final ResponseValidator handler;

    public DelegatingHandler(ResponseValidator handler) {
        this.handler = handler;
    }

    @Override
    public final void dispatch(Payload record) {
        this.handler.invoke(record);
    }
}
