// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

/** A signature sent with ActivateSession; Milo signs for itself, so the app's (null) is not used. */
public class SignatureData {
}
