package bacnet.tesla2.wrapper.api;

import bacnet.tesla2.LocalDevice;
import bacnet.tesla2.RemoteDevice;

public class DiscoveryCallable extends BaseDiscoveryCallable {

    public DiscoveryCallable(DeviceDiscoveryListener discoveryListener, LocalDevice localDevice, long limitLow, long limitHigh) {
        super(discoveryListener, localDevice, limitLow, limitHigh);
    }

    @Override
    protected Device createDevice(RemoteDevice remoteDevice) {
        return new Device(remoteDevice.getInstanceNumber(), remoteDevice.getAddress(), remoteDevice.getServicesSupported());
    }
}
