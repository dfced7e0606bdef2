// Small working replacement of the EtherNet/IP library ethernetip4j (not served), written from the app's callers.
package se.opendataexchange.ethernetip4j.clx;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import se.opendataexchange.ethernetip4j.exceptions.InvalidTypeException;
import se.opendataexchange.ethernetip4j.exceptions.NoValueInResponseException;
import se.opendataexchange.ethernetip4j.exceptions.OtherWithExtendedCodeException;
import se.opendataexchange.ethernetip4j.exceptions.PathSegmentException;

/**
 * Small working replacement of ethernetip4j's MicroLogix communicator, written from the app's
 * callers: PCCC protected typed logical read (0xA2), write (0xAA) and masked bit write (0xAB) with
 * three address fields, sent in the CIP Execute PCCC service (0x4B) of the PCCC object.
 * Addresses are data-table addresses: file letters, file number, ':' element, optional '.'
 * sub-element (T, C, R words) and optional '/' bit, e.g. "N7:0", "B3:1/4", "T4:2.1", "F8:1", "ST9:0".
 * Word files give Short values, F files Float, bit addresses Boolean; a count above one gives an
 * array. An ST element is read and written whole as a String (count 1); as words (a count above
 * one, or a Number array) it gives its character words, two characters a word, first one high.
 */
public class MicroLogixCommunicator extends ControlLogixConnector {
    static final Pattern ADDRESS = Pattern.compile("([A-Za-z]{1,2})(\\d+):(\\d+)(?:\\.(\\d+))?(?:/(\\d+))?");
    /** File letters in the order of their PCCC file type codes 0x84 to 0x8E. */
    static final String[] TYPES = {"S", "B", "T", "C", "R", "N", "F", "O", "I", "ST", "A"};
    /** Bytes of one ST element: a length word and 82 characters. */
    static final int STRING_BYTES = 84;
    private static final byte[] REQUESTOR = {7, 0x4D, 0, 0x31, 0x32, 0x33, 0x34}; // length, vendor, serial
    private int tns;

    public MicroLogixCommunicator(String host, int port) throws IOException {
        super(host, port);
    }

    public Object ReadValues(String address, int count) throws IOException {
        Address a = new Address(address);
        if (a.bit >= 0) {
            ByteBuffer data = pccc(0xA2, a, 2, null);
            return ((data.getShort() >> a.bit) & 1) == 1;
        }
        if (a.type == 0x8D && count == 1) {
            ByteBuffer data = pccc(0xA2, a, STRING_BYTES, null);
            byte[] chars = new byte[Math.max(0, Math.min(data.getShort(), STRING_BYTES - 2))];
            for (int i = 0; i < chars.length; i++) chars[i] = data.get(2 + (i ^ 1)); // pairs are swapped
            return new String(chars, StandardCharsets.ISO_8859_1);
        }
        if (a.type == 0x8D) a.sub++; // past the length word
        boolean floats = a.type == 0x8A;
        ByteBuffer data = pccc(0xA2, a, count * (floats ? 4 : 2), null);
        Object[] values = floats ? new Float[count] : new Short[count];
        for (int i = 0; i < count; i++) values[i] = floats ? (Object) data.getFloat() : (Object) data.getShort();
        return count == 1 ? values[0] : values;
    }

