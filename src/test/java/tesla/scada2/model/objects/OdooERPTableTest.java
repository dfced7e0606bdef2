package tesla.scada2.model.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import com.odoojava.api.FilterCollection;
import com.odoojava.api.Row;
import com.odoojava.api.Session;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import standin.OdooServer;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.properties.ranges.OdooERPFilter;
import tesla.scada2.view.utils.OdooERPRow;

/** The Odoo ERP table object against the Odoo stand-in: list, filter, edit, call a function; and its filter rules. */
@RunWith(RobolectricTestRunner.class)
public class OdooERPTableTest {
    OdooServer odoo;
    TimeZone zone;

    @Before
    public void start() throws Exception {
        odoo = new OdooServer(0, "odoo", "admin", "admin");
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void stop() {
        TimeZone.setDefault(zone);
        if (MainActivity.getProject() != null) MainActivity.getProject().disconnect();
        odoo.stop();
    }

    /** A project with the Odoo connection "ERP" (model sale.order) and one window holding an ERP table of it. */
    public static File project(int port) throws Exception {
        File f = new File(Files.createTempDirectory("prj").toFile(), "Erp.tsp2");
        String xml = "<project projectname='Erp' screenwidth='800' screenheight='600' runscreenwidth='800' runscreenheight='600' startscreen='Main' updateperiod='200'>"
                + "<windows><window name='Main' type='0' color='0xf0f0f0ff' windowwidth='800' windowheight='600'><objects>"
                + "<objectView class='tesla.scada2.model.objects.OdooERPTable' name='Orders' posx='10' posy='10' width='700' height='400'"
                + " odooerpname='ERP' modelname='sale.order' title='Orders' fontsize='12'><erpfields>"
                + "<odooERPField name='Order' field='name' width='100'/>"
                + "<odooERPField name='Customer' field='partner_id' width='100' userelation='true'/>"
                + "<odooERPField name='State' field='state' width='100'/>"
                + "<odooERPField name='Qty' field='quantity' width='60'/></erpfields><filtres>"
                + "<odooERPFilter name='Drafts' field='state' comparison='=' value='draft' use='true' color='0xff0000ff'/>"
                + "<odooERPFilter name='Many' field='quantity' comparison='&gt;=' value='10' use='false' color='0x0000ffff'/></filtres>"
                + "<functions><odooERPFunction name='Confirm' function='action_confirm'/></functions>"
                + "</objectView></objects></window></windows><tags/>"
                + "<recipes><recipe class='tesla.scada2.model.OdooERP' recipename='ERP' host='127.0.0.1' port='" + port + "' dbname='odoo'"
                + " username='admin' password='admin' historytype='0' insertperiod='60000'><modelnames><string>sale.order</string></modelnames></recipe></recipes>"
                + "</project>";
        Files.write(f.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** Starts the app, imports the project and displays its window. */
    public static void display(int port) throws Exception {
        MainActivity m = AppDriver.start();
        AppDriver.importProject(m, project(port));
        assertNotNull(AppDriver.display(m, "", ""));
    }

    static <T extends View> List<T> views(View v, Class<T> c, List<T> found) {
        if (c.isInstance(v)) found.add(c.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), c, found);
        return found;
    }

    static ListView list(OdooERPTable table) {
        return table.getNode() == null ? null : (ListView) table.getNode().findViewById(R.id.listView);
    }

    /** Waits until the table lists exactly the given orders, in order. */
    static void waitForOrders(OdooERPTable table, String... names) {
        String want = String.join(",", names);
        String[] got = {""};
        AppDriver.waitFor(() -> {
            ListView l = list(table);
            if (l == null || l.getAdapter() == null) return false;
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < l.getAdapter().getCount(); i++) shown.add(((OdooERPRow) l.getAdapter().getItem(i)).getErpfields().get("name"));
            got[0] = String.join(",", shown);
            return got[0].equals(want);
        }, 20000);
        assertEquals(want, got[0]);
    }

    /** The order as the server holds it now. */
    static Row order(int port, String name) throws Exception {
        Session s = new Session("127.0.0.1", port, "odoo", "admin", "admin");
        s.startSession();
        FilterCollection f = new FilterCollection();
        f.add("name", "=", name);
        return s.getObjectAdapter("sale.order").searchAndReadObject(f,
                new String[] {"name", "state", "amount_total", "quantity", "invoiced", "date_order", "commitment_date"}).get(0);
    }

    @Test
    public void tableListsFiltersEditsAndCallsFunctions() throws Exception {
        display(odoo.getPort());
        OdooERPTable table = (OdooERPTable) MainActivity.getCurrentWindow().getObjects().get(0);
        waitForOrders(table, "SO001", "SO003");
        OdooERPRow first = (OdooERPRow) list(table).getAdapter().getItem(0);
        assertEquals("Acme Corp", first.getErpfields().get("partner_id"));
        assertEquals("Quotation", first.getErpfields().get("state"));
        assertEquals("3", first.getErpfields().get("quantity"));

        // a long press on the table chooses the filters: Drafts or Many
        ((View) list(table).getParent()).performLongClick();
        AlertDialog filters = ShadowAlertDialog.getLatestAlertDialog();
        views(filters.getWindow().getDecorView(), CheckBox.class, new ArrayList<>()).get(1).setChecked(true);
        filters.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForOrders(table, "SO001", "SO002", "SO003");

        // a long press on a row edits it; the selection is shown and written by its label
        ListView l = list(table);
        l.getOnItemLongClickListener().onItemLongClick(l, null, 0, 0);
        View edit = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        assertFalse(edit.findViewWithTag("partner_id").isEnabled());
        ((EditText) edit.findViewWithTag("quantity")).setText("8");
        ((Spinner) edit.findViewWithTag("state")).setSelection(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForOrders(table, "SO002", "SO003");
        Row so1 = order(odoo.getPort(), "SO001");
        assertEquals("sale", so1.get("state"));
        assertEquals(8, so1.get("quantity"));

        // the function button calls the model's function for the row
        l = list(table);
        l.getOnItemLongClickListener().onItemLongClick(l, null, 1, 1);
        Button confirm = null;
        for (Button b : views(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), Button.class, new ArrayList<>()))
            if (b.getText().toString().equals("Confirm")) confirm = b;
        confirm.performClick();
        waitForOrders(table, "SO002");
        assertEquals("sale", order(odoo.getPort(), "SO003").get("state"));
    }

    @Test
    public void dateFieldsKeepTheirDayWestOfUtc() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        Row so1 = order(odoo.getPort(), "SO001");
        OdooERPTable table = new OdooERPTable();
        assertEquals(true, table.CheckValueFitler(so1, new OdooERPFilter("f", "commitment_date", "=", "2024-05-10", true, "0x000000ff")));
        assertEquals(false, table.CheckValueFitler(so1, new OdooERPFilter("f", "commitment_date", "<", "2024-05-10", true, "0x000000ff")));
    }

