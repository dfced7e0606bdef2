/*
 * Adds a history database name to a history data request.
 */
package tesla.scada2.view.utils.cloud.model.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Until;

public class HistoryDataBaseRequest extends HistoryDataRequest {
    @Until(2.0)
    private String historydbname;

    public static HistoryDataBaseRequest getfromjsonshort(String str){
        Gson gson = new GsonBuilder().setVersion(1.9).create();
        try{
            return gson.fromJson(str, HistoryDataBaseRequest.class);
        }
        catch(JsonSyntaxException e){

        }
        return null;
    }

    public String getHistorydbname() {
        return historydbname;
    }

    public void setHistorydbname(String historydbname) {
        this.historydbname = historydbname;
    }
}
