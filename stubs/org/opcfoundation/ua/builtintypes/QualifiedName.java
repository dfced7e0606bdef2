// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.builtintypes;

import java.util.Objects;

/** A browse name: namespace index and name. */
public final class QualifiedName {
    public static final QualifiedName NULL = new QualifiedName(0, null);
    private final int namespaceIndex;
    private final String name;

    public QualifiedName(String name) { this(0, name); }
    public QualifiedName(int namespaceIndex, String name) { this.namespaceIndex = namespaceIndex; this.name = name; }

    public String getName() { return name; }
    public int getNamespaceIndex() { return namespaceIndex; }

    @Override public String toString() { return namespaceIndex == 0 ? String.valueOf(name) : namespaceIndex + ":" + name; }
    @Override public boolean equals(Object o) {
        return o instanceof QualifiedName && ((QualifiedName) o).namespaceIndex == namespaceIndex && Objects.equals(((QualifiedName) o).name, name);
    }
    @Override public int hashCode() { return Objects.hash(namespaceIndex, name); }
}
