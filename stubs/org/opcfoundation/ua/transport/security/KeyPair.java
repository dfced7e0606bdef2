// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.transport.security;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.cert.CertificateEncodingException;

/** An application instance certificate with its private key. */
public class KeyPair {
    private final Cert certificate;
    private final PrivKey privateKey;

    public KeyPair(Cert certificate, PrivKey privateKey) {
        this.certificate = certificate;
        this.privateKey = privateKey;
    }

    public Cert getCertificate() { return certificate; }
    public PrivKey getPrivateKey() { return privateKey; }

    /** Writes the certificate as DER and the key as DER PKCS#8, the forms Cert.load and PrivKey.load read. */
    public void save(File certificateFile, File privateKeyFile) throws IOException {
        try {
            Files.write(certificateFile.toPath(), certificate.getCertificate().getEncoded());
        } catch (CertificateEncodingException e) {
            throw new IOException(e);
        }
        Files.write(privateKeyFile.toPath(), privateKey.getPrivateKey().getEncoded());
    }
}
