// Stands in for the node that ValueNodeElement makes (a fill modifier's node).
package unnamed;

public final class ValueNode extends ModifierNode {
    public ColorValue color;
    public float alpha;
}
