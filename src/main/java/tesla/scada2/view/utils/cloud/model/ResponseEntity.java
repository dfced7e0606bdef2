package tesla.scada2.view.utils.cloud.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

/**
 * A cloud answer: an HTTP-style status code and a JSON body, whose toString is the body's JSON.
 */
public class ResponseEntity {
    public static final int OK = 200;

    private JsonElement body;
    private int statusCodeValue;

    /**
     * Malformed JSON is logged and gives null.
     */
    public static ResponseEntity fromJson(String str) {
        try{
            return new Gson().fromJson(str, ResponseEntity.class);
        }catch(JsonSyntaxException e){
            Log.e("TeslaScada2Runtime",e.toString());
        }
        return null;
    }

    /**
     * A JSON null body gives null.
     */
    public Object getBody() {
        return body == null || body.isJsonNull() ? null : body;
    }

    public int getStatusCodeValue() {
        return statusCodeValue;
    }
}
