/*
 * Connects to a PLC over TCP through the libnodave classes and moves tag values between the PLC
 * and the runtime as text. The constructor opens the socket and builds the interface and
 * connection objects on it. ConnectClient then fills the tag list and opens the PLC session, and
 * reconnect tears both down and rebuilds them. Each poll, TimerMethod clears the per-cycle bit
 * cache, runs CheckWrite, then calls Read for each observed tag, which dispatches on the tag's
 * datatype to ReadData, ReadString or ReadArray. WriteData, WriteString and WriteArray encode
 * values for the tag's output pointer in matching layouts, and pointers whose read threw are kept
 * in problempointers and skipped afterwards.
 */
package tesla.scada2.model.servers;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;

import org.libnodave.Nodave;
import org.libnodave.PLCinterface;
import org.libnodave.TCPConnection;

import tesla.scada2.android.Constants;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.pointers.SiemensPointer;

/**
 * Holds one socket and the libnodave objects layered on it: plcinterface wraps the socket streams
 * and tcpconnection wraps plcinterface, so both are rebuilt together whenever the socket is
 * replaced.
 */
public class SiemensClient extends PLCClient {
    /**
     * Replaced on every InitPLCConnection call; the previous socket is closed first.
     */
    Socket sock;
    /**
     * Null until InitPLCConnection succeeds, and always null after the no-argument constructor;
     * ConnectClient checks for this and returns false.
     */
    private TCPConnection tcpconnection;
    private PLCinterface plcinterface;
    private String ipaddress;
    private int port;
    /**
     * Rack and slot are handed unchanged to the TCPConnection constructor.
     */
    private int rack;
    private int slot;

    /**
     * Copies the connection settings from the server description and opens the socket at once, so
     * the interface objects already exist when ConnectClient runs, unless that connect attempt
     * failed.
     */
    public SiemensClient(SiemensServer server) {
        this.ipaddress = server.getIpaddress();
        this.port = server.getPort();
        this.rack = server.getRack();
        this.servername = server.getName();
        this.slot = server.getSlot();
        this.pollinterval = server.getInterval();
        // The connect timeout is derived from pollinterval, so pollinterval must be set before
        // this call.
        InitPLCConnection();
    }

    /**
     * Opens a fresh socket and builds the interface and connection on its streams. On an
     * IOException the new socket is closed, and plcinterface and tcpconnection keep whatever they
     * held before: the objects from an earlier connection after a failed reconnect, or null after
     * a failed first attempt.
     */
    private void InitPLCConnection() {
        try {
            // Closing the old socket first keeps repeated calls from reconnect from leaving
            // sockets open.
            if (sock != null) sock.close();
            sock = new Socket();
            // The timeout is in milliseconds and scales with the poll interval; a pollinterval of
            // 1000 allows 5000 ms. A pollinterval of 0 gives Socket.connect a timeout of 0, which
            // means no timeout.
            sock.connect(new InetSocketAddress(ipaddress, port), 5 * pollinterval);
            if (sock != null) {
                OutputStream os = sock.getOutputStream();
                InputStream is = sock.getInputStream();
                // The name and numeric settings here are fixed; only pollinterval varies per
                // server.
                plcinterface = new PLCinterface(os, is, "IF1", 0, 0x4, pollinterval);
                tcpconnection = new TCPConnection(plcinterface, rack, slot);
            }
        } catch (IOException ex) {
            try {
                if (sock != null) sock.close();
            } catch (IOException ex1) {
            }
        }
    }

    /**
     * Leaves every connection setting at its default and tcpconnection null, so ConnectClient on
     * such an instance returns false without touching the connection flags.
     */
    public SiemensClient() {
        tcpconnection = null;
    }

    /**
     * fillTags runs on every attempt, before the PLC session is opened. A zero result from
     * connectPLC hands over to the parent's ConnectClient. A non-zero result clears both connected
     * and connect, while an exception clears only connected.
     */
    @Override
    public boolean ConnectClient() {
        int res = 0;
        fillTags(servername, Tags, new SiemensPointer());
        try {
            if (tcpconnection != null) res = tcpconnection.connectPLC();
            else return false;
        }
        catch(Exception e) {
            connected=false;
            return false;
        }
        if (res == 0) {
            return super.ConnectClient();
        } else {
            connected=false;
            connect=false;
            return false;
        }
    }

