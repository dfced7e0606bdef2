package tesla.scada2.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Window;
import tesla.scada2.model.objects.ObjectView;
import tesla.scada2.model.properties.Property;

/**
 * Not a test: the README's start command. Starts the app in Robolectric from its launcher activity,
 * imports the project file given by -Dapp.project through the import button, presses Display, logs in
 * as -Dapp.user / -Dapp.password when the project has users, keeps the runtime going -Dapp.seconds,
 * then prints the open window's objects with the values they show and saves a PNG (-Dapp.screenshot).
 * Its name matches none of surefire's default includes, so `mvn test` skips it; `-Dtest=AppLauncher` selects it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        String q = System.getProperty("app.qualifiers", "w800dp-h600dp-mdpi");
        if (!q.isEmpty()) RuntimeEnvironment.setQualifiers(q);
        MainActivity m = AppDriver.start();
        // -Dapp.menuseconds=N: stay N seconds at the menu first, where the LAN push receiver listens; OK confirms a pushed project's import
        AppDriver.waitFor(() -> {
            android.app.AlertDialog d = AppDriver.importWarning();
            if (d != null) d.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
            return false;
        }, Long.getLong("app.menuseconds", 0L) * 1000L);
        String project = System.getProperty("app.project");
        if (project != null && !project.isEmpty()) AppDriver.importProject(m, new File(project).getAbsoluteFile());
        else AppDriver.waitFor(() -> !MainActivity.getProject().getWindows().isEmpty(), 20000); // the first start's sample project
        System.out.println("project: " + MainActivity.getProject().getProjectname() + ", windows " + MainActivity.getProject().getWindows().size() + ", tags " + MainActivity.getProject().getTags().size());
        String serial = System.getProperty("app.activate");
        if (serial != null) {   // -Dapp.activate=SERIAL: Settings, Activate, type the serial, press Activate
            Settings settings = AppDriver.settings(m, System.getProperty("app.user", ""), System.getProperty("app.password", ""));
            settings.findViewById(R.id.activate).performClick();
            android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            ((android.widget.EditText) dialog.findViewById(R.id.serialnumber)).setText(serial);
            android.widget.Button activate = dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE);
            if (!activate.isEnabled()) {   // as for a user, a disabled button does nothing
                System.out.println("activation: Activate is disabled for this serial");
                return;
            }
            activate.performClick();
            int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
            AppDriver.waitFor(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts, 20000);
            System.out.println("activation: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            return;
        }
        DisplayScreens screens = AppDriver.display(m, System.getProperty("app.user", ""), System.getProperty("app.password", ""));
        if (screens == null) {
            System.out.println("Display did not open the screens (see the log above)");
            return;
        }
        AppDriver.run(Long.parseLong(System.getProperty("app.seconds", "3")) * 1000L);
        Window window = MainActivity.getCurrentWindow();
        System.out.println("window: " + (window == null ? "none" : window.getName()));
        if (window != null) for (ObjectView object : window.getObjects()) print(object);
        for (Tag tag : MainActivity.getProject().getTags()) System.out.println("  tag " + tag.getName() + " = " + tag.getValue());
        String shot = System.getProperty("app.screenshot", "target/screen.png");
        View decor = screens.getWindow().getDecorView();
        Bitmap bm = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bm));
        File f = new File(shot).getAbsoluteFile();
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("screenshot " + f + " " + bm.getWidth() + "x" + bm.getHeight());
        MainActivity.getProject().disconnect();
    }

    private static void print(ObjectView object) {
        StringBuilder s = new StringBuilder("  object " + object.getClass().getSimpleName() + " " + object.getName());
        if (object instanceof tesla.scada2.model.objects.TextView)
            s.append(" text='").append(((tesla.scada2.model.objects.TextView) object).getText()).append("'");
        for (java.util.Map.Entry<String, Property> p : object.getProperties().entrySet()) {
            Property property = p.getValue();
            if (property == null || property.getTagname() == null || property.getTagname().isEmpty()) continue;
            Tag tag = MainActivity.getProject().getTagByName(property.getTagname());
            s.append(" ").append(p.getKey()).append(":").append(property.getTagname()).append("=").append(tag == null ? "?" : tag.getValue());
        }
        System.out.println(s);
    }
}
