// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

/** Continues or releases browses by their continuation points. */
public class BrowseNextRequest {
    private final RequestHeader requestHeader;
    private final Boolean releaseContinuationPoints;
    private final byte[][] continuationPoints;

    public BrowseNextRequest(RequestHeader requestHeader, Boolean releaseContinuationPoints, byte[][] continuationPoints) {
        this.requestHeader = requestHeader;
        this.releaseContinuationPoints = releaseContinuationPoints;
        this.continuationPoints = continuationPoints;
    }

    public RequestHeader getRequestHeader() { return requestHeader; }
    public Boolean getReleaseContinuationPoints() { return releaseContinuationPoints; }
    public byte[][] getContinuationPoints() { return continuationPoints; }
}
