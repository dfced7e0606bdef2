// Small working replacement of the EtherNet/IP library ethernetip4j (not served), written from the app's callers.
package se.opendataexchange.ethernetip4j.clx;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import se.opendataexchange.ethernetip4j.exceptions.InvalidTypeException;
import se.opendataexchange.ethernetip4j.exceptions.NoValueInResponseException;

/**
 * Small working replacement of ethernetip4j's Logix communicator, written from the app's callers:
 * CIP Read Tag (0x4C), Write Tag (0x4D) and Multiple Service Packet (0x0A) requests, sent by
 * Unconnected Send (0x52) along the route port/slot (backplane port 1, slot 0 unless given).
 * Atomic types BOOL, SINT, INT, DINT and REAL are read as Boolean, Byte, Short, Integer and Float;
 * STRING tags through readString/writeString.
 */
public class SimpleLogixCommunicator extends ControlLogixConnector {
    static final int BOOL = 0xC1, SINT = 0xC2, INT = 0xC3, DINT = 0xC4, REAL = 0xCA;
    /** Structure type of the predefined STRING (LEN DINT, DATA SINT[82]). */
    static final int STRUCT = 0x02A0, STRING_HANDLE = 0x0FCE, STRING_LENGTH = 82;

    public SimpleLogixCommunicator(String host, int port) throws IOException {
        super(host, port);
    }

    public Object read(String tag) throws IOException {
        return read(tag, (byte) 1, (byte) 0);
    }

    public Object read(String tag, byte cpuSlot) throws IOException {
        return read(tag, (byte) 1, cpuSlot);
    }

    public Object read(String tag, byte ethernetSlot, byte cpuSlot) throws IOException {
        return values(routed(readTag(tag, 1), ethernetSlot, cpuSlot, 0x4C), 1)[0];
    }

    /** Reads count elements from the tag's element on; the result is an array of the element type. */
    public Object read(String tag, int count) throws IOException {
        return read(tag, count, (byte) 1, (byte) 0);
    }

    public Object read(String tag, int count, byte cpuSlot) throws IOException {
        return read(tag, count, (byte) 1, cpuSlot);
    }

    public Object read(String tag, int count, byte ethernetSlot, byte cpuSlot) throws IOException {
        return values(routed(readTag(tag, count), ethernetSlot, cpuSlot, 0x4C), count);
    }

    /** Reads many tags in one Multiple Service Packet; a tag the PLC refuses gives null. */
    public Object[] read(String[] tags) throws IOException {
        return read(tags, (byte) 1, (byte) 0);
    }

    public Object[] read(String[] tags, byte cpuSlot) throws IOException {
        return read(tags, (byte) 1, cpuSlot);
    }

    public Object[] read(String[] tags, byte ethernetSlot, byte cpuSlot) throws IOException {
        byte[][] requests = new byte[tags.length][];
        for (int i = 0; i < tags.length; i++) requests[i] = readTag(tags[i], 1);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int offset = 2 + 2 * tags.length;
        data.write(tags.length);
        data.write(tags.length >> 8);
        for (byte[] r : requests) {
            data.write(offset);
            data.write(offset >> 8);
            offset += r.length;
        }
        for (byte[] r : requests) data.write(r, 0, r.length);
        byte[] router = {0x20, 0x02, 0x24, 0x01};
        ByteBuffer reply = routed(cip(0x0A, router, data.toByteArray()), ethernetSlot, cpuSlot, 0x0A);
        int start = reply.position();
        int count = reply.getShort() & 0xffff;
        Object[] result = new Object[tags.length];
        for (int i = 0; i < count && i < tags.length; i++) {
            int from = start + (reply.getShort(start + 2 + 2 * i) & 0xffff);
            int to = i + 1 < count ? start + (reply.getShort(start + 4 + 2 * i) & 0xffff) : reply.limit();
            ByteBuffer item = ByteBuffer.wrap(reply.array(), reply.arrayOffset() + from, to - from).slice().order(ByteOrder.LITTLE_ENDIAN);
            try {
                result[i] = values(checkReply(item, 0x4C), 1)[0];
            } catch (IOException e) {
                result[i] = null;
            }
        }
        return result;
    }

    public void write(String tag, Object value) throws IOException {
        write(tag, value, (byte) 1, (byte) 0);
    }

    public void write(String tag, Object value, byte cpuSlot) throws IOException {
        write(tag, value, (byte) 1, cpuSlot);
    }

    public void write(String tag, Object value, byte ethernetSlot, byte cpuSlot) throws IOException {
        write(tag, new Object[] {value}, 1, ethernetSlot, cpuSlot);
    }

    /** Writes count elements of an array (Byte[], Short[], Integer[] or Float[]); null elements go as 0. */
    public void write(String tag, Object values, int count) throws IOException {
        write(tag, values, count, (byte) 1, (byte) 0);
    }

    public void write(String tag, Object values, int count, byte cpuSlot) throws IOException {
        write(tag, values, count, (byte) 1, cpuSlot);
    }

