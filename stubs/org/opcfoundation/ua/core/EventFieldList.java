// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.Variant;

/** The selected fields of one event. */
public class EventFieldList {
    private final UnsignedInteger clientHandle;
    private final Variant[] eventFields;

    public EventFieldList(UnsignedInteger clientHandle, Variant[] eventFields) {
        this.clientHandle = clientHandle;
        this.eventFields = eventFields;
    }

    public UnsignedInteger getClientHandle() { return clientHandle; }
    public Variant[] getEventFields() { return eventFields; }
}
