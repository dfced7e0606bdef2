package tesla.scada2.model.scriptobjects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tesla.scada2.model.ScriptProject.fbd;
import static tesla.scada2.model.ScriptProject.set;
import static tesla.scada2.model.ScriptProject.st;
import static tesla.scada2.model.ScriptProject.tag;
import static tesla.scada2.model.ScriptProject.value;
import static tesla.scada2.model.ScriptProject.window;

import java.net.ServerSocket;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.ScriptProject;
import tesla.scada2.model.Window;
import tesla.scada2.model.servers.PLCServer;

/** FBD block graphs, family by family: registered at start, they compute and write their output tags when an input tag changes. */
@RunWith(RobolectricTestRunner.class)
public class FbdTest {
    /** One block fed by input tags (or "=v" constants) on its inputs in order, its output written to the tag out (none when null). */
    static String graph(String block, String out, String... ins) {
        String[] blocks = new String[ins.length + (out == null ? 1 : 2)];
        StringBuilder links = new StringBuilder();
        for (int i = 0; i < ins.length; i++) {
            blocks[i] = ins[i].startsWith("=") ? "InputValueScriptObject value='" + ins[i].substring(1) + "'" : "InputTagScriptObject tagname='" + ins[i] + "'";
            links.append(i).append('>').append(ins.length).append('.').append(i).append(' ');
        }
        blocks[ins.length] = block;
        if (out != null) blocks[ins.length + 1] = "OutputTagScriptObject tagname='" + out + "'";
        if (out != null) links.append(ins.length).append('>').append(ins.length + 1).append(".0");
        return fbd(out == null ? block.split(" ")[0] : out, links.toString().trim(), blocks);
    }

    /** Displays a project with the graphs, tags and more (servers, recipes); each "datatype name" of outs is a tag starting at its type's zero. */
    static void display(String graphs, String tags, String more, String... outs) throws Exception {
        StringBuilder t = new StringBuilder(tags);
        for (String o : outs) t.append(tag(o.substring(2), Integer.parseInt(o.substring(0, 1)), o.charAt(0) == '0' ? "false" : o.charAt(0) == '7' ? "" : "0"));
        ScriptProject.display("Fbd", window("Main", "", "") + window("Second", "", "") + window("Pop", "", ""), t.toString(), graphs, more);
    }

    static void expect(String... tagValues) {
        for (int i = 0; i < tagValues.length; i += 2) assertEquals(tagValues[i], tagValues[i + 1], value(tagValues[i]));
    }

    static boolean waitFor(String tag, String value) {
        return AppDriver.waitFor(() -> value.equals(value(tag)), 10000);
    }

    @Test
    public void logicMathAndCompareBlocks() throws Exception {
        display(graph("AdditionScriptObject", "Add", "X", "Y") + graph("SubtractionScriptObject", "Sub", "X", "Y")
                        + graph("MultiplicationScriptObject", "Mul", "X", "Y") + graph("DivisionScriptObject", "Div", "X", "Y")
                        + graph("ModuloScriptObject", "Mod", "X", "Y") + graph("PowerScriptObject", "Pow", "X", "Y") + graph("MinScriptObject", "Min", "X", "Y")
                        + graph("MaxScriptObject", "Max", "X", "Y") + graph("SqrtScriptObject", "Sqrt", "Y") + graph("SignScriptObject", "Sign", "X")
                        + graph("GreaterScriptObject", "Gt", "X", "Y") + graph("GreateEqualScriptObject", "Ge", "X", "Y") + graph("LessScriptObject", "Lt", "X", "Y")
                        + graph("LessEqualScriptObject", "Le", "X", "Y") + graph("EqualScriptObject", "Eq", "X", "Y") + graph("NotEqualScriptObject", "Ne", "X", "Y")
                        + graph("AndScriptObject", "And", "P", "R") + graph("OrScriptObject", "Or", "P", "R") + graph("XorScriptObject", "Xor", "P", "R")
                        + graph("InverseScriptObject", "Not", "P") + graph("RSTriggerScriptObject", "Rs", "P", "R") + graph("SelEnableScriptObject", "Sel", "P", "X")
                        // a chain: Int(X / Y) > 1
                        + fbd("Chain", "0>2.0 1>2.1 2>3.0 3>5.0 4>5.1 5>6.0", "InputTagScriptObject tagname='X'", "InputTagScriptObject tagname='Y'",
                                "DivisionScriptObject", "IntScriptObject", "InputValueScriptObject value='1'", "GreaterScriptObject", "OutputTagScriptObject tagname='Chain'"),
                tag("X", 6, "0") + tag("Y", 6, "0") + tag("P", 0, "false") + tag("R", 0, "false"), "",
                "6 Add", "6 Sub", "6 Mul", "6 Div", "6 Mod", "6 Pow", "6 Min", "6 Max", "6 Sqrt", "6 Sign", "0 Gt", "0 Ge", "0 Lt", "0 Le", "0 Eq", "0 Ne",
                "0 And", "0 Or", "0 Xor", "0 Not", "0 Rs", "6 Sel", "0 Chain");
        expect("Not", "true", "Eq", "true");
        set("Y", 4);
        set("X", 6);
        expect("Add", "10.0", "Sub", "2.0", "Mul", "24.0", "Div", "1.5", "Mod", "2.0", "Pow", "1296.0", "Min", "4.0", "Max", "6.0", "Sqrt", "2.0",
                "Sign", "1.0", "Gt", "true", "Ge", "true", "Lt", "false", "Le", "false", "Eq", "false", "Ne", "true", "Sel", "0.0", "Chain", "false");
        set("X", 9);
        expect("Chain", "true", "Gt", "true");
        set("P", true);
        expect("And", "false", "Or", "true", "Xor", "true", "Not", "false", "Rs", "true", "Sel", "9.0");
        set("R", true);
        expect("And", "true", "Xor", "false", "Rs", "true");
        set("P", false);
        expect("Rs", "false", "Or", "true", "Not", "true");
    }

