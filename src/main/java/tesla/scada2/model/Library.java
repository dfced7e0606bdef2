package tesla.scada2.model;

import java.util.ArrayList;
import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementMap;
import org.simpleframework.xml.Root;

import tesla.scada2.model.objects.ObjectView;

/**
 * The Class Library.
 */
@Root
public class Library {

	/** The objects. */
	@ElementList(required = false)
	private ArrayList<ObjectView> objects;
	/** The screens. */
	@ElementList(required = false)
	private ArrayList<Window> screens;
	/** The scripts. */
	@ElementList(required = false)
	private ArrayList<Script> scripts;
	/** The name. */
	@Attribute
	private String name;
	/** The system. */
	private boolean system;

	/** The imagebases. */
	@ElementMap(attribute = true, entry = "imagebase", inline = true, key = "filename", required = false)
	private Map<String, String> imagebases;

	/**
	 * getName.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * setName.
	 *
	 * @param name
	 *            the new name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * toString.
	 *
	 * @return the string
	 */
	@Override
	public String toString() {
		return name;
	}

	/**
	 * isSystem.
	 *
	 * @return true, if is system
	 */
	public boolean isSystem() {
		return system;
	}

	/**
	 * setSystem.
	 *
	 * @param system
	 *            the new system
	 */
	public void setSystem(boolean system) {
		this.system = system;
	}

	/**
	 * getObjects.
	 *
	 * @return the objects
	 */
	public ArrayList<ObjectView> getObjects() {
		return objects;
	}

	/**
	 * setObjects.
	 *
	 * @param objects
	 *            the new objects
	 */
	public void setObjects(ArrayList<ObjectView> objects) {
		this.objects = objects;
	}

	/**
	 * addObject.
	 *
	 * @param o
	 *            the o
	 * @return true, if successful
	 */
	public boolean addObject(ObjectView o) {
		return objects.add(o);
	}

	/**
	 * Instantiates a new library.
	 */
	public Library() {
		objects = new ArrayList<ObjectView>();
	}

	/**
	 * Instantiates a new library.
	 *
	 * @param name
	 *            the name
	 * @param system
	 *            the system
	 */
	public Library(String name, boolean system) {
		this.name = name;
		this.system = system;
		objects = new ArrayList<ObjectView>();
	}

	/**
	 * Gets the imagebases.
	 *
	 * @return the imagebases
	 */
	public Map<String, String> getImagebases() {
		return imagebases;
	}

	/**
	 * setImagebases.
	 *
	 * @param imagebases
	 *            the new imagebases
	 */
	public void setImagebases(Map<String, String> imagebases) {
		this.imagebases = imagebases;
	}
}
