/*
 * Holds one variable change: timestamp, sender, variable name, value, data type and quality. The
 * constructor sets all of them once, and there are no setters.
 */
package s2;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * The Value class provides a changed variable to host.
 */
public class Value {

    private Calendar timeStamp;
    private String sender, varName, value, dataType, quality;

    public Value(Calendar timeStamp, String sender, String varName, String value, String dataType, String quality) {
        this.timeStamp = timeStamp;
        this.sender = sender;
        this.varName = varName;
        this.value = value;
        this.dataType = dataType;
        this.quality = quality;

    }

    /**
     * Formats the timestamp with the default-locale date-time format, followed by sender, name,
     * value and type separated by spaces. Quality is left out, and a null timestamp throws.
     */
    @Override
    public String toString() {
        return DateFormat.getDateTimeInstance().format(timeStamp.getTime()) + "  " + sender + " " + varName + " " + value + " " + dataType;
    }

    public Calendar getTimeStamp() {
        return timeStamp;
    }

    public String getSender() {
        return sender;
    }

    public String getVarName() {
        return varName;
    }

    public String getValue() {
        return value;
    }

    public String getDataType() {
        return dataType;
    }

    public String getQuality() {
        return quality;
    }

}
