package tesla.scada2.model.reports.objects;

import org.simpleframework.xml.Attribute;

/**
 *	Base class for XY chart based report objects
 *	Inherits from ReportChartObject
 */
public class ReportXYChartObject extends ReportChartObject {

    /*
     *  Name of tag that holds X axis value
     */
    @Attribute(required = false)
    private String xvalue;
    /*
     *  Label of X axis
     */
    @Attribute(required = false)
    private String xlabel;
    /*
     *  Label of Y axis
     */
    @Attribute(required = false)
    private String ylabel;
}
