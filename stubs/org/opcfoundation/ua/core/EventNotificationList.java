// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

/** Events of monitored items. */
public class EventNotificationList extends NotificationData {
    private final EventFieldList[] events;

    public EventNotificationList(EventFieldList[] events) {
        this.events = events;
    }

    public EventFieldList[] getEvents() { return events; }
}
