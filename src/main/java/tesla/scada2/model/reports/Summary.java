package tesla.scada2.model.reports;

/**
 *	This class represents summary structure for report
 */
public class Summary extends ReportPart{

}
