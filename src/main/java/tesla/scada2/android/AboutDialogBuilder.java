/*
 * Builds the about dialog: the title, version line and id line each join a string resource with a
 * value, with the version coming from the package manager and the id from Preference for the
 * current device type. The text sits in a padded TextView whose links are made clickable, and the
 * single OK button only dismisses the dialog.
 */
package tesla.scada2.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.widget.TextView;

public class AboutDialogBuilder {

	public static AlertDialog create(Context context) throws PackageManager.NameNotFoundException {

		// Throws NameNotFoundException to the caller if the package lookup fails.
		String versionName = context.getPackageManager().getPackageInfo( context.getPackageName(), PackageManager.GET_META_DATA).versionName;

    String title = String.format("%s %s",context.getString(R.string.msg_about_title),context.getString(R.string.app_name));
    String version = String.format("%s %s",context.getString(R.string.msg_version),versionName);
    String id = String.format("%s %s",context.getString(R.string.msg_id), Preference.getId(Preference.getDevicetype(), context));
  
    TextView msgTv = new TextView(context);
    SpannableString s = new SpannableString(tesla.scada2.android.Constants.url);
    msgTv.setPadding(5, 5, 5, 5);
    msgTv.setText(version + "\n" + id + "\n\n" + s + "\n\n" + context.getString(R.string.msg_about));
    Linkify.addLinks(msgTv, Linkify.ALL);

    return new AlertDialog.Builder(context)
        .setTitle(title)
        .setCancelable(true)
        .setIcon(R.drawable.teslaicon3)
        .setPositiveButton(context.getString(android.R.string.ok), null)
        .setView(msgTv)
        .create();

	}
}
