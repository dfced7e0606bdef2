package tesla.scada2.model.reports;

/**
 *	This class represents title structure for report
 */
public class Title extends ReportPart{

}
