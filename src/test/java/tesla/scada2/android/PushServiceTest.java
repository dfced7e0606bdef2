package tesla.scada2.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import com.google.firebase.messaging.RemoteMessage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Push notifications: Display subscribes the project's topic, PushService shows a received message. */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
    @Test
    public void displaySubscribesTheProjectTopic() throws Exception {
        File f = new File(Files.createTempDirectory("prj").toFile(), "Topic.tsp2");
        String xml = "<project projectname='Topic' screenwidth='800' screenheight='600' runscreenwidth='800' runscreenheight='600' startscreen='Main' updateperiod='200'>"
                + StartTest.WINDOW + "<tags>" + StartTest.LEVEL + "</tags><push enablepush='true' topic='plant-alarms'/></project>";
        Files.write(f.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        MainActivity m = AppDriver.start();
        AppDriver.importProject(m, f);
        assertNotNull(AppDriver.display(m, "", ""));
        assertTrue(ShadowToast.showedToast("Subscribed plant-alarms"));
        MainActivity.getProject().disconnect();
    }

    @Test
    public void receivedMessageIsShownAsNotification() {
        PushService service = Robolectric.buildService(PushService.class).create().get();
        service.onMessageReceived(new RemoteMessage("Tank 1", "Level high"));
        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(0);
        assertNotNull(n);
        assertEquals("Tank 1", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Level high", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
