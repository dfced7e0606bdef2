package tesla.opcua.sdk;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;

/**
 * Told of each Good value a data subscription delivers, with the node it was added for.
 */
public interface DataChangedListener {
    void onDataChange(OPCUAClient client, NodeId nodeId, DataValue value);
}
