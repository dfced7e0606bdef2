package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

/**
 * Holds the tag value range, the screen angle range and the pivot point for a rotated object. This
 * class does not compute the mapping between them.
 */
public class RotationProperty extends Property {
	
	@Expose
	public static String propertyname = "rotation";
		
	@Expose
	@Attribute(required = false)
	private double rotationanglemin; //минимальный угол поворота на экране
	
	@Expose
	@Attribute(required = false)
	private double rotationanglemax; //максимальный угол поворота на экране
	
	@Expose
	@Attribute(required = false)
	private double rotationvaluemin; //минимальное значение тэга, соответствующее нулевому повороту
	
	@Expose
	@Attribute(required = false)
	private double rotationvaluemax; //максимальное значение тэга, соответствующее полному повороту
	
	@Expose
	@Attribute(required = false)
	private double pivotx; //соответствие точки вращения координате X внутри объекта (как вовнутрь, так и наружу)
	
	@Expose
	@Attribute(required = false)
	private double pivoty; //соответствие точки вращения координате Y внутри объекта (как вовнутрь, так и наружу)
	
    /**
     * Scales the pivot in place, so each call multiplies again. Example: pivotx 10 becomes 20
     * after one call with scalex 2, and 40 after a second.
     */
    public void ScalePivots(double scalex, double scaley) {
        this.pivotx = pivotx * scalex;
        this.pivoty = pivoty * scaley;
    }
	
	/**
	 * All six fields are copied onto the new instance before it replaces the "rotation" entry in
	 * the map.
	 */
	public void copy(Map<String,Property> propertiesmap) {
		
		copyproperty = new RotationProperty(); //создание аналогичного свойства для копирования
		super.copy(propertiesmap);
		((RotationProperty) copyproperty).rotationanglemax=this.rotationanglemax;
		((RotationProperty) copyproperty).rotationanglemin=this.rotationanglemin;		
		((RotationProperty) copyproperty).rotationvaluemax=this.rotationvaluemax;
		((RotationProperty) copyproperty).rotationvaluemin=this.rotationvaluemin;
		((RotationProperty) copyproperty).pivotx=this.pivotx;
		((RotationProperty) copyproperty).pivoty=this.pivoty;
		propertiesmap.put(RotationProperty.propertyname, copyproperty); //корректировка списка свойств
		
	}

	/**
	 * @return the rotationanglemin
	 */
	public double getRotationanglemin() {
		return rotationanglemin;
	}

	/**
	 * @param rotationanglemin the rotationanglemin to set
	 */
	public void setRotationanglemin(double rotationanglemin) {
		this.rotationanglemin = rotationanglemin;
	}

	/**
	 * @return the rotationanglemax
	 */
	public double getRotationanglemax() {
		return rotationanglemax;
	}

	/**
	 * @param rotationanglemax the rotationanglemax to set
	 */
	public void setRotationanglemax(double rotationanglemax) {
		this.rotationanglemax = rotationanglemax;
	}

	/**
	 * @return the rotationvaluemin
	 */
	public double getRotationvaluemin() {
		return rotationvaluemin;
	}

	/**
	 * @param rotationvaluemin the rotationvaluemin to set
	 */
	public void setRotationvaluemin(double rotationvaluemin) {
		this.rotationvaluemin = rotationvaluemin;
	}

	/**
	 * @return the rotationvaluemax
	 */
	public double getRotationvaluemax() {
		return rotationvaluemax;
	}

	/**
	 * @param rotationvaluemax the rotationvaluemax to set
	 */
	public void setRotationvaluemax(double rotationvaluemax) {
		this.rotationvaluemax = rotationvaluemax;
	}

	/**
	 * @return the pivotx
	 */
	public double getPivotx() {
		return pivotx;
	}

	/**
	 * @param pivotx the pivotx to set
	 */
	public void setPivotx(double pivotx) {
		this.pivotx = pivotx;
	}

	/**
	 * @return the pivoty
	 */
	public double getPivoty() {
		return pivoty;
	}

	/**
	 * @param pivoty the pivoty to set
	 */
	public void setPivoty(double pivoty) {
		this.pivoty = pivoty;
	}

}