    /** Writes a value (count 1) or count elements of a Number array; null elements go as 0. */
    public void WriteValues(String address, Object value, int count) throws IOException {
        Address a = new Address(address);
        if (a.bit >= 0) {
            int mask = 1 << a.bit;
            boolean on = value instanceof Boolean ? (Boolean) value : value instanceof Number && ((Number) value).intValue() != 0;
            ByteBuffer data = buffer(4).putShort((short) mask).putShort((short) (on ? mask : 0));
            pccc(0xAB, a, 2, data.array());
            return;
        }
        if (a.type == 0x8D && value instanceof String) {
            byte[] text = ((String) value).getBytes(StandardCharsets.ISO_8859_1);
            byte[] data = new byte[STRING_BYTES];
            int length = Math.min(text.length, STRING_BYTES - 2);
            data[0] = (byte) length;
            for (int i = 0; i < length; i++) data[2 + (i ^ 1)] = text[i];
            pccc(0xAA, a, STRING_BYTES, data);
            return;
        }
        if (a.type == 0x8D) a.sub++;
        Object[] values = value instanceof Object[] ? (Object[]) value : new Object[] {value};
        boolean floats = a.type == 0x8A;
        ByteBuffer data = buffer(count * (floats ? 4 : 2));
        for (int i = 0; i < count; i++) {
            Object v = i < values.length ? values[i] : null;
            if (v != null && !(v instanceof Number)) throw new InvalidTypeException("not a number: " + v);
            Number n = v == null ? 0 : (Number) v;
            if (floats) data.putFloat(n.floatValue());
            else data.putShort(n.shortValue());
        }
        pccc(0xAA, a, data.capacity(), data.array());
    }

    private static ByteBuffer buffer(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** One PCCC command (CMD 0x0F) with byte size, file, type, element and sub-element; returns the reply data. */
    private ByteBuffer pccc(int function, Address a, int bytes, byte[] data) throws IOException {
        int id = ++tns & 0xffff;
        ByteBuffer request = buffer(REQUESTOR.length + 5 + 5 * 3 + (data == null ? 0 : data.length));
        request.put(REQUESTOR).put((byte) 0x0F).put((byte) 0).putShort((short) id).put((byte) function).put((byte) bytes);
        field(request, a.file);
        request.put((byte) a.type);
        field(request, a.element);
        field(request, a.sub);
        if (data != null) request.put(data);
        byte[] message = new byte[request.position()];
        System.arraycopy(request.array(), 0, message, 0, message.length);
        ByteBuffer reply = request(cip(0x4B, new byte[] {0x20, 0x67, 0x24, 0x01}, message), 0x4B);
        reply.position(reply.position() + (reply.get(reply.position()) & 0xff)); // requestor id
        if (reply.remaining() < 4) throw new NoValueInResponseException("short PCCC reply");
        int cmd = reply.get() & 0xff;
        int sts = reply.get() & 0xff;
        int replyTns = reply.getShort() & 0xffff;
        if (cmd != 0x4F || replyTns != id) throw new IOException("PCCC reply " + cmd + "/" + replyTns + " for " + id);
        if (sts != 0) {
            int ext = sts == 0xF0 && reply.hasRemaining() ? reply.get() & 0xff : 0;
            throw new OtherWithExtendedCodeException(String.format("PCCC STS 0x%02X, EXT STS 0x%02X at %s", sts, ext, a.text));
        }
        if (data == null && reply.remaining() < bytes) throw new NoValueInResponseException("no value for " + a.text);
        return reply.slice().order(ByteOrder.LITTLE_ENDIAN);
    }

    /** An address field: one byte, or 0xFF and a 16-bit value from 255 on. */
    private static void field(ByteBuffer b, int value) {
        if (value < 0xFF) b.put((byte) value);
        else b.put((byte) 0xFF).putShort((short) value);
    }

    static final class Address {
        final String text;
        final int type, file, element, bit;
        int sub;

        Address(String text) throws PathSegmentException {
            this.text = text;
            Matcher m = ADDRESS.matcher(text == null ? "" : text.trim());
            int at = m.matches() ? java.util.Arrays.asList(TYPES).indexOf(m.group(1).toUpperCase()) : -1;
            if (at < 0) throw new PathSegmentException("not a data-table address: " + text);
            type = 0x84 + at;
            file = Integer.parseInt(m.group(2));
            element = Integer.parseInt(m.group(3));
            sub = m.group(4) == null ? 0 : Integer.parseInt(m.group(4));
            bit = m.group(5) == null ? -1 : Integer.parseInt(m.group(5));
        }
    }
}
