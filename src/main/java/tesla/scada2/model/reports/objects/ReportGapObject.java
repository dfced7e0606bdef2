package tesla.scada2.model.reports.objects;

import org.simpleframework.xml.Attribute;

/**
 *	This class represents empty object (required to provide space between other objects)
 *	Inherits from ReportObject
 */
public class ReportGapObject extends ReportObject {

    /*
     *  Width in millimeter
     */
    @Attribute(required = false)
    private short width;
    /*
     *  Height in millimeter
     */
    @Attribute(required = false)
    private short height;
}
