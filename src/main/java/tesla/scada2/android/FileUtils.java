/*
 * Static file helpers for the runtime that read a raw resource as text, copy or zip files, create
 * missing parent folders, check external storage, decode a downsampled bitmap and install a
 * bundled project on first start. copyfile and loadDataFirstStart call CheckFolder before writing,
 * so folders under Constants.root are created as needed. Most failures are logged under the
 * "TeslaScada2Runtime" tag and reported as a false or null return rather than thrown, with
 * closeQuietly releasing streams in finally blocks. On first start the copied project XML is read
 * back, given run-screen sizes that fit the device, and written again.
 */
package tesla.scada2.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

import tesla.scada2.model.Project;

public class FileUtils {
	private static final String TAG = "FileUtils:"; // used for Log
	private static final int BUFFER_SIZE = 2048;

	/**
	 * Null-tolerant close for finally blocks; a close failure is only logged, so it cannot replace
	 * the caller's return value.
	 */
	private static void closeQuietly(Closeable c) {
		if (c == null) return;
		try {
			c.close();
		} catch (IOException e) {
			Log.e("TeslaScada2Runtime", TAG + e.toString());
		}
	}
	
	/**
	 * Appends '\n' after every line, so "\r\n" endings become "\n" and non-empty text always ends
	 * with a newline; an empty resource gives "" and a read error gives null.
	 */
	public static  String readRawTextFile(Context ctx, int resId) {
		InputStream inputStream = ctx.getResources().openRawResource(resId);

		InputStreamReader inputreader = new InputStreamReader(inputStream);
		BufferedReader buffreader = new BufferedReader(inputreader);
		String line;
		StringBuilder text = new StringBuilder();

		try {
			while ((line = buffreader.readLine()) != null) {
				text.append(line);
				text.append('\n');
			}
		} catch (IOException e) {
			return null;
		} finally {
			closeQuietly(buffreader);
		}

		return text.toString();
	}
	
	public static boolean copyfile(String from, String to){
		InputStream in = null;
		OutputStream out = null;
		try{
			// Both parents are created when they lie under Constants.root, including the source's
			// folder.
			CheckFolder(from);
			CheckFolder(to);
			
	        in = new FileInputStream(from);
	        out = new FileOutputStream(to );
	        byte[] buf = new byte[1024];
	        int len;
	        while ((len = in.read(buf)) > 0){
	                out.write(buf, 0, len);
	        }
	        out.flush();
	        // These explicit closes run before returning true; the finally closes again, which has
	        // no effect on closed streams.
	        out.close();
	        in.close();
	        return true;
		}
		 catch (FileNotFoundException e) {
		      Log.e("TeslaScada2Runtime", TAG + e.toString());  
		      return false;
		        } 
		 catch (IOException e) {
		      Log.e("TeslaScada2Runtime", TAG + e.toString());
		      return false;
		        }
		 finally {
		      closeQuietly(in);
		      closeQuietly(out);
		        }
	}
	
	/**
	 * Writes entries in list order, naming each by its path with every "Constants.root/" removed,
	 * so "<root>/proj/a.xml" becomes "proj/a.xml"; two paths giving the same name make
	 * putNextEntry throw, and the method returns false.
	 */
	public static boolean zip(List<String> from, String to){
		BufferedInputStream origin = null;
		ZipOutputStream out = null;
		try{
			FileOutputStream dest = new FileOutputStream(to);
			out = new ZipOutputStream(new BufferedOutputStream(
			      dest));
			byte data[] = new byte[BUFFER_SIZE];
			for (Iterator<String> i = from.iterator(); i.hasNext();) {
			String files = i.next();
			
			Log.v("TeslaScada2Runtime", TAG + "zip adding: " + files);
			FileInputStream fi = new FileInputStream(files);
			origin = new BufferedInputStream(fi, BUFFER_SIZE);
			
			ZipEntry entry = new ZipEntry(files.replaceAll(Constants.root + "/", ""));
			out.putNextEntry(entry);
			int count;
			
			while ((count = origin.read(data, 0, BUFFER_SIZE)) != -1) {
			   out.write(data, 0, count);
			  }
			  // Each input is closed after its entry, so origin only holds the latest stream for
			  // the finally block.
			  origin.close();
			  out.closeEntry();
			  }
			  out.close();
			  
			  return true;
		}
		 catch (FileNotFoundException e) {
		      Log.e("TeslaScada2Runtime", TAG + e.toString());  
		      return false;
		        } 
		 catch (IOException e) {
		      Log.e("TeslaScada2Runtime", TAG + e.toString());
		      return false;
		        }
		 finally {
		      closeQuietly(origin);
		      closeQuietly(out);
		        }
		  
	}
	
