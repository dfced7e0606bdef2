package bacnet.tesla2.wrapper.api;

import com.serotonin.bacnet4j.type.Encodable;

/**
 * Hands BACnet values on unchanged, so callers keep the BACnet type of what they read.
 */
public class BypassBacnetConverter {
    public Encodable fromBacNet(Encodable value) {
        return value;
    }
}
