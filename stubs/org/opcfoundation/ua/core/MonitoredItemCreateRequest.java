// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

/** A monitored item to create. */
public class MonitoredItemCreateRequest {
    private final ReadValueId itemToMonitor;
    private final MonitoringMode monitoringMode;
    private final MonitoringParameters requestedParameters;

    public MonitoredItemCreateRequest(ReadValueId itemToMonitor, MonitoringMode monitoringMode, MonitoringParameters requestedParameters) {
        this.itemToMonitor = itemToMonitor;
        this.monitoringMode = monitoringMode;
        this.requestedParameters = requestedParameters;
    }

    public ReadValueId getItemToMonitor() { return itemToMonitor; }
    public MonitoringMode getMonitoringMode() { return monitoringMode; }
    public MonitoringParameters getRequestedParameters() { return requestedParameters; }
}
