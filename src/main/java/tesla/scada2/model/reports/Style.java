package tesla.scada2.model.reports;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 *	This class is the base class for all styles
 *	In styles stored colors, direction, border, fonts etc for some report parts
 */
@Root
public class Style {

    /*
     *  Style name
     */
    @Attribute(required = false)
    private String name;
    /*
     *  Horizontal alignment property
     */
    @Attribute(required = false)
    private byte horizontal;
    /*
     *  Vertical alignment property
     */
    @Attribute(required = false)
    private byte vertical;
    /*
     *  Specifies the border to be drawn around cell (top, left, right, bottom)
     */
    @Attribute(required = false)
    private byte border;
    /*
     *  Specifies the border width
     */
    @Attribute(required = false)
    private byte borderwidth;
    /*
     *  Background color
     */
    @Attribute(required = false)
    private String backgroundcolor;
    /*
     *  Foreground color
     */
    @Attribute(required = false)
    private String foregroundcolor;
    /*
     *  Label font name
     */
    @Attribute(required = false)
    private String fontname;
    /*
     *  Label font size
     */
    @Attribute(required = false)
    private short fontsize;
    /*
     *  Label font style
     */
    @Attribute(required = false)
    private byte fontstyle;
}
