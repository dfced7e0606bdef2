package tesla.scada2.android;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScratchAlarms {
    @Test
    public void run() throws Exception {
        M m = AppDriver.start();
        AppDriver.importProject(m, new File(System.getProperty("app.project")));
        DisplayScreens s = AppDriver.display(m, "admin", "admin");
        System.out.println("SCREENS " + s + " toast=" + ShadowToast.getTextOfLatestToast());
        android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        if (d != null) System.out.println("DIALOG " + org.robolectric.Shadows.shadowOf(d).getTitle() + " / " + org.robolectric.Shadows.shadowOf(d).getMessage());
        if (s == null) return;
        AppDriver.run(Long.parseLong(System.getProperty("app.seconds", "3")) * 1000L);
        d = ShadowAlertDialog.getLatestAlertDialog();
        if (d != null) System.out.println("DIALOG " + org.robolectric.Shadows.shadowOf(d).getTitle() + " / " + org.robolectric.Shadows.shadowOf(d).getMessage());
        for (tesla.scada2.model.Tag t : M.getProject().getTags()) System.out.println("TAG " + t.getName() + "=" + t.getValue());
        for (tesla.scada2.model.Script sc : M.getProject().getScripts()) { System.out.println("SCRIPT " + sc.getName() + " type=" + sc.getType() + " ops=" + sc.getOpcodes().size());
          try { new tesla.scada2.view.utils.st.Interpreter(sc.getOpcodes(), sc).execute(); } catch (Throwable e) { e.printStackTrace(System.out); } }
        for (tesla.scada2.model.Tag t : M.getProject().getTags()) System.out.println("TAG " + t.getName() + "=" + t.getValue());
        DisplayScreens.disconnectall(s);
    }
}
