package tesla.scada2.model.reports.objects;

import org.simpleframework.xml.Attribute;

/**
 *	This class represents report images
 *	Inherits from ReportObject
 */
public class ReportImageObject extends ReportObject {

    /*
     *  Width in millimeter
     */
    @Attribute(required = false)
    private short width;
    /*
     *  Height in millimeter
     */
    @Attribute(required = false)
    private short height;
    /*
     *  Name of file for image
     */
    @Attribute(required = false)
    private String filename;
    /*
     *  Image in Base64
     */
    @Attribute(required = false)
    private String imagebase;
}
