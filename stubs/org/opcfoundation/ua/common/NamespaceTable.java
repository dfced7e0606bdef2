// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.common;

import java.util.Arrays;
import java.util.List;

import org.opcfoundation.ua.builtintypes.ExpandedNodeId;
import org.opcfoundation.ua.builtintypes.NodeId;

/** Namespace URIs by index; index 0 is the OPC UA namespace. */
public class NamespaceTable {
    private static final NamespaceTable DEFAULT = new NamespaceTable();
    private final List<String> uris = Arrays.asList("http://opcfoundation.org/UA/");

    public static NamespaceTable getDefaultInstance() { return DEFAULT; }

    /** The local node id of id: its URI becomes this table's index. Refuses nodes of other servers and unknown URIs. */
    public NodeId toNodeId(ExpandedNodeId id) throws ServiceResultException {
        if (id == null) return null;
        if (id.getServerIndex() != 0) throw new ServiceResultException("Node " + id + " is on another server");
        if (id.getNamespaceUri() == null) return id.getNodeId();
        int index = uris.indexOf(id.getNamespaceUri());
        if (index < 0) throw new ServiceResultException("Namespace not in the table: " + id.getNamespaceUri());
        return new NodeId(index, id.getNodeId().getValue());
    }
}
