/*
 * Holds the serial-line settings of a Modbus RTU server that is reached over USB, and opens the
 * USB link before handing off to the base Server. connect picks the first attached USB device that
 * opens, builds a ModbusRTUClient from that device and connection, then defers to super.connect.
 * disconnect closes the connection and clears it, so the next connect searches for a device again.
 * setField and getField expose the eight settings by name, but the base class always gets the
 * first chance at each name.
 */
package tesla.scada2.model.servers;

import android.app.Activity;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Iterator;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.R;
import tesla.scada2.model.Value;

public class ModbusRTUServer extends Server {
	/**
	 * Device and open connection found by connect or given through the setters; they are not
	 * serialized, and a non-null connection makes connect skip the device search.
	 */
	private UsbDevice usbdevice;
	private UsbDeviceConnection usbconnection;

	/**
	 * Every attribute is optional in XML, so a missing one keeps whatever the constructor left,
	 * which is null, 0 or false when the no-argument constructor built the object.
	 */
	@Attribute(required = false)
	private String portid;	
	@Attribute(required = false)
	private int baudrate;
	@Attribute(required = false)
	private byte flowcontrol;
	@Attribute(required = false)
	private byte databits;
	@Attribute(required = false)
	private byte stopbits;
	@Attribute(required = false)
	private byte parity;
	@Attribute(required = false)
	private byte requesttype;
	@Attribute(required = false)
	private boolean withoutfun6;
	
