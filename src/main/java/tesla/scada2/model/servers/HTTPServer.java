/*
 * Configures an HTTP data source for tags. connect builds an HTTPClient from this server, and
 * start begins it only once it is connected. Writes and history or event queries are forwarded to
 * that client, returning false or null while it does not exist. The uri, username and password are
 * stored as optional XML attributes and can also be set or read by name through setField and
 * getField, where the parent class gets the first chance at each name.
 */
package tesla.scada2.model.servers;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.pointers.HTTPPointer;
import tesla.scada2.view.utils.Event;
import tesla.scada2.view.utils.HistoryRow;

public class HTTPServer extends Server {

	HTTPClient httpclient;

	@Attribute(required = false)
	private String uri = "https://localhost:8000";

	@Attribute(required = false)
	private String username;

	@Attribute(required = false)
	private String password;



	@Override
	public boolean connect(Activity activity) {
		// A new client is created on every call and handed this server, which holds the uri,
		// username and password settings.
		httpclient = new HTTPClient(this);
		return httpclient.connect();
	}

	@Override
	public void start() {
		if ((httpclient == null) || (!httpclient.isConnected()))
			return;
		httpclient.start();
	}


	@Override
	public boolean Write(Tag point, Value val) {
		if ((val == null) || (point == null) || (httpclient == null))
			return false;
		HTTPPointer ptr = point.getOutputHTTPPointer();
		if (ptr == null)
			return false;
		// Sends the tag's output pointer and the value, each in string form. A tag without an
		// output HTTP pointer is not written and returns false.
		return httpclient.WriteValue(ptr.PointerToString(), val.toString());
	}


	public boolean HistoryRead(Tag tag, long since, long till, double interval) {
		if ((tag == null) || (httpclient == null))
			return false;
		return httpclient.HistoryRead(tag, since, till, interval);
	}

	public boolean HistoryReadDB(String uri, Tag tag, long since, long till,
								 double interval) {
		if ((tag == null) || (httpclient == null))
			return false;
		return httpclient.HistoryReadDB(uri, tag, since, till, interval);
	}

	public CopyOnWriteArrayList<HistoryRow> HistoryReadTableDB(String uri,
															   int rowscount, long tmpstart, long tmpend, byte atype, byte ctype,
															   String historyfilter) {
		if (httpclient == null)
			return null;
		return httpclient.HistoryReadTableDB(uri, rowscount, tmpstart, tmpend,
				atype, ctype, historyfilter);
	}

	public CopyOnWriteArrayList<Event> HistoryReadEventTable(String uri,
															 String histmask, boolean likemode) {
		if (httpclient == null)
			return null;
		return httpclient.EventsReadTableDB(uri, histmask, likemode);
	}

	public void disconnect() {
		if (httpclient == null)
			return;
		httpclient.disconnect(false);
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}


	/**
	 * previous "reconnect" value, so that reconnect only fires when it changes from false to true
	 */
	private boolean oldreconnect;

	@Override
	public boolean setField(String fname, Value val) {
		if (super.setField(fname, val))
			return true;
		// Reached only for names the parent did not accept. val must not be null here, because its
		// string or boolean value is read.
		switch (fname) {
			case "uri":
				setUri(val.toString());
				return true;
			case "username":
				setUsername(val.toString());
				return true;
			case "password":
				setPassword(val.toString());
				return true;
			case "reconnect": {
				// Fires only on a rising edge: the values false, true, true, false, true trigger
				// reconnect on the second and fifth calls.
				if ((!oldreconnect) && (val.booleanValue()))
					reconnect();
				oldreconnect = val.booleanValue();
			}
			return true;
		}
		return false;
	}

	@Override
	public Value getField(String fname) {
		Value value = super.getField(fname);
		if (value != null)
			return value;
		value = new Value();
		switch (fname) {
			case "uri":
				value.setValue(Value.DataType.String, getUri());
				return value;
			case "username":
				value.setValue(Value.DataType.String, getUsername());
				return value;
			case "password":
				value.setValue(Value.DataType.String, getPassword());
				return value;
		}
		// Unknown names return null, and so does "reconnect", which has no getter here.
		return null;
	}

}
