/*
 * Picks and decodes a bitmap for a tag value, choosing between a "true" image and a "false" image.
 * getCurrentImage finds the "image" entry in a property map and falls back to the lamp drawable
 * when that entry is absent or yields nothing. When the tag has no value, it decodes the false
 * image directly. Otherwise it asks getImage, which tests the value with getIndicator and decodes
 * the matching image once, keeping it in imagetrue or imagefalse. Each image's string is taken
 * from the project's imagebases by file name first, then from the inline field.
 */
package tesla.scada2.model.properties;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.objects.ImageObjectView;

public class ImageProperty extends Property {

	@Expose
	public static String propertyname = "image";

	@Expose
	@Attribute(required = false)
	private String value;

	@Expose
	@Attribute(required = false)
	private byte type;

	@Expose
	@Attribute(required = false)
	private String imagebasefalse;

	@Expose
	@Attribute(required = false)
	private String imagebasetrue;

	@Expose
	@Attribute(required = false)
	private String filenamefalse;

	@Expose
	@Attribute(required = false)
	private String filenametrue;

	/**
	 * The bitmap is decoded once and reused, and this class never clears it, so later changes to
	 * the source strings do not reach an already cached bitmap.
	 */
	private Bitmap imagetrue;

	private Bitmap imagefalse;

	/**
	 * Copies the project's image strings for both file names into the inline fields, skipping a
	 * null or empty name.
	 */
	public void initForCloud() {
		if (this.filenametrue != null && !this.filenametrue.equals("")) {
			imagebasetrue = MainActivity.getProject().getImagebases()
					.get(filenametrue);
		}
		if (this.filenamefalse != null && !this.filenamefalse.equals("")) {
			imagebasefalse = MainActivity.getProject().getImagebases()
					.get(filenamefalse);
		}
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public Bitmap getImage(Value value2, Context context, int height,
			int width) {
		if (getIndicator(value2)) {
			if (imagetrue == null) {
				String basetrue = "";
				if (this.filenametrue != null && !this.filenametrue.equals("")) {
					basetrue = MainActivity.getProject().getImagebases()
							.get(filenametrue);
				}

				// An absent or empty entry for the file name falls back to the inline string.
				if (basetrue == null || basetrue.isEmpty()) {
					basetrue = this.imagebasetrue;
				}

				if (basetrue == null || basetrue.isEmpty()) {
					imagetrue = null;

				} else {
					imagetrue = ImageObjectView.decodeToImage(basetrue, context,
							height, width);
				}

			}
			// The inline string is emptied after every true-branch call, even when nothing
			// decoded, so a later retry can only use the file-name lookup.
			imagebasetrue = "";
			return imagetrue;

		} else {
			if (imagefalse == null) {
				String basefalse = "";
				if (this.filenamefalse != null
						&& !this.filenamefalse.equals("")) {
					basefalse = MainActivity.getProject().getImagebases()
							.get(filenamefalse);
				}

				if (basefalse == null || basefalse.isEmpty()) {
					basefalse = this.imagebasefalse;
				}

				if (basefalse == null || basefalse.isEmpty()) {
					imagefalse = null;

				} else {
					imagefalse = ImageObjectView.decodeToImage(basefalse,
							context, height, width);
				}

			}
			// Same emptying as the true branch, applied to the false image's inline string.
			imagebasefalse = "";
			return imagefalse;
		}
	}

	/**
	 * value2 has no null check here; getCurrentImage calls getImage only after confirming that the
	 * tag value and its inner value are non-null. Type 6 and any unknown type always give false,
	 * so the false image is chosen.
	 */
	private boolean getIndicator(Value value2) {

		Value tvalue = new Value(value);
		switch (type) {
		case 0:
			if (value2.Compare(tvalue) == 0) {
				return true;
			}

			break;
		case 1:
			if (value2.Compare(tvalue) >= 0) {
				return true;
			}
			break;
		case 2:
			if (value2.Compare(tvalue) <= 0) {
				return true;
			}
			break;
		case 3:
			if (value2.Compare(tvalue) > 0) {
				return true;
			}
			break;
		case 4:
			if (value2.Compare(tvalue) < 0) {
				return true;
			}
			break;
		case 5:
			if (value2.Compare(tvalue) != 0) {
				return true;
			}
			break;
		case 6:
			break;

		}
		return false;

	}

	public static Bitmap getCurrentImage(Context context,
			Map<String, Property> properties, int width, int height) {
		ImageProperty imageprop = (ImageProperty) properties
				.get(ImageProperty.propertyname);
		if (imageprop == null) {
			return BitmapFactory.decodeResource(context.getResources(),
					R.drawable.lamp);
		}

		Tag tag = imageprop.getTag();
		if (tag == null || tag.getValue() == null
				|| tag.getValue().getValue() == null) {
			// This path decodes the false image on every call, without caching it and without the
			// size arguments that getImage passes on.
			String basefalse = null;

			if (imageprop.getFilenamefalse() != null
					&& !imageprop.getFilenamefalse().equals("")) {
				basefalse = MainActivity.getProject().getImagebases()
						.get(imageprop.getFilenamefalse());
			}

			if (basefalse == null || basefalse.isEmpty()) {
				basefalse = imageprop.getImagebasefalse();
			}

			Bitmap bmp = null;
			if (basefalse != null && !basefalse.isEmpty()) {

				byte[] data = Base64.decode(basefalse, Base64.DEFAULT);
				if (data != null) {
					try {
						bmp = BitmapFactory.decodeByteArray(data, 0,
								data.length);
					} catch (OutOfMemoryError e) {
						Log.e("TeslaScada2Runtime", e.toString());
					}
				}
			}

			if (bmp == null) {
				bmp = BitmapFactory.decodeResource(context.getResources(),
						R.drawable.lamp);
			}
			return bmp;
		}

		Bitmap img = imageprop.getImage(tag.getValue(), context, width, height);

		// A null result from getImage, meaning no usable string for the chosen state, also falls
		// back to the lamp drawable.
		if (img == null) {
			return BitmapFactory.decodeResource(context.getResources(),
					R.drawable.lamp);
		}
		return img;

	}

	public String getImagebasetrue() {
		return imagebasetrue;
	}

	public void setImagebasetrue(String imagebasetrue) {
		this.imagebasetrue = imagebasetrue;
	}

	public String getImagebasefalse() {
		return imagebasefalse;
	}

	public void setImagebasefalse(String imagebasefalse) {
		this.imagebasefalse = imagebasefalse;
	}

	public String getFilenametrue() {
		return filenametrue;
	}

	public String getFilenamefalse() {
		return filenamefalse;
	}

}
