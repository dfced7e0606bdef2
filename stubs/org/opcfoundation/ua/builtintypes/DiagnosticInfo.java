// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.builtintypes;

/** Diagnostic information of a result; the app only passes it on, so it carries nothing. */
public final class DiagnosticInfo {
}
