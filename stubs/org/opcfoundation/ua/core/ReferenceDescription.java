// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.ExpandedNodeId;

/** A reference found by browsing: its direction and target node. */
public class ReferenceDescription {
    private final Boolean isForward;
    private final ExpandedNodeId nodeId;

    public ReferenceDescription(Boolean isForward, ExpandedNodeId nodeId) {
        this.isForward = isForward;
        this.nodeId = nodeId;
    }

    public Boolean getIsForward() { return isForward; }
    public ExpandedNodeId getNodeId() { return nodeId; }
}
