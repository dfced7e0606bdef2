package tesla.opcua.sdk;

import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.Variant;

/**
 * Told of each event an event subscription delivers. eventFields holds Message, SourceName, Time,
 * Severity and ActiveState/Id at indices 0 to 4 and the event's NodeId at 5 (see
 * OPCUAClient.requestedEventFields).
 */
public interface EventChangedListener {
    void onEventChange(OPCUAClient client, NodeId nodeId, Variant[] eventFields);
}
