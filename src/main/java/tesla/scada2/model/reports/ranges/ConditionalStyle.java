package tesla.scada2.model.reports.ranges;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 *	This class represents conditional style for column
 */
@Root
public class ConditionalStyle {

    /*
     *  Name of corresponding name of conditional style
     */
    @Attribute(required = false)
    private String name;
    /*
     *  Name of corresponding column name
     */
    @Attribute(required = false)
    private String columnname;
    /*
     *  Column type (int, bool, double or string)
     */
    @Attribute(required = false)
    private byte type;
    /*
     *  Cell fill color (if column type is double)
     */
    @Attribute(required = false)
    private String backgroundcolor;
    /*
     *  Font style (if column type is bool)
     */
    @Attribute(required = false)
    private byte fontstyle;
    /*
     *  Condition value
     */
    @Attribute(required = false)
    private double value;
}
