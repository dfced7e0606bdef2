package s2;

/**
 * The eLogLevel class provides the selection of the log level. This class cannot be inherited.
 */
public enum eLogLevel {
    Information(0),
    Error(1);
    private final int value;

    private eLogLevel(int val) {
        this.value = val;
    }

    /**
     * Returns the explicit code: Information is 0 and Error is 1, which here equals the ordinal.
     */
    public final int getValue() {
        return value;
    }

    /**
     * Returns the constant names in declaration order.
     */
    public static String[] getEnumMember() {

        String[] out = new String[eLogLevel.values().length];

        int i = 0;
        for (eLogLevel enumValue : eLogLevel.values()) {
            out[i] = enumValue.toString();
            i++;
        }

        return out;

    }
}
