// Small working replacement of odoo-java-api (not served), written from the app's callers, over the
// served aXMLRPC client: an error that the Odoo API reports (login refused, bad filter, unknown
// field, failed write or call).
package com.odoojava.api;

public class OdooApiException extends Exception {
	public OdooApiException(String message) {
		super(message);
	}
}
