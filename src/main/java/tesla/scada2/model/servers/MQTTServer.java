/*
 * Holds the settings for one MQTT broker connection and passes the live work to an MQTTClient. The
 * settings are optional XML attributes and have getters and setters. They can also be read and
 * written by name through setField and getField, which first let the base Server class handle the
 * name. connect creates the client from this object, and start, disconnect, the status queries and
 * Write all go through it. Before the first connect the client field is null, so every status
 * query returns false and Write refuses.
 */
package tesla.scada2.model.servers;

import android.app.Activity;
import android.util.Log;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.pointers.MQTTPointer;

public class MQTTServer extends Server {

    /**
     * Used when the XML has no uri attribute; setAddress writes the same field, so the generic
     * server address and the broker URI are one value.
     */
    @Attribute(required = false)
    private String uri = "tcp://m11.cloudmqtt.com:16160";


    @Attribute(required = false)
    private String username;

    @Attribute(required = false)
    private String password;

    @Attribute(required = false)
    private boolean enablessl;

    @Attribute(required = false)
    private String sslfilename;

    @Attribute(required = false)
    private boolean enableclientcert;
    @Attribute(required = false)
    private String clientcertname;
    @Attribute(required = false)
    private String clientprivatekey;
    @Attribute(required = false)
    private String privatekeypassword;
    @Attribute(required = false)
    private boolean pem;
    /**
     * Defaults to TLSv1.2 when the attribute is absent; this class only stores it and exposes it.
     */
    @Attribute(required = false)
    private String protocol = "TLSv1.2";
    /**
     * Starts as an empty string, not null. setField and getField have no clientid case, so that
     * name falls to their default branch.
     */
    @Attribute(required = false)
    private String clientid = "";

    /**
     * Null until connect runs; each method that uses it checks for null first.
     */
    private MQTTClient client;


    /**
     * Each call builds a fresh MQTTClient and passes this server in, so the client can read the
     * settings above; the result is whatever the client's connect returns.
     */
    @Override
    public boolean connect(Activity ctx) {
        client = new MQTTClient(this);
        return client.connect();
    }

    /**
     * Does nothing unless a client exists and reports itself connected.
     */
    @Override
    public void start() {
        if (client != null && client.isConnected())
            client.start();
    }

    @Override
    public boolean isConnected() {
        if (client == null) return false;
        return client.isConnected();
    }

    /**
     * Gives the same answer as isConnected.
     */
    @Override
    public boolean isConnect() {
        if (client == null) return false;
        return client.isConnected();
    }

    /**
     * Returns false before any connect, so a server that never connected counts as neither
     * connected nor lost.
     */
    @Override
    public boolean isLostConnection() {
        if (client == null) return false;
        return client.isLostconnection();
    }

    @Override
    public void disconnect(Activity ctx) {
        if (client == null) return;
        client.disconnect();
    }

    /**
     * Returns false for a null tag or value, a tag without an output MQTT pointer, or no client
     * yet. Otherwise it publishes value.toString() to that pointer and returns true; the publish
     * outcome is not checked here.
     */
    @Override
    public boolean Write(Tag tag, Value value) {

        Log.d("TeslaScada2Runtime","Write");
        if (value == null || tag == null) return false;
        Log.d("TeslaScada2Runtime","Write " + this.getName() + " " + tag.getValue()+ " " + value);
        MQTTPointer pointer = tag.getOutputMQTTPointer();
        if (pointer == null || client == null) return false;
        client.publishValue(pointer, value.toString());
        return true;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isEnablessl() {
        return enablessl;
    }

    public void setEnablessl(boolean enablessl) {
        this.enablessl = enablessl;
    }

    public String getSslfilename() {
        return sslfilename;
    }

    public void setSslfilename(String sslfilename) {
        this.sslfilename = sslfilename;
    }

    @Override
    public void setAddress(String address) {
        this.uri = address;
    }

    public boolean isEnableclientcert() {
        return enableclientcert;
    }

    public void setEnableclientcert(boolean enableclientcert) {
        this.enableclientcert = enableclientcert;
    }

    public String getClientcertname() {
        return clientcertname;
    }

    public void setClientcertname(String clientcertname) {
        this.clientcertname = clientcertname;
    }

    public String getClientprivatekey() {
        return clientprivatekey;
    }

    public void setClientprivatekey(String clientprivatekey) {
        this.clientprivatekey = clientprivatekey;
    }

    public String getPrivatekeypassword() {
        return privatekeypassword;
    }

    public void setPrivatekeypassword(String privatekeypassword) {
        this.privatekeypassword = privatekeypassword;
    }

    public boolean isPem() {
        return pem;
    }

    public void setPem(boolean pem) {
        this.pem = pem;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    /**
     * The superclass gets the name first. Fields.valueOf throws IllegalArgumentException for a
     * name with no enum constant, and names that have a constant but no case here return false.
     * String settings take val.toString() and flags take val.booleanValue().
     */
    @Override
    public boolean setField(String fname, Value val) {
        if (super.setField(fname, val)) return true;
        Fields field = Fields.valueOf(fname);
        switch (field) {
            case uri:
                this.uri = val.toString();
                break;
            case username:
                this.username = val.toString();
                break;
            case password:
                this.password = val.toString();
                break;
            case enablessl:
                this.enablessl = val.booleanValue();
                break;
            case sslfilename:
                this.sslfilename = val.toString();
                break;
            case enableclientcert:
                this.enableclientcert = val.booleanValue();
                break;
            case clientcertname:
                this.clientcertname = val.toString();
                break;
            case clientprivatekey:
                this.clientprivatekey = val.toString();
                break;
            case privatekeypassword:
                this.privatekeypassword = val.toString();
                break;
            case pem:
                this.pem = val.booleanValue();
                break;
            case protocol:
                this.protocol = val.toString();
                break;
            // Reconnects only on a false-to-true change. Writing true twice triggers one
            // reconnect; writing false and then true triggers another.
            case reconnect:
                if (!oldreconnect && val.booleanValue()) reconnect();
                oldreconnect = val.booleanValue();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Holds the last reconnect value written through setField; it starts false, so the first true
     * triggers a reconnect.
     */
    private boolean oldreconnect;

    /**
     * Mirrors setField: superclass first, then an enum lookup that throws for unknown names.
     * reconnect has no case here and falls to default, so reading it returns null like any other
     * unhandled name.
     */
    @Override
    public Value getField(String fname) {
        Value val = super.getField(fname);
        if (val != null) return val;
        // A new Value is filled with the matching type for each case.
        Value value = new Value();
        Fields field = Fields.valueOf(fname);
        switch (field) {
            case uri:
                value.setValue(Value.DataType.String, uri);
                break;
            case username:
                value.setValue(Value.DataType.String, username);
                break;
            case password:
                value.setValue(Value.DataType.String, password);
                break;
            case enablessl:
                value.setValue(Value.DataType.Boolean, enablessl);
                break;
            case sslfilename:
                value.setValue(Value.DataType.String, sslfilename);
                break;

            case enableclientcert:
                value.setValue(Value.DataType.Boolean, enableclientcert);
                break;
            case clientcertname:
                value.setValue(Value.DataType.String, clientcertname);
                break;
            case clientprivatekey:
                value.setValue(Value.DataType.String, clientprivatekey);
                break;
            case privatekeypassword:
                value.setValue(Value.DataType.String, privatekeypassword);
                break;
            case pem:
                value.setValue(Value.DataType.Boolean, pem);
                break;
            case protocol:
                value.setValue(Value.DataType.String, protocol);
                break;
            default:
                return null;
        }
        return value;
    }
}
