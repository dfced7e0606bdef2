// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.transport.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Collections;

/** An RSA private key. */
public class PrivKey {
    private final PrivateKey privateKey;

    public PrivKey(PrivateKey privateKey) { this.privateKey = privateKey; }

    public PrivateKey getPrivateKey() { return privateKey; }

    /** Reads an unencrypted PKCS#8 RSA key, DER or PEM ("-----BEGIN PRIVATE KEY-----"). */
    public static PrivKey load(File file) throws IOException, InvalidKeySpecException, NoSuchAlgorithmException {
        byte[] data = Files.readAllBytes(file.toPath());
        String text = new String(data, StandardCharsets.US_ASCII);
        if (text.contains("-----BEGIN PRIVATE KEY-----"))
            data = Base64.getMimeDecoder().decode(text.replaceAll("-----[A-Z ]+-----", ""));
        return new PrivKey(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(data)));
    }

    /** Reads the first private key of a PKCS#12 key store. */
    public static PrivKey loadFromKeyStore(File file, String password) throws IOException, UnrecoverableKeyException,
            NoSuchAlgorithmException, CertificateException, KeyStoreException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, password.toCharArray());
        }
        for (String alias : Collections.list(store.aliases())) {
            Key key = store.getKey(alias, password.toCharArray());
            if (key instanceof PrivateKey) return new PrivKey((PrivateKey) key);
        }
        throw new KeyStoreException("No private key in " + file);
    }
}
