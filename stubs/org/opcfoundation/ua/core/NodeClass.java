// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import java.util.Collection;
import java.util.EnumSet;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** Node classes with their mask bits. */
public enum NodeClass {
    Unspecified(0), Object(1), Variable(2), Method(4), ObjectType(8), VariableType(16), ReferenceType(32), DataType(64), View(128);

    public static final EnumSet<NodeClass> ALL = EnumSet.allOf(NodeClass.class);
    private final int value;

    NodeClass(int value) { this.value = value; }

    public int getValue() { return value; }

    public static UnsignedInteger getMask(Collection<NodeClass> classes) {
        long mask = 0;
        for (NodeClass c : classes) mask |= c.value;
        return UnsignedInteger.valueOf(mask);
    }
}
