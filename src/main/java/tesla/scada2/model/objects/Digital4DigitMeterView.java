/*
 * Renders a digital meter as one bitmap and wraps it in an ImageView that is added to node. The
 * bitmap holds a framed, optionally gradient-shaded background, a filled value window, a caption,
 * and a row of seven-segment digits. The instance drawObject passes inherited fields to a static
 * renderer, which picks one of four row builders by digit type. Each row builder walks the value
 * string from its last character leftwards through getNextChar and stamps one drawDigit bitmap per
 * position. Periods and commas take no digit position; they light a small mark between digits
 * instead, and positions left of the string's start draw with no segment lit.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Calendar;
import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.model.properties.ValueProperty;

/**
 * Digital meter view with fixed total 4 digits. -999 to 9999
 * 
 */
public class Digital4DigitMeterView extends DigitalMeterView {

	/**
	 * Selects which row builder, row size and row offset the static drawObject uses; DIGITCLOCK
	 * also makes it ignore the value property and show the current time.
	 */
	protected class DigitType {
		protected static final int DIGIT4 = 0;
		protected static final int DIGIT6 = 1;
		protected static final int DIGIT8 = 2;
		protected static final int DIGITCLOCK = 3;
	};

	@Override
	public void initForCloud() {
		// Sets the inherited __type field to the four-digit meter's type string.
		__type = "digitalmeter4";
	}

	@Override
	public void drawObject()
	{
		// initdraw runs first, then the static renderer, then setNode, in that order, all within
		// one drawObject call.
		super.initdraw();
		// Always passes DIGIT4, so this view draws four digit positions whatever the value's
		// length.
		drawObject(getProperties(), node, width, height, bordercolor, fillcolor, textcolor,
		    text, DigitType.DIGIT4, type3d);
		setNode();
	}

