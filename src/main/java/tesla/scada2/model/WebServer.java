/*
 * Holds web server settings bound as optional Simple XML attributes. Any attribute absent from the
 * file leaves the initializer below: disabled, HTTP on at localhost port 8080, HTTPS off on port
 * 8443, empty store paths and passwords, client authentication off and no other project file. The
 * class only stores these values, through plain getters and setters that apply no checks.
 */
package tesla.scada2.model;

import org.simpleframework.xml.Attribute;

public class WebServer {
    @Attribute(required = false)
    private boolean enabled = false;
    @Attribute(required = false)
    private boolean http = true;
    @Attribute(required = false)
    private String host = "localhost";
    /**
     * Ports are kept as text exactly as written in the attribute; nothing here parses or
     * range-checks them.
     */
    @Attribute(required = false)
    private String httpport = "8080";
    @Attribute(required = false)
    private boolean https = false;
    @Attribute(required = false)
    private String httpsport = "8443";
    /**
     * These four strings start empty and are returned exactly as set, with no check that a path
     * exists or a password matches.
     */
    @Attribute(required = false)
    private String truestore = "";
    @Attribute(required = false)
    private String truestorepassword = "";
    @Attribute(required = false)
    private String keystore = "";
    @Attribute(required = false)
    private String keystorepassword = "";
    @Attribute(required = false)
    private boolean clientauthenabled = false;
    /**
     * useotherproject and clientprojectfile are stored independently, so setting one does not
     * change the other.
     */
    @Attribute(required = false)
    private boolean useotherproject = false;
    @Attribute(required = false)
    private String clientprojectfile = "";

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isHttp() {
        return http;
    }

    public void setHttp(boolean http) {
        this.http = http;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getHttpport() {
        return httpport;
    }

    public void setHttpport(String httpport) {
        this.httpport = httpport;
    }

    public boolean isHttps() {
        return https;
    }

    public void setHttps(boolean https) {
        this.https = https;
    }

    public String getHttpsport() {
        return httpsport;
    }

    public void setHttpsport(String httpsport) {
        this.httpsport = httpsport;
    }

    public String getTruestore() {
        return truestore;
    }

    public void setTruestore(String truestore) {
        this.truestore = truestore;
    }

    public String getTruestorepassword() {
        return truestorepassword;
    }

    public void setTruestorepassword(String truestorepassword) {
        this.truestorepassword = truestorepassword;
    }

    public String getKeystore() {
        return keystore;
    }

    public void setKeystore(String keystore) {
        this.keystore = keystore;
    }

    public String getKeystorepassword() {
        return keystorepassword;
    }

    public void setKeystorepassword(String keystorepassword) {
        this.keystorepassword = keystorepassword;
    }

    public boolean isClientauthenabled() {
        return clientauthenabled;
    }

    public void setClientauthenabled(boolean clientauthenabled) {
        this.clientauthenabled = clientauthenabled;
    }

    public boolean isUseotherproject() {
        return useotherproject;
    }

    public void setUseotherproject(boolean useotherproject) {
        this.useotherproject = useotherproject;
    }

    public String getClientprojectfile() {
        return clientprojectfile;
    }

    public void setClientprojectfile(String clientprojectfile) {
        this.clientprojectfile = clientprojectfile;
    }

}
