// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.Variant;

/** Result of one method call. */
public class CallMethodResult {
    private final StatusCode statusCode;
    private final Variant[] outputArguments;

    public CallMethodResult(StatusCode statusCode, Variant[] outputArguments) {
        this.statusCode = statusCode;
        this.outputArguments = outputArguments;
    }

    public StatusCode getStatusCode() { return statusCode; }
    public Variant[] getOutputArguments() { return outputArguments; }
}
