/*
 * Talks BACnet/IP through a BacNetIpClient and maps project tags onto discovered devices. connect
 * creates and starts the client, and start then discovers devices, links tags to them and
 * subscribes to each device at the poll interval. discoverdevices has to run before fillTags and
 * the device lookups, because they iterate the device set it fills. Tag input sources are decoded
 * into BACnetPointer objects and registered in their device's tag map by object id, and writes go
 * through the device matching the output pointer's device id.
 */
package tesla.scada2.model.servers;

import android.app.Activity;
import android.util.Log;

import com.serotonin.bacnet4j.type.primitive.ObjectIdentifier;
import bacnet.tesla2.wrapper.api.BacNetClientException;
import bacnet.tesla2.wrapper.api.Device;
import bacnet.tesla2.wrapper.api.Property;
import bacnet.tesla2.wrapper.api.UnsupportedTypeException;
import bacnet.tesla2.wrapper.ip.BacNetIpClient;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Set;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.pointers.BACnetPointer;

public class BacnetIPServer extends Server {

	@Attribute(required=false)
	private String ipaddress;
	@Attribute(required=false)
	private int port;
	@Attribute(required=false)
	private String broadcastip;
	@Attribute(required=false)
	private int devicenum;

	private Set<Device> devices = null;

	BacNetIpClient client;


	public BacnetIPServer(){
		super();
	}

	public BacnetIPServer(String servername){
		super(servername);

		this.ipaddress = "192.168.1.1";
		// 47808 is the standard BACnet/IP port.
		this.port = 47808;
		this.broadcastip = "255.255.255.255";
		this.devicenum = 1338;
	}

	@Override
	public boolean connect(Activity act) {
		// A second connect while connected keeps the existing client.
		if (isConnected())
			return true;

		Log.d("TeslaScada2Runtime",this.getName() + " connect");

		try {
			// The field itself is overwritten with the resolved address. If resolving fails,
			// "localhost" stays as it is.
			if(ipaddress.equals("localhost") ){
				ipaddress = InetAddress.getLocalHost().getHostAddress();
	    		Log.d("TeslaScada2Runtime", ipaddress);
			}
		}
		catch(UnknownHostException e) {
			e.printStackTrace();
		}

		client = new BacNetIpClient(ipaddress, broadcastip, port, devicenum);

		try {
			client.start();
		} catch (BacNetClientException e) {
			Log.e("TeslaScada2Runtime",e.toString());
			// The failed client stays in the field, so isConnected then asks that client.
			return false;
		}

		return true;
	}

	@Override
	public void start() {
		discoverdevices();

		fillTags();

		if (client==null)
			return;

		for(Device device:devices){
			device.createSubscription(client.getLocalDevice(), getInterval());

		}


	}


	public void discoverdevices() {

		// Discovery waits five times the poll interval, for example 5000 for an interval of 1000.
		// Each device's tag map is cleared so fillTags can rebuild it from scratch.
		devices = client.discoverDevices(getInterval()*5);

		for(Device device:devices){

			if(device.getTags()!=null)
				device.getTags().clear();

			client.getObjectsList(device);

		}
	}

	@Override
	public void disconnect(Activity act) {
		// With no discovered devices, the client is only stopped. Otherwise subscriptions are
		// deleted first, while the client is still running.
		if (devices==null) {
			if(client!=null)
				client.stop();
			return;
		}

		for(Device device:devices){
			device.deleteSubscription(client.getLocalDevice());
		}

		if(client!=null)
			client.stop();
	}

	@Override
	public boolean isConnected(){
		if(client==null)
			return false;
		else
			return client.isConnected();
	}


