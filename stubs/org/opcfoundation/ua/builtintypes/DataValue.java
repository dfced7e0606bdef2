// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.builtintypes;

/** A value with its status and source and server timestamps (null when not given). */
public final class DataValue {
    private final Variant value;
    private final StatusCode statusCode;
    private final DateTime sourceTimestamp, serverTimestamp;

    public DataValue(Variant value, StatusCode statusCode) { this(value, statusCode, null, null); }
    public DataValue(Variant value, StatusCode statusCode, DateTime sourceTimestamp, DateTime serverTimestamp) {
        this.value = value;
        this.statusCode = statusCode;
        this.sourceTimestamp = sourceTimestamp;
        this.serverTimestamp = serverTimestamp;
    }

    public Variant getValue() { return value; }
    public StatusCode getStatusCode() { return statusCode; }
    public DateTime getSourceTimestamp() { return sourceTimestamp; }
    public DateTime getServerTimestamp() { return serverTimestamp; }

    @Override public String toString() { return value + " " + statusCode + " " + sourceTimestamp; }
}
