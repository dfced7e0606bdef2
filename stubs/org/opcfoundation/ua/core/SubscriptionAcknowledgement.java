// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** Acknowledges one notification message of a subscription. */
public class SubscriptionAcknowledgement {
    private final UnsignedInteger subscriptionId;
    private final UnsignedInteger sequenceNumber;

    public SubscriptionAcknowledgement(UnsignedInteger subscriptionId, UnsignedInteger sequenceNumber) {
        this.subscriptionId = subscriptionId;
        this.sequenceNumber = sequenceNumber;
    }

    public UnsignedInteger getSubscriptionId() { return subscriptionId; }
    public UnsignedInteger getSequenceNumber() { return sequenceNumber; }
}
