package tesla.scada2.model;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

import tesla.scada2.model.properties.ranges.MenuButton;

/**
 * The Class MainMenu.
 */
public class MainMenu {
	
	/**
	 * Instantiates a new main menu.
	 */
	public MainMenu() {
		
	}
	
	/** The posy. */
	@Attribute(required = false)
	private int posy;
	
	/** The color. */
	@Attribute(required = false)
	private String color;
	
	/** The enable. */
	@Attribute(required = false)
	private boolean enable;
	
	/** The height. */
	@Attribute(required = false)
	private short height;
	
	/** The width. */
	@Attribute(required = false)
	private short width;
	
	/** The tail. */
	@Attribute(required = false)
	private int tail;
	
	/** The spacing. */
	@Attribute(required = false)
	private int spacing;
	
	/** The buttons. */
	@ElementList(required=false)
	private List<MenuButton> buttons;
}
