// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.transport.security;

/** A security policy, named by its URI. */
public final class SecurityPolicy {
    public static final SecurityPolicy NONE = new SecurityPolicy("http://opcfoundation.org/UA/SecurityPolicy#None");
    public static final SecurityPolicy BASIC128RSA15 = new SecurityPolicy("http://opcfoundation.org/UA/SecurityPolicy#Basic128Rsa15");
    public static final SecurityPolicy BASIC256 = new SecurityPolicy("http://opcfoundation.org/UA/SecurityPolicy#Basic256");
    public static final SecurityPolicy BASIC256SHA256 = new SecurityPolicy("http://opcfoundation.org/UA/SecurityPolicy#Basic256Sha256");
    private final String policyUri;

    private SecurityPolicy(String policyUri) { this.policyUri = policyUri; }

    public String getPolicyUri() { return policyUri; }

    @Override public String toString() { return policyUri.substring(policyUri.indexOf('#') + 1); }
}