    @Test
    public void bitAndStringBlocks() throws Exception {
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        display(graph("BitAndScriptObject", "And", "N", "M") + graph("BitOrScriptObject", "Or", "N", "M") + graph("BitXorScriptObject", "Xor", "N", "M")
                        + graph("BitLeftShiftScriptObject", "Shl", "N", "M") + graph("BitRightShiftScriptObject", "Shr", "N", "M")
                        + graph("BitInverseScriptObject", "Inv", "N") + graph("ReadBitScriptObject", "Rd", "N", "M") + graph("SetBitScriptObject", "SetB", "N", "=0")
                        + graph("ResetBitScriptObject", "Rst", "N", "M") + graph("BytesToShortScriptObject", "B2s", "N", "M")
                        + graph("ShortsToIntScriptObject", "S2i", "N", "M") + graph("IntToHex", "Hex", "N") + graph("HexToInt", "Dec", "T")
                        + graph("StrConcatScriptObject", "Cat", "S", "T") + graph("StrEqualScriptObject", "Same", "S", "T")
                        + graph("StrCutBeginScriptObject", "CutB", "S", "M") + graph("StrCutEndScriptObject", "CutE", "S", "M")
                        + graph("StrToDoubleScriptObject", "Num", "T") + graph("DoubleToStrScriptObject", "Txt", "N") + graph("DateTimeScriptObject", "Year", "=7"),
                tag("N", 3, "0") + tag("M", 3, "0") + tag("S", 7, "") + tag("T", 7, ""), "",
                "3 And", "3 Or", "3 Xor", "3 Shl", "3 Shr", "3 Inv", "0 Rd", "3 SetB", "3 Rst", "2 B2s", "3 S2i", "7 Hex", "3 Dec", "7 Cat", "0 Same",
                "7 CutB", "7 CutE", "6 Num", "7 Txt", "3 Year");
        expect("Year", year);
        set("M", 2);
        set("N", 12);
        set("S", "scada");
        set("T", "ff");
        expect("And", "0", "Or", "14", "Xor", "14", "Shl", "48", "Shr", "3", "Inv", "-13", "Rd", "true", "SetB", "13", "Rst", "8", "B2s", "3074",
                "S2i", "786434", "Hex", "c", "Dec", "255", "Cat", "scadaff", "Same", "false", "CutB", "ada", "CutE", "sca", "Num", "0.0", "Txt", "12.0");
        set("T", "2.5");
        expect("Num", "2.5");
    }

