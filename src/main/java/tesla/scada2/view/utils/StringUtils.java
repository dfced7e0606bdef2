/*
 * Fills brace placeholders in display strings from tag or view-object data, trims and formats
 * numbers for display, and loads typefaces from the app's font assets. The Tag substitutions are
 * layered: replaceotherpattern calls replacedescriptionpattern, which calls replacenamepattern, so
 * each level also fills the placeholders of the levels below it. Every substitution returns an
 * empty string for a null template and only works on it when it holds both a '{' and a '}'. The
 * two setFont overloads share one index-to-font table, so one index gives the same font on a Paint
 * and on an EditText.
 */
package tesla.scada2.view.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Locale;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Tag;
import tesla.scada2.model.objects.ObjectView;
import tesla.scada2.model.properties.ranges.UDProperty;

public class StringUtils {
	/**
	 * Placeholder tokens looked up by position: 0 group, 1 subgroup, 2 name, 3 description, 4
	 * value. The substitution methods use these indexes, so reordering the list changes which
	 * field fills which token.
	 */
	private static ArrayList<String> tagpatterns = new ArrayList<String>() {
		private static final long serialVersionUID = 1L;

		{
			add("{group}");
			add("{subgroup}");
			add("{name}");
			add("{description}");
			add("{value}");
		}
	};

	/**
	 * Fills {group} and {subgroup}, skipping any whose tag field is null so that token stays in
	 * place. With deletebraces true every remaining brace is stripped afterwards, so unfilled
	 * tokens show as bare words: "{group}/{name}" with group "A" becomes "A/name".
	 */
	public static String replacenamepattern(Tag tag, String result, boolean deletebraces) {
		if(result == null) {
			return "";
		}
		if (result.contains("{") && result.contains("}")) {
			if (tag.getGroupname() != null) {
				result = result.replace(tagpatterns.get(0), tag.getGroupname());
			}
			if (tag.getSubgroupname() != null) {
				result = result.replace(tagpatterns.get(1), tag.getSubgroupname());
			}
			if(deletebraces) result = result.replace("{", "").replace("}","");
		}
		return result;
	}

	public static String replacedescriptionpattern(Tag tag, String result) {
		if(result == null) {
			return "";
		}
		if (result.contains("{") && result.contains("}")) {
			// Braces are kept here so {name} can still be matched on the next line.
			result = replacenamepattern(tag, result, false);
			if (tag.getName() != null) {
				result = result.replace(tagpatterns.get(2), tag.getName());
			}
		}
		return result;
	}

	public static String replaceotherpattern(Tag tag, String result) {
		if(result == null) {
			return "";
		}
		if (result.contains("{") && result.contains("}")) {
			// Runs the group, subgroup and name layers first, then description and value; a null
			// value leaves {value} in the text.
			result = replacedescriptionpattern(tag, result);
			if (tag.getDescription() != null) {
				result = result.replace(tagpatterns.get(3), tag.getDescription());
			}
			if (tag.getValue() != null) {
				result = result.replace(tagpatterns.get(4), tag.getValue().toString());
			}
		}
		return result;
	}

	/**
	 * Fills only {group}; object is dereferenced without a null check, so callers need to pass one
	 * whenever the template holds braces.
	 */
	public static String replacenamepattern(ObjectView object, String result) {
		if(result == null) {
			return "";
		}
		if (result.contains("{") && result.contains("}")) {
			result = result.replace(tagpatterns.get(0), object.getGroupname());
		}
		return result;
	}

	public static String replacepatterntagname(ObjectView object, String result) {
		if(result == null) {
			return "";
		}
		if (result.contains("{") && result.contains("}")) {
			// A null object leaves the template as it is instead of failing.
			if (object == null) {
				return result;
			}
			result = result.replace(tagpatterns.get(0), object.getFullGroupname());
			result = result.replace(tagpatterns.get(2), object.getFullName());
			// Each user-defined property fills the token built from its own name, in list order
			// and after {group} and {name}: with a property unit=kW, "{name} {unit}" on an object
			// whose full name is P1 gives "P1 kW".
			if (object.getUdproperties() != null && !object.getUdproperties().isEmpty()) {
				for (UDProperty prop : object.getUdproperties()) {
					result = result.replace("{"+prop.getProperty()+"}", prop.getValue());
				}
			}
		}
		return result;
	}

	/**
	 * Truncates a decimal string without rounding; digit counts the point itself, so "3.14159"
	 * with digit 3 gives substring(0, 1 + 3) = "3.14". A fraction of exactly "0" drops the point
	 * ("12.0" gives "12"), and a string with no point is returned as is. If pointpos + digit
	 * exceeds the length, substring throws StringIndexOutOfBoundsException.
	 */
	public static String cutString(String cutstr, int digit)
	{
		// Any 'e' or 'E' marks exponent notation such as "1.0E-5", which is returned unchanged
		// because cutting it would drop the exponent.
		int epos = cutstr.lastIndexOf("e");
		int Epos = cutstr.lastIndexOf("E");
		if (epos > -1) return cutstr;
		if (Epos > -1) return cutstr;
		int pointpos = cutstr.lastIndexOf(".");
		if (pointpos > -1)
		{
			String zeros = cutstr.substring(pointpos + 1, cutstr.length());
			if (zeros.equals("0"))
			{
				String result = cutstr.substring(0, pointpos);
				return result;
			}
			else
			{
				String result = cutstr.substring(0, pointpos + digit);
				return result;
			}
		}
		return cutstr;
	}
	/**
	 * Builds a printf pattern with fraclen decimals; intlen > 0 zero-pads to a total width that
	 * counts the point when there are decimals: intlen 3, fraclen 2 gives "%06.2f", so 3.5 prints
	 * "003.50". Locale.US keeps '.' as the separator on any device locale.
	 */
	public static String getStringFromDouble(double val, int fraclen, int intlen)
	{
		String format = "%." + fraclen + "f";
		if (intlen > 0) {
			if(fraclen == 0) {
				format = "%0" + intlen +  "." + fraclen + "f";
			}
			else {
				format = "%0" + (intlen + fraclen + 1) + "." + fraclen + "f";
			}
		}
		return String.format(Locale.US, format, val);
	}

