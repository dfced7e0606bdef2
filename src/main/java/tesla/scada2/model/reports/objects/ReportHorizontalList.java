package tesla.scada2.model.reports.objects;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

/**
 *	This class represents horizontal list which contains other objects properties
 *	Inherits from ReportObject
 */
public class ReportHorizontalList extends ReportObject {

    /*
     *  Report objects which are placed in this list
     */
    @ElementList(required = false)
    private ArrayList<ReportObject> listreportobjects;

}
