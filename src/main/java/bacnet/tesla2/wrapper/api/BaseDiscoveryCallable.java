package bacnet.tesla2.wrapper.api;

import android.util.Log;

import com.serotonin.bacnet4j.LocalDevice;
import com.serotonin.bacnet4j.RemoteDevice;
import com.serotonin.bacnet4j.event.DeviceEventAdapter;
import com.serotonin.bacnet4j.exception.BACnetException;
import com.serotonin.bacnet4j.util.DiscoveryUtils;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Listens for I-Am answers while registered on the local device and keeps those whose instance
 * number lies in [limitLow, limitHigh]. call() then reads each device's name, vendor, model and
 * supported services and returns one Device per answer.
 */
public abstract class BaseDiscoveryCallable extends DeviceEventAdapter implements Callable<Set<Device>> {
    private final DeviceDiscoveryListener discoveryListener;
    private final LocalDevice localDevice;
    private final long limitLow;
    private final long limitHigh;
    private final Map<Integer, RemoteDevice> found = new ConcurrentHashMap<>();

    public BaseDiscoveryCallable(DeviceDiscoveryListener discoveryListener, LocalDevice localDevice, long limitLow, long limitHigh) {
        this.discoveryListener = discoveryListener;
        this.localDevice = localDevice;
        this.limitLow = limitLow;
        this.limitHigh = limitHigh;
    }

    @Override
    public void iAmReceived(RemoteDevice remoteDevice) {
        int instance = remoteDevice.getInstanceNumber();
        if (instance >= limitLow && instance <= limitHigh)
            found.put(instance, remoteDevice);
    }

    @Override
    public Set<Device> call() {
        Set<Device> devices = new LinkedHashSet<>();
        for (RemoteDevice remoteDevice : found.values()) {
            try {
                DiscoveryUtils.getExtendedDeviceInformation(localDevice, remoteDevice);
            } catch (BACnetException e) {
                Log.e("TeslaScada2Runtime", e.toString());
            }
            Device device = createDevice(remoteDevice);
            if (remoteDevice.getName() != null)
                device.setName(remoteDevice.getName());
            if (remoteDevice.getVendorName() != null)
                device.setVendorName(remoteDevice.getVendorName());
            if (remoteDevice.getModelName() != null)
                device.setModelName(remoteDevice.getModelName());
            devices.add(device);
            discoveryListener.deviceDiscovered(device);
        }
        return devices;
    }

    protected abstract Device createDevice(RemoteDevice remoteDevice);
}
