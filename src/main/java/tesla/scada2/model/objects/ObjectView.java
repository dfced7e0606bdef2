/*
 * Base model for one object on a SCADA display screen. Its geometry, properties and script names
 * are read through the Simple XML and Gson annotations, then drawn as two nested Android
 * RelativeLayouts. initdraw creates the views and setNode lays them out: the inner node carries
 * the static angle, and the outer rotatednode is placed at posx/posy and takes the tag-driven
 * rotation, motion, flash and visibility. registerTags binds each property to its project tag and
 * subscribes this object, so TagChanged only raises the update flag and setNode clears it. Scripts
 * are looked up by name and picked by execution type, and setField/getField let scripts read and
 * write named fields, with user-defined properties as the fallback.
 */
package tesla.scada2.model.objects;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementMap;
import org.simpleframework.xml.Root;

import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.OnTagChangedObserver;
import tesla.scada2.model.Script;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FlashProperty;
import tesla.scada2.model.properties.MotionProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.RotationProperty;
import tesla.scada2.model.properties.VisibilityProperty;
import tesla.scada2.model.properties.ranges.UDProperty;
import tesla.scada2.view.utils.StringUtils;

/**
 * Acts as a tag observer; the update flag is its dirty marker, set by setters, tag binding and
 * TagChanged, and cleared only in setNode.
 */
@Root
public class ObjectView implements OnTagChangedObserver {
	@Expose
	@Attribute
	private String name;
	@Expose
	@Attribute
	protected double posx;
	@Expose
	@Attribute
	protected double posy;
	@Expose
	@Attribute
	protected double width;
	@Expose
	@Attribute
	protected double height;
	@Expose
	@Attribute(required=false)
	protected int angle;
	/**
	 * Exposed to Gson but carries no XML annotation, so XML loading leaves it at the empty
	 * default.
	 */
	@Expose
	protected String __type="";
	/**
	 * Keyed by each property class's propertyname constant; lookups cast the value to that
	 * concrete class, so the key and the stored type must agree.
	 */
	@Expose
	@ElementMap(entry="property", key="key", attribute=true, inline=true, required=false)
	private Map<String, Property> properties;
	
	/**
	 * Holds script names only; every use resolves them again through the project's getScriptByName
	 * and skips names that do not resolve.
	 */
	@ElementList(required=false)
	private ArrayList<String> scripts;
	/**
	 * Consulted by setField/getField only for names that are not constants of Fields; may stay
	 * null when the XML has no such list.
	 */
	@ElementList(required=false)
	private ArrayList<UDProperty> udproperties;
	/**
	 * Inner layout holding the drawn content; it receives the static angle, while rotatednode
	 * wraps it, sits at posx/posy and takes the dynamic transforms.
	 */
	protected ViewGroup node;
	protected ViewGroup rotatednode;
	private String groupname="";
	/**
	 * Starts true so the first layout pass always runs.
	 */
	private boolean update=true;
	/**
	 * copyproperties writes into this object, so it must be non-null before copy is called; the
	 * same instance is returned by every copy.
	 */
	protected ObjectView copyobject;
	@Attribute(required=false)
	protected boolean lock;
	/**
	 * Shared by all objects and set by InitDisplayScreens; initdraw passes it to CreateView, so
	 * InitDisplayScreens must run first.
	 */
	protected static DisplayScreens context;
	/**
	 * Scratch arrays shared by all callers: getColors and getPositions overwrite them and return
	 * them, so a result must be used before the next call.
	 */
	static int [] colors=new int [4];
	static float [] positions=new float[4];
	static int [] colors5=new int [5];
	static float [] positions5=new float[5];
	static Rect bounds=new Rect();
	
	public static String THIS="this";
	
	/**
	 * Byte codes for the 3D or 2D drawing style.
	 */
	protected class Type3D {
		protected static final byte D3=0;
		protected static final byte D2=1;
	}

