package tesla.scada2.model.properties;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Value;
import tesla.scada2.model.Window;
import tesla.scada2.model.objects.ObjectView;
import tesla.scada2.view.utils.ProjectDialogs;
import tesla.scada2.view.utils.StringUtils;

/**
 * Click, press and release actions of a button, chosen by functiontype and mostly applied to the
 * bound tag.
 */
public class ButtonControlProperty extends Property {
	//Public static property name - set here and only here !!!	
	@Expose
	public static String propertyname="buttoncontrol";

	private static final String Tag = "ButtonControlProperty";
	@Expose
	@Attribute(required = false)
	private int functiontype;
	@Expose
	@Attribute(required = false)
	private String value=null;//The value to write to the tag
	@Expose
	@Attribute(required = false)
	private String title=null;//Can have a title in running mode
	@Expose
	@Attribute(required = false)
	private String screenname;//The name of the screen to call
	private boolean popupcalled;
	@Expose
	@Attribute(required = false)
	private String command;
	/**
	 * Both fields are static, so they are shared by every button.
	 */
	public static Dialog popupstagecalled=null;//The stage that contain the popup called

	public static boolean somepopupcalled=false;//While set, no new window is opened


	/**
	 * Builds a new instance, lets the parent fill the inherited fields, then stores it under
	 * "buttoncontrol".
	 */
	public void copy(Map<String, Property> properties) {
		copyproperty=new ButtonControlProperty();
		//Call super
		super.copy(properties);
		//Specialize
		((ButtonControlProperty)copyproperty).functiontype=functiontype;
		((ButtonControlProperty)copyproperty).value=value;
		((ButtonControlProperty)copyproperty).title=title;
		((ButtonControlProperty)copyproperty).screenname=screenname;
		((ButtonControlProperty)copyproperty).command=command;

		//Finish
		properties.put(propertyname,((ButtonControlProperty)copyproperty));
	}

	/**
	 * Nothing happens without a project. Types below 6 write to the tag and need one, while 6 and
	 * above work on screens or the app and do not.
	 */
	public void setClick(DisplayScreens scr) {
		if (MainActivity.getProject()==null) return;
		if ((tag==null)&&(functiontype<6)) return;
		switch(functiontype) {
		case 10:{
			//Stop all connections and exit

			if (scr==null) return;
			// Connections are stopped before the activities finish and the process exits.
			DisplayScreens.disconnectall(scr);
			scr.finishAffinity();
			System.exit(0);
			
		}break;
		case 0:if (tag!=null)tag.writeValue(Boolean.TRUE,true);	break;
		case 9: {
			if (scr==null) return;
			//Start other application
			Intent intent = scr.getPackageManager().getLaunchIntentForPackage(command);
			if (intent != null)
				scr.startActivity(intent);
		}break;
		case 1:if (tag!=null)tag.writeValue(Boolean.FALSE,true);break;
		case 5: ProjectDialogs.SetTagValue(scr,title,tag,null,null);	break;//Set the value
		// The stored string is written as it is.
		case 4:	if (tag!=null)tag.writeValue(value,true); break;//this can be directly a constant
		case 2://toggle
		{
			// A tag with no current value is not toggled.
			Value tagvalue=tag.getValue();
			if (tagvalue==null) return;
			if (tagvalue.getValue()==null) return;
			if (tagvalue.booleanValue()) {
				if (tag != null)	tag.writeValue(Boolean.FALSE,true);
			} else {
				if (tag != null)  tag.writeValue(Boolean.TRUE,true);
			}
		}break;
		// A momentary button writes only from setPressed and setReleased.
		case 3:///Don't write in click in momentany always write on pressedreleased
			break;
		case 6:
		{//Open new window
			// Arguments are stored before the screen opens, so the new screen can read them.
			parsearguments(command);
			Window wnd=MainActivity.getProject().getWindowByName(screenname);
			//Can be a relative
			if ((wnd==null)&&("Previous Screen".equals(screenname))) wnd=MainActivity.getProject().getWindowByName(MainActivity.getProject().getPreviouswindowname());
			// No window is opened while a popup is open.
			if ((wnd!=null)&&(!somepopupcalled)&&(scr!=null)) scr.OpenWindow(wnd);//Open it like a window
		}break;
		case 7: {
			parsearguments(command);
			Window.CallPopup(screenname,scr);
		}break;
		case 8:
			parsearguments(command);
			Window.ClosePopup();break;

		default: break;
		}
	}
	/**
	 * Splits "k=v;k2=v2" into the project's global arguments and removes whitespace from keys
	 * only. For example, "id = 5;m=a=b" stores "id" with " 5" and skips "m=a=b".
	 */
	private void parsearguments(String args)
	{
		if (args==null || args.isEmpty()) return;

		String[] qwords=args.split(";");//Separate the differents variables we have
		if (qwords.length==0) return;
		for (String qword:qwords) {
			String[] words=qword.split("=");
			if (words.length!=2) continue;
			if ((words[0]==null) || (words[1]==null)) continue;
			//Add as variable
			MainActivity.getProject().getGlobalarguments().put(words[0].replaceAll("\\s+", "") ,words[1]);
			Log.d("TeslaScada2Runtime", "globalarguments.size=" + MainActivity.getProject().getGlobalarguments().size());
		}
	}

	/**
	 * Only momentary buttons write: true on press, false on release.
	 */
	public void setPressed() {
		//Write
		if ((tag!=null)&&(functiontype==3)) tag.writeValue(Boolean.TRUE,true);//Momentany write and release
	}

	public void setReleased() {
		//Write
		if ((tag!=null)&&(functiontype==3)) tag.writeValue(Boolean.FALSE,true);//With momentany write and release
	}
	/**
	 * @return the functiontype
	 */
	public int getFunctiontype() {
		return functiontype;
	}
	/**
	 * @param functiontype the functiontype to set
	 */
	public void setFunctiontype(int functiontype) {
		this.functiontype = functiontype;
	}
	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}
	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * @return the screenname
	 */
	public String getScreenname() {
		return screenname;
	}
	/**
	 * @param screenname the screenname to set
	 */
	public void setScreenname(String screenname) {
		this.screenname = screenname;
	}
	/**
	 * @return the popupcalled
	 */
	public boolean isPopupcalled() {
		return popupcalled;
	}
	/**
	 * @param popupcalled the popupcalled to set
	 */
	public void setPopupcalled(boolean popupcalled) {
		this.popupcalled = popupcalled;
	}
	/**
	 * @return the command
	 */
	public String getCommand() {
		return command;
	}
	/**
	 * @param command the command to set
	 */
	public void setCommand(String command) {
		this.command = command;
	}

	public void initialPropertyValuesNames(ObjectView objectView){
		super.initialPropertyValuesNames(objectView);
		//Here initialize your
		command=StringUtils.replacepatterntagname(objectView,command);
	}



}
