/*
 * Holds how one menu button looks and which screen it names: a 3D style code, fill and text
 * colors, label text, text placement, font size and type, an underline flag, and a size. Every
 * field is exposed to Gson and is an optional Simple XML attribute, and the class declares no
 * accessors.
 */
package tesla.scada2.model.properties.ranges;

import com.google.gson.annotations.Expose;

import org.simpleframework.xml.Attribute;

public class MenuButton {
	@Expose
	@Attribute(required = false)
	private byte type3d;
	@Expose
	@Attribute(required = false)
	private String fillcolor;
	@Expose
	@Attribute(required = false)
	private String text;
	@Expose
	@Attribute(required = false)
	private String screen;
	@Expose
	@Attribute(required = false)
	private String textcolor;
	@Expose
	@Attribute(required = false)
	private int textplacement;
	@Expose
	@Attribute(required = false)
	private int fontsize;
	@Expose
	@Attribute(required = false)
	private int fonttype;
	@Expose
	@Attribute(required = false)
	private boolean underline;
	@Expose
	@Attribute(required = false)
	private short width;
	@Expose
	@Attribute(required = false)
	private short height;
}
