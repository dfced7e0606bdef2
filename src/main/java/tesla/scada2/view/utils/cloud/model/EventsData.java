package tesla.scada2.view.utils.cloud.model;

/**
 * One event as the cloud exchanges it (Gson, field names are the JSON keys). Times are epoch ms.
 */
public class EventsData {
    private String name;
    private long time;
    private String type;
    private int priority;
    private String message;
    private String value;
    private boolean acknowledge;
    private long acknowledgetime;

    public EventsData(){

    }

    public EventsData(String name, long time, String type, int priority, String message, String value, boolean acknowledge, long acknowledgetime) {
        this.name = name;
        this.time = time;
        this.type = type;
        this.priority = priority;
        this.message = message;
        this.value = value;
        this.acknowledge = acknowledge;
        this.acknowledgetime = acknowledgetime;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public int getPriority() {
        return priority;
    }

    public String getMessage() {
        return message;
    }

    public String getValue() {
        return value;
    }
}
