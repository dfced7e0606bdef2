/*
 * Reconnects a named server on a rising edge of its single boolean input. previoustagvalue
 * remembers the last input, so only a false-to-true change calls reconnect; repeated true values
 * do nothing. copy carries servername over but not the remembered input value.
 */
package tesla.scada2.model.scriptobjects;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.servers.Server;

public class ServerReconnectObject extends ScriptIOObject {
    public int width = 70;
    public int height = 25;
    @Attribute(required=false)
    private String servername;

    /**
     * Starts false, so a first update that is already true counts as a rising edge.
     */
    private boolean previoustagvalue;

    public ServerReconnectObject(){
        super();
    }

    public ServerReconnectObject(String id){
        super(id);
    }

    public ServerReconnectObject copy(){
        copyobject = new ServerReconnectObject();
        super.copy();
        ((ServerReconnectObject)copyobject).servername = this.servername;

        return (ServerReconnectObject)copyobject;
    }

    public void update(Link indata){
        if(input[0] != null && input[0].getValue() != null){
            if(!previoustagvalue && input[0].getValue().booleanValue()){
                Server server = MainActivity.getProject().getServerByName(servername);
                if(server != null){
                    server.reconnect();
                }
            }
            // Stored whether or not a server was found, so with an unknown name the edge is still
            // used up.
            previoustagvalue = input[0].getValue().booleanValue();
        }
    }

    public String getServername() {
        return servername;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }
}
