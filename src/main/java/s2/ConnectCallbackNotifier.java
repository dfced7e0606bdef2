package s2;

import java.util.UUID;

public class ConnectCallbackNotifier {

	/**
	 * Constructor
	 * @param listener
	 */
	public ConnectCallbackNotifier(iConnectCallback listener) {
		this.listener = listener;
	}

	private iConnectCallback listener;

	final void notifyConnectCallback(ConnectResult connectResult) {
		// With no listener, notifying does nothing.
		if (this.listener != null) {
			this.listener.On_ConnectCallback(connectResult);
		}
	}

	private UUID notifierUUID = UUID.randomUUID();
}
