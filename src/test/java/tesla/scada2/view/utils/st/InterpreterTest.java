package tesla.scada2.view.utils.st;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tesla.scada2.model.ScriptProject.run;
import static tesla.scada2.model.ScriptProject.st;
import static tesla.scada2.model.ScriptProject.tag;
import static tesla.scada2.model.ScriptProject.value;
import static tesla.scada2.model.ScriptProject.window;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.simpleframework.xml.core.Persister;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.Constants;
import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Project;
import tesla.scada2.model.ScriptProject;
import tesla.scada2.model.Tag;
import tesla.scada2.model.User;
import tesla.scada2.model.Window;
import tesla.scada2.model.objects.TrendView;

/** The built-in ST commands, group by group: each step is a project script run through the Interpreter, with the value it returns. */
@RunWith(RobolectricTestRunner.class)
public class InterpreterTest {
    static final String MAIN = window("Main", "", "");

    /**
     * Displays a project whose scripts are the steps, each returning what it leaves on the stack ("!message" when the
     * Interpreter throws), then runs them in order. The steps are window scripts that no window lists, so the runtime never runs them itself.
     */
    static DisplayScreens steps(String[][] steps, String windows, String tags, String more) throws Exception {
        StringBuilder scripts = new StringBuilder();
        for (int i = 0; i < steps.length; i++) scripts.append(st("s" + i, "type='1' extype='3'", steps[i][1] + "|RETURN"));
        DisplayScreens screens = ScriptProject.display("Steps", windows, tags, scripts.toString(), more);
        for (int i = 0; i < steps.length; i++) {
            String got;
            try {
                got = String.valueOf(run("s" + i));
            } catch (InterpreterException e) {
                got = "!" + e.getMessage();
            }
            assertEquals(steps[i][1], steps[i][0], got);
        }
        return screens;
    }

    @Test
    public void mathBitAndByteConversion() throws Exception {
        steps(new String[][] {
                {"4.0", "16:6|sqrt/1"}, {"1024.0", "10:3|2:3|pow/2"}, {"2.0", "10:6|100:6|log/2"}, {"7.5", "-7.5:6|abs/1"},
                {"1.0", "2.5:6|sign/1"}, {"7", "7.9:6|toint/1"}, {"9.0", "9:3|4:3|max/2"}, {"4.0", "9:3|4:3|min/2"},
                {"1.0", "0:6|cos/1"}, {"90.0", "1.5707963267948966:6|todegrees/1"}, {"ff", "255:3|inttohex/1"}, {"255", "ff:7|hextoint/1"},
                {"6", "4:3|10:3|BINARY_REM"}, {"3", "2:3|7:3|BINARY_DIV"}, {"1", "2:3|7:3|MODULO"}, {"12.5", "2.5:6|10:3|BINARY_ADD"},
                {"true", "2:3|7:3|BINARY_GT"}, {"8", "3:3|1:3|LEFT_SHIFT"}, {"6", "3:3|5:3|BINARY_XOR"},
                {"8", "3:3|0:3|setbit/2"}, {"14", "0:3|15:3|resetbit/2"}, {"true", "2:3|5:3|readbit/2"},
                {"258", "2:3|1:3|bytestoshort/2"}, {"65538", "2:3|1:3|shortstoint/2"}, {"1", "1:3|65538:3|inttoshort/2"},
                {"2", "2:3|16909060:3|inttobyte/2"}, {"16909060", "4:3|3:3|2:3|1:3|bytestoint/4"},
                {"3.1415927", "219:3|15:3|73:3|64:3|bytestofloat/4"}, {"63", "1:3|1.0:6|floattobyte/2"},
                {"1.0", "0:3|0:3|0:3|0:3|0:3|0:3|240:3|63:3|bytestodouble/8"}, {"-16", "2:3|1.0:6|doubletobyte/2"},
        }, MAIN, "", "");
    }