    @Test
    public void timersCountersAndTriggers() throws Exception {
        display(graph("TONScriptObject", "Ton", "P", "D") + graph("TOFFScriptObject", "Tof", "P", "=300") + graph("CTUScriptObject", "Up", "P", "=2")
                        + graph("CTDScriptObject", "Down", "P", "=2") + graph("RTrigScriptObject", "Rise", "P", "=300") + graph("FTrigScriptObject", "Fall", "P", "=300")
                        + graph("Multivibrator", "Blink", "P", "=200"),
                tag("P", 0, "false") + tag("D", 3, "300"), "", "0 Ton", "0 Tof", "3 Up", "3 Down", "0 Rise", "0 Fall", "0 Blink");
        assertTrue(waitFor("Fall", "false"));
        set("P", true);
        expect("Ton", "false", "Tof", "true", "Up", "1", "Down", "2", "Rise", "true", "Blink", "true");
        set("D", 400); // a new delay restarts the pending on-delay; the output stays off meanwhile
        expect("Ton", "false");
        assertTrue(waitFor("Ton", "true"));
        assertTrue(waitFor("Rise", "false"));
        assertTrue(waitFor("Blink", "false"));
        assertTrue(waitFor("Blink", "true"));
        set("P", false);
        expect("Ton", "false", "Tof", "true", "Fall", "true", "Blink", "false");
        assertTrue(waitFor("Tof", "false"));
        assertTrue(waitFor("Fall", "false"));
        set("P", true);
        set("P", false);
        set("P", true);
        expect("Up", "0", "Down", "0");
    }

    @Test
    public void multivibratorKeepsItsOutputWhenThePeriodChanges() throws Exception {
        display(graph("Multivibrator", "Blink", "P", "D"), tag("P", 0, "false") + tag("D", 3, "20000"), "", "0 Blink");
        set("P", true);
        expect("Blink", "true");
        set("D", 30000); // a new period while running restarts the timer but sends no empty value
        expect("Blink", "true");
    }

    @Test
    public void tagScreenPopupRecipeAndServerBlocks() throws Exception {
        try (ServerSocket device = new ServerSocket(0, 5, java.net.InetAddress.getByName("127.0.0.1"))) {
            AtomicInteger accepted = new AtomicInteger();
            Thread acceptor = new Thread(() -> {
                try {
                    while (true) {
                        device.accept();
                        accepted.incrementAndGet();
                    }
                } catch (Exception closed) {
                }
            });
            acceptor.start();
            String more = "<servers><server class='tesla.scada2.model.servers.CommonTCPServer' name='Raw' ipaddress='127.0.0.1' port='" + device.getLocalPort() + "'/></servers>"
                    + "<recipes><recipe recipename='Mix' dbname='fbdmix' tablename='mix'><ingredients><ingredient ingredientname='Water' tagname='Water' dbname='water'/>"
                    + "</ingredients></recipe></recipes>";
            display(graph("InputValueScriptObject value='42'", "Const") + graph("IndexReadScript", "Item", "Arr", "N") + graph("IndexWriteScript", "Arr", "V", "=1")
                            + graph("RecipeSelectorScriptObject", "Selected", "N", "=Mix") + graph("OutputScreenScriptObject screenname='Second'", null, "P")
                            + graph("OutputPopupScriptObject screenname='Pop'", null, "R") + graph("ServerIPAddressObject servername='Raw'", null, "S")
                            + graph("ServerReconnectObject servername='Raw'", null, "P")
                            + st("Fill", "type='1'", "Mix1, 10:7|mix:7|fbdmix:7|insertvaluesintodb/3|Mix2, 30:7|mix:7|fbdmix:7|insertvaluesintodb/3"),
                    tag("N", 3, "0") + tag("V", 3, "0") + tag("P", 0, "false") + tag("R", 0, "false") + tag("S", 7, "") + tag("Water", 5, "0")
                            + "<tag name='Arr' datatype='8' accessmode='1' initialpv='[1, 2, 3]' numberofelements='3'/>", more,
                    "3 Const", "7 Item", "0 Selected");
            ScriptProject.run("Fill");
            expect("Const", "42");
            set("V", 9);
            expect("Arr", "[1, 9, 3]");
            set("N", 2);
            expect("Item", "3", "Selected", "true", "Water", "30.0");
            set("S", "localhost");
            assertEquals("localhost", ((PLCServer) MainActivity.getProject().getServerByName("Raw")).getIpaddress());
            set("P", true);
            AppDriver.run(100);
            assertEquals("Second", MainActivity.getCurrentWindow().getName());
            assertTrue(AppDriver.waitFor(() -> accepted.get() == 1, 10000));
            set("R", true);
            AppDriver.run(100);
            assertEquals("Pop", Window.getWindowpopup().getName());
            Window.ClosePopup();
            AppDriver.run(100);
            MainActivity.getProject().getServerByName("Raw").disconnect(null);
        }
    }
}
