package tesla.scada2.model.reports.objects;

import org.simpleframework.xml.Attribute;

/**
 *	This class represents text with 2 tag values delimited by "text between"
 *	Inherits from ReportTagObject
 */
public class ReportTwoTagsObject extends  ReportTagObject {

    /*
     *  Second tag name
     */
    @Attribute(required = false)
    private String tagname2;
    /*
     *  Text which is placed in label between 2 tags
     */
    @Attribute(required = false)
    private String textbetween;
}
