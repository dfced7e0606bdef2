/*
 * Holds the fill colour and the 3D style byte for two-state objects. Both are optional XML
 * attributes and are also marked for Gson. getField and setField extend the parent's access by
 * field name, and the parent is always asked first. getCurrentFillColor gives the colour chosen by
 * a FillColorProperty from its tag's current value, and falls back to the stored fillcolor.
 */
package tesla.scada2.model.objects;

import com.google.gson.annotations.Expose;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;

public class TwoStateObjectView extends ObjectView
{

    /* (non-Javadoc)
     * @see tesla.scada2.model.objects.ObjectView#initForCloud()
     */
    @Override
    public void initForCloud() {
        __type = "twostate";

    }

    /** Fill color */
    @Expose
    @Attribute(required = false)
    protected String fillcolor;

    /** Object 3d type */
    @Expose
    @Attribute(required = false)
    protected byte type3d = 0;

    /**
     * Falls back to fillcolor when there is no FillColorProperty, when the property has no tag, or
     * when getColor returns null for the tag's value.
     */
    protected String getCurrentFillColor ()
    {

        FillColorProperty p=(FillColorProperty) getProperties().get(FillColorProperty.propertyname);
        if (p==null) return fillcolor;
        Tag t = p.getTag();
        if (t==null) return fillcolor;
        String c = p.getColor(t.getValue());
        if (c!=null) return c;
        return fillcolor;
    }


    /**
     * @return the fillcolor
     */
    public String getFillcolor() {
        return fillcolor;
    }


    /**
     * @param fillcolor the fillcolor to set
     */
    public void setFillcolor(String fillcolor) {
        this.fillcolor = fillcolor;
    }

    /* (non-Javadoc)
     * @see tesla.scada2.model.objects.ObjectView#getField(java.lang.String)
     */
    @Override
    public Value getField(String str_fld) {
        Value val = super.getField(str_fld); if (val!=null) return val;
        val = new Value ();
        // Fields.valueOf throws IllegalArgumentException for a name that is not an enum constant,
        // so unknown names fail here instead of returning null.
        Fields QField = Fields.valueOf(str_fld);

        switch (QField)
        {
            case fillcolor:
                val.setValue(Value.DataType.String,fillcolor);
                break;
            case type3d:
                val.setValue(Value.DataType.Byte,Byte.valueOf(type3d));
                break;
            default:
                return null;
        }
        return val;
    }

    /* (non-Javadoc)
     * @see tesla.scada2.model.objects.ObjectView#setField(java.lang.String, tesla.scada2.model.Value)
     */
    @Override
    public boolean setField(String str_fld, Value value) {
        // A field the parent already handled is not set here a second time.
        if (super.setField(str_fld,value)) return true;
        Fields QField = Fields.valueOf(str_fld);
        switch (QField)
        {
            case fillcolor:
                try
                {
                    // parseColor serves only as a check: a colour it rejects leaves fillcolor
                    // unchanged, yet the method still returns true.
                    Colors.parseColor(value.toString());
                    fillcolor=value.toString();
                }
                catch (Exception r)
                {
//Bad color in the field!
                }
                break;
            case type3d:
                // The value is narrowed to a byte, so out-of-range numbers wrap according to
                // Value.byteValue.
                type3d = value.byteValue();
                break;
            default:
                return false;
        }
        return true;
    }



}
