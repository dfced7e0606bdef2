/*
 * Binds an SVGObject to svg/people/People 10.svg with type tag "people10" and no gradients of its
 * own; copy() puts a new PeopleSVG10 into the inherited copyobject, and copyproperties() returns
 * it cast.
 */
package tesla.scada2.model.objects.svg.people;

import tesla.scada2.model.objects.svg.SVGObject;

public class PeopleSVG10 extends SVGObject {
	public PeopleSVG10() {
		super.setFilepath("svg/people/People 10.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "people10";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public PeopleSVG10 copy() {
		copyobject = new PeopleSVG10();
		return copyproperties();
	}
	
	@Override
	public PeopleSVG10 copyproperties() {
		super.copyproperties();
		return (PeopleSVG10) copyobject;
	}
}
