// Stands in for the parameter list of kotlinx's SharingStarted.WhileSubscribed: the settings that
// differ from the defaults, comma-joined.
package unnamed;

import java.util.ArrayList;

public final class SubscriptionParam extends ArrayList<String> {
    public SubscriptionParam(int capacity) {
        super(capacity);
    }

    @Override
    public String toString() {
        return String.join(", ", this);
    }
}
