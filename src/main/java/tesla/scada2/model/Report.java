package tesla.scada2.model;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import tesla.scada2.model.reports.PageFooter;
import tesla.scada2.model.reports.PageHeader;
import tesla.scada2.model.reports.ReportTable;
import tesla.scada2.model.reports.Style;
import tesla.scada2.model.reports.Summary;
import tesla.scada2.model.reports.Title;

/**
 * Report layout: margin, page format, orientation, columns per page and spacing, sections, script
 * names and styles. Every field is optional when read from XML, so absent ones stay null or zero.
 */
@Root
public class Report {
	@Attribute(required=false)
	private short margin;
	@Attribute(required=false)
	private String name;
	@Attribute(required=false)
	private byte format;
	@Attribute(required=false)
	private byte orientation;
	@Attribute(required=false)
	private byte columnsperpage;
	@Attribute(required=false)
	private short columnspace;
	@Element(required=false)
	private Title title;
	@Element(required=false)
	private PageHeader pageheader;
	@Element(required=false)
	private PageFooter pagefooter;
	@Element(required=false)
	private ReportTable table;
	@Element(required=false)
	private Summary summary;
	@ElementList(required=false)
	private ArrayList<String> scriptnames;
	@ElementList(required=false)
	private ArrayList<Style> styles;
}
