/*
 * Binds an SVGObject to svg/people/People 5.svg with type tag "people5" and no gradients of its
 * own; copy() puts a new PeopleSVG5 into the inherited copyobject, and copyproperties() returns it
 * cast.
 */
package tesla.scada2.model.objects.svg.people;

import tesla.scada2.model.objects.svg.SVGObject;

public class PeopleSVG5 extends SVGObject {
	public PeopleSVG5() {
		super.setFilepath("svg/people/People 5.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "people5";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public PeopleSVG5 copy() {
		copyobject = new PeopleSVG5();
		return copyproperties();
	}
	
	@Override
	public PeopleSVG5 copyproperties() {
		super.copyproperties();
		return (PeopleSVG5) copyobject;
	}
}
