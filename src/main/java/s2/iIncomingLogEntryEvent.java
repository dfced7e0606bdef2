package s2;

/**
 * Listener interface for new log entries of the library, if enabled
 */
public interface iIncomingLogEntryEvent {
	
	/**
	 * Method, which is called each time if a new log entry arrives
	 * @param logEntries New arrival of log entries
	 */
	void OnIncomingLogEntry(LogEntry[] logEntries);
}
