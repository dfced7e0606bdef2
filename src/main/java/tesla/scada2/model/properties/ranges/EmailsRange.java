package tesla.scada2.model.properties.ranges;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A priority band with the recipients of its alarm e-mails. Nothing in the runtime reads it yet;
 * it is loaded and written back. Attributes this class does not know are skipped.
 */
@Root(strict = false)
public class EmailsRange {
    @Attribute(required = false)
    private double from;
    @Attribute(required = false)
    private double to;
    @Attribute(required = false)
    private String emailaddresses;

    @Override
    public String toString() {
        return("(" + from + ", " + to + ")-->" + emailaddresses);
    }
}
