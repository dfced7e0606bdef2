// Small working replacement of odoo-java-api (not served), written from the app's callers, over the
// served aXMLRPC client: one record: its values by field name, the model's
// fields, and which fields were changed by put since it was read or last written.
package com.odoojava.api;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Row {
	final Map<String, Object> values = new HashMap<>();
	private final Map<String, Field> fields;
	final Set<String> changed = new LinkedHashSet<>();

	Row(Map<String, Object> record, Map<String, Field> fields) {
		this.fields = fields;
		for (Map.Entry<String, Object> e : record.entrySet())
			values.put(e.getKey(), fields.containsKey(e.getKey()) ? fields.get(e.getKey()).fromServer(e.getValue()) : e.getValue());
	}

	public Object get(String name) {
		return values.get(name);
	}

	public Object get(Field field) {
		return values.get(field.name);
	}

	public Field getField(String name) {
		return fields.get(name);
	}

	public int getID() {
		return (Integer) values.get("id");
	}

	public void put(String name, Object value) throws OdooApiException {
		if (!fields.containsKey(name)) throw new OdooApiException("Field " + name + " is not in the model");
		values.put(name, value);
		changed.add(name);
	}
}
