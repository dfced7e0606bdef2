/*
 * Describes one field column: a display name, a field key, a width, and two flags, userelation and
 * readonly. Each of the five is exposed to Gson and is an optional Simple XML attribute. The class
 * keeps no other state, so copy carries over all five values. toString shows only the name, which
 * is null for an instance built by the empty constructor.
 */
package tesla.scada2.model.properties.ranges;

import com.google.gson.annotations.Expose;

import org.simpleframework.xml.Attribute;

public class OdooERPField {
    
    @Expose
    @Attribute(required = false)            
    private String name;
    @Expose
    @Attribute(required = false)            
    private String field;
    @Expose
    @Attribute(required = false)            
    private int width;
    @Expose
    @Attribute(required = false)                
    private boolean userelation;
    @Expose
    @Attribute(required = false)            
    private boolean readonly;
    
    
    
    /**
     * Leaves both strings null, width at 0 and both flags false until they are set or
     * deserialized.
     */
    public OdooERPField() {
        
    }
    
    public OdooERPField(String name, String field, int width, boolean userelation, boolean readonly) {
        this.name = name;
        this.field = field;
        this.width = width;
        this.userelation = userelation;
        this.readonly = readonly;
    }
    
    public OdooERPField copy() {
        return new OdooERPField(this.name, this.field, this.width, this.userelation, this.readonly);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return(this.name);
    }

    public boolean isUserelation() {
        return userelation;
    }

    public void setUserelation(boolean userelation) {
        this.userelation = userelation;
    }

    public boolean isReadonly() {
        return readonly;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }
    
}
