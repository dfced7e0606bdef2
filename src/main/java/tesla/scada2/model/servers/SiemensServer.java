/*
 * Holds the connection settings for a Siemens PLC server: request type, PLC type, rack and slot,
 * each an optional XML attribute. connect() chooses one of two client classes from the request
 * type and then hands over to the base class. setField and getField offer the base class each name
 * first and handle the four Siemens settings only when it declines.
 */
package tesla.scada2.model.servers;

import android.app.Activity;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Value;

public class SiemensServer extends PLCServer {

	/**
	 * A value of 0 selects SiemensClient2 in connect(); any other value selects SiemensClient.
	 */
	@Attribute(required = false)
	private byte requesttype = 0;
	@Attribute(required = false)
	private byte PLCtype;
	@Attribute(required = false)
	private int rack;
	@Attribute(required = false)
	private int slot;

	public SiemensServer() {
	}

	public SiemensServer(String address) {
		super(address, 102);
		PLCtype = 0;
		rack = 0;
		slot = 0;
	}

	@Override
	public Server copy() {
		// copyserver is assigned before super.copy() runs, and the Siemens fields are then written
		// onto that same object.
		copyserver = new SiemensServer();
		super.copy();
		((SiemensServer) copyserver).PLCtype = PLCtype;
		((SiemensServer) copyserver).rack = rack;
		((SiemensServer) copyserver).slot = slot;
		((SiemensServer) copyserver).requesttype = requesttype;
		return copyserver;
	}

	@Override
	public boolean connect(Activity activity) {
		if (requesttype == 0) {
			client = new SiemensClient2(this);
		} else {
			client = new SiemensClient(this);
		}
		return super.connect(activity);
	}

	public byte getPLCtype() {
		return PLCtype;
	}

	public void setPLCtype(byte plctype) {
		PLCtype = plctype;
	}

	public int getRack() {
		return rack;
	}

	public void setRack(int rack) {
		this.rack = rack;
	}

	public int getSlot() {
		return slot;
	}

	public void setSlot(int slot) {
		this.slot = slot;
	}

	@Override
	public boolean setField(String field, Value val) {
		// A name the base class accepts returns here without the reconnect below; a name that is
		// not a Fields constant makes valueOf throw IllegalArgumentException.
		if (super.setField(field, val)) {
			return true;
		}
		switch (Fields.valueOf(field)) {
		case plctype:
			PLCtype = val.byteValue();
			break;
		case slot:
			slot = val.intValue();
			break;
		case rack:
			rack = val.intValue();
			break;
		case requesttype:
			requesttype = val.byteValue();
			break;
		default:
			return false;
		}
		// Only a change to one of the four Siemens settings through setField reaches reconnect();
		// the plain setters do not reconnect.
		reconnect();
		return true;
	}

	@Override
	public Value getField(String field) {
		Value val = super.getField(field);
		if (val != null) {
			return val;
		}
		val = new Value();
		switch (Fields.valueOf(field)) {
		case plctype:
			val.setValue(Value.DataType.Byte, PLCtype);
			break;
		case slot:
			val.setValue(Value.DataType.Integer, slot);
			break;
		case rack:
			val.setValue(Value.DataType.Integer, rack);
			break;
		case requesttype:
			val.setValue(Value.DataType.Byte, requesttype);
			break;
		default:
			return null;
		}
		return val;
	}

	public byte getRequesttype() {
		return requesttype;
	}

	public void setRequesttype(byte requesttype) {
		this.requesttype = requesttype;
	}
}
