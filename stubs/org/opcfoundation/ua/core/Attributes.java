// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** Attribute ids (OPC UA part 6). */
public final class Attributes {
    private Attributes() {}

    public static final UnsignedInteger NodeId = UnsignedInteger.valueOf(1);
    public static final UnsignedInteger NodeClass = UnsignedInteger.valueOf(2);
    public static final UnsignedInteger EventNotifier = UnsignedInteger.valueOf(12);
    public static final UnsignedInteger Value = UnsignedInteger.valueOf(13);
    public static final UnsignedInteger DataType = UnsignedInteger.valueOf(14);
}
