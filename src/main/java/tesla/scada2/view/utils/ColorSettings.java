/*
 * Shows a dialog for editing a color made of alpha, red, green and blue channels. Each channel has
 * a seek bar and a text field kept in step. Moving a bar rewrites its text, and leaving or
 * finishing a text field clamps the value and moves the bar. The preview is repainted from the
 * four bars, and OK reports the bar values to the listener.
 */
package tesla.scada2.view.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import tesla.scada2.android.R;

public class ColorSettings extends Dialog implements
		SeekBar.OnSeekBarChangeListener, View.OnClickListener, View.OnFocusChangeListener,
		TextView.OnEditorActionListener {
	EditText redText;
	EditText greenText;
	EditText blueText;
	EditText alphaText;
	SeekBar redBar;
	SeekBar greenBar;
	SeekBar blueBar;
	SeekBar alphaBar;
	Button ok;
	Button cancel;
	ImageView colorPreview;
	/**
	 * Comma-separated channel values, read only in onCreate; the dialog never writes back to this
	 * field.
	 */
	String color;
	private final String Tag = "ColorSettings:";
	private OnColorChangedListener mListener;

	public ColorSettings(Context context, OnColorChangedListener listener,
			String color) {
		super(context);
		mListener = listener;
		this.color = color;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.v("TeslaScada2Runtime", Tag + "onCreate");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.color_layout);
		int red, blue, green, alpha;
		setTitle(R.string.color_settings_title);

		redBar = (SeekBar) findViewById(R.id.red_bar);
		redText = (EditText) findViewById(R.id.red_text);

		greenBar = (SeekBar) findViewById(R.id.green_bar);
		greenText = (EditText) findViewById(R.id.green_text);

		blueBar = (SeekBar) findViewById(R.id.blue_bar);
		blueText = (EditText) findViewById(R.id.blue_text);

		alphaBar = (SeekBar) findViewById(R.id.alpha_bar);
		alphaText = (EditText) findViewById(R.id.alpha_text);

		ok = (Button) findViewById(R.id.ok);
		cancel = (Button) findViewById(R.id.cancel);
		colorPreview = (ImageView) findViewById(R.id.color_preview);

		// color is "alpha,red,green,blue"
		String c[] = color.split(",");
		// Fewer than four parts, or a part that is not a number, makes onCreate throw;
		// "255,10,20", for example, fails at c[3].
		alpha = Integer.parseInt(c[0]);
		red = Integer.parseInt(c[1]);
		green = Integer.parseInt(c[2]);
		blue = Integer.parseInt(c[3]);
		colorPreview.setBackgroundColor(Color.argb(alpha, red, green, blue));

		// The bars are set before any listener is attached, so these calls do not trigger
		// onProgressChanged, and the texts are filled straight from the string parts.
		redBar.setProgress(red);
		greenBar.setProgress(green);
		blueBar.setProgress(blue);
		alphaBar.setProgress(alpha);

		redText.setText(c[1]);
		greenText.setText(c[2]);
		blueText.setText(c[3]);
		alphaText.setText(c[0]);

		redBar.setOnSeekBarChangeListener(this);
		greenBar.setOnSeekBarChangeListener(this);
		blueBar.setOnSeekBarChangeListener(this);
		alphaBar.setOnSeekBarChangeListener(this);

		redText.setOnFocusChangeListener(this);
		redText.setOnEditorActionListener(this);
		greenText.setOnFocusChangeListener(this);
		greenText.setOnEditorActionListener(this);
		blueText.setOnFocusChangeListener(this);
		blueText.setOnEditorActionListener(this);
		alphaText.setOnFocusChangeListener(this);
		alphaText.setOnEditorActionListener(this);
		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);
		// The back key cannot close the dialog; it ends through OK or Cancel.
		this.setCancelable(false);

	}

	@Override
	public void onClick(View v) {
		MediaContent.plaympclick();
		switch (v.getId()) {
		case R.id.ok:
			// The values are read from the bars. Typed text reaches the bars through
			// onFocusChange, which is run here first.
			onFocusChange(v, false);
			mListener.colorChanged(alphaBar.getProgress(),
					redBar.getProgress(), greenBar.getProgress(),
					blueBar.getProgress());
			dismiss();
			break;
		// Cancel closes without calling the listener, so no value is reported.
		case R.id.cancel:
			dismiss();
			break;
		}
		return;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Runs both for user drags and for setProgress calls from onFocusChange, writing the bar
		// value into the matching text.
		switch (seekBar.getId()) {
		case R.id.red_bar:
			redText.setText(Integer.toString(progress));
			break;
		case R.id.green_bar:
			greenText.setText(Integer.toString(progress));
			break;
		case R.id.blue_bar:
			blueText.setText(Integer.toString(progress));
			break;
		case R.id.alpha_bar:
			alphaText.setText(Integer.toString(progress));
			break;
		}
		// The preview is rebuilt from all four bars, not only the one that moved.
		colorPreview.setBackgroundColor(Color.argb(alphaBar.getProgress(),
				redBar.getProgress(), greenBar.getProgress(),
				blueBar.getProgress()));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Done clears focus from every field, which makes onFocusChange sync all four texts into
		// the bars; returning false leaves the action to default handling.
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			redText.clearFocus();
			greenText.clearFocus();
			blueText.clearFocus();
			alphaText.clearFocus();
		}
		return false;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Neither v nor hasFocus is used: each call, whether focus is gained or lost on any field,
		// normalises all four texts. An empty text becomes 0 and a value above 255 becomes 255, so
		// a typed 300 shows as 255 and the red bar moves to 255.
		if (redText.getText().toString().equals(""))
			redText.setText("0");
		if (Integer.parseInt(redText.getText().toString()) > 255)
			redText.setText("255");
		redBar.setProgress(Integer.parseInt(redText.getText().toString()));

		if (greenText.getText().toString().equals(""))
			greenText.setText("0");
		if (Integer.parseInt(greenText.getText().toString()) > 255)
			greenText.setText("255");
		greenBar.setProgress(Integer.parseInt(greenText.getText().toString()));

		if (blueText.getText().toString().equals(""))
			blueText.setText("0");
		if (Integer.parseInt(blueText.getText().toString()) > 255)
			blueText.setText("255");
		blueBar.setProgress(Integer.parseInt(blueText.getText().toString()));

		if (alphaText.getText().toString().equals(""))
			alphaText.setText("0");
		if (Integer.parseInt(alphaText.getText().toString()) > 255)
			alphaText.setText("255");
		alphaBar.setProgress(Integer.parseInt(alphaText.getText().toString()));
	}

	/**
	 * Values arrive in alpha, red, green, blue order, the same order as the color string.
	 */
	public interface OnColorChangedListener {
		void colorChanged(int alpha, int red, int green, int blue);
	}
}
