package tesla.scada2.model.reports;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tesla.scada2.model.reports.objects.ReportTableObject;

/**
 *	This class represents report table
 */
@Root
public class ReportTable {

    /*
     *  Report table object which contains information about table, like tags, columns etc
     */
    @Element(required = false)
    private ReportTableObject tableobject;

}
