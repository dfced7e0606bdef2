// Small working replacement of odoo-java-api (not served), written from the app's callers, over the
// served aXMLRPC client: a model's field as fields_get describes it. Values are
// taken from the server in the form the app reads them (a many2one as its id, an empty non-boolean
// field as null) and made ready for a write (text to numbers, a selection label to its code).
package com.odoojava.api;

import java.util.Map;

public class Field {
	public enum FieldType {
		BOOLEAN, INTEGER, FLOAT, TEXT, DATE, DATETIME, SELECTION
	}

	final String name;
	private final String odootype;
	private final String relation;
	private final SelectionOption[] options;

	Field(String name, Map<String, Object> description) {
		this.name = name;
		odootype = String.valueOf(description.get("type"));
		relation = description.get("relation") instanceof String ? (String) description.get("relation") : null;
		Object[] selection = description.get("selection") instanceof Object[] ? (Object[]) description.get("selection") : new Object[0];
		options = new SelectionOption[selection.length];
		for (int i = 0; i < selection.length; i++) {
			Object[] option = (Object[]) selection[i];
			options[i] = new SelectionOption(String.valueOf(option[0]), String.valueOf(option[1]));
		}
	}

	public FieldType getType() {
		switch (odootype) {
			case "boolean": return FieldType.BOOLEAN;
			case "integer": return FieldType.INTEGER;
			case "float": case "monetary": return FieldType.FLOAT;
			case "date": return FieldType.DATE;
			case "datetime": return FieldType.DATETIME;
			case "selection": return FieldType.SELECTION;
			default: return FieldType.TEXT;
		}
	}

	public String getRelation() {
		return relation;
	}

	public SelectionOption[] getSelectionOptions() {
		return options;
	}

	Object fromServer(Object value) {
		if (value instanceof Object[] && odootype.equals("many2one"))
			return ((Object[]) value)[0];
		if (Boolean.FALSE.equals(value) && getType() != FieldType.BOOLEAN)
			return null;
		return value;
	}

	Object forWrite(Object value) throws OdooApiException {
		if (value == null) return Boolean.FALSE;
		if (!(value instanceof String)) return value;
		String s = ((String) value).trim();
		try {
			switch (getType()) {
				case BOOLEAN: return Boolean.parseBoolean(s);
				case INTEGER: return s.isEmpty() ? 0 : Integer.parseInt(s);
				case FLOAT: return s.isEmpty() ? 0.0 : Double.parseDouble(s);
				case SELECTION:
					for (SelectionOption o : options)
						if (o.value.equals(s)) return o.code;
					return s;
				default:
					return odootype.equals("many2one") ? Integer.parseInt(s) : value;
			}
		} catch (NumberFormatException e) {
			throw new OdooApiException("Field " + name + ": " + value + " is not a number");
		}
	}
}
