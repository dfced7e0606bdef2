package tesla.scada2.model.reports.objects;

import org.simpleframework.xml.Attribute;

/**
 *	This class represents report labels
 *	Inherits from ReportObject
 */
public class ReportLabelObject extends ReportObject {

    /*
     *  Width in millimeter
     */
    @Attribute(required = false)
    private short width;
    /*
     *  Label
     */
    @Attribute(required = false)
    private String label;
}
