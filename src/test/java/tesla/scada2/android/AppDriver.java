package tesla.scada2.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

/** Drives the app as a user would, through its own screens: start, import, login, display. Used by AppLauncher and the tests. */
public final class AppDriver {
    private AppDriver() {}

    /** Lets the main looper and the app's background tasks run until cond holds or ms pass. */
    public static boolean waitFor(BooleanSupplier cond, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // the clock goes with real time, so endless animations do not stall idle()
            if (cond.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try { Thread.sleep(20); } catch (InterruptedException e) { return false; }
        }
    }

    /** Keeps the runtime going for ms of real time, running what its timers post to the UI thread. */
    public static void run(long ms) {
        waitFor(() -> false, ms);
    }

    /** The host's part: a mounted storage, the phone-state permission granted, and a media player that knows the app's sounds. */
    public static void host() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // frames come as the clock moves (see waitFor), not all at once
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        for (java.lang.reflect.Field sound : R.raw.class.getFields()) {
            try {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + sound.getInt(null)),
                        new ShadowMediaPlayer.MediaInfo(200, 0));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static MainActivity last;
    private static DisplayScreens lastScreens;

    /** Starts the launcher; a runtime left by an earlier start in this JVM is stopped first, as Back and closing the app do. */
    public static MainActivity start() {
        try {
            if (lastScreens != null) DisplayScreens.disconnectall(lastScreens);
        } catch (RuntimeException e) {
            System.out.println("stopping the earlier runtime: " + e);
        }
        if (last != null && last.client != null) last.client.interrupt();   // its LAN push receiver holds fixed ports
        lastScreens = null;
        host();
        MainActivity m = last = Robolectric.buildActivity(MainActivity.class).setup().get();
        run(200);
        return m;
    }

    /** Puts the file into the Projects folder, picks it with the import button's file browser and confirms the import. */
    public static void importProject(MainActivity m, File project) throws Exception {
        File target = new File(Constants.rootprojects, project.getName());
        if (!target.getCanonicalPath().equals(project.getCanonicalPath()))
            Files.copy(project.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        m.findViewById(R.id.importbtn).performClick();
        Intent browse = shadowOf(m).getNextStartedActivityForResult().intent;
        FileSelectActivity select = Robolectric.buildActivity(FileSelectActivity.class, browse).setup().get();
        GridView grid = select.findViewById(R.id.gridview);
        int position = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++)
            if (((File) grid.getAdapter().getItem(i)).getName().equals(target.getName())) position = i;
        if (position < 0) throw new IllegalStateException(target + " is not listed in the Projects folder");
        grid.performItemClick(null, position, position);
        shadowOf(m).receiveResult(browse, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        if (!waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains(target.getPath()), 60000))
            throw new IllegalStateException("import of " + target + " did not finish");
    }

    /** The import warning that is showing, found by its title (another thread may show a dialog after it), or null. */
    public static AlertDialog importWarning() {
        String title = RuntimeEnvironment.getApplication().getString(R.string.import_warning_title);
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && d.isShowing() && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) return (AlertDialog) d;
        return null;
    }

    /** Presses Display and, when the project has users, logs in; returns the screens activity the app starts (null if refused). */
    public static DisplayScreens display(MainActivity m, String user, String password) {
        return open(m, R.id.displaybtn, user, password, DisplayScreens.class);
    }

    /** Presses Settings and logs in; returns the settings activity (null if refused). */
    public static Settings settings(MainActivity m, String user, String password) {
        return open(m, R.id.settingsbtn, user, password, Settings.class);
    }

    private static <T extends Activity> T open(MainActivity m, int button, String user, String password, Class<T> expected) {
        shadowOf(m).clearNextStartedActivities();
        m.findViewById(button).performClick();
        run(100);
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        if (login != null && login.isShowing() && login.findViewById(R.id.username) != null) {
            Spinner users = login.findViewById(R.id.username);
            for (int i = 0; i < users.getCount(); i++)
                if (users.getItemAtPosition(i).toString().equals(user)) users.setSelection(i);
            ((EditText) login.findViewById(R.id.password)).setText(password == null ? "" : password);
            login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            run(100);
        }
        Intent[] started = {shadowOf(m).getNextStartedActivity()};
        // the app connects behind its "connecting" progress dialog; without it, Display was refused (login or licence)
        AlertDialog connecting = ShadowAlertDialog.getLatestAlertDialog();
        if (started[0] == null && connecting instanceof android.app.ProgressDialog && connecting.isShowing())
            waitFor(() -> (started[0] = shadowOf(m).getNextStartedActivity()) != null, 60000);
        if (started[0] == null || !expected.getName().equals(started[0].getComponent().getClassName())) return null;
        T activity = Robolectric.buildActivity(expected, started[0]).setup().get();
        if (activity instanceof DisplayScreens) lastScreens = (DisplayScreens) activity;
        run(100);
        return activity;
    }
}
