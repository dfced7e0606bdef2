/*
 * Pairs a numeric publish id with a string-to-string map of subscribed tags.
 */
package tesla.scada2.model;

import java.util.HashMap;
import java.util.Map;

public class HTTPPublishHandle {
	private long publishid;
	private Map<String, String> subscribetags;
	
	public HTTPPublishHandle(){
		
	}
	public HTTPPublishHandle(long publishid, Map<String, String> subscribetags) {
		super();
		this.publishid = publishid;
		// Copies the map, so later changes to the caller's map do not reach this handle. A null
		// map throws NullPointerException.
		this.subscribetags = new HashMap<String, String>(subscribetags);
	}

	public long getPublishid() {
		return publishid;
	}

	public void setPublishid(long publishid) {
		this.publishid = publishid;
	}

	public Map<String, String> getSubscribetags() {
		return subscribetags;
	}

	public void setSubscribetags(Map<String, String> subscribetags) {
		this.subscribetags = subscribetags;
	}
	
	
}
