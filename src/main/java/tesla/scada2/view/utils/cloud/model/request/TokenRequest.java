package tesla.scada2.view.utils.cloud.model.request;

import com.google.gson.Gson;

/**
 * The sign-in token, with the per-install id where the request needs one.
 */
public class TokenRequest {
    private String token;
    private String uuid;

    public TokenRequest(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String tojson(){
        return new Gson().toJson(this);
    }
}
