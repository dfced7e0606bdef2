/*
 * Vertical meter variant that passes fill = true, so the shared static drawObject shows the
 * current value as a shaded bar instead of a pointer line.
 */
package tesla.scada2.model.objects;

public class AnalogMeterVerticalFillView extends AnalogMeterVerticalView {

	AnalogMeterVerticalFillView() {
	}

	@Override
	public void initForCloud() {
		__type = "analogmeterverticalfill";
	}	

	@Override
	public void drawObject() {
		super.initdraw();
		
		drawObject(this.getProperties(), node, width, 
				height, color, fillcolor, text, interval, unit, usedigital, true);
		
		setNode();

	}	
}
