/*
 * Binds an SVGObject to svg/people/People 2.svg with type tag "people2" and no gradients of its
 * own; copy() puts a new PeopleSVG2 into the inherited copyobject, and copyproperties() returns it
 * cast.
 */
package tesla.scada2.model.objects.svg.people;

import tesla.scada2.model.objects.svg.SVGObject;

public class PeopleSVG2 extends SVGObject {
	public PeopleSVG2() {
		super.setFilepath("svg/people/People 2.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "people2";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public PeopleSVG2 copy() {
		copyobject = new PeopleSVG2();
		return copyproperties();
	}
	
	@Override
	public PeopleSVG2 copyproperties() {
		super.copyproperties();
		return (PeopleSVG2) copyobject;
	}
}
