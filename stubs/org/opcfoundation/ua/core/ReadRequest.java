// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

/** Read of attributes; maxAge in ms. */
public class ReadRequest {
    private RequestHeader requestHeader;
    private Double maxAge;
    private TimestampsToReturn timestampsToReturn;
    private ReadValueId[] nodesToRead;

    public ReadRequest() {}
    public ReadRequest(RequestHeader requestHeader, Double maxAge, TimestampsToReturn timestampsToReturn, ReadValueId[] nodesToRead) {
        this.requestHeader = requestHeader;
        this.maxAge = maxAge;
        this.timestampsToReturn = timestampsToReturn;
        this.nodesToRead = nodesToRead;
    }

    public RequestHeader getRequestHeader() { return requestHeader; }
    public void setRequestHeader(RequestHeader requestHeader) { this.requestHeader = requestHeader; }
    public Double getMaxAge() { return maxAge; }
    public TimestampsToReturn getTimestampsToReturn() { return timestampsToReturn; }
    public ReadValueId[] getNodesToRead() { return nodesToRead; }
    public void setNodesToRead(ReadValueId[] nodesToRead) { this.nodesToRead = nodesToRead; }
}
