/*
 * Holds the log tag, the site address and the storage paths the app reads and writes. Legacy paths
 * under the shared external storage root are fixed once at class load. The current paths under the
 * app-specific external files directory stay null until setContext is called, so it must run
 * before any of them are read.
 */
package tesla.scada2.android;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class Constants {

    public static final String Tag = "TeslaScada2Runtime";
    public static final String url = "www.vendor.example";

    public final static String oldroot = Environment.getExternalStorageDirectory().getAbsolutePath();
    public final static String oldrootprojects = Environment.getExternalStorageDirectory().getAbsolutePath() +"/TeslaScada2Runtime/Projects";
    public final static String olddebugfile = Environment.getExternalStorageDirectory().getAbsolutePath() +"/TeslaScada2Runtime/Debug/debug.txt";
    public final static String rootscada = oldroot +"/TeslaScada2Runtime";
    public final static String oldrootdb = rootscada + "/DB";
    public final static String oldrootreports = rootscada + "/Reports";
    
    /**
     * These stay null until setContext fills them in.
     */
    public static String root;
    public static String rootdb;
    public static String rootprojects;
    public static String rootreports;
	public final static int sdk = android.os.Build.VERSION.SDK_INT;
	public static String debugfile;
	public static String rootprivate;
	
	private static Context context;
	
	public static void setContext(Context c) {
		context  = c;
		// Each path below derives from this root, so for a root ending in /files, rootdb ends in
		// /files/DB.
		Constants.root = context.getExternalFilesDir(null).getAbsolutePath();
		Constants.rootdb = root + "/DB";
		Constants.rootprojects = root + "/Projects";
		Constants.rootreports = root + "/Reports";
		Constants.debugfile = root + "/Debug/debug.txt";
		Constants.rootprivate = root + "/private";
	}

	@SuppressWarnings("unused")
	private static void copy(File src, File dst) throws IOException {
	    FileInputStream inStream = new FileInputStream(src);
	    FileOutputStream outStream = new FileOutputStream(dst);
	    FileChannel inChannel = inStream.getChannel();
	    FileChannel outChannel = outStream.getChannel();
	    inChannel.transferTo(0, inChannel.size(), outChannel);
	    inStream.close();
	    outStream.close();
	}

}
