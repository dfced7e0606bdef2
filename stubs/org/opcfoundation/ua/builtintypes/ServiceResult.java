// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.builtintypes;

/** The result of a service: its status code. */
public final class ServiceResult {
    private final StatusCode code;

    public ServiceResult(StatusCode code) { this.code = code; }
    public ServiceResult(UnsignedInteger code) { this(new StatusCode(code)); }

    public StatusCode getCode() { return code; }
    public boolean isBad() { return code.isBad(); }
    public boolean isStatusCode(UnsignedInteger c) { return code.isStatusCode(c); }

    @Override public String toString() { return code.toString(); }
}
