package tesla.scada2.model.servers;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import modbus.tesla2.serv.protocol.ModbusFactory;
import modbus.tesla2.serv.protocol.ModbusMaster;
import modbus.tesla2.serv.protocol.code.DataType;
import modbus.tesla2.serv.protocol.exception.ErrorResponseException;
import modbus.tesla2.serv.protocol.exception.ModbusInitException;
import modbus.tesla2.serv.protocol.exception.ModbusTransportException;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.pointers.ModbusPointer;

/**
 * Modbus client for one device: reads the observed tags each poll cycle and writes queued values.
 * ModbusServer gives it a UDP master when its type is "UDP", else a TCP master (MBAP, or RTU frames
 * over the socket when rtuviatcp is set);
 * ModbusRTUClient gives it an RTU master on a USB serial port. The range code of an address is the
 * read function: 1 coils, 2 discrete inputs, 3 holding registers, 4 input registers. With
 * quierytype 0 every tag is asked for on its own; any other value first reads the tags' addresses
 * in blocks, one request per run of neighbouring addresses of a slave and range.
 */
public class ModbusClient extends PLCClient {
    private static final int MAXREGISTERS = 125, MAXBITS = 2000;
    protected byte quierytype;
    protected boolean function6;
    protected ModbusMaster master;

    public ModbusClient() {
        super();
    }

    /**
     * Same settings as ModbusRTUClient: the poll interval is also the request timeout, with 2
     * retries, and withoutfun6 sets multiple-writes-only.
     */
    public ModbusClient(ModbusServer server) {
        super();
        servername = server.getName();
        pollinterval = server.getInterval();
        quierytype = server.getRequesttype();
        function6 = server.isWithoutfun6();
        if ("UDP".equals(server.getType())) master = new ModbusFactory().createUdpMaster(server.getIpaddress(), server.getPort());
        else master = new ModbusFactory().createTcpMaster(server.getIpaddress(), server.getPort(), server.isRtuviatcp());
        master.setTimeout(server.getInterval());
        master.setRetries(2);
        master.setMultipleWritesOnly(function6);
    }

    @Override
    public boolean ConnectClient() {
        // Tags are filled even when the connection then fails.
        fillTags(servername, Tags, new ModbusPointer());
        try {
            master.init();
        } catch (ModbusInitException e) {
            Log.e("TeslaScada2Runtime", e.toString());
            connected = false;
            return false;
        }
        return super.ConnectClient();
    }

    @Override
    public boolean DisconnectClient() {
        if (master != null) master.destroy();
        return super.DisconnectClient();
    }

    /**
     * Leaves connected as it is, so the poll loop still counts the failed cycles and reports the
     * loss.
     */
    @Override
    public boolean reconnect() {
        try {
            master.init();
        } catch (ModbusInitException e) {
            return false;
        }
        return true;
    }

    @Override
    public synchronized boolean AddWriteValue(Tag tag, Value value) {
        super.AddWriteValue(tag, value);
        if (tag == null || value == null) return false;
        ModbusPointer p = tag.getOutputModbusPointer();
        // Discrete inputs and input registers cannot be written.
        if (p == null || p.getRange() == 2 || p.getRange() == 4) return false;
        Log.d("TeslaScada2Runtime", "AddWriteValue " + p.PointerToString() + " " + value);
        // Only the latest queued value per tag is kept.
        writevalues.put(tag, value);
        return true;
    }

    private static boolean isBit(ModbusPointer p) {
        return p.getDatatype() == DataType.BINARY || p.getBit() >= 0;
    }

    private static Number number(int datatype, Value value) {
        if (datatype == 8 || datatype == 9) return value.floatValue();
        if (datatype == 14 || datatype == 15) return value.doubleValue();
        return value.longValue();
    }

    private boolean write(ModbusPointer p, short[] registers) {
        try {
            master.writeRegisters(p.getSlaveid(), p.getOffset(), registers);
            readregisters.clear();
            return true;
        } catch (Exception e) {
            Log.e("TeslaScada2Runtime", "Modbus write " + p.PointerToString() + ": " + e);
            return false;
        }
    }

    @Override
    protected boolean WriteData(Tag tag, Value value) {
        ModbusPointer p = tag.getOutputModbusPointer();
        if (p == null) return false;
        if (p.getRange() == 1) {
            try {
                master.writeCoils(p.getSlaveid(), p.getOffset(), new boolean[] {value.booleanValue()});
                readregisters.clear();
                return true;
            } catch (Exception e) {
                Log.e("TeslaScada2Runtime", "Modbus write " + p.PointerToString() + ": " + e);
                return false;
            }
        }
        if (!isBit(p)) return write(p, DataType.encode(p.getDatatype(), number(p.getDatatype(), value)));
        // A bit of a register is a read-modify-write, so the other bits keep their values.
        short r;
        try {
            r = master.readRegisters(p.getSlaveid(), 3, p.getOffset(), 1)[0];
        } catch (Exception e) {
            return false;
        }
        int mask = 1 << Math.max(p.getBit(), 0);
        return write(p, new short[] {(short) (value.booleanValue() ? r | mask : r & ~mask)});
    }

