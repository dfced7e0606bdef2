// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.UnsignedByte;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** Creates a subscription. */
public class CreateSubscriptionRequest {
    private final RequestHeader requestHeader;
    private final Double requestedPublishingInterval;
    private final UnsignedInteger requestedLifetimeCount;
    private final UnsignedInteger requestedMaxKeepAliveCount;
    private final UnsignedInteger maxNotificationsPerPublish;
    private final Boolean publishingEnabled;
    private final UnsignedByte priority;

    public CreateSubscriptionRequest(RequestHeader requestHeader, Double requestedPublishingInterval, UnsignedInteger requestedLifetimeCount, UnsignedInteger requestedMaxKeepAliveCount, UnsignedInteger maxNotificationsPerPublish, Boolean publishingEnabled, UnsignedByte priority) {
        this.requestHeader = requestHeader;
        this.requestedPublishingInterval = requestedPublishingInterval;
        this.requestedLifetimeCount = requestedLifetimeCount;
        this.requestedMaxKeepAliveCount = requestedMaxKeepAliveCount;
        this.maxNotificationsPerPublish = maxNotificationsPerPublish;
        this.publishingEnabled = publishingEnabled;
        this.priority = priority;
    }

    public RequestHeader getRequestHeader() { return requestHeader; }
    public Double getRequestedPublishingInterval() { return requestedPublishingInterval; }
    public UnsignedInteger getRequestedLifetimeCount() { return requestedLifetimeCount; }
    public UnsignedInteger getRequestedMaxKeepAliveCount() { return requestedMaxKeepAliveCount; }
    public UnsignedInteger getMaxNotificationsPerPublish() { return maxNotificationsPerPublish; }
    public Boolean getPublishingEnabled() { return publishingEnabled; }
    public UnsignedByte getPriority() { return priority; }
}
