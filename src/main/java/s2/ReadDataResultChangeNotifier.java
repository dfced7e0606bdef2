/*
 * Forwards a finished ReadDataResult to the listener given at construction; with a null listener,
 * fireResultChanged does nothing.
 */
package s2;

import java.util.UUID;

public class ReadDataResultChangeNotifier {
	
	/**
	 * Constructor
	 * @param listener
	 */
	public ReadDataResultChangeNotifier(iReadDataResultChangeEvent listener) {
		this.listener = listener;
	}

	// Private fields
	private iReadDataResultChangeEvent listener;
	
	/// Methods
	final void fireResultChanged(ReadDataResult readDataResult) {
		if (this.listener != null) {
			this.listener.On_ReadDataResult(readDataResult);
		}
	}

	private UUID notifierUUID = UUID.randomUUID();
}
