package s2;

import java.util.UUID;

public class IncomingLogEntryEventNotifier {

	/**
	 * Constructor
	 * @param listener
	 */
	public IncomingLogEntryEventNotifier(iIncomingLogEntryEvent listener) {
		this.listener = listener;
	}

	private iIncomingLogEntryEvent listener;

	final void notifyIncomingLogEntry(LogEntry[] logEntries) {
		// With no listener, notifying does nothing.
		if (this.listener != null) {
			this.listener.OnIncomingLogEntry(logEntries);
		}
	}

	private UUID notifierUUID = UUID.randomUUID();

	/**
	 * Identifies this notifier in the handler maps of the connectors.
	 */
	public UUID getUUID() {
		return notifierUUID;
	}
}
