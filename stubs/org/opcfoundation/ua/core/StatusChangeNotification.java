// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.StatusCode;

/** A change of the subscription's status. */
public class StatusChangeNotification extends NotificationData {
    private final StatusCode status;

    public StatusChangeNotification(StatusCode status) {
        this.status = status;
    }

    public StatusCode getStatus() { return status; }
}
