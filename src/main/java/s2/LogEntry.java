package s2;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Klasse, die einen Protokolleintrag (eine Meldung) enthält.
 */
public class LogEntry {
    /**
     * Only Error entries record a stack trace; all other levels leave it empty.
     */
    private eLogLevel           level;
    private Calendar            timeStamp;
    private String              text;
    private String              sender;
    
    private eTypeotProtokollEntry entryType;
    
    private StringBuilder stackTraceBuilder = new StringBuilder();
    
    /**
     * Erzeuge eine LogEntry aus einer Zeichenkette.
     * Bei Loglevel Error wird der aktuelle Stacktrace mitgespeichert.
     * 
     * @param timestamp Zeitstempel der LogEntry
     * @param Sender Sender dieser LogEntry.
     * @param Text Text der Nachricht
     * @param Loglevel Loglevel als eLogLevel.
     */
    public LogEntry(Calendar timestamp, String Sender, String Text, eLogLevel Loglevel) {
    	level = Loglevel;
        timeStamp = timestamp;
        text = Text;
        sender = Sender;
        //set default
        entryType = eTypeotProtokollEntry.Text;
        // Loglevel must not be null, since equals is called on it.
        if(Loglevel.equals(eLogLevel.Error)) {
        	StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        	// Starts at 2 to leave out the getStackTrace call and this constructor, and stops
        	// before the last element, so the outermost frame is not recorded.
        	for(int i = 2;i < stack.length-1;i++) {
        		stackTraceBuilder.append(stack[i].toString());
        		stackTraceBuilder.append(System.getProperty("line.separator"));
        	}
        }
    }
    /**
     * Erzeuge eine LogEntry aus einer Zeichenkette mit einem übergebenen Stacktrace.
     * 
     * @param timestamp Zeitstempel der LogEntry
     * @param Sender Sender dieser LogEntry.
     * @param Message Text der Nachricht
     * @param Loglevel Loglevel als eLogLevel.
     * @param stack Stacktrace, der bei Loglevel Error gespeichert wird.
     */
    public LogEntry(Calendar timestamp, String Sender, String Message, eLogLevel Loglevel,StackTraceElement[] stack) {
    	level = Loglevel;
        timeStamp = timestamp;
        text = Message;
        sender = Sender;
        //set default
        entryType = eTypeotProtokollEntry.Text;
        if(Loglevel.equals(eLogLevel.Error)) {
        	// A null stack records nothing. As in the other constructor, the first two elements
        	// and the last one are left out, so a stack of fewer than three elements also records
        	// nothing.
        	if(stack != null) {
        		for(int i = 2;i < stack.length-1;i++) {
        			stackTraceBuilder.append(stack[i].toString());
        			stackTraceBuilder.append(System.getProperty("line.separator"));
        		}
        	}
        }
    }
    /**
     * Wandle diesen LogEntry in eine lesbare Zeichenkette um.
     */
    @Override
    public String toString() {
        String ostr = "";
        // Formatted in the default locale's date and time style; timeStamp must not be null.
        String sdf = DateFormat.getDateTimeInstance().format(timeStamp.getTime());
        switch(entryType)
        {
	        case Text: 
	        	// The stack trace is appended after " @ " only when one was recorded.
	        	ostr = sdf + " " + level.toString() + " " + sender + " " + text + (stackTraceBuilder.length() > 0 ? " @ " + stackTraceBuilder.toString():"");break;
	        case Text_and_Data: 
	        	ostr = sdf + " " + level.toString() + " " + sender + " " + text + " " + null + (stackTraceBuilder.length() > 0 ? " @ " + stackTraceBuilder.toString():""); break;
	        default:
	        	// Other entry types leave out the sender.
	        	ostr = sdf + " " + level.toString() + " " + text + (stackTraceBuilder.length() > 0 ? " @ " + stackTraceBuilder.toString():"");
        }
        return ostr;
    }
    /**
     * Erhalte den Zeitstempel dieser LogEntry.
     * 
     * @return Zeitstempel als Calendar.
     */
    public Calendar getTimeStamp(){
        return timeStamp;
    }
    /**
     * Erhalte den Sender dieser LogEntry.
     * 
     * @return Sender als String.
     */
    public String getSender(){
        return sender;
    }
    /**
     * Erhalte den Text dieser LogEntry.
     * 
     * @return Text als String.
     */
    public String getText(){
    	String ostr = "";
    	switch(entryType)
        {
	        case Text:
	        	ostr = text; break;
	        case Text_and_Data: 
	        	ostr = text + " " + null; break;
	        default:
	        	ostr = text;  
        }
        return ostr;
    }
    /**
     * Erhalte den LogLevel dieser LogEntry.
     * 
     * @return LogLevel als eLogLevel.
     */
    public eLogLevel getLogLevel(){
        return level;
    }
    public String getStackTraceString() {
    	// Empty unless the entry was created with level Error and a stack was recorded.
    	return stackTraceBuilder.toString();
    }
}
