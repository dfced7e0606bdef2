// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.builtintypes;

import java.math.BigInteger;

/** OPC UA UInt64: the 64 bits are kept in a long and read as unsigned. */
public final class UnsignedLong extends Number implements Comparable<UnsignedLong> {
    private static final BigInteger MAX = BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE);
    private final long bits;

    private UnsignedLong(long bits) { this.bits = bits; }

    /** The unsigned value held in the 64 bits of bits. */
    public static UnsignedLong fromBits(long bits) { return new UnsignedLong(bits); }

    public static UnsignedLong valueOf(BigInteger value) {
        if (value.signum() < 0 || value.compareTo(MAX) > 0)
            throw new IllegalArgumentException("UnsignedLong out of range: " + value);
        return new UnsignedLong(value.longValue());
    }

    public BigInteger bigIntegerValue() { return new BigInteger(Long.toUnsignedString(bits)); }
    @Override public int intValue() { return (int) bits; }
    @Override public long longValue() { return bits; }
    @Override public float floatValue() { return bigIntegerValue().floatValue(); }
    @Override public double doubleValue() { return bigIntegerValue().doubleValue(); }
    @Override public int compareTo(UnsignedLong o) { return Long.compareUnsigned(bits, o.bits); }
    @Override public boolean equals(Object o) { return o instanceof UnsignedLong && ((UnsignedLong) o).bits == bits; }
    @Override public int hashCode() { return Long.hashCode(bits); }
    @Override public String toString() { return Long.toUnsignedString(bits); }
}
