// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

/** Write of attribute values. */
public class WriteRequest {
    private final RequestHeader requestHeader;
    private final WriteValue[] nodesToWrite;

    public WriteRequest(RequestHeader requestHeader, WriteValue[] nodesToWrite) {
        this.requestHeader = requestHeader;
        this.nodesToWrite = nodesToWrite;
    }

    public RequestHeader getRequestHeader() { return requestHeader; }
    public WriteValue[] getNodesToWrite() { return nodesToWrite; }
}
