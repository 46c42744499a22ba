// Stands in for kotlin.Unit as the renamed Java code returns it.
package unnamed;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}
}
