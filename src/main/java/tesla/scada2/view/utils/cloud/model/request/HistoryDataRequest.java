/*
 * Holds a request for history data of one tag or event over a begindate to enddate range, plus a
 * token. Gson's version setting picks the fields. Version 0.9 ("full") writes and reads all four
 * fields. Version 1.9 ("short") leaves out the token. Subclasses inherit these fields and the same
 * version rules.
 */
package tesla.scada2.view.utils.cloud.model.request;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Until;

public class HistoryDataRequest {
    /**
     * Kept only while the Gson version is below 1.0, so it appears in the full form alone.
     */
    @Until(1.0)
    private String token;
    @Until(2.0)
    private String name;   //TagName or EventName
    @Until(2.0)
    private long begindate;
    @Until(2.0)
    private long enddate;

    /**
     * Reads all fields. Malformed JSON is logged under TeslaScada2Runtime and returns null.
     */
    public static HistoryDataRequest getfromjsonfull(String str){
        Gson gson = new GsonBuilder().setVersion(0.9).create();
        try{
            return gson.fromJson(str,HistoryDataRequest.class);
        }catch(JsonSyntaxException e){
            Log.e("TeslaScada2Runtime",e.toString());
        }
        return null;
    }

    /**
     * Reads name and dates but not the token, which stays null. Malformed JSON is logged and
     * returns null.
     */
    public static HistoryDataRequest getfromjsonshort(String str){
        Gson gson = new GsonBuilder().setVersion(1.9).create();
        try{
            return gson.fromJson(str,HistoryDataRequest.class);
        }catch(JsonSyntaxException e){
            Log.e("TeslaScada2Runtime",e.toString());
        }
        return null;
    }

    /**
     * For example, a request with token "t" and name "x" gives JSON with name, begindate and
     * enddate but no token key.
     */
    public String tojsonshort(){
        Gson gson = new GsonBuilder().setVersion(1.9).create();
        return gson.toJson(this);
    }

    public String tojsonfull(){
        Gson gson = new GsonBuilder().setVersion(0.9).create();
        return gson.toJson(this);
    }

    public HistoryDataRequest(){

    }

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

    public long getBegindate() {
        return begindate;
    }

    public void setBegindate(long begindate) {
        this.begindate = begindate;
    }

    /**
     * Returns the enddate field; the getter name is spelled with a single d.
     */
    public long getEndate() {
        return enddate;
    }

    public void setEndate(long enddate) {
        this.enddate = enddate;
    }


}
