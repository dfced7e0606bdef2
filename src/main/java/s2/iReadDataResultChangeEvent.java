package s2;

/**
 * Listener interface for results of read jobs
 */
public interface iReadDataResultChangeEvent {
	
	/**
	 * Method, which is called each time if a new result of a read job arrives
	 * @param readDataResult ReadDataResult object who fired the event
	 */
	void On_ReadDataResult(ReadDataResult readDataResult);
}