	/**
	 * Names reachable through setField/getField; contains tests membership by exact name, and the
	 * base switches handle only a few of them, sending the rest to their default branch.
	 */
	public enum Fields {
		name, posx, posy,
		width, height, angle, update, text, unit,
		interval, usedigital, color, fillcolor,
		cornerradius, glass, inner, textcolor, type3d,
		fonttype, fontsize, textplacement, animation,
		redcolortagstring, bluecolortagstring,
		greencolortagstring, opacitycolortagstring,
		aspectratio, format, fill, gridcolor, linestyle,
		gridlinewidth, vertically, maximum, minimum,
		markcolor, side, bordercolor, linewidth,
		beginmarker, endmarker, title, titlefontsize,
		unackcolor, ackcolor, timeformat, nameenable,
		timeenable, typeenable, priorityenable,
		messageenable, valueenable, acktimeenable,
		namewidth, timewidth, typewidth, prioritywidth,
		messagewidth, valuewidth, acktimewidth,
		nametitle, timetitle, typetitle, prioritytitle,
		messagetitle, valuetitle, acktimetitle,
		rotation, historydbname, title2, decimalpos,
		transparent, datecolumnwidth, timecolumnwidth,
		othercolumnwidth, autorefresh, orderby,
		falsecolor, truecolor, expandedtype, simultaneously,
		recipename, parametercolumn, valuecolumn, dbcolumn,
		usedb, namecolumnwidth, rownumber, uselegends,
		donut, type, duration, useborder, scale2,
		scale3, scaleinterval1, scaleinterval2,
		scaleinterval3, sizemarkers1, sizemarkers2,
		sizemarkers3, usedigit, min, max, timertagname,
		repeat, inclined, startangle, rotationangle,
		textneutral, clicktype, texton, textoff,
		ratio, vertical, horizontally, defaulttimeperiod,
		begin, end, gridwidth, gridheight, gridlinecolor,
		gridlinestyle, gridfontsize, indicatorcolor,
		security, url, username, password, motiondetect,
		tagname, autosaveimage, savecondition, diff,
		visibilityvalue, odooerpname, modelname, selectrowfield,
		selectrowvalue, underline, usecolorrectangle,
		databasename, columnwidth, columnwidtharray,
		tablename, speed, trueflashduration, falseflashduration,
		usefile, editable, filename, begindatetime, enddatetime,
		enbegin, enprend, enprbegin, enend, beginpriority, endpriority,
		tagxname, maximumx, minimumx, onlyactivestate,
		textbefore, textafter, onlyunack, disablesavereport,
		disableprint, usetitle, resultset, csv, number,
		legends, defaulttext, eventscount
	}
	
	/**
	 * No-argument path used when deserializing; properties and scripts start empty, and
	 * udproperties stays null unless the XML fills it.
	 */
	public ObjectView()
	{
		properties=new HashMap<String, Property>();
		scripts=new ArrayList<String>();
		InitFlash();
	}
	
	private void InitFlash() {	}

	/**
	 * scripts stays null here, so every script method returns early until setScripts is called.
	 */
	public ObjectView(String name, int width, int height)
	{
		this.name=name;
		this.width=width;
		this.height=height;
		properties=new HashMap<String, Property>();
		InitFlash();
	}
	
	/**
	 * Copies only name and size; position, angle, properties and scripts are not taken over, and a
	 * null source leaves properties null.
	 */
	public ObjectView(ObjectView source)
	{
		if(source==null) return;
		this.name=source.name;
		this.width=source.width;
		this.height=source.height;
		properties=new HashMap<String, Property>();
	}
	
	/**
	 * Clears the old children when views are reused and creates both layouts if either is missing;
	 * width and height are then held at 2 or more.
	 */
	public void initdraw()
	{
		if(this.node!=null)
		{
			this.node.removeAllViews();
		}
		if(this.node==null || rotatednode==null) CreateView(context);
		if(width<2) width=2;
		if(height<2) height=2;
	}
	
	
	public static void InitDisplayScreens(DisplayScreens context)
	{
		ObjectView.context=context;
	}
	
