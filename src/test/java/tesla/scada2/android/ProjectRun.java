package tesla.scada2.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import jxl.Sheet;
import jxl.Workbook;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import tesla.scada2.model.objects.ObjectView;

/** Test helper: writes a project file, runs it through the app's import and display, and works the screens' dialogs as a user would. */
public final class ProjectRun {
    private ProjectRun() {}

    public static final String ADMIN = "<user name='admin' password='YWRtaW4=' accesslevel='1000'/>";
    /** A user without the acknowledgeevents, deleteevents, editrecipes and controlfunctions rights (password "guest"). */
    public static final String GUEST = "<user name='guest' password='Z3Vlc3Q=' accesslevel='1000' acknowledgeevents='false' deleteevents='false'"
            + " editrecipes='false' controlfunctions='false'/>";

    /** A float tag with all four alarm limits (deadband 2), their messages and priorities. */
    public static final String LEVEL = "<tag name='Level' datatype='5' accessmode='1' initialpv='50' enablealarming='true' enablehihi='true' enablehi='true'"
            + " enablelo='true' enablelolo='true' enablenormal='true' hihilimit='100' hilimit='80' lolimit='30' lololimit='15' deadband='2'"
            + " hihimessage='very high' himessage='high' lomessage='low' lolomessage='very low' normalmessage='normal'"
            + " hihipriority='10' hipriority='200' lopriority='300' lolopriority='20' normalpriority='500'/>";

    /** Writes a project whose one window holds the objects; attrs go on the project element, more after the tags. */
    public static File write(String name, String attrs, String objects, String tags, String more) throws Exception {
        File f = new File(Files.createTempDirectory("prj").toFile(), name + ".tsp2");
        String xml = "<project projectname='" + name + "' screenwidth='800' screenheight='600' runscreenwidth='800' runscreenheight='600' startscreen='Main' updateperiod='100' " + attrs + ">"
                + "<windows><window name='Main' type='0' color='0xf0f0f0ff' windowwidth='800' windowheight='600'><objects>" + objects + "</objects></window></windows>"
                + "<tags>" + tags + "</tags>" + more + "<users>" + ADMIN + GUEST + "</users></project>";
        Files.write(f.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** Starts the app, imports the file and logs in; fails when the screens do not open. */
    public static DisplayScreens show(File project, String user, String password) throws Exception {
        MainActivity m = AppDriver.start();
        AppDriver.importProject(m, project);
        DisplayScreens screens = AppDriver.display(m, user, password);
        if (screens == null) throw new IllegalStateException(project + " was not displayed");
        return screens;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ObjectView> T object(String name) {
        for (ObjectView o : MainActivity.getCurrentWindow().getObjects()) if (o.getName().equals(name)) return (T) o;
        throw new IllegalArgumentException(name);
    }

    /** The rows of a query on rootdb/name.db, each as its column texts. */
    public static List<String[]> rows(String db, String sql) {
        SQLiteDatabase d = SQLiteDatabase.openDatabase(new File(Constants.rootdb, db + ".db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        List<String[]> result = new ArrayList<>();
        try (Cursor c = d.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                String[] row = new String[c.getColumnCount()];
                for (int i = 0; i < row.length; i++) row[i] = c.getString(i);
                result.add(row);
            }
        } finally {
            d.close();
        }
        return result;
    }

    public static ListView list(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = list(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    /** Runs the screens until the object's table lists n rows. */
    public static ListView listed(ObjectView o, int n) {
        // the rows are counted, and laid out when there are any
        AppDriver.waitFor(() -> list(o.getNode()) != null && list(o.getNode()).getCount() == n && (n == 0 || list(o.getNode()).getChildCount() > 0), 10000);
        return list(o.getNode());
    }

    /** Presses the view until the dialog of its long press shows (the objects time the press on a Timer thread). */
    public static void longPress(View v) {
        long t = SystemClock.uptimeMillis();
        Dialog before = ShadowDialog.getLatestDialog();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != before, 10000);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1400, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** Taps the view at x. */
    public static void tap(View v, float x) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 10, 0));
        AppDriver.run(100);
    }

    /** Types the texts into the latest dialog's text fields, in order, and presses its positive button. */
    public static void answer(String... texts) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        List<EditText> fields = new ArrayList<>();
        edits(d.getWindow().getDecorView(), fields);
        for (int i = 0; i < texts.length; i++) fields.get(i).setText(texts[i]);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.run(200);
    }

    private static void edits(View v, List<EditText> fields) {
        if (v instanceof EditText) fields.add((EditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) edits(((ViewGroup) v).getChildAt(i), fields);
    }

    /** The items that the latest dialog lists (a context menu or a choice list). */
    public static List<String> items() {
        ListView l = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        List<String> items = new ArrayList<>();
        for (int i = 0; i < l.getAdapter().getCount(); i++) items.add(l.getAdapter().getItem(i).toString());
        return items;
    }

    /** Picks the item of the latest dialog's list. */
    public static void pick(String item) {
        Dialog d = ShadowDialog.getLatestDialog();
        int i = items().indexOf(item);
        if (i < 0) throw new IllegalArgumentException(item + " not in " + items());
        list(d.getWindow().getDecorView()).performItemClick(null, i, i);
        AppDriver.run(200);
    }

    /** Long-presses a row of the object's table and picks the item from the menu it shows. */
    public static void rowMenu(ObjectView o, int row, String item) {
        ListView l = list(o.getNode());
        l.getOnItemLongClickListener().onItemLongClick(l, null, row, row);
        pick(item);
    }

    /** The first sheet of Reports/name.xls, once the app has written it whole (on a background thread). */
    public static Sheet report(String name) throws Exception {
        File f = new File(Constants.rootreports, name + ".xls");
        AppDriver.waitFor(() -> {
            try {
                return Workbook.getWorkbook(f).getNumberOfSheets() > 0;
            } catch (Exception partial) {
                return false;
            }
        }, 10000);
        return Workbook.getWorkbook(f).getSheet(0);
    }

    /** Whether the sheet has a cell with that text. */
    public static boolean has(Sheet s, String text) {
        return s.findCell(text) != null;
    }

    /** The date and time dialog's Set button (trends, tables and reports pick their time range with it). */
    public static void setDateTime() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.SetDateTime).performClick();
        AppDriver.run(200);
    }
}
