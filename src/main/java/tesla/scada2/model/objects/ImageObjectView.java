/*
 * Shows a still picture or an animated GIF held as a Base64 string, either inline in imagebase or
 * looked up by filename in the project's image map. drawObject detects the kind once and caches it
 * in objecttype. It then adds either a freshly built GIF view or a cached bitmap ImageView to
 * node. Changing filename and deregisterTags clear these caches, so the next draw rebuilds the
 * view. The static helpers decode Base64 data to a downsampled bitmap, or fall back to a bundled
 * drawable when there is no data.
 */
package tesla.scada2.model.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.annotations.Expose;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.simpleframework.xml.Attribute;

import pl.droidsonroids.gif.GifDrawable;

import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.Value;

public class ImageObjectView extends ObjectView{
	/**
	 * objecttype is 0 when not yet detected or when there is no data; otherwise it holds one of
	 * these codes.
	 */
	private static final int IMAGE_OBJECT = 1;
	private static final int GIF_OBJECT = 2;
	private int objecttype=0;
	@Expose
	@Attribute(required=false)
	private String imagebase=null;
	@Attribute(required=false)
	private String filename="";
	private static final String Tag="ImageObjectView";
	ImageView imageview;
	@Override
	public void initForCloud()
	{
		__type ="image";
		if (filename!=null && !filename.equals("")) imagebase=(String) MainActivity.getProject().getImagebases().get(filename);
	}
	@Override
	public void drawObject()
	{
		super.initdraw();
		if (filename == null) filename="";
		// With a filename, the data is fetched again on every draw, because it is blanked after
		// the view is added.
		if (filename!=null && !filename.equals("")) imagebase=(String) MainActivity.getProject().getImagebases().get(filename);
		if (objecttype == 0) objecttype=checkObject(imagebase);
		if (objecttype == GIF_OBJECT)
		{
			// The GIF view is built again on each draw and stretched to the object size; null
			// means GifDrawable failed, and nothing is added.
			ImageView gif= drawGifObject2((int)width, (int)height, imagebase);
			if (gif != null)
			{
				if (gif.getParent() != null)
				{
					ViewParent ob=gif.getParent();
					if (ob instanceof ViewGroup) ((ViewGroup) ob).removeAllViews();
				}
				node.addView(gif);
				// Only data reached through a filename is blanked; inline data with an empty
				// filename is kept.
				if (filename!=null && !filename.equals("")) imagebase="";
			}
		}
		else
		{
			// The bitmap view is reused across draws until filename changes or tags are
			// deregistered.
			if (imageview==null)imageview=drawObject(width, height, imagebase);
			if (imageview != null)
			{
				// A view may have only one parent, so the old parent is emptied first.
				// removeAllViews detaches every child of that parent, not just this view.
				if (imageview.getParent() != null)
				{
					ViewParent ob=imageview.getParent();
					if (ob instanceof ViewGroup) ((ViewGroup) ob).removeAllViews();
				}
				node.addView(imageview);
				if (filename!=null && !filename.equals("")) imagebase="";
			}
		}
		setNode();
	}
	@Override
	public void deregisterTags()
	{
		super.deregisterTags();
		imageview=null;
	}
	private static ImageView drawGifObject2(int width, int height, String imagestring)
	{
	
		try{
			ImageView gifimageview = new ImageView(context);
			byte[] decodedString = Base64.decode(imagestring, Base64.DEFAULT);
			GifDrawable gif=new GifDrawable(decodedString);
			RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(width, height);
			gifimageview.setScaleType(ImageView.ScaleType.FIT_XY);
			gifimageview.setLayoutParams(params);
			gifimageview.setImageDrawable(gif);
			return gifimageview;
		} catch (IOException e) {
			Log.e("TeslaScada2Runtime", e.toString());
			return null;
		}
	}
	@Override
	public boolean setField(String fieldname,Value value)
	{
		if (super.setField(fieldname, value)) return true;
		switch (Fields.valueOf(fieldname))
		{
		case filename:
			filename=value.toString();
			// Resetting both caches makes the next drawObject detect and decode the new file.
			imageview=null;
			objecttype=0;
			return true;
		default:
			return false;
		}
	}
	@Override
	public Value getField(String fieldname)
	{
		Value cymbal=super.getField(fieldname);
		if (cymbal!=null) return cymbal;
		cymbal=new Value();
		switch (Fields.valueOf(fieldname))
		{
		case filename:
			cymbal.setValue(Value.DataType.String, filename);
			return cymbal;
		default:
			return null;
		}
	}
    // Returns 0 when there is no image data, otherwise the detected object type
    public static int checkObject(String m_imagebase)
    {
    	// The data is a GIF only if GifDrawable accepts it. Any failure, including out of memory
    	// (which also shows a toast), falls back to a plain image.
    	if(m_imagebase!=null && !m_imagebase.isEmpty())
    	{
    		try {
    			byte[] decodedString = Base64.decode(m_imagebase, Base64.DEFAULT);
    			GifDrawable gif=new GifDrawable(decodedString);
    			return GIF_OBJECT;
    		}
    		catch (OutOfMemoryError ex)
    		{
    			Log.e("TeslaScada2Runtime", "Out of Memory");
    			Toast.makeText(context, "Can't add gif - out of memory", Toast.LENGTH_LONG).show();
    			
    		} catch (IOException e) {
    			Log.e("TeslaScada2Runtime", "Can't decode String");
    		}
    		catch (Exception ex)
    		{
    			Log.e("TeslaScada2Runtime", "Can't decode String");
    		}
    		return IMAGE_OBJECT;
    	}
    	return 0;
    }
    public static ImageView drawObject(double width, double height, String m_imagebase)
    {
    	Bitmap bmp;
    	// With no data, the placeholder drawable is used. Otherwise the image is decoded near the
    	// target size, then scaled exactly to width x height, ignoring aspect ratio. A failed
    	// decode or an out-of-memory error leaves the ImageView empty.
    	if (m_imagebase == null || m_imagebase.isEmpty()) bmp=BitmapFactory.decodeResource(context.getResources(), R.drawable.image);
    	else bmp=decodeToImage(m_imagebase,context,(int)width,(int)height);
    	ImageView iv=new ImageView(context);
    	if (bmp!=null)
    	{
    		try{
    			iv.setImageBitmap(Bitmap.createScaledBitmap(bmp, (int)width, (int)height, false));
    		}
    		catch (OutOfMemoryError ex)
    		{
    			Log.e("TeslaScada2Runtime", ex.toString());
    		}
    	}
    	return iv;
    }
	public String getImagebase() {
		return imagebase;
	}
	public void setImagebase(String imagebase) {
		this.imagebase = imagebase;
	}
	public static Bitmap decodeStream(Context context, InputStream b64in, int reqWidth, int reqHeight) {
		Bitmap b64 = null;
		try {
			// First decode with inJustDecodeBounds=true to check dimensions
			final BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			// The stream is read twice, so it must support reset. ByteArrayInputStream rewinds to
			// its start; a stream that cannot reset throws IOException, and the method returns
			// null.
			BitmapFactory.decodeStream(b64in, null, options);

			// Calculate inSampleSize
			int divide=1;
			// divide is the largest power of two that keeps the decoded image at least reqWidth x
			// reqHeight. For a 1000x800 source and a 200x100 request, 500x400 fits, so divide is
			// 2. Then 250x200 fits, so it becomes 4, and 125 is below 200, so it stops at 4.
			if(options.outWidth/2/divide >= reqWidth && options.outHeight/2/divide >= reqHeight) divide=2;
			while(options.outWidth/2/divide >= reqWidth && options.outHeight/2/divide >= reqHeight)
			{
				divide*=2;
			}
			
			// Decode bitmap with inSampleSize set
			b64in.reset();
			options.inJustDecodeBounds=false;
			options.inSampleSize=divide;
			b64 = BitmapFactory.decodeStream(b64in, null,options);
		}
		catch (OutOfMemoryError oom)
		{
			Log.e("TeslaScada2Runtime",oom.getMessage());
			Toast.makeText(context, oom.getMessage(), Toast.LENGTH_LONG).show();
		}catch (IOException e) {
			Log.e("TeslaScada2Runtime",e.getMessage());
		}
		return b64;
	}
	public static Bitmap decodeToImage(String imageString, Context context, int width, int height) {
		Bitmap b64 = null;
		try {
			// Any failure, such as invalid Base64, is logged and yields null.
			byte[] bytearray = Base64.decode(imageString, Base64.DEFAULT);
			final InputStream b64in=new ByteArrayInputStream(bytearray);
			b64=decodeStream(context,b64in,width,height);
			b64in.close();
		} catch (Exception e) {
			Log.e("TeslaScada2Runtime", "Can't decode String");
		}
		return b64;
	}
}
