package tesla.scada2.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import tesla.scada2.model.Window;
import tesla.scada2.model.objects.ObjectView;

/** The runtime screens: navigation with access levels and passwords, swipe, popups, the screen tags and Back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h600dp-mdpi")
public class ScreensTest {
    static String button(String name, int y, String control) {
        return "<objectView class='tesla.scada2.model.objects.ButtonView' name='" + name + "' posx='10' posy='" + y + "' width='150' height='50' text='" + name
                + "' textcolor='0x000000ff' fillcolor='0x80c0ffff' fonttype='8'><property key='buttoncontrol'>"
                + "<property class='tesla.scada2.model.properties.ButtonControlProperty' " + control + "/></property></objectView>";
    }

    static String text(String name, int y, String tag, String text) {
        return "<objectView class='tesla.scada2.model.objects.TextView' name='" + name + "' posx='10' posy='" + y + "' width='200' height='40' text='" + text
                + "' textcolor='0x000000ff' fill='true' fillcolor='0xffffffff' fonttype='8' fontsize='18' textplacement='0'>" + (tag == null ? ""
                : "<property key='textinput'><property class='tesla.scada2.model.properties.TextInputProperty' tagname='" + tag
                        + "' type='0' decimalpos='1' textbefore='Level ' textafter=''/></property>") + "</objectView>";
    }

    static String window(String name, String attrs, String objects) {
        return "<window name='" + name + "' color='0xf0f0f0ff' " + attrs + "><objects>" + objects + "</objects></window>";
    }

    static DisplayScreens show(String windows, String user) throws Exception {
        File f = new File(Files.createTempDirectory("prj").toFile(), "Screens.tsp2");
        String xml = "<project projectname='Screens' screenwidth='800' screenheight='600' runscreenwidth='800' runscreenheight='600' startscreen='Main' updateperiod='100'>"
                + "<windows>" + windows + "</windows><tags><tag name='Level' datatype='5' accessmode='1' initialpv='42.5'/>"
                + "<tag name='Pump' datatype='0' accessmode='1' initialpv='false'/><tag name='SystemCurrentScreen' datatype='7' accessmode='1'/>"
                + "<tag name='SystemPreviousScreen' datatype='7' accessmode='1'/></tags><users><user name='admin' password='YWRtaW4=' accesslevel='1000'/>"
                + "<user name='low' password='bG93' accesslevel='10'/></users></project>";
        Files.write(f.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        DisplayScreens screens = ProjectRun.show(f, user, user);
        AppDriver.run(200);
        return screens;
    }

    static ObjectView find(String name) {
        Window popup = Window.getWindowpopup();
        for (ObjectView o : popup == null ? MainActivity.getCurrentWindow().getObjects() : popup.getObjects()) if (o.getName().equals(name)) return o;
        return ProjectRun.object(name);
    }

    static void click(String name) {
        find(name).getNode().performClick();
        AppDriver.run(200);
    }

    static String tag(String name) {
        return MainActivity.getProject().getTagByName(name).getValue().toString();
    }

    static void swipe(DisplayScreens screens, float from, float to) {
        long t = SystemClock.uptimeMillis();
        screens.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 400, 0));
        screens.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, 400, 0));
        AppDriver.run(200);
    }

    @Test
    public void buttonsAndSwipeNavigateWithinTheUsersAccessLevelAndWindowPasswords() throws Exception {
        String main = button("ToSecure", 10, "functiontype='6' screenname='Secure'") + button("ToLocked", 70, "functiontype='6' screenname='Locked'");
        DisplayScreens screens = show(window("Main", "type='0' windowwidth='800' windowheight='600'", main)
                + window("Second", "type='0' windowwidth='800' windowheight='600'", "<objectView class='tesla.scada2.model.objects.EventsTicker' name='Ticker' posx='10'"
                        + " posy='10' width='400' height='40' fonttype='8' fontsize='18' textcolor='0x000000ff' defaulttext='-' endpriority='1000' speed='3000'/>")
                + window("Secure", "type='1' windowwidth='800' windowheight='600' accesslevel='500'", "")
                + window("Locked", "type='1' windowwidth='800' windowheight='600' usepassword='true' password='MTIzNA=='",
                        button("Back", 10, "functiontype='6' screenname='Previous Screen'")), "low");

        click("ToSecure"); // level 10 < 500
        assertEquals("Main", MainActivity.getCurrentWindow().getName());
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(refused.isShowing());
        assertEquals("low " + screens.getString(R.string.novalidaccessleve), shadowOf(refused).getMessage().toString());
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        click("ToLocked");
        ProjectRun.answer("4321");
        assertEquals("Main", MainActivity.getCurrentWindow().getName());
        click("ToLocked");
        ProjectRun.answer("1234");
        assertEquals("Locked", MainActivity.getCurrentWindow().getName());
        assertEquals("Locked", tag("SystemCurrentScreen"));
        assertEquals("Main", tag("SystemPreviousScreen"));
        click("Back");
        assertEquals("Main", MainActivity.getCurrentWindow().getName());

        screens.OpenWindow(MainActivity.getProject().getWindowByName("Second")); // left again before its events ticker has loaded
        screens.OpenWindow(MainActivity.getProject().getWindowByName("Main"));
        assertEquals("Main", MainActivity.getCurrentWindow().getName());

        Preference.setSwipeaction(true);
        swipe(screens, 700, 100); // to the next window of type 0
        assertEquals("Second", MainActivity.getCurrentWindow().getName());
        swipe(screens, 100, 700);
        assertEquals("Main", MainActivity.getCurrentWindow().getName());
    }

    static Bitmap shot(String name) {
        View v = find(name).getNode();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    @Test
    public void popupOpensUpdatesScrollsAndCloses() throws Exception {
        String popup = text("Level", 10, "Level", "---") + text("Expected", 60, null, "Level 75.0")
                + button("Pump", 110, "tagname='Pump' functiontype='2'") + button("Close", 250, "functiontype='8'"); // below the window: it scrolls
        show(window("Main", "type='0' windowwidth='800' windowheight='600'", button("Details", 10, "functiontype='7' screenname='Details'"))
                + window("Details", "type='1' windowwidth='300' windowheight='200'", popup), "admin");

        click("Details");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Details", Window.getWindowpopup().getName());
        assertTrue(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0) instanceof ScrollView);
        assertFalse(shot("Level").sameAs(shot("Expected")));
        MainActivity.getProject().getTagByName("Level").writeValue(75, false);
        assertTrue(AppDriver.waitFor(() -> shot("Level").sameAs(shot("Expected")), 3000));
        click("Pump");
        assertEquals("true", tag("Pump"));

        click("Close");
        assertFalse(dialog.isShowing());
        assertNull(Window.getWindowpopup());
    }

    @Test
    public void backStopsTheRuntimeAndLogsTheUserOut() throws Exception {
        DisplayScreens screens = show(window("Main", "type='0' windowwidth='800' windowheight='600'", ""), "admin");
        screens.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.run(200);
        assertTrue(screens.isFinishing());
        assertEquals("admin " + screens.getString(R.string.userlogoutevent),
                ProjectRun.rows("events", "select message from events order by _id desc").get(0)[0]);
    }
}
