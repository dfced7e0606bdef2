/*
 * Holds the settings for an OPC UA server as optional XML attributes: whether it is enabled, its
 * TCP port, which login policies and security options are allowed, and the certificate name and
 * validity. Each field has an initializer, and because no attribute is required, a value missing
 * from the XML keeps that default. The class only stores values; its getters and setters do no
 * checking.
 */
package tesla.scada2.model;

import org.simpleframework.xml.Attribute;

public class TeslaOPCUAServer {
    /**
     * A configuration without this attribute leaves the server disabled.
     */
    @Attribute(required = false)
    private boolean enabled = false;
    /**
     * Defaults to 8666. setTcpport stores any int as given, with no range check.
     */
    @Attribute(required = false)
    private int tcpport = 8666;
    /**
     * Both login policies default to on, so a file must set an attribute to false to turn one off.
     */
    @Attribute(required = false)
    private boolean useanonymouspolicy = true;
    @Attribute(required = false)
    private boolean useusernamepasswordpolicy = true;

    /**
     * This flag and the six below it all default to true. Each is stored independently, so any
     * combination can be kept, including all false.
     */
    @Attribute(required = false)
    private boolean usesecuritynone = true;

    @Attribute(required = false)
    private boolean useBASIC128RSA15_SIGN = true;
    @Attribute(required = false)
    private boolean useBASIC128RSA15_SIGN_ENCRYPT = true;
    @Attribute(required = false)
    private boolean useBASIC256_SIGN = true;
    @Attribute(required = false)
    private boolean useBASIC256_SIGN_ENCRYPT = true;
    @Attribute(required = false)
    private boolean useBASIC256SHA256_SIGN = true;
    @Attribute(required = false)
    private boolean useBASIC256SHA256_SIGN_ENCRYPT = true;

    /**
     * Certificate name used when the attribute is absent.
     */
    @Attribute(required = false)
    private String servercertificatename = "opcuacertificate";

    /**
     * Validity in days; the default of 3650 is ten 365-day years.
     */
    @Attribute(required = false)
    private int servercertdays = 3650;

    public int getTcpport() {
        return tcpport;
    }

    public void setTcpport(int tcpport) {
        this.tcpport = tcpport;
    }

    public boolean isUseanonymouspolicy() {
        return useanonymouspolicy;
    }

    public void setUseanonymouspolicy(boolean useanonymouspolicy) {
        this.useanonymouspolicy = useanonymouspolicy;
    }

    public boolean isUseusernamepasswordpolicy() {
        return useusernamepasswordpolicy;
    }

    public void setUseusernamepasswordpolicy(boolean useusernamepasswordpolicy) {
        this.useusernamepasswordpolicy = useusernamepasswordpolicy;
    }

    public String getServercertificatename() {
        return servercertificatename;
    }

    public void setServercertificatename(String servercertificatename) {
        this.servercertificatename = servercertificatename;
    }

    public int getServercertdays() {
        return servercertdays;
    }

    public void setServercertdays(int servercertdays) {
        this.servercertdays = servercertdays;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isUsesecuritynone() {
        return usesecuritynone;
    }

    public void setUsesecuritynone(boolean usesecuritynone) {
        this.usesecuritynone = usesecuritynone;
    }

    public boolean isUseBASIC128RSA15_SIGN() {
        return useBASIC128RSA15_SIGN;
    }

    public void setUseBASIC128RSA15_SIGN(boolean useBASIC128RSA15_SIGN) {
        this.useBASIC128RSA15_SIGN = useBASIC128RSA15_SIGN;
    }

    public boolean isUseBASIC128RSA15_SIGN_ENCRYPT() {
        return useBASIC128RSA15_SIGN_ENCRYPT;
    }

    public void setUseBASIC128RSA15_SIGN_ENCRYPT(boolean useBASIC128RSA15_SIGN_ENCRYPT) {
        this.useBASIC128RSA15_SIGN_ENCRYPT = useBASIC128RSA15_SIGN_ENCRYPT;
    }

    public boolean isUseBASIC256_SIGN() {
        return useBASIC256_SIGN;
    }

    public void setUseBASIC256_SIGN(boolean useBASIC256_SIGN) {
        this.useBASIC256_SIGN = useBASIC256_SIGN;
    }

    public boolean isUseBASIC256_SIGN_ENCRYPT() {
        return useBASIC256_SIGN_ENCRYPT;
    }

    public void setUseBASIC256_SIGN_ENCRYPT(boolean useBASIC256_SIGN_ENCRYPT) {
        this.useBASIC256_SIGN_ENCRYPT = useBASIC256_SIGN_ENCRYPT;
    }

    public boolean isUseBASIC256SHA256_SIGN() {
        return useBASIC256SHA256_SIGN;
    }

    public void setUseBASIC256SHA256_SIGN(boolean useBASIC256SHA256_SIGN) {
        this.useBASIC256SHA256_SIGN = useBASIC256SHA256_SIGN;
    }

    public boolean isUseBASIC256SHA256_SIGN_ENCRYPT() {
        return useBASIC256SHA256_SIGN_ENCRYPT;
    }

    public void setUseBASIC256SHA256_SIGN_ENCRYPT(boolean useBASIC256SHA256_SIGN_ENCRYPT) {
        this.useBASIC256SHA256_SIGN_ENCRYPT = useBASIC256SHA256_SIGN_ENCRYPT;
    }
}
