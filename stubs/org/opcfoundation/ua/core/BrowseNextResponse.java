// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.ServiceResponse;

/** BrowseNext results. */
public class BrowseNextResponse implements ServiceResponse {
    private final ResponseHeader responseHeader;
    private final BrowseResult[] results;

    public BrowseNextResponse(ResponseHeader responseHeader, BrowseResult[] results) {
        this.responseHeader = responseHeader;
        this.results = results;
    }

    public ResponseHeader getResponseHeader() { return responseHeader; }
    public BrowseResult[] getResults() { return results; }
}
