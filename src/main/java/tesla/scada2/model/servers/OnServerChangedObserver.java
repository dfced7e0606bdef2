/*
 * Callback interface with one no-argument ServerChanged notification.
 */
package tesla.scada2.model.servers;

public interface OnServerChangedObserver {
	public void ServerChanged();
}
