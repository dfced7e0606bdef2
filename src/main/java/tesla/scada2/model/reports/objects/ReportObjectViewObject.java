/*
 * Report image object that also carries an object name attribute, which defaults to empty and is
 * read and written through its accessors.
 */
package tesla.scada2.model.reports.objects;

import org.simpleframework.xml.Attribute;

public class ReportObjectViewObject extends ReportImageObject {

    @Attribute(required = false)
    private String objectname = "";

    public String getObjectname() {
        return objectname;
    }

    public void setObjectname(String objectname) {
        this.objectname = objectname;
    }


}
