// Small working replacement of odoo-java-api (not served), written from the app's callers, over the
// served aXMLRPC client: a login on an Odoo server over XML-RPC
// (/xmlrpc/2/common authenticate, then /xmlrpc/2/object execute_kw with the user id).
package com.odoojava.api;

import de.timroes.axmlrpc.XMLRPCClient;
import de.timroes.axmlrpc.XMLRPCException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class Session {
	private final String host, database, user, password;
	private final int port;
	private Integer uid;

	public Session(String host, int port, String database, String user, String password) {
		this.host = host;
		this.port = port;
		this.database = database;
		this.user = user;
		this.password = password;
	}

	public void startSession() throws Exception {
		Object id = client("common").call("authenticate", database, user, password, new HashMap<String, Object>());
		if (!(id instanceof Integer)) throw new OdooApiException("Login refused for " + user + " on database " + database);
		uid = (Integer) id;
	}

	public ObjectAdapter getObjectAdapter(String model) throws XMLRPCException, OdooApiException {
		return new ObjectAdapter(this, model);
	}

	Object execute(String model, String method, Object[] args, Map<String, Object> kwargs) throws XMLRPCException, OdooApiException {
		if (uid == null) throw new OdooApiException("The session is not started");
		return client("object").call("execute_kw", database, uid, password, model, method, args, kwargs);
	}

	private XMLRPCClient client(String endpoint) throws OdooApiException {
		try {
			return new XMLRPCClient(new URL("http", host, port, "/xmlrpc/2/" + endpoint), XMLRPCClient.FLAGS_NIL);
		} catch (MalformedURLException e) {
			throw new OdooApiException(e.toString());
		}
	}
}
