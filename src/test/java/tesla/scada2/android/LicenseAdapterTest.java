package tesla.scada2.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import standin.LicenceServer;

/** Licence activation from the Settings dialog, against the licence server stand-in (it always refuses). */
@RunWith(RobolectricTestRunner.class)
public class LicenseAdapterTest {
    @Test
    public void activationFromSettingsIsRefusedAndStoresNoKey() throws Exception {
        LicenceServer server = new LicenceServer(0);
        System.setProperty("license.host", "127.0.0.1:" + server.getPort());
        try {
            AppDriver.start();
            Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
            settings.findViewById(R.id.activate).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            Button activate = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            EditText serial = dialog.findViewById(R.id.serialnumber);
            serial.setText("abcd1234efgh567");
            assertFalse(activate.isEnabled());
            serial.setText("abcd1234efgh5678");
            assertEquals("ABCD-1234-EFGH-5678", serial.getText().toString());
            assertTrue(activate.isEnabled());

            activate.performClick();
            String refused = settings.getString(R.string.licensenotfound);
            assertTrue(AppDriver.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()), 20000));
            assertEquals("", Preference.getKey());
            assertEquals("", Preference.getFullnumber());
            assertFalse(Preference.FullCheck(settings));
        } finally {
            server.stop();
            System.clearProperty("license.host");
        }
    }
}
