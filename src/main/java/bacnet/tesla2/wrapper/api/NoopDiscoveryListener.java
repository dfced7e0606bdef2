/*
 * Discovery listener that ignores every device, for callers that need no notification.
 */
package bacnet.tesla2.wrapper.api;

public class NoopDiscoveryListener implements DeviceDiscoveryListener {
    @Override
    public void deviceDiscovered(Device device) {
        // Noop.
    }
}
