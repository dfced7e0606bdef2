/*
 * Draws the screw conveyor exactly like its parent, but passes inclined as true so the drawing is
 * tilted 45 degrees.
 */
package tesla.scada2.model.objects;

public class ScrewConveyerInclinedView extends ScrewConveyerMotionView {

	@Override
	public void initForCloud() {
		__type="screwconveyerinclined";
	}

	@Override
	public void drawObject() {
		super.initdraw();
		drawObject(getProperties(), this.node, this.node2, this.width,
				this.height, this.fillcolor, this.type3d, this.rotation, true, this.angle);
		setNode();
	}
}
