package tesla.scada2.model.reports.objects;

/**
 *	This class represents variables values (current, max, min, average, etc.) for table columns
 *	Inherits from ReportTagObject
 */
public class ReportVariableObject extends ReportTagObject {

}
