// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** A created monitored item. */
public class MonitoredItemCreateResult {
    private final StatusCode statusCode;
    private final UnsignedInteger monitoredItemId;
    private final Double revisedSamplingInterval;
    private final UnsignedInteger revisedQueueSize;

    public MonitoredItemCreateResult(StatusCode statusCode, UnsignedInteger monitoredItemId, Double revisedSamplingInterval, UnsignedInteger revisedQueueSize) {
        this.statusCode = statusCode;
        this.monitoredItemId = monitoredItemId;
        this.revisedSamplingInterval = revisedSamplingInterval;
        this.revisedQueueSize = revisedQueueSize;
    }

    public StatusCode getStatusCode() { return statusCode; }
    public UnsignedInteger getMonitoredItemId() { return monitoredItemId; }
    public Double getRevisedSamplingInterval() { return revisedSamplingInterval; }
    public UnsignedInteger getRevisedQueueSize() { return revisedQueueSize; }
}
