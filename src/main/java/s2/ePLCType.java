/*
 * Enumerates PLC types. getPLCTypeMember builds a new array of the constant names in declaration
 * order on each call, so callers may modify it freely.
 */
package s2;

/**
 * The ePLCType enumeration provides the possible plc types.
 */
public enum ePLCType {

    S7_300_400_compatibel,
    S7_200_compatibel,
    S7_1200_compatibel,
    S7_1500_compatibel,
    WinAC_RTX_2010_compatibel,
    Logo0BA7_compatibel,
    Logo0BA8_compatibel,
    Other;

    public static String[] getPLCTypeMember() {

        String[] out = new String[ePLCType.values().length];

        int i = 0;
        for (ePLCType enumValue : ePLCType.values()) {
            out[i] = enumValue.toString();
            i++;
        }

        return out;

    }

}
