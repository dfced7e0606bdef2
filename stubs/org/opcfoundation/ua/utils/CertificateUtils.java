// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.utils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.time.Period;

import org.eclipse.milo.opcua.stack.core.util.SelfSignedCertificateBuilder;
import org.eclipse.milo.opcua.stack.core.util.SelfSignedCertificateGenerator;
import org.opcfoundation.ua.transport.security.Cert;
import org.opcfoundation.ua.transport.security.KeyPair;
import org.opcfoundation.ua.transport.security.PrivKey;

public final class CertificateUtils {
    private CertificateUtils() {}

    /** A new 2048-bit RSA key and a self-signed certificate for it, valid for validityDays days from now (Milo's builder). */
    public static KeyPair createApplicationInstanceCertificate(String commonName, String organisation, String applicationUri,
            int validityDays, String... hostNames) throws IOException, GeneralSecurityException {
        java.security.KeyPair keys = SelfSignedCertificateGenerator.generateRsaKeyPair(2048);
        SelfSignedCertificateBuilder builder = new SelfSignedCertificateBuilder(keys)
                .setCommonName(commonName).setOrganization(organisation).setApplicationUri(applicationUri)
                .setValidityPeriod(Period.ofDays(validityDays))
                .setCountryCode(null); // no country: an empty one is refused by the certificate builder
        for (String host : hostNames) builder.addDnsName(host);
        try {
            X509Certificate certificate = builder.build();
            return new KeyPair(new Cert(certificate), new PrivKey(keys.getPrivate()));
        } catch (Exception e) {
            throw new GeneralSecurityException(e);
        }
    }
}
