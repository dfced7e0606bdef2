package bacnet.tesla2.wrapper.ip;

import android.util.Log;

import com.serotonin.bacnet4j.LocalDevice;
import com.serotonin.bacnet4j.exception.BACnetException;
import com.serotonin.bacnet4j.npdu.ip.IpNetworkBuilder;
import com.serotonin.bacnet4j.service.acknowledgement.ReadPropertyAck;
import com.serotonin.bacnet4j.service.confirmed.ReadPropertyRequest;
import com.serotonin.bacnet4j.service.unconfirmed.WhoIsRequest;
import com.serotonin.bacnet4j.transport.DefaultTransport;
import com.serotonin.bacnet4j.type.constructed.SequenceOf;
import com.serotonin.bacnet4j.type.enumerated.PropertyIdentifier;
import com.serotonin.bacnet4j.type.primitive.ObjectIdentifier;

import java.util.Set;

import bacnet.tesla2.wrapper.api.BacNetClientException;
import bacnet.tesla2.wrapper.api.Device;
import bacnet.tesla2.wrapper.api.DiscoveryCallable;
import bacnet.tesla2.wrapper.api.NoopDiscoveryListener;
import bacnet.tesla2.wrapper.api.Property;
import bacnet.tesla2.wrapper.api.Type;

/**
 * A BACnet/IP client: a local BACnet device with the given number, bound to bindIp:port, that
 * broadcasts to broadcastIp:port.
 */
public class BacNetIpClient {
    private final String bindIp;
    private final String broadcastIp;
    private final int port;
    private final int deviceId;
    private LocalDevice localDevice;

    public BacNetIpClient(String bindIp, String broadcastIp, int port, int deviceId) {
        this.bindIp = bindIp;
        this.broadcastIp = broadcastIp;
        this.port = port;
        this.deviceId = deviceId;
    }

    public void start() {
        // The prefix length only matters when the local device acts as a BBMD, which it does not.
        LocalDevice device = new LocalDevice(deviceId, new DefaultTransport(new IpNetworkBuilder()
                .withLocalBindAddress(bindIp).withBroadcast(broadcastIp, 24).withPort(port).build()));
        try {
            device.initialize();
        } catch (Exception e) {
            device.terminate();
            throw new BacNetClientException("Cannot start BACnet/IP on " + bindIp + ":" + port, e);
        }
        localDevice = device;
    }

    public void stop() {
        if (localDevice != null)
            localDevice.terminate();
    }

    public boolean isConnected() {
        return localDevice != null && localDevice.isInitialized();
    }

    public LocalDevice getLocalDevice() {
        return localDevice;
    }

    /**
     * Sends Who-Is and collects the devices that answer within timeout milliseconds.
     */
    public Set<Device> discoverDevices(int timeout) {
        DiscoveryCallable callable = new DiscoveryCallable(new NoopDiscoveryListener(), localDevice, 0, ObjectIdentifier.UNINITIALIZED - 1);
        localDevice.getEventHandler().addListener(callable);
        try {
            localDevice.sendGlobalBroadcast(new WhoIsRequest());
            Thread.sleep(timeout);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            localDevice.getEventHandler().removeListener(callable);
        }
        return callable.call();
    }

    /**
     * Reads the device's object list and stores it on the device. On error the list stays as it
     * was and null is returned.
     */
    public SequenceOf<ObjectIdentifier> getObjectsList(Device device) {
        try {
            SequenceOf<ObjectIdentifier> list = read(device, device.getObjectIdentifier(), PropertyIdentifier.objectList).getValue();
            device.setObjectlist(list);
            return list;
        } catch (BACnetException e) {
            Log.e("TeslaScada2Runtime", e.toString());
            return null;
        }
    }

    /**
     * Reads the object's name; throws BacNetClientException when the device does not answer or
     * lacks the object, and UnsupportedTypeException for an object type the wrapper has no Type for.
     */
    public Property createProperty(Device device, ObjectIdentifier identifier) {
        Type type = Type.valueOf(identifier.getObjectType());
        try {
            return new Property(identifier.getInstanceNumber(), read(device, identifier, PropertyIdentifier.objectName).getValue().toString(), type);
        } catch (BACnetException e) {
            throw new BacNetClientException("Cannot read " + identifier + " of " + device, e);
        }
    }

    private ReadPropertyAck read(Device device, ObjectIdentifier identifier, PropertyIdentifier property) throws BACnetException {
        return localDevice.send(device.getBacNet4jAddress(), new ReadPropertyRequest(identifier, property)).get();
    }
}
