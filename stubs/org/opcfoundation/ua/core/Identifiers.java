// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.NodeId;

/** Node ids of the OPC UA namespace (0) that the app uses. */
public final class Identifiers {
    private Identifiers() {}

    public static final NodeId HierarchicalReferences = new NodeId(0, 33);
    public static final NodeId HasProperty = new NodeId(0, 46);
    public static final NodeId BaseEventType = new NodeId(0, 2041);
    public static final NodeId Server_ServerStatus_State = new NodeId(0, 2259);
    public static final NodeId ConditionType = new NodeId(0, 2782);
    public static final NodeId ConditionType_ConditionRefresh = new NodeId(0, 3875);
}