	/**
	 * Rounds val half-up to as many decimals as Double.toString shows for the reference: a
	 * reference of 0.25 gives "0.25", two places, so 3.14159 becomes 3.14. A whole reference such
	 * as 5.0 still yields one place.
	 */
	public static double getValueWithTheSameDecimalPos(double val, double val_for_decimal_pos) {
		String val_for_decimal_str = Double.toString(Math.abs(val_for_decimal_pos));
		int integerPlaces = val_for_decimal_str.indexOf('.');
		// NaN or infinite references have no '.', so val comes back unrounded.
		if(integerPlaces != -1) {
			int places = val_for_decimal_str.length() - integerPlaces - 1;
			if(places > 0) {
				// new BigDecimal(double) takes the exact binary value of val and throws
				// NumberFormatException when val is NaN or infinite.
				BigDecimal bd = new BigDecimal(val);
				bd = bd.setScale(places, RoundingMode.HALF_UP);
				val = bd.doubleValue();
			}
		}
		return val;
	}

	/**
	 * Reads the project's default font index: 1 selects HelveticaNeueMed, while 0 and any other
	 * value select Roboto-Regular. A new Typeface is created from the assets on each call.
	 */
	public static Typeface getTypeface(Context context) {
		switch (MainActivity.getProject().getDefaultFont()) {
			case 0: return Typeface.createFromAsset(context.getAssets(), "fonts/"+"Roboto-Regular.ttf");
			case 1: return Typeface.createFromAsset(context.getAssets(), "fonts/"+"HelveticaNeueMed.ttf");
			default: return Typeface.createFromAsset(context.getAssets(), "fonts/"+"Roboto-Regular.ttf");
		}
	}

	/**
	 * Indexes 0 to 22 each select one asset font, except 8, which uses the system default; any
	 * other index returns without touching the paint's typeface.
	 */
	public static void setFont(Context context, Paint paint, int i) {
		switch (i) {
			case 0: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Roboto-Regular.ttf")); return;
			case 1: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Roboto-Bold.ttf")); return;
			case 2: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Roboto-Italic.ttf")); return;
			case 3: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Roboto-BoldItalic.ttf")); return;
			case 4: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"DS-DIGI.TTF")); return;
			case 5: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"DS-DIGIB.TTF")); return;
			case 6: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"DS-DIGII.TTF")); return;
			case 7: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"DS-DIGIT.TTF")); return;
			case 8: paint.setTypeface(Typeface.DEFAULT); return;
			case 9: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"ARIAL.TTF")); return;
			case 10: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"American Typewriter.ttf")); return;
			case 11: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"academy-engraved-let.ttf")); return;
			case 12: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Avenir-Medium.ttf")); return;
			case 13: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Cochin.ttf")); return;
			case 14: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"COURIER.TTF")); return;
			case 15: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"HelveticaRegular.ttf")); return;
			case 16: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Menlo-Regular.ttf")); return;
			case 17: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"OPTIMA.TTF")); return;
			case 18: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Times_New_Roman_Normal.ttf")); return;
			case 19: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Verdana.ttf")); return;
			case 20: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Geom Graphic W03 Light.ttf")); return;
			case 21: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Geom Graphic W03 Bold.ttf")); return;
			case 22: paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"a_LCDNova.ttf")); return;
		}
	}

	/**
	 * Mirrors the Paint overload index for index, so an entry changed in one table needs the same
	 * change in the other for edited and drawn text to match.
	 */
	public static void setFont(Context context, EditText text, int i) {
		switch (i) {
			case 0: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Roboto-Regular.ttf")); return;
			case 1: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Roboto-Bold.ttf")); return;
			case 2: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Roboto-Italic.ttf")); return;
			case 3: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Roboto-BoldItalic.ttf")); return;
			case 4: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"DS-DIGI.TTF")); return;
			case 5: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"DS-DIGIB.TTF")); return;
			case 6: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"DS-DIGII.TTF")); return;
			case 7: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"DS-DIGIT.TTF")); return;
			case 8: text.setTypeface(Typeface.DEFAULT); return;
			case 9: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"ARIAL.TTF")); return;
			case 10: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"American Typewriter.ttf")); return;
			case 11: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"academy-engraved-let.ttf")); return;
			case 12: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Avenir-Medium.ttf")); return;
			case 13: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Cochin.ttf")); return;
			case 14: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"COURIER.TTF")); return;
			case 15: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"HelveticaRegular.ttf")); return;
			case 16: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Menlo-Regular.ttf")); return;
			case 17: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"OPTIMA.TTF")); return;
			case 18: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Times_New_Roman_Normal.ttf")); return;
			case 19: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Verdana.ttf")); return;
			case 20: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Geom Graphic W03 Light.ttf")); return;
			case 21: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"Geom Graphic W03 Bold.ttf")); return;
			case 22: text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+"a_LCDNova.ttf")); return;
		}
	}
}
