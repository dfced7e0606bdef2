/*
 * Keeps named pending POST requests in a static map so callers can build each one by name in
 * steps. The steps are create, add parameters, then execute, which takes the entry out of the map
 * and returns the response text. A separate helper reads one top-level field from a JSON object
 * string.
 */
package tesla.scada2.view.utils;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class HttpPostUtils {
    /**
     * Shared by all callers and not synchronized; creating a name that already exists replaces the
     * earlier request.
     */
    private static Map<String, HttpPostObject> httpposts = new HashMap<String, HttpPostObject>();

    public static void createhttppost(String name, String url) {
        HttpPostObject httppostobject = new HttpPostObject(url);
        httpposts.put(name, httppostobject);
    }

    /**
     * An unknown name is ignored silently.
     */
    public static void addparameter(String name, String tag, String value) {
        HttpPostObject httppostobject = httpposts.get(name);
        if (httppostobject != null)
            httppostobject.addParameter(tag, value);
    }

    public static String execute(String name) {
        HttpPostObject httppostobject = httpposts.get(name);
        // Removed before running, so each named request executes at most once; an unknown name
        // yields an empty string.
        httpposts.remove(name);
        if (httppostobject != null)
            return httppostobject.execute();
        return "";
    }

    public static String getparameter(String json, String param) {
        JSONParser parser = new JSONParser();
        try {
            JSONObject obj = (JSONObject)parser.parse(json);
            Object val = obj.get(param);
            // A missing key or a JSON null gives an empty string; numbers and nested objects come
            // back through their toString.
            if (val != null)
                return val.toString();
            else
                return "";
        }catch (ParseException e) {
            Log.e("TeslaScada2Runtime", e.toString());
            return "";
        }catch (Exception e) {
            Log.e("TeslaScada2Runtime", e.toString());
            return "";
        }
    }
}
