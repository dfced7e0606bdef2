package tesla.scada2.view.utils.cloud.model.request;

import com.google.gson.Gson;

public class LoginRequest {
    private String username;
    private String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String tojson(){
        return new Gson().toJson(this);
    }
}
