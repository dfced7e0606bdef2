/*
 * Draws a selector as a face tile showing the current option's text and, when opened, a column or
 * row of option tiles that can slide out over half a second. drawObject rebuilds every tile bitmap
 * from the selector's text ranges and places them in rotatednode. onTouch toggles the open state,
 * maps the touch position to an option, writes that option's value to the tag and redraws. The
 * shared flags expanded and oldexpanded let drawObject tell an opening or closing transition from
 * a steady state, and getWidth/getHeight enlarge the bounds while the menu is open or still
 * animating shut.
 */
package tesla.scada2.model.objects;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.SelectorProperty;
import tesla.scada2.model.properties.ranges.TextValueRange;
import tesla.scada2.view.utils.MediaContent;
import tesla.scada2.view.utils.StringUtils;

public class MenuBoxView extends ComboBoxView {
	@Expose
	@Attribute(required = false)
	private boolean animation;
	@Expose
	@Attribute(required = false)
	private byte expandedtype; // 0-vertical, 1-horizontal
	/**
	 * expanded flips on each touch; oldexpanded is copied from it at the end of drawObject, so
	 * during a draw (true, false) means opening and (false, true) means closing.
	 */
	boolean expanded = false;
	boolean oldexpanded = false;

	@Override
	public void initForCloud() {
		__type = "menubox";
	}

	@Override
	public void drawObject() {
		setUpdate(false);

		// Tiles are rebuilt on every draw, so the previous ones are removed first to keep them
		// from piling up.
		rotatednode.removeAllViews();
		int fillcol;
		int col;
		fillcol = Colors.parseColor(FillColorProperty.getCurrentFillColor(
				getProperties(), fillcolor));
		col = Colors
				.parseColor(ColorProperty.getCurrentColor(getProperties(),
						color));
		SelectorProperty slctr = (SelectorProperty) getProperties().get(
				SelectorProperty.propertyname);
		ArrayList<TextValueRange> range = slctr != null ? slctr.getTextrange() : null;
		String text = "";
		// Vertical slot i sits at height + height/4*(i+1) + height*i, a step of 1.25*height; with
		// height 40, item 0 is at 50 and item 1 at 100.
		if ((range != null) && (range.size() != 0)) { // drawing expanded menu
			int pos = range.size();
			double curval = SelectorProperty.getCurrentValue(getProperties());
			for (int i = 0; i < pos; i++) {
				TextValueRange trange = range.get(i);
				double precval = trange.getValue();
				// The current value is passed through getValueWithTheSameDecimalPos against the
				// option's value so that == can match; the matching option gets swapped colours
				// and becomes the face label.
				double val = StringUtils.getValueWithTheSameDecimalPos(curval, precval);
				if (precval == val)
					text = trange.getText();
				View balanceShape;
				if (precval == val)
					balanceShape = drawMenuItem(width, height, col, fillcol,
							trange.getText(), type3d);
				else
					balanceShape = drawMenuItem(width, height, fillcol, col,
							trange.getText(), type3d);
				RelativeLayout.LayoutParams vlayout = new RelativeLayout.LayoutParams((int) width, (int) height);
				if (expandedtype == 0) {
					if (expanded) {
						// When opening with animation, the tile keeps zero margins and its
						// translation carries it from the origin to its slot.
						if (!oldexpanded && animation)
							PathTransition(
									balanceShape,
									0.,
									0.,
									0.,
									height + height / 4. * (i + 1) + height * i);
						// When steady-open or not animated, the tile is placed directly in its
						// slot by margins.
						if (oldexpanded || !animation) {
							vlayout.leftMargin = 0;
							vlayout.topMargin = (int) (height + height / 4.
									* (i + 1) + height * i);
							balanceShape.setLayoutParams(vlayout);
						}
						rotatednode.addView(balanceShape);
					} else {
						// When closed, option tiles are added only while animating back to the
						// origin; otherwise just the face is drawn.
						if (oldexpanded && animation) {
							PathTransition(balanceShape, 0.,
									height + height / 4. * (i + 1) + height * i,
									0., 0.);
							rotatednode.addView(balanceShape);
						}
					}
				} else {
					if (expanded) {
						// Horizontal slots step by 1.125*width; with width 80, item 0 is at 90 and
						// item 1 at 180.
						if (!oldexpanded && animation)
							PathTransition(balanceShape, 0., 0., width + width
									/ 8. * (i + 1) + width * i, 0.);
						if (oldexpanded || !animation) {
							vlayout.leftMargin = (int) (width + width / 8. * (i + 1) + width
									* i);
							vlayout.topMargin = 0;
							balanceShape.setLayoutParams(vlayout);
						}
						rotatednode.addView(balanceShape);
					} else {
						if (oldexpanded && animation) {
							PathTransition(balanceShape, width + width / 8.
									* (i + 1) + width * i, 0., 0., 0.);
							rotatednode.addView(balanceShape);
						}
					}

				}

			}
		}
		// The face is added last, so it is drawn above any option tile sliding from or to the
		// origin.
		View balanceShape = drawMenuItem(width, height, fillcol, col, text,
				type3d);
		rotatednode.addView(balanceShape);
		// These calls go through the overridden getWidth/getHeight, so the container grows to hold
		// the open menu.
		RelativeLayout.LayoutParams vlayout = new RelativeLayout.LayoutParams((int) getWidth(), (int) getHeight());
		vlayout.leftMargin = (int) getPosx();
		vlayout.topMargin = (int) getPosy();
		rotatednode.setLayoutParams(vlayout);

		// setting common properties
		CheckCommonProperties();
		// This must come after the tiles are placed, because the transition branches above compare
		// against the previous state.
		oldexpanded = expanded;

	}

