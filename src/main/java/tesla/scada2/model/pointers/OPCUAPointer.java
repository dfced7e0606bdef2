/*
 * Wraps an OPC UA NodeId parsed from text by NodeId.parseNodeId and printed back with
 * NodeId.toString. typeid is reached only through its getter and setter, and create returns null.
 */
package tesla.scada2.model.pointers;

import org.opcfoundation.ua.builtintypes.NodeId;

public class OPCUAPointer extends Pointer {

	private NodeId nodeid;
	private NodeId typeid;

	@Override
	public String PointerToString() {
		String configurationtags = null;
		if (nodeid != null) {
			configurationtags = this.nodeid.toString();
		}

		return configurationtags;
	}

	@Override
	public String PointerToStringWithoutBit() {
		String configurationtags = null;
		if (nodeid != null) {
			configurationtags = this.nodeid.toString();
		}

		return configurationtags;
	}

	/**
	 * An IllegalArgumentException leaves nodeid unchanged and returns false. Otherwise the parse
	 * result is stored, and a null result also returns false.
	 */
	public boolean decodePointer(String pointer) {
		try {
			this.nodeid = NodeId.parseNodeId(pointer);
		} catch (IllegalArgumentException e) {
			return false;
		}
		if (nodeid != null) {
			
            return true;
		} else {
			return false;
		}
	}

	public NodeId getNodeid() {
		return nodeid;
	}

	public void setNodeid(NodeId nodeid) {
		this.nodeid = nodeid;
	}

	public NodeId getTypeid() {
		return typeid;
	}

	public void setTypeid(NodeId typeid) {
		this.typeid = typeid;
	}

	public Pointer create() {
		return null;
	}

}
