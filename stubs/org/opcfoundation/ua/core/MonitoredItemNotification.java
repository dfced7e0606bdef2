// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** A new value of a monitored item. */
public class MonitoredItemNotification {
    private final UnsignedInteger clientHandle;
    private final DataValue value;

    public MonitoredItemNotification(UnsignedInteger clientHandle, DataValue value) {
        this.clientHandle = clientHandle;
        this.value = value;
    }

    public UnsignedInteger getClientHandle() { return clientHandle; }
    public DataValue getValue() { return value; }
}