    public void write(String tag, Object values, int count, byte ethernetSlot, byte cpuSlot) throws IOException {
        if (!(values instanceof Object[])) throw new InvalidTypeException("not an array: " + values);
        Object[] array = (Object[]) values;
        Class<?> element = array.getClass().getComponentType();
        for (Object v : array) if (v != null) element = v.getClass();
        int type = element == Boolean.class ? BOOL : element == Byte.class ? SINT : element == Short.class ? INT
                : element == Integer.class ? DINT : element == Float.class ? REAL : 0;
        if (type == 0) throw new InvalidTypeException("no CIP type for " + element.getSimpleName());
        ByteBuffer data = ByteBuffer.allocate(4 + count * size(type)).order(ByteOrder.LITTLE_ENDIAN);
        data.putShort((short) type).putShort((short) count);
        for (int i = 0; i < count; i++) {
            Object v = i < array.length ? array[i] : null;
            if (type == BOOL) data.put((byte) (Boolean.TRUE.equals(v) ? 1 : 0));
            else if (type == REAL) data.putFloat(v == null ? 0f : ((Number) v).floatValue());
            else if (type == DINT) data.putInt(v == null ? 0 : ((Number) v).intValue());
            else if (type == INT) data.putShort(v == null ? 0 : ((Number) v).shortValue());
            else data.put(v == null ? 0 : ((Number) v).byteValue());
        }
        routed(cip(0x4D, path(tag), data.array()), ethernetSlot, cpuSlot, 0x4D);
    }

    public String readString(String tag) throws IOException {
        return readString(tag, (byte) 1, (byte) 0);
    }

    public String readString(String tag, byte ethernetSlot, byte cpuSlot) throws IOException {
        ByteBuffer reply = routed(readTag(tag, 1), ethernetSlot, cpuSlot, 0x4C);
        if (reply.remaining() < 8) throw new NoValueInResponseException("no value for " + tag);
        if ((reply.getShort() & 0xffff) != STRUCT || (reply.getShort() & 0xffff) != STRING_HANDLE)
            throw new InvalidTypeException(tag + " is not a STRING");
        int length = Math.max(0, Math.min(reply.getInt(), Math.min(STRING_LENGTH, reply.remaining())));
        return new String(reply.array(), reply.arrayOffset() + reply.position(), length, StandardCharsets.ISO_8859_1);
    }

    public void writeString(String tag, String value) throws IOException {
        writeString(tag, value, (byte) 1, (byte) 0);
    }

    public void writeString(String tag, String value, byte ethernetSlot, byte cpuSlot) throws IOException {
        byte[] text = value.getBytes(StandardCharsets.ISO_8859_1);
        int length = Math.min(text.length, STRING_LENGTH);
        ByteBuffer data = ByteBuffer.allocate(6 + 4 + STRING_LENGTH + 2).order(ByteOrder.LITTLE_ENDIAN);
        data.putShort((short) STRUCT).putShort((short) STRING_HANDLE).putShort((short) 1);
        data.putInt(length).put(text, 0, length);
        routed(cip(0x4D, path(tag), data.array()), ethernetSlot, cpuSlot, 0x4D);
    }

    private static byte[] readTag(String tag, int count) {
        return cip(0x4C, path(tag), new byte[] {(byte) count, (byte) (count >> 8)});
    }

    /** Sends the request by Unconnected Send to the Connection Manager along port/slot. */
    private ByteBuffer routed(byte[] request, byte port, byte slot, int service) throws IOException {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(0x0A); // priority / time tick: 1024 ms
        data.write(0x0E); // 14 ticks
        data.write(request.length);
        data.write(request.length >> 8);
        data.write(request, 0, request.length);
        if (request.length % 2 == 1) data.write(0);
        data.write(1); // route path size in words
        data.write(0);
        data.write(port);
        data.write(slot);
        return request(cip(0x52, new byte[] {0x20, 0x06, 0x24, 0x01}, data.toByteArray()), service);
    }

    /**
     * Encodes a tag name as an IOI path: one ANSI symbolic segment per '.'-separated member and an
     * element segment per index, e.g. "Program:Main.Levels[2]" or "Matrix[1,2]".
     */
    static byte[] path(String tag) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (String member : tag.split("\\.")) {
            int bracket = member.indexOf('[');
            String name = bracket < 0 ? member : member.substring(0, bracket);
            byte[] n = name.getBytes(StandardCharsets.US_ASCII);
            b.write(0x91);
            b.write(n.length);
            b.write(n, 0, n.length);
            if (n.length % 2 == 1) b.write(0);
            if (bracket < 0) continue;
            for (String index : member.substring(bracket + 1, member.indexOf(']')).split(",")) {
                int i = Integer.parseInt(index.trim());
                if (i < 0x100) {
                    b.write(0x28);
                    b.write(i);
                } else if (i < 0x10000) {
                    b.write(new byte[] {0x29, 0, (byte) i, (byte) (i >> 8)}, 0, 4);
                } else {
                    b.write(new byte[] {0x2A, 0, (byte) i, (byte) (i >> 8), (byte) (i >> 16), (byte) (i >> 24)}, 0, 6);
                }
            }
        }
        return b.toByteArray();
    }

    private static int size(int type) {
        return type == DINT || type == REAL ? 4 : type == INT ? 2 : 1;
    }

    /** Decodes a Read Tag reply (type, then count elements) into an array of the element type. */
    private static Object[] values(ByteBuffer reply, int count) throws IOException {
        if (reply.remaining() < 2) throw new NoValueInResponseException("no value in reply");
        int type = reply.getShort() & 0xffff;
        if (type != BOOL && type != SINT && type != INT && type != DINT && type != REAL)
            throw new InvalidTypeException(String.format("CIP type 0x%04X", type));
        if (reply.remaining() < count * size(type)) throw new NoValueInResponseException("short reply");
        Object[] values = type == BOOL ? new Boolean[count] : type == SINT ? new Byte[count]
                : type == INT ? new Short[count] : type == DINT ? new Integer[count] : new Float[count];
        for (int i = 0; i < count; i++) {
            switch (type) {
                case BOOL: values[i] = reply.get() != 0; break;
                case SINT: values[i] = reply.get(); break;
                case INT: values[i] = reply.getShort(); break;
                case DINT: values[i] = reply.getInt(); break;
                default: values[i] = reply.getFloat();
            }
        }
        return values;
    }
}
