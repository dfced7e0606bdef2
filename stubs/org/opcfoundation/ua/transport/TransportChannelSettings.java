// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.transport;

import org.opcfoundation.ua.common.NamespaceTable;
import org.opcfoundation.ua.core.EndpointConfiguration;
import org.opcfoundation.ua.core.EndpointDescription;

/** What a secure channel is opened with: the endpoint chosen and the transport configuration. */
public class TransportChannelSettings {
    private EndpointDescription description;
    private EndpointConfiguration configuration;
    private NamespaceTable namespaceUris;

    public EndpointDescription getDescription() { return description; }
    public void setDescription(EndpointDescription description) { this.description = description; }
    public EndpointConfiguration getConfiguration() { return configuration; }
    public void setConfiguration(EndpointConfiguration configuration) { this.configuration = configuration; }
    public void setNamespaceUris(NamespaceTable namespaceUris) { this.namespaceUris = namespaceUris; }
}
