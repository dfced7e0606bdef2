package s2;

/**
 * Codes are neither sequential nor single-signed, so convert through getCode(), never ordinal().
 */
enum ErrorCode {

    UNKNOWN(-9999),

    TIMEOUT(0x04),

    ACCESS_DENIED(0x28),

    OUT_OF_RANGE(0x29),

    INVALID_LENGTH(0x12),

    NO_CONNECTION(-1),

    NOT_CONNECTED(-2),

    PROTOCOL_ERROR(-3),

    BAD_RESPONSE(-4),

    BAD_REQUEST(-5),

    WRONG_STATE(-6),

    NOT_SUPPORTED(-7),

    BUSY(-8),

    CANCELLED(-9),

    FAILED(-10);

    private final int code;

    /**
     * Returns the integer representation of the error code.
     *
     * @return The error code.
     */
    final int getCode() {
        return code;
    }

    ErrorCode(int value) {
        this.code = value;
    }
}