    @Test
    public void stringsAndDateTime() throws Exception {
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        steps(new String[][] {
                {"abcd", "cd:7|ab:7|BINARY_ADD"}, {"ca", "3:3|1:3|scada:7|substring/3"}, {"ada", "2:3|scada:7|cutbeginstring/2"},
                {"sca", "2:3|scada:7|cutendstring/2"}, {"true", "pump:7|pump:7|stringsequals/2"}, {"2.5", "2.5:7|stringtodouble/1"},
                {"42", "42:7|stringtoint/1"}, {"0", "x:7|stringtoint/1"}, {"1.5", "1.5:6|doubletostring/1"}, {"12", "12:3|inttostring/1"},
                {"AQID", "AQID:7|base64decode/1|base64encode/1"}, {"[a, b, ]", "3:3|;:7|a;b:7|split/3"}, {"pump", "pump:7|=s|$s"},
                {"2024-01-02 03:04", "2024-01-02 03:04:7|yyyy-MM-dd HH:mm:7|datetimeto/2|yyyy-MM-dd HH:mm:7|datetimefrom/2"},
                {year, "7:3|datetime/1"}, {year, "yyyy:7|currentdatetime/1"},
        }, MAIN, "", "");
    }

    @Test
    public void datetimeMonthCountsJanuaryAsOne() throws Exception {
        String month = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        steps(new String[][] {{month, "6:3|datetime/1"}}, MAIN, "", "");
    }

    @Test
    public void splitTakesTheDelimiterAsPlainText() throws Exception {
        steps(new String[][] {{"[1, 5, 2]", "3:3|.:7|1.5.2:7|split/3"}}, MAIN, "", "");
    }

    @Test
    public void tagValuesAlarmAndHistorySettings() throws Exception {
        steps(new String[][] {
                {"", "42.5:6|Level:7|settagvalue/2"}, {"42.5", "0:7|Level:7|gettagvalue/2"}, {"none", "none:7|Nope:7|gettagvalue/2"},
                {"7", "7.9:6|>Count|<Count"}, {"", "Tank:7|Level:7|settagdescription/2"}, {"Tank", "-:7|Level:7|gettagdescription/2"},
                {"", "true:0|Level:7|settagenablealarms/2"}, {"true", "Level:7|gettagenablealarms/1"},
                {"", "true:0|hi:7|Level:7|settagalarm/3"}, {"", "80:6|hi:7|Level:7|settagalarmlimit/3"},
                {"", "3:3|hi:7|Level:7|settagalarmpriority/3"}, {"", "Too high:7|hi:7|Level:7|settagalarmmessage/3"},
                {"", "2:6|Level:7|settagalarmdeadband/2"}, {"", "true:0|Level:7|settagenablehistory/2"},
                {"", "7:3|Level:7|settagstorageperiod/2"}, {"", "true:0|Level:7|settagstoreindb/2"},
                {"", "0.5:6|Level:7|settaghistorydeadband/2"},
                {"", "on:7|mode:7|putglobalargument/2"}, {"on", "off:7|mode:7|getglobalargument/2"},
        }, MAIN, tag("Level", 5, "0") + tag("Count", 3, "0"), "");
        Tag level = MainActivity.getProject().getTagByName("Level");
        assertTrue(level.isEnablealarming() && level.isEnablehi() && level.isEnablehistorizing() && level.isStoreindb());
        assertEquals(80.0, level.getHilimit(), 0);
        assertEquals(3, level.getHipriority());
        assertEquals("Too high", level.getHimessage());
        assertEquals(2.0, level.getDeadband(), 0);
        assertEquals(7, level.getStorageperiod());
        assertEquals(0.5, level.getHistorydeadband(), 0);
    }

