// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.milo.opcua.stack.core.types.structured.UserTokenPolicy;
import org.opcfoundation.ua.builtintypes.LocalizedText;

/** An endpoint a server offers, as its discovery (Milo) described it; only the URL can be changed. */
public class EndpointDescription {
    private final org.eclipse.milo.opcua.stack.core.types.structured.EndpointDescription endpoint;
    private String endpointUrl;

    public EndpointDescription(org.eclipse.milo.opcua.stack.core.types.structured.EndpointDescription endpoint) {
        this.endpoint = endpoint;
        this.endpointUrl = endpoint.getEndpointUrl();
    }

    public String getEndpointUrl() { return endpointUrl; }
    public void setEndpointUrl(String endpointUrl) { this.endpointUrl = endpointUrl; }
    public String getSecurityPolicyUri() { return endpoint.getSecurityPolicyUri(); }
    public MessageSecurityMode getSecurityMode() { return MessageSecurityMode.valueOf(endpoint.getSecurityMode().name()); }
    public String getTransportProfileUri() { return endpoint.getTransportProfileUri(); }
    /** The server certificate (DER), null when the endpoint has none. */
    public byte[] getServerCertificate() {
        return endpoint.getServerCertificate() == null ? null : endpoint.getServerCertificate().bytes();
    }

    public List<UserTokenType> getUserTokenTypes() {
        List<UserTokenType> types = new ArrayList<>();
        if (endpoint.getUserIdentityTokens() != null)
            for (UserTokenPolicy p : endpoint.getUserIdentityTokens()) types.add(UserTokenType.valueOf(p.getTokenType().name()));
        return types;
    }

    public ApplicationDescription getServer() {
        org.eclipse.milo.opcua.stack.core.types.structured.ApplicationDescription s = endpoint.getServer();
        ApplicationDescription d = new ApplicationDescription();
        d.setApplicationName(new LocalizedText(s.getApplicationName().getText(), s.getApplicationName().getLocale()));
        d.setApplicationUri(s.getApplicationUri());
        d.setProductUri(s.getProductUri());
        d.setApplicationType(ApplicationType.valueOf(s.getApplicationType().name()));
        d.setDiscoveryUrls(s.getDiscoveryUrls());
        return d;
    }

    /** Milo's description of this endpoint, reached at url. */
    public org.eclipse.milo.opcua.stack.core.types.structured.EndpointDescription toMilo(String url) {
        org.eclipse.milo.opcua.stack.core.types.structured.EndpointDescription e = endpoint;
        return new org.eclipse.milo.opcua.stack.core.types.structured.EndpointDescription(url, e.getServer(),
                e.getServerCertificate(), e.getSecurityMode(), e.getSecurityPolicyUri(), e.getUserIdentityTokens(),
                e.getTransportProfileUri(), e.getSecurityLevel());
    }
}