	public static void CheckFolder(String filePath){
		if (!filePath.startsWith(Constants.root)) return;
		// Keeps the text before the last '/', so the path must contain a '/' or substring throws.
		String file = filePath.substring(0,filePath.lastIndexOf("/"));
		File f = new File(file);
		if (!f.exists()){
			 f.mkdirs();
		}   	
	}
	
	public static boolean isSDCARDMounted(){
	      String status = Environment.getExternalStorageState();

	        // A read-only mount reports a different state, so it gives false.
	        if (status.equals(Environment.MEDIA_MOUNTED))
	                return true;
	        return false;
	}


	public static Bitmap decodeFile(Context context, String filePath, int lowerBound, int upperBound) {
		try {
			 BitmapFactory.Options o = new BitmapFactory.Options();
		        
			 // This first pass reads only the image size without allocating pixels.
			 o.inJustDecodeBounds = true;
		     BitmapFactory.decodeFile(filePath, o);  
		     int scale = 1;
		     // Doubles the sample size while one more halving still meets both bounds; for
		     // 2000x1500 with bounds 400 and 300, scale goes 1, 2, 4 and stops, since 2000/4/2 =
		     // 250 is below 400, giving about 500x375.
		     while(o.outWidth/scale/2 >= lowerBound && o.outHeight/scale/2 >= upperBound){
		     scale *= 2;
		     }
		     BitmapFactory.Options o2 = new BitmapFactory.Options();
		     o2.inSampleSize = scale;  
		     return (BitmapFactory.decodeFile(filePath, o2));
		   } catch (OutOfMemoryError e) {  
			  Log.e("TeslaScada2Runtime", TAG + e.getMessage());
			  Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
			  return null;
		   }		   
	}
	

	
		// copy test project into the projects folder
    public static void loadDataFirstStart(Activity activity) {
    	
  	  // Copies the bundled project to test.tsp2 under the projects folder, overwriting any
  	  // existing file there.
  	  InputStream rawproject = activity.getResources().openRawResource(R.raw.testproject2);
  	  
  	  String filePath = Constants.rootprojects + "/test.tsp2";
  	  CheckFolder(filePath);
  	  File projectfile = new File(filePath);
  	  FileOutputStream projectout = null;
  	  try {
  		  projectout = new FileOutputStream(projectfile);
  	  } catch (FileNotFoundException e) {
  		Log.e("TeslaScada2Runtime", e.toString());
  		closeQuietly(rawproject);
  		return;
  	  }
  	 
  	  final byte buf[] = new byte[1024];
  	  int len;
  	  try {
  		while ((len = rawproject.read(buf)) > 0) {
  			projectout.write(buf, 0, len);
  		}
  	  } catch (IOException e) {
  		  Log.e("TeslaScada2Runtime", e.toString());
    	  return;
  	  }finally{
  		  try {
  		  rawproject.close();
  		  projectout.close();
  	  } catch (IOException e) {
  		Log.e("TeslaScada2Runtime", e.toString());
	  	return;
  	  }
  	  }

  	  // Runs only while no project path is saved yet; the path is saved before parsing, so it
  	  // stays set even if parsing fails.
  	  if (Preference.getFilepath().equals("")){
  		  	Preference.setFilepath(filePath);
  			Serializer serializer = new Persister();
  			Project project;
    	// set correct orientation for a new project
  			try {
    			 if (MainActivity.getProject() == null){
    			  project = new Project();
    		  }
				 project = serializer.read(Project.class, projectfile);
				 project.setScreendiffers(true);
  			
				 DisplayMetrics dm = new DisplayMetrics();
				 activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
				// init screen height/width
				 short screenWidth = (short)dm.widthPixels;
				 short screenHeight = (short)dm.heightPixels;

			// A project taller than wide counts as portrait; run height gets the longer device
			// side for portrait and the shorter for landscape, so a portrait project on a 1280x800
			// device runs at height 1280 and width 800.
			if (project.getScreenheight() > project.getScreenwidth()){
				// set portrait orientation
					if (screenHeight > screenWidth){
						// portrait device
						    project.setRunscreenheight(screenHeight);
						    project.setRunscreenwidth(screenWidth);
					}
					else{
						// landscape device
					    project.setRunscreenheight(screenWidth);
					    project.setRunscreenwidth(screenHeight);
					}
				}else{
					// set landscape orientation
					if (screenHeight < screenWidth){
						// landscape device
					    project.setRunscreenheight(screenHeight);
					    project.setRunscreenwidth(screenWidth);
					}
					else{
						// portrait device
					    project.setRunscreenheight(screenWidth);
					    project.setRunscreenwidth(screenHeight);
					}
				}
		
				// Overwrites the copied file with the adjusted project.
				serializer.write(project, projectfile);
			  
    		}catch (Exception e) {
    		  Log.e("TeslaScada2Runtime", TAG + e.toString());
    		  return;
    	    }
  		}
    }
	
}
