// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.LocalizedText;

/** Name, URIs and type of a client or server application. */
public class ApplicationDescription {
    private LocalizedText applicationName;
    private String applicationUri, productUri;
    private ApplicationType applicationType;
    private String[] discoveryUrls;

    public LocalizedText getApplicationName() { return applicationName; }
    public void setApplicationName(LocalizedText applicationName) { this.applicationName = applicationName; }
    public String getApplicationUri() { return applicationUri; }
    public void setApplicationUri(String applicationUri) { this.applicationUri = applicationUri; }
    public String getProductUri() { return productUri; }
    public void setProductUri(String productUri) { this.productUri = productUri; }
    public ApplicationType getApplicationType() { return applicationType; }
    public void setApplicationType(ApplicationType applicationType) { this.applicationType = applicationType; }
    public String[] getDiscoveryUrls() { return discoveryUrls; }
    public void setDiscoveryUrls(String[] discoveryUrls) { this.discoveryUrls = discoveryUrls; }
}
