// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.ExtensionObject;
import org.opcfoundation.ua.builtintypes.StatusCode;

/** History of one node: HistoryData in an ExtensionObject. */
public class HistoryReadResult {
    private final StatusCode statusCode;
    private final byte[] continuationPoint;
    private final ExtensionObject historyData;

    public HistoryReadResult(StatusCode statusCode, byte[] continuationPoint, ExtensionObject historyData) {
        this.statusCode = statusCode;
        this.continuationPoint = continuationPoint;
        this.historyData = historyData;
    }

    public StatusCode getStatusCode() { return statusCode; }
    public byte[] getContinuationPoint() { return continuationPoint; }
    public ExtensionObject getHistoryData() { return historyData; }
}
