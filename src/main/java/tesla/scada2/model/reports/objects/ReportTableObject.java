package tesla.scada2.model.reports.objects;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import tesla.scada2.model.reports.ranges.Column;
import tesla.scada2.model.reports.ranges.ConditionalStyle;
import tesla.scada2.model.reports.ranges.Variable;

/**
 *	Base class for all report tables
 *	Inherits from ReportObject
 */
@Root
public class ReportTableObject extends ReportObject{

    /*
     *  Begin time tag name to indicate process start
     */
    @Attribute(required = false)
    private String begintagname;
    /*
     *  Time tag name to indicate process end
     */
    @Attribute(required = false)
    private String endtagname;
    /*
     *  Time interval tag name used to calculate other values and for display in table
     */
    @Attribute(required = false)
    private String intervaltagname;
    /*
     *  Indicator to allow formatting of even rows
     */
    @Attribute(required = false)
    private boolean evenrows;

    /*
     *  List of report table columns
     */
    @ElementList(required = false)
    private ArrayList<Column> columns;

    /*
     *  List of report table variables
     */
    @ElementList(required = false)
    private ArrayList<Variable> variables;

    /*
     *  List of report table conditional styles
     */
    @ElementList(required = false)
    private ArrayList<ConditionalStyle> condstyles;

}
