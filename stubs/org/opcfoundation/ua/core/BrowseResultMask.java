// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import java.util.Collection;
import java.util.EnumSet;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** The fields a browse returns per reference, with their mask bits. */
public enum BrowseResultMask {
    ReferenceTypeId(1), IsForward(2), NodeClass(4), BrowseName(8), DisplayName(16), TypeDefinition(32);

    public static final EnumSet<BrowseResultMask> ALL = EnumSet.allOf(BrowseResultMask.class);
    private final int value;

    BrowseResultMask(int value) { this.value = value; }

    public static UnsignedInteger getMask(Collection<BrowseResultMask> fields) {
        long mask = 0;
        for (BrowseResultMask f : fields) mask |= f.value;
        return UnsignedInteger.valueOf(mask);
    }
}
