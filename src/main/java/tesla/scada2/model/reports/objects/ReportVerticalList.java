package tesla.scada2.model.reports.objects;

/**
 *	This class represents vertical list which contains other objects properties
 *	Inherits from ReportHorizontalList
 */
public class ReportVerticalList extends ReportHorizontalList {

}
