/*
 * Binds an SVGObject to svg/people/People 1.svg with type tag "people1" and no gradients of its
 * own; copy() puts a new PeopleSVG1 into the inherited copyobject, and copyproperties() returns it
 * cast.
 */
package tesla.scada2.model.objects.svg.people;

import tesla.scada2.model.objects.svg.SVGObject;

public class PeopleSVG1 extends SVGObject {
	public PeopleSVG1() {
		super.setFilepath("svg/people/People 1.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "people1";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public PeopleSVG1 copy() {
		copyobject = new PeopleSVG1();
		return copyproperties();
	}
	
	@Override
	public PeopleSVG1 copyproperties() {
		super.copyproperties();
		return (PeopleSVG1) copyobject;
	}
}
