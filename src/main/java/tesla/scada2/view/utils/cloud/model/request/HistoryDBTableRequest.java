/*
 * Extends the history database request with table display options: decimal position, sort order,
 * type and a time format.
 */
package tesla.scada2.view.utils.cloud.model.request;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class HistoryDBTableRequest extends HistoryDataBaseRequest{
    private byte decimalpos;
    private byte orderby;				// Сортировка по времени
    private byte type;
    private String timeformat;

    public HistoryDBTableRequest(){
        super();
    }

    public static HistoryDBTableRequest getfromjsonshort(String str){
        Gson gson = new Gson();
        try{
            return gson.fromJson(str, HistoryDBTableRequest.class);
        }
        catch(JsonSyntaxException e){

        }
        return null;
    }

    public byte getDecimalpos() {
        return decimalpos;
    }

    public void setDecimalpos(byte decimalpos) {
        this.decimalpos = decimalpos;
    }

    public byte getOrderby() {
        return orderby;
    }

    public void setOrderby(byte orderby) {
        this.orderby = orderby;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public String getTimeformat() {
        return timeformat;
    }

    public void setTimeformat(String timeformat) {
        this.timeformat = timeformat;
    }
}
