// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.builtintypes;

/** A node id that may name its namespace by URI and its server by index. */
public final class ExpandedNodeId {
    private final String namespaceUri;
    private final long serverIndex;
    private final NodeId nodeId;

    /** namespaceUri may be null, then nodeId's namespace index counts. */
    public ExpandedNodeId(long serverIndex, String namespaceUri, NodeId nodeId) {
        this.serverIndex = serverIndex;
        this.namespaceUri = namespaceUri;
        this.nodeId = nodeId;
    }

    public String getNamespaceUri() { return namespaceUri; }
    public long getServerIndex() { return serverIndex; }
    /** The local part: namespace index and value. */
    public NodeId getNodeId() { return nodeId; }

    @Override public String toString() {
        return (serverIndex == 0 ? "" : "svr=" + serverIndex + ";")
                + (namespaceUri == null ? nodeId.toString() : "nsu=" + namespaceUri + ";" + nodeId.idString());
    }
}
