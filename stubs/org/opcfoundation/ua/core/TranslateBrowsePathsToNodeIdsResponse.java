// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.ServiceResponse;

/** One result per browse path. */
public class TranslateBrowsePathsToNodeIdsResponse implements ServiceResponse {
    private final ResponseHeader responseHeader;
    private final BrowsePathResult[] results;

    public TranslateBrowsePathsToNodeIdsResponse(ResponseHeader responseHeader, BrowsePathResult[] results) {
        this.responseHeader = responseHeader;
        this.results = results;
    }

    public ResponseHeader getResponseHeader() { return responseHeader; }
    public BrowsePathResult[] getResults() { return results; }
}
