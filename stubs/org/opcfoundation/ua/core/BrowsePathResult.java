// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.ExpandedNodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;

/** The nodes a browse path leads to. */
public class BrowsePathResult {
    private final StatusCode statusCode;
    private final ExpandedNodeId[] targets;

    public BrowsePathResult(StatusCode statusCode, ExpandedNodeId[] targets) {
        this.statusCode = statusCode;
        this.targets = targets;
    }

    public StatusCode getStatusCode() { return statusCode; }
    public ExpandedNodeId[] getTargets() { return targets; }
}
