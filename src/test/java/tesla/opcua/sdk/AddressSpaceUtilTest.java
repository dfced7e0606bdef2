package tesla.opcua.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;

import org.junit.Test;
import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedByte;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.UnsignedLong;
import org.opcfoundation.ua.builtintypes.UnsignedShort;
import org.opcfoundation.ua.builtintypes.Variant;
import org.opcfoundation.ua.core.Attributes;
import org.opcfoundation.ua.core.StatusCodes;

/** Text written by the project's controls becomes a value of the node's data type; attribute values become text. */
public class AddressSpaceUtilTest {
    private static Object parse(String text, int type) {
        return AddressSpaceUtil.parseDataType(text, new NodeId(0, type)).getValue();
    }

    @Test
    public void parsesTextAsTheNodesBuiltInType() {
        assertEquals(true, parse("true", 1));
        assertEquals(false, parse("0", 1));
        assertEquals((byte) -128, parse("-128", 2));
        assertEquals(UnsignedByte.valueOf(255), parse("255", 3));
        assertEquals((short) -7, parse("-7.0", 4));
        assertEquals(UnsignedShort.valueOf(65535), parse("65535", 5));
        assertEquals(-2147483648, parse("-2147483648", 6));
        assertEquals(UnsignedInteger.valueOf(4294967295L), parse("4294967295", 7));
        assertEquals(Long.MIN_VALUE, parse("-9223372036854775808", 8));
        assertEquals(UnsignedLong.valueOf(new BigInteger("18446744073709551615")), parse("18446744073709551615", 9));
        assertEquals(2.5f, parse("2.5", 10));
        assertEquals(-1e300, parse("-1e300", 11));
        assertEquals(" text ", parse(" text ", 12));
    }

    @Test
    public void refusesTextOutsideTheType() {
        String[][] bad = {{"maybe", "1"}, {"128", "2"}, {"-1", "3"}, {"32768", "4"}, {"70000", "5"}, {"1.5", "6"}, {"-1", "7"},
                {"9223372036854775808", "8"}, {"-1", "9"}, {"1e39", "10"}, {"abc", "11"}, {"", "6"}, {"2020-01-01", "13"}};
        for (String[] b : bad)
            assertThrows(b[0] + " as " + b[1], IllegalArgumentException.class, () -> parse(b[0], Integer.parseInt(b[1])));
        assertThrows(IllegalArgumentException.class, () -> AddressSpaceUtil.parseDataType(null, new NodeId(0, 6)));
    }

    @Test
    public void withoutAKnownTypeTheTextChoosesIt() {
        assertEquals(true, AddressSpaceUtil.parseDataType("TRUE", null).getValue());
        assertEquals(12, AddressSpaceUtil.parseDataType("12", null).getValue());
        assertEquals(1.5, AddressSpaceUtil.parseDataType("1.5", new NodeId(2, "MyType")).getValue());
        assertEquals("on", AddressSpaceUtil.parseDataType("on", null).getValue());
    }

    @Test
    public void attributeValuesAsText() {
        assertEquals("", AddressSpaceUtil.DataValueToString(null, Attributes.Value));
        assertEquals("Variable", AddressSpaceUtil.DataValueToString(new DataValue(new Variant(2), StatusCode.GOOD), Attributes.NodeClass));
        assertEquals("i=6", AddressSpaceUtil.DataValueToString(new DataValue(new Variant(new NodeId(0, 6)), StatusCode.GOOD), Attributes.DataType));
        assertEquals("Bad_Timeout (0x800A0000)", AddressSpaceUtil.DataValueToString(new DataValue(null, new StatusCode(StatusCodes.Bad_Timeout)), Attributes.Value));
    }
}
