package tesla.scada2.view.utils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One event as the HTTP peer returns it (Jackson reads the fields through their getters). The
 * times are text in the format the request sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HTTPEvent
{
    private long id;
    private String name;
    private String time;
    private String type;
    private int priority;
    private String message;
    private String value;
    private boolean ack;
    private String acktime;

    public long getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public String getTime()
    {
        return time;
    }

    public String getType()
    {
        return type;
    }

    public int getPriority()
    {
        return priority;
    }

    public String getMessage()
    {
        return message;
    }

    public String getValue()
    {
        return value;
    }

    public boolean getAck()
    {
        return ack;
    }

    public String getAcktime()
    {
        return acktime;
    }
}
