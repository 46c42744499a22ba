// Stands in for kotlinx's AbstractSharedFlowSlot: a collector's place in a shared flow.
package unnamed;

public class FlowSlot {
}
