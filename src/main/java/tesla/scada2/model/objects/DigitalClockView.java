/*
 * Draws like Digital4DigitMeterView with mode argument 3, and sets the update flag after each
 * draw.
 */
package tesla.scada2.model.objects;

public class DigitalClockView extends Digital4DigitMeterView {

	@Override
	public void initForCloud() {
		__type = "digitalclock";
	}
	
	@Override
	public void drawObject() {
		super.initdraw();
		drawObject(this.getProperties(), node, width, height, bordercolor, fillcolor, textcolor, text, 3, type3d);
		super.setNode();
		super.setUpdate(true);
	}
	
}
