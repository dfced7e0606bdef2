/*
 * Two callbacks, each receiving the sending Tag; EventCloudChanged also receives an event string.
 */
package tesla.scada2.model;

public interface OnTagCloudChangedObserver {
	void TagCloudChanged(Tag sender);
	void EventCloudChanged(Tag sender,String eventString);
}
