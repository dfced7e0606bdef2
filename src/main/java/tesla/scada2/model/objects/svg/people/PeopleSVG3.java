/*
 * Binds an SVGObject to svg/people/People 3.svg with type tag "people3" and no gradients of its
 * own; copy() puts a new PeopleSVG3 into the inherited copyobject, and copyproperties() returns it
 * cast.
 */
package tesla.scada2.model.objects.svg.people;

import tesla.scada2.model.objects.svg.SVGObject;

public class PeopleSVG3 extends SVGObject {
	public PeopleSVG3() {
		super.setFilepath("svg/people/People 3.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "people3";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public PeopleSVG3 copy() {
		copyobject = new PeopleSVG3();
		return copyproperties();
	}
	
	@Override
	public PeopleSVG3 copyproperties() {
		super.copyproperties();
		return (PeopleSVG3) copyobject;
	}
}
