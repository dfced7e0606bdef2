// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** Deletes subscriptions. */
public class DeleteSubscriptionsRequest {
    private final RequestHeader requestHeader;
    private final UnsignedInteger[] subscriptionIds;

    public DeleteSubscriptionsRequest(RequestHeader requestHeader, UnsignedInteger[] subscriptionIds) {
        this.requestHeader = requestHeader;
        this.subscriptionIds = subscriptionIds;
    }

    public RequestHeader getRequestHeader() { return requestHeader; }
    public UnsignedInteger[] getSubscriptionIds() { return subscriptionIds; }
}
