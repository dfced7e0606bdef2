package tesla.scada2.android;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScratchAlarms {
    static void dump(String db, String sql) {
        File f = new File(Constants.rootdb, db + ".db");
        if (!f.exists()) { System.out.println("NODB " + f); return; }
        SQLiteDatabase d = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = d.rawQuery(sql, null)) {
            System.out.println("DB " + db + ": " + sql + " -> " + c.getCount() + " rows");
            int n = 0;
            while (c.moveToNext() && n++ < 6) {
                StringBuilder s = new StringBuilder("   ");
                for (int i = 0; i < c.getColumnCount(); i++) s.append(c.getColumnName(i)).append('=').append(c.getString(i)).append(' ');
                System.out.println(s);
            }
        } catch (Exception e) { System.out.println("DBERR " + e); }
        d.close();
    }
    static int lists(View v) {
        if (v instanceof ListView) return ((ListView) v).getAdapter() == null ? -1 : ((ListView) v).getAdapter().getCount();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { int r = lists(((ViewGroup) v).getChildAt(i)); if (r != -2) return r; }
        return -2;
    }
    static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { ListView r = findList(((ViewGroup) v).getChildAt(i)); if (r != null) return r; }
        return null;
    }
    @Test
    public void run() throws Exception {
        M m = AppDriver.start();
        AppDriver.importProject(m, new File(System.getProperty("app.project")));
        DisplayScreens s = AppDriver.display(m, "admin", "admin");
        System.out.println("SCREENS " + s + " toast=" + ShadowToast.getTextOfLatestToast());
        if (s == null) return;
        AppDriver.run(Long.parseLong(System.getProperty("app.seconds", "3")) * 1000L);
        android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        if (d != null) System.out.println("DIALOG " + org.robolectric.Shadows.shadowOf(d).getTitle() + " / " + org.robolectric.Shadows.shadowOf(d).getMessage());
        for (tesla.scada2.model.Tag t : M.getProject().getTags()) System.out.println("TAG " + t.getName() + "=" + t.getValue() + " hist=" + t.getHistoryvalues(false).size());
        for (tesla.scada2.model.objects.ObjectView o : M.getCurrentWindow().getObjects())
            System.out.println("OBJ " + o.getName() + " node=" + (o.getNode() == null ? null : o.getNode().getChildCount()) + " list=" + (o.getNode() == null ? "" : lists(o.getNode())));
        dump("events", "select * from events");
        dump("history", "select * from history");
        dump("logdb", "select * from log");
        dump("recipes", "select * from mix");
        dump("plant", "select * from batches");
        File[] reps = Constants.rootreports.isEmpty() ? null : new File(Constants.rootreports).listFiles();
        System.out.println("REPORTS " + (reps == null ? "none" : java.util.Arrays.toString(reps)));
        tesla.scada2.model.objects.ObjectView ev = M.getCurrentWindow().getObjects().get(0);
        ListView lv = findList(ev.getNode());
        System.out.println("LIST children=" + lv.getChildCount() + " w=" + lv.getWidth() + " h=" + lv.getHeight());
        if (lv.getChildCount() > 0) {
            boolean shown = lv.showContextMenuForChild(lv.getChildAt(1));
            android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            System.out.println("MENU shown=" + shown + " " + menu);
            if (menu instanceof android.app.AlertDialog) {
                ListView items = ((android.app.AlertDialog) menu).getListView();
                for (int i = 0; i < items.getAdapter().getCount(); i++) System.out.println("  item " + items.getAdapter().getItem(i));
                items.performItemClick(null, 1, 1);
                AppDriver.run(500);
            }
        }
        dump("events", "select _id,acknowledge,acktime from events");
        DisplayScreens.disconnectall(s);
        dump("events", "select name,type,message from events where type<>'' and priority>900");
        dump("savedtags", "select * from taglist");
    }
}
