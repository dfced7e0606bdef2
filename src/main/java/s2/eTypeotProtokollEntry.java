package s2;

/**
 * Type of log entries.
 */
public enum eTypeotProtokollEntry {
	/**
	 * Text message log entries
	 */
	Text, 
	/**
	 * Text and data log entries
	 */
	Text_and_Data ;
};
