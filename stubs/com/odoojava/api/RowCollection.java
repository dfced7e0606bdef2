// Small working replacement of odoo-java-api (not served), written from the app's callers, over the
// served aXMLRPC client: the rows a search returned, in the server's order.
package com.odoojava.api;

import java.util.ArrayList;

public class RowCollection extends ArrayList<Row> {
}
