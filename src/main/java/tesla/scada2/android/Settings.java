/*
 * Shows a settings screen whose check boxes are loaded from the static Preference flags in
 * onCreate and written back to them only when OK is pressed, while Cancel just closes it. The
 * Activate button opens a dialog where the user picks a device-id type and a license type and
 * types a serial. The serial box is normalised as the user types, and the dialog's Activate and
 * Deactivate buttons are enabled only while it holds 16 letters or digits. Those buttons pass the
 * choices to LicenseAdapter.Activate or LicenseAdapter.Deactivate.
 */
package tesla.scada2.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Settings extends Activity implements View.OnClickListener{
	private static final String Tag = "Settings";
	/**
	 * Each check box below mirrors one Preference flag: it is filled in onCreate and copied back
	 * in onClick when OK is pressed.
	 */
	Button ok;
	Button cancel;
	Button activate;
	CheckBox runtime;
	CheckBox debug;
	CheckBox fullscreen;
	CheckBox notification;
	CheckBox swipe;
	CheckBox soundoff;
	CheckBox fitintoscreen;
	CheckBox pushunsubscribe;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.v("TeslaScada2Runtime", "SettingsonCreate");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		ok=(Button)findViewById(R.id.view_ok);
		cancel=(Button)findViewById(R.id.view_cancel);
		activate=(Button)findViewById(R.id.activate);
		debug=(CheckBox)findViewById(R.id.debug);
		debug.setChecked(Preference.isDebug());
		fullscreen=(CheckBox)findViewById(R.id.fullscreen);		
		fullscreen.setChecked(Preference.isFullscreen());
		swipe=(CheckBox)findViewById(R.id.swipe);
		swipe.setChecked(Preference.isSwipeaction());
		soundoff=(CheckBox)findViewById(R.id.soundoff);
		soundoff.setChecked(Preference.isSoundoff());
		notification=(CheckBox)findViewById(R.id.notification);
		notification.setChecked(Preference.isNotification());
		fitintoscreen=(CheckBox)findViewById(R.id.fitintoscreen);
		fitintoscreen.setChecked(Preference.isFitintoscreen());
		runtime=(CheckBox)findViewById(R.id.runtime);
		runtime.setChecked(Preference.isRuntime());

		pushunsubscribe=(CheckBox)findViewById(R.id.pushunsubscribe);
		pushunsubscribe.setChecked(Preference.isPushunsubscribe());
		
		// One listener serves all three buttons, and onClick tells them apart by view id.
		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);
		activate.setOnClickListener(this);		
		}

	/**
	 * Compares the clicked view with each button looked up by id. Only OK copies the check boxes
	 * to Preference before finish(), so leaving by Cancel or Back keeps the stored flags
	 * unchanged.
	 */
	public void onClick(View view) {
		if (view==findViewById(R.id.view_ok)){
			Preference.setDebug(debug.isChecked());
			Preference.setFullscreen(fullscreen.isChecked());

			Preference.setSwipeaction(swipe.isChecked());
			Preference.setSoundoff(soundoff.isChecked());
			Preference.setNotification(notification.isChecked());
			Preference.setFitintoscreen(fitintoscreen.isChecked());
			Preference.setRuntime(runtime.isChecked());

			Preference.setPushunsubscribe(pushunsubscribe.isChecked());

			finish();
		}
		if (view==findViewById(R.id.view_cancel)){
			finish();			
		}
		if (view==findViewById(R.id.activate)){
			ActivateDialog();			
		}		
	}
	
    /**
     * Builds and shows the license dialog and wires its spinners, serial box and buttons. Because
     * the buttons exist only after show(), their handlers are attached at the end.
     */
    public void ActivateDialog() {
    	AlertDialog.Builder dialogbuilder=new AlertDialog.Builder(Settings.this);
		dialogbuilder.setTitle(R.string.activate_string);
		LayoutInflater inflater = getLayoutInflater();
		View alertDialogView = inflater.inflate(R.layout.activate_dialog, null);
		final Spinner deviceidtype = (Spinner) alertDialogView.findViewById(R.id.deviceidtype);
		final Spinner licensetype = (Spinner) alertDialogView.findViewById(R.id.licensetype);
		final EditText editText = (EditText) alertDialogView.findViewById(R.id.serialnumber);

		// Choosing a license type replaces the serial box with LicenseAdapter.getNumber for that
		// position. The watcher is attached before any selection callback arrives, so the new text
		// is reformatted and the buttons are re-checked.
		licensetype.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View second, int position, long id) {
              editText.setText(LicenseAdapter.getNumber(licensetype.getSelectedItemPosition()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
          });
		// The position in this list (0 or 1) is the device type passed to Preference.getId and to
		// LicenseAdapter. The stored type is preselected further down.
		List<String> list = new ArrayList<String>();
		list.add(getString(R.string.deviceid1_string));
		list.add(getString(R.string.deviceid2_string));
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		deviceidtype.setAdapter(dataAdapter);
		
		// The position in this list is what getNumber, getTableName, Activate and Deactivate
		// receive, so the order of entries decides which license each call refers to.
		List<String> list2 = new ArrayList<String>();
		list2.add(getString(R.string.fulllicense_string));
		list2.add(getString(R.string.opcualicense_string));
		list2.add(getString(R.string.modbuslicense_string));
		list2.add(getString(R.string.siemenslicense_string));
		list2.add(getString(R.string.ablicense_string));
		list2.add(getString(R.string.tags5license_string));
		list2.add(getString(R.string.tags10license_string));
		list2.add(getString(R.string.tags25license_string));
		list2.add(getString(R.string.tags50license_string));
		list2.add(getString(R.string.tags100license_string));
		list2.add(getString(R.string.mqttlicense_string));
		list2.add(getString(R.string.omronlicense_string));
		list2.add("BACnet");
		
		ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list2);
		dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		licensetype.setAdapter(dataAdapter2);
		deviceidtype.setAdapter(dataAdapter);
		deviceidtype.setSelection(Preference.getDevicetype());
		// Close cancels the dialog. Activate and Deactivate get empty listeners here only so that
		// the buttons are created; their real handlers are set after show().
		dialogbuilder.setView(alertDialogView).setPositiveButton(R.string.text_close, new DialogInterface.OnClickListener() { 
			public void onClick(DialogInterface dialog, int id) {  
				dialog.cancel();
				}
			}).setNegativeButton(R.string.activate_string, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            }).setNeutralButton(R.string.deactivate_string, new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int id) {
	                }
                });
		final AlertDialog alertdialog=dialogbuilder.create();
		alertdialog.show();
		// getButton returns the buttons only once the dialog is shown. Setting a
		// View.OnClickListener on them directly also bypasses the dialog's automatic dismissal, so
		// the dialog stays open after Activate or Deactivate.
		final Button activatebtn = alertdialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        final Button deactivatebtn = alertdialog.getButton(AlertDialog.BUTTON_NEUTRAL);        
        // Both buttons start disabled, and only the watcher enables them once the serial reaches
        // 16 characters.
        deactivatebtn.setEnabled(false);
        deactivatebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// The serial is passed as shown in the box, with its dashes.
            	LicenseAdapter.Deactivate(Settings.this, deviceidtype.getSelectedItemPosition(), Preference.getId(deviceidtype.getSelectedItemPosition(), Settings.this), licensetype.getSelectedItemPosition(), LicenseAdapter.getTableName(licensetype.getSelectedItemPosition()), editText.getText().toString());
            }
        });
        activatebtn.setEnabled(false);
        activatebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	LicenseAdapter.Activate(Settings.this, deviceidtype.getSelectedItemPosition(), Preference.getId(deviceidtype.getSelectedItemPosition(), Settings.this), licensetype.getSelectedItemPosition(), LicenseAdapter.getTableName(licensetype.getSelectedItemPosition()), editText.getText().toString());
            }
        });
        // This text is set before the watcher is attached, so this call alone neither reformats it
        // nor enables the buttons.
        editText.setText(LicenseAdapter.getNumber(licensetype.getSelectedItemPosition()));
		editText.addTextChangedListener(new TextWatcher() {
		    @Override
		    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

		    @Override
		    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

		    @Override
		    public void afterTextChanged(Editable editable) {
                  Log.w("", "input"+editable.toString());
		        if (editable.length() > 0) {
		            String numbersOnly = keepNumbersOnly(editable.toString().toUpperCase(Locale.ENGLISH));
		            String code = formatNumbersAsCode(numbersOnly);
		            // The test uses the stripped count before formatting cuts it to 16. So with 17
		            // characters typed, 16 are shown but the buttons stay disabled.
		            if (numbersOnly.length() == 16) {
				        activatebtn.setEnabled(true);
				        deactivatebtn.setEnabled(true);
                    }
		            else {
				        activatebtn.setEnabled(false);
				        deactivatebtn.setEnabled(false);
                    }
                    Log.w("", "numbersOnly"+numbersOnly);
                    Log.w("", "code" + code);
		            // The watcher is removed around setText, because setText would otherwise call
		            // afterTextChanged again on its own output. The cursor is then moved to the
		            // end.
		            editText.removeTextChangedListener(this);
		            editText.setText(code);
		            editText.setSelection(code.length());
		            editText.addTextChangedListener(this);
		        }
		    }

		    private String keepNumbersOnly(CharSequence s) {
		        return s.toString().replaceAll("[^A-Z0-9]", "");
		    }

		    // Groups the serial into blocks of four separated by dashes, at most 16 characters
		    private String formatNumbersAsCode(CharSequence s) {
		        int groupDigits = 0;
		        String tmp = "";
		        for (int i = 0; i < s.length(); ++i) {
		            tmp += s.charAt(i);
		            ++groupDigits;
		            // Breaking at the 16th character stops before a dash is added, so a full
		            // serial has no trailing dash. Shorter input ending on a group boundary keeps
		            // one; for example, 8 characters give ABCD-1234-.
		            if (i == 15) break;
		            if (groupDigits == 4) {
		                tmp += "-";
		                groupDigits = 0;
		            }
		        }
		        return tmp;
		    }
		});
	}
}