    @Test
    public void screensPopupsDialogsAndExternalSoftware() throws Exception {
        DisplayScreens screens = steps(new String[][] {
                {"", "Second:7|callscreen/1"}, {"Second", "currentscreenname/0"}, {"Main", "previousscreenname/0"},
                {"", "Pop:7|callpopup/1"}, {"", "Pump started:7|Note:7|infodialogbox/2"}, {"", "closepopup/0"},
                {"", "7.5:7|Level:7|New level:7|Level:7|setdialogbox/4"}, {"", "tesla.scada2.android:7|callexternalsoftware/1"},
        }, MAIN + window("Second", "", "") + window("Pop", "", "").replace("windowwidth='800' windowheight='600'", "windowwidth='200' windowheight='100'"),
                tag("Level", 5, "1"), "");
        AppDriver.run(100);
        assertEquals("Second", MainActivity.getCurrentWindow().getName());
        assertNull(Window.getWindowpopup());
        // the info box and the set-value box, found by title: a thread of an earlier runtime may still show a dialog too
        assertEquals("Pump started", shadowOf(shown("Note")).getMessage());
        AlertDialog set = shown("Level");
        assertEquals("7.5", ((EditText) shadowOf(set).getView()).getText().toString());
        set.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.run(50);
        assertEquals("7.5", value("Level"));
        assertEquals(MainActivity.class.getName(), shadowOf(screens).getNextStartedActivity().getComponent().getClassName());
    }

