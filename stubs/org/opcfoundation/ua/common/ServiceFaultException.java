// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.common;

import org.opcfoundation.ua.builtintypes.StatusCode;

/** The server answered a request with a service fault. */
public class ServiceFaultException extends ServiceResultException {
    public ServiceFaultException(StatusCode code, String message, Throwable cause) { super(code, message, cause); }
}
