/*
 * Draws like Digital4DigitMeterView, passing 1 as the mode argument to the inherited drawObject.
 */
package tesla.scada2.model.objects;

public class Digital6DigitMeterView extends Digital4DigitMeterView {

	@Override
	public void initForCloud() {
		__type = "digitalmeter6";
	}
	
	@Override
	public void drawObject() {
		super.initdraw();
		drawObject(this.getProperties(), node, width, height, bordercolor, fillcolor, textcolor, text, 1, type3d);
		super.setNode();
	}
	
}
