/*
 * Binds an SVGObject to svg/people/People 9.svg with type tag "people9" and no gradients of its
 * own; copy() puts a new PeopleSVG9 into the inherited copyobject, and copyproperties() returns it
 * cast.
 */
package tesla.scada2.model.objects.svg.people;

import tesla.scada2.model.objects.svg.SVGObject;

public class PeopleSVG9 extends SVGObject {
	public PeopleSVG9() {
		super.setFilepath("svg/people/People 9.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "people9";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public PeopleSVG9 copy() {
		copyobject = new PeopleSVG9();
		return copyproperties();
	}
	
	@Override
	public PeopleSVG9 copyproperties() {
		super.copyproperties();
		return (PeopleSVG9) copyobject;
	}
}
