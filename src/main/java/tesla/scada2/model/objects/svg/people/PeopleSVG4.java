/*
 * Binds an SVGObject to svg/people/People 4.svg with type tag "people4" and no gradients of its
 * own; copy() puts a new PeopleSVG4 into the inherited copyobject, and copyproperties() returns it
 * cast.
 */
package tesla.scada2.model.objects.svg.people;

import tesla.scada2.model.objects.svg.SVGObject;

public class PeopleSVG4 extends SVGObject {
	public PeopleSVG4() {
		super.setFilepath("svg/people/People 4.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "people4";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public PeopleSVG4 copy() {
		copyobject = new PeopleSVG4();
		return copyproperties();
	}
	
	@Override
	public PeopleSVG4 copyproperties() {
		super.copyproperties();
		return (PeopleSVG4) copyobject;
	}
}
