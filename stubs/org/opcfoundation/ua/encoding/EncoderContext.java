// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.encoding;

/** Encoding settings; the encoding itself is Milo's, so the context carries nothing. */
public final class EncoderContext {
    private static final EncoderContext DEFAULT = new EncoderContext();

    public static EncoderContext getDefaultInstance() { return DEFAULT; }
}
