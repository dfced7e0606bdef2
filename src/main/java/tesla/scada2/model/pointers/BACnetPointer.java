/*
 * Addresses an object on a device by parsing text of the form "<deviceid>.<object type
 * name>.<instance>" into a device number and an ObjectIdentifier. Both string conversions return
 * null, and create returns null.
 */
package tesla.scada2.model.pointers;

import android.util.Log;

import com.serotonin.bacnet4j.type.enumerated.ObjectType;
import com.serotonin.bacnet4j.type.primitive.ObjectIdentifier;

import java.util.Arrays;
import java.util.List;

public class BACnetPointer extends Pointer {
	private int deviceid;
    private ObjectIdentifier id;

	@Override
	public String PointerToString() {
		return null;
	}

	@Override
	public String PointerToStringWithoutBit() {
		return null;
	}

	/**
	 * The string must be non-null and must split into exactly three dot-separated parts. deviceid
	 * is stored before the other parts are parsed, so a bad instance number returns false with
	 * deviceid already changed. Only NumberFormatException is caught.
	 */
	public boolean decodePointer(String pointer) {
		List items = Arrays.asList(pointer.split("\\."));
		if (items.size() != 3) return false;
		try {
			deviceid = Integer.parseInt((String) items.get(0));
			String typestring = (String) items.get(1);
			int instance = Integer.parseInt((String) items.get(2));
			id = new ObjectIdentifier(ObjectType.forName(typestring), instance);
		} catch (NumberFormatException e) {
            Log.e("TeslaScada2Runtime", e.toString());
			return false;
		}
		return true;
	}

	public Pointer create() {
		return null;
	}

	public int getDeviceid() {
		return deviceid;
	}

	public void setDeviceid(int deviceid) {
		this.deviceid = deviceid;
	}

	public ObjectIdentifier getId() {
		return id;
	}

	public void setId(ObjectIdentifier id) {
		this.id = id;
	}
}
