/*
 * Shows a camera or video source inside the object's node in one of four modes, chosen by the byte
 * field type. Modes 0 and 3 play the url in a looping VideoView, mode 1 shows an MJPEG stream, and
 * mode 2 loads the url in a WebView. The MjpegView for mode 1 is built and started in registerTags
 * and stopped in deregisterTags, so drawObject can add it only after registration. The remaining
 * attributes are stored and exposed through the name-based setField and getField accessors and
 * through plain getters and setters.
 */
package tesla.scada2.model.objects;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.Property;
import tesla.scada2.view.utils.MjpegView;

public class VideoObjectView extends ObjectView 
{
	@Expose
	@Attribute(required = false)
	private boolean security	 	= false;
	@Expose
	@Attribute(required = false)
	private String username;
	@Expose
	@Attribute(required = false)
	private String password;
	@Expose
	@Attribute(required = false)
	private boolean motiondetect	= false;
	
	@Expose
	@Attribute(required = false)
	private String tagname;

	@Expose
	@Attribute(required 		   = false)
	private int interval;

	/**
	 * Neither setField nor registerTags in this class assigns it; only setTag does.
	 */
	private Tag tag;
	
	@Expose
    @Attribute(required 		   = false)
	private boolean autosaveimage	= false;
	
	@Expose
    @Attribute(required 		   = false)
	private int savecondition		= 0;

	@Expose
    @Attribute(required 		   = false)
	private double diff		= 0.0;
    
	@Expose
	@Attribute(required = false)
	private String url 			= "";
	@Expose
	@Attribute(required = false)
	private byte type			= 0;
	
	@Override
	public void initForCloud() 
	{
		__type = "video";
	}

	public VideoObjectView()
	{
	}

	@Override
	public void drawObject() 
	{
        // Mode 2 skips the inherited initdraw but still ends with setNode like every other mode.
        if (type != 2) {
            super.initdraw();
        }
        drawObject(getProperties(), node, width, height, url);
        setNode();
	}