	public void CreateView(Context context)
	{
		node = new RelativeLayout(context); 
		rotatednode = new RelativeLayout(context); 
	}
	
	/**
	 * Sizes go through the angle-aware setters, so scaling follows the visible axes; for example
	 * width 100 and posx 20 with ratiox 1.5 give 150 and 30, and the rotation pivots and motion
	 * ranges are scaled by the same ratios.
	 */
	public void ScaleObjectView(double ratiox, double ratioy)
	{
		this.setWidth(this.getWidth()*ratiox);
		this.setHeight(this.getHeight()*ratioy);
		posx=posx*ratiox;
		posy=posy*ratioy;
		RotationProperty prop = (RotationProperty) this.getProperties().get(RotationProperty.propertyname);
		if (prop != null)
		{
			prop.ScalePivots(ratiox, ratioy);
		}
		MotionProperty mprop = (MotionProperty) this.getProperties().get(MotionProperty.propertyname);
		if (mprop != null)
		{
			mprop.ScaleMotion(ratiox, ratioy);
		}
	}

	public void drawObject(){}
		
	/**
	 * Returns the shared colors array, not a new one.
	 */
	static int[] getColors(int thisstate1color,int thisstate2color,int mainstate1color, int mainstate2color)
	{
		colors[0]=thisstate1color;
		colors[1]=thisstate2color;
		colors[2]=mainstate1color;
		colors[3]=mainstate2color;
		return colors;
	}

	static int[] getColors(int color4,int colors3,int colors1, int colors2, int color5)
	{
		colors5[0]=color4;
		colors5[1]=colors3;
		colors5[2]=colors1;
		colors5[3]=colors2;
		colors5[4]=color5;
		return colors5;
	}

	/**
	 * Unlike getColors and getPositions, this and getPositions2 return a new array on every call.
	 */
	static int[] getColors2(int fromcolor,int tocolor)
	{
		return new int[]{fromcolor, tocolor};
	}
	
	static float[] getPositions2(float start,float ende)
	{
		return new float[]{start, ende};
	}

	static float[] getPositions(float thisstate1pos, float thisstate2pos, float mainstate1pos, float mainstate2pos)
	{
		positions[0]=thisstate1pos;
		positions[1]=thisstate2pos;
		positions[2]=mainstate1pos;
		positions[3]=mainstate2pos;
		return positions;
	}

	static float[] getPositions(float pos4, float pos3, float pos1, float pos2, float pos5)
	{
		positions5[0]=pos4;
		positions5[1]=pos3;
		positions5[2]=pos1;
		positions5[3]=pos2;
		positions5[4]=pos5;
		return positions5;
	}

	//Apply the static angle to the inner node and shift it back into its bounds
		public void CheckRotation() 
		{
			// With the pivot at the top-left corner, a 90 turn swings the content to the left of
			// the origin, 180 up and left, and 270 above it, so the translations shift it back.
			// For example width 100, height 40 and angle 90 make getWidth return 40, and the
			// content lying in x from -40 to 0 moves to 0 to 40. Other angles rotate without a
			// shift.
			if (node==null) return;
			node.setPivotX(0);//must be zero to enable correct rotation
			node.setPivotY(0);//must be zero to enable correct rotation
			node.setRotation(angle);
			switch (angle) {
			case 90:
				node.setTranslationX((float)this.getWidth());
				break;
			case 180:
				node.setTranslationX((float)this.getWidth());
				node.setTranslationY((float)this.getHeight());
				break;
			case 270:
				node.setTranslationY((float)this.getHeight());
				break;
			}
			return;
		}
		
