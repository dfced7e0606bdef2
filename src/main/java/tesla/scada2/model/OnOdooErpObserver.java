/*
 * Listener that OdooERP calls through Refresh on each timer tick or tag rising edge.
 */
package tesla.scada2.model;

public interface OnOdooErpObserver {
	void Refresh();
}
