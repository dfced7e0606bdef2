/*
 * Holds a token and three string filters for an events table query, read from JSON.
 */
package tesla.scada2.view.utils.cloud.model.request;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class EventsTableRequest {
    private String token;			//Тоекн авторизации
    private String timeformat;
    private String query;
    private String onlyactive;

    /**
     * A plain Gson has no version set, so every field is read, token included. Malformed JSON is
     * swallowed without logging and gives null. The onlyactive flag arrives as a string, not a
     * boolean.
     */
    public static EventsTableRequest getfromjsonshort(String str){
        Gson gson = new Gson();
        try{
            return gson.fromJson(str, EventsTableRequest.class);
        }
        catch(JsonSyntaxException e){

        }
        return null;
    }


    public String getTimeformat() {
        return timeformat;
    }

    public void setTimeformat(String timeformat) {
        this.timeformat = timeformat;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getOnlyactive() {
        return onlyactive;
    }

    public void setOnlyactive(String onlyactive) {
        this.onlyactive = onlyactive;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