	private void PathTransition(View v, double startx, double starty,
			double endx, double endy) {
		ObjectAnimator anim;
		// Only one axis is animated: X when the x ends differ, else Y. Each caller varies exactly
		// one axis.
		if (startx != endx)
			anim = ObjectAnimator.ofFloat(v, "translationX", (float) startx,
					(float) endx);
		else
			anim = ObjectAnimator.ofFloat(v, "translationY", (float) starty,
					(float) endy);
		anim.setDuration(500);
		anim.start();
	}

	/**
	 * Renders one rounded tile into a bitmap with corner radius h/10, border h/20 and text size
	 * h/2. type3d 0 adds gradients and a text shadow.
	 */
	public static View drawMenuItem(double width, double height, int fillcol,
			int col, String name, byte type3d) {
		Bitmap bm = Bitmap.createBitmap((int) width, (int) height,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bm);
		float w = (float) width;
		float h = (float) height;
		Paint p = new Paint();
		p.clearShadowLayer();
		p.setColor(fillcol);
		p.setStyle(Paint.Style.FILL);
		p.setAntiAlias(true);

		if (type3d == 0) {
			// The top half fades from fillcol to 85% brightness and the bottom half from 85% to
			// 75%.
			Shader shader = new LinearGradient(0, 0, 0, h, getColors(fillcol,
					Colors.darkColor(fillcol, 0.85f), Colors.darkColor(fillcol,
							0.85f), Colors.darkColor(fillcol, 0.75f)),
					getPositions(0, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP);
			p.setShader(shader);
		}
		RectF rectover = new RectF(0, 0, w, h);
		canvas.drawRoundRect(rectover, h / 10, h / 10, p);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth((float) (height / 20.));
		p.setColor(col);

		if (type3d == 0) {
			Shader shader2 = new LinearGradient(0, 0, 0, h, col, Colors
					.darkColor(col, 0.5f), Shader.TileMode.CLAMP);
			p.setShader(shader2);
		}
		rectover = new RectF(0, 0, w, (float) (height - 1));
		canvas.drawRoundRect(rectover, h / 10, h / 10, p);
		p.setStyle(Paint.Style.FILL);
		p.setTextSize(h / 2);
		Typeface tf = Typeface.DEFAULT;
		p.setTypeface(tf);
		p.setShader(null);
		p.setStyle(Paint.Style.FILL);
		p.setAntiAlias(true);
		if (type3d == 0) {
			p.setShadowLayer(0.5f, 0.5f, 0.5f, Color.BLACK);

		}
		p.setColor(col);

		// Centres the text horizontally: with width 100 and text 40 wide, xPos is 30. The baseline
		// sits at two thirds of the height.
		p.getTextBounds(name, 0, name.length(), bounds);

		float xPos = (float) (width / 2 - bounds.width() / 2);
		float yPos = h * 2 / 3;
		canvas.drawText(name, xPos, yPos, p);

		ImageView iv = new ImageView(context);
		iv.setImageBitmap(bm);
		return iv;
	}

	@Override
	public void setFunctions() {
		getNode().setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Every touch toggles the menu, and the expand sound plays only when opening. The touch
		// also falls through to option hit-testing below.
		super.checkclickscript();
		if (expanded)
			expanded = false;
		else {
			expanded = true;
			MediaContent.playexpandmenu();
		}
		setUpdate(true);
		SelectorProperty slctr = (SelectorProperty) getProperties().get(
				SelectorProperty.propertyname);
		if (slctr == null)
			return false;
		Tag t = slctr.getTag();
		if (t == null)
			return false;
		ArrayList<TextValueRange> range = slctr.getTextrange();
		int n = range.size();
		if (n == 0)
			return false;
		int j = 0;
		for (j = 0; j < n; j++) {
			// Band j spans 1.25*height*(j+1) to 1.25*height*(j+2); with height 40, band 0 is
			// 50..100. Touches on the face or exactly on a boundary match nothing.
			if (expandedtype == 0) {
				if ((height + height / 4.) * (j + 1) < event.getY()
						&& (height + height / 4.) * (j + 2) > event.getY()) {
					MediaContent.playclickmenu();
					break;
				}
			} else {
				if ((width + width / 8.) * (j + 1) < event.getX()
						&& (width + width / 8.) * (j + 2) > event.getX()) {
					MediaContent.playclickmenu();
					break;
				}
			}
		}
		// j equals n only when the loop ended without a hit.
		if (j >= n)
			return false;
		TextValueRange trange = range.get(j);
		double val = trange.getValue();
		// The chosen value is written to the tag and the menu is redrawn at once; every path
		// returns false.
		t.writeValue(val, true);
		drawObject();
		return false;
	}

	@Override
	public double getWidth() {
		// Width grows only for horizontal menus that are open or animating shut; with width 80 and
		// 3 options it is 80 + 90*3 = 350.
		if (!(expanded || (oldexpanded && animation))
				|| (expandedtype != 1))
			return super.getWidth();
		SelectorProperty sp = (SelectorProperty) getProperties().get(
				SelectorProperty.propertyname);
		ArrayList<TextValueRange> range = null;
		if (sp != null)
			range = sp.getTextrange();
		if ((range == null) || (range.size() == 0))
			return super.getWidth();
		return width + (width + width / 8.) * range.size();
	}

	@Override
	public double getHeight() {
		// Height grows only for vertical menus in the same states; with height 40 and 3 options it
		// is 40 + 50*3 = 190.
		if (!(expanded || (oldexpanded && animation))
				|| (expandedtype != 0))
			return super.getHeight();
		SelectorProperty sp = (SelectorProperty) getProperties().get(
				SelectorProperty.propertyname);
		ArrayList<TextValueRange> range = null;
		if (sp != null)
			range = sp.getTextrange();
		if ((range == null) || (range.size() == 0))
			return super.getHeight();
		return height + (height + height / 4.) * range.size();
	}

	@Override
	public String getFillcolor() {
		return fillcolor;
	}

	@Override
	public void setFillcolor(String fillcolor) {
		this.fillcolor = fillcolor;
	}

	@Override
	public String getColor() {
		return color;
	}

	@Override
	public void setColor(String color) {
		this.color = color;
	}

	@Override
	public byte getType3d() {
		return type3d;
	}

	@Override
	public void setType3d(byte type3d) {
		this.type3d = type3d;
	}

	public boolean isAnimation() {
		return animation;
	}

	public void setAnimation(boolean animation) {
		this.animation = animation;
	}

	public byte getExpandedtype() {
		return expandedtype;
	}

	public void setExpandedtype(byte expandedtype) {
		this.expandedtype = expandedtype;
	}


	@Override
	public boolean setField(String field, Value value) {
		// Inherited fields are tried first; only names the parent does not handle reach this
		// switch.
		if (super.setField(field, value))
			return true;
		// Enum valueOf throws IllegalArgumentException for a name that is not a constant.
		Fields vv = Fields.valueOf(field);
		switch (vv) {
		case animation:
			animation = value.booleanValue();
			break;
		case expandedtype:
			expandedtype = value.byteValue();
			break;
		default:
			return false;
		}
		return true;
	}

	@Override
	public Value getField(String field) {
		// A non-null result from the parent wins; otherwise the value is built here, or null for
		// unknown names.
		Value v = super.getField(field);
		if (v != null)
			return v;
		v = new Value();
		Fields vv = Fields.valueOf(field);
		switch (vv) {
		case animation:
			v.setValue(Value.DataType.Boolean, Boolean.valueOf(animation));
			break;
		case expandedtype:
			v.setValue(Value.DataType.Byte, Byte.valueOf(expandedtype));
			break;
		default:
			return null;
		}
		return v;
	}
}
