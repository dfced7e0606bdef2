/*
 * Shows the app's modal dialogs: an editor that writes a new value into a Tag, and error and info
 * alerts with a single OK button. The tag editor picks a false/true spinner or a text field from
 * the tag's datatype, and it writes the chosen text back through Tag.writeValue when OK is
 * pressed. The alerts share one pattern: return early for a null or finishing Activity, then build
 * and show the dialog inside a try that only logs failures. Some alerts also play the way sound
 * and vibrate for 500 ms, and startAndRelease frees the player once playback ends.
 */
package tesla.scada2.view.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;

public class ProjectDialogs
{
    /**
     * Nothing is shown for a null context, a null tag or a tag without a current value. A
     * non-empty defaultvalue replaces the tag's current value as the initial text. For datatype 0
     * it only chooses the initial spinner item, so any text other than "true", in any letter case,
     * starts on "false".
     */
    public static void SetTagValue(final Context context, String Title,
                                   final Tag tag, String Message, String defaultvalue)
    {
        if ((context == null) || (tag == null))
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(Title);
        if (Message != null)
            builder.setMessage(Message);
        final Value value = tag.getValue();
        if (value == null)
            return;
        byte datatype = tag.getDatatype();
        if (datatype == 0)
        {
            // Item index 0 is "false" and 1 is "true", matching selecteditem, and the chosen
            // item's string is what gets written.
            String[] items = {"false", "true"};
            // Выбранное изначально значение
            int selecteditem = 0;
            String text = null;
            if ((defaultvalue == null) || (defaultvalue.equals("")))
                text = value.toString();
            else
                text = defaultvalue;
            if (text.toLowerCase().equals("true"))
                selecteditem = 1;
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items);
            adapter.setDropDownViewResource(R.layout.custom_spinner);
            final Spinner spinner = new Spinner(context);
            // Restyles the closed spinner's shown text, its child 0, in blue at size 22 and
            // centred whenever an item is selected.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                {
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.BLUE);
                    ((TextView) parent.getChildAt(0)).setTextSize(22);
                    ((TextView) parent.getChildAt(0)).setGravity(Gravity.CENTER);
                }

                public void onNothingSelected(AdapterView<?> parent)
                {
                }
            });
            spinner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            spinner.setAdapter(adapter);
            spinner.setSelection(selecteditem);
            builder.setView(spinner);
            builder.setPositiveButton(context.getResources().getString(R.string.okbtn), new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int whichButton)
                {
                    String text = spinner.getSelectedItem().toString();
                    // The spinner's string, "false" or "true", is passed as is to writeValue along
                    // with true.
                    tag.writeValue(text, true);
                }
            });
            builder.setNegativeButton(R.string.cancelbtn, new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int whichButton)
                {
                    dialog.cancel();
                }
            });
        } else
        {
            final EditText input = new EditText(context);

            if ((defaultvalue == null) || (defaultvalue.equals("")))
                input.setText(value.toString());
            else
                input.setText(defaultvalue);

            // Datatypes 1 to 4 get a signed-number keypad, and 5 and 6 also allow a decimal point;
            // any other datatype keeps the EditText's default text input.
            if ((datatype == 1) || (datatype == 3) || (datatype == 2) || (datatype == 4))
                input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

            if ((datatype == 5) || (datatype == 6))
                input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            input.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            builder.setView(input);
            // Puts the cursor after the prefilled text, so typing appends to it.
            input.setSelection(input.getText().length());

            builder.setPositiveButton(context.getResources().getString(R.string.okbtn), new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int whichButton)
                {
                    String text = input.getText().toString();
                    // The typed text is written exactly as entered, an empty field included.
                    tag.writeValue(text, true);
                }
            });

            builder.setNegativeButton(R.string.cancelbtn, new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int whichButton)
                {
                    dialog.cancel();
                }
            });
        }
        // A failure to show the dialog is only logged under TeslaScada2Runtime, so the caller
        // never receives an exception from it.
        try
        {
            builder.show();
        } catch (Exception ex)
        {
            Log.e("TeslaScada2Runtime", ex.toString());
        }
    }

    /**
     * Back and outside touches cannot dismiss this dialog; only OK closes it. The sound and the
     * 500 ms vibration sit outside the try, so they still run even if showing the dialog failed.
     */
    public static void ErrorMessage(Activity activity, String Title, String Message)
    {
        if ((activity == null) || (activity.isFinishing()))
            return;
        try
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(Title)
                    .setMessage(Message)
                    .setIcon(R.drawable.error_icon2)
                    .setCancelable(false)
                    .setNegativeButton(R.string.okbtn,
                            new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int id)
                                {
                                    dialog.cancel();
                                }
                            });
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception ex)
        {
            Log.e("TeslaScada2Runtime", ex.toString());
        }
        MediaPlayer mp = MediaPlayer.create(activity,
                R.raw.way);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);
        startAndRelease(mp);
    }

    /**
     * Does nothing for a null Message, while an empty Message skips the dialog but can still sound
     * an alert. Levels above 500 swap the error icon for the info icon. The sound and vibration
     * play only when the project's CheckSounds returns false for the level.
     */
    public static void ErrorMessage(Activity activity, String Title, String Message, short level)
    {
        if ((activity == null) || (activity.isFinishing()))
            return;
        if (Message == null)
            return;
        if (!Message.isEmpty())
        {
            try
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(Title)
                        .setMessage(Message)
                        .setIcon(R.drawable.error_icon2)
                        .setCancelable(false)
                        .setNegativeButton(R.string.okbtn,
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int id)
                                    {
                                        dialog.cancel();
                                    }
                                });
                if (level > 500)
                    builder.setIcon(R.drawable.info);
                AlertDialog alert = builder.create();
                alert.show();
            } catch (Exception ex)
            {
                Log.e("TeslaScada2Runtime", ex.toString());
            }
        }

        // The project is fetched through MainActivity's static getProject, independently of the
        // activity passed in.
        if (!MainActivity.getProject().CheckSounds(level))
        {
            MediaPlayer mp = MediaPlayer.create(activity,
                    R.raw.way);
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(500);
            startAndRelease(mp);
        }
    }

    /**
     * Shows the same non-cancelable OK dialog as ErrorMessage, but with the info icon and no sound
     * or vibration; InfoMessage builds on it.
     */
    public static void InfoMessageWithoutSound(Activity activity, String Title, String Message)
    {
        if ((activity == null) || (activity.isFinishing()))
            return;
        try
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(Title)
                    .setMessage(Message)
                    .setIcon(R.drawable.info)
                    .setCancelable(false)
                    .setNegativeButton(R.string.okbtn,
                            new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int id)
                                {
                                    dialog.cancel();
                                }
                            });
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception ex)
        {
            Log.e("TeslaScada2Runtime", ex.toString());
        }
    }

    /**
     * The finishing check is repeated here because the sound and vibration below run whether or
     * not the dialog appeared.
     */
    public static void InfoMessage(Activity activity, String Title, String Message)
    {
        if ((activity == null) || (activity.isFinishing()))
            return;
        InfoMessageWithoutSound(activity, Title, Message);

        MediaPlayer mp = MediaPlayer.create(activity,
                R.raw.way);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);
        startAndRelease(mp);
    }

    /**
     * Each call owns one MediaPlayer. The completion listener is attached before start, so the
     * player is released when playback finishes rather than left open.
     */
    private static void startAndRelease(MediaPlayer mp)
    {
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            public void onCompletion(MediaPlayer player)
            {
                player.release();
            }
        });
        mp.start();
    }
}
