// Small working replacement of the Modbus library's stream helpers, written from the app's callers.
package modbus.tesla2.serv.protocol.sero.io;

public class StreamUtils {
    /** Bytes as two-digit hex separated by spaces, e.g. "01 03 02 00 2a". */
    public static String dumpHex(byte[] b, int offset, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = offset; i < offset + length; i++) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(String.format("%02x", b[i] & 0xff));
        }
        return sb.toString();
    }
}
