// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** Header of a request: its timeout hint and the diagnostics asked for. */
public class RequestHeader {
    private UnsignedInteger timeoutHint;
    private UnsignedInteger returnDiagnostics;

    public RequestHeader() {}

    public UnsignedInteger getTimeoutHint() { return timeoutHint; }
    public void setTimeoutHint(UnsignedInteger timeoutHint) { this.timeoutHint = timeoutHint; }
    public UnsignedInteger getReturnDiagnostics() { return returnDiagnostics; }
    public void setReturnDiagnostics(UnsignedInteger returnDiagnostics) { this.returnDiagnostics = returnDiagnostics; }
}
