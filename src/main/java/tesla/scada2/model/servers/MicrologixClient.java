/*
 * Polls and writes tags on a MicroLogix PLC through the MicroLogixCommunicator from ethernetip4j.
 * The constructor copies the address, port, name and poll interval from an AllenBradleyServer, and
 * ConnectClient fills the tag list before it opens the communicator. On each TimerMethod run,
 * pending writes are flushed with CheckWrite, then Read handles each observed tag and picks
 * ReadString, ReadArray or ReadData by datatype. A pointer whose read throws goes into
 * problempointers; from then on every read and write path skips it, and a reconnect follows.
 * AddWriteValue queues writes in writevalues, and the WriteData, WriteString and WriteArray
 * overrides send them.
 */
package tesla.scada2.model.servers;

import java.io.IOException;
import java.util.Arrays;

import se.opendataexchange.ethernetip4j.clx.MicroLogixCommunicator;
import se.opendataexchange.ethernetip4j.exceptions.EmbeddedServiceException;
import se.opendataexchange.ethernetip4j.exceptions.InsufficientCommandException;
import se.opendataexchange.ethernetip4j.exceptions.InsufficientNrOfAttributesException;
import se.opendataexchange.ethernetip4j.exceptions.InvalidTypeException;
import se.opendataexchange.ethernetip4j.exceptions.ItemNotFoundException;
import se.opendataexchange.ethernetip4j.exceptions.NoValueInResponseException;
import se.opendataexchange.ethernetip4j.exceptions.NotImplementedException;
import se.opendataexchange.ethernetip4j.exceptions.OtherWithExtendedCodeException;
import se.opendataexchange.ethernetip4j.exceptions.PathSegmentException;
import se.opendataexchange.ethernetip4j.exceptions.ProcessingAttributesException;
import se.opendataexchange.ethernetip4j.exceptions.ResponseBufferOverflowException;

import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.pointers.MicrologixPointer;

public class MicrologixClient extends PLCClient {

    public MicrologixClient() {
    }

    /**
     * The poll interval is later also passed to SetTimout as the communicator timeout.
     */
    public MicrologixClient(AllenBradleyServer server) {
        this.ipaddress = server.getIpaddress();
        this.port = server.getPort();
        this.servername = server.getName();
        this.pollinterval = server.getInterval();
    }

    /**
     * Null until ConnectClient or reconnect creates it; reconnect replaces it with a new instance.
     */
    private MicroLogixCommunicator plcinterface;
    private String ipaddress;
    private int port;

    /**
     * fillTags runs before the socket opens, so Tags is filled even when the connection fails. An
     * IOException sets connected to false; a successful connect hands the rest to the base class.
     */
    @Override
    public boolean ConnectClient() {
        fillTags(servername, Tags, new MicrologixPointer());
        try {
            plcinterface = new MicroLogixCommunicator(ipaddress, port);
            plcinterface.SetTimout(pollinterval);
            if (plcinterface == null) return false;
            plcinterface.connect();
        } catch (IOException e) {
            connected = false;
            return false;
        }
        return super.ConnectClient();
    }

