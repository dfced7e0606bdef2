package tesla.scada2.model.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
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
import standin.MjpegCamera;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.ProjectRun;
import tesla.scada2.android.R;
import tesla.scada2.model.Tag;

/** Each family of graphic objects in the running screens: the view shows its tag, a control writes its tag. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h600dp-mdpi") // the project's size: objects are not scaled
public class ObjectFamiliesTest {
    static final String P = "tesla.scada2.model.properties.";

    static String object(String cls, String name, int x, int y, int w, int h, String attrs, String inner) {
        return "<objectView class='tesla.scada2.model.objects." + cls + "' name='" + name + "' posx='" + x + "' posy='" + y + "' width='" + w
                + "' height='" + h + "' " + attrs + ">" + inner + "</objectView>";
    }

    static String prop(String key, String cls, String attrs) {
        return "<property key='" + key + "'><property class='" + P + cls + "' " + attrs + "/></property>";
    }

    static String tag(String name, int datatype, String value) {
        return "<tag name='" + name + "' datatype='" + datatype + "' accessmode='1' initialpv='" + value + "'/>";
    }

    static void show(String objects, String tags, String user) throws Exception {
        ProjectRun.show(ProjectRun.write("Objects", "", objects, tags, ""), user, user);
        AppDriver.run(300);
    }

    static Tag tag(String name) {
        return MainActivity.getProject().getTagByName(name);
    }

    /** What the object's view shows, drawn as on the screen. */
    public static Bitmap shot(String name) {
        View v = ProjectRun.object(name).getNode();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    static boolean same(String a, String b) {
        return shot(a).sameAs(shot(b));
    }

    /** Runs the screens until both objects' views look alike. */
    static boolean becomeSame(String a, String b) {
        return AppDriver.waitFor(() -> same(a, b), 3000);
    }

    static void click(String name) {
        ProjectRun.object(name).getNode().performClick();
        AppDriver.run(200);
    }

    static void touch(String name, float x, int... actions) {
        View v = ProjectRun.object(name).getNode();
        long t = SystemClock.uptimeMillis();
        for (int a : actions) v.dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, 10, 0));
        AppDriver.run(200);
    }

    static void pick(int item) {
        ListView list = ProjectRun.list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        list.performItemClick(list.getChildAt(item), item, item);
        AppDriver.run(200);
    }

    /** Picks the item of the latest value dialog's false/true spinner and presses OK. */
    static void choose(int item) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        find(d.getWindow().getDecorView(), Spinner.class).setSelection(item);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.run(200);
    }

    static final String TEXT = "textcolor='0x000000ff' fill='true' fillcolor='0xffffffff' fonttype='8' fontsize='20' textplacement='1'";
    static final String BUTTON = "textcolor='0x000000ff' fillcolor='0x80c0ffff' fonttype='8'";

    @Test
    public void valueDisplaysShowTheirTagAndATapTypesANewValue() throws Exception {
        String input = prop("textinput", "TextInputProperty", "tagname='Level' type='0' decimalpos='1' textbefore='Level ' textafter=' %'");
        show(object("TextView", "Value", 10, 10, 220, 40, "text='---' " + TEXT, input + prop("output", "OutputProperty", "tagname='Level' title='Level'"))
                + object("TextView", "Expected", 10, 60, 220, 40, "text='Level 75.0 %' " + TEXT, "")
                + object("Digital4DigitMeterView", "Meter", 250, 10, 200, 80, "textcolor='0x00ff00ff' fillcolor='0x000000ff' bordercolor='0x808080ff' text=''",
                        prop("value", "ValueProperty", "tagname='Level' decimalpos='1' maximumvalue='100'"))
                + object("Digital4DigitMeterView", "Meter75", 250, 100, 200, 80, "textcolor='0x00ff00ff' fillcolor='0x000000ff' bordercolor='0x808080ff' text=''",
                        prop("value", "ValueProperty", "tagname='Seventy' decimalpos='1' maximumvalue='100'")),
                tag("Level", 5, "42.5") + tag("Seventy", 5, "75"), "admin");
        assertFalse(same("Value", "Expected"));
        assertFalse(same("Meter", "Meter75"));

        click("Value");
        ProjectRun.answer("75");
        assertEquals(75.0, tag("Level").getValue().doubleValue(), 1e-9);
        assertTrue(becomeSame("Value", "Expected"));
        assertTrue(becomeSame("Meter", "Meter75"));
    }

    @Test
    public void historyObjectsOpenTheirTrendOnATapAndCycleOncePerTap() throws Exception {
        show(object("ValueWithHistoryView", "History", 10, 10, 50, 40, "side='0' gridwidth='150' gridheight='100' " + TEXT,
                        prop("textinput", "TextInputProperty", "tagname='Level' type='0' decimalpos='1'"))
                + object("DigitalMeterHistoryAndEvent", "Meter", 10, 300, 50, 40, "side='0' textcolor='0x00ff00ff' fillcolor='0x000000ff' bordercolor='0x808080ff' text=''",
                        prop("value", "ValueProperty", "tagname='Level' decimalpos='1' maximumvalue='100'")),
                ProjectRun.LEVEL.replace("/>", " enablehistorizing='true'/>"), "admin");
        ValueWithHistoryView history = ProjectRun.object("History");
        DigitalMeterHistoryAndEvent meter = ProjectRun.object("Meter");
        for (ObjectView o : new ObjectView[] {history, meter}) {
            ProjectRun.tap(o.getNode(), 10); // the value: its trend opens
            ProjectRun.tap(o.getNode(), 100); // the trend's first half: the span halves once
        }
        assertEquals(ValueWithHistoryView.HistoryEventMode.History, history.historyeventmode);
        assertEquals(DigitalMeterHistoryAndEvent.HistoryEventMode.History, meter.historyeventmode);
        assertEquals(1800000, history.duration);
        assertEquals(1800000, meter.duration);
        ProjectRun.tap(history.getNode(), 10); // the alarmed tag's events next
        assertEquals(ValueWithHistoryView.HistoryEventMode.Event, history.historyeventmode);
        ProjectRun.tap(history.getNode(), 10);
        assertEquals(ValueWithHistoryView.HistoryEventMode.None, history.historyeventmode);
    }

    @Test
    public void textAreaShowsItsFileAndSavesTheEditedText() throws Exception {
        AppDriver.start(); // sets up the app's folders
        File notes = new File(tesla.scada2.android.Constants.rootdb, "notes.txt");
        notes.getParentFile().mkdirs();
        Files.write(notes.toPath(), "first line\nsecond line\n".getBytes(StandardCharsets.UTF_8));
        show(object("TextAreaObject", "Notes", 10, 10, 400, 200, "fonttype='8' fontsize='16' usefile='true' filename='notes.txt' editable='true'", ""), "", "admin");
        EditText area = find(ProjectRun.object("Notes").getNode(), EditText.class);
        assertEquals("first line\nsecond line\n", area.getText().toString());

        area.setText("new");
        area.performLongClick();
        pick(1); // save
        assertEquals("new\n", new String(Files.readAllBytes(notes.toPath()), StandardCharsets.UTF_8));
        area.setText("");
        area.performLongClick();
        pick(0); // open
        assertEquals("new\n", area.getText().toString());
    }

    @Test
    public void controlsWriteTheirTagsWithTheUsersRights() throws Exception {
        String controls = object("ButtonView", "Toggle", 10, 10, 150, 50, "text='Pump' " + BUTTON, prop("buttoncontrol", "ButtonControlProperty", "tagname='Pump' functiontype='2'"))
                + object("ButtonView", "Constant", 170, 10, 150, 50, "text='75' " + BUTTON, prop("buttoncontrol", "ButtonControlProperty", "tagname='Level' functiontype='4' value='75'"))
                + object("ButtonView", "Horn", 330, 10, 150, 50, "text='Horn' " + BUTTON, prop("buttoncontrol", "ButtonControlProperty", "tagname='Horn' functiontype='3'"))
                + object("ButtonView", "Ask", 490, 10, 150, 50, "text='Ask' " + BUTTON, prop("buttoncontrol", "ButtonControlProperty", "tagname='Level' functiontype='5' title='Level'"))
                + object("ButtonView", "AskPump", 650, 10, 140, 50, "text='Pump?' " + BUTTON, prop("buttoncontrol", "ButtonControlProperty", "tagname='Pump' functiontype='5' title='Pump'"))
                + object("SwitchView", "Switch", 10, 70, 150, 60, "text='' texton='ON' textoff='OFF' textcolor='0x000000ff' fillcolor='0x00c000ff'", prop("switchcontrol", "SwitchControlProperty", "tagname='Pump'"))
                + object("SelectorView", "Selector", 170, 70, 300, 50, "color='0xc0c0c0ff' fillcolor='0x0000c0ff'", "<property key='selector'><property class='" + P
                        + "SelectorProperty' tagname='Mode'><textrange><r value='0' text='Off'/><r value='1' text='Hand'/><r value='2' text='Auto'/></textrange></property></property>")
                + object("ComboBoxView", "Combo", 480, 70, 200, 50, "color='0xffffffff' fillcolor='0x000000ff'", "<property key='selector'><property class='" + P
                        + "SelectorProperty' tagname='Mode'><textrange><r value='0' text='Off'/><r value='1' text='Hand'/><r value='2' text='Auto'/></textrange></property></property>")
                + object("SliderHorizontalView", "Slider", 10, 140, 300, 70, "interval='5' text='Speed' unit='rpm' color='0x808080ff' fillcolor='0x0080ffff'",
                        prop("slidercontrol", "SliderControlProperty", "tagname='Speed' minimumvalue='0' maximumvalue='100'"))
                + object("CheckBoxView", "Check", 320, 140, 150, 60, "color='0x000000ff' fillcolor='0xffffffff'",
                        "<ranges><r tagname='Alarm' text='Alarm' value='1' uncheckvalue='0'/></ranges>")
                + object("ColorPickerView", "Picker", 480, 140, 100, 60, "redcolortagstring='Red' greencolortagstring='Green' bluecolortagstring='Blue'", "");
        String tags = tag("Pump", 0, "false") + tag("Level", 5, "0") + tag("Horn", 0, "false") + tag("Mode", 3, "0") + tag("Speed", 3, "0")
                + tag("Alarm", 3, "0") + tag("Red", 3, "0") + tag("Green", 3, "0") + tag("Blue", 3, "0");
        show(controls, tags, "admin");
        click("Toggle");
        assertEquals(true, tag("Pump").getValue().booleanValue());
        click("Constant");
        assertEquals(75.0, tag("Level").getValue().doubleValue(), 1e-9);
        touch("Horn", 10, MotionEvent.ACTION_DOWN);
        assertEquals(true, tag("Horn").getValue().booleanValue());
        touch("Horn", 10, MotionEvent.ACTION_UP);
        assertEquals(false, tag("Horn").getValue().booleanValue());
        click("Ask");
        ProjectRun.answer("12.5");
        assertEquals(12.5, tag("Level").getValue().doubleValue(), 1e-9);
        click("AskPump");
        choose(0);
        assertEquals(false, tag("Pump").getValue().booleanValue());
        click("AskPump");
        choose(1);
        assertEquals(true, tag("Pump").getValue().booleanValue());
        click("Switch");
        assertEquals(false, tag("Pump").getValue().booleanValue());
        touch("Selector", 250, MotionEvent.ACTION_DOWN);
        assertEquals(2, tag("Mode").getValue().intValue());
        click("Combo");
        pick(1);
        assertEquals(1, tag("Mode").getValue().intValue());
        touch("Slider", 150, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        assertEquals(50, tag("Speed").getValue().intValue());
        click("Check");
        pick(0);
        assertEquals(1, tag("Alarm").getValue().intValue());
        click("Picker");
        Dialog colors = ShadowDialog.getLatestDialog();
        SeekBar red = colors.findViewById(R.id.red_bar);
        ProjectRun.tap(red, red.getWidth() / 2f); // the dialog is wide enough to drag its sliders
        colors.findViewById(R.id.ok).performClick();
        assertEquals(128, tag("Red").getValue().intValue(), 1);

        show(controls, tags, "guest"); // a user without control rights
        click("Toggle");
        click("Constant");
        assertEquals(false, tag("Pump").getValue().booleanValue());
        assertEquals(0.0, tag("Level").getValue().doubleValue(), 1e-9);
    }

    @Test
    public void draggingASliderKeepsOneImageOfIt() throws Exception {
        String slider = "interval='5' text='Speed' unit='rpm' color='0x808080ff' fillcolor='0x0080ffff'";
        String control = prop("slidercontrol", "SliderControlProperty", "tagname='Speed' minimumvalue='0' maximumvalue='100'");
        show(object("SliderHorizontalView", "Horizontal", 10, 10, 300, 70, slider, control)
                + object("SliderVerticalView", "Vertical", 320, 10, 90, 200, slider, control), tag("Speed", 3, "0"), "admin");
        for (String name : new String[] {"Horizontal", "Vertical"}) {
            touch(name, 150, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE);
            assertEquals(name, 1, ((ViewGroup) ProjectRun.object(name).getNode().getChildAt(0)).getChildCount());
        }
    }

    @Test
    public void switchesWithoutCaptionsAreDrawnAndSwitch() throws Exception {
        show(object("SwitchView", "Switch", 10, 10, 150, 60, "textcolor='0x000000ff' fillcolor='0x00c000ff'", prop("switchcontrol", "SwitchControlProperty", "tagname='Pump'")),
                tag("Pump", 0, "true"), "admin");
        assertEquals(1, ((ViewGroup) ProjectRun.object("Switch").getNode().getChildAt(0)).getChildCount());
        click("Switch");
        assertEquals(false, tag("Pump").getValue().booleanValue());
    }

    @Test
    public void indicatorsAndProcessGraphicsFollowTheirTagsOnTheUpdateTimer() throws Exception {
        StringBuilder objects = new StringBuilder();
        String[][] pairs = {
                {"IndicatorView", "falsecolor='0x808080ff' truecolor='0x00ff00ff'", "indicator", "IndicatorProperty", "type='0' value='1'", "Pump", "On"},
                {"RectangleView", "fill='true' fillcolor='0x00a000ff' color='0x000000ff' linewidth='1'", "filling", "FillingProperty", "minimumvalue='0' maximumvalue='100'", "Level", "L75"},
                {"VerticalTankView", "color='0xa0a0a0ff' fillcolor='0x0080ffff' text='Tank'", "filling", "FillingProperty", "minimumvalue='0' maximumvalue='100'", "Level", "L75"},
                {"GaugeView", "color='0x000000ff' fillcolor='0xffffffff' text='Level' unit='%' interval='10'", "rangevalue", "RangeValueProperty", "minimumvalue='0' maximumvalue='100'", "Level", "L75"},
                {"ValveView", "fillcolor='0x808080ff'", "fillcolor", "FillColorProperty", "type='0' value='1' truecolor='0x00c000ff' falsecolor='0xc00000ff'", "Pump", "On"},
                {"PieChartView", "uselegends='false'", null, null, null, "Level", "L75"}};
        for (int i = 0; i < pairs.length; i++)
            for (int j = 5; j <= 6; j++) {
                String[] p = pairs[i];
                String inner = p[2] == null ? "<sectors><s tagname='" + p[j] + "' color='0x0080ffff'/><s tagname='Rest' color='0xff8000ff'/></sectors>"
                        : prop(p[2], p[3], "tagname='" + p[j] + "' " + p[4]);
                objects.append(object(p[0], p[0] + j, 10 + 130 * i, 10 + 200 * (j - 5), 120, 180, p[1], inner));
            }
        objects.append(object("RectangleView", "Turn", 10, 400, 60, 20, "fill='true' fillcolor='0x000000ff'", prop("rotation", "RotationProperty",
                "tagname='Level' rotationvaluemin='50' rotationvaluemax='100' rotationanglemin='0' rotationanglemax='90' pivotx='30' pivoty='10'")));
        show(objects.toString(), tag("Pump", 0, "false") + tag("On", 0, "true") + tag("Level", 5, "20") + tag("L75", 5, "75") + tag("Rest", 5, "25"), "admin");
        for (String[] p : pairs) assertFalse(p[0], same(p[0] + 5, p[0] + 6));

        tag("Pump").writeValue(true, false); // as a device read would
        tag("Level").writeValue(75, false);
        for (String[] p : pairs) assertTrue(p[0], becomeSame(p[0] + 5, p[0] + 6));
        assertEquals(45, ProjectRun.object("Turn").getNode().getRotation(), 0.01); // 75 in 50..100 turns it to 45 of 0..90
    }

    @Test
    public void aMeterWithoutAUnitIsDrawnAndSoAreTheObjectsAfterIt() throws Exception {
        show(object("AnalogMeterRectView", "Meter", 10, 10, 300, 200, "color='0xff0000ff' fillcolor='0x000080ff' text='Level' interval='5'",
                        prop("value", "ValueProperty", "tagname='Level' minimumvalue='0' maximumvalue='100'"))
                + object("RectangleView", "After", 320, 10, 60, 60, "fill='true' fillcolor='0x00a000ff'", ""), tag("Level", 5, "50"), "admin");
        assertEquals(300, ProjectRun.object("Meter").getNode().getWidth());
        assertEquals(Color.WHITE, shot("Meter").getPixel(30, 20)); // its dial
        assertEquals(0xff00a000, middle("After"));
    }

    /** The colour in the middle of the object's view. */
    static int middle(String name) {
        Bitmap b = shot(name);
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void aLineWithoutALineStyleIsDrawnAndTheScreenGoesOn() throws Exception {
        show(object("LineView", "Line", 10, 10, 100, 0, "color='0xff0000ff' linewidth='4'", "")
                + object("RectangleView", "After", 10, 50, 60, 20, "fill='true' fillcolor='0x0000ffff' color='0x0000ffff' linewidth='1'", ""), "", "admin");
        ObjectView after = ProjectRun.object("After");
        assertTrue(after.getNode() != null && after.getNode().getParent() != null); // the objects after the line are drawn too
        assertEquals(0xffff0000, middle("Line"));
        assertEquals(0xff0000ff, middle("After"));
    }

    @Test
    public void videoShowsTheCameraStreamAndWebViewsLoadTheirPage() throws Exception {
        MjpegCamera camera = new MjpegCamera(0, 100);
        camera.start();
        try {
            show(object("VideoObjectView", "Camera", 10, 10, 320, 240, "type='1' url='http://127.0.0.1:" + camera.getPort() + "/video'", "")
                    + object("WebObjectView", "Web", 340, 10, 300, 240, "url='http://127.0.0.1:1/page.html'", ""), "", "admin");
            assertTrue(AppDriver.waitFor(() -> Math.max(Color.red(middle("Camera")), Math.max(Color.green(middle("Camera")), Color.blue(middle("Camera")))) > 200
                    && Color.red(middle("Camera")) + Color.green(middle("Camera")) + Color.blue(middle("Camera")) < 300, 10000)); // one of its red, green, blue frames
            WebView web = find(ProjectRun.object("Web").getNode(), WebView.class);
            assertEquals("http://127.0.0.1:1/page.html", shadowOf(web).getLastLoadedUrl());
        } finally {
            camera.stop();
        }
    }

    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }

    @Test
    public void imagesShowTheProjectsBase64PicturesAndGifs() throws Exception {
        String images = "<imagebase filename='blue.png'>iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEElEQVR4nGNgaPiPHQ0tCQAqM1/BakZglgAAAABJRU5ErkJggg==</imagebase>"
                + "<imagebase filename='orange.gif'>R0lGODlhCAAIAPAAAP+AAP+AACwAAAAACAAIAEAIDwABCBxIsKDBgwgTKkwYEAA7</imagebase>";
        File f = ProjectRun.write("Images", "", object("ImageObjectView", "Png", 10, 10, 100, 100, "filename='blue.png'", "")
                + object("ImageObjectView", "Gif", 120, 10, 100, 100, "filename='orange.gif'", ""), "", images);
        ProjectRun.show(f, "admin", "admin");
        AppDriver.run(300);
        assertEquals(0xff0080ff, middle("Png"));
        assertEquals(0xffff8000, middle("Gif"));
    }

    @Test
    public void svgSymbolsAreRecolouredByTheirTagAndWriteItWhenClicked() throws Exception {
        String svg = "usefillcolor='true' fillcolor='0x808080ff'";
        String color = "type='0' value='1' truecolor='0x00c000ff' falsecolor='0xc00000ff'";
        show("<objectView class='tesla.scada2.model.objects.svg.pumps.PumpSVG1' name='Pump' posx='10' posy='10' width='150' height='150' " + svg + ">"
                        + prop("fillcolor", "FillColorProperty", "tagname='Pump' " + color) + prop("buttoncontrol", "ButtonControlProperty", "tagname='Pump' functiontype='2'")
                        + "</objectView><objectView class='tesla.scada2.model.objects.svg.pumps.PumpSVG1' name='Running' posx='200' posy='10' width='150' height='150' " + svg + ">"
                        + prop("fillcolor", "FillColorProperty", "tagname='On' " + color) + "</objectView>",
                tag("Pump", 0, "false") + tag("On", 0, "true"), "admin");
        assertFalse(same("Pump", "Running"));
        assertTrue(Color.red(middle("Pump")) > Color.green(middle("Pump")));

        click("Pump");
        assertEquals(true, tag("Pump").getValue().booleanValue());
        assertTrue(becomeSame("Pump", "Running"));
        assertTrue(Color.green(middle("Pump")) > Color.red(middle("Pump")));
    }
}
