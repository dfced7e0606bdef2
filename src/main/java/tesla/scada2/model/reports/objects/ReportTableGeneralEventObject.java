package tesla.scada2.model.reports.objects;

import org.simpleframework.xml.Attribute;

/**
 *	This class represents report table which display events (general event)
 *	Inherits from ReportTableObject
 */
public class ReportTableGeneralEventObject extends ReportTableObject {
    /*
     *  Name of interval tag to compare with time difference between current and previous rows (for even rows)
     */
    @Attribute(required = false)
    private String intervaltagname2;
    /*
     *  Name of style which is applied to rows with "even" time difference between current and previous rows
     */
    @Attribute(required = false)
    private String rowstyle;
    /*
     *  Format for "Time" column
     */
    @Attribute(required = false)
    private String timeformat;
    /*
     *  Format for "Value" column
     */
    @Attribute(required = false)
    private String valueformat;


}