    @Test
    public void filterRulesCompareByFieldType() throws Exception {
        Row so1 = order(odoo.getPort(), "SO001");
        OdooERPTable table = new OdooERPTable();
        Object[][] cases = {
            {"quantity", "=", "3.0", true}, {"quantity", "!=", "4", true}, {"quantity", "!=", "3", false},
            {"quantity", ">", "2", true}, {"quantity", ">", "3", false}, {"quantity", ">=", "3", true},
            {"quantity", "<", "3", false}, {"quantity", "<=", "3", true}, {"quantity", ">", "many", false},
            {"amount_total", ">", "120.4", true}, {"amount_total", "<", "100", false},
            {"invoiced", "=", "false", true}, {"invoiced", "!=", "true", true}, {"invoiced", "=", "true", false}, {"invoiced", ">", "false", false},
            {"state", "=", "draft", true}, {"state", "=", "Quotation", false}, {"state", "!=", "sale", true},
            {"name", "=", "SO001", true}, {"name", "!=", "SO001", false}, {"name", ">", "SO000", false},
            {"commitment_date", "=", "2024-05-10", true}, {"commitment_date", "!=", "2024-05-10", false},
            {"commitment_date", ">", "2024-05-09", true}, {"commitment_date", ">=", "2024-05-11", false},
            {"commitment_date", "<", "2024-05-10", false}, {"commitment_date", "<=", "2024-05-10", true},
            {"date_order", "=", "2024-05-01 08:30", true}, {"date_order", ">", "2024-05-01 08:29", true},
            {"date_order", "<", "2024-05-01 08:30", false}, {"date_order", "<=", "2024-05-01 08:31", true},
            {"name", "like", "SO", false}, {"nosuch", "=", "x", false},
        };
        for (Object[] c : cases)
            assertEquals(c[0] + " " + c[1] + " " + c[2], c[3],
                    table.CheckValueFitler(so1, new OdooERPFilter("f", (String) c[0], (String) c[1], (String) c[2], true, "0x000000ff")));
    }
}
