/*
 * Treats the whole pointer string as a tag name: decodePointer stores any input unchanged and
 * always returns true, PointerToString returns it, and PointerToStringWithoutBit returns null.
 */
package tesla.scada2.model.pointers;

public class HTTPPointer extends Pointer {

	private String tagname;	

	public HTTPPointer(String tagname) {
		this.tagname = tagname;
	}

	public HTTPPointer(){
		
	}
	
	@Override
	public String PointerToString(){
		return tagname;	
	}

	@Override
	public String PointerToStringWithoutBit(){
		return null;
	}
	
	@Override
	public boolean decodePointer(String pointer){
		this.tagname = pointer;
		return true;
	}

	public String getTagname() {
		return tagname;
	}

	public void setTagname(String tagname) {
		this.tagname = tagname;
	}

	@Override
	public Pointer create() {
		return new HTTPPointer();
	}
	
}
