package tesla.scada2.model.servers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import tesla.scada2.android.AppDriver;
import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Tag;

/** Test helper: runs a project with PLC servers through the app's import and display, one text object a tag. */
final class PlcProject {
    private PlcProject() {}

    /** A device tag bound to the server at the address. */
    static String tag(String server, String name, int datatype, String source, String more) {
        return "<tag name='" + name + "' datatype='" + datatype + "' accessmode='1' pvinputserver='" + server + "' pvinputsource='" + source + "' " + more + "/>";
    }

    /** Imports the project, presses Display and so connects its servers; the text objects make every tag polled. */
    static void display(String name, String servers, String tags, String... shown) throws Exception {
        StringBuilder objects = new StringBuilder();
        for (int i = 0; i < shown.length; i++)
            objects.append("<objectView class='tesla.scada2.model.objects.TextView' name='T").append(i).append("' posx='10' posy='").append(10 + 50 * i)
                    .append("' width='300' height='40' text='---' textcolor='0x000000ff' fonttype='8' fontsize='20' textplacement='1'><property key='textinput'>")
                    .append("<property class='tesla.scada2.model.properties.TextInputProperty' tagname='").append(shown[i])
                    .append("' type='0' decimalpos='2' textbefore='' textafter=''/></property></objectView>");
        String xml = "<project projectname='" + name + "' screenwidth='800' screenheight='600' runscreenwidth='800' runscreenheight='600' startscreen='Main' updateperiod='200'>"
                + "<windows><window name='Main' type='0' color='0xf0f0f0ff' windowwidth='800' windowheight='600'><objects>" + objects + "</objects></window></windows>"
                + "<tags>" + tags + "</tags><servers>" + servers + "</servers></project>";
        File f = new File(Files.createTempDirectory("prj").toFile(), name + ".tsp2");
        Files.write(f.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        MainActivity m = AppDriver.start();
        AppDriver.importProject(m, f);
        DisplayScreens screens = AppDriver.display(m, "", "");
        if (screens == null) throw new IllegalStateException("the project " + name + " was not displayed");
    }

    static Tag tag(String name) {
        return MainActivity.getProject().getTagByName(name);
    }

    static String value(String name) {
        return tag(name).getValue().toString();
    }

    static boolean waitFor(BooleanSupplier cond) {
        return AppDriver.waitFor(cond, 15000);
    }

    static void disconnect() {
        if (MainActivity.getProject() == null) return;
        for (Server server : MainActivity.getProject().getServers()) server.disconnect(null);
    }
}
