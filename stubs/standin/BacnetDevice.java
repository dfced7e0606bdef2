// Plain stand-in: a BACnet/IP device (BACnet4J's LocalDevice) on loopback for tries and tests.
// Objects: analogValue 0 "Temperature" (21.5), analogValue 1 "Level" (counts up every second when
// started from main), binaryValue 0 "Pump" (inactive); each present value is writable and reports
// COV. Two BACnet/IP devices on one machine share the UDP port on distinct loopback addresses: this
// one binds 127.0.0.2 and sends its broadcasts (I-Am) to 127.0.0.1, where the app's client is bound;
// a socket bound to one address gets no 127.255.255.255 broadcasts, so the client's broadcast
// address is this device's address (127.0.0.2).
// usage: standin.BacnetDevice [port=47808] [device number=1001] [bind=127.0.0.2] [broadcast=127.0.0.1]
package standin;

import com.serotonin.bacnet4j.LocalDevice;
import com.serotonin.bacnet4j.npdu.ip.IpNetworkBuilder;
import com.serotonin.bacnet4j.obj.AnalogValueObject;
import com.serotonin.bacnet4j.obj.BACnetObject;
import com.serotonin.bacnet4j.obj.BinaryValueObject;
import com.serotonin.bacnet4j.transport.DefaultTransport;
import com.serotonin.bacnet4j.type.enumerated.BinaryPV;
import com.serotonin.bacnet4j.type.enumerated.EngineeringUnits;
import com.serotonin.bacnet4j.type.enumerated.PropertyIdentifier;
import com.serotonin.bacnet4j.type.primitive.CharacterString;
import com.serotonin.bacnet4j.type.primitive.Real;

public class BacnetDevice {
    public final LocalDevice device;
    public final AnalogValueObject temperature, level;
    public final BinaryValueObject pump;

    public BacnetDevice(int port, int number, String bind, String broadcast) throws Exception {
        device = new LocalDevice(number, new DefaultTransport(new IpNetworkBuilder()
                .withLocalBindAddress(bind).withBroadcast(broadcast, 24).withPort(port).build()));
        device.writePropertyInternal(PropertyIdentifier.objectName, new CharacterString("Stand-in BACnet device"));
        temperature = new AnalogValueObject(device, 0, "Temperature", 21.5f, EngineeringUnits.degreesCelsius, false)
                .supportWritable().supportCovReporting(0.1f);
        level = new AnalogValueObject(device, 1, "Level", 0f, EngineeringUnits.percent, false)
                .supportWritable().supportCovReporting(0.1f);
        pump = new BinaryValueObject(device, 0, "Pump", BinaryPV.inactive, false).supportWritable().supportCovReporting();
    }

    public BacnetDevice start() throws Exception {
        device.initialize();
        return this;
    }

    public void stop() {
        device.terminate();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 47808, number = args.length > 1 ? Integer.parseInt(args[1]) : 1001;
        String bind = args.length > 2 ? args[2] : "127.0.0.2", broadcast = args.length > 3 ? args[3] : "127.0.0.1";
        BacnetDevice d = new BacnetDevice(port, number, bind, broadcast).start();
        StringBuilder objects = new StringBuilder();
        for (BACnetObject o : d.device.getLocalObjects())
            objects.append(" [").append(o.getId()).append("] ").append(o.getObjectName());
        System.out.println("BACnet device " + number + " on " + bind + ":" + port + ", broadcasts to " + broadcast + ", objects" + objects);
        for (int i = 1; ; i = i % 100 + 1) {
            Thread.sleep(1000);
            d.level.writePropertyInternal(PropertyIdentifier.presentValue, new Real(i));
        }
    }
}
