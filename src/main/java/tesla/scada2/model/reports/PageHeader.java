package tesla.scada2.model.reports;

/**
 *	This class represents page header structure for report
 */
public class PageHeader extends ReportPart {

}
