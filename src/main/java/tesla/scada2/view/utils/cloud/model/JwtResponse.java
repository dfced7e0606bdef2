package tesla.scada2.view.utils.cloud.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * The body of a successful cloud sign-in: the access token, the tariff name (a Tarif constant) and
 * the tariff's end date in epoch ms.
 */
public class JwtResponse {
    private String accessToken;
    private String tarif;
    private long enddate;

    /**
     * Malformed JSON is logged and gives null.
     */
    public static JwtResponse fromjson(String str) {
        try{
            return new Gson().fromJson(str, JwtResponse.class);
        }catch(JsonSyntaxException e){
            Log.e("TeslaScada2Runtime",e.toString());
        }
        return null;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTarif() {
        return tarif;
    }

    public long getEnddate() {
        return enddate;
    }
}
