/*
 * Server variant with an IP address and port, saved by Simple XML as optional attributes and
 * readable and writable by field name. Changing either one through setField reconnects the server.
 */
package tesla.scada2.model.servers;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Value;

public class PLCServer extends Server{
    @Attribute (required =false)
    private String ipaddress;
    @Attribute (required =false)
    private int port;

    public PLCServer(){
    }

    /**
     * A new server gets a fixed default address and the given port, and the base constructor sets
     * the interval to 1000.
     */
    public PLCServer(String servername, int port){
        super(servername);
        this.port=port;
        this.ipaddress="192.168.0.101";
    }

    /**
     * copyserver must already be a PLCServer, or the cast throws ClassCastException. Base fields
     * are copied by the base class; address and port are written here.
     */
    @Override
    public Server copy(){
        if (copyserver==null) return null;
        // The base copy writes the name and interval into the same copyserver object, so its
        // return value is not needed.
        super.copy();
        PLCServer server=(PLCServer)copyserver;
        server.ipaddress=this.ipaddress;
        server.port=this.port;
        return server;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    @Override
    public void setAddress(String address){this.ipaddress=address;}

    @Override
    public boolean setField(String fieldname, Value value) {
        if (super.setField(fieldname, value)) return true;
        Fields field = Fields.valueOf(fieldname);
        switch (field){
            case ipaddress:
                ipaddress = value.toString();
                break;
            case port:
                port = value.intValue();
                break;
            default:
                return false;
        }
        reconnect();
        return true;
    }
    @Override
    public Value getField(String fieldname) {
        Value res=super.getField(fieldname);
        if (res!=null) return res;
        Fields field = Fields.valueOf(fieldname);
        Value value=new Value();
        switch (field){
            case ipaddress:
                value.setValue(Value.DataType.String,ipaddress);
                break;
            case port:
                value.setValue(Value.DataType.Integer,Integer.valueOf(port));
                break;
            default:
                return null;
        }
        return value;
    }

}