	/**
	 * Shared renderer: builds a width x height bitmap in layers (outer frame, inner frame, value
	 * window, caption, digit row) and adds it to node; digitType must be one of the four DigitType
	 * constants, since each later choice only handles those.
	 */
	protected static void drawObject(
	    Map<String, Property> properties,
	    ViewGroup node, double width, double height,
	    String bordercolor, String fillcolor, String textcolor, String text,
	    int digitType, byte type3d)
	{	
		// The casts truncate, so a width of 140.9 gives a 140-pixel bitmap; all later coordinates
		// stay in the unrounded width and height.
		Bitmap cacheBitmap = Bitmap.createBitmap(
		    (int) width, (int) height,
		    Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(cacheBitmap);
		Paint paint = new Paint();

		// The border colour comes from properties through ColorProperty, with bordercolor passed
		// in, and is parsed to an ARGB int once for both frame layers.
		int border = tesla.scada2.android.Colors.parseColor(ColorProperty
		    .getCurrentColor(properties, bordercolor));
		// Draw background.
		paint.clearShadowLayer();
		// Background of the background.
		paint.setColor(Colors.darkColor(border, 0.75f));
		paint.setStyle(Paint.Style.FILL);
		// Gradient when type3d is 0.
		if (type3d == 0)
		{
			// While a shader is set it overrides the paint colour, so the darkened border colour
			// only shows when type3d is not 0; with type3d 0 the outer rect fades from white at
			// the top to the border colour at the bottom.
			paint.setShader(new LinearGradient(0, 0, 0, (float) height,
			    android.graphics.Color.WHITE, border, Shader.TileMode.CLAMP));
		}
		// Fills the whole bitmap; the inner layers below cover it except for a margin.
		canvas.drawRect(0, 0, (float) width, (float) height, paint);
		// Foreground of the background.
		paint.setColor(border);
		// Gradient when type3d is 0.
		if (type3d == 0)
		{
			// The inner gradient runs the other way, border colour at height/12 to white at
			// 10*height/12, and CLAMP holds the end colours beyond that span.
			paint.setShader(new LinearGradient(0, (float) height / 12.0f, 0,
			    (float) (height * 10 / 12), border,
			    android.graphics.Color.WHITE, Shader.TileMode.CLAMP));
		}
		// Inner frame inset by width/25 and height/12; for a 140 x 60 meter it spans x 5.6 to
		// 134.4 and y 5 to 55.
		canvas.drawRect((float) width / 25.0f,
		    (float) height / 12.0f,
		    (float) width * 24.0f / 25.0f,
		    (float) height * 11.0f / 12.0f, paint);
		// Value background.
		int fill = tesla.scada2.android.Colors.parseColor(FillColorProperty
		    .getCurrentFillColor(properties, fillcolor));
		// The shader must be cleared here, otherwise the inner gradient left on the paint would
		// also shade the value window and the caption.
		paint.setShader(null);
		paint.setColor(fill);
		// Value window; for 140 x 60 it spans x 9.33 to 130.67 and y 8.57 to 42.86, leaving room
		// below for the caption.
		canvas.drawRect((float) width / 15.0f, (float) height / 7.0f,
		    (float) width * 14.0f / 15.0f, (float) height * 5.0f / 7.0f, paint);
		// Value background. Shadow text.
		paint.setColor(Colors.darkColor(fill, 0.1f));
		// Caption size is height/6 with its baseline at 12*height/14; for height 60 that is size
		// 10 at y 51.4, below the value window and inside the inner frame.
		paint.setTextSize((float) height / 6.0f);
		paint.setTypeface(Typeface.DEFAULT);
		paint.setAntiAlias(true);
		// The caption is drawn from the text parameter before that variable is reused for the
		// value, so this must stay ahead of the reassignment below; a null caption is simply
		// skipped.
		if (text != null) canvas.drawText(text, (float) width / 15.0f,
		    (float) height * 12.0f / 14.0f, paint);

		// Digit value column.
		// Colors.
		paint.setShader(null);
		paint.clearShadowLayer();
		// Digit colour: lit segments use this int, and the row builders derive the unlit colour
		// from it.
		int textcolor_int = tesla.scada2.android.Colors.parseColor(TextColorProperty
		    .getCurrentTextColor(properties, textcolor));

		// Set value text to current time if clock.
		if (digitType == DigitType.DIGITCLOCK)
		{
			// Time comes from the device's default calendar at the moment of drawing, so the clock
			// only changes when the meter is redrawn.
			Calendar cal = Calendar.getInstance();
			int hour = cal.get(Calendar.HOUR_OF_DAY);
			int minute = cal.get(Calendar.MINUTE);
			int second = cal.get(Calendar.SECOND);
			StringBuilder sb = new StringBuilder();
			sb.append(String.format("%02d", hour));
			sb.append(String.format("%02d", minute));
			sb.append(String.format("%02d", second));
			// Each field is zero-padded to two places, so 09:05:07 becomes "090507", exactly the
			// six positions drawDigitClock fills.
			text = sb.toString();
		} else
		{
			// For the numeric types the digits come from the value property, overwriting the
			// caption text already drawn.
			text = ValueProperty.getCurrentValueString(properties);
		}

		// Digit value.
		Bitmap bmpdigit = null;
		// The row is always height/2 tall; its width fraction depends on the type, e.g. DIGIT4 on
		// a 140-wide meter gives a 110 x 30 row.
		if (digitType == DigitType.DIGIT4)
			bmpdigit = drawDigits4((float) width * 11.0f / 14.0f,
			    (float) height / 2.0f,
			    text, textcolor_int);
		else if (digitType == DigitType.DIGIT6)
			bmpdigit = drawDigits6((float) width * 23.0f / 28.0f,
			    (float) height / 2.0f,
			    text, textcolor_int);
		else if (digitType == DigitType.DIGIT8)
			bmpdigit = drawDigits8((float) width * 12.0f / 14.0f,
			    (float) height / 2.0f,
			    text, textcolor_int);
		else if (digitType == DigitType.DIGITCLOCK)
			bmpdigit = drawDigitClock((float) width * 23.0f / 28.0f,
			    (float) height / 2.0f,
			    text, textcolor_int);
		// Each offset places the row inside the value window; DIGIT4 on 140 x 60 translates by
		// (15.75, 10), so the 110 x 30 row covers x 15.75 to 125.75 and y 10 to 40.
		Matrix matrix = new Matrix();
		if (digitType == DigitType.DIGIT4)
			matrix.setTranslate((float) width * 9.0f / 80.0f,
			    (float) height * 5.0f / 30.0f);
		else if (digitType == DigitType.DIGIT6)
			matrix.setTranslate((float) width * 15.0f / 160.0f,
			    (float) height * 5.0f / 30.0f);
		else if (digitType == DigitType.DIGIT8)
			matrix.setTranslate((float) width * 13.0f / 160.0f,
			    (float) height * 5.0f / 30.0f);
		else if (digitType == DigitType.DIGITCLOCK)
			matrix.setTranslate((float) width * 15.0f / 160.0f,
			    (float) height * 5.0f / 30.0f);
		// bmpdigit is only non-null when digitType matched one of the four branches above.
		canvas.drawBitmap(bmpdigit, matrix, null);

		// context is inherited; each call builds a new ImageView around the bitmap and adds it to
		// node.
		ImageView imageView = new ImageView(context);
		imageView.setImageBitmap(cacheBitmap);
		node.addView(imageView);
	}

	/**
	 * Lets the row builders step past the start of the string: any negative index yields 'N',
	 * which drawDigit treats as a character with no lit segments, so missing leading positions
	 * show as blank outlines.
	 */
	public static char getNextChar(String str, int index)
	{
		char ch;
		if (index < 0)
			ch = 'N';
		else
			ch = str.charAt(index);
		return ch;
	}

	/**
	 * Fills four positions from right to left, drawing a decimal mark in each of the three gaps;
	 * for "12.5" it reads '5', finds '.', lights the rightmost mark and skips it, then draws '2',
	 * '1' and, from index -1, a blank.
	 */
	public static Bitmap drawDigits4(float width, float height, String digits,
	    int fgcolor)
	{
		float digitwidth, distancedigit, digitheight, periodwidth, periodtop;

		// Unlit segments and unlit marks are still drawn, in this colour derived from fgcolor by
		// Colors.darkColor.
		int bkcolor = Colors.darkColor(fgcolor, 0.15f);
		// Reading starts at the last character; an empty string gives -1 here, so every position
		// becomes 'N' and the row is all blank.
		int digitindex = digits.length() - 1;

		// Units value digit.
		char ch = getNextChar(digits, digitindex);
		// Draw.
		if (width < 1)
			width = 1;
		if (height < 1)
			height = 1;
		// The clamps above keep both sizes at least 1, since Bitmap.createBitmap rejects zero
		// sizes; a 0.4-pixel request becomes a 1 x 1 bitmap.
		Bitmap bmpdigits = Bitmap.createBitmap((int) width, (int) height,
		    Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmpdigits);
		// Each digit is a fifth of the row wide, with positions 6/23 of the width apart; for width
		// 100 they start at 78.3, 52.2, 26.1 and 0 and are 20 wide.
		digitwidth = width * 5.0f / 25.0f;
		digitheight = height;
		distancedigit = width * 18.0f / 23.0f;
		Bitmap digit = drawDigit(digitwidth, digitheight, ch,
		    fgcolor, bkcolor);
		Matrix matrix1 = new Matrix();
		matrix1.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix1, null);

		// Next character. A period or comma lights the period mark and is
		// skipped.
		digitindex -= 1;
		// Only one period or comma is consumed per gap; the character after it is the next digit.
		ch = getNextChar(digits, digitindex);
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setShader(null);
		// The mark is drawn in either case, lit or unlit, so every gap shows its outline.
		if (ch != '.' && ch != ',')
			paint.setColor(bkcolor);
		else
		{
			paint.setColor(fgcolor);
			digitindex -= 1;
			ch = getNextChar(digits, digitindex);
		}
		// Period.
		distancedigit = 169;
		// Marks fill the bottom tenth of the row and are width/30 wide.
		periodtop = 9.0f * height / 10.0f;
		periodwidth = width / 30.0f;
		// For width 100 this mark spans x 73.5 to 76.8, between the digit ending at 72.2 and the
		// one starting at 78.3.
		canvas.drawRect(width * distancedigit / 230.0f,
		    periodtop,
		    width * distancedigit / 230.0f + periodwidth,
		    height, paint);

		// Second digit from right.
		digitwidth = width * 5.0f / 25.0f;
		digitheight = height;
		// Second position; ch here is either the character after the units digit or, if that was a
		// separator, the one after it.
		distancedigit = width * 12.0f / 23.0f;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix2 = new Matrix();
		matrix2.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix2, null);

