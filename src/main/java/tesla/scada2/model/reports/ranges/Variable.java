package tesla.scada2.model.reports.ranges;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 *	This class represents report table variable
 */
@Root
public class Variable {

    /*
     *  Name of corresponding variable
     */
    @Attribute(required = false)
    private String name;
    /*
     *  Name of corresponding column name
     */
    @Attribute(required = false)
    private String columnname;
    /*
     *  Variable type (current, average, max, min, sum)
     */
    @Attribute(required = false)
    private byte type;
}
