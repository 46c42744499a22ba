/*
 * Modifier element carrying a ColorValue. create builds a ValueNode with that colour and alpha 1,
 * and update writes the same two fields into an existing node, so a reused node matches a fresh
 * one.
 */
package unnamed;

final class ValueNodeElement extends BaseModifierNode {

    public final ColorValue value;

    public ValueNodeElement(ColorValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueNodeElement)) {
            return false;
        }
        ColorValue otherValue = ((ValueNodeElement) other).value;
        // Compared with ==, so equal but distinct ColorValue objects make the elements unequal.
        return this.value == otherValue;
    }

    @Override
    public final ModifierNode create() {
        final var node = new ValueNode();
        node.color = this.value;
        node.alpha = 1.0f;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        final var n = (ValueNode) node;
        n.color = this.value;
        n.alpha = 1.0f;
    }

    @Override
    public final int hashCode() {
        return value.hashCode() * 31 + 1065353216;
    }

}
