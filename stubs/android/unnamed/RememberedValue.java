// Stands in for the MutableState that Compose's rememberUpdatedState keeps up to date.
package unnamed;

public final class RememberedValue {
    public Object value;

    public RememberedValue(Object value) {
        this.value = value;
    }
}
