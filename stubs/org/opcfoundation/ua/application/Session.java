// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.application;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.eclipse.milo.opcua.sdk.client.OpcUaClient;
import org.eclipse.milo.opcua.sdk.client.OpcUaSession;
import org.opcfoundation.ua.core.EndpointDescription;
import org.opcfoundation.ua.core.SignedSoftwareCertificate;
import org.opcfoundation.ua.transport.SecureChannel;
import org.opcfoundation.ua.transport.security.Cert;

/** A session on a channel; the server's values (nonce, revised timeout) are there once it is activated. */
public class Session {
    final Client.Channel channel;
    final double requestedTimeout;
    final String name;

    Session(Client.Channel channel, double requestedTimeout, String name) {
        this.channel = channel;
        this.requestedTimeout = requestedTimeout;
        this.name = name;
    }

    /** Milo's session once activated, else null. */
    private OpcUaSession milo() {
        try {
            OpcUaClient client = channel.client();
            return client.getSession().getNow(null);
        } catch (Exception e) {
            return null;
        }
    }

    public EndpointDescription getEndpoint() { return channel.settings.getDescription(); }

    public double getSessionTimeout() {
        OpcUaSession s = milo();
        return s == null ? requestedTimeout : s.getSessionTimeout();
    }

    public byte[] getServerNonce() {
        OpcUaSession s = milo();
        return s == null ? null : Milo.bytes(s.getServerNonce());
    }

    public SignedSoftwareCertificate[] getServerSoftwareCertificates() {
        OpcUaSession s = milo();
        return s == null || s.getServerSoftwareCertificates() == null ? null
                : Milo.map(s.getServerSoftwareCertificates(), c -> new SignedSoftwareCertificate(), SignedSoftwareCertificate[]::new);
    }

    /** The endpoint's certificate, null when it has none. */
    public Cert getServerCertificate() {
        byte[] der = getEndpoint().getServerCertificate();
        if (der == null || der.length == 0) return null;
        try {
            return new Cert((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der)));
        } catch (CertificateException e) {
            return null;
        }
    }

    public SessionChannel createSessionChannel(SecureChannel channel, Client client) {
        return new SessionChannel(this, (Client.Channel) channel);
    }
}
