// Stands in for Compose's Composer: each pass builds plain Android views under the host.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayDeque;

public final class Composer {
    public final ComposeHostView host;
    /** Always true: views are built anew on every pass, so no node is ever reused. */
    public boolean inserting = true;
    public long compositeKeyHash;
    public long compoundKeyHash;
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private final ArrayDeque<Long> keys = new ArrayDeque<>();
    private final ValueHolder locals = new ValueHolder();

    public Composer(ComposeHostView host) {
        this.host = host;
        parents.push(host);
    }

    public ViewGroup current() {
        return parents.peek();
    }

    /** Adds a leaf view to the current parent. */
    public void add(View view) {
        current().addView(view);
    }

    /** Adds a container to the current parent and makes it the parent of what follows. */
    public void push(ViewGroup group) {
        add(group);
        enter(group);
    }

    /** Makes a container already in the tree the parent of what follows. */
    public void enter(ViewGroup group) {
        parents.push(group);
    }

    public void startGroup(int key) {
        keys.push(compoundKeyHash);
        compositeKeyHash = compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    /** Closes a node (true) or a group (false). */
    public void endGroup(boolean node) {
        if (node) {
            parents.pop();
        } else if (!keys.isEmpty()) {
            compositeKeyHash = compoundKeyHash = keys.pop();
        }
    }

    public RestartScope endRestartGroup() {
        endGroup(false);
        return null;
    }

    public void skipToGroupEnd() {
    }

    public boolean shouldExecute(int force, boolean changed) {
        return true;
    }

    public boolean changed(Object value) {
        return true;
    }

    public boolean changed(boolean value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    public ValueHolder currentScope() {
        return locals;
    }

    public ValueHolder nextValueHolder() {
        return currentScope();
    }

    public void startReusableNode() {
    }

    public void startNode() {
        startReusableNode();
    }

    public void createNode() {
        push(new LinearLayout(host.getContext()));
    }

    public void useNode() {
        createNode();
    }

    public Object rememberedValue() {
        return Markers.EMPTY;
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateRememberedValue(Object value) {
    }

    public Object consume(CompositionKey key) {
        return key.defaultValue;
    }
}
