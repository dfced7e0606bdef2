package tesla.scada2.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One instruction: its type, operand text, data type and source line. The line number has no XML
 * annotation.
 */
@Root
public class Opcode {
	@Attribute(required=false)
	private OpcodeType type;
	@Element(required=false)
	private String value;
	@Attribute(required=false)
	private byte datatype;
	private int numberofline;
	public Opcode() {
		super();
	}
	public Opcode(OpcodeType t, String val, byte dtype, int numberline) {
		type = t;
		value = val;
		datatype = dtype;
		numberofline = numberline;
	}
	
	/**
	 * The type is an enum and the value is a String, so the copy shares no mutable state with the
	 * original.
	 */
	public Opcode copy(){
		return new Opcode(type, value, datatype, numberofline);
	}

	/**
	 * @return the type
	 */
	public OpcodeType getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(OpcodeType type) {
		this.type = type;
	}
	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}
	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}
	
	/**
	 * @return the datatype
	 */
	public byte getDatatype() {
		return datatype;
	}

	/**
	 * @param datatype the datatype to set
	 */
	public void setDatatype(byte datatype) {
		this.datatype = datatype;
	}
	
	@Override
	public String toString(){
		// A datatype of -1 leaves the datatype out of the text form.
		if(getDatatype()==-1){
			return type + "[value =" + value + "]";
		}
		return type + "[value =" + value + ", datatype =" + getDatatype() + "]";
	}
	/**
	 * @return the numberofline
	 */
	public int getNumberofline() {
		return numberofline;
	}
	/**
	 * @param numberofline the numberofline to set
	 */
	public void setNumberofline(int numberofline) {
		this.numberofline = numberofline;
	}
	
}
