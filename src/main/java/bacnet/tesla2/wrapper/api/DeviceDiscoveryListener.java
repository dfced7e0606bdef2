package bacnet.tesla2.wrapper.api;

/**
 * This listener interface should be implemented by the user of the BACnet4J API.
 * It is passed in to the devide discovery process in order to be notified when a
 * remote device has been discovered.
 */
public interface DeviceDiscoveryListener {
    /**
     * This method is called whenever a device has been discovered. A reference to
     * the instabtiated Device object is passed in to enable the user to call this
     * Devices methods.
     * @param device A Device object.
     */
    void deviceDiscovered(Device device);
}