	/**
	 * Looks only at project tags whose input or output server is this server.
	 */
	protected void fillTags(){
		BACnetPointer pointer;
		String text = null;
		Device device;

		Log.d("TeslaScada2Runtime","fillTags() :" + getName());

		for(Tag tag: MainActivity.getProject().getTags()){
			//find tags with observers on this client
			if(	! ((tag.getPvinputserver() !=null && tag.getPvinputserver().equals(getName())) ||
					(tag.getPvoutputserver() != null && tag.getPvoutputserver().equals(getName())))
			   )
				continue;

			if(tag.getPvinputserver() != null && tag.getPvinputserver().equals(getName()) && tag.getPvinputsource()!= null	&& tag.getPvinputsource().equals("") == false){
				pointer = new BACnetPointer();
				try {
					text = tag.getPvinputsource();

					pointer.decodePointer(text); //could fail if string isn't correct
					// The input pointer is set whatever decodePointer returns, whereas the output
					// branch checks its result. The value is reset to null until a reading
					// arrives.
					tag.setInputpointer(pointer);
					tag.setValue(null, false);//set to null as the value is unknown

					// Write-only tags (access mode 2) are not registered for incoming values.
					if (pointer.getId() != null && tag.getAccessmode()!=2) {

						device = this.getDeviceByInstanceNumber(pointer.getDeviceid());
						if(device!=null)
							device.getTags().put(pointer.getId(), tag);//add tag, forward reference
					}
				} catch(Exception e) {
					Log.e("TeslaScada2Runtime", "Couldn't decode " + text);
				}
			}

			// An output pointer is set only when the output differs from the input or the tag is
			// write-only.
			if((tag.isOutputdiffers() || tag.getAccessmode()==2) && tag.getPvoutputserver()!= null && tag.getPvoutputserver().equals(getName())
					&& tag.getPvoutputsource()!= null && tag.getPvoutputsource().equals("")==false){
				pointer = new BACnetPointer();
				try {
					text = tag.getPvoutputsource();
					if(pointer.decodePointer(text) == true) //could fail if string isn't correct
						tag.setOutputpointer(pointer);
				} catch(Exception e) {
					Log.e("TeslaScada2Runtime", "Couldn't decode " + text);
				}
			}


		}
	}



	@Override
	public boolean Write(Tag tag, Value value) {
		Device device;

		Log.d("TeslaScada2Runtime","Write");

		if (value==null || tag==null)
			return false;

		Log.d("TeslaScada2Runtime", "Write " + getName() + " " + tag.getValue() + " " + value);

		BACnetPointer pointer = tag.getOutputBACnetPointer();

		if (pointer==null || client==null)
			return false;

		device = this.getDeviceByInstanceNumber( pointer.getDeviceid());
		if (device==null)
			return false;

		device.Write(client.getLocalDevice(), pointer.getId() , value.toString(), tag.getDatatype());

		return true;
	}



	public String getIpaddress() {
		return ipaddress;
	}
	public void setIpaddress(String ipaddress) {
		this.ipaddress = ipaddress;
	}
	public int getPort() {
		return port;
	}
	public void setPort(int port) {
		this.port = port;
	}
	public String getBroadcastip() {
		return broadcastip;
	}
	public void setBroadcastip(String broadcastip) {
		this.broadcastip = broadcastip;
	}
	public int getDevicenum() {
		return devicenum;
	}
	public void setDevicenum(int devicenum) {
		this.devicenum = devicenum;
	}

	public Set<Device> getDevices() {
		return devices;
	}

	/**
	 * Linear scan of the discovered devices, returning null when none matches.
	 */
	public Device getDeviceById(ObjectIdentifier identifier) {

		for(Device device: devices){
			if (device.getObjectIdentifier().equals(identifier))
				return device;
		}

		return null;
	}

	public Device getDeviceByInstanceNumber(int instancenumber) {

		for(Device device: devices){
			if (device.getInstanceNumber()==instancenumber)
				return device;
		}

		return null;
	}

	/**
	 * Looks in the device's cached properties first. A miss creates the property and caches it, so
	 * the next lookup finds it.
	 */
	public Property getPropertyByID(ObjectIdentifier deviceID, ObjectIdentifier propertyID) {
		if (deviceID==null ||propertyID==null)
			return null;

		Device device = this.getDeviceById( deviceID);

		if (device==null)
			return null;

		for(Property property: device.getProperties()){
			if (property.getBacNet4jIdentifier().equals(propertyID))
				return property;
		}

		return createProperty(device, propertyID);

	}

	/**
	 * Client errors are logged and give null, and only a successfully created property is added to
	 * the device.
	 */
	public Property createProperty(Device device, ObjectIdentifier identifier) {

		try {
			Property property;

			property = client.createProperty(device, identifier);
			if(property==null)
				return null;

			device.getProperties().add(property);
			return property;

		} catch (BacNetClientException e) {
			Log.e("TeslaScada2Runtime",e.toString());
		} catch (UnsupportedTypeException e) {
			Log.e("TeslaScada2Runtime",e.toString());
		}

		return null;
	}


}