		// Next character, period check.
		digitindex -= 1;
		ch = getNextChar(digits, digitindex);
		if (ch != '.' && ch != ',')
			paint.setColor(bkcolor);
		else
		{
			paint.setColor(fgcolor);
			digitindex -= 1;
			ch = getNextChar(digits, digitindex);
		}
		// Period.
		distancedigit = 109;
		// Middle mark at 109/230 of the width, between the second and third positions.
		canvas.drawRect(width * distancedigit / 230.0f,
		    periodtop,
		    width * distancedigit / 230.0f + periodwidth,
		    height, paint);

		// Third digit from right.
		digitwidth = width * 5.0f / 25.0f;
		digitheight = height;
		// Third position, at 6/23 of the width.
		distancedigit = width * 6.0f / 23.0f;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix3 = new Matrix();
		matrix3.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix3, null);

		// Next character, period check.
		digitindex -= 1;
		ch = getNextChar(digits, digitindex);
		if (ch != '.' && ch != ',')
			paint.setColor(bkcolor);
		else
		{
			paint.setColor(fgcolor);
			digitindex -= 1;
			ch = getNextChar(digits, digitindex);
		}
		// Period.
		distancedigit = 49;
		// Leftmost mark at 49/230 of the width.
		canvas.drawRect(width * distancedigit / 230.0f,
		    periodtop,
		    width * distancedigit / 230.0f + periodwidth,
		    height, paint);

		// Fourth digit from right.
		digitwidth = width * 5.0f / 25.0f;
		digitheight = height;
		// Fourth position sits at the left edge; no separator is checked after it, so any
		// characters further left are not shown, e.g. "12345" displays as 2345.
		distancedigit = 0;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix4 = new Matrix();
		matrix4.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix4, null);

		// The caller positions this row bitmap inside the value window.
		return bmpdigits;
	}

	/**
	 * Same right-to-left scheme as drawDigits4 with six positions and five marks, on a 35-unit
	 * grid: digits at multiples of 6/35 of the width, marks one unit left of each digit.
	 */
	public static Bitmap drawDigits6(float width, float height, String digits,
	    int fgcolor)
	{
		float digitwidth, distancedigit, digitheight, periodwidth, periodtop;

		int bkcolor = Colors.darkColor(fgcolor, 0.15f);
		int digitindex = digits.length() - 1;

		// Units value digit.
		char ch = getNextChar(digits, digitindex);
		// Draw.
		if (width < 1)
			width = 1;
		if (height < 1)
			height = 1;
		Bitmap bmpdigits = Bitmap.createBitmap((int) width, (int) height,
		    Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmpdigits);
		// Each digit is 5/37 of the width; for width 350 digits are 47.3 wide and start at 300,
		// 240, 180, 120, 60 and 0.
		digitwidth = width * 5.0f / 37.0f;
		digitheight = height;
		distancedigit = width * 30.0f / 35.0f;
		Bitmap digit = drawDigit(digitwidth, digitheight, ch,
		    fgcolor, bkcolor);
		Matrix matrix1 = new Matrix();
		matrix1.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix1, null);

		// Next character. A period or comma lights the period mark and is
		// skipped.
		digitindex -= 1;
		ch = getNextChar(digits, digitindex);
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setShader(null);
		if (ch != '.' && ch != ',')
			paint.setColor(bkcolor);
		else
		{
			paint.setColor(fgcolor);
			digitindex -= 1;
			ch = getNextChar(digits, digitindex);
		}
		// Period.
		distancedigit = 29;
		periodtop = 9.0f * height / 10.0f;
		// Marks here are narrower, width/50, to fit the tighter spacing; for width 350 they are 7
		// wide.
		periodwidth = width / 50.0f;
		// For width 350 the first mark spans x 290 to 297, after the digit ending at 287.3 and
		// before the units digit at 300.
		canvas.drawRect(width * distancedigit / 35.0f,
		    periodtop,
		    width * distancedigit / 35.0f + periodwidth,
		    height, paint);

		// Second digit from right.
		digitwidth = width * 5.0f / 37.0f;
		digitheight = height;
		distancedigit = width * 24.0f / 35.0f;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix2 = new Matrix();
		matrix2.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix2, null);

		// Next character, period check.
		digitindex -= 1;
		ch = getNextChar(digits, digitindex);
		if (ch != '.' && ch != ',')
			paint.setColor(bkcolor);
		else
		{
			paint.setColor(fgcolor);
			digitindex -= 1;
			ch = getNextChar(digits, digitindex);
		}
		// Period.
		distancedigit = 23;
		canvas.drawRect(width * distancedigit / 35.0f,
		    periodtop,
		    width * distancedigit / 35.0f + periodwidth,
		    height, paint);

		// Third digit from right.
		digitwidth = width * 5.0f / 37.0f;
		digitheight = height;
		distancedigit = width * 18.0f / 35.0f;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix3 = new Matrix();
		matrix3.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix3, null);

		// Next character, period check.
		digitindex -= 1;
		ch = getNextChar(digits, digitindex);
		if (ch != '.' && ch != ',')
			paint.setColor(bkcolor);
		else
		{
			paint.setColor(fgcolor);
			digitindex -= 1;
			ch = getNextChar(digits, digitindex);
		}
		// Period.
		distancedigit = 17;
		canvas.drawRect(width * distancedigit / 35.0f,
		    periodtop,
		    width * distancedigit / 35.0f + periodwidth,
		    height, paint);

		// Fourth digit from right.
		digitwidth = width * 5.0f / 37.0f;
		digitheight = height;
		distancedigit = width * 12.0f / 35.0f;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix4 = new Matrix();
		matrix4.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix4, null);

		// Next character, period check.
		digitindex -= 1;
		ch = getNextChar(digits, digitindex);
		if (ch != '.' && ch != ',')
			paint.setColor(bkcolor);
		else
		{
			paint.setColor(fgcolor);
			digitindex -= 1;
			ch = getNextChar(digits, digitindex);
		}
		// Period.
		distancedigit = 11;
		canvas.drawRect(width * distancedigit / 35.0f,
		    periodtop,
		    width * distancedigit / 35.0f + periodwidth,
		    height, paint);

		// Fifth digit from right.
		digitwidth = width * 5.0f / 37.0f;
		digitheight = height;
		distancedigit = width * 6.0f / 35.0f;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix5 = new Matrix();
		matrix5.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix5, null);

		// Next character, period check.
		digitindex -= 1;
		ch = getNextChar(digits, digitindex);
		if (ch != '.' && ch != ',')
			paint.setColor(bkcolor);
		else
		{
			paint.setColor(fgcolor);
			digitindex -= 1;
			ch = getNextChar(digits, digitindex);
		}
		// Period.
		distancedigit = 5;
		canvas.drawRect(width * distancedigit / 35.0f,
		    periodtop,
		    width * distancedigit / 35.0f + periodwidth,
		    height, paint);

		// Sixth digit from right.
		digitwidth = width * 5.0f / 37.0f;
		digitheight = height;
		distancedigit = 0;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix6 = new Matrix();
		matrix6.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix6, null);

		// Characters beyond six digit positions to the left are dropped, as in drawDigits4.
		return bmpdigits;
	}

	/**
	 * Uses the six-position layout of drawDigits6 but does no separator check: every character
	 * takes a position, and two colons are always lit between the hour, minute and second pairs,
	 * so "090507" reads 09:05:07.
	 */
	public static Bitmap drawDigitClock(float width, float height,
	    String digits,
	    int fgcolor)
	{
		float digitwidth, distancedigit, digitheight, periodwidth;

		int bkcolor = Colors.darkColor(fgcolor, 0.15f);
		// The time string from drawObject always has six characters, so no position falls back to
		// 'N' there.
		int digitindex = digits.length() - 1;

		// Units value digit.
		char ch = getNextChar(digits, digitindex);
		// Draw.
		if (width < 1)
			width = 1;
		if (height < 1)
			height = 1;
		Bitmap bmpdigits = Bitmap.createBitmap((int) width, (int) height,
		    Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmpdigits);
		digitwidth = width * 5.0f / 37.0f;
		digitheight = height;
		distancedigit = width * 30.0f / 35.0f;
		Bitmap digit = drawDigit(digitwidth, digitheight, ch,
		    fgcolor, bkcolor);
		Matrix matrix1 = new Matrix();
		matrix1.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix1, null);

		// Second digit from right.
		digitindex -= 1;
		// No period check here, unlike the numeric rows; the second character always goes to the
		// second position.
		ch = getNextChar(digits, digitindex);
		digitwidth = width * 5.0f / 37.0f;
		digitheight = height;
		distancedigit = width * 24.0f / 35.0f;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix2 = new Matrix();
		matrix2.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix2, null);

		// Colon.
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setShader(null);
		// Colons are always drawn in the lit colour, never the unlit one.
		paint.setColor(fgcolor);
		distancedigit = 23;
		periodwidth = width / 50.0f;
		// First colon at 23/35 of the width, between the minutes and seconds pairs: two dots at
		// 2/10 to 3/10 and 7/10 to 8/10 of the height, each width/50 wide.
		canvas.drawRect(width * distancedigit / 35.0f,
		    2.0f * height / 10.0f,
		    width * distancedigit / 35.0f + periodwidth,
		    3.0f * height / 10.0f, paint);
		// 2nd row.
		canvas.drawRect(width * distancedigit / 35.0f,
		    7.0f * height / 10.0f,
		    width * distancedigit / 35.0f + periodwidth,
		    8.0f * height / 10.0f, paint);

		// Third digit from right.
		digitindex -= 1;
		ch = getNextChar(digits, digitindex);
		digitwidth = width * 5.0f / 37.0f;
		digitheight = height;
		distancedigit = width * 18.0f / 35.0f;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix3 = new Matrix();
		matrix3.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix3, null);

		// Fourth digit from right.
		digitindex -= 1;
		ch = getNextChar(digits, digitindex);
		digitwidth = width * 5.0f / 37.0f;
		digitheight = height;
		distancedigit = width * 12.0f / 35.0f;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix4 = new Matrix();
		matrix4.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix4, null);

		// Colon.
		paint.setColor(fgcolor);
		// Second colon at 11/35 of the width, between the hours and minutes pairs, reusing the
		// same paint and dot width.
		distancedigit = 11;
		canvas.drawRect(width * distancedigit / 35.0f,
		    2.0f * height / 10.0f,
		    width * distancedigit / 35.0f + periodwidth,
		    3.0f * height / 10.0f, paint);
		// 2nd row.
		canvas.drawRect(width * distancedigit / 35.0f,
		    7.0f * height / 10.0f,
		    width * distancedigit / 35.0f + periodwidth,
		    8.0f * height / 10.0f, paint);

		// Fifth digit from right.
		digitindex -= 1;
		ch = getNextChar(digits, digitindex);
		digitwidth = width * 5.0f / 37.0f;
		digitheight = height;
		distancedigit = width * 6.0f / 35.0f;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix5 = new Matrix();
		matrix5.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix5, null);

		// Sixth digit from right.
		digitindex -= 1;
		ch = getNextChar(digits, digitindex);
		digitwidth = width * 5.0f / 37.0f;
		digitheight = height;
		distancedigit = 0;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix6 = new Matrix();
		matrix6.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix6, null);

		// Leftmost two positions hold the hours.
		return bmpdigits;
	}

	/**
	 * Same right-to-left scheme with eight positions and seven marks on a 48-unit grid: digits at
	 * multiples of 6/48 of the width, marks one unit left of each digit.
	 */
	public static Bitmap drawDigits8(float width, float height, String digits,
	    int fgcolor)
	{
		float digitwidth, distancedigit, digitheight, periodwidth, periodtop;

		int bkcolor = Colors.darkColor(fgcolor, 0.15f);
		int digitindex = digits.length() - 1;

		// Units value digit.
		char ch = getNextChar(digits, digitindex);
		// Draw.
		if (width < 1)
			width = 1;
		if (height < 1)
			height = 1;
		Bitmap bmpdigits = Bitmap.createBitmap((int) width, (int) height,
		    Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmpdigits);
		// Each digit is a tenth of the width; for width 480 digits are 48 wide and start at 420,
		// 360, down to 0.
		digitwidth = width * 5.0f / 50.0f;
		digitheight = height;
		distancedigit = width * 42.0f / 48.0f;
		Bitmap digit = drawDigit(digitwidth, digitheight, ch,
		    fgcolor, bkcolor);
		Matrix matrix1 = new Matrix();
		matrix1.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix1, null);

		// Next character. A period or comma lights the period mark and is
		// skipped.
		digitindex -= 1;
		ch = getNextChar(digits, digitindex);
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setShader(null);
		if (ch != '.' && ch != ',')
			paint.setColor(bkcolor);
		else
		{
			paint.setColor(fgcolor);
			digitindex -= 1;
			ch = getNextChar(digits, digitindex);
		}
		// Period.
		distancedigit = 41;
		periodtop = 9.0f * height / 10.0f;
		// Marks are width/60 wide; for width 480 the first spans x 410 to 418, between the digit
		// ending at 408 and the units digit at 420.
		periodwidth = width / 60.0f;
		canvas.drawRect(width * distancedigit / 48.0f,
		    periodtop,
		    width * distancedigit / 48.0f + periodwidth,
		    height, paint);

		// Second digit from right.
		digitwidth = width * 5.0f / 50.0f;
		digitheight = height;
		distancedigit = width * 36.0f / 48.0f;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix2 = new Matrix();
		matrix2.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix2, null);

		// Next character, period check.
		digitindex -= 1;
		ch = getNextChar(digits, digitindex);
		if (ch != '.' && ch != ',')
			paint.setColor(bkcolor);
		else
		{
			paint.setColor(fgcolor);
			digitindex -= 1;
			ch = getNextChar(digits, digitindex);
		}
		// Period.
		distancedigit = 35;
		canvas.drawRect(width * distancedigit / 48.0f,
		    periodtop,
		    width * distancedigit / 48.0f + periodwidth,
		    height, paint);

		// Third digit from right.
		digitwidth = width * 5.0f / 50.0f;
		digitheight = height;
		distancedigit = width * 30.0f / 48.0f;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix3 = new Matrix();
		matrix3.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix3, null);

		// Next character, period check.
		digitindex -= 1;
		ch = getNextChar(digits, digitindex);
		if (ch != '.' && ch != ',')
			paint.setColor(bkcolor);
		else
		{
			paint.setColor(fgcolor);
			digitindex -= 1;
			ch = getNextChar(digits, digitindex);
		}
		// Period.
		distancedigit = 29;
		canvas.drawRect(width * distancedigit / 48.0f,
		    periodtop,
		    width * distancedigit / 48.0f + periodwidth,
		    height, paint);

		// Fourth digit from right.
		digitwidth = width * 5.0f / 50.0f;
		digitheight = height;
		// Fourth position at 24/48, the middle of the row.
		distancedigit = width * 24.0f / 48.0f;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix4 = new Matrix();
		matrix4.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix4, null);

		// Next character, period check.
		digitindex -= 1;
		ch = getNextChar(digits, digitindex);
		if (ch != '.' && ch != ',')
			paint.setColor(bkcolor);
		else
		{
			paint.setColor(fgcolor);
			digitindex -= 1;
			ch = getNextChar(digits, digitindex);
		}
		// Period.
		distancedigit = 23;
		canvas.drawRect(width * distancedigit / 48.0f,
		    periodtop,
		    width * distancedigit / 48.0f + periodwidth,
		    height, paint);

		// Fifth digit from right.
		digitwidth = width * 5.0f / 50.0f;
		digitheight = height;
		distancedigit = width * 18.0f / 48.0f;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix5 = new Matrix();
		matrix5.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix5, null);

		// Next character, period check.
		digitindex -= 1;
		ch = getNextChar(digits, digitindex);
		if (ch != '.' && ch != ',')
			paint.setColor(bkcolor);
		else
		{
			paint.setColor(fgcolor);
			digitindex -= 1;
			ch = getNextChar(digits, digitindex);
		}
		// Period.
		distancedigit = 17;
		canvas.drawRect(width * distancedigit / 48.0f,
		    periodtop,
		    width * distancedigit / 48.0f + periodwidth,
		    height, paint);

		// Sixth digit from right.
		digitwidth = width * 5.0f / 50.0f;
		digitheight = height;
		// Sixth position at 12/48 of the width.
		distancedigit = width * 12.0f / 48.0f;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix6 = new Matrix();
		matrix6.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix6, null);

		// Next character, period check.
		digitindex -= 1;
		ch = getNextChar(digits, digitindex);
		if (ch != '.' && ch != ',')
			paint.setColor(bkcolor);
		else
		{
			paint.setColor(fgcolor);
			digitindex -= 1;
			ch = getNextChar(digits, digitindex);
		}
		// Period.
		distancedigit = 11;
		canvas.drawRect(width * distancedigit / 48.0f,
		    periodtop,
		    width * distancedigit / 48.0f + periodwidth,
		    height, paint);

		// Seventh digit from right.
		digitwidth = width * 5.0f / 50.0f;
		digitheight = height;
		distancedigit = width * 6.0f / 48.0f;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix7 = new Matrix();
		matrix7.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix7, null);

		// Next character, period check.
		digitindex -= 1;
		ch = getNextChar(digits, digitindex);
		if (ch != '.' && ch != ',')
			paint.setColor(bkcolor);
		else
		{
			paint.setColor(fgcolor);
			digitindex -= 1;
			ch = getNextChar(digits, digitindex);
		}
		// Period.
		distancedigit = 5;
		// Last mark, at 5/48 of the width, sits between the seventh and eighth positions.
		canvas.drawRect(width * distancedigit / 48.0f,
		    periodtop,
		    width * distancedigit / 48.0f + periodwidth,
		    height, paint);

		// Eighth digit from right.
		digitwidth = width * 5.0f / 50.0f;
		digitheight = height;
		// Eighth position sits at the left edge; any further characters to the left are not shown.
		distancedigit = 0;
		digit = drawDigit(digitwidth, digitheight, ch, fgcolor,
		    bkcolor);
		Matrix matrix8 = new Matrix();
		matrix8.setTranslate(distancedigit, 0);
		canvas.drawBitmap(digit, matrix8, null);

		// Returned unscaled; drawObject only translates it.
		return bmpdigits;
	}

	// Draws one seven-segment digit; lit segments use fgcolor, the others
	// bgcolor.
	public static Bitmap drawDigit(float width, float height, char ch,
	    int fgcolor, int bgcolor)
	{
		// Set sizes.
		if (width < 1)
			width = 1;
		if (height < 1)
			height = 1;
		// With the clamps, every segment below is drawn into at least a 1 x 1 bitmap; all segment
		// coordinates scale with width and height.
		Bitmap bmpdigit = Bitmap.createBitmap((int) width, (int) height,
		    Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmpdigit);

		// Digit segments.
		Path pathCurrent = new Path();
		// One path and one paint are reused for all seven segments; each segment resets the path
		// and sets the colour before drawing, so no segment inherits the previous one's state.
		Paint paint = new Paint();

		// a
		pathCurrent.reset();
		// Top bar: a trapezoid along the top edge, narrowing to 1/5 to 4/5 of the width at
		// height/10; '1' and '4' leave it dark.
		pathCurrent.moveTo(width * 1.0f / 20.0f, height * 0.0f / 10.0f);
		pathCurrent.lineTo(width * 19.0f / 20.0f, height * 0.0f / 10.0f);
		pathCurrent.lineTo(width * 4.0f / 5.0f, height * 1.0f / 10.0f);
		pathCurrent.lineTo(width * 1.0f / 5.0f, height * 1.0f / 10.0f);
		pathCurrent.lineTo(width * 1.0f / 20.0f, height * 0.0f / 10.0f);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setShader(null);
		if (ch == '2' || ch == '3' || ch == '5' || ch == '6' || ch == '7'
		    || ch == '8' || ch == '9' || ch == '0')
			paint.setColor(fgcolor);
		else
			paint.setColor(bgcolor);

		canvas.drawPath(pathCurrent, paint);

		// b
		pathCurrent.reset();
		// Right edge, upper half: a wedge from the right border inward to 33/40 of the width,
		// between 1/40 and 20/40 of the height.
		pathCurrent.moveTo(width, height * 1.0f / 40.0f);
		pathCurrent.lineTo(width, height * 20.0f / 40.0f);
		pathCurrent.lineTo(width * 33.0f / 40.0f, height * 15.0f / 40.0f);
		pathCurrent.lineTo(width * 33.0f / 40.0f, height * 6.0f / 40.0f);
		pathCurrent.lineTo(width, height * 1.0f / 40.0f);

		if (ch == '1' || ch == '2' || ch == '3' || ch == '4' || ch == '7'
		    || ch == '8' || ch == '9' || ch == '0')
			paint.setColor(fgcolor);
		else
			paint.setColor(bgcolor);
		canvas.drawPath(pathCurrent, paint);

		// c
		pathCurrent.reset();
		// Left edge, upper half, mirroring the right one; lit for 0, 4, 5, 6, 8 and 9.
		pathCurrent.moveTo(width * 0.0f / 40.0f, height * 1.0f / 40.0f);
		pathCurrent.lineTo(width * 0.0f / 40.0f, height * 20.0f / 40.0f);
		pathCurrent.lineTo(width * 7.0f / 40.0f, height * 15.0f / 40.0f);
		pathCurrent.lineTo(width * 7.0f / 40.0f, height * 6.0f / 40.0f);
		pathCurrent.lineTo(width * 0.0f / 40.0f, height * 1.0f / 40.0f);

		if (ch == '4' || ch == '5' || ch == '6' || ch == '8' || ch == '9'
		    || ch == '0')
			paint.setColor(fgcolor);
		else
			paint.setColor(bgcolor);
		canvas.drawPath(pathCurrent, paint);

		// d
		pathCurrent.reset();
		// Left edge, lower half, between 20/40 and 39/40 of the height; only 0, 2, 6 and 8 light
		// it.
		pathCurrent.moveTo(width * 0.0f / 40.0f, height * 20.0f / 40.0f);
		pathCurrent.lineTo(width * 0.0f / 40.0f, height * 39.0f / 40.0f);
		pathCurrent.lineTo(width * 7.0f / 40.0f, height * 34.0f / 40.0f);
		pathCurrent.lineTo(width * 7.0f / 40.0f, height * 25.0f / 40.0f);
		pathCurrent.lineTo(width * 0.0f / 40.0f, height * 20.0f / 40.0f);

		if (ch == '2' || ch == '6' || ch == '8' || ch == '0')
			paint.setColor(fgcolor);
		else
			paint.setColor(bgcolor);
		canvas.drawPath(pathCurrent, paint);

		// e
		pathCurrent.reset();
		// Right edge, lower half; together with the upper right wedge it forms the single stroke
		// of '1', and '2' is the only digit that leaves it dark.
		pathCurrent.moveTo(width, height * 20.0f / 40.0f);
		pathCurrent.lineTo(width, height * 39.0f / 40.0f);
		pathCurrent.lineTo(width * 33.0f / 40.0f, height * 34.0f / 40.0f);
		pathCurrent.lineTo(width * 33.0f / 40.0f, height * 25.0f / 40.0f);
		pathCurrent.lineTo(width, height * 20.0f / 40.0f);

		if (ch == '1' || ch == '3' || ch == '4' || ch == '5' || ch == '6'
		    || ch == '7' || ch == '8' || ch == '9' || ch == '0')
			paint.setColor(fgcolor);
		else
			paint.setColor(bgcolor);
		canvas.drawPath(pathCurrent, paint);

		// f
		pathCurrent.reset();
		// Bottom bar, mirroring the top bar across the horizontal middle; '1', '4' and '7' leave
		// it dark.
		pathCurrent.moveTo(width * 1.0f / 20.0f, height);
		pathCurrent.lineTo(width * 19.0f / 20.0f, height);
		pathCurrent.lineTo(width * 4.0f / 5.0f, height * 9.0f / 10.0f);
		pathCurrent.lineTo(width * 1.0f / 5.0f, height * 9.0f / 10.0f);
		pathCurrent.lineTo(width * 1.0f / 20.0f, height);

		if (ch == '2' || ch == '3' || ch == '5' || ch == '6' || ch == '8'
		    || ch == '9' || ch == '0')
			paint.setColor(fgcolor);
		else
			paint.setColor(bgcolor);
		canvas.drawPath(pathCurrent, paint);

		// g
		pathCurrent.reset();
		// Middle bar: a hexagon pointed at both ends around height/2, from 9/20 to 11/20 of the
		// height.
		pathCurrent.moveTo(width * 1.0f / 20.0f, height / 2.0f);
		pathCurrent.lineTo(width * 1.0f / 5.0f, height * 9.0f / 20.0f);
		pathCurrent.lineTo(width * 4.0f / 5.0f, height * 9.0f / 20.0f);
		pathCurrent.lineTo(width * 19.0f / 20.0f, height / 2.0f);
		pathCurrent.lineTo(width * 4.0f / 5.0f, height * 11.0f / 20.0f);
		pathCurrent.lineTo(width * 1.0f / 5.0f, height * 11.0f / 20.0f);
		pathCurrent.lineTo(width * 1.0f / 20.0f, height / 2.0f);

		// '-' lights only this segment, so a minus sign shows as a lone middle bar; '0', '1' and
		// '7' leave it dark.
		if (ch == '-' || ch == '2' || ch == '3' || ch == '4' || ch == '5'
		    || ch == '6' || ch == '8' || ch == '9')
			paint.setColor(fgcolor);
		else
			paint.setColor(bgcolor);
		canvas.drawPath(pathCurrent, paint);

		// A character outside the digits and '-', such as 'N', a space or a letter, matches no
		// segment test and is returned with all seven segments in bgcolor.
		return bmpdigit;
	}
}
