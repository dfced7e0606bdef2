package tesla.scada2.view.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Shows an MJPEG stream (multipart/x-mixed-replace over HTTP). A thread reads the stream, splits
 * it into frames at the multipart boundary and decodes each to a Bitmap, which the view draws
 * scaled by mode. A broken connection is opened again after a second until stopStream.
 */
public class MjpegView extends View {

	public static final int MODE_ORIGINAL = 0;
	public static final int MODE_FIT_WIDTH = 1;
	public static final int MODE_FIT_HEIGHT = 2;
	public static final int MODE_STRETCH = 3;

	private static final byte[] HEADEREND = {'\r', '\n', '\r', '\n'};

	private String url;
	private int mode = MODE_ORIGINAL;
	private boolean adjustheight;
	private boolean recyclebitmap;
	private Bitmap bitmap;
	private final Rect dst = new Rect();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private volatile Thread reader;
	private volatile HttpURLConnection connection;

	public MjpegView(Context context) {
		super(context);
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * With MODE_FIT_WIDTH the view then takes the height of the scaled frame.
	 */
	public void setAdjustHeight(boolean adjustheight) {
		this.adjustheight = adjustheight;
	}

	/**
	 * Recycles each frame's Bitmap once the next one is shown.
	 */
	public void setRecycleBitmap(boolean recyclebitmap) {
		this.recyclebitmap = recyclebitmap;
	}

	public void startStream() {
		if (reader != null) return;
		reader = new Thread(new Runnable() {
			@Override
			public void run() {
				readStream(Thread.currentThread());
			}
		}, "MjpegView");
		reader.start();
	}

	public void stopStream() {
		Thread t = reader;
		reader = null;
		HttpURLConnection c = connection;
		if (c != null) c.disconnect();
		if (t != null) t.interrupt();
	}

	private void readStream(Thread self) {
		while (reader == self) {
			try {
				HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
				connection = c;
				c.setConnectTimeout(5000);
				c.setReadTimeout(5000);
				try (InputStream in = new BufferedInputStream(c.getInputStream())) {
					byte[] marker = boundaryMarker(c.getContentType());
					if (marker == null) throw new IOException("no multipart boundary in " + c.getContentType());
					byte[] frame;
					while (reader == self && (frame = nextFrame(in, marker)) != null) {
						Bitmap b = BitmapFactory.decodeByteArray(frame, 0, frame.length);
						if (b != null) show(b);
					}
				} finally {
					c.disconnect();
				}
			} catch (IOException e) {
				if (reader == self) Log.e("TeslaScada2Runtime", "MJPEG " + url + ": " + e.toString());
			}
			try {
				if (reader == self) Thread.sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private void show(final Bitmap b) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				Bitmap old = bitmap;
				bitmap = b;
				if (adjustheight && (old == null || old.getWidth() != b.getWidth() || old.getHeight() != b.getHeight()))
					requestLayout();
				if (recyclebitmap && old != null && old != b) old.recycle();
				invalidate();
			}
		});
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		Bitmap b = bitmap;
		if (adjustheight && mode == MODE_FIT_WIDTH && b != null && b.getWidth() > 0)
			setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() * b.getHeight() / b.getWidth());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Bitmap b = bitmap;
		if (b == null || b.isRecycled()) return;
		int w = getWidth(), h = getHeight(), bw = b.getWidth(), bh = b.getHeight();
		switch (mode) {
		case MODE_FIT_WIDTH: bh = w * bh / bw; bw = w; break;
		case MODE_FIT_HEIGHT: bw = h * bw / bh; bh = h; break;
		case MODE_STRETCH: bw = w; bh = h; break;
		}
		int left = (w - bw) / 2, top = (h - bh) / 2;
		dst.set(left, top, left + bw, top + bh);
		canvas.drawBitmap(b, null, dst, null);
	}

	/**
	 * The line that opens each part: "--" and the boundary of the Content-Type header (quotes and
	 * a leading "--" that some cameras add are dropped), or null when there is none.
	 */
	static byte[] boundaryMarker(String contenttype) {
		if (contenttype == null) return null;
		int i = contenttype.toLowerCase().indexOf("boundary=");
		if (i < 0) return null;
		String b = contenttype.substring(i + 9).split(";")[0].trim().replace("\"", "");
		if (b.startsWith("--")) b = b.substring(2);
		return b.isEmpty() ? null : ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
	}

	/**
	 * Reads up to and including the next boundary marker and returns the body of the part before
	 * it: the bytes after the part's header block, without the line break before the marker.
	 * Text before the first marker is skipped. Returns null when the stream ends first.
	 */
	static byte[] nextFrame(InputStream in, byte[] marker) throws IOException {
		byte[] buf = new byte[65536];
		int len = 0, c;
		while ((c = in.read()) != -1) {
			if (len == buf.length) buf = Arrays.copyOf(buf, len * 2);
			buf[len++] = (byte) c;
			if (len < marker.length || !endsWith(buf, len, marker)) continue;
			int end = len - marker.length;
			int start = indexOf(buf, end, HEADEREND);
			if (start < 0) {
				len = 0;
				continue;
			}
			start += HEADEREND.length;
			if (end - start >= 2 && buf[end - 2] == '\r' && buf[end - 1] == '\n') end -= 2;
			return Arrays.copyOfRange(buf, start, end);
		}
		return null;
	}

	private static boolean endsWith(byte[] buf, int len, byte[] tail) {
		for (int i = 0; i < tail.length; i++)
			if (buf[len - tail.length + i] != tail[i]) return false;
		return true;
	}

	private static int indexOf(byte[] buf, int len, byte[] what) {
		for (int i = 0; i + what.length <= len; i++) {
			int j = 0;
			while (j < what.length && buf[i + j] == what[j]) j++;
			if (j == what.length) return i;
		}
		return -1;
	}
}
