package tesla.scada2.view.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

import tesla.scada2.android.Preference;
import tesla.scada2.android.R;

/**
 * Four shared players, set by Init(). Until then, or when sound is off, the play methods do
 * nothing.
 */
public class MediaContent  {
    private static MediaPlayer mpslider;
    private static MediaPlayer mpclick;
    private static MediaPlayer mpclickmenu;
    private static MediaPlayer expandmenu;

    public static void Init(Context context) {
        mpslider = MediaPlayer.create(context, R.raw.button16);
        mpclick = MediaPlayer.create(context, R.raw.clickmenu);
        mpclickmenu = MediaPlayer.create(context, R.raw.clickmenu8);
        expandmenu = MediaPlayer.create(context, R.raw.expandmenu11);
    }

    public static void playexpandmenu() {
        if (Preference.isSoundoff())
            return;

        // Plays after 550 ms on the timer's own thread; each call creates a new Timer.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
                           @Override
                           public void run() {
                               // MediaPlayer.create() returns null when a sound cannot be loaded,
                               // so every player is checked.
                               if (expandmenu != null) {
                                   try {
                                       expandmenu.start();
                                   } catch (IllegalStateException e) {
                                       Log.e("TeslaScada2Runtime", e.toString());
                                   }
                               }
                           }
                       }
                ,550);
    }

    public static void playclickmenu() {
        if (Preference.isSoundoff())
            return;

        if (MediaContent.mpclickmenu != null) {
            try {
                MediaContent.mpclickmenu.start();
            } catch (IllegalStateException e) {
                Log.e("TeslaScada2Runtime", e.toString());
            }
        }
    }

    public static void plaympslider() {
        if (Preference.isSoundoff())
            return;

        if (MediaContent.mpslider != null) {
            try {
                MediaContent.mpslider.start();
            } catch (IllegalStateException e) {
                Log.e("TeslaScada2Runtime", e.toString());
            }
        }
    }

    public static void plaympclick() {
        if (Preference.isSoundoff())
            return;

        if (MediaContent.mpclick != null) {
            try {
                MediaContent.mpclick.start();
            } catch (IllegalStateException e) {
                Log.e("TeslaScada2Runtime", e.toString());
            }
        }
    }

}