    /** Element type 0 packs two characters per register, the first in the high byte; 1 puts one in each. */
    @Override
    protected boolean WriteString(Tag tag, Value value) {
        ModbusPointer p = tag.getOutputModbusPointer();
        if (p == null || tag.getElementtype() > 1 || !(value.getValue() instanceof String)) return false;
        String s = (String) value.getValue();
        boolean packed = tag.getElementtype() == 0;
        int n = tag.getNumberofelements();
        short[] r = new short[packed ? (n + 1) / 2 : n];
        // Longer text is cut at numberofelements characters; shorter text is padded with zeros.
        for (int i = 0; i < Math.min(s.length(), n); i++) {
            int c = s.charAt(i) & 0xff;
            if (packed) r[i / 2] |= (i % 2 == 0) ? c << 8 : c;
            else r[i] = (short) c;
        }
        return write(p, r);
    }

    /** Text in the "[1, 2, 3]" form ReadArray gives; the elements are of the address's data type. */
    @Override
    protected boolean WriteArray(Tag tag, Value value) {
        ModbusPointer p = tag.getOutputModbusPointer();
        if (p == null || !(value.getValue() instanceof String)) return false;
        String str = (String) value.getValue();
        if (str.length() < 2) return false;
        String[] values = str.substring(1, str.length() - 1).split(",");
        int dt = p.getDatatype(), size = DataType.getRegisterCount(dt);
        if (p.getRange() == 1) {
            boolean[] bits = new boolean[values.length];
            for (int i = 0; i < values.length; i++) bits[i] = new Value(values[i].trim()).booleanValue();
            try {
                master.writeCoils(p.getSlaveid(), p.getOffset(), bits);
                return true;
            } catch (Exception e) {
                Log.e("TeslaScada2Runtime", "Modbus write " + p.PointerToString() + ": " + e);
                return false;
            }
        }
        short[] r = new short[values.length * size];
        for (int i = 0; i < values.length; i++)
            System.arraycopy(DataType.encode(dt, number(dt, new Value(values[i].trim()))), 0, r, i * size, size);
        return write(p, r);
    }

    private static String key(int slave, int range, int address) {
        return slave + ";" + range + ";" + address;
    }

    /** Registers of range 3 or 4, from this cycle's cache when all are there. */
    private short[] registers(ModbusPointer p, int count) throws ModbusTransportException, ErrorResponseException {
        short[] r = new short[count];
        for (int i = 0; i < count; i++) {
            Object o = readregisters.get(key(p.getSlaveid(), p.getRange(), p.getOffset() + i));
            if (!(o instanceof Short))
                return keep(p.getSlaveid(), p.getRange(), p.getOffset(), master.readRegisters(p.getSlaveid(), p.getRange(), p.getOffset(), count));
            r[i] = (Short) o;
        }
        return r;
    }

    private short[] keep(int slave, int range, int offset, short[] r) {
        for (int i = 0; i < r.length; i++) readregisters.put(key(slave, range, offset + i), r[i]);
        return r;
    }

    /** Bits of range 1 or 2, from this cycle's cache when all are there. */
    private boolean[] bits(ModbusPointer p, int count) throws ModbusTransportException, ErrorResponseException {
        boolean[] b = new boolean[count];
        for (int i = 0; i < count; i++) {
            Object o = readregisters.get(key(p.getSlaveid(), p.getRange(), p.getOffset() + i));
            if (!(o instanceof Boolean))
                return keep(p.getSlaveid(), p.getRange(), p.getOffset(), master.readBits(p.getSlaveid(), p.getRange(), p.getOffset(), count));
            b[i] = (Boolean) o;
        }
        return b;
    }

    private boolean[] keep(int slave, int range, int offset, boolean[] b) {
        for (int i = 0; i < b.length; i++) readregisters.put(key(slave, range, offset + i), b[i]);
        return b;
    }

    /** How many registers or bits the tag takes at its address. */
    private static int count(Tag tag, ModbusPointer p) {
        int n = tag.getNumberofelements();
        if (tag.getDatatype() == Value.DataType.String) return tag.getElementtype() == 0 ? (n + 1) / 2 : n;
        int size = (p.getRange() <= 2 || isBit(p)) ? 1 : DataType.getRegisterCount(p.getDatatype());
        return tag.getDatatype() == Value.DataType.Array ? n * size : size;
    }

    private String ReadData(ModbusPointer p) throws ModbusTransportException, ErrorResponseException {
        if (p.getRange() == 1 || p.getRange() == 2) return Boolean.toString(bits(p, 1)[0]);
        if (isBit(p)) return Boolean.toString((registers(p, 1)[0] & (1 << Math.max(p.getBit(), 0))) != 0);
        return DataType.decode(p.getDatatype(), registers(p, DataType.getRegisterCount(p.getDatatype())), 0).toString();
    }

