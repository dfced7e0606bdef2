// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.builtintypes;

/** OPC UA UInt16. */
public final class UnsignedShort extends UnsignedNumber {
    private UnsignedShort(long value) { super(value, 0xFFFF); }

    public static UnsignedShort valueOf(long value) { return new UnsignedShort(value); }
}