		/**
		 * Moves the outer layout by the offsets the MotionProperty derives from the current tag
		 * value; an unbound tag or one without a value leaves the previous translation in place.
		 */
		private void CheckDynamicMotion()
	    {
	    	MotionProperty prop = (MotionProperty) this.getProperties().get(MotionProperty.propertyname);
	    	if (prop == null || node==null) return;
			//check if the tag is assigned and exists
	    	Tag inputtag = prop.getTag();
	    	if (inputtag == null || inputtag.getValue()==null || inputtag.getValue().getValue()==null)
	    		return;
	    	rotatednode.setTranslationX(prop.getTranslationX(inputtag.getValue()));
	    	rotatednode.setTranslationY(prop.getTranslationY(inputtag.getValue()));
	    }
		
		// get the rotation property and check the dynamic pivot values
		private void CheckDynamicRotation()
		{
			RotationProperty prop = (RotationProperty) this.getProperties().get(RotationProperty.propertyname);
			if (prop == null || node==null) return;
			//check if the tag is assigned and exists
			Tag inputtag = prop.getTag();
			if (inputtag == null || inputtag.getValue()==null || inputtag.getValue().getValue()==null)
				return;
			// Maps the tag value linearly from the value range onto the angle range: with values 0
			// to 100, angles 0 to 180 and a tag value of 25, this gives 25*180/100 = 45, then adds
			// the minimum angle. If both value limits are equal, the double division yields an
			// infinite or NaN angle.
			double angle =((inputtag.getValue().doubleValue() - prop.getRotationvaluemin()) * (prop.getRotationanglemax()-prop.getRotationanglemin())) / (prop.getRotationvaluemax() - prop.getRotationvaluemin());
			angle=prop.getRotationanglemin()+angle;
			// The pivot is shifted by offsetX/offsetY, which return 0 here and can be overridden
			// to account for content offsets.
			rotatednode.setPivotX((float) prop.getPivotx()+offsetX());
			rotatednode.setPivotY((float) prop.getPivoty()+offsetY());
			rotatednode.setRotation((float) angle);
		}
		
		public float offsetX(){return 0;}
		public float offsetY(){return 0;}

		public ObjectView copy() {
			return this.copyproperties();
		}

		/**
		 * Geometry is copied field by field, while each Property copies itself into the new map
		 * through its own copy method, so the result holds whatever entries those methods add.
		 */
		protected ObjectView copyproperties() {
			this.copyobject.posx=this.posx;
			this.copyobject.posy=this.posy;
			this.copyobject.width=this.width;
			this.copyobject.height=this.height;
			this.copyobject.name=this.name;
			this.copyobject.angle=this.angle;
			Map<String, Property> copyproperties = new HashMap<String, Property>();
			Collection<Property> propertiesitems=this.properties.values();
			for (Property property : propertiesitems) {
				property.copy(copyproperties);
			}
			this.copyobject.setProperties(copyproperties);
			return this.copyobject;
		}

		public String getName() {
			return name;
		}
		
		/**
		 * Resolves name patterns in the stored name through StringUtils.replacenamepattern.
		 */
		public String getFullName()
		{
			return StringUtils.replacenamepattern(this, name);
		}

		public void setName(String name) {
			this.name = name;
		}

		public double getPosx() {
			return posx;
		}

		public void setPosx(double posx) {
			update=true;
			this.posx = posx;
		}

		public double getPosy() {
			return posy;
		}

		public void setPosy(double posy) {
			update=true;
			this.posy = posy;
		}

		/**
		 * Returns the on-screen width: at 90 or 270 the stored height lies horizontally, so width
		 * 100 and height 40 at angle 90 give 40.
		 */
		public double getWidth() {
			switch (angle) {
			case 90:
			case 270:
				return height;
			default:
				break;
			}
			return width;
		}

		/**
		 * Negative widths are clamped to 0, and the value goes into whichever stored field is
		 * horizontal at the current angle.
		 */
		public void setWidth(double width) {
			android.util.Log.d("TeslaScada2Runtime","Set width");
			update=true;
			if(width<0) width=0;
			switch (angle) {
			case 90:
			case 270:
				height=width;
				break;
			default:
				this.width = width;
				break;
			}
		}

