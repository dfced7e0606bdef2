/*
 * Discovery task that hands its listener, local device and both limits unchanged to
 * BaseDiscoveryCallable and creates each Device from a discovered RemoteDevice's instance number,
 * address and supported services.
 */
package bacnet.tesla2.wrapper.api;

import com.serotonin.bacnet4j.LocalDevice;
import com.serotonin.bacnet4j.RemoteDevice;

public class DiscoveryCallable extends BaseDiscoveryCallable {

    public DiscoveryCallable(DeviceDiscoveryListener discoveryListener, LocalDevice localDevice, long limitLow, long limitHigh) {
        super(discoveryListener, localDevice, limitLow, limitHigh);
    }

    @Override
    protected Device createDevice(RemoteDevice remoteDevice) {
        return new Device(remoteDevice.getInstanceNumber(), remoteDevice.getAddress(), remoteDevice.getServicesSupported());
    }
}
