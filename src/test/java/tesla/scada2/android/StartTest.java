package tesla.scada2.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        M m = AppDriver.start();
        for (int id : new int[] {R.id.displaybtn, R.id.importbtn, R.id.import2btn, R.id.aboutbtn, R.id.quitbtn, R.id.settingsbtn})
            assertTrue(m.findViewById(id) instanceof Button);
        AppDriver.importProject(m, project("Plant", LEVEL, ADMIN));
        assertEquals("Plant", M.getProject().getProjectname());
        assertEquals(1, M.getProject().getWindows().size());
        assertEquals(42.5, M.getProject().getTagByName("Level").getValue().doubleValue(), 1e-9);

        DisplayScreens screens = AppDriver.display(m, "admin", "admin");
        assertNotNull(screens);
        assertEquals("Main", M.getCurrentWindow().getName());
        assertNotNull(M.getCurrentWindow().getObjects().get(0).getNode());
        assertEquals("admin", M.getProject().getCurruser().getName());
        M.getProject().disconnect();
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        M m = AppDriver.start();
        AppDriver.importProject(m, project("Locked", LEVEL, ADMIN));
        assertNull(AppDriver.display(m, "admin", "guess"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(M.getProject().getCurruser());
    }

    @Test
    public void projectOverTheFreeTagLimitIsRefusedWithoutKey() throws Exception {
        StringBuilder tags = new StringBuilder();
        for (int i = 0; i < 17; i++)
            tags.append("<tag name='T").append(i).append("' datatype='3' accessmode='1' pvinputserver='PLC' pvinputsource='s=1;pt=3;o=").append(i).append(";dt=2;'/>");
        M m = AppDriver.start();
        AppDriver.importProject(m, project("Big", LEVEL + tags, null));
        assertNull(AppDriver.display(m, "", ""));
        assertEquals(m.getString(R.string.activationmust_toast_message), ShadowToast.getTextOfLatestToast());
    }
}
