/*
 * Script block that Base64-decodes the text of its one input link into bytes and sends them on as
 * bracketed array text. Output appears only when several conditions hold: the input comes from an
 * input-tag block, that tag has a value, its type is Array or String, and the decoded length fits
 * within the tag's element count. If any check fails, or the text is not valid Base64, nothing is
 * written.
 */
package tesla.scada2.model.scriptobjects;

import android.util.Base64;
import android.util.Log;

import java.util.Arrays;

import tesla.scada2.model.Value;

public class Base64Decode extends ScriptIOObject {

    public Base64Decode() {
        super();
        this.label = "DecArr";
    }

    public Base64Decode(String id) {
        super(id);
        this.label = "DecArr";
    }

    /**
     * Copy method.
     */
    public Base64Decode copy() {
        copyobject = new Base64Decode();
        super.copy();
        return (Base64Decode) copyobject;
    }

    /**
     * Update method.
     */
    public void update(Link link) {
        Value out = new Value();
        String str;
        byte[] tempArr = null;
        ScriptObject inFB;

        if (input[0] != null && input[0].getValue() != null && input[0].getValue().getValue() != null) {

            str = input[0].getValue().toString();

            try {
                // Base64.decode throws IllegalArgumentException on malformed input. The catch
                // below logs that and returns without writing any output.
                tempArr = Base64.decode(str, Base64.DEFAULT);
                if (tempArr == null) return;
                // The decoded bytes are checked against the tag behind the upstream block, so the
                // input must be wired directly from an InputTagScriptObject.
                inFB = input[0].getFBDIn();
                if (inFB == null) return;
                if (!(inFB instanceof InputTagScriptObject)) return;
                InputTagScriptObject inpHis = (InputTagScriptObject) inFB;
                if (inpHis == null) return;
                if (inpHis.getTag() == null || inpHis.getTag().getValue() == null || inpHis.getTag().getValue().getValue() == null)
                    return;
                // only data types 8 and 7 hold arrays
                if (inpHis.getTag().getDatatype() != Value.DataType.Array && inpHis.getTag().getDatatype() != Value.DataType.String)
                    return;
                // Decoding to more bytes than the tag's number of elements stops the update. For
                // example, 6 bytes against a 4-element tag stops it.
                if (tempArr.length < 0 || tempArr.length > inpHis.getTag().getNumberofelements())
                    return;
            } catch (IllegalArgumentException e) {
                Log.e("TeslaScada2Runtime", e.toString());
                return;
            }

            // Arrays.toString produces text such as "[1, -2, 3]", which is the same format that
            // Base64Encode parses.
            out.setValue(Arrays.toString(tempArr));
            for (Link outputLink : outputs) {
                outputLink.setValue(out);
            }
        }
    }
}