    private static AlertDialog shown(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) return (AlertDialog) d;
        return null;
    }

    @Test
    public void binaryAndTextFiles() throws Exception {
        steps(new String[][] {
                {"true", "f.bin:7|openfile/1"}, {"ok", "7:3|writeint/1|2.5:6|writedouble/1|hi:7|writestring/1|true:0|writebool/1|ok:7"},
                {"17", "filelength/0"}, {"ok", "0:4|seek/1|ok:7"}, {"7", "readint/0"}, {"2.5", "readdouble/0"}, {"hi", "readstring/0"},
                {"true", "readbool/0"}, {"true", "checkeof/0"}, {"17", "getfilepos/0"}, {"ok", "closefile/0|ok:7"},
                {"true", "0:4|f.bin:7|filedatetime/1|BINARY_GT"}, {"true", "g.bin:7|f.bin:7|copyfile/2"}, {"false", "h.bin:7|x.bin:7|copyfile/2"},
                {"true", "t.txt:7|createfile/1"}, {"true", "t.txt:7|openfile/1"}, {"ok", "Level 5:7|writeline/1|0:4|seek/1|ok:7"},
                {"Level 5", "readline/0"}, {"ok", "closefile/0|ok:7"}, {"true", "u.txt:7|t.txt:7|renamefile/2"},
                {"false", "t.txt:7|fileexists/1"}, {"true", "u.txt:7|fileexists/1"}, {"true", "u.txt:7|deletefile/1"}, {"false", "u.txt:7|fileexists/1"},
        }, MAIN, "", "");
        assertFalse(new File(Constants.rootdb, "u.txt").exists());
        assertEquals(17, new File(Constants.rootdb, "f.bin").length());
        assertArrayEquals(Files.readAllBytes(new File(Constants.rootdb, "f.bin").toPath()), Files.readAllBytes(new File(Constants.rootdb, "g.bin").toPath()));
    }

    @Test
    public void sqliteTablesResultSetsAndRecipes() throws Exception {
        steps(new String[][] {
                {"", "stplant:7|createdbsqlliteconnection/1"}, {"", "name TEXT, level REAL:7|levels:7|stplant:7|createdbtable/3"},
                {"", "tank1, 4.5:7|levels:7|stplant:7|insertvaluesintodb/3"}, {"", "tank2, 7.25:7|levels:7|stplant:7|insertvaluesintodb/3"},
                {"7.25", "name='tank2':7|level:7|levels:7|stplant:7|readvaluefromdb/4"}, {"4.5", "1:3|null:7|level:7|levels:7|stplant:7|readvaluefromdbinpos/5"},
                {"true", "9:7|name='tank1':7|level:7|levels:7|stplant:7|updatevalueindb/5"},
                {"", "DELETE FROM levels WHERE name='tank2':7|stplant:7|runsql/2"},
                {"", "rs:7|SELECT name, level FROM levels:7|stplant:7|runsqlquery/3"}, {"false", "rs:7|rsisempty/1"},
                {"true", "rs:7|rsfirst/1"}, {"tank1", "name:7|rs:7|rsreadstring/2"}, {"9.0", "level:7|rs:7|rsreaddouble/2"},
                {"9", "2:3|rs:7|rsreadintnum/2"}, {"2", "rs:7|rsgetcolnum/1"}, {"name", "1:3|rs:7|rsgetcol/2"}, {"1", "rs:7|rspos/1"},
                {"false", "rs:7|rsnext/1"}, {"true", "rs:7|rsafterlast/1"}, {"true", "1:3|rs:7|rsmove/2"}, {"", "rs:7|rsremove/1"},
                {"", "rs:7|SELECT * FROM levels WHERE level>100:7|stplant:7|runsqlquery/3"}, {"true", "rs:7|rsisempty/1"},
                {"", "stplant:7|closedbconnection/1"}, {"!Wrong call function android.database.SQLException: rs not available", "rs:7|rsremove/1|rs:7|rsfirst/1"},
                {"", "Mix1, 10, 20:7|mix:7|stmix:7|insertvaluesintodb/3"}, {"", "Mix2, 30, 40:7|mix:7|stmix:7|insertvaluesintodb/3"},
                {"true", "Mix:7|2:3|selrecipe/2"}, {"30.0", "<Water"}, {"40.0", "<Sugar"}, {"false", "Mix:7|3:3|selrecipe/2"},
        }, MAIN, tag("Water", 5, "0") + tag("Sugar", 5, "0"), "<recipes><recipe recipename='Mix' dbname='stmix' tablename='mix'><ingredients>"
                + "<ingredient ingredientname='Water' tagname='Water' dbname='water'/><ingredient ingredientname='Sugar' tagname='Sugar' dbname='sugar'/>"
                + "</ingredients></recipe></recipes>");
    }

    @Test
    public void httpPostToLoopbackServer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String[] body = new String[1];
        server.createContext("/post", x -> {
            body[0] = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = "{\"status\":\"ok\",\"level\":5}".getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, answer.length);
            x.getResponseBody().write(answer);
            x.close();
        });
        String[] trigger = new String[1];
        server.createContext("/trigger", x -> {
            trigger[0] = x.getRequestURI().getPath() + " " + new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, -1);
            x.close();
        });
        server.start();
        System.setProperty("ifttt.host", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            steps(new String[][] {
                    {"", "c:7|b:7|a:7|alarm:7|k1:7|ifttttrigger/5"},
                    {"", "http://127.0.0.1:" + server.getAddress().getPort() + "/post:7|p:7|httppostcreate/2"},
                    {"", "5:7|level:7|p:7|httppostaddvalue/3"}, {"", "on:7|pump:7|p:7|httppostaddvalue/3"},
                    {"ok", "p:7|httppostexecute/1|=r:7|status:7|$r|httppostgetvalue/2"}, {"", "p:7|httppostexecute/1"},
            }, MAIN, "", "");
            assertEquals("level=5&pump=on", body[0]);
            assertEquals("/trigger/alarm/with/key/k1 value1=a&value2=b&value3=c", trigger[0]);
        } finally {
            System.clearProperty("ifttt.host");
            server.stop(0);
        }
    }

    @Test
    public void usersServerFieldsAndSaveProject() throws Exception {
        steps(new String[][] {
                {"", "3:3|50:3|1:3|pw:7|bob:7|adduser/5"}, {"50", "accesslevel:7|LOAD_USER bob"}, {"pw", "password:7|LOAD_USER bob"},
                {"true", "acknowledgeevents:7|LOAD_USER bob"}, {"admin", "name:7|LOAD_USER current"}, {"ok", "secret:7|password:7|STORE_USER bob|ok:7"},
                {"", "carl:7|removeuser/1"}, {"!Undefined user", "name:7|LOAD_USER carl"},
                {"1000", "interval:7|LOAD_SERVER Raw"}, {"false", "connected:7|LOAD_SERVER Raw"},
                {"", "copy.tsp2:7|saveproject/1"},
        }, MAIN, "", "<users><user name='admin' password='YWRtaW4=' accesslevel='1000'/><user name='carl' password='YWRtaW4=' accesslevel='10'/></users>"
                + "<servers><server class='tesla.scada2.model.servers.CommonTCPServer' name='Raw' interval='1000' ipaddress='127.0.0.1' port='1'/></servers>");
        User bob = MainActivity.getProject().getUserByName("bob");
        assertEquals("c2VjcmV0", bob.getPassword());
        assertTrue(bob.isControlfunctions() && bob.isAcknowledgeevents() && !bob.isDeleteevents());
        assertNull(MainActivity.getProject().getUserByName("carl"));
        Project saved = new Persister().read(Project.class, new File(Constants.rootprojects, "copy.tsp2"));
        assertEquals(50, saved.getUserByName("bob").getAccesslevel());
        assertEquals(11, saved.getScripts().size());
    }

    @Test
    public void trendCurvesAddedHiddenAndRemoved() throws Exception {
        String trend = "<objectView class='tesla.scada2.model.objects.TrendView' name='Trend' posx='10' posy='10' width='400' height='200' fill='true'"
                + " fillcolor='0xffffffff' color='0x000000ff' gridcolor='0xc0c0c0ff' markcolor='0x000000ff' gridlinewidth='1' horizontally='4' vertically='4'"
                + " maximum='100' minimum='0' linewidth='1' fontsize='10' timeformat='HH:mm:ss' defaulttimeperiod='60'><curves/></objectView>";
        steps(new String[][] {
                {"", "0:3|0:3|0:3|255:3|2:3|Level:7|Lvl:7|Trend:7|addcurve/8"}, {"", "true:0|Lvl:7|Trend:7|hidecurve/3"},
                {"", "0:3|255:3|0:3|0:3|1:3|Level:7|Lvl2:7|Trend:7|addcurve/8"}, {"", "Lvl2:7|Trend:7|removecurve/2"},
                {"!Wrong call function java.lang.IllegalArgumentException: there is not curve with name: Lvl2", "true:0|Lvl2:7|Trend:7|hidecurve/3"},
                {"!Wrong call function java.lang.IllegalArgumentException: tag Count doesn't support history", "0:3|0:3|0:3|255:3|2:3|Count:7|Cnt:7|Trend:7|addcurve/8"},
        }, window("Main", "", trend), "<tag name='Level' datatype='5' accessmode='1' initialpv='1' enablehistorizing='true'/>" + tag("Count", 3, "0"), "");
        TrendView view = (TrendView) MainActivity.getProject().getObjectByName("Trend");
        assertEquals("Level", view.getCurve("Lvl").getTagname());
        assertTrue(view.getCurve("Lvl").isHide());
        assertEquals("0xff0000ff", view.getCurve("Lvl").getColor());
        assertNull(view.getCurve("Lvl2"));
    }

    @Test
    public void errorPathsTheInterpreterChecks() throws Exception {
        steps(new String[][] {
                {"!Wrong call function", "nosuch/0"}, {"!Wrong data type", "1:9"}, {"!Undefined tag", "1:3|>Nope"},
                {"!Wrong datatypes values for mathe operation", "1:3|x:7|print/1|BINARY_ADD"},
                {"!Don't correct arg type", "x:7|print/1|print/1"},
                {"!Wrong call function java.lang.Exception: Wrong number of byte", "5:3|1:3|inttobyte/2"},
                {"!java.lang.ArithmeticException: / by zero", "0:3|1:3|BINARY_DIV"}, {"!Stack don't have values", "BINARY_ADD"},
                {"!Wrong call function java.io.EOFException: EOFExceiption", "closefile/0|readline/0"},
        }, MAIN, "", "");
    }
}
