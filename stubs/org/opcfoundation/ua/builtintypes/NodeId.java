// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.builtintypes;

import java.util.Arrays;
import java.util.Base64;
import java.util.Objects;
import java.util.UUID;

/**
 * Node identifier: a namespace index and a numeric (UnsignedInteger), string, Guid (UUID) or opaque
 * (byte[]) value. Text form "ns=2;s=Name", "i=85" (namespace 0 has no prefix), "g=&lt;uuid&gt;", "b=&lt;base64&gt;".
 */
public final class NodeId {
    private final int namespaceIndex;
    private final Object value;

    public NodeId(int namespaceIndex, int value) { this(namespaceIndex, (Object) UnsignedInteger.valueOf(value & 0xFFFFFFFFL)); }

    /** value is an UnsignedInteger, String, UUID or byte[]. */
    public NodeId(int namespaceIndex, Object value) {
        if (namespaceIndex < 0 || namespaceIndex > 0xFFFF)
            throw new IllegalArgumentException("namespace index out of range: " + namespaceIndex);
        if (!(value instanceof UnsignedInteger || value instanceof String || value instanceof UUID || value instanceof byte[]))
            throw new IllegalArgumentException("not a node id value: " + value);
        this.namespaceIndex = namespaceIndex;
        this.value = value;
    }

    public int getNamespaceIndex() { return namespaceIndex; }
    public Object getValue() { return value; }

    /** Null for null text; IllegalArgumentException for text that is not a node id. */
    public static NodeId parseNodeId(String text) throws IllegalArgumentException {
        if (text == null) return null;
        String s = text.trim();
        int ns = 0;
        if (s.startsWith("ns=")) {
            int semi = s.indexOf(';');
            if (semi < 0) throw new IllegalArgumentException("Invalid node id: " + text);
            ns = Integer.parseInt(s.substring(3, semi));
            s = s.substring(semi + 1);
        }
        if (s.length() < 2 || s.charAt(1) != '=') throw new IllegalArgumentException("Invalid node id: " + text);
        String v = s.substring(2);
        switch (s.charAt(0)) {
            case 'i': return new NodeId(ns, UnsignedInteger.valueOf(Long.parseLong(v)));
            case 's': return new NodeId(ns, v);
            case 'g': return new NodeId(ns, UUID.fromString(v));
            case 'b': return new NodeId(ns, Base64.getDecoder().decode(v));
            default: throw new IllegalArgumentException("Invalid node id: " + text);
        }
    }

    /** The identifier part: "i=85", "s=Name", "g=...", "b=...". */
    String idString() {
        if (value instanceof UnsignedInteger) return "i=" + value;
        if (value instanceof String) return "s=" + value;
        if (value instanceof UUID) return "g=" + value;
        return "b=" + Base64.getEncoder().encodeToString((byte[]) value);
    }

    @Override public String toString() { return (namespaceIndex == 0 ? "" : "ns=" + namespaceIndex + ";") + idString(); }
    @Override public boolean equals(Object o) {
        return o instanceof NodeId && ((NodeId) o).namespaceIndex == namespaceIndex && Objects.deepEquals(((NodeId) o).value, value);
    }
    @Override public int hashCode() { return 31 * namespaceIndex + (value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode()); }
}
