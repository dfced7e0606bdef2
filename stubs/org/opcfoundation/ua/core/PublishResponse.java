// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.ServiceResponse;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** A notification message (or keep-alive) of one subscription. */
public class PublishResponse implements ServiceResponse {
    private final ResponseHeader responseHeader;
    private final UnsignedInteger subscriptionId;
    private final UnsignedInteger[] availableSequenceNumbers;
    private final NotificationMessage notificationMessage;
    private final StatusCode[] results;

    public PublishResponse(ResponseHeader responseHeader, UnsignedInteger subscriptionId, UnsignedInteger[] availableSequenceNumbers, NotificationMessage notificationMessage, StatusCode[] results) {
        this.responseHeader = responseHeader;
        this.subscriptionId = subscriptionId;
        this.availableSequenceNumbers = availableSequenceNumbers;
        this.notificationMessage = notificationMessage;
        this.results = results;
    }

    public ResponseHeader getResponseHeader() { return responseHeader; }
    public UnsignedInteger getSubscriptionId() { return subscriptionId; }
    public UnsignedInteger[] getAvailableSequenceNumbers() { return availableSequenceNumbers; }
    public NotificationMessage getNotificationMessage() { return notificationMessage; }
    public StatusCode[] getResults() { return results; }
}
