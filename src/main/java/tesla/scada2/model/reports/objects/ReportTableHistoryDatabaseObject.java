package tesla.scada2.model.reports.objects;

import org.simpleframework.xml.Attribute;

/**
 *	This class represents report table with history values
 *	Inherits from ReportTableObject
 */
public class ReportTableHistoryDatabaseObject extends ReportTableObject {
    /*
     *  Name of corresponding history database
     */
    @Attribute(required = false)
    private String historydbname;

}
