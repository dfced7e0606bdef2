package tesla.scada2.model.properties.ranges;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A second-level group under a group of tags, screens or scripts. Only the designer uses it; the
 * runtime loads it and writes it back. Attributes this class does not know are skipped.
 */
@Root(strict = false)
public class SubGroup {
    @Attribute(required = false)
    private String name;
    @Attribute(required = false)
    private String groupname;

    @Override
    public String toString() {
        return(groupname + "/" + name);
    }
}
