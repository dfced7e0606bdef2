// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.ServiceResponse;

/** Results of method calls. */
public class CallResponse implements ServiceResponse {
    private final ResponseHeader responseHeader;
    private final CallMethodResult[] results;

    public CallResponse(ResponseHeader responseHeader, CallMethodResult[] results) {
        this.responseHeader = responseHeader;
        this.results = results;
    }

    public ResponseHeader getResponseHeader() { return responseHeader; }
    public CallMethodResult[] getResults() { return results; }
}
