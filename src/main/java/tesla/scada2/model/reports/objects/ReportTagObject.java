package tesla.scada2.model.reports.objects;

import org.simpleframework.xml.Attribute;

/**
 *	This class represents report labels which display formatted values of corresponding tags
 *	Inherits from ReportLabelObject
 */
public class ReportTagObject extends ReportLabelObject {

    /*
     *  Corresponding tag name
     */
    @Attribute(required = false)
    private String tagname;
    /*
     *  Format for value of tag in report label
     */
    @Attribute(required = false)
    private String format;
    /*
     *  Text which is added before value of tag
     */
    @Attribute(required = false)
    private String textbefore;
    /*
     *  Text which is added after value of tag
     */
    @Attribute(required = false)
    private String textafter;
}
