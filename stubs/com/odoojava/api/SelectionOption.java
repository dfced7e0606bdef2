// Small working replacement of odoo-java-api (not served), written from the app's callers, over the
// served aXMLRPC client: one choice of a selection field: the stored code and its label.
package com.odoojava.api;

public class SelectionOption {
	public final String code;
	public final String value;

	SelectionOption(String code, String value) {
		this.code = code;
		this.value = value;
	}
}
