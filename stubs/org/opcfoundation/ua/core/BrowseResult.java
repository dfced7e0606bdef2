// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.StatusCode;

/** References found from one node; a continuation point when more follow. */
public class BrowseResult {
    private final StatusCode statusCode;
    private byte[] continuationPoint;
    private final ReferenceDescription[] references;

    public BrowseResult(StatusCode statusCode, byte[] continuationPoint, ReferenceDescription[] references) {
        this.statusCode = statusCode;
        this.continuationPoint = continuationPoint;
        this.references = references;
    }

    public StatusCode getStatusCode() { return statusCode; }
    public byte[] getContinuationPoint() { return continuationPoint; }
    public void setContinuationPoint(byte[] continuationPoint) { this.continuationPoint = continuationPoint; }
    public ReferenceDescription[] getReferences() { return references; }
}
