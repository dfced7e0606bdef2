/*
 * Single-method callback contract: implementers receive DatabaseChanged, with no arguments.
 */
package tesla.scada2.model;

public interface OnDataBaseObserver {
	void DatabaseChanged();
}
