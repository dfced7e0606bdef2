package tesla.scada2.model.reports;

/**
 *	This class represents page footer structure for report
 */
public class PageFooter extends ReportPart{

}
