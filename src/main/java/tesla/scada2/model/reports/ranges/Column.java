package tesla.scada2.model.reports.ranges;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 *	This class represents single report table column
 */
@Root
public class Column {

    /*
     *  Name of corresponding columns name
     */
    @Attribute(required = false)
    private String name;
    /*
     *  Tag name for displayed value in column
     *  If tagname is empty that it may be value of corresponding variable(columnname)
     */
    @Attribute(required = false)
    private String tagname;
    /*
     *  columns title
     */
    @Attribute(required = false)
    private String title;
    /*
     *  columns width in millimeters
     */
    @Attribute(required = false)
    private short width;
    /*
     *  columns format
     */
    @Attribute(required = false)
    private String format;
    /*
     *  columns type
     */
    @Attribute(required = false)
    private byte type;
    /*
     *  Column's processing type (execute remove, remove reject or copy) (used only for column linked to variable)
     */
    @Attribute(required = false)
    private byte processingtype;
    /*
     *  columns style
     */
    @Attribute(required = false)
    private String stylename;

    /*
     * A list of conditional styles for column
     */
    @ElementList(required = false)
    private ArrayList<ConditionalStyle> condstyles;

}
