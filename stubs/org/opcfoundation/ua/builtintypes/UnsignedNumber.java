// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.builtintypes;

/** Common part of the unsigned integer types: a value range-checked against max on creation. */
abstract class UnsignedNumber extends Number implements Comparable<UnsignedNumber> {
    final long value;

    UnsignedNumber(long value, long max) {
        if (value < 0 || value > max)
            throw new IllegalArgumentException(getClass().getSimpleName() + " out of range: " + value);
        this.value = value;
    }

    @Override public int intValue() { return (int) value; }
    @Override public long longValue() { return value; }
    @Override public float floatValue() { return value; }
    @Override public double doubleValue() { return value; }
    @Override public int compareTo(UnsignedNumber o) { return Long.compare(value, o.value); }
    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((UnsignedNumber) o).value == value; }
    @Override public int hashCode() { return Long.hashCode(value); }
    @Override public String toString() { return Long.toString(value); }
}
