// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** Browse of nodes; view null is the whole address space. */
public class BrowseRequest {
    private final RequestHeader requestHeader;
    private final ViewDescription view;
    private final UnsignedInteger requestedMaxReferencesPerNode;
    private final BrowseDescription[] nodesToBrowse;

    public BrowseRequest(RequestHeader requestHeader, ViewDescription view, UnsignedInteger requestedMaxReferencesPerNode, BrowseDescription[] nodesToBrowse) {
        this.requestHeader = requestHeader;
        this.view = view;
        this.requestedMaxReferencesPerNode = requestedMaxReferencesPerNode;
        this.nodesToBrowse = nodesToBrowse;
    }

    public RequestHeader getRequestHeader() { return requestHeader; }
    public ViewDescription getView() { return view; }
    public UnsignedInteger getRequestedMaxReferencesPerNode() { return requestedMaxReferencesPerNode; }
    public BrowseDescription[] getNodesToBrowse() { return nodesToBrowse; }
}