    /**
     * Returns true only when the new connect raises no IOException. It leaves connected and
     * problempointers untouched, so pointers already marked failed stay skipped.
     */
    @Override
    public boolean reconnect() {
        try {
            // Drops the old session, then builds and connects a new communicator.
            if (plcinterface != null) plcinterface.disconnect();
            plcinterface = new MicroLogixCommunicator(ipaddress, port);
            plcinterface.SetTimout(pollinterval);
            plcinterface.connect();
            return true;
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * An IOException while closing is only printed, and the base class disconnect runs in either
     * case.
     */
    @Override
    public boolean DisconnectClient() {
        try {
            if (plcinterface != null)
                plcinterface.disconnect();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return super.DisconnectClient();
    }


    /**
     * The base class sees the call before the null checks. Removing and then putting leaves one
     * pending entry per tag, holding the newest value. A tag with no output MicroLogix pointer is
     * refused.
     */
    @Override
    public boolean AddWriteValue(Tag tag, Value value) {
        super.AddWriteValue(tag, value);
        if (tag == null || value == null) return false;
        if (tag.getOutputMicrologixPointer() == null) return false;
        if (writevalues.containsKey(tag)) writevalues.remove(tag);
        writevalues.put(tag, value);
        return true;
    }

    /**
     * Writes one element, converted by getValueObject. Any exception from the communicator becomes
     * false.
     */
    @Override
    protected boolean WriteData(Tag tag, Value value) {
        MicrologixPointer pointer = tag.getOutputMicrologixPointer();
        if (pointer == null) return false;
        if (problempointers.contains(pointer)) return false;
        try {
            plcinterface.WriteValues(pointer.PointerToString(), getValueObject(pointer, value), 1);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * A pointer with subelement 0 or more addresses a single bit, so a Boolean is sent whatever
     * the file type. For example, subelement 3 on an INTEGER file sends value.booleanValue().
     * Otherwise the file type chooses short, int, float or String, and unknown types give null.
     */
    private static Object getValueObject(MicrologixPointer pointer, Value value) {
        if (pointer.getSubelement() >= 0) return value.booleanValue();
        Object valueobj;
        switch (pointer.getFiletype()) {

            case MicrologixPointer.STATUS:
            case MicrologixPointer.BIT:
            case MicrologixPointer.INTEGER:
            case MicrologixPointer.OUTPUT:
            case MicrologixPointer.INPUT:
                valueobj = value.shortValue();
                break;
            case MicrologixPointer.TIMER:
            case MicrologixPointer.COUNTER:
            case MicrologixPointer.CONTROL:
                valueobj = value.intValue();
                break;

            case MicrologixPointer.FLOAT:
                valueobj = value.floatValue();
                break;
            case MicrologixPointer.STRING:
                valueobj = value.toString();
                break;
            default:
                return null;
        }
        return valueobj;
    }


    /**
     * Packs the string into 16-bit words. With elementType 1 each word holds one char. With
     * elementType 0 each word holds two: high byte first, low byte second. Example: number 5 and
     * elementType 0 give size ceil(2.5) = 3. "ABC" becomes 65*256+66 = 16706, then 67*256 = 17152,
     * then 0. A shorter string is padded with zero words, and a longer one is cut at size words.
     * Other element types give size 0, so an empty array is written.
     */
    @Override
    protected boolean WriteString(Tag tag, Value value) {
        if (tag == null || value == null) return false;
        int number = tag.getNumberofelements();
        byte elementType = tag.getElementtype(); // 1 - one char per element, 0 - two chars per element
        MicrologixPointer pointer = tag.getOutputMicrologixPointer();
        if (pointer == null) return false;
        if (problempointers.contains(pointer)) return false;

        // File type FLOAT is rejected for strings. getValueObject sends that type as a float.
        if (pointer.getFiletype() == MicrologixPointer.FLOAT) {
            return false;
        }

        int size;
        if (elementType == 1) {
            size = number;
        }
        else if (elementType == 0) {
            size = (int) Math.ceil(number / 2.0);
        }
        else size = 0;

        // The value must hold a String, because it is cast directly.
        String strvalue = (String) value.getValue();

        Short[] values = new Short[size];

        // i counts output words and j counts characters; in packed mode j moves twice per word.
        for (int i = 0, j = 0; i < size; j++, i++) {
            short val;
            try {
                if (j < strvalue.length()) {
                    val = (short) strvalue.charAt(j);
                    if (elementType == 0) {
                        j++;
                        if (j < strvalue.length())
                            val = (short) (val * 256 + strvalue.charAt(j));
                        else val = (short) (val * 256);
                    }
                } else {
                    val = 0;
                }
                values[i] = val;
            } catch (StringIndexOutOfBoundsException e) {
                return false;
            }
        }

        try {
            plcinterface.WriteValues(pointer.PointerToString(), values, size);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Expects text shaped like Arrays.toString output, such as "[1, 2, 3]". The first and last
     * characters are dropped and the rest is split on commas. An empty string makes substring
     * throw and returns false. "[]" splits into one empty entry, which fails to parse and also
     * returns false.
     */
    @Override
    protected boolean WriteArray(Tag tag, Value value) {
        String array = (String) value.getValue();
        String[] mystring;
        try {
            mystring = array.substring(1, array.length() - 1).split(",");
        } catch (StringIndexOutOfBoundsException e) {
            return false;
        }
        if ((mystring == null) || (mystring.length == 0)) return false;

        // Sized to the tag's element count. With 5 elements and "[1,2,3]", the last two slots stay
        // null in the array passed to WriteValues, and entries past the count are ignored.
        Number[] valuearray = null;
        MicrologixPointer pointer = tag.getOutputMicrologixPointer();
        if (pointer == null) return false;
        if (problempointers.contains(pointer)) return false;
        // Only file types BIT and INTEGER (as shorts) and FLOAT (as floats) take arrays. Any other
        // type returns false.
        if (pointer.getFiletype() == MicrologixPointer.BIT || pointer.getFiletype() == MicrologixPointer.INTEGER)
            valuearray = new Short[tag.getNumberofelements()];
        else if (pointer.getFiletype() == MicrologixPointer.FLOAT)
            valuearray = new Float[tag.getNumberofelements()];

        if (valuearray == null) return false;
        int index = 0;

        for (String mystr : mystring) {
            if (index >= valuearray.length) break;
            try {
                if (pointer.getFiletype() == MicrologixPointer.BIT || pointer.getFiletype() == MicrologixPointer.INTEGER)
                    valuearray[index] = Short.valueOf(mystr.trim());
                else if (pointer.getFiletype() == MicrologixPointer.FLOAT)
                    valuearray[index] = Float.valueOf(mystr.trim());
                index++;
            } catch (NumberFormatException e) {
                // An entry that does not parse, or is out of range, fails the write.
                return false;
            }
        }

        try {
            plcinterface.WriteValues(pointer.PointerToString(), valuearray, tag.getNumberofelements());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Reads a single element and returns its toString. Communicator exceptions propagate to Read,
     * which turns them into a problem pointer.
     */
    private String ReadData(Tag tag) throws PathSegmentException,
            ItemNotFoundException, ProcessingAttributesException,
            InsufficientCommandException, InsufficientNrOfAttributesException,
            OtherWithExtendedCodeException, ResponseBufferOverflowException,
            InvalidTypeException, IOException, EmbeddedServiceException,
            NotImplementedException, NoValueInResponseException {
        if (tag == null) return null;
        MicrologixPointer tempPointer = tag.getInputMicrologixPointer();
        if (tempPointer == null) return null;
        if (problempointers.contains(tempPointer)) return null;


        Object ResultObject = plcinterface.ReadValues(tempPointer.PointerToString(), 1);


        if (ResultObject == null) return null;

        return ResultObject.toString();

    }

    /**
     * Reverses WriteString's packing. For elementType 0 the byte buffer holds two bytes per word:
     * value/256 is the high byte and byteValue() is the low byte, so the word 16706 yields 65,66
     * and decodes to "AB". Reading stops at the first zero word. The bytes are decoded with the
     * platform default charset. Element types other than 0 and 1 read zero elements and return
     * null.
     */
    private String ReadString(Tag tag) throws PathSegmentException,
            ItemNotFoundException, ProcessingAttributesException,
            InsufficientCommandException, InsufficientNrOfAttributesException,
            OtherWithExtendedCodeException, ResponseBufferOverflowException,
            InvalidTypeException, IOException, EmbeddedServiceException,
            NotImplementedException, NoValueInResponseException {
        if (tag == null) return null;
        MicrologixPointer pointer = tag.getInputMicrologixPointer();
        if (pointer == null) return null;
        if (problempointers.contains(pointer)) return null;

        int number = tag.getNumberofelements();
        byte elementType = tag.getElementtype(); // 1 - one char per element, 0 - two chars per element
        int numberofelements;

        if (pointer.getFiletype() == MicrologixPointer.FLOAT) {
            return null;
        }

        if (elementType == 0) {
            numberofelements = (int) Math.ceil(number / 2.0);
        } else if (elementType == 1) {
            numberofelements = number;
        } else
            numberofelements = 0;

        // two bytes per element when chars are packed in pairs
        byte[] bt = new byte[elementType == 0 ? numberofelements * 2 : number];
        Object ResultObject;

        ResultObject = plcinterface.ReadValues(pointer.PointerToString(), numberofelements);

        if (ResultObject == null) return null;
        String str = null;

        // A scalar result, which is not an Object array, produces null rather than a string.
        if (!(ResultObject instanceof Object[])) {
            return null;
        }

        Short[] values = (Short[]) ResultObject;
        int strlenght;

        if (elementType == 1) {
            for (strlenght = 0; strlenght < numberofelements && strlenght <= values.length
                    && values[strlenght] != 0; strlenght++) {
                bt[strlenght] = values[strlenght].byteValue();
            }
            return new String(bt, 0, strlenght);
        }
        if (elementType == 0) {
            for (strlenght = 0; strlenght < numberofelements && strlenght <= values.length
                    && values[strlenght] != 0; strlenght++) {
                bt[strlenght * 2 + 1] = values[strlenght].byteValue();
                bt[strlenght * 2] = (byte) (values[strlenght] / 256);
            }
            str = new String(bt, 0, strlenght * 2);
        }
        return str;
    }

    /**
     * Reads the tag's element count in one request and formats it with Arrays.toString, for
     * example "[1, 2, 3]". That is the shape WriteArray parses back.
     */
    private String ReadArray(Tag tag) throws PathSegmentException,
            ItemNotFoundException, ProcessingAttributesException,
            InsufficientCommandException, InsufficientNrOfAttributesException,
            OtherWithExtendedCodeException, ResponseBufferOverflowException,
            InvalidTypeException, IOException, EmbeddedServiceException,
            NotImplementedException, NoValueInResponseException {

        MicrologixPointer pointer = tag.getInputMicrologixPointer();
        if (pointer == null) return null;
        if (problempointers.contains(pointer)) return null;
        Object ResultObject = plcinterface.ReadValues(pointer.PointerToString(), tag.getNumberofelements());
        if (ResultObject == null) return null;
        if (!(ResultObject instanceof Object[])) {
            return null;
        }

        return Arrays.toString((Object[]) ResultObject);
    }

    /**
     * Picks the reader by the tag's datatype; anything other than String or Array is read as one
     * element. A null result without an exception just returns null. An exception marks the
     * pointer as a problem and forces reconnect before returning null.
     */
    public String Read(Tag tag) {
        if (tag == null) return null;
        MicrologixPointer pointer = tag.getInputMicrologixPointer();
        if (pointer == null) return null;
        if (problempointers.contains(pointer)) return null;
        try {
            String value;
            if (tag.getDatatype() == Value.DataType.String)
                value = ReadString(tag);
            else if (tag.getDatatype() == Value.DataType.Array)
                value = ReadArray(tag);
            else value = ReadData(tag);
            if (value == null) return null;
            return value.toString();
        } catch (Exception e) {
            problempointers.add(pointer);
        }
        reconnect();
        return null;
    }

    /**
     * updating stays true for the whole cycle. CheckWrite runs first, so queued writes reach the
     * PLC before the reads in the same cycle. pointstoconnect counts attempted reads and
     * connectedpoints counts the non-null ones. A failed read still calls setValue, with null. The
     * loop stops early once connect turns false.
     */
    @Override
    public void TimerMethod() {
        updating = true;
        CheckWrite();
        for (Tag tag : Tags) {
            if (tag.isObservers()) {
                // Tags with access mode 2 are never read here.
                if (tag.getAccessmode() != 2) {
                    pointstoconnect++;
                    String newvalue = Read(tag);
                    if (newvalue != null) connectedpoints++;
                    tag.setValue(newvalue,false);
                    if (!connect) break;
                }
            }
        }
        updating = false;
    }

}
