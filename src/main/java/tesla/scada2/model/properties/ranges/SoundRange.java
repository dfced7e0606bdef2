/*
 * Plays an embedded sound when an integer value falls within an inclusive range. The sound is kept
 * as a Base64 string in basesound, which, along with soundname, from and to, is exposed to Gson
 * and is an optional Simple XML attribute. PlaySound checks the range, decodes the string, writes
 * the bytes to a temporary file in the app cache directory and plays the file through the
 * MediaPlayer this instance owns.
 */
package tesla.scada2.model.properties.ranges;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Base64;
import android.util.Log;

import com.google.gson.annotations.Expose;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.simpleframework.xml.Attribute;

public class SoundRange {

    /**
     * Raw byte field with accessors only; playback ignores it and decodes basesound instead.
     */
    private byte[] sound;
    /**
     * One player per instance, reset before each playback, so starting a new sound stops one still
     * playing from this range.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    @Expose
    @Attribute(required = false)
    private String soundname;

    @Expose
    @Attribute(required = false)
    private int from;

    @Expose
    @Attribute(required = false)
    private int to;

    @Expose
    @Attribute(required = false)
    private String basesound; // Base64-encoded sound data
    
    public SoundRange() {
        soundname = "Sound";
        from=0;
        to=100;
    }
    
    public SoundRange(String soundname, int from, int to, String basesound) {
        this.soundname = soundname;
        this.from = from;
        this.to = to;
        this.basesound = basesound;
    }

    private boolean CheckSound(int value) {
        // Both ends are inclusive: with from 0 and to 100, values 0 and 100 play and 101 does not.
        return (value >= this.from && value <= this.to);
    }
    
    public boolean PlaySound(int value, Context _context) {
        // Returns false without touching the player when the value is out of range or no data is
        // stored. A true result means playback was started, not that it succeeded, because I/O
        // errors are only logged.
        if (CheckSound(value) && this.basesound != null && !this.basesound.isEmpty()) {
            playWav(Base64.decode(this.basesound, Base64.DEFAULT), _context);
            return true;
        } else
            return false;
    }

    private void playWav(byte[] soundData, Context _context) {
        try {
            File temp = File.createTempFile("sound", "wav", _context.getCacheDir());
            temp.deleteOnExit();
            try {
                FileOutputStream fStream = new FileOutputStream(temp);
                try {
                    fStream.write(soundData);
                } finally {
                    fStream.close();
                }

                // The file is written and closed before it is read back, so the player sees the
                // full data. The finally blocks close the input stream and delete the file even if
                // prepare fails.
                mediaPlayer.reset();
                FileInputStream fInput = new FileInputStream(temp);
                try {
                    mediaPlayer.setDataSource(fInput.getFD());
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } finally {
                    fInput.close();
                }
            } finally {
                temp.delete();
            }

        } catch (IOException e) {
            Log.d("TeslaScada2Runtime", e.toString());
        }

    }

    public String getSoundname() {
        return soundname;
    }

    public void setSoundname(String soundname) {
        this.soundname = soundname;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public String getBasesound() {
        return basesound;
    }

    public void setBasesound(String basesound) {
        this.basesound = basesound;
    }

    public byte[] getSound() {
        return sound;
    }

    public void setSound(byte[] sound) {
        this.sound = sound;
    }

    @Override
    public String toString() {
        return(this.soundname);
    }

}
