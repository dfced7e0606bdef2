// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.builtintypes;

/** A 32-bit OPC UA status code: the top two bits give the severity (00 good, 01 uncertain, 10 bad). */
public final class StatusCode {
    public static final StatusCode GOOD = new StatusCode(UnsignedInteger.ZERO);
    private final UnsignedInteger value;

    public StatusCode(UnsignedInteger value) { this.value = value; }

    public UnsignedInteger getValue() { return value; }
    public boolean isGood() { return (value.longValue() & 0xC0000000L) == 0; }
    public boolean isBad() { return (value.longValue() & 0x80000000L) != 0; }
    public boolean isNotGood() { return !isGood(); }
    public boolean isNotBad() { return !isBad(); }
    /** Same code, ignoring the info bits in the low 16 bits. */
    public boolean isStatusCode(UnsignedInteger code) { return (value.longValue() & 0xFFFF0000L) == (code.longValue() & 0xFFFF0000L); }
    public boolean equalsStatusCode(StatusCode o) { return o != null && o.value.equals(value); }

    @Override public boolean equals(Object o) { return o instanceof StatusCode && equalsStatusCode((StatusCode) o); }
    @Override public int hashCode() { return value.hashCode(); }
    @Override public String toString() {
        String name = org.eclipse.milo.opcua.stack.core.StatusCodes.lookup(value.longValue()).map(a -> a[0]).orElse("StatusCode");
        return String.format("%s (0x%08X)", name, value.longValue());
    }
}
