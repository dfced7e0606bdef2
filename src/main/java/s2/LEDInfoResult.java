package s2;

import java.util.ArrayList;

/**
 * The LEDs of the CPU, one sLEDInfo each. The list starts empty.
 */
public class LEDInfoResult extends OperationResult {

    public enum eLEDIdentifier { RUN, STOP }

    public enum eLEDFlashing { not_flashing, flashing }

    /**
     * One LED: which it is, whether it is lit and whether it flashes.
     */
    public static class sLEDInfo {
        public eLEDIdentifier identifier;
        public boolean state;
        public eLEDFlashing flashing = eLEDFlashing.not_flashing;
    }

    private ArrayList<sLEDInfo> ledInfo = new ArrayList<sLEDInfo>();

    @Deprecated
    public ArrayList<sLEDInfo> LEDInfo() {
        return getLEDInfo();
    }

    /**
     * Returns the internal list itself.
     */
    public ArrayList<sLEDInfo> getLEDInfo() {
        return ledInfo;
    }
}
