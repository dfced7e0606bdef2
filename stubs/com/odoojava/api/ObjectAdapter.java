// Small working replacement of odoo-java-api (not served), written from the app's callers, over the
// served aXMLRPC client: reads, counts, writes and calls functions of one
// model through execute_kw (fields_get, search_read, search_count, write, any method).
package com.odoojava.api;

import de.timroes.axmlrpc.XMLRPCException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectAdapter {
	private final Session session;
	private final String model;
	private final Map<String, Field> fields = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	ObjectAdapter(Session session, String model) throws XMLRPCException, OdooApiException {
		this.session = session;
		this.model = model;
		Map<String, Object> kwargs = new HashMap<>();
		kwargs.put("attributes", new Object[] {"type", "string", "relation", "selection"});
		Object described = session.execute(model, "fields_get", new Object[0], kwargs);
		if (!(described instanceof Map)) throw new OdooApiException("No fields for model " + model);
		for (Map.Entry<String, Object> e : ((Map<String, Object>) described).entrySet())
			fields.put(e.getKey(), new Field(e.getKey(), (Map<String, Object>) e.getValue()));
	}

	public RowCollection searchAndReadObject(FilterCollection filter, String[] fieldnames) throws XMLRPCException, OdooApiException {
		return searchAndReadObject(filter, fieldnames, 0, 0, "");
	}

	/** limit 0: all rows; order "": the model's order. */
	@SuppressWarnings("unchecked")
	public RowCollection searchAndReadObject(FilterCollection filter, String[] fieldnames, int offset, int limit, String order) throws XMLRPCException, OdooApiException {
		Map<String, Object> kwargs = new HashMap<>();
		kwargs.put("fields", fieldnames);
		if (offset > 0) kwargs.put("offset", offset);
		if (limit > 0) kwargs.put("limit", limit);
		if (order != null && !order.isEmpty()) kwargs.put("order", order);
		RowCollection rows = new RowCollection();
		for (Object record : (Object[]) session.execute(model, "search_read", new Object[] {filter.getDomain()}, kwargs))
			rows.add(new Row((Map<String, Object>) record, fields));
		return rows;
	}

	public int getObjectCount(FilterCollection filter) throws XMLRPCException, OdooApiException {
		return (Integer) session.execute(model, "search_count", new Object[] {filter.getDomain()}, new HashMap<String, Object>());
	}

	/** Writes the fields changed by put (all fields when changesOnly is false); true when the server took them. */
	public boolean writeObject(Row row, boolean changesOnly) throws OdooApiException {
		Map<String, Object> values = new HashMap<>();
		for (String name : changesOnly ? row.changed : row.values.keySet())
			if (!name.equals("id") && row.getField(name) != null) values.put(name, row.getField(name).forWrite(row.get(name)));
		if (values.isEmpty()) return true;
		try {
			boolean written = Boolean.TRUE.equals(session.execute(model, "write", new Object[] {new Object[] {row.getID()}, values}, new HashMap<String, Object>()));
			if (written) row.changed.clear();
			return written;
		} catch (XMLRPCException e) {
			throw new OdooApiException(e.getMessage());
		}
	}

	/** Calls a method of the model with the given arguments (the first are the record ids); false only when it answers false. */
	public Boolean callFunction(String method, Object[] args) throws OdooApiException {
		try {
			return !Boolean.FALSE.equals(session.execute(model, method, args, new HashMap<String, Object>()));
		} catch (XMLRPCException e) {
			throw new OdooApiException(e.getMessage());
		}
	}
}
