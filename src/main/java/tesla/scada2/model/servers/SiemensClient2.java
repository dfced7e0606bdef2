package tesla.scada2.model.servers;

import android.util.Log;

import java.util.Arrays;

import s2.ConnectResult;
import s2.OperationResult;
import s2.ReadDataRequest;
import s2.ReadDataResult;
import s2.TCP_ISO_Device;
import s2.WriteDataRequest;
import s2.eDataType;
import s2.ePLCType;
import s2.eRegion;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.pointers.SiemensPointer;

/**
 * Siemens S7 client over the bundled s2 library (request type 0): one TCP_ISO_Device (ISO-on-TCP
 * with rack and slot; PLCtype is the index of s2's ePLCType). Each poll reads every observed tag
 * with an s2 ReadDataRequest and writes the queued values with WriteDataRequests. Pointer
 * datatypes 0..6 are s2's BIT, BYTE, INT, DINT, REAL, WORD, DWORD, the same values SiemensClient
 * reads over libnodave; strings and arrays take the element types SiemensClient takes.
 */
public class SiemensClient2 extends PLCClient {
    /** SiemensPointer areas 0..3 */
    private static final eRegion[] AREAS = {eRegion.Input, eRegion.Output, eRegion.Flags_Markers, eRegion.DataBlock};
    /** SiemensPointer datatypes 0..6 */
    private static final eDataType[] TYPES = {eDataType.BIT, eDataType.BYTE, eDataType.INT, eDataType.DINT,
            eDataType.REAL, eDataType.WORD, eDataType.DWORD};
    private TCP_ISO_Device device;

    public SiemensClient2(SiemensServer server) {
        servername = server.getName();
        pollinterval = server.getInterval();
        ePLCType[] types = ePLCType.values();
        int plctype = server.getPLCtype();
        device = new TCP_ISO_Device(server.getIpaddress(), server.getPort(), server.getRack(), server.getSlot(),
                plctype >= 0 && plctype < types.length ? types[plctype] : ePLCType.S7_300_400_compatibel);
    }

    @Override
    public boolean ConnectClient() {
        // Tags are filled even when the connection then fails.
        fillTags(servername, Tags, new SiemensPointer());
        ConnectResult result = device.Connect();
        Log.d("TeslaScada2Runtime", servername + " connect: " + result.getQuality() + " " + result.getMessage());
        if (!device.IsConnected()) {
            connected = false;
            return false;
        }
        return super.ConnectClient();
    }

    @Override
    public boolean reconnect() {
        device.disConnect();
        return device.Connect().getQuality() == OperationResult.eQuality.GOOD;
    }

    @Override
    public boolean DisconnectClient() {
        device.disConnect();
        return super.DisconnectClient();
    }

    @Override
    public boolean AddWriteValue(Tag tag, Value value) {
        super.AddWriteValue(tag, value);
        if (tag == null || value == null) return false;
        SiemensPointer wp = tag.getOutputSiemensPointer();
        // inputs (area 0) are not written
        if (wp == null || wp.getArea() == 0) return false;
        Log.d("TeslaScada2Runtime", "AddWriteValue  " + wp.PointerToString() + " " + value);
        writevalues.remove(tag);
        writevalues.put(tag, value);
        return true;
    }

    private static eRegion region(SiemensPointer p) {
        return p.getArea() >= 0 && p.getArea() < AREAS.length ? AREAS[p.getArea()] : null;
    }

    /** The s2 type of an array's elements, null for a datatype/elementtype pair SiemensClient does not take. */
    private static eDataType arrayType(int datatype, byte elementtype) {
        if (datatype == 1 && elementtype == 0) return eDataType.BYTE;
        if ((datatype == 2 || datatype == 5) && elementtype == 1) return eDataType.INT;
        if ((datatype == 3 || datatype == 6) && elementtype == 2) return eDataType.DINT;
        if (datatype == 4 && elementtype == 3) return eDataType.REAL;
        return null;
    }

    /** Strings: one character a byte (datatype 1) or in the low byte of each word (2, 5). */
    private static boolean stringType(int datatype, byte elementtype) {
        return (datatype == 1 && elementtype == 0) || ((datatype == 2 || datatype == 5) && elementtype == 1);
    }

