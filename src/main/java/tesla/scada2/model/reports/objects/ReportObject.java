package tesla.scada2.model.reports.objects;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 *	This class represents base class for all report objects
 */
@Root
public class ReportObject {

    /*
     *  Name of object
     */
    @Attribute(required = false)
    private String name;
    /*
     *  Name of style for object
     */
    @Attribute(required = false)
    private String stylename;

}
