/*
 * Single-method callback: implementers receive TagEventChanged, with no arguments or result.
 */
package tesla.scada2.model;

public interface OnEventTagChangedObserver {
	public void TagEventChanged();

}
