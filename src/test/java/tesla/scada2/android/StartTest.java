package tesla.scada2.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.Button;
import android.widget.CheckBox;
import java.io.FileInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The start path: menu, import through the file browser, login, licence check, display. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static final String WINDOW = "<windows><window name='Main' type='0' color='0xf0f0f0ff' windowwidth='800' windowheight='600'><objects>"
            + "<objectView class='tesla.scada2.model.objects.TextView' name='Value1' posx='50' posy='50' width='200' height='40' text='---'"
            + " textcolor='0x000000ff' fill='true' fillcolor='0xffffffff' fonttype='8' fontsize='20' textplacement='1'>"
            + "<property key='textinput'><property class='tesla.scada2.model.properties.TextInputProperty' tagname='Level' type='0' decimalpos='1' textbefore='' textafter=''/></property>"
            + "</objectView></objects></window></windows>";

    /** A project file with the given tags and users, written where a user would keep it. */
    static File project(String name, String tags, String users) throws Exception {
        File f = new File(Files.createTempDirectory("prj").toFile(), name + ".tsp2");
        String xml = "<project projectname='" + name + "' screenwidth='800' screenheight='600' runscreenwidth='800' runscreenheight='600' startscreen='Main' updateperiod='200'>"
                + WINDOW + "<tags>" + tags + "</tags>" + (users == null ? "" : "<users>" + users + "</users>") + "</project>";
        Files.write(f.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    static final String LEVEL = "<tag name='Level' datatype='5' accessmode='1' initialpv='42.5'/>";
    static final String ADMIN = "<user name='admin' password='YWRtaW4=' accesslevel='1000'/>";

    @Test
    public void launcherShowsMenuAndImportedProjectIsDisplayedAfterLogin() throws Exception {
        MainActivity m = AppDriver.start();
        for (int id : new int[] {R.id.displaybtn, R.id.importbtn, R.id.import2btn, R.id.aboutbtn, R.id.quitbtn, R.id.settingsbtn})
            assertTrue(m.findViewById(id) instanceof Button);
        AppDriver.importProject(m, project("Plant", LEVEL, ADMIN));
        assertEquals("Plant", MainActivity.getProject().getProjectname());
        assertEquals(1, MainActivity.getProject().getWindows().size());
        assertEquals(42.5, MainActivity.getProject().getTagByName("Level").getValue().doubleValue(), 1e-9);

        DisplayScreens screens = AppDriver.display(m, "admin", "admin");
        assertNotNull(screens);
        assertEquals("Main", MainActivity.getCurrentWindow().getName());
        assertNotNull(MainActivity.getCurrentWindow().getObjects().get(0).getNode());
        assertEquals("admin", MainActivity.getProject().getCurruser().getName());
        MainActivity.getProject().disconnect();
    }

    @Test
    public void wrongPasswordIsRefusedAndABrokenFileIsNotImported() throws Exception {
        MainActivity m = AppDriver.start();
        AppDriver.importProject(m, project("Locked", LEVEL, ADMIN));
        File broken = project("Broken", "<tag name='NoType'/>", null);
        AppDriver.importProject(m, broken);
        assertEquals(m.getString(R.string.file_import_error_message) + " " + new File(Constants.rootprojects, "Broken.tsp2"), ShadowToast.getTextOfLatestToast());
        assertEquals("Locked", MainActivity.getProject().getProjectname());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        assertNull(AppDriver.display(m, "admin", "guess"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(MainActivity.getProject().getCurruser());
    }

    @Test
    public void projectOverTheFreeTagLimitIsRefusedWithoutKey() throws Exception {
        StringBuilder tags = new StringBuilder();
        for (int i = 0; i < 17; i++)
            tags.append("<tag name='T").append(i).append("' datatype='3' accessmode='1' pvinputserver='PLC' pvinputsource='s=1;pt=3;o=").append(i).append(";dt=2;'/>");
        MainActivity m = AppDriver.start();
        AppDriver.importProject(m, project("Big", LEVEL + tags, null));
        assertNull(AppDriver.display(m, "", ""));
        assertEquals(m.getString(R.string.activationmust_toast_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstStartOpensTheSampleProjectAndAboutSettingsAndQuitWork() throws Exception {
        MainActivity m = AppDriver.start();
        File sample = new File(Constants.rootprojects, "test.tsp2");
        assertEquals(sample.getPath(), Preference.getFilepath());
        AppDriver.importProject(m, sample);
        assertEquals("Test", MainActivity.getProject().getProjectname());

        m.findViewById(R.id.aboutbtn).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(m.getString(R.string.msg_about_title) + " " + m.getString(R.string.app_name), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        Settings settings = AppDriver.settings(m, "", "");
        CheckBox swipe = settings.findViewById(R.id.swipe);
        assertFalse(Preference.isSwipeaction());
        swipe.setChecked(true);
        settings.findViewById(R.id.view_ok).performClick();
        assertTrue(Preference.isSwipeaction());
        assertTrue(settings.isFinishing());

        m.findViewById(R.id.quitbtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.run(50);
        assertTrue(m.isFinishing());
    }

    /** The documents provider of the system picker: the host's part. */
    public static class Documents extends ContentProvider {
        static File file;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            c.addRow(new Object[] {file.getName()});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void systemPickerImportsProjectsAndKeepsOtherFilesPrivate() throws Exception {
        MainActivity m = AppDriver.start();
        Robolectric.setupContentProvider(Documents.class, "picker");
        Documents.file = project("Picked", LEVEL, null);
        Uri uri = Uri.parse("content://picker/doc/1");
        shadowOf(m.getContentResolver()).registerInputStream(uri, new FileInputStream(Documents.file));
        m.findViewById(R.id.import2btn).performClick();
        Intent pick = shadowOf(m).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(m).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(new File(Constants.rootprojects, "Picked.tsp2").exists());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppDriver.waitFor(() -> "Picked".equals(MainActivity.getProject().getProjectname()), 30000));

        Documents.file = new File(Documents.file.getParentFile(), "client.pem");
        Files.write(Documents.file.toPath(), "key".getBytes(StandardCharsets.UTF_8));
        shadowOf(m.getContentResolver()).registerInputStream(uri, new FileInputStream(Documents.file));
        m.findViewById(R.id.import2btn).performClick();
        pick = shadowOf(m).getNextStartedActivityForResult().intent;
        shadowOf(m).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(new File(Constants.rootprivate, "client.pem").exists());
        assertEquals("Picked", MainActivity.getProject().getProjectname());
    }
}
