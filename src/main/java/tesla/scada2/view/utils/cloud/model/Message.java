package tesla.scada2.view.utils.cloud.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * The body of a refused cloud request: its message text.
 */
public class Message {
    private String message;

    /**
     * Malformed JSON is logged and gives null.
     */
    public static Message fromjson(String str) {
        try{
            return new Gson().fromJson(str, Message.class);
        }catch(JsonSyntaxException e){
            Log.e("TeslaScada2Runtime",e.toString());
        }
        return null;
    }

    public String getMessage() {
        return message;
    }
}
