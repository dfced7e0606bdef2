// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.QualifiedName;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** One attribute of one node to read or monitor. */
public class ReadValueId {
    private final NodeId nodeId;
    private final UnsignedInteger attributeId;
    private final String indexRange;
    private final QualifiedName dataEncoding;

    public ReadValueId(NodeId nodeId, UnsignedInteger attributeId, String indexRange, QualifiedName dataEncoding) {
        this.nodeId = nodeId;
        this.attributeId = attributeId;
        this.indexRange = indexRange;
        this.dataEncoding = dataEncoding;
    }

    public NodeId getNodeId() { return nodeId; }
    public UnsignedInteger getAttributeId() { return attributeId; }
    public String getIndexRange() { return indexRange; }
    public QualifiedName getDataEncoding() { return dataEncoding; }
}
