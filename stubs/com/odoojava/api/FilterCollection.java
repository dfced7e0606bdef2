// Small working replacement of odoo-java-api (not served), written from the app's callers, over the
// served aXMLRPC client: a search domain in Odoo's prefix notation: terms
// [field, operator, value] and the operator "|" before the two parts it joins; terms side by side
// are joined by AND.
package com.odoojava.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterCollection {
	public enum FilterOperator {
		OR
	}

	private static final List<String> COMPARISONS = Arrays.asList("=", "!=", "<>", "<", "<=", ">", ">=", "=?", "=like",
			"=ilike", "like", "not like", "ilike", "not ilike", "in", "not in", "child_of", "parent_of");
	private final ArrayList<Object> domain = new ArrayList<>();

	public void add(String field, String comparison, Object value) throws OdooApiException {
		if (field == null || field.isEmpty() || !COMPARISONS.contains(comparison))
			throw new OdooApiException("Invalid filter: " + field + " " + comparison + " " + value);
		domain.add(new Object[] {field, comparison, value});
	}

	public void add(int index, FilterOperator operator) {
		domain.add(index, "|");
	}

	public int size() {
		return domain.size();
	}

	Object[] getDomain() {
		return domain.toArray();
	}
}
