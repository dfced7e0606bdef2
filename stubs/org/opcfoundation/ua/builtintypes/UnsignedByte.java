// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.builtintypes;

/** OPC UA Byte (unsigned 8 bit). */
public final class UnsignedByte extends UnsignedNumber {
    private UnsignedByte(long value) { super(value, 0xFF); }

    public static UnsignedByte valueOf(int value) { return new UnsignedByte(value); }
}
