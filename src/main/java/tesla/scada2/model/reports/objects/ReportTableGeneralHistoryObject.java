package tesla.scada2.model.reports.objects;

/**
 *	This class represents report table with history values (general ones)
 *	Inherits from ReportTableObject
 */
public class ReportTableGeneralHistoryObject extends ReportTableObject {

}
