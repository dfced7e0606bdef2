package tesla.scada2.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tesla.scada2.model.ScriptProject.set;
import static tesla.scada2.model.ScriptProject.st;
import static tesla.scada2.model.ScriptProject.tag;
import static tesla.scada2.model.ScriptProject.value;
import static tesla.scada2.model.ScriptProject.window;

import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;

/** ST scripts run at their triggers: project start, data change, click and stop; window open and close; object create, click and destroy; a tag's condition. */
@RunWith(RobolectricTestRunner.class)
public class ScriptTest {
    static boolean waitFor(String tag, String value) {
        return AppDriver.waitFor(() -> value.equals(value(tag)), 10000);
    }

    @Test
    public void aTapRunsTheClickScriptOnce() throws Exception {
        DisplayScreens screens = ScriptProject.display("Taps", window("Main", "", ""), tag("Clicks", 3, "0"),
                st("Click", "type='0' extype='3'", "1:3|<Clicks|BINARY_ADD|>Clicks"), "");
        long now = SystemClock.uptimeMillis();
        screens.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 500, 0));
        assertTrue(waitFor("Clicks", "1"));
        AppDriver.run(300);
        screens.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 5, 500, 0));
        AppDriver.run(500);
        assertEquals("1", value("Clicks"));
        DisplayScreens.disconnectall(screens);
    }

    @Test
    public void scriptsRunAtTheirTriggers() throws Exception {
        String object = "<objectView class='tesla.scada2.model.objects.TextView' name='Obj' posx='10' posy='10' width='200' height='40' text='Obj'"
                + " textcolor='0x000000ff' fonttype='8' fontsize='20' textplacement='1'><scripts><string>ObjCreate</string><string>ObjDestroy</string>"
                + "<string>ObjClick</string></scripts></objectView>";
        String tags = tag("Counter", 3, "0") + tag("Doubled", 3, "0") + tag("Started", 3, "0") + tag("Stopped", 3, "0") + tag("Clicks", 3, "0")
                + tag("Opened", 7, "") + tag("Closed", 7, "") + tag("Created", 3, "0") + tag("Destroyed", 3, "0") + tag("Clicked", 7, "")
                + tag("High", 0, "false") + tag("Online", 0, "true")
                + "<tag name='Level' datatype='5' accessmode='1' initialpv='0' enablescript='true' scriptname='HighLevel' scripttype='1' scriptvalue='50'/>";
        String scripts = st("Start", "type='0' extype='1'", "1:3|>Started") + st("Stop", "type='0' extype='2'", "1:3|>Stopped")
                + st("Click", "type='0' extype='3'", "1:3|<Clicks|BINARY_ADD|>Clicks") + st("Double", "type='0' extype='0'", "2:3|<Counter|BINARY_MUL|>Doubled")
                + st("Watch", "type='0' extype='0'", "connected:7|LOAD_SERVER Raw|>Online")
                + st("WinOpen", "type='1' extype='1'", "currentscreenname/0|>Opened") + st("WinClose", "type='1' extype='2'", "closed:7|>Closed")
                + st("ObjCreate", "type='3' extype='1'", "1:3|>Created") + st("ObjDestroy", "type='3' extype='2'", "1:3|>Destroyed")
                + st("ObjClick", "type='3' extype='3'", "name:7|LOAD_OBJECT this|>Clicked") + st("HighLevel", "type='2'", "true:0|>High");
        DisplayScreens screens = ScriptProject.display("Triggers", window("Main", "WinOpen WinClose", object) + window("Second", "", ""), tags, scripts,
                "<servers><server class='tesla.scada2.model.servers.CommonTCPServer' name='Raw' ipaddress='127.0.0.1' port='1'/></servers>");
        assertTrue(waitFor("Started", "1"));
        assertEquals("Main", value("Opened"));
        assertEquals("1", value("Created"));
        assertTrue(waitFor("Online", "false"));

        set("Counter", 21);
        assertTrue(waitFor("Doubled", "42"));
        long now = SystemClock.uptimeMillis();
        screens.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 500, 0));
        assertTrue(waitFor("Clicks", "1"));
        MainActivity.getProject().getObjectByName("Obj").getNode().performClick();
        assertEquals("Obj", value("Clicked"));
        set("Level", 40);
        assertEquals("false", value("High"));
        set("Level", 60);
        assertTrue(waitFor("High", "true"));

        screens.OpenWindow(MainActivity.getProject().getWindowByName("Second"));
        assertEquals("closed", value("Closed"));
        assertEquals("1", value("Destroyed"));

        DisplayScreens.disconnectall(screens);
        assertTrue(waitFor("Stopped", "1"));
        // stopped scripts no longer watch their servers
        Script watch = MainActivity.getProject().getScriptByName("Watch");
        MainActivity.getProject().getServerByName("Raw").Changed();
        assertFalse(watch.isUpdatestscript());
    }
}
