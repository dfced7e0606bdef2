// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.QualifiedName;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** An event field: an attribute of the node at browsePath below an event type. */
public class SimpleAttributeOperand {
    private final NodeId typeDefinitionId;
    private final QualifiedName[] browsePath;
    private final UnsignedInteger attributeId;
    private final String indexRange;

    public SimpleAttributeOperand(NodeId typeDefinitionId, QualifiedName[] browsePath, UnsignedInteger attributeId, String indexRange) {
        this.typeDefinitionId = typeDefinitionId;
        this.browsePath = browsePath;
        this.attributeId = attributeId;
        this.indexRange = indexRange;
    }

    public NodeId getTypeDefinitionId() { return typeDefinitionId; }
    public QualifiedName[] getBrowsePath() { return browsePath; }
    public UnsignedInteger getAttributeId() { return attributeId; }
    public String getIndexRange() { return indexRange; }
}
