// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** Switches publishing of subscriptions on or off. */
public class SetPublishingModeRequest {
    private final RequestHeader requestHeader;
    private final Boolean publishingEnabled;
    private final UnsignedInteger[] subscriptionIds;

    public SetPublishingModeRequest(RequestHeader requestHeader, Boolean publishingEnabled, UnsignedInteger[] subscriptionIds) {
        this.requestHeader = requestHeader;
        this.publishingEnabled = publishingEnabled;
        this.subscriptionIds = subscriptionIds;
    }

    public RequestHeader getRequestHeader() { return requestHeader; }
    public Boolean getPublishingEnabled() { return publishingEnabled; }
    public UnsignedInteger[] getSubscriptionIds() { return subscriptionIds; }
}
