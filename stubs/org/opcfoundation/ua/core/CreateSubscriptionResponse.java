// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.ServiceResponse;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** The new subscription and the values the server revised. */
public class CreateSubscriptionResponse implements ServiceResponse {
    private final ResponseHeader responseHeader;
    private final UnsignedInteger subscriptionId;
    private final Double revisedPublishingInterval;
    private final UnsignedInteger revisedLifetimeCount;
    private final UnsignedInteger revisedMaxKeepAliveCount;

    public CreateSubscriptionResponse(ResponseHeader responseHeader, UnsignedInteger subscriptionId, Double revisedPublishingInterval, UnsignedInteger revisedLifetimeCount, UnsignedInteger revisedMaxKeepAliveCount) {
        this.responseHeader = responseHeader;
        this.subscriptionId = subscriptionId;
        this.revisedPublishingInterval = revisedPublishingInterval;
        this.revisedLifetimeCount = revisedLifetimeCount;
        this.revisedMaxKeepAliveCount = revisedMaxKeepAliveCount;
    }

    public ResponseHeader getResponseHeader() { return responseHeader; }
    public UnsignedInteger getSubscriptionId() { return subscriptionId; }
    public Double getRevisedPublishingInterval() { return revisedPublishingInterval; }
    public UnsignedInteger getRevisedLifetimeCount() { return revisedLifetimeCount; }
    public UnsignedInteger getRevisedMaxKeepAliveCount() { return revisedMaxKeepAliveCount; }
}
