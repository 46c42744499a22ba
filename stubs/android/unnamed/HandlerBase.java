// Stands in for a library callback base: subclasses receive each record.
package unnamed;

public abstract class HandlerBase {
    public abstract void dispatch(Payload record);
}
