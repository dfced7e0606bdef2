/*
 * Pairs an Odoo API row with a map of field names to string values; the map is created once and
 * handed out directly for callers to fill.
 */
package tesla.scada2.view.utils;

import com.odoojava.api.Row;

import java.util.HashMap;
import java.util.Map;

public class OdooERPRow {
    private Row row;
    private final Map<String, String> erpfields = new HashMap<String, String>();

    public OdooERPRow() {
    }

    public Map<String, String> getErpfields() {
        return erpfields;
    }

    public Row getRow() {
        return row;
    }

    public void setRow(Row row) {
        this.row = row;
    }
}
