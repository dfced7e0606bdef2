// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

/** New values of monitored items. */
public class DataChangeNotification extends NotificationData {
    private final MonitoredItemNotification[] monitoredItems;

    public DataChangeNotification(MonitoredItemNotification[] monitoredItems) {
        this.monitoredItems = monitoredItems;
    }

    public MonitoredItemNotification[] getMonitoredItems() { return monitoredItems; }
}
