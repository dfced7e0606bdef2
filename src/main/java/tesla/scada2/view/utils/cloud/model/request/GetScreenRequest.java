/*
 * Holds a request for a screen by name. Gson's version setting picks whether the token is written
 * or read.
 */
package tesla.scada2.view.utils.cloud.model.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Until;

public class GetScreenRequest {
    @Until(1.0)
    private String token;
    @Until(2.0)
    private String screenname;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getScreenname() {
        return screenname;
    }

    public void setScreenname(String screenname) {
        this.screenname = screenname;
    }

    public static GetScreenRequest getfromjson(String str){
        Gson gson = new GsonBuilder().setVersion(0.9).create();
        try{
            return gson.fromJson(str,GetScreenRequest.class);
        }catch(JsonSyntaxException e){
            return null;
        }
    }

    public static GetScreenRequest getfromshortjson(String str){
        Gson gson = new GsonBuilder().setVersion(1.9).create();
        try{
            return gson.fromJson(str,GetScreenRequest.class);
        }catch(JsonSyntaxException e){
            return null;
        }
    }

    public String tojsonshort(){
        Gson gson = new GsonBuilder().setVersion(1.9).create();
        return gson.toJson(this);
    }
}
