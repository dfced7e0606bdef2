// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.NodeId;

/** A path from a start node. */
public class BrowsePath {
    private final NodeId startingNode;
    private final RelativePath relativePath;

    public BrowsePath(NodeId startingNode, RelativePath relativePath) {
        this.startingNode = startingNode;
        this.relativePath = relativePath;
    }

    public NodeId getStartingNode() { return startingNode; }
    public RelativePath getRelativePath() { return relativePath; }
}
