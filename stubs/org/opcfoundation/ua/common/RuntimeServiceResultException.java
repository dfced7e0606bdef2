// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.common;

/** Unchecked form of ServiceResultException; the app catches it, nothing here throws it. */
public class RuntimeServiceResultException extends RuntimeException {
}
