// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.common;

import org.opcfoundation.ua.builtintypes.ServiceResult;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** A failed service or client step, with its status code when the failure has one. */
public class ServiceResultException extends Exception {
    private final StatusCode statusCode;

    public ServiceResultException(String message) { this((StatusCode) null, message, null); }
    public ServiceResultException(Throwable cause) { this((StatusCode) null, String.valueOf(cause), cause); }
    public ServiceResultException(UnsignedInteger code) { this(new StatusCode(code), null, null); }
    public ServiceResultException(ServiceResult result) { this(result.getCode(), null, null); }
    public ServiceResultException(StatusCode code, String message, Throwable cause) {
        super(code == null ? message : message == null ? code.toString() : code + " " + message, cause);
        this.statusCode = code;
    }

    /** Null when the failure has no status code. */
    public StatusCode getStatusCode() { return statusCode; }
}