    /**
     * Closes the PLC session and the adapter, opens a new socket and session, and reports whether
     * connectPLC returned 0. Any exception, including one from a failed disconnect or from a null
     * tcpconnection, gives false. connected and connect are left untouched, so callers go by the
     * return value.
     */
    @Override
    public boolean reconnect() {
        boolean result = false;
        try {
            if (tcpconnection != null) tcpconnection.disconnectPLC();
            if (plcinterface != null) plcinterface.disconnectAdapter();
            InitPLCConnection();
            result = (tcpconnection.connectPLC() == 0);
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * The session is closed before the adapter. An IOException from either skips the rest of the
     * try block and is printed, and the parent's DisconnectClient still runs; its result is what
     * this method returns.
     */
    @Override
    public boolean DisconnectClient() {
        try {
            if (tcpconnection != null) tcpconnection.disconnectPLC();
            if (plcinterface != null) plcinterface.disconnectAdapter();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return super.DisconnectClient();
    }

    /**
     * The parent's AddWriteValue always runs first, whatever the arguments, and its result is
     * ignored. The value is then queued in writevalues only when the tag has an output pointer
     * with a non-zero area, and only that case returns true.
     */
    @Override
    public boolean AddWriteValue(Tag tag,Value value) {
        super.AddWriteValue(tag,value);
        if ((tag != null) && (value != null)) {
            SiemensPointer wp = tag.getOutputSiemensPointer();
            if (wp == null) return false;
            Log.d("TeslaScada2Runtime", "AddWriteValue  " + wp.PointerToString() + " " + value);

            // Area 0 is never queued here, even though the parent's AddWriteValue has already been
            // called for it.
            if (wp.getArea() == 0) return false;

            Log.d(Constants.root, writevalues.toString());
            // Removing and then putting keeps a single pending entry per tag, holding the latest
            // value.
            if (writevalues.containsKey(tag)) {
                writevalues.remove(tag);
            }
            writevalues.put(tag, value);
            Log.d(Constants.root, writevalues.toString());
            return true;
        } else return false;
    }

    /**
     * Writes one scalar to the tag's output pointer, taking the byte count and encoding from the
     * pointer's datatype code: 0 is a single bit, 1 one byte, 2 and 5 two bytes, 3 and 6 four
     * bytes, 4 a four-byte float. The result is true only when writeBytes returns zero. Any other
     * outcome, a code without a case, or a pointer listed in problempointers gives false.
     */
    @Override
    protected boolean WriteData(Tag _tag, Value value) {
        if ((_tag != null) && (value != null)) {
            SiemensPointer wp = _tag.getOutputSiemensPointer();
            if (wp == null) return false;
            Log.d("TeslaScada2Runtime", "WriteData  " + wp.PointerToString() + " " + value);
            // Pointers whose read threw earlier are skipped here, but the write path never adds to
            // problempointers itself.
            if (problempointers.contains(wp)) return false;
            int area = wp.getArea();
            // map the pointer's area index onto the libnodave area code
            area = area + 0x81;


            byte datatype = wp.getDatatype();
            int dbnum = wp.getDbnum();
            int address = wp.getBytenumber();
            byte bit = wp.getBit();

            switch (datatype) {
                case 0:
                    // A bit write is a read-modify-write of the whole byte. Clearing the bit cache
                    // here makes any later bit read in this cycle fetch the byte again instead of
                    // using a value cached before this write.
                    readregisters.clear();
                    try {
                        int res = tcpconnection.readBytes(area, dbnum, address, 1, null);
                        if (res != 0) return false;

                        byte tmp = (byte) tcpconnection.getBYTE();
                        byte[] data;

                        if (value.booleanValue()) {
                            // Example with a current byte of 0x05: setting bit 1 gives 0x05 | 0x02
                            // = 0x07.
                            tmp = (byte) (tmp | ((byte) (1 << bit)));
                            data = Nodave.bswap_8(tmp);
                        } else {
                            // Clearing bit 2 of 0x05 gives 0x05 & ~0x04 = 0x01; the other bits
                            // keep the values just read.
                            tmp = (byte) (tmp & (~((byte) (1 << bit))));
                            data = Nodave.bswap_8(tmp);
                        }

                        res = tcpconnection.writeBytes(area, dbnum, address, 1, data);
                        if (res != 0) return false;
                        else return true;
                    } catch (IOException e) {
                    }
                    // An IOException in the bit case is caught without a return, so control
                    // reaches break and the method returns false.
                    break;
                case 1:
                /* SINT signed*/
                    byte[] data = Nodave.bswap_8(value.byteValue());
                    int res;
                    try {
                        res = tcpconnection.writeBytes(area, dbnum, address, 1, data);
                    } catch (IOException e) {
                        return false;
                    }
                    if (res != 0) return false;
                    else return true;
                case 2:
                    // The codes 2 and 5 build the same two bytes from intValue; they differ only
                    // on the read side, where ReadData uses getINT for 2 and getWORD for 5.
                    data = Nodave.bswap_16(value.intValue());
                    try {
                        res = tcpconnection.writeBytes(area, dbnum, address, 2, data);
                    } catch (IOException e1) {
                        return false;
                    }
                    if (res != 0) return false;
                    else return true;
                case 3:
                /* DINT signed Endian conversion*/
                    data = Nodave.bswap_32(value.intValue());
                    try {
                        res = tcpconnection.writeBytes(area, dbnum, address, 4, data);
                    } catch (IOException e1) {
                        return false;
                    }
                    if (res != 0) return false;
                    else return true;
                case 5:
                /* UINT unsigned Endian conversion*/
                    data = Nodave.bswap_16(value.intValue());
                    try {
                        res = tcpconnection.writeBytes(area, dbnum, address, 2, data);
                    } catch (IOException e1) {
                        return false;
                    }
                    if (res != 0) return false;
                    else return true;
                case 6:
                /* UDINT unsigned Endian conversion*/
                    data = Nodave.bswap_32(value.intValue());
                    try {
                        res = tcpconnection.writeBytes(area, dbnum, address, 4, data);
                    } catch (IOException e1) {
                        return false;
                    }
                    if (res != 0) return false;
                    else return true;
                case 4:
                /* REAL */
                    data = Nodave.toPLCfloat(value.doubleValue());
                    try {
                        res = tcpconnection.writeBytes(area, dbnum, address, 4, data);
                    } catch (IOException e1) {
                        return false;
                    }
                    if (res != 0) return false;
                    else return true;
            }
            // Reached for datatype codes outside 0 to 6 and after an IOException in the bit case.
            return false;
        } else return false;
    }

    /**
     * Writes a string into a fixed area sized by the tag's element count, in one of two layouts:
     * one character per 16-bit word for datatype 2 or 5 with elementtype 1, or one character per
     * byte for datatype 1 with elementtype 0. Any other pairing and any non-string value return
     * false.
     */
    @Override
    protected boolean WriteString(Tag _tag, Value value) {
        if ((_tag != null) && (value != null)) {
            SiemensPointer wp = _tag.getOutputSiemensPointer();
            if (wp == null) return false;
            int area = wp.getArea();
            area = area + 0x81;
            byte datatype = wp.getDatatype();
            int dbnum = wp.getDbnum();
            int address = wp.getBytenumber();
            byte elementtype = _tag.getElementtype();
            int numberofelements = _tag.getNumberofelements();
            int res;
            String str = null;

            if (value.getValue() instanceof String) {
                str = (String) value.getValue();
            } else {
                return false;
            }

            if (datatype != 1) {
                // one character in the low byte of each 16-bit word
                if ((datatype == 2) || (datatype == 5)) {
                    if (elementtype == 1) {
                        int stringLength = numberofelements * 2;
                        byte data[] = new byte[stringLength];
                        // A string longer than numberofelements characters returns false.
                        // Shorter strings are zero-padded over the whole area. Example:
                        // "AB" with 4 elements gives 00 41 00 42 00 00 00 00. Each char keeps only
                        // its low 8 bits.
                        if (str.length() > numberofelements) return false;
                        for (int i = 0; i < str.length(); i++) {
                            data[i * 2 + 1] = (byte) str.charAt(i);
                        }
                        try {
                            res = tcpconnection.writeBytes(area, dbnum, address, stringLength, data);
                        } catch (IOException e1) {
                            return false;
                        }
                        if (res != 0) return false;
                        else return true;
                    }

                }
            } else if (elementtype == 0) {
                // Byte layout: "AB" with 4 elements writes 41 42 00 00, with the same length limit
                // and zero padding as the word layout above.
                byte data[] = new byte[numberofelements];
                if (str.length() > numberofelements) return false;
                for (int i = 0; i < str.length(); i++) {
                    data[i] = (byte) (str.charAt(i));
                }
                try {
                    res = tcpconnection.writeBytes(area, dbnum, address, numberofelements, data);
                } catch (IOException e1) {
                    return false;
                }
                if (res != 0) return false;
                else return true;
            }
            return false;
        } else return false;
    }

    /**
     * Parses the bracketed text that ReadArray produces and writes numberofelements elements in
     * one block. Items fill from index 0, and slots past the last item are written as zero, so a
     * short list clears the rest of the area. The datatype/elementtype pair picks the layout: 1
     * with 0 bytes, 2 or 5 with 1 two-byte words, 3 or 6 with 2 four-byte integers, 4 with 3
     * four-byte floats; any other pair returns false.
     */
    @Override
    protected boolean WriteArray(Tag _tag, Value value) {
        int res;
        if ((_tag != null) && (value != null)) {
            SiemensPointer wp = _tag.getOutputSiemensPointer();
            if (wp == null) return false;
            int area = wp.getArea();
            area = area + 0x81;
            byte datatype = wp.getDatatype();
            int dbnum = wp.getDbnum();
            int address = wp.getBytenumber();
            byte elementtype = _tag.getElementtype();
            int numberofelements = _tag.getNumberofelements();
            String str = null;

            if (value.getValue() instanceof String) {
                str = (String) value.getValue();
            } else {
                return false;
            }
            if (str != null) {
                String[] values = null;
                // strip the enclosing brackets and split the comma separated items
                try {
                    // Expects bracketed, comma-separated text such as "[1, 2, 3]", the format
                    // Arrays.toString gives in ReadArray. An empty string throws and returns
                    // false. "[]" yields one empty item, which fails to parse and returns false.
                    values = str.substring(1,str.length() -1).split(",");
                } catch (StringIndexOutOfBoundsException e) {
                    return false;
                }
                if ((values == null) || (values.length == 0)) return false;
                // More items than the tag holds would run past the data buffer, so they are
                // rejected before any parsing.
                if (values.length > numberofelements) return false;
                switch (datatype) {
                case 1:
                    if (elementtype == 0) {
                        byte data[] = new byte[numberofelements];
                        // More items than numberofelements return false above. Missing items
                        // stay 0; an unparsable one or one outside -128..127 returns false.
                        for (int i = 0; i < values.length; i++) {
                            try {
                                data[i] = Byte.valueOf(values[i].trim());
                            }
                            catch (NumberFormatException e) {
                                return false;
                            }
                        }
                        try {
                            res = tcpconnection.writeBytes(area, dbnum, address, numberofelements, data);
                        } catch (IOException e1) {
                            return false;
                        }
                        if (res != 0) return false;
                        else return true;
                    }
                    break;
                case 3:
                case 6:
                    if (elementtype == 2) {
                        // Each item takes four bytes at offset i*4; for example "[1, 2]" with 3
                        // elements fills bytes 0 to 7 and leaves bytes 8 to 11 zero.
                        // Integer.valueOf rejects text above 2147483647, so such an item returns
                        // false.
                        int stringLength = numberofelements * 4;
                        byte data[] = new byte[stringLength];
                        for (int i = 0; i < values.length; i++) {
                            int value32 = 0;
                            try {
                                // Unparsable items return false.
                                value32 = Integer.valueOf(values[i].trim());
                            }
                            catch (NumberFormatException e) {
                                return false;
                            }
                            Nodave.setUSBELong(data, i*4,value32);
                        }
                        try {
                            res = tcpconnection.writeBytes(area, dbnum, address, stringLength, data);
                        } catch (IOException e1) {
                            return false;
                        }
                        if (res != 0) return false;
                        else return true;
                    }
                    break;
                case 2:
                case 5:
                    if (elementtype == 1) {
                        int stringLength = numberofelements * 2;
                        byte data[] = new byte[stringLength];
                        for (int i = 0; i < values.length; i++) {
                            short value16 = 0;
                            try {
                                // Text outside -32768..32767, e.g. a UINT of 40000, fails to parse
                                // and returns false.
                                value16 = Short.valueOf(values[i].trim());
                            }
                            catch (NumberFormatException e) {
                                return false;
                            }
                            // High byte first: 300 is 0x012C and is stored as 01 2C, and -2 is
                            // stored as FF FE.
                            data[i*2 + 1] = (byte)(value16 & 0x00FF);
                            data[i*2] = (byte) (((byte)(value16 >> 8)) & 0x00FF);
                        }
                        try {
                            res = tcpconnection.writeBytes(area, dbnum, address, stringLength, data);
                        } catch (IOException e1) {
                            return false;
                        }
                        if (res != 0) return false;
                        else return true;
                    }
                    break;
                case 4:
                    if (elementtype == 3) {
                        int stringLength = numberofelements * 4;
                        byte data[] = new byte[stringLength];
                        for (int i = 0; i < values.length; i++) {
                            float valuef = 0.0f;
                            try {
                                // Unparsable items return false.
                                valuef = Float.valueOf(values[i].trim());
                            }
                            catch (NumberFormatException e) {
                                return false;
                            }
                            // Items are parsed as float before packing, so text such as 0.1 is
                            // written at float precision.
                            Nodave.setBEFloat(data,i*4,valuef);
                        }
                        try {
                            res = tcpconnection.writeBytes(area, dbnum, address, stringLength, data);
                        } catch (IOException e1) {
                            return false;
                        }
                        if (res != 0) return false;
                        else return true;
                    }
                    break;
                }
            }
        }
        // Reached for a null tag or value and for any datatype/elementtype pair without a case.
        return false;
    }



    /**
     * Reads one scalar from the tag's input pointer and renders it as text: "true" or "false" for
     * a bit, decimal text for the integer codes and Float.toString for code 4. A non-zero
     * libnodave result gives null, which makes Read reconnect; a code without a case gives
     * "unknown", which does not. IOExceptions pass up to Read.
     */
    private String ReadData(Tag _tag) throws IOException {
        if (_tag == null) return null;
        SiemensPointer p = _tag.getInputSiemensPointer();
        if (p == null) return null;

        int area = p.getArea();
        area = area + 0x81;
        byte datatype = p.getDatatype();
        int dbnum = p.getDbnum();
        int address = p.getBytenumber();
        byte bit = p.getBit();
        int res;
        Integer dataInt;

        switch (datatype) {
        case 0:
            // the whole byte is cached so that other bits of it need no further read
            dataInt = (Integer) readregisters.get(p.PointerToStringWithoutBit());
            // The cache key is the pointer text without the bit, so all bits of one byte share an
            // entry until TimerMethod or a bit write clears readregisters.
            if (dataInt == null) {
                res = tcpconnection.readBytes(area, dbnum, address, 1, null);
                if (res != 0) return null;
                dataInt = Integer.valueOf(tcpconnection.getBYTE());
                readregisters.put(p.PointerToStringWithoutBit(), dataInt);
            }
            // Example: a cached byte of 0x05 gives "true" for bit 2 (0x05 & 0x04 = 4) and "false"
            // for bit 1 (0x05 & 0x02 = 0).
            if ((dataInt & (1 << bit)) > 0) {
                return "true";
            } else {
                return "false";
            }
        case 1:
        /* SINT signed*/
            res = tcpconnection.readBytes(area, dbnum, address, 1, null);
            if (res != 0) return null;
            return Integer.toString(tcpconnection.getBYTE());
        case 2:
            res = tcpconnection.readBytes(area, dbnum, address, 2, null);
            if (res != 0) return null;
            return Integer.toString(tcpconnection.getINT());
        case 3:
        /* DINT signed Endian conversion*/
            res = tcpconnection.readBytes(area, dbnum, address, 4, null);
            if (res != 0) return null;
            return Long.toString(tcpconnection.getDINT());
        case 5:
        /* UINT unsigned Endian conversion*/
            res = tcpconnection.readBytes(area, dbnum, address, 2, null);
            if (res != 0) return null;
            // Case 2 uses getINT and this case getWORD, so the same two bytes can render
            // differently; both give decimal text.
            return Integer.toString(tcpconnection.getWORD());
        case 6:
        /* UDINT unsigned Endian conversion*/
            res = tcpconnection.readBytes(area, dbnum, address, 4, null);
            if (res != 0) return null;
            return Long.toString(tcpconnection.getDWORD(0));
        case 4:
        /* REAL */
            res = tcpconnection.readBytes(area, dbnum, address, 4, null);
            if (res != 0) return null;
            return Float.toString(tcpconnection.getFloat());
        default:
            return "unknown";
        }
    }

    /**
     * Reads a fixed-size string area and returns the characters up to the first zero, or all
     * numberofelements characters when there is none. It uses the same two layouts as WriteString;
     * other pairings return "unknown", and a non-zero read result returns null. The bytes become
     * text through the platform's default charset.
     */
    private String ReadString(Tag _tag) throws IOException {
        int resl;
        byte[] b;
        String retval = null;
        if (_tag == null) return null;
        SiemensPointer p = _tag.getInputSiemensPointer();
        if (p == null) return null;
        if (problempointers.contains(p))
            return null;
        int area = p.getArea();
        area = area + 0x81;
        byte datatype = p.getDatatype();
        int dbnum = p.getDbnum();
        int address = p.getBytenumber();
        byte elementtype = _tag.getElementtype();
        int numberofelements = _tag.getNumberofelements();
        byte[] valuestring = new byte[numberofelements];

        if (datatype != 1) {
            // one character in the low byte of each 16-bit word, zero terminated
            if ((datatype == 2) || (datatype == 5)) {
                if (elementtype == 1) {
                    b = new byte[numberofelements*2];
                    resl = tcpconnection.readBytes(area, dbnum, address, b.length, b);
                    if (resl != 0) return null; else {
                        int i;
                        // Example: words 00 41 00 42 00 00 give "AB"; the loop stops at the zero
                        // low byte with i = 2, and the high bytes are never looked at.
                        for (i = 0; i < numberofelements; i++) {
                            valuestring[i] = b[i*2 + 1];
                            if (b[i*2 + 1] == 0) break;
                        }
                        retval = new String(valuestring, 0, i);
                        return retval;
                    }
                }
            }
        } else if (elementtype == 0) {
            b = new byte[numberofelements];
            resl = tcpconnection.readBytes(area, dbnum, address, numberofelements, b);
            if (resl == 0) {
                int i;
                // The same scan over single bytes: 41 42 00 43 gives "AB", dropping everything
                // after the first zero.
                for (i = 0; i < numberofelements; i++) {
                    valuestring[i] = b[i];
                    if (b[i] == 0) break;
                }
                retval = new String(valuestring, 0, i);
                return retval;
            }
            return null;
        }
        // Reached for datatype 2 or 5 with another elementtype, for datatype 1 with an elementtype
        // other than 0, and for any other datatype.
        return "unknown";
    }

    /**
     * Reads numberofelements elements in one block and formats them with Arrays.toString. Elements
     * are assembled high byte first into Java short, int or float, all signed, so codes 2 and 5
     * share one decoding, as do 3 and 6.
     */
    private String ReadArray(Tag _tag) throws IOException {
        String retval = "unknown";
        int resl;
        byte[] b;
        if (_tag == null) return null;
        SiemensPointer p = _tag.getInputSiemensPointer();
        if (p == null) return null;
        if (problempointers.contains(p))
            return null;
        int area = p.getArea();
        area = area + 0x81;
        byte datatype = p.getDatatype();
        int dbnum = p.getDbnum();
        int address = p.getBytenumber();
        byte elementtype = _tag.getElementtype();
        int numberofelements = _tag.getNumberofelements();

        // The result uses Arrays.toString, e.g. "[1, 2, 3]", which is the format WriteArray
        // parses. A datatype/elementtype mismatch returns "unknown".
        switch (datatype) {
        case 1:
            if (elementtype == 0) {
                byte[] valuebyte = new byte[numberofelements];
                b = new byte[numberofelements];
                resl = tcpconnection.readBytes(area, dbnum, address, numberofelements, b);
                if (resl != 0) return null;
                else {
                    for (int i = 0; i < numberofelements; i++) {
                        valuebyte[i] = b[i];
                    }
                    retval = Arrays.toString(valuebyte);
                }
            }
            break;
        case 2:
        case 5:
            if (elementtype == 1) {
                short[] valueshort = new short[numberofelements];
                int valueshortsize = numberofelements*2;
                b = new byte[valueshortsize];
                resl = tcpconnection.readBytes(area, dbnum, address, valueshortsize, b);
                if (resl != 0) return null;
                else {
                    for (int i = 0; i < numberofelements; i++) {
                        // Example: bytes 01 2C give 300 and FF FE give -2; masking each shifted
                        // byte stops sign extension of the low byte from spilling into the high
                        // byte.
                        valueshort[i] = (short)((b[i*2] << 8) & 0xFF00 | (b[i*2 + 1] << 0) & 0x00FF);
                    }
                    retval = Arrays.toString(valueshort);
                }
            }
            break;
        case 3:
        case 6:
            if (elementtype == 2) {
                int[] valueinteger = new int[numberofelements];
                int valueintegersize = numberofelements*4;
                b = new byte[valueintegersize];
                resl = tcpconnection.readBytes(area, dbnum, address, valueintegersize, b);
                if (resl != 0) return null;
                else {
                    for (int i = 0; i < numberofelements; i++) {
                        // The same high-byte-first assembly over four bytes: 00 00 01 00 gives
                        // 256.
                        valueinteger[i] = (b[i*4] << 24) &  0xFF000000 | (b[i*4  + 1] << 16) & 0x00FF0000 | (b[i*4 + 2] << 8)&0x0000FF00 | (b[i*4 + 3] << 0) & 0x000000FF;
                    }
                    retval = Arrays.toString(valueinteger);
                }
            }
            break;
        case 4:
            if (elementtype == 3) {
                float[] valuefloat = new float[numberofelements];
                int valuefloatsize = numberofelements*4;
                b = new byte[valuefloatsize];
                resl = tcpconnection.readBytes(area, dbnum, address, valuefloatsize, b);
                if (resl != 0) return null;
                else {
                    for(int i = 0; i < numberofelements; i++) {
                        // The four bytes are taken as IEEE 754 bits; 3F 80 00 00 gives 1.0.
                        valuefloat[i] = Float.intBitsToFloat((b[i*4] << 24) & 0xFF000000 | (b[i*4 + 1] << 16) & 0x00FF0000 | (b[i*4 + 2] << 8) & 0x0000FF00 | (b[i*4 + 3] << 0) & 0x000000FF);
                    }
                    retval = Arrays.toString(valuefloat);
                }
            }
            break;
        }
        // Read and TimerMethod pass this text on to the tag unchanged.
        return retval;
    }

    /**
     * Picks the reader from the tag's declared Value datatype: String and Array tags use the
     * element-aware readers, all others ReadData. A null result triggers reconnect and returns
     * null. An IOException or an out-of-range array index also adds the pointer to problempointers
     * before reconnecting, so later calls for that pointer return null at once without touching
     * the connection.
     */
    public String Read(Tag _tag) {
        if (_tag == null) return null;
        SiemensPointer p = _tag.getInputSiemensPointer();
        if (p == null) return null;
        if (problempointers.contains(p)) return null;

        try {
            String res;
            if (_tag.getDatatype() == Value.DataType.String) res = ReadString(_tag);
            else if (_tag.getDatatype() == Value.DataType.Array) res = ReadArray(_tag);
            else res = ReadData(_tag);

            // Like ReadData, ReadString and ReadArray return "unknown" for datatype/elementtype
            // pairs they do not handle, so those tags do not trigger a reconnect.
            if (res == null) {
                reconnect();
                return null;
            }
            return res.toString();
        } catch (IOException ex) {
            // Only exceptions mark a pointer; a plain null result leaves it eligible, so the next
            // cycle reads it again.
            problempointers.add(p);
            reconnect();
            return null;
        }catch (ArrayIndexOutOfBoundsException e) {
            problempointers.add(p);
            reconnect();
            return null;
        }
    }

    /**
     * Runs one poll cycle. readregisters is cleared before CheckWrite so the bit cache holds only
     * bytes read in this cycle. Only tags that have observers and an access mode other than 2 are
     * read; each counts toward pointstoconnect, each non-null value toward connectedpoints, and a
     * null value is still stored on the tag.
     */
    @Override
    public void TimerMethod()
    {
        // updating stays true for the whole cycle, covering CheckWrite and every read.
        updating = true;
        readregisters.clear();
        CheckWrite();
        Tag _tag;
        for (Tag _tag1: Tags) {
            _tag = _tag1;
            if (_tag.isObservers()) {
                if (_tag.getAccessmode() != 2) {
                    pointstoconnect++;
                    String value = Read(_tag);
                    if (value != null) connectedpoints++;
                    _tag.setValue(value,false);
                    // The loop stops early once connect is false, so the remaining tags keep their
                    // previous values and are not counted this cycle.
                    if (!connect) break;
                }
            }
        }
        updating=false;
    }
}
