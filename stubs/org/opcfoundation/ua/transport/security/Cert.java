// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.transport.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/** An X.509 certificate. */
public class Cert {
    private final X509Certificate certificate;

    public Cert(X509Certificate certificate) { this.certificate = certificate; }

    /** Reads a DER or PEM certificate file. */
    public static Cert load(File file) throws IOException, CertificateException {
        try (InputStream in = new FileInputStream(file)) {
            return new Cert((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
    }

    public X509Certificate getCertificate() { return certificate; }
}
