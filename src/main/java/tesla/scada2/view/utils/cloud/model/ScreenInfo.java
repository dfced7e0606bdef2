package tesla.scada2.view.utils.cloud.model;

import com.google.gson.Gson;

/**
 * One entry of the screen catalogue sent to the cloud: the screen name and the length of its JSON.
 */
public class ScreenInfo {
    private String name;
    private int length;

    public ScreenInfo(String name, int length) {
        this.name = name;
        this.length = length;
    }

    public String toJsonMessage() {
        return new Gson().toJson(this);
    }
}
