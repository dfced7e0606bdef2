// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.ServiceResponse;
import org.opcfoundation.ua.builtintypes.StatusCode;

/** Results, one per item. */
public class DeleteMonitoredItemsResponse implements ServiceResponse {
    private final ResponseHeader responseHeader;
    private final StatusCode[] results;

    public DeleteMonitoredItemsResponse(ResponseHeader responseHeader, StatusCode[] results) {
        this.responseHeader = responseHeader;
        this.results = results;
    }

    public ResponseHeader getResponseHeader() { return responseHeader; }
    public StatusCode[] getResults() { return results; }
}
