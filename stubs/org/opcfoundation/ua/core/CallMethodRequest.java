// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.Variant;

/** A method call on an object. */
public class CallMethodRequest {
    private final NodeId objectId;
    private final NodeId methodId;
    private final Variant[] inputArguments;

    public CallMethodRequest(NodeId objectId, NodeId methodId, Variant[] inputArguments) {
        this.objectId = objectId;
        this.methodId = methodId;
        this.inputArguments = inputArguments;
    }

    public NodeId getObjectId() { return objectId; }
    public NodeId getMethodId() { return methodId; }
    public Variant[] getInputArguments() { return inputArguments; }
}
