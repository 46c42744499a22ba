// Stands in for Compose's ComposeUiNode setters and the Alignment constants.
package unnamed;

import android.view.Gravity;

public final class LocalKeys {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter();
    public static final NodeSetter SET_LOCALS = new NodeSetter();
    public static final NodeSetter SET_KEY_HASH = new NodeSetter();
    public static final NodeSetter SET_MODIFIER = new NodeSetter();
    public static final NodeSetter STATE = SET_MEASURE_POLICY;
    public static final NodeSetter VALUE = SET_LOCALS;
    public static final NodeSetter HASH = SET_KEY_HASH;
    public static final NodeSetter MODIFIER = SET_MODIFIER;
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final PlaneAlignment CENTER = new PlaneAlignment(Gravity.CENTER);
}
