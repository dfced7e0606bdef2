/*
 * Server subclass that adds no fields or behavior of its own.
 */
package tesla.scada2.model.servers;

public class RaspberryGPIOServer extends Server {

    public RaspberryGPIOServer() {
    }

    public RaspberryGPIOServer(String servername){
        super(servername);
    }

}
