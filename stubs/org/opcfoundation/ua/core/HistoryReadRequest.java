// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.ExtensionObject;

/** History read; the details (ReadRawModifiedDetails) travel in an ExtensionObject. */
public class HistoryReadRequest {
    private final RequestHeader requestHeader;
    private final ExtensionObject historyReadDetails;
    private final TimestampsToReturn timestampsToReturn;
    private final Boolean releaseContinuationPoints;
    private final HistoryReadValueId[] nodesToRead;

    public HistoryReadRequest(RequestHeader requestHeader, ExtensionObject historyReadDetails, TimestampsToReturn timestampsToReturn, Boolean releaseContinuationPoints, HistoryReadValueId[] nodesToRead) {
        this.requestHeader = requestHeader;
        this.historyReadDetails = historyReadDetails;
        this.timestampsToReturn = timestampsToReturn;
        this.releaseContinuationPoints = releaseContinuationPoints;
        this.nodesToRead = nodesToRead;
    }

    public RequestHeader getRequestHeader() { return requestHeader; }
    public ExtensionObject getHistoryReadDetails() { return historyReadDetails; }
    public TimestampsToReturn getTimestampsToReturn() { return timestampsToReturn; }
    public Boolean getReleaseContinuationPoints() { return releaseContinuationPoints; }
    public HistoryReadValueId[] getNodesToRead() { return nodesToRead; }
}
