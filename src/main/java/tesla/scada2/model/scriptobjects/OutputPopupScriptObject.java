/*
 * Opens a named popup screen when its boolean input goes from false to true. registerTags adds the
 * block to the project's shared list of popup blocks, creating that list if the project has none,
 * and deregisterTags removes it. The popup call is posted to the UI thread of the block's context,
 * since update runs on whatever thread delivered the value.
 */
package tesla.scada2.model.scriptobjects;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Window;

public class OutputPopupScriptObject extends ScriptIOObject {

	/**
	 * Name of the popup passed to Window.CallPopup. It is optional in the XML and carried over by
	 * copy().
	 */
	@Attribute(required = false)
	private String screenname;
	/**
	 * The last input level seen, used to detect a rising edge.
	 */
	private boolean previoustagvalue;
	private boolean popupcalled;
	
	public OutputPopupScriptObject(){}
	public OutputPopupScriptObject(String name) {
		super(name);
	}

	
	@Override
	public OutputPopupScriptObject copy() {
		copyobject = new OutputPopupScriptObject();
		super.copy();
		
		((OutputPopupScriptObject) copyobject).screenname = screenname;
		
		return (OutputPopupScriptObject) copyobject;
	}
	
	@Override
	public void registerTags() {
		ArrayList<OutputPopupScriptObject> pb = MainActivity.getProject().getPopupscreens();
		if (pb == null) {
			pb = new ArrayList<OutputPopupScriptObject>();
			MainActivity.getProject().setPopupscreens(pb);
		}
		pb.add(this);
	}

	@Override
	public void deregisterTags() {
		ArrayList<OutputPopupScriptObject> pb = MainActivity.getProject().getPopupscreens();
		if (pb != null) 
			pb.remove(this);	
	}
	
	@Override
	public void update(Link sourcelink) {
		if (input[0] == null) return;

		if (input[0].getValue() == null) return;
		
		// Only a rising edge opens the popup, so repeated true updates do not. When the context is
		// null or DisplayScreens.active is false, the method returns before recording the level,
		// so the next true update tries again.
		if (!previoustagvalue)
			if (input[0].getValue().booleanValue()) {
				if (context == null || !DisplayScreens.active) return;
				context.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						Window.CallPopup(screenname, context);
						
					}
				});	
			}
		previoustagvalue = input[0].getValue().booleanValue();
	}
	

	public String getScreenname() {
		return screenname;
	}
	public void setScreenname(String screenname) {
		this.screenname = screenname;
	}
	
	@Override
	public double getInputPosX(int index) {
		// Every input index maps to input 0's X position and to the block's vertical centre, so
		// all links end at one point.
		return super.getInputPosX(0);
	}
	@Override
	public double getInputPosY(int index) {
		return getPosy() + height / 2;
	
	}

}