		public double getHeight() {
			switch (angle) {
			case 90:
			case 270:
				return width;
			default:
				break;
			}
			return height;
		}

		/**
		 * Mirror of setWidth: clamps to 0 and writes the stored field that is vertical at the
		 * current angle.
		 */
		public void setHeight(double height) {
			update=true;
			if(height<0) height=0;
			switch (angle) {
			case 90:
			case 270:
				width=height;
				break;
			default:
				this.height = height;
				break;
			}
			
		}
		
		/**
		 * Both end coordinates use the visible, angle-swapped size.
		 */
		public double getPosendx()
		{
			return posx+this.getWidth();
		}

		public double getPosendy()
		{
			return posy+this.getHeight();
		}
		
		@Override
		public String toString() {
			return this.name;
		}
		
		/**
		 * Prints the stored width and height, not the angle-swapped ones.
		 */
		public String toFullString() {
			return "Posx="+Double.toString(posx)+
						" Posy="+Double.toString(posy)+
						" Width="+Double.toString(width)+
						" Height="+Double.toString(height);
		}

		public int getAngle() {
			return angle;
		}

		/**
		 * Stores any integer unchanged; CheckRotation only shifts content for 90, 180 and 270,
		 * whereas setField accepts only 0, 90, 180 or 270.
		 */
		public void setAngle(int angle) {
			update=true;
			this.angle = angle-0;
		}
		
		/**
		 * Steps through 0, 90, 180 and 270, wrapping 270 back to 0; RotateCounterClockwise wraps 0
		 * to 270.
		 */
		public void RotateClockwise()
		{
			update=true;
			angle +=90;
			if(angle>=360)
				angle=0;
		}
		
		public void RotateCounterClockwise()
		{
			update=true;
			angle -=90;
			if(angle<0)
				angle=270;
		}

		public Map<String, Property> getProperties() {
			return properties;
		}

		public void setProperties(Map<String, Property> properties) {
			this.properties = properties;
		}

		/**
		 * Returns the outer layout, which is what gets added to the screen and receives clicks.
		 */
		public ViewGroup getNode() {
			return this.rotatednode;
		}
		
