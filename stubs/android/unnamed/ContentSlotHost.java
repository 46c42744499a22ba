// Stands in for Kotlin's Function0 (click handlers).
package unnamed;

public interface ContentSlotHost {
    Object invoke();
}
