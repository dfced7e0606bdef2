// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.builtintypes;

import java.util.Arrays;
import java.util.Objects;

/**
 * A value of a built-in type: Boolean, Byte (SByte), UnsignedByte, Short, UnsignedShort, Integer,
 * UnsignedInteger, Long, UnsignedLong, Float, Double, String, DateTime, byte[] (ByteString), NodeId,
 * QualifiedName, LocalizedText, StatusCode..., or an array of one of them.
 */
public final class Variant {
    public static final Variant NULL = new Variant(null);
    private final Object value;

    public Variant(Object value) { this.value = value; }

    public Object getValue() { return value; }

    @Override public String toString() {
        return value instanceof Object[] ? Arrays.deepToString((Object[]) value)
                : value instanceof byte[] ? Arrays.toString((byte[]) value) : String.valueOf(value);
    }
    @Override public boolean equals(Object o) { return o instanceof Variant && Objects.deepEquals(((Variant) o).value, value); }
    @Override public int hashCode() { return Arrays.deepHashCode(new Object[] {value}); }
}
