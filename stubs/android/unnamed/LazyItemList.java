// Stands in for a compiled onDelta lambda that calls the latest remembered lambda.
package unnamed;

public final class LazyItemList implements ContentLambda {
    public final RememberedValue latest;

    /** The byte picks a body in the compiled library; there is one here. */
    public LazyItemList(RememberedValue latest, byte kind) {
        this.latest = latest;
    }

    @Override
    public Object apply(Object delta) {
        return ((ContentLambda) latest.value).apply(delta);
    }
}
