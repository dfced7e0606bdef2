/*
 * Draws a configurable push button as a bitmap inside the object's container and connects it to
 * the runtime button actions held in a ButtonControlProperty. drawObject resolves the fill color,
 * text color and text through the property map, paints the button, and adds it as an ImageView
 * between initdraw and setNode. setFunctions attaches this object as click and touch listener, but
 * only when that property exists and either has a tag or a function type of at least 6. onTouch
 * forwards press and release to the property and calls performClick on ACTION_UP, which reaches
 * onClick. isUpdate also polls the objects of a popup window the button has opened. setField and
 * getField expose the serialized fields by name, asking the superclass first.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Value;
import tesla.scada2.model.Window;
import tesla.scada2.model.properties.ButtonControlProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.model.properties.TextInputProperty;
import tesla.scada2.view.utils.StringUtils;

public class ButtonView extends ObjectView implements View.OnClickListener, View.OnTouchListener
{
	private static final String Tag = "ButtonView";
	@Expose
	@Attribute(required = false)
	protected String textcolor;                    // Type=Str Length=--- String - Цвет рамки объекта (в соответствии с
	// List Color SMALL LETTERS) и текста (в соответствии с List Color CAPITAL LETTERS)
	@Expose
	@Attribute(required = false)
	protected String fillcolor;                    // Type=Str Length=--- String - Цвет заливки в соответствии с List Color
	@Expose
	@Attribute(required = false)
	protected String text;                        // Type=Str Length=--- String - Текст кнопки
	/**
	 * Only the value 0 gets gradient shading and a text shadow in drawObject; any other value
	 * gives a flat fill, a solid outline and no shadow.
	 */
	@Expose
	@Attribute(required = false)
	protected byte type3d;                        // 0 - выпуклая; иначе - плоская
	@Expose
	@Attribute(required = false)
	protected int fonttype;                        // 0 - winlats.fon/Arial/var
	/**
	 * A value of 0 means automatic size: drawObject then uses half the height as text size and
	 * puts the baseline at two thirds of the height.
	 */
	@Expose
	@Attribute(required = false)
	protected int fontsize = 0;                    // Размер текста
	/**
	 * drawObject draws no text at all for values outside 0..2.
	 */
	@Expose
	@Attribute(required = false)
	protected int textplacement = 1;                        // 0 - выравнять влево
	// 1 - центрировать
	// 2 - выравнять вправо
	@Expose
	@Attribute(required = false)
	private boolean animation = true;        // Анимация нажатия кнопки
	@Expose
	@Attribute(required = false)
	private boolean underline = false;        // Подчеркивание текста

	/**
	 * The font follows the factor of the axis that is vertical on screen: for example angle 0,
	 * fontsize 20 and h_k 1.5 give 30, while at angle 90 w_k is used instead. The int cast
	 * truncates, and 0 (automatic size) stays 0.
	 */
	public void ScaleObjectView(double w_k, double h_k)
	{
		super.ScaleObjectView(w_k, h_k);
		if ((angle != 0) && (angle != 180))
		{
			fontsize = (int) (fontsize * w_k);
		}
		else
		{
			fontsize = (int) (fontsize * h_k);
		}
	}

	@Override
	public ButtonView copy()
	{
		// copyproperties casts copyobject to ButtonView, so copyobject must be assigned a
		// ButtonView before that call.
		copyobject = new ButtonView();
		return copyproperties();
	}

	@Override
	protected ButtonView copyproperties()
	{
		// The superclass fills its own fields on the same copyobject instance first, and then the
		// button fields are copied onto it.
		super.copyproperties();
		ButtonView current = (ButtonView) copyobject;
		current.text = text;
		current.textcolor = textcolor;
		current.fillcolor = fillcolor;
		current.type3d = type3d;
		current.fonttype = fonttype;
		current.fontsize = fontsize;
		current.textplacement = textplacement;
		current.animation = animation;
		current.underline = underline;
		return current;
	}

	@Override
	public void initForCloud()
	{
		__type = "button";
	}

	public void drawObject()
	{
		// Drawing into node has to happen between initdraw and setNode; CentrifugalPumpView uses
		// the same order.
		super.initdraw();
		drawObject(getProperties(), node, width, height, this.textcolor, this.fillcolor, this.text,
				this.type3d, this.fonttype, this.fontsize, this.textplacement, this.underline);
		setNode();
	}
	// Функция отрисовки объекта
	private static void drawObject( Map<String, Property> properties, ViewGroup objectcontainer,
			double width, double height, String textcolor, String fillcolor, String text, byte type3d,
			int fonttype, int fontsize, int textplacement, boolean isunderline )
	{
		// Создаем новый битмап для отрисовки
		Bitmap buttonmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
		Canvas canvas_bitmap = new Canvas(buttonmap);
		RectF e;
		float x,y;
		Paint paint = new Paint();
		paint.clearShadowLayer();
		// The stored fillcolor string is passed along with the property map, and the returned
		// color string is parsed into the int used for every later shade.
		int fill_color = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
		paint.setColor(fill_color);
		// Рисуем кнопку
		x = (float) width;
		y = (float) height;
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		// Vertical gradient from white at the top to darkColor 0.5 at the bottom. The two 0.85
		// stops both sit at 0.5, so they make a hard edge across the middle rather than a smooth
		// blend.
		if (type3d == 0)
		{
			paint.setShader(new LinearGradient(0, 0, 0, y, getColors(Color.WHITE, Colors.darkColor(fill_color, 0.85F),
					Colors.darkColor(fill_color, 0.85F), Colors.darkColor(fill_color, 0.5F)),
					getPositions(0F, 0.5F, 0.5F, 1F), Shader.TileMode.CLAMP));
		}
		e = new RectF(0, 0, x, y);
		// The corner radius is a tenth of the height, for example 4 px for a 40 px tall button;
		// the outline below uses the same rectangle and radius.
		canvas_bitmap.drawRoundRect(e, y/10, y/10, paint);
		paint.setStyle(Paint.Style.STROKE);
		// The outline width is height/20, so a 40 px button gets a 2 px stroke. For flat buttons
		// only the solid darkColor 0.5 set next applies, because no shader is set in that case.
		paint.setStrokeWidth((float) (height/20));
		paint.setColor(Colors.darkColor(fill_color, 0.5F));
		if (type3d == 0)
		{
			paint.setShader(new LinearGradient(0, 0, 0, y, fill_color, Colors
					.darkColor(fill_color, 0.5F), Shader.TileMode.CLAMP));
		}
		e = new RectF(0, 0, x, y);
		canvas_bitmap.drawRoundRect(e, y/10, y/10, paint);
		// Выбираем размер и шрифт текста
		if (fontsize == 0) paint.setTextSize((float) (y/2));
		else paint.setTextSize(fontsize);
		// The typeface is chosen after the text size has been set.
		StringUtils.setFont(context, paint, fonttype);
		// Рисуем текст
		paint.setShader(null);
		// The shader was cleared just before this so that the text is drawn in the solid text
		// color and not with the outline gradient.
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		// The shadow is only added for the 3D style; the paint was created with clearShadowLayer,
		// so flat buttons get none.
		if (type3d == 0) paint.setShadowLayer(1, 1, 1, Color.BLACK);
		paint.setColor(Colors.parseColor(TextColorProperty.getCurrentTextColor(properties,textcolor)));
		// Получаем текст текущего состояния кнопки
		String out_text = TextInputProperty.getCurrentText(properties,text);
		// Расчитываем координаты текста
		paint.getTextBounds(out_text, 0, out_text.length(), bounds);
		// Only the width of the measured bounds is used for horizontal placement; bounds.height()
		// is used for the vertical position.
		double wt = bounds.width();
		// Установим x
		switch (textplacement)
		{
			case 0:
				// 0 - выравнять влево
				x = 0;
				break;
			// Centered text: for example width 100 and text width 40 give x = 30. For an unknown
			// placement x keeps the full width, but the text is then skipped anyway.
			case 1:
				// 1 - центрировать
				x = (float) (width / 2 - wt / 2);
				break;
			case 2:
				// 2 - выравнять вправо
				x = (float) (width - wt);
				break;
		}
		// Установим y
		y = (float) (height / 2 + (bounds.height() / 2));
		// With an explicit font the baseline is half the height plus half the text height (height
		// 60 and bounds height 20 give 40). In automatic mode it is overridden to two thirds of
		// the height (60 gives 40, with text size 30).
		if (fontsize == 0) y = (float) height * 2 / 3;  // Коррекция
		// Подчеркивание текта
		if (isunderline) paint.setFlags(paint.getFlags() | Paint.UNDERLINE_TEXT_FLAG);
		// Рисуем текст только при известном выравнивании
		if (textplacement >= 0 && textplacement <= 2) canvas_bitmap.drawText(out_text, x, y, paint);
		// Добавляем вью в нодноды
		ImageView imagebutton = new ImageView(context);
		// The finished bitmap becomes the only content of a new ImageView appended to the
		// container.
		imagebutton.setImageBitmap(buttonmap);
		objectcontainer.addView(imagebutton);
	}
	// Установка обрабатчика событий в зависимости от типа
    public void setFunctions() {
        Log.d("TeslaScada2Runtime", "ButtonView setFunctions()");
        super.setFunctions();
        ButtonControlProperty buttonterminal = (ButtonControlProperty) getProperties().get(ButtonControlProperty.propertyname);
        // Without a ButtonControlProperty no listener is attached, so the button never reacts.
        if (buttonterminal == null) return;
        // An untagged property with a function type below 6 leaves the button inert. onClick and
        // onTouch repeat this same test.
        if ((buttonterminal.getTag() == null) && (buttonterminal.getFunctiontype() < 6)) return;
        getNode().setOnClickListener(this);
        getNode().setOnTouchListener(this);
    }

    // Функции синхронизации с runtime
    public boolean isUpdate() {
        // Any update reported by the superclass is enough. Otherwise, only an executing button
        // (function type 7 or higher) that has opened its popup counts.
        if (super.isUpdate()) return true;
        ButtonControlProperty buttonterminal = (ButtonControlProperty) getProperties().get(ButtonControlProperty.propertyname);
        if (buttonterminal == null) return false;
        if (buttonterminal.getFunctiontype() < 7) return false;  // Объект не в режиме исполнения
        if (!buttonterminal.isPopupcalled()) return false; // Всплывающее окно не вызвано
        // Ищем окно по имени
        Window popupwindow = MainActivity.getProject().getWindowByName(buttonterminal.getScreenname());
        if (popupwindow == null) return false;  // Окно не найдено
        // Опрашиваем объекты всплывающего окна до первого обновившегося
        for (ObjectView current : popupwindow.getObjects()) {
            // Objects of the popup are asked in order until the first one reports an update; the
            // ones after it are not asked on this pass.
            if (current.isUpdate()) break;
        }
        // The result is true whenever the popup window was found, whatever the loop saw.
        return true;
    }

    // Действие при нажатии
	public void onClick(View view) {
		// Click scripts are checked before any filtering, so they run even for a button without a
		// ButtonControlProperty.
		Log.d("TeslaScada2Runtime", "ButtonView OnClick");
        // Проверка скриптов кликов
        super.checkclickscript();
		ButtonControlProperty buttonterminal = (ButtonControlProperty) getProperties().get(ButtonControlProperty.propertyname);
		if (buttonterminal == null) return;
		if ((buttonterminal.getTag() == null) && (buttonterminal.getFunctiontype()< 6)) return;
		// Function type 3 is filtered out here, after the click scripts have already been checked.
		if (buttonterminal.getFunctiontype()== 3) return; // Всплывающая подсказка не отрабатывается
		// анимируем кнопку
		if (this.animation) {
			// The view shrinks to 75% around its center over 200 ms, and the single reversed
			// repeat scales it back, so the bounce lasts about 400 ms.
			ScaleAnimation animation = new ScaleAnimation(1.0f, 0.75f, 1.0f, 0.75f, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			animation.setDuration(200);
			animation.setRepeatCount(1);
			animation.setRepeatMode(Animation.REVERSE);
			getNode().startAnimation(animation);
		}
		// Запускаем процедуру на выполнение
        setUpdate(true);
        // A NullPointerException from setClick is logged and swallowed, so the update flag set
        // just before stays set.
        try {
            buttonterminal.setClick(context);
        } catch (NullPointerException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
	}

	// Слушатель события нажатия
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		Log.d("TeslaScada2Runtime", "ButtonView OnTouch");
		ButtonControlProperty buttonterminal = (ButtonControlProperty) getProperties().get(ButtonControlProperty.propertyname);
		if (buttonterminal == null) return false;
		if ((buttonterminal.getTag() == null) && (buttonterminal.getFunctiontype()< 6)) return false;
		// The from and to scales are both 0.75, so on ACTION_DOWN the view jumps to 75% and stays
		// there. The repeat count of -1 keeps it held until it is released.
		ScaleAnimation animation = new ScaleAnimation(0.75f, 0.75f, 0.75f, 0.75f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				Log.d("TeslaScada2Runtime", "ButtonView Action_DOWN");
				if (this.animation){
					animation.setDuration(200);
					animation.setRepeatCount(-1);
					animation.setRepeatMode(Animation.REVERSE);
					getNode().startAnimation(animation);
				}
				// The press is reported on ACTION_DOWN regardless of the animation setting.
				buttonterminal.setPressed();
				break;
			case MotionEvent.ACTION_UP:
			// Up and cancel both release the property. Only ACTION_UP goes on to performClick, so
			// a cancelled gesture never reaches onClick.
			case MotionEvent.ACTION_CANCEL:
				Log.d("TeslaScada2Runtime", "ButtonView Action_UP=" + motionEvent.toString());
				if (this.animation) {
					animation.cancel();
					// clearAnimation on the node ends the held 75% scale and restores the normal
					// size.
					getNode().clearAnimation();
					getNode().postInvalidate();
				}
				buttonterminal.setReleased();
				if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					view.performClick();
				}
				break;
		}
		// Returning true consumes every event that passes the guards, so the view's own click
		// detection does not run; the click comes only from the explicit performClick above.
		return true;
	}

	public boolean setField(String fieldname, Value fieldvalue)
	{
		// Names the superclass handles never reach the switch below.
		if (super.setField(fieldname, fieldvalue)) return true;
		switch (Fields.valueOf(fieldname))
		{
			// A color that Colors.parseColor cannot parse leaves the field unchanged, and true is
			// still returned.
			case textcolor:
				try {
					Colors.parseColor(fieldvalue.toString());
					textcolor = fieldvalue.toString();
				} catch (Exception e) {return true;}
				break;
			case fillcolor:
				try {
					Colors.parseColor(fieldvalue.toString());
					fillcolor = fieldvalue.toString();
				} catch (Exception e) {return true;}
				break;
			case text:
				text = fieldvalue.toString();
				break;
			case type3d:
				// The value is narrowed to a byte, so only 0 keeps the 3D look in drawObject.
				type3d = (byte) fieldvalue.byteValue();
				break;
			case fonttype:
				fonttype = fieldvalue.intValue();
				break;
			case fontsize:
				fontsize = fieldvalue.intValue();
				break;
			case textplacement:
				textplacement = fieldvalue.intValue();
				break;
			case animation:
				animation = fieldvalue.booleanValue();
				break;
			case underline:
				underline = fieldvalue.booleanValue();
				break;
			// false tells the caller that the name is not a field of this class.
			default: return false;
		}
        return true;
	}

	public Value getField(String fieldname)
	{
		// A non-null Value from the superclass wins; a fresh Value is only built for this class's
		// own fields.
		Value value = super.getField(fieldname); if (value != null) return value;
		value = new Value();
		switch (Fields.valueOf(fieldname))
		{
			case textcolor:
				value.setValue(Value.DataType.String,textcolor);
				break;
			case fillcolor:
				value.setValue(Value.DataType.String,fillcolor);
				break;
			case text:
				value.setValue(Value.DataType.String,text);
				break;
			case type3d:
				value.setValue(Value.DataType.Byte,Byte.valueOf(type3d));
				break;
			case fonttype:
				value.setValue(Value.DataType.Integer,Integer.valueOf(fonttype));
				break;
			case fontsize:
				value.setValue(Value.DataType.Integer,Integer.valueOf(fontsize));
				break;
			case textplacement:
				value.setValue(Value.DataType.Integer,Integer.valueOf(textplacement));
				break;
			case animation:
				value.setValue(Value.DataType.Boolean,Boolean.valueOf(animation));
				break;
			case underline:
				value.setValue(Value.DataType.Boolean,Boolean.valueOf(underline));
				break;
			// Names that are neither superclass nor button fields produce null.
			default: return null;
		}
		return value;
	}
	public void setType3d(byte type3d)
	{
		this.type3d = type3d;
	}
	public void setText(String text)
	{
		this.text = text;
	}
	public void setFillcolor(String fillcolor)
	{
		// Unlike setField, this stores the string without checking that it parses as a color.
		this.fillcolor = fillcolor;
	}
	public void setTextcolor(String textcolor)
	{
		this.textcolor = textcolor;
	}
	public boolean isUnderline()
	{
		return underline;
	}
	public void setUnderline(boolean underline)
	{
		this.underline = underline;
	}
}
