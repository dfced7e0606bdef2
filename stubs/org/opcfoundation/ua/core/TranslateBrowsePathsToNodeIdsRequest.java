// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

/** Resolves browse paths to node ids. */
public class TranslateBrowsePathsToNodeIdsRequest {
    private final RequestHeader requestHeader;
    private final BrowsePath[] browsePaths;

    public TranslateBrowsePathsToNodeIdsRequest(RequestHeader requestHeader, BrowsePath[] browsePaths) {
        this.requestHeader = requestHeader;
        this.browsePaths = browsePaths;
    }

    public RequestHeader getRequestHeader() { return requestHeader; }
    public BrowsePath[] getBrowsePaths() { return browsePaths; }
}
