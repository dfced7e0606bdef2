// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** Creates monitored items in a subscription. */
public class CreateMonitoredItemsRequest {
    private final RequestHeader requestHeader;
    private final UnsignedInteger subscriptionId;
    private final TimestampsToReturn timestampsToReturn;
    private final MonitoredItemCreateRequest[] itemsToCreate;

    public CreateMonitoredItemsRequest(RequestHeader requestHeader, UnsignedInteger subscriptionId, TimestampsToReturn timestampsToReturn, MonitoredItemCreateRequest[] itemsToCreate) {
        this.requestHeader = requestHeader;
        this.subscriptionId = subscriptionId;
        this.timestampsToReturn = timestampsToReturn;
        this.itemsToCreate = itemsToCreate;
    }

    public RequestHeader getRequestHeader() { return requestHeader; }
    public UnsignedInteger getSubscriptionId() { return subscriptionId; }
    public TimestampsToReturn getTimestampsToReturn() { return timestampsToReturn; }
    public MonitoredItemCreateRequest[] getItemsToCreate() { return itemsToCreate; }
}
