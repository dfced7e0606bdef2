// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** What to browse from one node. */
public class BrowseDescription {
    private final NodeId nodeId;
    private final BrowseDirection browseDirection;
    private final NodeId referenceTypeId;
    private final Boolean includeSubtypes;
    private final UnsignedInteger nodeClassMask;
    private final UnsignedInteger resultMask;

    public BrowseDescription(NodeId nodeId, BrowseDirection browseDirection, NodeId referenceTypeId, Boolean includeSubtypes, UnsignedInteger nodeClassMask, UnsignedInteger resultMask) {
        this.nodeId = nodeId;
        this.browseDirection = browseDirection;
        this.referenceTypeId = referenceTypeId;
        this.includeSubtypes = includeSubtypes;
        this.nodeClassMask = nodeClassMask;
        this.resultMask = resultMask;
    }

    public NodeId getNodeId() { return nodeId; }
    public BrowseDirection getBrowseDirection() { return browseDirection; }
    public NodeId getReferenceTypeId() { return referenceTypeId; }
    public Boolean getIncludeSubtypes() { return includeSubtypes; }
    public UnsignedInteger getNodeClassMask() { return nodeClassMask; }
    public UnsignedInteger getResultMask() { return resultMask; }
}