	public ModbusRTUServer() {
	}
	/**
	 * Defaults for a newly created named server; the no-argument constructor sets none of these.
	 */
	public ModbusRTUServer(String name) {
		super(name);
		portid = "";
		baudrate = 9600;
		flowcontrol = 0;
		databits = 3;
		stopbits = 0;
		parity = 1;
		requesttype = 0;
		withoutfun6 = false;
	}
	public boolean connect(final Activity activity)
	{
		// The search runs only when no connection is held, as before the first connect or after
		// disconnect has nulled it.
		if (usbconnection == null) {					
		    UsbManager manager = (UsbManager) activity.getSystemService(Context.USB_SERVICE);
		    HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
		    // The toast is posted with runOnUiThread because connect may run off the UI thread;
		    // when no devices are attached the loop below runs zero times.
		    if (deviceList.size() == 0)
		    	activity.runOnUiThread(new Runnable() {
		    		public void run() {
		    			Toast.makeText(activity, activity.getString(R.string.nousbdevicemessage), Toast.LENGTH_LONG).show();
		    		}
		    	});		    
		    Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
		    // Tries devices in map iteration order and keeps the first that openDevice accepts; if
		    // every open returns null, usbdevice is left as the last device tried and
		    // usbconnection stays null.
		    while(deviceIterator.hasNext()){
		    	usbdevice = deviceIterator.next();
		    	usbconnection = manager.openDevice(usbdevice);
		    	if (usbconnection != null)
		    		break;
		    }
		}
		// This toast is only a notice: the client is still constructed and super.connect is still
		// called with whatever usbdevice and usbconnection hold.
		if (usbconnection == null)
	    	activity.runOnUiThread(new Runnable() {
	    		public void run() {
	    			Toast.makeText(activity, activity.getString(R.string.nousbconnectionmessage), Toast.LENGTH_LONG).show();
	    		}
	    	});			
		// A fresh client is built on each connect, before super.connect, whose result is returned.
		client = new ModbusRTUClient(this, usbdevice, usbconnection);
		return super.connect(activity);
	}
	/**
	 * The base disconnect runs before the USB connection is closed, and nulling usbconnection
	 * makes the next connect search again; a NullPointerException anywhere in here is logged
	 * rather than thrown.
	 */
	public void disconnect(Activity activity) {
		try {
			super.disconnect(activity);
			if (usbconnection != null)
				usbconnection.close();
			usbconnection = null;
		}
		catch (NullPointerException e) {
			Log.e("TeslaScada2Runtime", e.toString());
		}
	}	
	public String getPortid() {
		return portid;
	}
	public void setPortid(String portid) {
		this.portid = portid;
	}
	public int getBaudrate() {
		return baudrate;
	}
	public void setBaudrate(int baudrate) {
		this.baudrate = baudrate;
	}
	public byte getDatabits() {
		return databits;
	}
	public void setDatabits(byte databits) {
		this.databits = databits;
	}
	public byte getStopbits() {
		return stopbits;
	}
	public void setStopbits(byte stopbits) {
		this.stopbits = stopbits;
	}
	public byte getParity() {
		return parity;
	}
	public void setParity(byte parity) {
		this.parity = parity;
	}
	public void setFlowcontrol(byte flowcontrol) {
		this.flowcontrol = flowcontrol;
	}
	public byte getFlowcontrol() {
		return flowcontrol;
	}
	public byte getRequesttype() {
		return requesttype;
	}
	public void setRequesttype(byte requesttype) {
		this.requesttype = requesttype;
	}
	public boolean isWithoutfun6() {
		return withoutfun6;
	}
	public void setWithoutfun6(boolean withoutfun6) {
		this.withoutfun6 = withoutfun6;
	}			
	/**
	 * Returns true once Server or this switch handles the name; Fields.valueOf throws
	 * IllegalArgumentException for a name that is no Fields constant. Unlike
	 * ModbusServer.setField, no reconnect follows a change.
	 */
	public boolean setField(String fieldname, Value value) {
		if (super.setField(fieldname, value))
			return true;
		Fields field = Fields.valueOf(fieldname);
		switch (field) {
			case portid:
				this.portid = value.toString();
				break;
			case baudrate:
				this.baudrate = value.intValue();
				break;
			case flowcontrol:
				this.flowcontrol = value.byteValue();
				break;
			case databits:
				this.databits = value.byteValue();
				break;
			case stopbits:
				this.stopbits = value.byteValue();
				break;
			case parity:
				this.parity = value.byteValue();
				break;
			case requesttype:
				this.requesttype = value.byteValue();
				break;
			case withoutfun6:
				this.withoutfun6 = value.booleanValue();
				break;
			default:
				return false;
			}														
		return true;
	}
	/**
	 * A non-null result from Server.getField wins; otherwise a new Value is tagged with the
	 * field's type, so a baudrate of 9600 comes back as an Integer Value, and names with no case
	 * here give null.
	 */
	public Value getField(String fieldname) {
		Value value = super.getField(fieldname);
		if (value != null)
			return value;
		else
			value = new Value();
		Fields field = Fields.valueOf(fieldname);
		switch (field) {
			case portid:					
				value.setValue(Value.DataType.String, portid);
				break;
			case baudrate:					
				value.setValue(Value.DataType.Integer, Integer.valueOf(baudrate));
				break;
			case flowcontrol:					
				value.setValue(Value.DataType.Byte, Byte.valueOf(flowcontrol));
				break;
			case databits:					
				value.setValue(Value.DataType.Byte, Byte.valueOf(databits));
				break;
			case stopbits:					
				value.setValue(Value.DataType.Byte, Byte.valueOf(stopbits));
				break;
			case parity:					
				value.setValue(Value.DataType.Byte, Byte.valueOf(parity));
				break;
			case requesttype:
				value.setValue(Value.DataType.Byte, Byte.valueOf(requesttype));
				break;
			case withoutfun6:
				value.setValue(Value.DataType.Boolean, Boolean.valueOf(withoutfun6));
				break;
			default:
				return null;
			}
		return value;		
	}
	/**
	 * Setting a non-null connection here lets the next connect skip the USB device search.
	 */
	public void setUsbdevice(UsbDevice usbdevice) {
		this.usbdevice = usbdevice;
	}
	public void setUsbconnection(UsbDeviceConnection usbconnection) {
		this.usbconnection = usbconnection;
	}
}
