// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

/** Asks for the next notification message, acknowledging earlier ones. */
public class PublishRequest {
    private RequestHeader requestHeader;
    private SubscriptionAcknowledgement[] subscriptionAcknowledgements;

    public PublishRequest() {}

    public RequestHeader getRequestHeader() { return requestHeader; }
    public void setRequestHeader(RequestHeader requestHeader) { this.requestHeader = requestHeader; }
    public SubscriptionAcknowledgement[] getSubscriptionAcknowledgements() { return subscriptionAcknowledgements; }
    public void setSubscriptionAcknowledgements(SubscriptionAcknowledgement[] subscriptionAcknowledgements) { this.subscriptionAcknowledgements = subscriptionAcknowledgements; }
}
