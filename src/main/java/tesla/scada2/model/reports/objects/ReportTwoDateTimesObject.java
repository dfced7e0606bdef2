package tesla.scada2.model.reports.objects;

/**
 *	This class represents text with 2 date & time values delimited by "text between"
 *	Inherits from ReportTwoTagsObject
 */
public class ReportTwoDateTimesObject extends ReportTwoTagsObject {

}
