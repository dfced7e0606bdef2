// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.application;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.opcfoundation.ua.builtintypes.LocalizedText;
import org.opcfoundation.ua.transport.security.KeyPair;

/** The client application: its name, URIs, preferred locales and instance certificate. */
public class Application {
    private LocalizedText applicationName;
    private String applicationUri, productUri;
    private final List<Locale> locales = new CopyOnWriteArrayList<>();
    private KeyPair certificate;

    public void addApplicationInstanceCertificate(KeyPair keyPair) { certificate = keyPair; }
    /** Null when none was added. */
    public KeyPair getApplicationInstanceCertificate() { return certificate; }

    public Locale[] getLocales() { return locales.toArray(new Locale[0]); }
    public void addLocale(Locale locale) { locales.add(locale); }
    public void removeLocale(Locale locale) { locales.remove(locale); }

    public LocalizedText getApplicationName() { return applicationName; }
    public void setApplicationName(LocalizedText applicationName) { this.applicationName = applicationName; }
    public String getApplicationUri() { return applicationUri; }
    public void setApplicationUri(String applicationUri) { this.applicationUri = applicationUri; }
    public String getProductUri() { return productUri; }
    public void setProductUri(String productUri) { this.productUri = productUri; }
}
