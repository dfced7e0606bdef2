package tesla.scada2.model.reports.objects;

import org.simpleframework.xml.Attribute;

/**
 *	This class represents report label which display page number
 *	Inherits from ReportLabelObject
 */
public class ReportNumPageObject extends ReportLabelObject {

    /*
     *  Type of page number
     *  0) general number of current page
     *  1) first page number
     *  2) last page number
     */
    @Attribute(required = false)
    private byte type = 0;
}
