package tesla.scada2.view.utils;

/**
 * One alarm or event row of the events store (_id, name, time, type, priority, message, value,
 * acknowledge, acktime) as tables and tickers show it. Times are epoch ms; ack is 0 or 1.
 */
public class Event
{
    private final long id;
    private final String name;
    private final long time;
    private final String type;
    private final int priority;
    private final String message;
    private final String value;
    private final int ack;
    private final long acktime;

    public Event(long id, String name, long time, String type, int priority, String message, String value, int ack, long acktime)
    {
        this.id = id;
        this.name = name;
        this.time = time;
        this.type = type;
        this.priority = priority;
        this.message = message;
        this.value = value;
        this.ack = ack;
        this.acktime = acktime;
    }

    public long getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public long getTime()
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

    public int getAck()
    {
        return ack;
    }

    public long getAcktime()
    {
        return acktime;
    }
}
