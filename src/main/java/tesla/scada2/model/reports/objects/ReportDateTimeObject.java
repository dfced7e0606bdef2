package tesla.scada2.model.reports.objects;

/**
 *	This class represents report label which display date & time value of some time tag
 *	Inherits from ReportTagObject
 */
public class ReportDateTimeObject extends ReportTagObject {

}
