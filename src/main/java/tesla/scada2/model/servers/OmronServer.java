/*
 * Holds the FINS settings of one PLC (protocol type text, dna, da1, da2), each stored as an
 * optional Simple XML attribute. On connect it builds an OmronClient from these settings. setField
 * and getField try the inherited fields first, then handle these four by name.
 */
package tesla.scada2.model.servers;

import android.app.Activity;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Value;

public class OmronServer extends PLCServer {

	@Attribute (required=false)
	private String type;

	@Attribute (required=false)
	private byte dna;

	@Attribute (required=false)
	private short da1;

	@Attribute (required=false)
	private short da2;


	public OmronServer(){
		super();
	}
	public OmronServer(String name){
		// Uses 9600 as the default port.
		super(name,9600);
	}
	@Override
	public boolean connect(Activity activity){
		// A new client is built on every connect, so it reads the settings current at that moment.
		client = new OmronClient(this);
		return super.connect(activity);
	}


	public String getType() {
		return type;
	}

	public byte getDna() {
		return dna;
	}

	public void setDna(byte dna) {
		this.dna = dna;
	}

	public short getDa1() {
		return da1;
	}

	public void  setDa1(short da1) {
		this.da1 = da1;
	}

	public short getDa2() {
		return da2;
	}

	public void  setDa2(short da2) {
		this.da2 = da2;
	}


	@Override
	public boolean setField(String field, Value value){
		if (super.setField(field, value)) return true;

		boolean result = true;
		// Fields.valueOf throws IllegalArgumentException for a name that is not in the enum.
		Fields f = Fields.valueOf(field);
		switch (f) {
			case type:
				type = value.toString();
				break;
			case dna:
				dna = value.byteValue();
				break;
			case da1:
				da1 = value.shortValue();
				break;
			case da2:
				da2 = value.shortValue();
				break;
			default:
				result = false;
				break;
		}
		// reconnect is called only after one of the four fields here has been changed.
		if (result) reconnect();
		return result;
	}

	@Override
	public Value getField(String field){
		Value result = super.getField(field);
		if (result != null) return result;
		result = new Value();

		// Names in the enum that neither this class nor the base class handles give null.
		Fields f = Fields.valueOf(field);
		switch (f){
			case type:
				result.setValue(Value.DataType.String, type);
				break;
			case dna:
				result.setValue(Value.DataType.Byte, Byte.valueOf(dna));
				break;
			case da1:
				result.setValue(Value.DataType.Short, Short.valueOf(da1));
				break;
			case da2:
				result.setValue(Value.DataType.Short, Short.valueOf(da2));
				break;
			default:
				result = null;
		}
		return result;
	}

}
