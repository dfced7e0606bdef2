// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** A value to write into one attribute of one node. */
public class WriteValue {
    private final NodeId nodeId;
    private final UnsignedInteger attributeId;
    private final String indexRange;
    private final DataValue value;

    public WriteValue(NodeId nodeId, UnsignedInteger attributeId, String indexRange, DataValue value) {
        this.nodeId = nodeId;
        this.attributeId = attributeId;
        this.indexRange = indexRange;
        this.value = value;
    }

    public NodeId getNodeId() { return nodeId; }
    public UnsignedInteger getAttributeId() { return attributeId; }
    public String getIndexRange() { return indexRange; }
    public DataValue getValue() { return value; }
}
