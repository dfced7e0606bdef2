/*
 * Switches the app to a named window when its boolean input rises from false to true. registerTags
 * calls update(null), so an input that is already true at registration can open the window at
 * once. deregisterTags does nothing. The switch itself is posted to the context's UI thread.
 */
package tesla.scada2.model.scriptobjects;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Window;
import tesla.scada2.model.properties.ButtonControlProperty;

public class OutputScreenScriptObject extends ScriptIOObject {

	/**
	 * Window name looked up with getWindowByName on each rising edge. It is optional in the XML
	 * and carried over by copy().
	 */
	@Attribute(required = false)
	private String screenname;
	private boolean previoustagvalue;	
	
	public OutputScreenScriptObject() {
		super();
	}
	
	public OutputScreenScriptObject(String name) {
		super(name);
	}

	@Override
	public OutputScreenScriptObject copy() {
		copyobject = new OutputScreenScriptObject();
		super.copy();
		
		((OutputScreenScriptObject) copyobject).screenname = screenname;
		
		return (OutputScreenScriptObject) copyobject;
	}
	
	@Override
	public void registerTags() {
		update(null);
	}

	@Override
	public void deregisterTags() {
	}
	
	@Override
	public void update(Link sourcelink) {
		if (input[0] == null) return;

		if (input[0].getValue() == null) return;
		
		// The switch is skipped when no window has that name, there is no context, the activity is
		// finishing, ButtonControlProperty.somepopupcalled is set, or the target is already the
		// current window. The level is still recorded in every one of these cases. A skipped edge
		// therefore does not retry until the input falls and rises again.
		if (!previoustagvalue)
			if (input[0].getValue().booleanValue()) {
				final Window window = MainActivity.getProject().getWindowByName(screenname);
				if (window != null)
					if (context != null)
						if (!context.isFinishing())
							if (!ButtonControlProperty.somepopupcalled)
								if (window != MainActivity.getCurrentWindow()) 
									context.runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
											context.OpenWindow(window);
									
											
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
}
