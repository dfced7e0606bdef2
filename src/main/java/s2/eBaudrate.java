package s2;

/**
 * The eBaudrate class provides the selection of the baudrates. This class cannot be inherited.
 */
public enum eBaudrate {
    b9600(9600),
    b19200(19200),
    b38400(38400),
    b57600(57600),
    b115200(115200);
    private final int value;

    private eBaudrate(int val) {
        this.value = val;
    }

    /**
     * Returns the numeric rate, e.g. b19200 gives 19200.
     */
    public final int getValue() {
        return value;
    }

    /**
     * Returns the constant names in declaration order, starting with "b9600".
     */
    public static String[] getBaudrateMember() {

        String[] out = new String[eBaudrate.values().length];

        int i = 0;
        for (eBaudrate enumValue : eBaudrate.values()) {
            out[i] = enumValue.toString();
            i++;
        }

        return out;

    }
}