	private void drawObject(Map<String, Property> properties, ViewGroup tabNode, double newwidth, double newheight, String url)
	{
		if (type == (byte)1)
		{
			// view1 exists only after registerTags has run with type 1; before that, mode 1 adds
			// nothing.
			if (view1 != null) {
                tabNode.addView(view1);
            }
		}
		else if (type == (byte)2)
		{
			WebView web = new WebView(context);
			web.setWebViewClient(new WebViewClient() 
			{
				public void onPageFinished(WebView view, String url) 
				{
					// Flags the object through setUpdate once the page has finished loading.
					VideoObjectView.this.setUpdate(true);
				}
			});

			web.setHorizontalScrollBarEnabled(false);
			web.setVerticalScrollBarEnabled(false);
			// Zero alpha makes the WebView background fully transparent.
			web.setBackgroundColor(0x00000000);
			web.getSettings().setBuiltInZoomControls(true);
			web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			web.loadUrl(url);
			
			// Removes the first child only when the node already holds more than one, so a node
			// that starts with at most two children stays at two or fewer across redraws.
			if (tabNode.getChildCount() > 1)
				tabNode.removeViewAt(0);
			tabNode.addView(web);
		}
		else if (type == (byte)0 || type == (byte)3)
		{
			VideoView videoview = new VideoView(context);
			Uri video = Uri.parse(url);
			// The controller is attached and focus requested before the URI is set; playback
			// itself waits for onPrepared.
			videoview.setMediaController(new MediaController(context));
			videoview.requestFocus();
			videoview.setVideoURI(video);
			videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() 
			{
			  public void onPrepared(MediaPlayer mp) 
			  {
			    // Loop the video
			    mp.setLooping(true);
			    // Starting here rather than right after setVideoURI means playback begins only
			    // once the player is prepared, and looping makes it restart at the end.
			    videoview.start();
			  }
			});
			tabNode.addView(videoview);
		}
	}

	/**
	 * MJPEG stream view for mode 1; null until registerTags runs with type 1.
	 */
	MjpegView view1;
	
	@Override	
	public void registerTags() 
	{
		super.registerTags();
		initialvide();
	}
	
	/**
	 * Returns at once for every mode except 1. Otherwise each call builds a new MjpegView from url
	 * and starts streaming; setField for tagname calls deregisterTags first, which stops the
	 * previous stream.
	 */
	private void initialvide()
	{
		if (type != (byte)1) return;
		view1 = new MjpegView(context);
		view1.setAdjustHeight(true);
		view1.setMode(1);
		view1.setUrl(url);
		view1.setRecycleBitmap(true);
		view1.startStream();
	}
	
	public void deregisterTags() 
	{
		super.deregisterTags();
		stopVideo();
	}
	
	/**
	 * Does nothing when no stream view has been created.
	 */
	private void stopVideo()
	{
		if (view1 == null) return;
		if (view1 != null) view1.stopStream();		
	}
	
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public boolean isSecurity() {
		return security;
	}

	public void setSecurity(boolean security) {
		this.security = security;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isMotiondetect() {
		return motiondetect;
	}

	public void setMotiondetect(boolean motiondetect) {
		this.motiondetect = motiondetect;
	}

	public String getTagname() {
		return tagname;
	}

	public void setTagname(String tagname) {
		this.tagname = tagname;
	}

	public Tag getTag() {
		return tag;
	}

	public void setTag(Tag tag) {
		this.tag = tag;
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public boolean isAutosaveimage() {
		return autosaveimage;
	}

	public void setAutosaveimage(boolean autosaveimage) {
		this.autosaveimage = autosaveimage;
	}

	public int getSavecondition() {
		return savecondition;
	}

	public void setSavecondition(int savecondition) {
		this.savecondition = savecondition;
	}

	public double getDiff() {
		return diff;
	}

	public void setDiff(double diff) {
		this.diff = diff;
	}

    @Override
    public boolean setField(String fieldname, Value value) {
        if (super.setField(fieldname, value))
            return true;
        switch (Fields.valueOf(fieldname)) {
            case security:
                this.security = value.booleanValue();
                break;
            case url:
                this.url = value.toString();
                break;
            case type:
                // Changing the type does not redraw. The new mode applies on the next drawObject,
                // and mode 1 also needs registerTags to create its stream view.
                this.type = value.byteValue();
                break;
            case username:
                this.username = value.toString();
                break;
            case password:
                this.password = value.toString();
                break;
            case motiondetect:
                this.motiondetect = value.booleanValue();
                break;
            case tagname:
                this.tagname = value.toString();
                // A new tag name re-runs registration: deregisterTags stops the current MJPEG
                // stream, and registerTags starts a new one from url when type is 1.
                deregisterTags();
                registerTags();
                break;
            case interval:
                this.interval = value.intValue();
                break;
            case autosaveimage:
                this.autosaveimage = value.booleanValue();
                break;
            case savecondition:
                this.savecondition = value.intValue();
                break;
            case diff:
                this.diff = value.doubleValue();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public Value getField(String fieldname) {
        Value value = super.getField(fieldname);
        if (value != null)
            return value;
        value = new Value();
        switch (Fields.valueOf(fieldname)) {
            case security:
                value.setValue(Value.DataType.Boolean, Boolean.valueOf(this.security));
                break;
            case url:
                value.setValue(Value.DataType.String, this.url);
                break;
            case type:
                value.setValue(Value.DataType.Byte, Byte.valueOf(this.type));
                break;
            case username:
                value.setValue(Value.DataType.String, this.username);
                break;
            case password:
                value.setValue(Value.DataType.String, this.password);
                break;
            case motiondetect:
                value.setValue(Value.DataType.Boolean, Boolean.valueOf(this.motiondetect));
                break;
            case tagname:
                value.setValue(Value.DataType.String, this.tagname);
                break;
            case interval:
                value.setValue(Value.DataType.Integer, Integer.valueOf(this.interval));
                break;
            case autosaveimage:
                value.setValue(Value.DataType.Boolean, Boolean.valueOf(this.autosaveimage));
                break;
            case savecondition:
                value.setValue(Value.DataType.Integer, Integer.valueOf(this.savecondition));
                break;
            case diff:
                value.setValue(Value.DataType.Double, Double.valueOf(this.diff));
                break;
            default:
                return null;
        }
        return value;
    }
	
}