    private String ReadString(Tag tag, ModbusPointer p) throws ModbusTransportException, ErrorResponseException {
        if (p.getRange() < 3 || tag.getElementtype() > 1) return null;
        int n = tag.getNumberofelements();
        short[] r = registers(p, count(tag, p));
        StringBuilder sb = new StringBuilder();
        // The text ends at the first zero character.
        for (int i = 0; i < n; i++) {
            int c = tag.getElementtype() == 0 ? (r[i / 2] >> (i % 2 == 0 ? 8 : 0)) & 0xff : r[i] & 0xff;
            if (c == 0) break;
            sb.append((char) c);
        }
        return sb.toString();
    }

    private String ReadArray(Tag tag, ModbusPointer p) throws ModbusTransportException, ErrorResponseException {
        int n = tag.getNumberofelements(), dt = p.getDatatype();
        if (p.getRange() <= 2) return Arrays.toString(bits(p, n));
        short[] r = registers(p, count(tag, p));
        List<Number> values = new ArrayList<Number>();
        for (int i = 0; i < n; i++) values.add(DataType.decode(dt, r, i * DataType.getRegisterCount(dt)));
        return values.toString();
    }

    /**
     * A refused address (exception response) is skipped for a while; a failed exchange also
     * reconnects. Either way the tag gets no value this cycle.
     */
    public String Read(Tag tag) {
        ModbusPointer p = tag.getInputModbusPointer();
        if (p == null || problempointers.contains(p) || p.getRange() < 1 || p.getRange() > 4) return null;
        try {
            if (tag.getDatatype() == Value.DataType.String) return ReadString(tag, p);
            if (tag.getDatatype() == Value.DataType.Array) return ReadArray(tag, p);
            return ReadData(p);
        } catch (ErrorResponseException e) {
            Log.e("TeslaScada2Runtime", servername + " " + p.PointerToString() + ": " + e.getMessage());
            problempointers.add(p);
        } catch (ModbusTransportException e) {
            Log.e("TeslaScada2Runtime", servername + " " + p.PointerToString() + ": " + e.getMessage());
            problempointers.add(p);
            reconnect();
        } catch (NumberFormatException e) {
            // a BCD register holding a digit above 9
            Log.e("TeslaScada2Runtime", servername + " " + p.PointerToString() + ": " + e);
        }
        return null;
    }

    /** Reads the observed tags' addresses in blocks into this cycle's cache (quierytype other than 0). */
    private void readBlocks() {
        Map<Integer, TreeMap<Integer, Integer>> spans = new HashMap<Integer, TreeMap<Integer, Integer>>();
        for (Tag tag : Tags) {
            ModbusPointer p = tag.getInputModbusPointer();
            if (!tag.isObservers() || tag.getAccessmode() == 2 || p == null || problempointers.contains(p)
                    || p.getRange() < 1 || p.getRange() > 4) continue;
            TreeMap<Integer, Integer> m = spans.get(p.getSlaveid() * 8 + p.getRange());
            if (m == null) spans.put(p.getSlaveid() * 8 + p.getRange(), m = new TreeMap<Integer, Integer>());
            Integer end = m.get(p.getOffset());
            m.put(p.getOffset(), Math.max(end == null ? 0 : end, p.getOffset() + count(tag, p) - 1));
        }
        try {
            for (Map.Entry<Integer, TreeMap<Integer, Integer>> e : spans.entrySet()) {
                int slave = e.getKey() / 8, range = e.getKey() % 8, max = range <= 2 ? MAXBITS : MAXREGISTERS;
                int start = -1, end = -1;
                for (Map.Entry<Integer, Integer> s : e.getValue().entrySet()) {
                    if (start >= 0 && s.getKey() <= end + 1 && Math.max(end, s.getValue()) - start < max) {
                        end = Math.max(end, s.getValue());
                        continue;
                    }
                    if (start >= 0) readBlock(slave, range, start, end);
                    start = s.getKey();
                    end = s.getValue();
                }
                readBlock(slave, range, start, end);
            }
        } catch (ModbusTransportException e) {
            // the tags' own reads report the failure
        }
    }

    private void readBlock(int slave, int range, int start, int end) throws ModbusTransportException {
        try {
            if (range <= 2) keep(slave, range, start, master.readBits(slave, range, start, end - start + 1));
            else keep(slave, range, start, master.readRegisters(slave, range, start, end - start + 1));
        } catch (ErrorResponseException e) {
            // a refused block: its tags are asked for one by one
        }
    }

    @Override
    public void TimerMethod() {
        updating = true;
        // The cache lives for one cycle only, and queued writes go out before the reads.
        readregisters.clear();
        CheckWrite();
        if (quierytype != 0) readBlocks();
        for (Tag tag : Tags) {
            // Tags with access mode 2 are not read.
            if (!tag.isObservers() || tag.getAccessmode() == 2) continue;
            pointstoconnect++;
            String value = Read(tag);
            if (value != null) connectedpoints++;
            tag.setValue(value, false);
            if (!connect) break;
        }
        updating = false;
    }
}
