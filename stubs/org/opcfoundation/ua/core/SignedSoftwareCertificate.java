// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

/** A software certificate a server may send with its session; Milo passes none on. */
public class SignedSoftwareCertificate {
}
