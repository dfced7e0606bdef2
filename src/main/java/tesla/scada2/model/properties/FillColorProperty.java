/*
 * Applies ColorProperty's comparison and range rules to a fill colour kept under the separate map
 * key 'fillcolor'.
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.Map;

import tesla.scada2.model.Tag;

public class FillColorProperty extends ColorProperty {
    //Public static property name - set here and only here !!!
    @Expose
    public static String propertyname = "fillcolor";
	/**
	 * The static propertyname here hides ColorProperty's, so the copy lands under 'fillcolor';
	 * copyproperty must be a FillColorProperty before copyproperties fills it.
	 */
	public void copy(Map<String, Property> properties) {
		copyproperty=new FillColorProperty();
		//Call super
		copyproperties(properties);
		//Finish
		properties.put(propertyname,((FillColorProperty)copyproperty));
    }
	/**
	 * Falls back to defaultcolor when no entry, tag or value exists or when getColor returns null.
	 */
	static public String getCurrentFillColor(Map<String, Property> properties,String defaultcolor) {
		FillColorProperty vp = (FillColorProperty) properties.get(propertyname);
		if (vp == null) return defaultcolor;
		Tag tag = vp.getTag();
		if ((tag == null) || (tag.getValue() == null) || (tag.getValue().getValue()==null)) return defaultcolor;
		String newcolor = vp.getColor(tag.getValue());
		if (newcolor == null) return defaultcolor;
		return newcolor;
	}
}
