package tesla.scada2.model;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tesla.scada2.android.AppDriver;
import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.view.utils.st.Interpreter;
import tesla.scada2.view.utils.st.InterpreterException;

/**
 * Test helper: writes project files with ST and FBD scripts, runs them through the app's import and display,
 * and runs a project script through the Interpreter as the runtime does.
 */
public final class ScriptProject {
    private ScriptProject() {}

    private static final Pattern CONST = Pattern.compile("(?s)(.*):(-?\\d+)");
    private static final Pattern CALL = Pattern.compile("(\\w+)/(\\d+)");

    /**
     * An ST script with its opcodes written compactly, one token per opcode, split on '|':
     * "text:dt" a constant of datatype dt, "<T" / ">T" load / store tag T, "$x" / "=x:dt" load / store variable x (":dt" optional),
     * "f/n" call command f with n arguments, else an opcode type with an optional value after a space.
     * Like the editor's compiler, arguments and operands are pushed last first: f(a, b) is "b|a|f/2", a - b is "b|a|BINARY_REM".
     */
    public static String st(String name, String attributes, String code) {
        StringBuilder x = new StringBuilder("<script name='" + name + "' language='1' " + attributes + "><opcodes>");
        for (String t : code.split("\\|")) {
            Matcher c = CONST.matcher(t), f = CALL.matcher(t);
            if (t.startsWith("<")) x.append(op("LOAD_TAG", t.substring(1), null));
            else if (t.startsWith(">")) x.append(op("STORE_TAG", t.substring(1), null));
            else if (t.startsWith("$")) x.append(op("LOAD_FAST", t.substring(1), null));
            else if (t.startsWith("=")) x.append(op("STORE", t.substring(1).split(":")[0], t.contains(":") ? t.split(":")[1] : "-1"));
            else if (c.matches()) x.append(op("LOAD_CONST", c.group(1), c.group(2)));
            else if (f.matches()) x.append(op("LOAD_FAST", f.group(1), null)).append(op("CALL", f.group(2), null));
            else x.append(op(t.split(" ", 2)[0], t.contains(" ") ? t.split(" ", 2)[1] : null, null));
        }
        return x.append("</opcodes></script>").toString();
    }

    private static String op(String type, String value, String datatype) {
        return "<opcode type='" + type + "'" + (datatype == null ? "" : " datatype='" + datatype + "'") + ">"
                + (value == null ? "" : "<value>" + value.replace("&", "&amp;").replace("<", "&lt;") + "</value>") + "</opcode>";
    }

    /** An FBD script: blocks are "ClassName attr='v'" of model.scriptobjects, numbered from 0; links "from>to.input" split on spaces. */
    public static String fbd(String name, String links, String... blocks) {
        StringBuilder x = new StringBuilder("<script name='" + name + "' type='0' language='0'><objects>");
        for (String b : blocks) {
            String[] p = b.split(" ", 2);
            x.append("<scriptObject class='tesla.scada2.model.scriptobjects.").append(p[0]).append("' ").append(p.length > 1 ? p[1] : "").append("/>");
        }
        x.append("</objects><links>");
        for (String l : links.split(" ")) {
            String[] p = l.split("[>.]");
            x.append("<link FBDInId='").append(p[0]).append("' FBDOutId='").append(p[1]).append("' OutId='").append(p[2]).append("'/>");
        }
        return x.append("</links></script>").toString();
    }

    /** A window with the given objects and window scripts. */
    public static String window(String name, String scriptnames, String objects) {
        StringBuilder names = new StringBuilder();
        for (String s : scriptnames.isEmpty() ? new String[0] : scriptnames.split(" ")) names.append("<string>").append(s).append("</string>");
        return "<window name='" + name + "' type='0' color='0xf0f0f0ff' windowwidth='800' windowheight='600'><scriptnames>" + names
                + "</scriptnames><objects>" + objects + "</objects></window>";
    }

    public static File file(String name, String windows, String tags, String scripts, String more) throws Exception {
        File f = new File(Files.createTempDirectory("prj").toFile(), name + ".tsp2");
        String xml = "<project projectname='" + name + "' screenwidth='800' screenheight='600' runscreenwidth='800' runscreenheight='600' startscreen='Main' updateperiod='100'>"
                + "<windows>" + windows + "</windows><tags>" + tags + "</tags><scripts>" + scripts + "</scripts>" + more + "</project>";
        Files.write(f.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** Imports the project through the app, presses Display (logging in as admin/admin when it has users; start scripts and FBD graphs get registered) and returns the screens. */
    public static DisplayScreens display(String name, String windows, String tags, String scripts, String more) throws Exception {
        MainActivity m = AppDriver.start();
        AppDriver.importProject(m, file(name, windows, tags, scripts, more));
        DisplayScreens screens = AppDriver.display(m, "admin", "admin");
        if (screens == null) throw new IllegalStateException("the project " + name + " was not displayed");
        return screens;
    }

    /** Runs a project script once through the Interpreter on this thread; returns what it RETURNs. */
    public static Object run(String script) throws InterpreterException {
        Script s = MainActivity.getProject().getScriptByName(script);
        return new Interpreter(s.getOpcodes(), s).execute();
    }

    public static String tag(String name, int datatype, String initial) {
        return "<tag name='" + name + "' datatype='" + datatype + "' accessmode='1' initialpv='" + initial + "'/>";
    }

    public static String value(String tag) {
        return MainActivity.getProject().getTagByName(tag).getValue().toString();
    }

    public static void set(String tag, Object value) {
        MainActivity.getProject().getTagByName(tag).writeValue(value, false);
    }
}
