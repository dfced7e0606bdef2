/*
 * Binds an SVGObject to svg/people/People 8.svg with type tag "people8" and no gradients of its
 * own; copy() puts a new PeopleSVG8 into the inherited copyobject, and copyproperties() returns it
 * cast.
 */
package tesla.scada2.model.objects.svg.people;

import tesla.scada2.model.objects.svg.SVGObject;

public class PeopleSVG8 extends SVGObject {
	public PeopleSVG8() {
		super.setFilepath("svg/people/People 8.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "people8";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public PeopleSVG8 copy() {
		copyobject = new PeopleSVG8();
		return copyproperties();
	}
	
	@Override
	public PeopleSVG8 copyproperties() {
		super.copyproperties();
		return (PeopleSVG8) copyobject;
	}
}
