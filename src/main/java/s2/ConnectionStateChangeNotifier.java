package s2;

import java.util.UUID;

public class ConnectionStateChangeNotifier {

	/**
	 * Constructor
	 * @param listener
	 */
	public ConnectionStateChangeNotifier(iConnectionStateChangeEvent listener) {
		this.listener = listener;
	}

	private iConnectionStateChangeEvent listener;

	final void notifyConnectionStateChange(eConnectionState state) {
		// With no listener, notifying does nothing.
		if (this.listener != null) {
			this.listener.On_ConnectionStateChange(state);
		}
	}

	private UUID notifierUUID = UUID.randomUUID();
}
