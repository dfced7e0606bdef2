/*
 * Script block that parses bracketed, comma-separated byte text from one input link, such as "[1,
 * -2, 3]". It Base64-encodes those bytes and sends the resulting string to every output link.
 * Base64Decode produces this format.
 */
package tesla.scada2.model.scriptobjects;

import android.util.Base64;
import android.util.Log;

import tesla.scada2.model.Value;

public class Base64Encode extends ScriptIOObject {

    public Base64Encode() {
        super();
        this.label = "EnArr";
    }

    public Base64Encode(String id) {
        super(id);
        this.label = "EnArr";
    }

    /**
     * Copy method.
     */
    public Base64Encode copy() {
        copyobject = new Base64Encode();
        super.copy();
        return (Base64Encode) copyobject;
    }

    /**
     * Update method.
     */
    public void update(Link link) {
        Value out = new Value();
        String str;
        String[] strArray;
        byte[] tempArr;

        if (input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null) {

            str = input[0].getValue().toString();

            if (str == null) return;
            // Text shorter than three characters, such as "[]", carries no element between the
            // brackets, so nothing is written.
            if (str.length() < 3) return;
            // strip the surrounding brackets of the array text
            str = str.substring(1, str.length() - 1);
            strArray = str.split(",");
            if (strArray == null) return;
            if (strArray.length == 0) return;
            tempArr = new byte[strArray.length];
            for (int i = 0; i < strArray.length; i++) {
                try {
                    // Each element must fit a signed byte, from -128 to 127. An element that fails
                    // to parse, such as "300", is logged and left as 0, and encoding still goes
                    // ahead.
                    tempArr[i] = Byte.parseByte(strArray[i].trim());
                } catch (NumberFormatException e) {
                    Log.e("TeslaScada2Runtime", e.toString());
                }
            }
            // With DEFAULT flags, the Base64 text from Android is what every output link receives.
            out.setValue(Base64.encodeToString(tempArr, Base64.DEFAULT));
            for (Link outputLink : outputs) {
                outputLink.setValue(out);
            }
        }
    }
}
