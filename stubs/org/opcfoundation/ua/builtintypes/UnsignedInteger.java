// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.builtintypes;

/** OPC UA UInt32. */
public final class UnsignedInteger extends UnsignedNumber {
    public static final UnsignedInteger ZERO = new UnsignedInteger(0);
    public static final UnsignedInteger MAX_VALUE = valueOf(0xFFFFFFFFL);

    public UnsignedInteger(int value) throws IllegalArgumentException { this((long) value); }
    private UnsignedInteger(long value) { super(value, 0xFFFFFFFFL); }

    public static UnsignedInteger valueOf(long value) { return new UnsignedInteger(value); }
}
