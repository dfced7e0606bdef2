/*
 * Single-method callback contract whose Refresh takes no arguments and returns nothing.
 */
package tesla.scada2.model;

public interface OnHistoryDatabaseObserver {
	public void Refresh();
}
