package tesla.scada2.view.utils.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.OdooServer;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Value;
import tesla.scada2.model.objects.OdooERPTableTest;

/** The ST odoo commands against the Odoo stand-in, through a displayed project's Odoo connection. */
@RunWith(RobolectricTestRunner.class)
public class OdooCommandsTest {
    OdooServer odoo;

    @Before
    public void start() throws Exception {
        odoo = new OdooServer(0, "odoo", "admin", "admin");
        OdooERPTableTest.display(odoo.getPort());
    }

    @After
    public void stop() {
        MainActivity.getProject().disconnect();
        odoo.stop();
    }

    static Value v(Object o) {
        return new Value(o);
    }

    @Test
    public void commandsCountReadWriteAndCallFunctions() {
        // "field,comparison,value" triples are joined by OR
        assertEquals(2, InterpreterStandartCommands.odoogetmodelcount(v("ERP"), v("sale.order"), v("state,=,sale,quantity,<,2")).intValue());
        assertEquals(3, InterpreterStandartCommands.odoogetmodelcount(v("ERP"), v("sale.order"), v("")).intValue());
        assertEquals(0, InterpreterStandartCommands.odoogetmodelcount(v("ERP"), v("res.users"), v("")).intValue());
        // the position is the offset among the matching records
        assertEquals("SO003", InterpreterStandartCommands.odooreadmodelfield(v("ERP"), v("sale.order"), v("state,=,draft"), v("name"), v(1)).toString());

        assertTrue(InterpreterStandartCommands.odoowritemodelfield(v("ERP"), v("sale.order"), v("name,=,SO003"), v("quantity"), v(0), v("5")).booleanValue());
        assertEquals("5", InterpreterStandartCommands.odooreadmodelfield(v("ERP"), v("sale.order"), v("name,=,SO003"), v("quantity"), v(0)).toString());
        assertFalse(InterpreterStandartCommands.odoowritemodelfield(v("ERP"), v("sale.order"), v("name,=,SO003"), v("quantity"), v(0), v("five")).booleanValue());

        // the position is the record id the function is called for
        assertTrue(InterpreterStandartCommands.odoocallfunction(v("ERP"), v("sale.order"), v("action_confirm"), v(3)).booleanValue());
        assertEquals("sale", InterpreterStandartCommands.odooreadmodelfield(v("ERP"), v("sale.order"), v("name,=,SO003"), v("state"), v(0)).toString());
        assertFalse(InterpreterStandartCommands.odoocallfunction(v("ERP"), v("sale.order"), v("action_explode"), v(3)).booleanValue());
    }
}
