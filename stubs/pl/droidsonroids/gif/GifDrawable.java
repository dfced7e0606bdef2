// Plain stand-in for android-gif-drawable's GifDrawable (the served AAR needs a native library that
// cannot load on a JVM): it shows the GIF's first frame, decoded with BitmapFactory, as a still
// picture. Data that is not a GIF is refused with an IOException, as the app expects.
package pl.droidsonroids.gif;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends Drawable {
	private final Bitmap frame;
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public GifDrawable(AssetManager assets, String name) throws IOException {
		this(read(assets, name));
	}

	public GifDrawable(byte[] bytes) throws IOException {
		if (bytes == null || bytes.length < 6 || !new String(bytes, 0, 4, "ISO-8859-1").equals("GIF8"))
			throw new IOException("not a GIF");
		frame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		if (frame == null) throw new IOException("GIF cannot be decoded");
	}

	private static byte[] read(AssetManager assets, String name) throws IOException {
		try (InputStream in = assets.open(name)) {
			return in.readAllBytes();
		}
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawBitmap(frame, null, getBounds(), paint);
	}

	@Override
	public int getIntrinsicWidth() {
		return frame.getWidth();
	}

	@Override
	public int getIntrinsicHeight() {
		return frame.getHeight();
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