		/**
		 * Needs both layouts from initdraw; this method clears the dirty flag, applies the static
		 * angle, nests node in rotatednode, sizes the outer layout to the visible size at
		 * posx/posy, and then applies the tag-driven properties.
		 */
		public void setNode()
		{
			this.update=false;
			this.CheckRotation();
			RelativeLayout.LayoutParams flparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,  RelativeLayout.LayoutParams.WRAP_CONTENT);
			if(angle==90 || angle==270)
			{
				// The cast binds before the multiplication, so width 100.7 becomes 100 and then
				// 10000000.
				flparams.rightMargin =(int) width*100000;
				flparams.bottomMargin=(int) height*100000;
			}
			node.setLayoutParams(flparams);
			// Removing the children first lets setNode run repeatedly; without it, addView would
			// reject node because it already has this parent.
			rotatednode.removeAllViews();
			rotatednode.addView(node);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) this.getWidth(), (int)this.getHeight());
			params.leftMargin = (int) this.getPosx();
			params.topMargin = (int) this.getPosy();
			rotatednode.setLayoutParams(params);
			this.CheckCommonProperties();
		}

		/**
		 * Runs rotation, then motion, flash and visibility; each one returns early when its
		 * property or tag is missing.
		 */
		protected void CheckCommonProperties() 
		{
			CheckDynamicRotation();
		    CheckDynamicMotion();
		    CheckFlash();
		    CheckVisibility();
		}
		
		/**
		 * A false result uses GONE, so the object also gives up its layout space, not just its
		 * pixels.
		 */
		private void CheckVisibility()
		{
	    	VisibilityProperty prop=(VisibilityProperty)this.getProperties().get(VisibilityProperty.propertyname);
	    	if (prop == null || node==null) return;
			Tag inputtag =prop.getTag();
			if(inputtag==null) return;
			if(prop.getVisibility(inputtag.getValue()))
				rotatednode.setVisibility(View.VISIBLE);
			else
				rotatednode.setVisibility(View.GONE);
		}
		
		/**
		 * Every call clears the running animation, then starts a new alpha blink from 0 to 1 and
		 * back, repeating without end, when the property reports a positive duration for the tag
		 * value; a duration of 0 or less leaves the object steady.
		 */
		private void CheckFlash()
		{
	    	FlashProperty prop=(FlashProperty)this.getProperties().get(FlashProperty.propertyname);
	    	if (prop == null || node==null) return;
			Tag trueflashtag =prop.getTag();
			if(trueflashtag==null) return;
			int animationduration= prop.getFlashDuration(trueflashtag.getValue());
			rotatednode.clearAnimation(); 
			if (animationduration>0) {
				Animation anim = new AlphaAnimation(0.0f, 1.0f);
			    anim.setDuration(animationduration);
			    anim.setRepeatMode(Animation.REVERSE);
			    anim.setRepeatCount(Animation.INFINITE);
			    rotatednode.startAnimation(anim);
			}

		}
		
		public boolean isUpdate() {
			return update;
		}

		public void setUpdate(boolean update) {
			this.update = update;
		}
	
		public boolean isUpdatefunction() {
			return false;
		}
	
		public void setUpdatefunction(boolean updatefunction) {
		}

		/**
		 * Hands this object to every resolved script and runs it, whatever its type; only type 0
		 * scripts are marked with setUpdatestscript, and only while the update flag is set.
		 */
		public void UpdateSTScripts() {
			if(this.getScripts()==null)return;
			for(String scriptname : this.getScripts())
			{
				Script script= MainActivity.getProject().getScriptByName(scriptname);
				if(script== null) continue;
				if (update)
				{
					if(script.getExtype()==0)
					{
						script.setUpdatestscript(true);
					}
				}
	    		script.setThisobject(this);
	    		script.RunSTScript();
			}
		}

		/**
		 * Resolves each property's tag name in the project; matches are bound and this object
		 * subscribes to them, while unknown names leave the property's tag as it was. Setting
		 * update forces a redraw with the new bindings.
		 */
		public void registerTags() {
			this.update=true;
			Collection<Property> visibleproperties= this.properties.values();
			for(Property prop : visibleproperties)
			{
				Tag tag=MainActivity.getProject().getTagByName(prop.getTagname());
				if(tag!=null)
				{
					prop.setTag(tag);
					tag.registerObserver(this);
				}
			}
		}
		
		/**
		 * Clears any flash animation on the outer layout, unbinds each bound tag and unsubscribes
		 * from it.
		 */
		public void deregisterTags() {
			if(this.getNode()!=null) this.getNode().clearAnimation();
			this.update=true;
			Collection<Property> visibleproperties= this.properties.values();
			for(Property prop : visibleproperties)
			{
				Tag tag=prop.getTag();
				if(tag!=null)
				{
					prop.setTag(null);
					tag.deregisterObserver(this);
				}
			}
		}

		/**
		 * The creation script runs before the type 0 scripts register their tags and run once, so
		 * those first runs see whatever the creation script set.
		 */
		public void registerScriptTagsAndRunCreateScript() {
			if(this.getScripts()==null) return;
			// script type 1: run on creation
			Script createscript=this.getScript((short) 1);
			if (createscript!= null)
			{
				createscript.setUpdatestscript(true);
				createscript.setThisobject(this);
				createscript.RunSTScript();
			}
			for(String scriptname : this.getScripts())
			{
				Script script= MainActivity.getProject().getScriptByName(scriptname);
				if(script== null) continue;
				if(script.getExtype()==0)
				{
			    	script.setThisobject(this);
			    	script.registerTags();
					script.RunSTScript();
				}
			}
		}
		
		/**
		 * The destruction script runs while the script tags are still registered; only after that
		 * are they deregistered.
		 */
		public void deregisterScriptTagsAndRunDestroyScript() {
			if(this.getScripts()==null) return;
			// script type 2: run on destruction
			Script destroyscript=this.getScript((short) 2);
			if (destroyscript!= null)
			{
				destroyscript.setUpdatestscript(true);
				destroyscript.setThisobject(this);
				destroyscript.RunSTScript();
			}
			for(String scriptname : this.getScripts())
			{
				Script script= MainActivity.getProject().getScriptByName(scriptname);
				if(script== null) continue;
		    	script.setThisobject(this);
				script.deregisterTags();
			}
		}

		/**
		 * getNode must already return a layout, so initdraw has to run first; a click runs the
		 * type 3 script.
		 */
		public void setFunctions() {
			this.getNode().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					checkclickscript();
				}	
			});
		}

		protected void checkclickscript() {
			// script type 3: run on click
			Script clickscript=this.getScript((short) 3);
			if (clickscript!= null)
			{
				clickscript.setUpdatestscript(true);
				clickscript.setThisobject(this);
				clickscript.RunSTScript();
			}
		}

		/**
		 * Returns the first script in list order whose execution type matches, or null if none
		 * does.
		 */
		private Script getScript(short Extype)
		{
			if(this.getScripts()==null) return null;
			for(String scriptname : this.getScripts())
			{
				Script script= MainActivity.getProject().getScriptByName(scriptname);
				if(script== null)
					continue;
				if(script.getExtype()==Extype) return script;
			}
			return null;
		}

		/**
		 * Only marks the object dirty; the caller redraws through setNode when isUpdate reports
		 * true.
		 */
		@Override
		public void TagChanged() {
			update=true;
		}

		/**
		 * Names outside Fields go to the first user-defined property with that name and store the
		 * value's string form. Fields names the switch does not handle return false. The width and
		 * height cases write the stored fields directly, with no angle swap and no clamp, so at
		 * angle 90 setting width changes what getHeight reports. An angle other than 0, 90, 180 or
		 * 270 is ignored but still returns true.
		 */
		public boolean setField(String fieldname, Value value) {
			update=true;
			if (!contains(fieldname))
				{
				if (this.getUdproperties() == null || this.getUdproperties().isEmpty()) return false;
					for(UDProperty prop: this.getUdproperties())
					{
						if(fieldname.equals(prop.getProperty()))
						{
							prop.setValue(value.toString());
							return true;
						}
					}
				return false;
				}
			// valueOf cannot fail here because contains has already matched an enum name.
			switch (Fields.valueOf(fieldname)) {
			case posx:
				posx=value.doubleValue();
				break;
			case posy:
				posy=value.doubleValue();
				break;
			case width:
				width=value.doubleValue();
				break;
			case height:
				height=value.doubleValue();
				break;
			case angle:
				if (value.intValue()==0 || value.intValue()==90 || value.intValue()==180 || value.intValue()==270)
					this.angle=value.intValue();
				break;
			case update:
				this.update=value.booleanValue();
				break;
			case visibilityvalue:
				VisibilityProperty visibilityproperty=(VisibilityProperty)this.getProperties().get(VisibilityProperty.propertyname);
				if(visibilityproperty!=null)
					visibilityproperty.setValue(value.toString());
				break;
			case trueflashduration: 
				FlashProperty trueflashproperty=(FlashProperty)this.getProperties().get(FlashProperty.propertyname);
				if(trueflashproperty!=null)
					trueflashproperty.setTrueflashduration(value.intValue());
				break;
			case falseflashduration: 
				FlashProperty falseflashproperty=(FlashProperty)this.getProperties().get(FlashProperty.propertyname);
				if(falseflashproperty!=null)
					falseflashproperty.setFalseflashduration(value.intValue());
				break;
			default:
				return false;
			}
			return true;
		}

		/**
		 * Linear, case-sensitive scan over the enum names.
		 */
		private boolean contains(String fieldname) {
			for(Fields c : Fields.values())
			{
				if (c.name().equals(fieldname))
					return true;
			}
			return false;
		}
		
		/**
		 * Mirrors setField: unknown names fall back to user-defined properties, and unmatched or
		 * unhandled names return null. When the flash or visibility property is missing, a Value
		 * with nothing set is returned. The name case reports the pattern-resolved full name.
		 */
		public Value getField(String fieldname)
		{
			Value fieldvalue=new Value();
			if (!contains(fieldname))
			{
				if (this.getUdproperties() == null || this.getUdproperties().isEmpty()) return null;
				for(UDProperty prop: this.getUdproperties())
				{
					if(fieldname.equals(prop.getProperty()))
					{
						fieldvalue.setValue(prop.getValue());
						return fieldvalue;
					}
				}
				return null;
			}
			// value types: 0 boolean, 3 integer, 6 double, 7 string
			switch (Fields.valueOf(fieldname)) {
			case posx:
				fieldvalue.setValue(Value.DataType.Double,Double.valueOf(posx));
				break;
			case posy:
				fieldvalue.setValue(Value.DataType.Double,Double.valueOf(posy));
				break;
			case width:
				fieldvalue.setValue(Value.DataType.Double,Double.valueOf(width));
				break;
			case height:
				fieldvalue.setValue(Value.DataType.Double,Double.valueOf(height));
				break;
			case angle:
				fieldvalue.setValue(Value.DataType.Integer,Integer.valueOf(angle));
				break;
			case update:
				fieldvalue.setValue(Value.DataType.Boolean,Boolean.valueOf(this.update));
				break;
			case visibilityvalue:
				VisibilityProperty visibilityproperty=(VisibilityProperty)this.getProperties().get(VisibilityProperty.propertyname);
				if(visibilityproperty!=null)
					fieldvalue.setValue(Value.DataType.String,visibilityproperty.getValue());
				break;
			case trueflashduration: 
				FlashProperty trueflashproperty=(FlashProperty)this.getProperties().get(FlashProperty.propertyname);
				if(trueflashproperty!=null)
					fieldvalue.setValue(Value.DataType.Integer,Integer.valueOf(trueflashproperty.getTrueflashduration()));
				break;
			case falseflashduration: 
				FlashProperty falseflashproperty=(FlashProperty)this.getProperties().get(FlashProperty.propertyname);
				if(falseflashproperty!=null)
					fieldvalue.setValue(Value.DataType.Integer,Integer.valueOf(falseflashproperty.getFalseflashduration()));
				break;
			case name:
				fieldvalue.setValue(Value.DataType.String,this.getFullName());
				break;
			default:
				return null;
			}
			return fieldvalue;
		}

		/**
		 * Lets each property resolve its value names relative to this object.
		 */
		public void initialPropertyValuesNames() {
			Collection<Property> itemproperties =this.properties.values();
			for(Property prop : itemproperties)
				prop.initialPropertyValuesNames(this);
		}

		public void stopObject() {
		}

		public String getGroupname() {
			return groupname;
		}

		public void setGroupname(String groupname) {
			this.groupname = groupname;
		}
		
		/**
		 * Same pattern resolution as getFullName, applied to the group name.
		 */
		public String getFullGroupname()
		{
			return StringUtils.replacenamepattern(this, groupname);
		}

		/**
		 * Returns null in this class.
		 */
		public String getColor() {
			return null;
		}

		public ArrayList<String> getScripts() {
			return scripts;
		}

		public void setScripts(ArrayList<String> scripts) {
			this.scripts = scripts;
		}

		public void initForCloud() {
		}

		public ArrayList<UDProperty> getUdproperties() {
			return udproperties;
		}

		public void setUdproperties(ArrayList<UDProperty> udproperties) {
			this.udproperties = udproperties;
		}

}
