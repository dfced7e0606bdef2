package tesla.scada2.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.SequenceInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;
import standin.LanPush;

/** LAN project push: the editor's side (stand-in) sends a project to the launcher's receiver, which saves it and, once the user confirms, imports it. */
@RunWith(RobolectricTestRunner.class)
public class ProjectPushTest {
    @Test
    public void aPushedProjectIsSavedInProjectsAndImported() throws Exception {
        AppDriver.start(); // its receiver listens on the fixed ports while the menu is shown
        File f = StartTest.project("Pushed", StartTest.LEVEL, null);
        String[] name = new String[1];
        Exception[] error = new Exception[1];
        Thread editor = new Thread(() -> {
            try {
                name[0] = LanPush.push("127.0.0.1", f);
            } catch (Exception e) {
                error[0] = e;
            }
        });
        editor.start();
        // the receiver asks with the import warning, as the import buttons do; only OK imports the project.
        // It is found by title: a thread of an earlier runtime may still show a dialog too.
        assertTrue(AppDriver.waitFor(() -> AppDriver.importWarning() != null, 30000));
        assertNotEquals("Pushed", MainActivity.getProject().getProjectname());
        AppDriver.importWarning().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the import names the project before its background thread gives the tags their values: wait for its toast
        assertTrue(AppDriver.waitFor(() -> "Pushed".equals(MainActivity.getProject().getProjectname())
                && String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("Pushed.tsp2"), 30000));
        editor.join();
        assertNull(error[0]);
        assertEquals(Build.MANUFACTURER + "(" + Build.MODEL + ")", name[0]);
        File saved = new File(Constants.rootprojects, "Pushed.tsp2");
        assertEquals(saved.getPath(), Preference.getFilepath());
        assertEquals(f.length(), saved.length());
        assertEquals(42.5, MainActivity.getProject().getTagByName("Level").getValue().doubleValue(), 1e-9);
    }

    @Test
    public void aPickedDocumentIsCopiedWholeIntoProjects() throws Exception {
        MainActivity m = AppDriver.start();
        byte[] data = Files.readAllBytes(StartTest.project("Picked", StartTest.LEVEL, null).toPath());
        Uri uri = Uri.parse("content://documents/picked");
        // the provider names the document with its folder and streams it, so little is available at first
        RoboCursor name = new RoboCursor();
        name.setColumnNames(Arrays.asList(DocumentsContract.Document.COLUMN_DISPLAY_NAME));
        name.setResults(new Object[][] {{"Backup/Picked.tsp2"}});
        shadowOf(m.getContentResolver()).setCursor(uri, name);
        shadowOf(m.getContentResolver()).registerInputStream(uri,
                new SequenceInputStream(new ByteArrayInputStream(data, 0, 10), new ByteArrayInputStream(data, 10, data.length - 10)));
        m.findViewById(R.id.import2btn).performClick();
        shadowOf(m).receiveResult(shadowOf(m).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertArrayEquals(data, Files.readAllBytes(new File(Constants.rootprojects, "Picked.tsp2").toPath()));
    }

    @Test
    public void aPushLandsAfterOneWhoseFileNeverCame() throws Exception {
        MainActivity m = AppDriver.start();
        // an editor hands over a file name but never connects for the data; meanwhile the app pauses and resumes
        try (DatagramSocket ds = new DatagramSocket()) {
            ds.setSoTimeout(1000);
            LanPush.ask(ds, InetAddress.getLoopbackAddress(), 8888, "TESLASCADA2IDE");
            LanPush.ask(ds, InetAddress.getLoopbackAddress(), 8889, "START");
            assertEquals("GETDATA", LanPush.ask(ds, InetAddress.getLoopbackAddress(), 8889, "FILENAME Lost.tsp2"));
        }
        Thread waiting = m.client;
        assertTrue(AppDriver.waitFor(() -> Arrays.stream(waiting.getStackTrace()).anyMatch(e -> e.getMethodName().equals("accept")), 10000));
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(m);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(m);
        File f = StartTest.project("Second", StartTest.LEVEL, null);
        Exception[] error = new Exception[1];
        Thread editor = new Thread(() -> {
            try {
                LanPush.push("127.0.0.1", f);
            } catch (Exception e) {
                error[0] = e;
            }
        });
        editor.start();
        assertTrue(AppDriver.waitFor(() -> AppDriver.importWarning() != null, 30000));
        AppDriver.importWarning().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppDriver.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("Second.tsp2"), 30000));
        editor.join();
        assertNull(error[0]);
        assertArrayEquals(Files.readAllBytes(f.toPath()), Files.readAllBytes(new File(Constants.rootprojects, "Second.tsp2").toPath()));
    }

    @Test
    public void aPushLandsAfterAStartSentTwice() throws Exception {
        AppDriver.start();
        // an editor whose answer came late sends START again; the receiver takes it where it waits for the file name
        try (DatagramSocket ds = new DatagramSocket()) {
            ds.setSoTimeout(1000);
            LanPush.ask(ds, InetAddress.getLoopbackAddress(), 8888, "TESLASCADA2IDE");
            assertEquals("GETFILENAME", LanPush.ask(ds, InetAddress.getLoopbackAddress(), 8889, "START"));
            ds.send(new DatagramPacket("START".getBytes(), 5, InetAddress.getLoopbackAddress(), 8889));
        }
        File f = StartTest.project("Again", StartTest.LEVEL, null);
        LanPush.push("127.0.0.1", f);
        assertTrue(AppDriver.waitFor(() -> AppDriver.importWarning() != null, 30000));
        assertArrayEquals(Files.readAllBytes(f.toPath()), Files.readAllBytes(new File(Constants.rootprojects, "Again.tsp2").toPath()));
    }
}
