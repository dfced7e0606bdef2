package tesla.opcua.sdk;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.UnsignedByte;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.UnsignedLong;
import org.opcfoundation.ua.builtintypes.UnsignedShort;
import org.opcfoundation.ua.builtintypes.Variant;
import org.opcfoundation.ua.core.Attributes;
import org.opcfoundation.ua.core.NodeClass;

/**
 * Text to and from OPC UA values, for writes from the project's controls and for attribute reads
 * by scripts.
 */
public class AddressSpaceUtil {

    /**
     * Parses text as a value of the built-in data type dataType (a node of namespace 0: i=1 Boolean
     * to i=12 String, and Duration as Double). Boolean takes true/false or 1/0; the integer types
     * take integral numbers ("12" or "12.0") inside their range; Float and Double any number.
     * A null type, or one not of namespace 0, gives Boolean for true/false, Int32 for an integer,
     * Double for a number and String otherwise. Throws IllegalArgumentException for text that does
     * not fit the type, and for types that cannot be written from text.
     * Example: "70000" for Int16 (i=4) is refused, "-3" for UInt32 (i=7) too.
     */
    public static Variant parseDataType(String text, NodeId dataType) throws IllegalArgumentException {
        if (text == null)
            throw new IllegalArgumentException("No value");
        String t = text.trim();
        int type = -1;
        if (dataType != null && dataType.getNamespaceIndex() == 0 && dataType.getValue() instanceof UnsignedInteger)
            type = ((UnsignedInteger) dataType.getValue()).intValue();
        switch (type) {
            case 1: return new Variant(parseBoolean(t));
            case 2: return new Variant((byte) integer(t, Byte.MIN_VALUE, Byte.MAX_VALUE));
            case 3: return new Variant(UnsignedByte.valueOf((int) integer(t, 0, 0xFF)));
            case 4: return new Variant((short) integer(t, Short.MIN_VALUE, Short.MAX_VALUE));
            case 5: return new Variant(UnsignedShort.valueOf(integer(t, 0, 0xFFFF)));
            case 6: return new Variant((int) integer(t, Integer.MIN_VALUE, Integer.MAX_VALUE));
            case 7: return new Variant(UnsignedInteger.valueOf(integer(t, 0, 0xFFFFFFFFL)));
            case 8: return new Variant(integer(t, Long.MIN_VALUE, Long.MAX_VALUE));
            case 9: return new Variant(UnsignedLong.valueOf(integral(t)));
            case 10: {
                float f = Float.parseFloat(t);
                if (Float.isInfinite(f) && !t.toLowerCase().contains("infinity"))
                    throw new IllegalArgumentException("Out of the Float range: " + text);
                return new Variant(f);
            }
            case 11:
            case 290: return new Variant(Double.parseDouble(t));
            case 12: return new Variant(text);
            case -1: break;
            default: throw new IllegalArgumentException("Cannot write data type " + dataType + " from text");
        }
        if (t.equalsIgnoreCase("true") || t.equalsIgnoreCase("false"))
            return new Variant(Boolean.parseBoolean(t));
        try {
            return new Variant((int) integer(t, Integer.MIN_VALUE, Integer.MAX_VALUE));
        } catch (IllegalArgumentException e) {
            // not an Int32
        }
        try {
            return new Variant(Double.parseDouble(t));
        } catch (NumberFormatException e) {
            return new Variant(text);
        }
    }

    private static boolean parseBoolean(String t) {
        if (t.equalsIgnoreCase("true") || t.equals("1") || t.equals("1.0"))
            return true;
        if (t.equalsIgnoreCase("false") || t.equals("0") || t.equals("0.0"))
            return false;
        throw new IllegalArgumentException("Not a Boolean: " + t);
    }

    /** t as a whole number; "12.0" counts, "12.5" does not. */
    private static BigInteger integral(String t) {
        try {
            return new BigDecimal(t).toBigIntegerExact();
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("Not a whole number: " + t);
        }
    }

    private static long integer(String t, long min, long max) {
        BigInteger v = integral(t);
        if (v.compareTo(BigInteger.valueOf(min)) < 0 || v.compareTo(BigInteger.valueOf(max)) > 0)
            throw new IllegalArgumentException("Out of range " + min + ".." + max + ": " + t);
        return v.longValue();
    }

    /**
     * The attribute value as text: the NodeClass attribute by name (Variable), any other value as
     * its Variant prints it (node ids, names, texts, numbers). A missing value gives "", a value
     * with a bad status gives the status.
     */
    public static String DataValueToString(DataValue value, UnsignedInteger attributeId) {
        if (value == null)
            return "";
        if (value.getStatusCode() != null && value.getStatusCode().isBad())
            return value.getStatusCode().toString();
        if (value.getValue() == null || value.getValue().getValue() == null)
            return "";
        Object v = value.getValue().getValue();
        if (Attributes.NodeClass.equals(attributeId) && v instanceof Integer)
            for (NodeClass c : NodeClass.values())
                if (c.getValue() == (Integer) v)
                    return c.name();
        return value.getValue().toString();
    }
}
