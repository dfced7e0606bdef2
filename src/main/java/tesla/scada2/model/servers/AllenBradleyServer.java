/*
 * Holds the Allen-Bradley settings that are stored as optional XML attributes, namely the PLC type
 * and the CPU and Ethernet slot numbers. connect picks the client class from the PLC type. copy,
 * setField and getField expose these settings next to the base-class fields.
 */
package tesla.scada2.model.servers;

import android.app.Activity;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Value;

public class AllenBradleyServer extends PLCServer{

	/**
	 * Types below 3 use AllenBradleyClient and the rest use MicrologixClient. Since byte is
	 * signed, negative values also take the first branch.
	 */
	@Attribute(required=false)
	private byte PLCtype;
	@Attribute(required=false)
	private int cpuslot;
	@Attribute(required=false)
	private int ethernetslot;
	
	
	
	public AllenBradleyServer(){
		super();
	}
	
	public AllenBradleyServer(String servername){
		// 44818 is the standard EtherNet/IP port. cpuslot 0 with ethernetslot 1 selects the
		// client's plain, slot-free calls.
		super(servername, 44818);
		
		
		PLCtype = 0;
		cpuslot = 0;
		ethernetslot=1;
		
	
	}
	
	
	
	@Override
	public boolean connect(Activity act) {
    	if(PLCtype < 3)
    		client = new AllenBradleyClient(this);
    	else
    		client = new MicrologixClient(this);
    	
		return super.connect(act);
	}
	
	@Override
	public Server copy(){
    	copyserver = new AllenBradleyServer();
    	super.copy();
    	
    	((AllenBradleyServer) copyserver).PLCtype = PLCtype;
    	((AllenBradleyServer) copyserver).cpuslot = cpuslot;
    	((AllenBradleyServer) copyserver).ethernetslot = ethernetslot;
    	
    	return copyserver;
    }
	
	
	
	public byte getPLCtype() {
		return PLCtype;
	}
	public void setPLCtype(byte plctype) {
		this.PLCtype = plctype;
	}
	public int getCpuslot() {
		return cpuslot;
	}
	public void setCpuslot(int cpuslot) {
		this.cpuslot = cpuslot;
	}
	public int getEthernetslot() {
		return ethernetslot;
	}
	public void setEthernetslot(int ethernetslot) {
		this.ethernetslot = ethernetslot;
	}
	
	
	
	//returns true if the field is set here or in the server superclasses
  	@Override
  	public boolean setField(String field, Value valdevice)
  	{
  		// Base-class fields are tried first. An unknown name makes Fields.valueOf throw
  		// IllegalArgumentException, and reconnect runs only when a field handled here was changed.
  		if(super.setField(field, valdevice)) return true;
  		
  		Server.Fields f;
  		f = Fields.valueOf(field);	// Get field by string name
  			
  		switch(f){
		case plctype:
			PLCtype = valdevice.byteValue();
			break;
		case cpuslot:
			cpuslot = valdevice.intValue();
			break;
		case ethernetslot:
			ethernetslot = valdevice.intValue();
			break;
		default:
			return false;
		}
  		
  		reconnect();
		return true;
  	}
  	
  	@Override
  	public Value getField(String field)
  	{
  		// Base-class fields take priority. A field from the enum that is not handled here returns
  		// null.
  		Value valdevice = super.getField(field);
  		
  		if(valdevice!=null) return valdevice;
  		
  		valdevice = new Value();
  		Server.Fields f;
  		f = Fields.valueOf(field);	// Get field by string name
  			
  		switch(f){
  		case plctype:
  			valdevice.setValue(Value.DataType.Byte, Byte.valueOf(PLCtype));
			break;
  		case cpuslot:
  			valdevice.setValue(Value.DataType.Integer, Integer.valueOf(cpuslot));
			break;
  		case ethernetslot:
  			valdevice.setValue(Value.DataType.Integer, Integer.valueOf(ethernetslot));
			break;
		default:
			return null;
		}

		return valdevice;
  	}

}
