// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.DateTime;
import org.opcfoundation.ua.builtintypes.ExtensionObject;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** Notifications of one publish: DataChangeNotification, EventNotificationList or StatusChangeNotification in ExtensionObjects. */
public class NotificationMessage {
    private final UnsignedInteger sequenceNumber;
    private final DateTime publishTime;
    private final ExtensionObject[] notificationData;

    public NotificationMessage(UnsignedInteger sequenceNumber, DateTime publishTime, ExtensionObject[] notificationData) {
        this.sequenceNumber = sequenceNumber;
        this.publishTime = publishTime;
        this.notificationData = notificationData;
    }

    public UnsignedInteger getSequenceNumber() { return sequenceNumber; }
    public DateTime getPublishTime() { return publishTime; }
    public ExtensionObject[] getNotificationData() { return notificationData; }
}
