package s2;

/**
 * Listener interface for changes of the connections state
 */
public interface iConnectionStateChangeEvent {
	
	/**
	 * Method, which is called each time the state of the connection has changed
	 * @param statechange new connection state
	 */
	void On_ConnectionStateChange(eConnectionState statechange);
}
