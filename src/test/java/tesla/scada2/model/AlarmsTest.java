package tesla.scada2.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.Constants;
import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.Preference;
import tesla.scada2.android.ProjectRun;
import tesla.scada2.model.properties.ranges.SoundRange;

/** F1-F3: alarm limits insert events, which are announced by a dialog, a notification or a sound; operator writes, logins and old rows. */
@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {
    static DisplayScreens show(String attrs, String more, String user, String password) throws Exception {
        return ProjectRun.show(ProjectRun.write("Alarms", attrs, "", ProjectRun.LEVEL, more), user, password);
    }

    static List<String> events(String where) {
        List<String> r = new ArrayList<>();
        for (String[] row : ProjectRun.rows("events", "select type, priority, message, value from events where " + where + " order by _id"))
            r.add(String.join("|", row));
        return r;
    }

    @Test
    public void eachLimitWithDeadbandAndReturnToNormalInsertsOneEvent() throws Exception {
        show("", "", "admin", "admin");
        Tag level = MainActivity.getProject().getTagByName("Level");
        for (double v : new double[] {81, 82, 79, 77, 102, 99, 97, 50, 28, 13, 16, 18, 40}) level.writeValue(v, false);
        assertEquals(List.of("Hi|200|high|82.0", "Normal|500|normal|77.0", "HiHi|10|very high|102.0", "Hi|200|high|97.0", "Normal|500|normal|50.0",
                "Lo|300|low|28.0", "LoLo|20|very low|13.0", "Lo|300|low|18.0", "Normal|500|normal|40.0"), events("name='Level'"));
    }

    @Test
    public void urgentAlarmShowsDialogOrNotificationAndOtherPrioritiesPlayTheirSound() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        show("notpriority='100'", "<sounds><sound soundname='beep' from='150' to='250' basesound='UklGRg=='/></sounds>", "admin", "admin");
        Tag level = MainActivity.getProject().getTagByName("Level");
        level.writeValue(110, false);
        AppDriver.run(100);
        assertEquals("very high", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        level.writeValue(90, false);
        SoundRange beep = MainActivity.getProject().getSounds().get(0);
        Field player = SoundRange.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        assertTrue(((MediaPlayer) player.get(beep)).isPlaying());

        Preference.setNotification(true);
        level.writeValue(5, false);
        AppDriver.run(100);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("very low", shadowOf(shown.get(0)).getContentText().toString());
        Preference.setNotification(false);
    }

    @Test
    public void operatorWritesAndLoginLogoutAreEventsAndAUserWithoutControlIsRefused() throws Exception {
        DisplayScreens screens = show("", "", "admin", "admin");
        Tag level = MainActivity.getProject().getTagByName("Level");
        level.writeValue(60, true);
        assertEquals(60.0, level.getValue().doubleValue(), 0);
        assertEquals(List.of("User|950|admin logged in|", "Set value|950|admin changed the value (50.0)|50.0"), events("priority=950"));
        DisplayScreens.disconnectall(screens);
        assertEquals("User|950|admin logged out|", events("priority=950").get(2));

        show("", "", "guest", "guest");
        MainActivity.getProject().getTagByName("Level").writeValue(60, true);
        assertEquals(50.0, MainActivity.getProject().getTagByName("Level").getValue().doubleValue(), 0);
        assertEquals("User|950|guest logged in|", events("priority=950").get(3));
        assertEquals(4, events("priority=950").size());
    }

    @Test
    public void rowsOlderThanTheStoragePeriodArePruned() throws Exception {
        AppDriver.start();
        new File(Constants.rootdb).mkdirs();
        long now = System.currentTimeMillis(), day = 24 * 3600 * 1000L;
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(Constants.rootdb, "events.db"), null);
        db.execSQL("CREATE TABLE events (_id integer PRIMARY KEY autoincrement,name,time,type,priority,message,value,acknowledge,acktime,user,reserve,reserve2)");
        db.execSQL("INSERT INTO events(name,time) VALUES ('old'," + (now - 4 * day) + "), ('recent'," + (now - 2 * day) + ")");
        db.close();
        db = SQLiteDatabase.openOrCreateDatabase(new File(Constants.rootdb, "history.db"), null);
        db.execSQL("CREATE TABLE history (ID INTEGER PRIMARY KEY AUTOINCREMENT,name,time,value,reserve,reserve2)");
        db.execSQL("INSERT INTO history(name,time) VALUES ('old'," + (now - 4 * day) + "), ('recent'," + (now - 2 * day) + ")");
        db.close();
        show("storagedbperiod='1'", "", "admin", "admin");
        assertEquals(List.of("recent", "admin"), flat(ProjectRun.rows("events", "select name from events order by _id")));
        assertEquals(List.of("recent"), flat(ProjectRun.rows("history", "select name from history")));
    }

    static List<String> flat(List<String[]> rows) {
        List<String> r = new ArrayList<>();
        for (String[] row : rows) r.add(row[0]);
        return r;
    }
}
