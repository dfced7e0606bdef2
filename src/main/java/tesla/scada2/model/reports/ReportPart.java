package tesla.scada2.model.reports;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import tesla.scada2.model.reports.objects.ReportObject;

/**
 *	This class represents base class for all report parts
 *	In report parts stored report objects, like labels, images etc
 */
@Root
public class ReportPart {


    /*
     *  A list of report objects which placed in report part and located by order
     */
    @ElementList(required = false)
    private ArrayList<ReportObject> reportobjects;

}
