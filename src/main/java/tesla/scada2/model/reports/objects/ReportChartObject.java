package tesla.scada2.model.reports.objects;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

/**
 *	Base class for all chart based report objects
 *	Inherits from ReportObject
 */
public class ReportChartObject extends ReportObject {

    /*
     *  Width of report chart object
     */
    @Attribute(required = false)
    private short width = 0;
    /*
     *  Height of report chart object
     */
    @Attribute(required = false)
    private short height = 0;
    /*
     *  Title of report chart object
     */
    @Attribute(required = false)
    private String title;
    /*
     *  Font size of title of report chart object
     */
    @Attribute(required = false)
    private short titlefontsize;
    /*
     *  Time interval type
     */
    @Attribute(required = false)
    private byte timeperiodtype;
    /*
     *  Time interval
     */
    @Attribute(required = false)
    private String timeperiod;
    /*
     * A list of tags names displayed in chart
     */
    @ElementList(required = false)
    private ArrayList<String> curves;
}
