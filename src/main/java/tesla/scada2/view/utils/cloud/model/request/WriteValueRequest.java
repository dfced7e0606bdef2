/*
 * Holds a request to write a value to a named tag, with the value carried as a string. Gson's
 * version setting picks the fields. Version 0.9 ("full") includes the token. Version 1.9 ("short")
 * includes only name and tagvalue.
 */
package tesla.scada2.view.utils.cloud.model.request;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Until;

public class WriteValueRequest {
    @Until(1.0)
    private String token;
    @Until(2.0)
    private String name;
    @Until(2.0)
    private String tagvalue;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTagvalue() {
        return tagvalue;
    }

    public void setTagvalue(String tagvalue) {
        this.tagvalue = tagvalue;
    }

    public WriteValueRequest(){

    }

    /**
     * Reads token, name and tagvalue. Malformed JSON is logged under TeslaScada2Runtime and
     * returns null.
     */
    public static WriteValueRequest getfromjsonfull(String str){
        Gson gson = new GsonBuilder().setVersion(0.9).create();
        try{
            return gson.fromJson(str,WriteValueRequest.class);
        }catch(JsonSyntaxException e){
            Log.e("TeslaScada2Runtime",e.toString());
        }
        return null;
    }

    /**
     * Reads name and tagvalue only, so a "token" key in the input is ignored. Malformed JSON is
     * logged and returns null.
     */
    public static WriteValueRequest getfromjsonshort(String str){
        Gson gson = new GsonBuilder().setVersion(1.9).create();
        try{
            return gson.fromJson(str,WriteValueRequest.class);
        }catch(JsonSyntaxException e){
            Log.e("TeslaScada2Runtime",e.toString());
        }
        return null;
    }

    /**
     * Writes name and tagvalue without the token; tojsonfull below also writes the token.
     */
    public String tojsonshort(){
        Gson gson = new GsonBuilder().setVersion(1.9).create();
        return gson.toJson(this);
    }

    public String tojsonfull(){
        Gson gson = new GsonBuilder().setVersion(0.9).create();
        return gson.toJson(this);
    }
}
