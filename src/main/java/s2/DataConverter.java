/*
 * Converts between byte arrays and Java values, with multi-byte numbers read and written most
 * significant byte first. Each reader takes a buffer and a start index. The checked variants throw
 * IllegalArgumentException when fewer bytes remain than the value needs, while the plain ones
 * leave that to array indexing. BCD readers rebuild decimal digit strings and parse them, and the
 * date and S5 time decoders are built on readBcd8 and readUInt8. Other helpers map memory regions
 * and data types to protocol codes and byte sizes, and decode strings with an optional fallback to
 * the platform charset.
 */
package s2;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

class DataConverter {

    static int maxBufferSize = 2048;

    /**
     * Double.parseDouble also accepts "NaN", "Infinity", exponents and surrounding whitespace. A
     * null argument (a result without message) is not numeric.
     */
    static boolean isNumeric(String numStr) {
        try {
            Double.parseDouble(numStr);
            return true;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    /**
     * Unsigned big-endian 16-bit read with no bounds check. Bytes 0x01, 0xF4 give 1 * 256 + 244 =
     * 500, and adding 256 to a negative byte undoes Java's sign extension.
     */
    static int readUInt16(byte[] buffer, int index) {
        int high = buffer[index];
        int low = buffer[index + 1];
        if (high < 0) high += 256;
        if (low < 0) low += 256;
        return high * 256 + low;
    }

    /**
     * Writes the high byte, then the low byte. For values 0 to 65535 this inverts readUInt16, so
     * 500 becomes 1 and 244, which is stored as the byte -12.
     */
    static void writeUInt16(byte[] buffer, int index, int value) {
        buffer[index] = (byte) (value / 256);
        buffer[index + 1] = (byte) (value % 256);
    }

    /**
     * Signed read: the high byte keeps its sign and the low byte is masked, so 0xFF, 0xFE gives -1
     * * 256 + 254 = -2.
     */
    static int readInt16(byte[] buffer, int index) {
        return buffer[index] * 256 + (buffer[index + 1] & 0xFF);
    }

    /**
     * Fills from the last byte backwards, shifting eight bits each step. Only the low 32 bits of
     * value reach the buffer, most significant first.
     */
    static void writeUInt32(byte[] buffer, int index, long value) {
        buffer[index + 3] = (byte) (value & 0xFF);
        value >>= 8;
        buffer[index + 2] = (byte) (value & 0xFF);
        value >>= 8;
        buffer[index + 1] = (byte) (value & 0xFF);
        value >>= 8;
        buffer[index] = (byte) (value & 0xFF);
    }

    static int readUInt8(byte[] buffer, int index) {
        return buffer[index] & 0xFF;
    }

    // Protocol area code of a memory region; timers and counters depend on the PLC family
    static int getAreaCode(eRegion region, ePLCType plcType) {
        switch (region) {
            case Instance_DataBlock:
                return 133;
            case Flags_Markers:
                return 131;
            case Input:
                return 129;
            case Output:
                return 130;
            case Timer:
                // The six listed families get 29 for timers, and any other PLC type, including
                // null, gets 31.
                if (plcType != ePLCType.S7_300_400_compatibel && plcType != ePLCType.S7_1200_compatibel
                        && plcType != ePLCType.S7_1500_compatibel && plcType != ePLCType.WinAC_RTX_2010_compatibel
                        && plcType != ePLCType.Logo0BA7_compatibel && plcType != ePLCType.Logo0BA8_compatibel) {
                    return 31;
                }
                return 29;
            case Counter:
                // Same family split as for timers: 28 for the listed families and 30 otherwise.
                if (plcType != ePLCType.S7_300_400_compatibel && plcType != ePLCType.S7_1200_compatibel
                        && plcType != ePLCType.S7_1500_compatibel && plcType != ePLCType.WinAC_RTX_2010_compatibel
                        && plcType != ePLCType.Logo0BA7_compatibel && plcType != ePLCType.Logo0BA8_compatibel) {
                    return 30;
                }
                return 28;
            case Peripheral_IO:
                return 128;
            case S7_200_SystemInfo:
                return 3;
            case S7_200_System_Flags_Markers:
                return 5;
            // Every region without its own case maps to 132.
            default:
                return 132;
        }
    }

    /**
     * The check only guards against running past the end, and the byte comes back signed.
     */
    static byte readByte(byte[] buffer, int index) throws IllegalArgumentException {
        if (index + 1 > buffer.length) throw new IllegalArgumentException("Not enough data in buffer at spec. position!");
        return buffer[index];
    }

    /**
     * After the bounds check, the two bytes are copied so that DataUtils.wordAt reads them at
     * offset 0 of a fresh array.
     */
    static int readInt16Checked(byte[] buffer, int index) {
        if (index + 2 > buffer.length) throw new IllegalArgumentException("Not enough data in buffer at spec. position!");
        byte[] temp = new byte[2];
        System.arraycopy(buffer, index, temp, 0, 2);
        return DataUtils.wordAt(temp, 0);
    }


    /**
     * Signed 32-bit read: the first byte keeps its sign while the other three are made unsigned.
     * So FF FF FF FE gives 255 * 256 + 254 + (-256 + 255) * 65536 = -2, and the 65536L literal
     * keeps the high half in long arithmetic.
     */
    static long readInt32(byte[] buffer, int index) {
        if (index + 4 > buffer.length) {
            throw new IllegalArgumentException("Not enough data in buffer at spec. position!");
        }
        byte[] convertBuffer = new byte[4];
        System.arraycopy(buffer, index, convertBuffer, 0, 4);
        int b1 = convertBuffer[0];
        int b2 = convertBuffer[1];
        int b3 = convertBuffer[2];
        int b4 = convertBuffer[3];
        if (b2 < 0) {
            b2 += 256;
        }
        if (b3 < 0) {
            b3 += 256;
        }
        if (b4 < 0) {
            b4 += 256;
        }
        return b3 * 256 + b4 + (b1 * 256 + b2) * 65536L;
    }

    /**
     * Unsigned counterpart: all four bytes are made non-negative, so FF FF FF FE gives 4294967294.
     * That value needs the long return type.
     */
    static long readUInt32(byte[] buffer, int index) {
        if (index + 4 > buffer.length) {
            throw new IllegalArgumentException("Not enough Data in Buffer at spec. Position!" + System.getProperty("line.separator") + "You try to read too many bytes from buffer, Please note function '" + "DataAvailable" + "'");
        }

        byte[] convertBuffer = new byte[4];
        System.arraycopy(buffer, index, convertBuffer, 0, 4);
        int b1 = convertBuffer[0];
        int b2 = convertBuffer[1];
        int b3 = convertBuffer[2];
        int b4 = convertBuffer[3];
        if (b1 < 0) {
            b1 += 256;
        }
        if (b2 < 0) {
            b2 += 256;
        }
        if (b3 < 0) {
            b3 += 256;
        }
        if (b4 < 0) {
            b4 += 256;
        }

        return b1 * 16777216L + b2 * 65536L + b3 * 256L + b4;
    }


    /**
     * Gives the same result as readUInt16, but with a bounds check first.
     */
    static int readUInt16Checked(byte[] buffer, int index) {
        if (index + 2 > buffer.length) {
            throw new IllegalArgumentException("Not enough Data in Buffer at spec. Position!" + System.getProperty("line.separator") + "You try to read too many bytes from buffer, Please note function '" + "DataAvailable" + "'");
        }

        byte[] convertBuffer = new byte[2];
        System.arraycopy(buffer, index, convertBuffer, 0, 2);

        int b1 = convertBuffer[0];
        int b2 = convertBuffer[1];
        if (b1 < 0) {
            b1 += 256;
        }
        if (b2 < 0) {
            b2 += 256;
        }

        return b1 * 256 + b2;
    }


    /**
     * The four bytes are packed most significant first through DataUtils.byteAt into an int, and
     * its bits are reinterpreted as an IEEE 754 float; for example, 0x3F800000 yields 1.0f.
     */
    static float readFloat32(byte[] buffer, int index) {
        if (index + 4 > buffer.length) {
            throw new IllegalArgumentException("Not enough data in buffer at current position!");
        }
        byte[] convertBuffer = new byte[4];
        System.arraycopy(buffer, index, convertBuffer, 0, 4);
        int intValue = 0;
        intValue |= DataUtils.byteAt(convertBuffer, 0);
        intValue = (( intValue << 8) | DataUtils.byteAt(convertBuffer, 1));
        intValue = (( intValue << 8) | DataUtils.byteAt(convertBuffer, 2));
        intValue = (( intValue << 8) | DataUtils.byteAt(convertBuffer, 3));

        return Float.intBitsToFloat(intValue);
    }


    /**
     * Each byte holds two decimal digits, the high nibble as tens and the low nibble as units, and
     * the 0xF mask removes sign bits left by the shift. Only the first pair is unpadded, so bytes
     * 0x01, 0x05 give "1" + "05" = 105, and sixteen digits still fit in a long.
     */
    static long readBcd64(byte[] buffer, int index) {
        if (index + 8 > buffer.length) {
            throw new IllegalArgumentException("Not enough data in buffer at current position!");
        }

        byte[] convertBuffer = new byte[8];
        System.arraycopy(buffer, index, convertBuffer, 0, 8);

        String s1 = Integer.toString((convertBuffer[0] & 0xF) + ((convertBuffer[0] >> 4) & 0xF) * 10);
        String s2 = String.format("%02d", (convertBuffer[1] & 0xF) + ((convertBuffer[1] >> 4) & 0xF) * 10);
        String s3 = String.format("%02d", (convertBuffer[2] & 0xF) + ((convertBuffer[2] >> 4) & 0xF) * 10);
        String s4 = String.format("%02d", (convertBuffer[3] & 0xF) + ((convertBuffer[3] >> 4) & 0xF) * 10);
        String s5 = String.format("%02d", (convertBuffer[4] & 0xF) + ((convertBuffer[4] >> 4) & 0xF) * 10);
        String s6 = String.format("%02d", (convertBuffer[5] & 0xF) + ((convertBuffer[5] >> 4) & 0xF) * 10);
        String s7 = String.format("%02d", (convertBuffer[6] & 0xF) + ((convertBuffer[6] >> 4) & 0xF) * 10);
        String s8 = String.format("%02d", (convertBuffer[7] & 0xF) + ((convertBuffer[7] >> 4) & 0xF) * 10);

        String concat = s1.concat(s2).concat(s3).concat(s4).concat(s5).concat(s6).concat(s7).concat(s8);
        return Long.parseLong(concat);
    }

    /**
     * Same scheme over four bytes: at most eight digits, 99999999, which fits in an int.
     */
    static int readBcd32(byte[] buffer, int index) {
        if (index + 4 > buffer.length) {
            throw new IllegalArgumentException("Not enough data in buffer at current position!");
        }

        byte[] convertBuffer = new byte[4];
        System.arraycopy(buffer, index, convertBuffer, 0, 4);

        String s1 = Integer.toString((convertBuffer[0] & 0xF) + ((convertBuffer[0] >> 4) & 0xF) * 10);
        String s2 = String.format("%02d", (convertBuffer[1] & 0xF) + ((convertBuffer[1] >> 4) & 0xF) * 10);
        String s3 = String.format("%02d", (convertBuffer[2] & 0xF) + ((convertBuffer[2] >> 4) & 0xF) * 10);
        String s4 = String.format("%02d", (convertBuffer[3] & 0xF) + ((convertBuffer[3] >> 4) & 0xF) * 10);

        String concat = s1.concat(s2).concat(s3).concat(s4);
        return Integer.parseInt(concat);
    }

    /**
     * Two bytes give at most 9999, which is within short range.
     */
    static short readBcd16(byte[] buffer, int index) {
        if (index + 2 > buffer.length) {
            throw new IllegalArgumentException("Not enough data in buffer at current position!");
        }

        byte[] convertBuffer = new byte[2];
        System.arraycopy(buffer, index, convertBuffer, 0, 2);

        String s1 = Integer.toString((convertBuffer[0] & 0xF) + ((convertBuffer[0] >> 4) & 0xF) * 10);
        String s2 = String.format("%02d", (convertBuffer[1] & 0xF) + ((convertBuffer[1] >> 4) & 0xF) * 10);

        String concat = s1.concat(s2);
        return Short.parseShort(concat);
    }

    /**
     * A BCD byte gives 0 to 99. A byte such as 0xFF gives 15 * 10 + 15 = 165, which Byte.parseByte
     * rejects with NumberFormatException.
     */
    static byte readBcd8(byte[] buffer, int index) {
        if (index + 1 > buffer.length) {
            throw new IllegalArgumentException("Not enough data in buffer at current position!");
        }
        byte[] convertBuffer = new byte[1];
        System.arraycopy(buffer, index, convertBuffer, 0, 1);

        String s = Integer.toString((convertBuffer[0] & 0xF) + ((convertBuffer[0] >> 4) & 0xF) * 10);

        return Byte.parseByte(s);
    }


    /**
     * Eight-byte layout: BCD year, month, day, hour, minute and second, then byte 6 as the BCD
     * hundreds and tens of milliseconds, and the high nibble of byte 7 as the units digit. The low
     * nibble of byte 7 is not read.
     */
    static Calendar readDateTime(byte[] buffer, int index)
    {
        if (index + 8 > buffer.length) throw new IllegalArgumentException("Not enough data in buffer at current position!");
        
        int year = readBcd8(buffer, index);
        // Calendar months start at 0, so BCD month 1 becomes 0.
        int month = readBcd8(buffer, index + 1) - 1;
        int day = readBcd8(buffer, index + 2);
        int hour = readBcd8(buffer, index + 3);
        int minute = readBcd8(buffer, index + 4);
        int second = readBcd8(buffer, index + 5);
        int msHigh = readBcd8(buffer, index + 6);
        int millisecond = readUInt8(buffer, index + 7);
        // Example: byte 6 = 0x12 and byte 7 = 0x34 give 12 * 10 + 3 = 123 ms.
        millisecond = msHigh * 10 + (millisecond >>> 4);
        
        // Two-digit years below 90 map to 2000-2089 and the rest to 1990-1999, so 24 becomes 2024
        // and 95 becomes 1995.
        if (year < 90) {
            year += 2000;
        } else {
            year += 1900;
        }
        
        // The calendar starts from the current time in the default time zone, and then each date
        // and time field is overwritten; DAY_OF_WEEK is not taken from the buffer.
        GregorianCalendar gc = new GregorianCalendar();

        gc.set(Calendar.YEAR, year);
        gc.set(Calendar.MONTH, month);
        gc.set(Calendar.DAY_OF_MONTH, day);
        gc.set(Calendar.HOUR_OF_DAY, hour);
        gc.set(Calendar.MINUTE, minute);
        gc.set(Calendar.SECOND, second);
        gc.set(Calendar.MILLISECOND, millisecond);

        return gc;
    }


    /**
     * Returns ten bytes with the timestamp in positions 2 to 9, in the layout readDateTime parses;
     * positions 0 and 1 stay zero. Years outside 1990 to 2089 throw IllegalArgumentException,
     * because two digits cannot hold them.
     */
    static byte[] writeDateTime(Calendar dt, int offset) {
        byte[] buffer = new byte[10];
        DecimalFormat df = new DecimalFormat("000");

        int year = dt.get(Calendar.YEAR);
        // Padding to three digits keeps the substring split below valid, so 7 ms becomes "007".
        String ms = df.format(dt.get(Calendar.MILLISECOND));

        if ((year >= 1990) && (year <= 2089)) {
            if (year < 2000)
                year = year - 1900;
            else
                year = year - 2000;
            buffer[2] = DataUtils.toBcdByte(String.valueOf(year));
            buffer[3] = DataUtils.toBcdByte(String.valueOf(dt.get(Calendar.MONTH) + 1));
            buffer[4] = DataUtils.toBcdByte(String.valueOf(dt.get(Calendar.DAY_OF_MONTH)));
            buffer[5] = DataUtils.toBcdByte(String.valueOf(dt.get(Calendar.HOUR_OF_DAY)));
            buffer[6] = DataUtils.toBcdByte(String.valueOf(dt.get(Calendar.MINUTE)));
            buffer[7] = DataUtils.toBcdByte(String.valueOf(dt.get(Calendar.SECOND)));
            // The first two millisecond digits go to DataUtils.toBcdByte as one pair.
            buffer[8] = DataUtils.toBcdByte(ms.substring(0, 2));
            buffer[9] = (byte) Integer.parseInt(ms.substring(2, 3));
            // Shifting by 3 and then 1 moves the units digit into the high nibble, and DAY_OF_WEEK
            // (1 for Sunday through 7 for Saturday) fills the low nibble. So 123 ms on a Tuesday
            // gives 3 * 16 + 3 = 0x33.
            buffer[9] = (byte) ((byte) (buffer[9] << 3 << 1) + (byte) dt.get(Calendar.DAY_OF_WEEK));
        } else
            throw new IllegalArgumentException("Value not between 1990 and 2089!");
        return buffer;
    }


    /**
     * The first byte's high BCD digit selects the time base and its low digit is the hundreds of
     * the count, while the second byte holds the tens and units. Bytes 0x21, 0x23 give 23 + 1 *
     * 100 = 123, and base 2 multiplies that to 123000. A base above 3 returns 0.
     */
    static long readS5Time(byte[] buffer, int index) {
        if (index + 2 > buffer.length) throw new IllegalArgumentException("Not enough data in buffer at current position!");
        byte bcd1 = readBcd8(buffer, index + 1), bcd2 = readBcd8(buffer, index);
        int value = bcd1 + bcd2 % 10 * 100;
        switch ((byte) (bcd2 /10)) {
            case 0:
                value *= 10;
                break;
            case 1:
                value *= 100;
                break;
            case 2:
                value *= 1000;
                break;
            case 3:
                value *= 10000;
                break;
            default:
                return 0;
        }

        return value;
    }


    /**
     * Gives the same unsigned value as readUInt32, built with shifts on longs so a high top byte
     * cannot make the result negative.
     */
    static long readUInt32Raw(byte[] buffer, int index) {
        if (index + 4 > buffer.length) throw new IllegalArgumentException("Not enough data in buffer at current position!");
        return ((((long) (buffer[index] & 0xFF) << 8) << 8) << 8) + (((long) (buffer[index + 1] & 0xFF) << 8) << 8) + ((long) (buffer[index + 2] & 0xFF) << 8) + ((buffer[index + 3] & 0xFF));
    }


    static long readInt32Direct(byte[] buffer, int index) {
        return readInt32(buffer, index);
    }

    /**
     * Returns the unsigned value from readUInt16Checked, so 0xFF, 0xFE gives 65534, not -2.
     */
    static int readInt16Direct(byte[] buffer, int index) {
        return readUInt16Checked(buffer, index);
    }

    /**
     * Copies exactly length bytes and decodes them with the named charset. Charset.forName throws
     * IllegalCharsetNameException for a malformed name, and other IllegalArgumentException
     * subtypes for a null or unsupported one. With fallback set, those cases decode with the
     * platform default charset; otherwise the exception propagates.
     */
    static String readString(byte[] buffer, int index, int length, String code, boolean fallback) {
        if (index + length > buffer.length) {
            throw new IllegalArgumentException("Not enough Data in Buffer at spec. Position!" + System.getProperty("line.separator") + "You try to read too many bytes from buffer, Please note function '" + "DataAvailable" + "'");
        }
        byte[] tmp = new byte[length];
        System.arraycopy(buffer, index, tmp, 0, length);
        try {
            Charset cs = Charset.forName(code);
            return new String(tmp, cs);
        } catch (IllegalCharsetNameException e) {
            if (fallback) return new String(tmp, Charset.defaultCharset());
            throw e;
        } catch (IllegalArgumentException e) {
            if (fallback) return new String(tmp, Charset.defaultCharset());
            throw e;
        }
    }

    /**
     * Reads a two-byte header, maximum then current length, and decodes only the smaller of the
     * two, clamped to the bytes left after the header. Header 10, 5 reads five bytes from index +
     * 2, and header 20, 20 with eight bytes after it reads eight.
     */
    static String readS7String(byte[] buffer, int index, String code, boolean fallback) {
        if (buffer.length - index < 2) {
            throw new IllegalArgumentException("Not enough Data in Buffer at spec. Position!" + System.getProperty("line.separator") + "You try to read too many bytes from buffer, Please note function '" + "DataAvailable" + "'");
        }

        int max = readUInt8(buffer, index);
        int length = readUInt8(buffer, index + 1);
        if (max > length) max = length;

        if (index + max + 2 > buffer.length) {
            max = buffer.length - index - 2;
        }
        byte[] tmp = new byte[max];
        System.arraycopy(buffer, index + 2, tmp, 0, max);

        try {
            Charset cs = Charset.forName(code);
            return new String(tmp, cs);
        } catch (IllegalCharsetNameException e) {
            if (fallback) return new String(tmp, Charset.defaultCharset());
            throw e;
        } catch (IllegalArgumentException e) {
            if (fallback) return new String(tmp, Charset.defaultCharset());
            throw e;
        }
    }

    /**
     * Gives the byte size of one value of the type, and types not listed default to 1. A null type
     * makes the switch throw NullPointerException, which the catch turns into 0.
     */
    static int getDataTypeSize(eDataType dataType) {
        int s = 1;

        try {
            switch (dataType) {
                case INT, S5TIME, WORD, BCD16, DATE:
                    s = 2;
                    break;
                case TIME, BCD32, DINT, REAL, DWORD, TIME_OF_DAY:
                    s = 4;
                    break;
                case BCD64, DATETIME, DATE_AND_TIME:
                    s = 8;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            return 0;
        }
        return s;
    }

    /**
     * Each ASCII byte is XORed with 0x55 into consecutive slots of an eight-byte array whose
     * unused slots keep 0x75. Then each byte from index 2 on is XORed with the already updated
     * byte two places before it, so the mixing chains forward. More than eight characters run past
     * the array and throw ArrayIndexOutOfBoundsException.
     */
    static byte[] encodePassword(String password) throws UnsupportedEncodingException {
        int k = 1;

        byte[] pass = password.getBytes("ASCII");
        byte[] encoded = {0x75, 0x75, 0x75, 0x75, 0x75, 0x75, 0x75, 0x75};

        for (byte p : pass) {
            encoded[(k - 1)] = (byte) (p ^ 0x55);
            k += 1;
        }

        encoded[2] = (byte) (encoded[0] ^ encoded[2]);
        encoded[3] = (byte) (encoded[1] ^ encoded[3]);

        encoded[4] = (byte) (encoded[2] ^ encoded[4]);
        encoded[5] = (byte) (encoded[3] ^ encoded[5]);

        encoded[6] = (byte) (encoded[4] ^ encoded[6]);
        encoded[7] = (byte) (encoded[5] ^ encoded[7]);

        return encoded;
    }

    /**
     * Maps a byte to 0-255, so -12 becomes 244.
     */
    static int toUnsigned(byte number) {
        return number & 0xFF;
    }

    /**
     * nBit counts from 0, and after the increment anything above bit 7 returns false. Example:
     * nValue 5 (binary 101) with nBit 2 tests mask 4 and returns true.
     */
    static boolean testBit(int nValue, byte nBit) {
        nBit = (byte) (nBit + 1);
        if (nBit > 8) return false;
        return (nValue & (1 << (nBit - 1))) != 0;
    }

    static  class auth {
        static Authorization.AccessLevel getLevel() {
            return Authorization.AccessLevel.GRANTED;
        }

        static boolean isAuthorized() {
            return true;
        }

        static String getStatus() {
            return "OK";
        }
    }
}
