// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.DateTime;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** Raw (or modified) values between two times, at most numValuesPerNode (0: no limit). */
public class ReadRawModifiedDetails extends HistoryReadDetails {
    private final Boolean isReadModified;
    private final DateTime startTime;
    private final DateTime endTime;
    private final UnsignedInteger numValuesPerNode;
    private final Boolean returnBounds;

    public ReadRawModifiedDetails(Boolean isReadModified, DateTime startTime, DateTime endTime, UnsignedInteger numValuesPerNode, Boolean returnBounds) {
        this.isReadModified = isReadModified;
        this.startTime = startTime;
        this.endTime = endTime;
        this.numValuesPerNode = numValuesPerNode;
        this.returnBounds = returnBounds;
    }

    public Boolean getIsReadModified() { return isReadModified; }
    public DateTime getStartTime() { return startTime; }
    public DateTime getEndTime() { return endTime; }
    public UnsignedInteger getNumValuesPerNode() { return numValuesPerNode; }
    public Boolean getReturnBounds() { return returnBounds; }
}
