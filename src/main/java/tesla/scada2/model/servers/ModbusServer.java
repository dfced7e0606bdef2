/*
 * Configures a Modbus server on top of PLCServer, adding a protocol type, a request type and two
 * flags, and builds a new ModbusClient on each connect. copy duplicates these settings, and
 * setField and getField expose them by name after the base class has had its turn. A setField
 * handled here also calls reconnect().
 */
package tesla.scada2.model.servers;

import android.app.Activity;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Value;

public class ModbusServer extends PLCServer {
	@Attribute(required = false)
	private String type;
	@Attribute(required = false)
	private byte requesttype;
	@Attribute(required = false)
	private boolean rtuviatcp;
	@Attribute(required = false)
	private boolean withoutfun6;
	
	public ModbusServer() {
	}
	/**
	 * Defaults to TCP with 502, the registered Modbus/TCP port number, passed to PLCServer
	 * together with the name.
	 */
	public ModbusServer(String name) {
		super(name, 502);
		type = "TCP";
		requesttype = 0;
		rtuviatcp = false;
		withoutfun6 = false;
	}
	public boolean connect(Activity activity)
	{
		// The client is replaced on every connect before the base connect runs.
		client = new ModbusClient(this);
		return super.connect(activity);
	}		
	public Server copy() {
		// The new object is stored in copyserver before super.copy() is called; the four Modbus
		// fields are then set on that same object through casts, and it is returned.
		copyserver = new ModbusServer();
		super.copy();
		((ModbusServer)copyserver).type = type;
		((ModbusServer)copyserver).requesttype = requesttype;
		((ModbusServer)copyserver).rtuviatcp = rtuviatcp;
		((ModbusServer)copyserver).withoutfun6 = withoutfun6;
		return copyserver;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public byte getRequesttype() {
		return requesttype;
	}
	public void setRequesttype(byte requesttype) {
		this.requesttype = requesttype;
	}
	public boolean isRtuviatcp() {
		return rtuviatcp;
	}
	public void setRtuviatcp(boolean rtuviatcp) {
		this.rtuviatcp = rtuviatcp;
	}
	public boolean isWithoutfun6() {
		return withoutfun6;
	}
	public void setWithoutfun6(boolean withoutfun6) {
		this.withoutfun6 = withoutfun6;
	}
	/**
	 * reconnect() runs only when this switch handles the name. A name the base handles returns
	 * early, and the default case returns false, so neither reconnects; Fields.valueOf throws for
	 * names outside the enum.
	 */
	public boolean setField(String fieldname, Value value) {
		if (super.setField(fieldname, value))
			return true;
		Fields field = Fields.valueOf(fieldname);
		switch (field) {
			case type:
				this.type = value.toString();
				break;
			case requesttype:
				this.requesttype = value.byteValue();
				break;
			case rtuviatcp:
				this.rtuviatcp = value.booleanValue();
				break;
			case withoutfun6:
				this.withoutfun6 = value.booleanValue();
				break;
			default:
				return false;
			}														
		reconnect();
		return true;
	}
	/**
	 * Base-class values take priority, and a name with no case here gives null.
	 */
	public Value getField(String fieldname) {
		Value value = super.getField(fieldname);
		if (value != null)
			return value;
		else
			value = new Value();
		Fields field = Fields.valueOf(fieldname);
		switch (field) {
			case type:					
				value.setValue(Value.DataType.String, type);
				break;
			case requesttype:
				value.setValue(Value.DataType.Byte, Byte.valueOf(requesttype));
				break;
			case rtuviatcp:
				value.setValue(Value.DataType.Boolean, Boolean.valueOf(rtuviatcp));
				break;
			case withoutfun6:
				value.setValue(Value.DataType.Boolean, Boolean.valueOf(withoutfun6));
				break;
			default:
				return null;
			}
		return value;		
	}
}
