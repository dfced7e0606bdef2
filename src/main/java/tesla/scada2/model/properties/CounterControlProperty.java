package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

/**
 * Esta classe deve permitir incrementar o decrementar um tag do tipo real,integer ou duble
 */
public class CounterControlProperty extends FillingProperty {
	//Public static property name - set here and only here !!!	
	@Expose
	public static String propertyname="countercontrol";

	@Expose
	@Attribute(required = false)
	private double delta;//double to increase
	@Expose
	@Attribute(required = false)
	private short decimalpos;//Decimal positions
	/**
	 * By default the step is 1.0 with no decimals.
	 */
	public CounterControlProperty() {
		super();
		delta=1.0;
		decimalpos=0;
	}
	
	/**
	 * The parent copy fills the inherited fields, including the limits, before the step and
	 * decimals are added.
	 */
	public void copy(Map<String, Property> properties) {
		copyproperty = new CounterControlProperty();
		//Descendant(with position and doble click and only one property)
		super.copyproperties(properties);
		//Specialize...
		((CounterControlProperty)copyproperty).delta = delta;
		((CounterControlProperty)copyproperty).decimalpos = decimalpos;
		//Finish
		properties.put(propertyname,((CounterControlProperty)copyproperty));
	}


	/**
	 * @return the delta
	 */
	public double getDelta() {
		return delta;
	}
	/**
	 * @param delta the delta to set
	 */
	public void setDelta(double delta) {
		this.delta = delta;
	}
	/**
	 * @return the decimalpos
	 */
	public short getDecimalpos() {
		return decimalpos;
	}
	/**
	 * @param decimalpos the decimalpos to set
	 */
	public void setDecimalpos(short decimalpos) {
		this.decimalpos = decimalpos;
	}

	/**
	 * @param value is the value to analyse
	 * @return the value limited to the minimum and maximum values
	 */
	static public double Check(Map<String, Property> properties,double value) {
		CounterControlProperty vp = (CounterControlProperty) properties.get(propertyname);
		if (vp == null) return value;
		if (value>vp.getMaximumvalue())return vp.getMaximumvalue();
		if (value<vp.getMinimumvalue())return vp.getMinimumvalue();
		return value;
	}
}
