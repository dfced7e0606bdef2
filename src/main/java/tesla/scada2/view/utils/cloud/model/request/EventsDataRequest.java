/*
 * Holds the filter for an events query: date range, event name, priority bounds and active or
 * unacknowledged flags. Gson's version setting picks the fields that are written or read. At
 * version 0.9 ("full") every field is used. At version 1.9 ("short") only fields marked
 * @Until(2.0) are used, so the token is left out.
 */
package tesla.scada2.view.utils.cloud.model.request;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Until;

public class EventsDataRequest {
    @Until(2.0)
    private long begindate;
    @Until(2.0)
    private long enddate;
    @Until(1.0)
    private String token;			//Тоекн авторизации
    @Until(2.0)
    private String name;			//Имя события
    @Until(2.0)
    private int beginpriority;     	// Приоритет начального события, записываемого в ответ
    @Until(2.0)
    private int endpriority;       	// Приоритет конечного события, записываемого в ответ
    @Until(2.0)
    private boolean onlyactivestate; 	//Фильтр на активное состояние
    @Until(2.0)
    private boolean unack;				//Неподтвержденные

    public EventsDataRequest(){

    }

    /**
     * Reads every field, token included. Malformed JSON is logged under the tag TeslaScada2Runtime
     * and gives null, so callers must check for null.
     */
    public static EventsDataRequest getfromjsonfull(String str) {
        Gson gson = new GsonBuilder().setVersion(0.9).create();
        try{
            return gson.fromJson(str, EventsDataRequest.class);
        }catch(JsonSyntaxException e){
            Log.e("TeslaScada2Runtime",e.toString());
        }
        return null;
    }

    /**
     * Reads the same JSON but drops the token, leaving it null even when the input has a "token"
     * key. Malformed JSON is logged and gives null.
     */
    public static EventsDataRequest getfromjsonshort(String str) {
        Gson gson = new GsonBuilder().setVersion(1.9).create();
        try{
            return gson.fromJson(str, EventsDataRequest.class);
        }catch(JsonSyntaxException e){
            Log.e("TeslaScada2Runtime",e.toString());
        }
        return null;
    }

    /**
     * Writes the filter without the token; tojsonfull below writes it with the token.
     */
    public String tojsonshort(){
        Gson gson = new GsonBuilder().setVersion(1.9).create();
        return gson.toJson(this);
    }

    public String tojsonfull(){
        Gson gson = new GsonBuilder().setVersion(0.9).create();
        return gson.toJson(this);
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

    public long getEndate() {
        return enddate;
    }

    public void setEndate(long enddate) {
        this.enddate = enddate;
    }

    public int getBeginpriority() {
        return beginpriority;
    }

    public void setBeginpriority(int beginpriority) {
        this.beginpriority = beginpriority;
    }

    public int getEndpriority() {
        return endpriority;
    }

    public void setEndpriority(int endpriority) {
        this.endpriority = endpriority;
    }

    public boolean isOnlyactivestate() {
        return onlyactivestate;
    }

    public void setOnlyactivestate(boolean onlyactivestate) {
        this.onlyactivestate = onlyactivestate;
    }

    public boolean isUnack() {
        return unack;
    }

    public void setUnack(boolean unack) {
        this.unack = unack;
    }
}