    public String Read(Tag tag) {
        if (tag == null) return null;
        SiemensPointer p = tag.getInputSiemensPointer();
        if (p == null || problempointers.contains(p) || region(p) == null) return null;
        int dt = p.getDatatype();
        int n = tag.getNumberofelements();
        try {
            ReadDataRequest request;
            if (tag.getDatatype() == Value.DataType.String) {
                if (!stringType(dt, tag.getElementtype())) return null;
                request = new ReadDataRequest(region(p), p.getDbnum(), p.getBytenumber(), eDataType.BYTE, dt == 1 ? n : 2 * n);
            } else if (tag.getDatatype() == Value.DataType.Array) {
                eDataType type = arrayType(dt, tag.getElementtype());
                if (type == null) return null;
                request = new ReadDataRequest(region(p), p.getDbnum(), p.getBytenumber(), type, n);
            } else if (dt == 0) {
                request = new ReadDataRequest(region(p), p.getDbnum(), p.getBytenumber(), eDataType.BIT, 1, p.getBit());
            } else if (dt > 0 && dt < TYPES.length) {
                request = new ReadDataRequest(region(p), p.getDbnum(), p.getBytenumber(), TYPES[dt], 1);
            } else {
                return "unknown";
            }
            ReadDataResult result = device.readData(request);
            if (result.getQuality() != OperationResult.eQuality.GOOD) {
                // An address the PLC refuses is parked; a lost connection is opened again by the next poll.
                if (device.IsConnected()) problempointers.add(p);
                return null;
            }
            if (tag.getDatatype() == Value.DataType.String) {
                // zero terminated
                byte[] b = (byte[]) result.getBuffer();
                byte[] chars = new byte[n];
                int len = 0;
                for (int i = dt == 1 ? 0 : 1; i < b.length && b[i] != 0; i += dt == 1 ? 1 : 2) chars[len++] = b[i];
                return new String(chars, 0, len);
            }
            if (tag.getDatatype() == Value.DataType.Array) return Arrays.toString(result.getValues());
            return String.valueOf(result.getValues()[0]);
        } catch (IllegalArgumentException e) {
            // s2 refuses the address (negative DB, bit outside 0..7)
            problempointers.add(p);
            return null;
        }
    }

    private boolean write(WriteDataRequest request) {
        return device.writeData(request).getQuality() == OperationResult.eQuality.GOOD;
    }

    @Override
    protected boolean WriteData(Tag tag, Value value) {
        if (tag == null || value == null) return false;
        SiemensPointer wp = tag.getOutputSiemensPointer();
        if (wp == null || problempointers.contains(wp) || region(wp) == null) return false;
        WriteDataRequest request = wp.getDatatype() == 0
                ? new WriteDataRequest(region(wp), wp.getDbnum(), wp.getBytenumber(), wp.getBit())
                : new WriteDataRequest(region(wp), wp.getDbnum(), wp.getBytenumber());
        switch (wp.getDatatype()) {
            case 0:
                request.addBit(value.booleanValue());
                break;
            case 1:
                request.addByte(value.byteValue());
                break;
            case 2:
                request.addInt(value.shortValue());
                break;
            case 3:
                request.addDInt(value.intValue());
                break;
            case 4:
                request.addReal(value.floatValue());
                break;
            case 5:
                request.addWord(value.intValue());
                break;
            case 6:
                request.addDWord(value.longValue());
                break;
            default:
                return false;
        }
        return write(request);
    }

    @Override
    protected boolean WriteString(Tag tag, Value value) {
        if (tag == null || value == null || !(value.getValue() instanceof String)) return false;
        SiemensPointer wp = tag.getOutputSiemensPointer();
        if (wp == null || region(wp) == null || !stringType(wp.getDatatype(), tag.getElementtype())) return false;
        String str = (String) value.getValue();
        int step = wp.getDatatype() == 1 ? 1 : 2;
        // zero padded over the whole area
        byte[] data = new byte[tag.getNumberofelements() * step];
        for (int i = 0; i < str.length() && i * step < data.length; i++) data[i * step + step - 1] = (byte) str.charAt(i);
        WriteDataRequest request = new WriteDataRequest(region(wp), wp.getDbnum(), wp.getBytenumber());
        request.addByte(data);
        return write(request);
    }

    @Override
    protected boolean WriteArray(Tag tag, Value value) {
        if (tag == null || value == null || !(value.getValue() instanceof String)) return false;
        SiemensPointer wp = tag.getOutputSiemensPointer();
        if (wp == null || region(wp) == null) return false;
        eDataType type = arrayType(wp.getDatatype(), tag.getElementtype());
        String str = (String) value.getValue();
        if (type == null || str.length() < 2) return false;
        // "[1, 2, 3]" as Read gives it; missing items are written as 0, an unparsable one fails the write
        String[] items = str.substring(1, str.length() - 1).split(",");
        WriteDataRequest request = new WriteDataRequest(region(wp), wp.getDbnum(), wp.getBytenumber());
        for (int i = 0; i < tag.getNumberofelements(); i++) {
            String item = i < items.length ? items[i].trim() : "0";
            Number number = 0;
            try {
                if (type == eDataType.BYTE) number = Byte.valueOf(item);
                else if (type == eDataType.INT) number = Short.valueOf(item);
                else if (type == eDataType.DINT) number = Integer.valueOf(item);
                else number = Float.valueOf(item);
            } catch (NumberFormatException e) {
                return false;
            }
            if (type == eDataType.BYTE) request.addByte(number.byteValue());
            else if (type == eDataType.INT) request.addInt(number.shortValue());
            else if (type == eDataType.DINT) request.addDInt(number.intValue());
            else request.addReal(number.floatValue());
        }
        return write(request);
    }

    @Override
    public void TimerMethod() {
        updating = true;
        // A connection the device closed (timeout, PLC gone) is tried again once a poll.
        if (!device.IsConnected()) device.Connect();
        CheckWrite();
        for (Tag tag : Tags) {
            // Tags with access mode 2 (write only) are not read.
            if (tag.isObservers() && tag.getAccessmode() != 2) {
                pointstoconnect++;
                String value = Read(tag);
                if (value != null) connectedpoints++;
                tag.setValue(value, false);
                if (!connect) break;
            }
        }
        updating = false;
    }
}
