// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.QualifiedName;

/** A node whose history is read; the continuation point continues an earlier read. */
public class HistoryReadValueId {
    private final NodeId nodeId;
    private final String indexRange;
    private final QualifiedName dataEncoding;
    private byte[] continuationPoint;

    public HistoryReadValueId(NodeId nodeId, String indexRange, QualifiedName dataEncoding, byte[] continuationPoint) {
        this.nodeId = nodeId;
        this.indexRange = indexRange;
        this.dataEncoding = dataEncoding;
        this.continuationPoint = continuationPoint;
    }

    public NodeId getNodeId() { return nodeId; }
    public String getIndexRange() { return indexRange; }
    public QualifiedName getDataEncoding() { return dataEncoding; }
    public byte[] getContinuationPoint() { return continuationPoint; }
    public void setContinuationPoint(byte[] continuationPoint) { this.continuationPoint = continuationPoint; }
}
