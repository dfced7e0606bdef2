// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.ServiceResponse;

/** Results, one per item. */
public class CreateMonitoredItemsResponse implements ServiceResponse {
    private final ResponseHeader responseHeader;
    private final MonitoredItemCreateResult[] results;

    public CreateMonitoredItemsResponse(ResponseHeader responseHeader, MonitoredItemCreateResult[] results) {
        this.responseHeader = responseHeader;
        this.results = results;
    }

    public ResponseHeader getResponseHeader() { return responseHeader; }
    public MonitoredItemCreateResult[] getResults() { return results; }
}
