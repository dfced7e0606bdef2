// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.QualifiedName;

/** One step of a browse path. */
public class RelativePathElement {
    private final NodeId referenceTypeId;
    private final Boolean isInverse;
    private final Boolean includeSubtypes;
    private final QualifiedName targetName;

    public RelativePathElement(NodeId referenceTypeId, Boolean isInverse, Boolean includeSubtypes, QualifiedName targetName) {
        this.referenceTypeId = referenceTypeId;
        this.isInverse = isInverse;
        this.includeSubtypes = includeSubtypes;
        this.targetName = targetName;
    }

    public NodeId getReferenceTypeId() { return referenceTypeId; }
    public Boolean getIsInverse() { return isInverse; }
    public Boolean getIncludeSubtypes() { return includeSubtypes; }
    public QualifiedName getTargetName() { return targetName; }
}
