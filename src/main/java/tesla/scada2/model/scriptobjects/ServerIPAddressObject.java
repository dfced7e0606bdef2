/*
 * Sets the address of the server named by servername to the text on the single input. It acts on
 * every update with a non-empty input, looking the server up in the current project each time. An
 * empty string, a missing input or an unknown server name changes nothing.
 */
package tesla.scada2.model.scriptobjects;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.servers.Server;

public class ServerIPAddressObject extends ScriptIOObject {

    public int width = 70;
    public int height = 25;

    @Attribute(required=false)
    private String servername;

    public ServerIPAddressObject(){
        super();
    }

    public ServerIPAddressObject(String id){
        super(id);
    }

    public void update(Link indata){
        if(input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null
                && !input[0].getValue().toString().equals("")){
            Server server = MainActivity.getProject().getServerByName(servername);
            if(server != null){
                String address = input[0].getValue().toString();
                if(address == null){
                    return;
                }
                server.setAddress(address);
            }
        }
    }

    public String getServername() {
        return servername;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }


}
