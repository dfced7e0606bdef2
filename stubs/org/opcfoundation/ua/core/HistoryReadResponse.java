// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.ServiceResponse;

/** History read results, one per node. */
public class HistoryReadResponse implements ServiceResponse {
    private final ResponseHeader responseHeader;
    private final HistoryReadResult[] results;

    public HistoryReadResponse(ResponseHeader responseHeader, HistoryReadResult[] results) {
        this.responseHeader = responseHeader;
        this.results = results;
    }

    public ResponseHeader getResponseHeader() { return responseHeader; }
    public HistoryReadResult[] getResults() { return results; }
}
