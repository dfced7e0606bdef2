/*
 * Single-method callback with TagChanged, the method OdooERP overrides for tag-triggered
 * refreshes.
 */
package tesla.scada2.model;

public interface OnTagChangedObserver {
	public void TagChanged();
}
