/*
 * Holds serial-port and alert settings for a GSM modem as a Simple XML bean. Every field is an
 * optional attribute except the message, which is an optional element. Initialisers give the
 * values kept when one is absent. Data bits, stop bits, parity and flow control are kept as byte
 * codes that nothing here interprets.
 */
package tesla.scada2.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class GSMmodem {
	@Attribute(required = false)
	private String portid="";
	
	/**
	 * The baud rate defaults to 9600 and the port id to empty when the attribute is missing.
	 */
	@Attribute(required = false)
	private int baudrate=9600;
	
	@Attribute(required = false)
	private byte flowcontrol=0;
	
	@Attribute(required = false)
	private byte databits=3;
	
	@Attribute(required = false)
	private byte stopbits=0;
	
	@Attribute(required = false)
	private byte parity=1;
	
	@Attribute(required = false)
	private String phonenumbers="";	
	
	@Attribute(required = false)
	private boolean enablegsmmodem=false;	
	
	@Attribute(required = false)
	private short notpriority=-1;
	
	@Element(required = false)
	private String message="";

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

	public String getPhonenumbers() {
		return phonenumbers;
	}

	public void setPhonenumbers(String phonenumbers) {
		this.phonenumbers = phonenumbers;
	}

	public boolean isEnablegsmmodem() {
		return enablegsmmodem;
	}

	public void setEnablegsmmodem(boolean enablegsmmodem) {
		this.enablegsmmodem = enablegsmmodem;
	}
	
}
