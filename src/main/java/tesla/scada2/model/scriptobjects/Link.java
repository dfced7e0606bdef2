/*
 * A connection from one block's output to another block's input, stored in XML by Simple XML as
 * four integer attributes. After loading, updateLink resolves the ids against the script's object
 * map. It wires the link into the source block's output list and into one slot of the destination
 * block's input array. From then on, setValue stores a value and at once calls the destination's
 * update, which is how values move through the diagram.
 */
package tesla.scada2.model.scriptobjects;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import tesla.scada2.model.Script;
import tesla.scada2.model.Value;

@Root
public class Link {

	@Attribute(required = false)
	private int FBDInId;
	@Attribute(required = false)
	private int FBDOutId;
	@Attribute(required = false)
	private int InId;
	@Attribute(required = false)
	private int OutId;

	private ScriptObject FBDIn;
	private ScriptObject FBDOut;
	private Value value; 
	public static Link createlink;
	
	/**
	 * Only the four ids are carried over. The resolved block references and the current value stay
	 * null, so the copy needs updateLink before it delivers data.
	 */
	public Link copy() {
		Link link = new Link();
    	link.FBDInId = FBDInId;
    	link.FBDOutId = FBDOutId;
    	link.InId = InId;
    	link.OutId = OutId;
    	    	
    	return link;
    }
	
	/**
	 * The null checks resolve each end once, so calling this again does not add the link twice to
	 * the source's outputs. A missing source returns before the destination is looked up. A
	 * missing destination leaves the link listed as an output of its source while no input slot
	 * refers to it.
	 */
	public void updateLink(Script script) {
		if (FBDIn == null) {
			FBDIn = script.getObjects().get(FBDInId);
			if (FBDIn != null) 
				FBDIn.getOutputs().add(this);
			else 
				return;
		}
		if (FBDOut == null) {
			FBDOut = script.getObjects().get(FBDOutId);
			if (FBDOut != null) 
				FBDOut.getInput()[OutId] = this;
			else 
				return;
		}
	}
	
	public int getFBDInId() {
		return FBDInId;
	}
	public void setFBDInId(int fBDInId) {
		FBDInId = fBDInId;
	}
	public int getFBDOutId() {
		return FBDOutId;
	}
	public void setFBDOutId(int fBDOutId) {
		FBDOutId = fBDOutId;
	}
	public int getInId() {
		return InId;
	}
	public void setInId(int inId) {
		InId = inId;
	}	
	public int getOutId() {
		return OutId;
	}
	public void setOutId(int outId) {
		OutId = outId;
	}
	public ScriptObject getFBDIn() {
		return FBDIn;
	}
	public void setFBDIn(ScriptObject fBDIn) {
		FBDIn = fBDIn;
	}
	public ScriptObject getFBDOut() {
		return FBDOut;
	}
	public void setFBDOut(ScriptObject fBDOut) {
		FBDOut = fBDOut;
	}
	public Value getValue() {
		return value;
	}
	/**
	 * The value is stored before the destination's update runs, because that update reads it back
	 * through its input slots. The call is synchronous, so a chain of blocks is evaluated
	 * recursively inside this method.
	 */
	public void setValue(Value outvalue) {
		this.value = outvalue;
		if (FBDOut != null)
			FBDOut.update(this);
	}
}
