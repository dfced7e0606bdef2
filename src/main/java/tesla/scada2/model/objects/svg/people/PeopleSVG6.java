/*
 * Binds an SVGObject to svg/people/People 6.svg with type tag "people6" and no gradients of its
 * own; copy() puts a new PeopleSVG6 into the inherited copyobject, and copyproperties() returns it
 * cast.
 */
package tesla.scada2.model.objects.svg.people;

import tesla.scada2.model.objects.svg.SVGObject;

public class PeopleSVG6 extends SVGObject {
	public PeopleSVG6() {
		super.setFilepath("svg/people/People 6.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "people6";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public PeopleSVG6 copy() {
		copyobject = new PeopleSVG6();
		return copyproperties();
	}
	
	@Override
	public PeopleSVG6 copyproperties() {
		super.copyproperties();
		return (PeopleSVG6) copyobject;
	}
}
