// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** Deletes monitored items of a subscription. */
public class DeleteMonitoredItemsRequest {
    private final RequestHeader requestHeader;
    private final UnsignedInteger subscriptionId;
    private final UnsignedInteger[] monitoredItemIds;

    public DeleteMonitoredItemsRequest(RequestHeader requestHeader, UnsignedInteger subscriptionId, UnsignedInteger[] monitoredItemIds) {
        this.requestHeader = requestHeader;
        this.subscriptionId = subscriptionId;
        this.monitoredItemIds = monitoredItemIds;
    }

    public RequestHeader getRequestHeader() { return requestHeader; }
    public UnsignedInteger getSubscriptionId() { return subscriptionId; }
    public UnsignedInteger[] getMonitoredItemIds() { return monitoredItemIds; }
}
