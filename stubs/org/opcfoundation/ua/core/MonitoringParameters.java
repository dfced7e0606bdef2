// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.ExtensionObject;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** How an item is sampled and queued; filter is an EventFilter for events. */
public class MonitoringParameters {
    private final UnsignedInteger clientHandle;
    private final Double samplingInterval;
    private final ExtensionObject filter;
    private final UnsignedInteger queueSize;
    private final Boolean discardOldest;

    public MonitoringParameters(UnsignedInteger clientHandle, Double samplingInterval, ExtensionObject filter, UnsignedInteger queueSize, Boolean discardOldest) {
        this.clientHandle = clientHandle;
        this.samplingInterval = samplingInterval;
        this.filter = filter;
        this.queueSize = queueSize;
        this.discardOldest = discardOldest;
    }

    public UnsignedInteger getClientHandle() { return clientHandle; }
    public Double getSamplingInterval() { return samplingInterval; }
    public ExtensionObject getFilter() { return filter; }
    public UnsignedInteger getQueueSize() { return queueSize; }
    public Boolean getDiscardOldest() { return discardOldest; }
}
