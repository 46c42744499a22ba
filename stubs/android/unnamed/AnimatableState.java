// Stands in for Compose's State: a value read with getValue().
package unnamed;

public final class AnimatableState {
    private final Object value;

    public AnimatableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
