/*
 * Wraps one loosely typed value: an Object plus a byte type code from DataType, where -1 means no
 * type has been assigned. The public getters convert whatever is stored (Boolean, any Number or a
 * String) into the requested primitive without changing it. setValue with a type code calls the
 * private to...Value methods to coerce the stored object in place, leaving null where a string
 * cannot be converted. Two scaling setters clamp a number to one range and map it linearly onto
 * another, in opposite directions. The getters and setters synchronize on the instance.
 */
package tesla.scada2.model;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Value {
    /**
     * Boolean, a Number subclass, a String, an ArrayList of Value for arrays, null, or a bare
     * Object from the no-argument constructor; the getters return 0 or false for anything they do
     * not recognise.
     */
    private Object value;
    /**
     * Stays -1 until a typed setter or setDatatype runs; the one-argument constructor does not set
     * it.
     */
    private byte datatype = -1;

    /**
     * setValue(byte, Object) accepts codes 0 to 8 and throws for any other code.
     */
    public class DataType
    {
        public static final byte Boolean = 0;
        public static final byte Byte = 1;
        public static final byte Short = 2;
        public static final byte Integer = 3;
        public static final byte Long = 4;
        public static final byte Float = 5;
        public static final byte Double = 6;
        public static final byte String = 7;
        public static final byte Array = 8;
    }

    public Value(Object value)
    {
        this.value = value;
    }

    public Value()
    {
        // A bare Object is neither number nor string, so the numeric getters give 0, booleanValue
        // gives false and toString gives the Object's default text.
        this.value = new Object();
    }

    synchronized private boolean isNumber()
    {
        // Boolean counts as numeric so that toNumber can turn it into 1 or 0 for the number
        // getters.
        return value instanceof Number || value instanceof Boolean;
    }

    synchronized private Number toNumber()
    {
        if (value instanceof Boolean)
            return booleanValue() ? 1 : 0;
        if (!isNumber())
            throw new ClassCastException("value is not number");
        return (Number)value;
    }

    /**
     * Numbers are true only when their long value is exactly 1, so 1.9 is true while 2 and 0.5 are
     * false. Strings must be exactly "True", "true", "1" or "1.0", or "active" in any case; "TRUE"
     * and "yes" give false, as does any other type.
     */
    synchronized public boolean booleanValue()
    {
        if (value instanceof Boolean)
            return (Boolean)value;
        if (isNumber())
            return longValue() == 1;
        if (value instanceof String)
            return ((String) value).equals("True") || ((String) value).equals("true") ||
                    ((String) value).equals("1") || ((String) value).equals("1.0") ||
                    ((String) value).toLowerCase().equals("active");
        return false;
    }

    /**
     * Coerces in place. A number becomes true when its long value is 1 and false otherwise. A
     * string becomes true or false by the two lists, or null when it matches neither, so
     * "inactive" gives false and "maybe" gives null.
     */
    synchronized private void toBooleanValue()
    {
        if (value instanceof Boolean)
            return;
        if (isNumber())
            value = (longValue() == 1);
        if (value instanceof String)
        {
            if (((String) value).equals("True") || ((String) value).equals("true") || ((String) value).equals("1")
                    || ((String) value).equals("1.0") || ((String) value).toLowerCase().equals("active"))
                value = true;
            else if (((String) value).equals("False") || ((String) value).equals("false") || ((String) value).equals("0")
                    || ((String) value).equals("0.0") || ((String) value).toLowerCase().equals("inactive"))
                value = false;
            else
                value = null;
        }
    }

    /**
     * A string is parsed as a double and then cast, so "3.7" gives 3 and "300" wraps to 44 through
     * Java narrowing. Unparseable text and other types give 0. A decimal comma is not retried
     * here, unlike in floatValue.
     */
    synchronized public byte byteValue()
    {
        if (isNumber())
            return toNumber().byteValue();
        if (value instanceof String)
        {
            double doublenum;
            try {
                doublenum = Double.parseDouble((String)value);
            }
            catch (NumberFormatException e)
            {
                return 0;
            }
            return (byte)(doublenum);
        }
        return 0;
    }

    /**
     * In-place version of byteValue, used by setValue; text that does not parse becomes null
     * instead of 0.
     */
    synchronized private void toByteValue()
    {
        if (isNumber())
            value = toNumber().byteValue();
        if (value instanceof String)
        {
            double doublenum;
            try{
                doublenum = Double.parseDouble((String) value);
                value = (byte)doublenum;
            }
            catch (NumberFormatException e)
            {
                value = null;
            }
        }
    }

    /**
     * Follows the same rules as byteValue with a short cast, so "70000" wraps to 4464.
     */
    synchronized public short shortValue()
    {
        if (isNumber())
            return toNumber().shortValue();
        if (value instanceof String)
        {
            double doublenum;
            try {
                doublenum = Double.parseDouble((String)value);
            }
            catch (NumberFormatException e)
            {
                return 0;
            }
            return (short)(doublenum);
        }
        return 0;
    }

    synchronized private void toShortValue()
    {
        if (isNumber())
            value = toNumber().shortValue();
        if (value instanceof String)
        {
            double doublenum;
            try{
                doublenum = Double.parseDouble((String) value);
                value = (short)doublenum;
            }
            catch (NumberFormatException e)
            {
                value = null;
            }
        }
    }

    /**
     * parseDouble accepts forms such as "1e3", which gives 1000. The int cast saturates, so "1e10"
     * gives Integer.MAX_VALUE.
     */
    synchronized public int intValue()
    {
        if (isNumber())
            return toNumber().intValue();
        if (value instanceof String)
        {
            double doublenum;
            try {
                doublenum = Double.parseDouble((String)value);
            }
            catch (NumberFormatException e)
            {
                return 0;
            }
            return (int)(doublenum);
        }
        return 0;
    }

    /**
     * In-place int coercion. "2,5" fails to parse and becomes null, because only the float and
     * double paths retry with a comma.
     */
    private synchronized void toIntValue()
    {
        if (isNumber())
            value = toNumber().intValue();
        if (value instanceof String)
        {
            double doublenum;
            try{
                doublenum = Double.parseDouble((String) value);
                value = (int)doublenum;
            }
            catch (NumberFormatException e)
            {
                value = null;
            }
        }
    }

    /**
     * booleanValue reads numbers through here; the cast truncates toward zero, so -1.5 gives -1.
     */
    synchronized public long longValue()
    {
        if (isNumber())
            return toNumber().longValue();
        if (value instanceof String)
        {
            double doublenum;
            try {
                doublenum = Double.parseDouble((String)value);
            }
            catch (NumberFormatException e)
            {
                return 0;
            }
            return (long)(doublenum);
        }
        return 0;
    }

    synchronized private void toLongValue()
    {
        if (isNumber())
            value = toNumber().longValue();
        if (value instanceof String)
        {
            double doublenum;
            try{
                doublenum = Double.parseDouble((String) value);
                value = (long)doublenum;
            }
            catch (NumberFormatException e)
            {
                value = null;
            }
        }
    }

    /**
     * Tries the string as it is, then, if it holds a comma, again with every comma turned into a
     * dot: "3,14" gives 3.14f, while "1,234,5" becomes "1.234.5" and gives 0. Text with no comma
     * falls back to booleanValue, so "active" gives 1 and "abc" gives 0.
     */
    synchronized public float floatValue()
    {
        if (isNumber())
            return toNumber().floatValue();
        if (value instanceof String)
        {
            try
            {
                return Float.parseFloat((String)value);
            }
            catch (NumberFormatException e)
            {
                String checkedstr = CheckAndReplaceSep((String)value);
                if (checkedstr != null)
                {
                    try{
                        return Float.parseFloat(checkedstr);
                    }
                    catch (NumberFormatException ex)
                    {
                        return 0;
                    }
                }
                else
                    if (booleanValue())
                        return 1f;
                    else
                        return 0f;
            }
        }
        return 0f;
    }

    /**
     * In-place float coercion with the same comma retry; text that still fails is logged and
     * replaced by null rather than read as a boolean.
     */
    private synchronized void toFloatValue()
    {
        if (isNumber())
            value = toNumber().floatValue();
        if (value instanceof String)
        {
            try {
                value = Float.parseFloat((String) value);
            }
            catch (NumberFormatException e)
            {
                String checkedstr = CheckAndReplaceSep((String)value);
                if (checkedstr != null)
                {
                    try {
                        value = Float.parseFloat(checkedstr);
                    }
                    catch (NumberFormatException ex)
                    {
                        Log.e("TeslaScada2Runtime", ex.toString());
                        value = null;
                    }
                }
                else
                {
                    Log.e("TeslaScada2Runtime", e.toString());
                    value = null;
                }
            }
        }
    }

    /**
     * Follows the same path as floatValue with double parsing; the scaling setters, Compare,
     * isInTheRange and getArrayValue all read values through here.
     */
    synchronized public double doubleValue()
    {
        if (isNumber())
            return toNumber().doubleValue();
        if (value instanceof String)
        {
            try
            {
                return Double.parseDouble((String)value);
            }
            catch (NumberFormatException e)
            {
                String checkedstr = CheckAndReplaceSep((String)value);
                if (checkedstr != null)
                {
                    try{
                        return Double.parseDouble(checkedstr);
                    }
                    catch (NumberFormatException ex)
                    {
                        return 0.0;
                    }
                }
                else
                    if (booleanValue())
                        return 1.0f;
                    else
                        return 0.0f;
            }
        }
        return 0.0;
    }

    private synchronized void toDoubleValue()
    {
        if (isNumber())
            value = toNumber().doubleValue();
        if (value instanceof String)
        {
            try {
                value = Double.parseDouble((String) value);
            }
            catch (NumberFormatException e)
            {
                String checkedstr = CheckAndReplaceSep((String)value);
                if (checkedstr != null)
                {
                    try {
                        value = Double.parseDouble(checkedstr);
                    }
                    catch (NumberFormatException ex)
                    {
                        Log.e("TeslaScada2Runtime", e.toString());
                        value = null;
                    }
                }
                else
                {
                    Log.e("TeslaScada2Runtime", e.toString());
                    value = null;
                }
            }
        }
    }

    /**
     * Returns the text with each comma replaced by a dot, or null when it has no comma, which
     * callers take as the sign not to retry.
     */
    synchronized private String CheckAndReplaceSep(String strnum)
    {
        if (strnum.contains(","))
            return strnum.replace(',','.');
        return null;
    }

    /**
     * Returns null unless the type code is Array. A stored ArrayList must hold Value elements,
     * each read with doubleValue. A stored String has every bracket removed and is split on
     * commas, and each trimmed part is parsed, skipping failures: "[1, 2,x,3]" gives [1.0, 2.0,
     * 3.0] and "[[1,2],[3]]" flattens to [1.0, 2.0, 3.0]. Because commas separate elements,
     * decimal commas cannot appear inside an array string.
     */
    synchronized public ArrayList<Double> getArrayValue()
    {
        if (datatype != Value.DataType.Array)
            return null;
        if (value instanceof ArrayList<?>)
        {
            ArrayList<Value> list_val = (ArrayList<Value>)value;
            ArrayList<Double> res = new ArrayList<Double>();
            for (Value val : list_val)
            {
                res.add(val.doubleValue());
            }
            return res;
        }
        else if (value instanceof String)
        {
            String values = (String)value;
            values = values.replace("[","");
            values = values.replace("]","");
            String[] valparts = values.split(",");
            List<Double> res = new ArrayList<Double>();
            for (String val : valparts)
            {
                try {
                    res.add(Double.parseDouble(val.trim()));
                }
                catch (NumberFormatException e)
                {
                    // element is not a number, skip it
                }
            }
            return new ArrayList<Double>(res);
        }
        return null;
    }

    synchronized public Object getValue()
    {
        return value;
    }

    /**
     * Replaces the object only; the type code stays as it was and no coercion runs.
     */
    synchronized public void setValue(Object value)
    {
        this.value = value;
    }

    /**
     * Stores the object and code first, then coerces when the object is not already the matching
     * wrapper class: with Integer, 3.9 is stored as 3, and with Boolean, "yes" is stored as null.
     * A null object stays null. For a numeric code, an object that is neither number nor string is
     * left as it is. For a code outside 0 to 8, the ClassCastException comes after both fields are
     * assigned.
     */
    synchronized public void setValue(byte datatype, Object value)
    {
        this.value = value;
        this.datatype = datatype;
        if (value == null)
            return;
        switch (datatype)
        {
            case DataType.Boolean:
                if (!(value instanceof  Boolean))
                    toBooleanValue();
                break;
            case DataType.Byte:
                if (!(value instanceof  Byte))
                    toByteValue();
                break;
            case DataType.Short:
                if (!(value instanceof  Short))
                    toShortValue();
                break;
            case DataType.Integer:
                if (!(value instanceof  Integer))
                    toIntValue();
                break;
            case DataType.Long:
                if (!(value instanceof  Long))
                    toLongValue();
                break;
            case DataType.Float:
                if (!(value instanceof  Float))
                    toFloatValue();
                break;
            case DataType.Double:
                if (!(value instanceof  Double))
                    toDoubleValue();
                break;
            case DataType.String:
                if (!(value instanceof  String))
                    this.value = value.toString();
                break;
            // Arrays stay as an ArrayList or a String, the two forms getArrayValue reads; anything
            // else is turned into its string form.
            case DataType.Array:
                if (!(value instanceof ArrayList<?>) && !(value instanceof String))
                    this.value = value.toString();
                break;
            default:
                throw new ClassCastException("Wrong data type");

        }
    }

    /**
     * Clamps the reading to the input range, maps it linearly onto the output range, then adds
     * offset. With max_in 1000, min_in 0, max_out 100, min_out 0 and offset 2, an input of 250
     * gives 27, and 1200 is clamped to 1000 and gives 102. The result is cast to the numeric type
     * code. For String, the original object's text is kept unscaled; for Boolean or any unlisted
     * code, the raw object stays without error.
     */
    synchronized public void setValue(byte datatype, double max_in, double min_in, double max_out, double min_out, double offset, Object value)
    {
        this.value = value;
        this.datatype = datatype;
        if (value == null)
            return;
        double resvalue = doubleValue();
        // A range given high to low is clamped between the same two bounds, and the formula below
        // then maps it in reverse.
        if (min_in > max_in)
        {
            if (resvalue > min_in)
                resvalue = min_in;
            if (resvalue < max_in)
                resvalue = max_in;
        }
        else
        {
            if (resvalue > max_in)
                resvalue = max_in;
            if (resvalue < min_in)
                resvalue = min_in;
        }
        // When max_in equals min_in, the clamps have already pinned the reading to that bound, and
        // neither the mapping nor the offset is applied.
        if ((max_in-min_in) != 0)
            resvalue = (((resvalue - min_in) * (max_out - min_out)) / (max_in - min_in)) + min_out + offset;
        switch (datatype)
        {
            case DataType.Byte:
                this.value = (byte)resvalue;
                break;
            case DataType.Short:
                this.value = (short)resvalue;
                break;
            case DataType.Integer:
                this.value = (int)resvalue;
                break;
            case DataType.Long:
                this.value = (long)resvalue;
                break;
            case DataType.Float:
                this.value = (float)resvalue;
                break;
            case DataType.Double:
                this.value = resvalue;
                break;
            case DataType.String:
                if (!(this.value instanceof  String))
                    this.value = value.toString();
                break;
            case DataType.Boolean:
            default:
                break;
        }
    }

    /**
     * Inverse of the scaled setValue. Called with the same argument order, its parameter names
     * swap roles, so it subtracts offset, clamps to setValue's output range and maps back onto
     * setValue's input range. With arguments 1000, 0, 100, 0 and offset 2, a value of 27 becomes
     * 25 and then 250.
     */
    synchronized public void setRawValue(byte datatype, double max_out, double min_out, double max_in, double min_in, double offset, Object value)
    {
        this.value = value;
        this.datatype = datatype;
        if (value == null)
            return;
        double resvalue = doubleValue() - offset;
        if (min_in > max_in)
        {
            if (resvalue > min_in)
                resvalue = min_in;
            if (resvalue < max_in)
                resvalue = max_in;
        }
        else
        {
            if (resvalue > max_in)
                resvalue = max_in;
            if (resvalue < min_in)
                resvalue = min_in;
        }

        // With a zero-width range the result is that bound itself, so the offset subtracted
        // earlier has no effect.
        if ((max_in-min_in) != 0)
            resvalue = (((resvalue - min_in) * (max_out-min_out)) / (max_in-min_in)) + min_out;
        switch (datatype)
        {
            case DataType.Byte:
                this.value = (byte)resvalue;
                break;
            case DataType.Short:
                this.value = (short)resvalue;
                break;
            case DataType.Integer:
                this.value = (int)resvalue;
                break;
            case DataType.Long:
                this.value = (long)resvalue;
                break;
            case DataType.Float:
                this.value = (float)resvalue;
                break;
            case DataType.Double:
                this.value = resvalue;
                break;
            case DataType.String:
                if (!(this.value instanceof  String))
                    this.value = value.toString();
                break;
            // Arrays keep the raw object; Boolean and any unlisted code throw, after value and
            // type code have already been set.
            case DataType.Array:
                break;
            default:
                throw new ClassCastException("Value is not number. It can't be scaled.");
        }
    }

    /**
     * Orders by doubleValue, so "2,5" and 2.5 compare equal, and text that is not numeric counts
     * as 0 or 1 through the boolean fallback. A NaN is neither greater nor less, so it gives 0.
     */
    public int Compare(Value secondval)
    {
        double firstvalue = doubleValue();
        double secondvalue = secondval.doubleValue();
        if (firstvalue > secondvalue)
            return 1;
        if (firstvalue < secondvalue)
            return -1;
        return 0;
    }

    /**
     * Both bounds are inclusive; a NaN reading is outside every range.
     */
    public boolean isInTheRange(double minvalue, double maxvalue)
    {
        double resvalue = doubleValue();
        return resvalue>=minvalue && resvalue<=maxvalue;
    }

    /**
     * A null value prints as an empty string only for the String type, and as "null" otherwise.
     */
    @Override
    public String toString()
    {
        if (value == null && datatype == Value.DataType.String)
            return "";
        if (value == null && datatype != Value.DataType.String)
            return "null";
        return value.toString();
    }

    public byte getDatatype() {
        return datatype;
    }

    /**
     * Changes only the code and does not convert the stored object, though getArrayValue and
     * toString act on the new code.
     */
    public void setDatatype(byte datatype) {
        this.datatype = datatype;
    }
}
