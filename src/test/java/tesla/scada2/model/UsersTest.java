package tesla.scada2.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.ProjectRun;
import tesla.scada2.android.R;
import tesla.scada2.android.Settings;

/** I1, A11: user rights (insert events and history, open the settings) and tag values saved at exit and restored at the next start. */
@RunWith(RobolectricTestRunner.class)
public class UsersTest {
    static final String OPERATOR = "<user name='operator' password='b3A=' accesslevel='10' insertevents='false' inserthistory='false' settings='false'/>";

    @Test
    public void tagValuesAreSavedAtExitAndRestoredAtTheNextStart() throws Exception {
        AppDriver.host();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.run(200);
        AppDriver.importProject(first.get(), ProjectRun.write("Saved", "ensavetags='true' savetagsdbname='saved'", "", ProjectRun.LEVEL
                + "<tag name='Mode' datatype='7' accessmode='1' initialpv='auto'/>", ""));
        AppDriver.display(first.get(), "admin", "admin");
        MainActivity.getProject().getTagByName("Level").writeValue(61.5, true);
        MainActivity.getProject().getTagByName("Mode").writeValue("manual", true);
        first.pause().stop().destroy();
        assertEquals(2, ProjectRun.rows("saved", "select name from taglist where value in ('61.5', 'manual')").size());

        Project saved = MainActivity.getProject();
        int toasts = ShadowToast.shownToastCount();
        AppDriver.start();
        AppDriver.waitFor(() -> ShadowToast.shownToastCount() > toasts && MainActivity.getProject() != saved, 10000);
        assertEquals(61.5, MainActivity.getProject().getTagByName("Level").getValue().doubleValue(), 0);
        assertEquals("manual", MainActivity.getProject().getTagByName("Mode").getValue().toString());
    }

    @Test
    public void userWithoutRightsStoresNoEventsOrHistoryAndMayNotOpenTheSettings() throws Exception {
        File project = ProjectRun.write("Rights", "", "", ProjectRun.LEVEL.replace("/>", " enablehistorizing='true' storageperiod='-1' storeindb='true'/>"),
                "<recipes><recipe class='tesla.scada2.model.HistoryDatabase' recipename='Log' dbname='logdb' tablename='log' insertperiod='100'>"
                        + "<ingredients><ingredient ingredientname='Level' tagname='Level' dbname='level'/></ingredients></recipe></recipes>").getAbsoluteFile();
        String xml = new String(java.nio.file.Files.readAllBytes(project.toPath())).replace("</users>", OPERATOR + "</users>");
        java.nio.file.Files.write(project.toPath(), xml.getBytes());
        MainActivity m = AppDriver.start();
        AppDriver.importProject(m, project);
        AppDriver.display(m, "operator", "op");
        MainActivity.getProject().getTagByName("Level").writeValue(110.0, false);
        AppDriver.run(400);
        assertEquals(0, ProjectRun.rows("events", "select _id from events where name = 'Level'").size());
        assertEquals(0, ProjectRun.rows("history", "select name from history").size());
        assertEquals(0, ProjectRun.rows("logdb", "select _id from log").size());

        assertNull(settings(m, "operator", "op"));
        assertEquals(m.getString(R.string.thisuserhasnoaccess), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(Settings.class.getName(), settings(m, "admin", "admin").getComponent().getClassName());
    }

    /** Presses Settings and logs in; returns the activity the app starts, if any. */
    static Intent settings(MainActivity m, String user, String password) {
        shadowOf(m).clearNextStartedActivities();
        m.findViewById(R.id.settingsbtn).performClick();
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        Spinner users = login.findViewById(R.id.username);
        for (int i = 0; i < users.getCount(); i++) if (users.getItemAtPosition(i).toString().equals(user)) users.setSelection(i);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.run(100);
        return shadowOf(m).getNextStartedActivity();
    }
}
