/*
 * Binds an SVGObject to svg/people/People 7.svg with type tag "people7" and no gradients of its
 * own; copy() puts a new PeopleSVG7 into the inherited copyobject, and copyproperties() returns it
 * cast.
 */
package tesla.scada2.model.objects.svg.people;

import tesla.scada2.model.objects.svg.SVGObject;

public class PeopleSVG7 extends SVGObject {
	public PeopleSVG7() {
		super.setFilepath("svg/people/People 7.svg");
	}
	
	@Override
	public void initForCloud() {
		__type = "people7";
	}

	@Override
	public void fillGradients() {
		super.fillGradients();
		
	}
	
	@Override
	public PeopleSVG7 copy() {
		copyobject = new PeopleSVG7();
		return copyproperties();
	}
	
	@Override
	public PeopleSVG7 copyproperties() {
		super.copyproperties();
		return (PeopleSVG7) copyobject;
	}
}
