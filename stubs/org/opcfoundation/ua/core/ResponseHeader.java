// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.DateTime;

/** Header of every response: when the server answered and the service result. */
public class ResponseHeader {
    private final DateTime timestamp;
    private final org.opcfoundation.ua.builtintypes.ServiceResult serviceResult;

    public ResponseHeader(DateTime timestamp, org.opcfoundation.ua.builtintypes.ServiceResult serviceResult) {
        this.timestamp = timestamp;
        this.serviceResult = serviceResult;
    }

    public DateTime getTimestamp() { return timestamp; }
    public org.opcfoundation.ua.builtintypes.ServiceResult getServiceResult() { return serviceResult; }
}
