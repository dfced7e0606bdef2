/*
 * Draws a centrifugal pump as a single bitmap built from layers in paint order, so that later
 * layers cover earlier ones. The layers are an inlet pipe end from EndPipeView rotated 180 degrees
 * and shifted up, a large body circle, a black shaft disc, a FanView rotor, an outlet pipe end
 * shifted down, and a central hub. All round parts share the center (width/2, 11·height/20). The
 * inherited fillcolor and type3d pick the look: 0 gives radial gradients, 1 gives a flat fill with
 * a thin dark outline, and any other value gives a flat fill without an outline. The composite is
 * added to the container as an ImageView between initdraw and setNode.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;

public class CentrifugalPumpView extends TwoStateObjectView {

	@Override
	public void initForCloud() {
		__type = "centrifugalpump";
	}

	@Override
	public void drawObject() {
		super.initdraw();
		// fillcolor and type3d are inherited fields, passed to the static drawer together with the
		// property map.
		drawObject(getProperties(), node, width, height, this.fillcolor, this.type3d);
		setNode();
	}



    public static void drawObject( Map<String, Property> properties, ViewGroup objectcontainer,
              double width, double height, String fillcolor, byte type3d ) {
// Создаем новый битмап для отрисовки
        Bitmap nodebitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas_bitmap = new Canvas(nodebitmap);
        Paint paint = new Paint();
        // This resolved int colors the pump's own circles. The helper views are given the raw
        // fillcolor string and the property map instead.
        int fill_color = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
  // Основание (конец трубы)
        Bitmap bitmap_end = EndPipeView.drawBitmapObject(properties, objectcontainer, width, height, (int)180, fillcolor, type3d);
// Разворачиваем на 180 градусов трубу
        Bitmap out_bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas out_bitmap_canvas = new Canvas(out_bitmap);
        Matrix matrix = new Matrix();
        // Rotating about the bitmap center turns the pipe end to face the other way. It is then
        // drawn height/5 higher, for example 20 px for a 100 px tall pump.
        matrix.preRotate(180, (float) width / 2, (float) height / 2);
// Переключим канвас на наш битмап с развернутой трубой
        out_bitmap_canvas.drawBitmap(bitmap_end, matrix, null);
// Нарисуем нашу развернутую трубу на основном битмапе
        canvas_bitmap.drawBitmap(out_bitmap, 0, (float) -height / 5, null);
// Рисуем основной корпус насоса (большой круг)
        paint.clearShadowLayer();
        // Black never shows here: for type3d 0 the shader overrides the color, and for other
        // values it is replaced by fill_color.
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        if (type3d == 0) {
            // The gradient center and radius match the body circle. With height 100 the center is
            // at y 55 with radius 45, everything inside radius 36 takes the darkened color, and a
            // white ring sits at 40.5.
            paint.setShader(new RadialGradient((float) (width / 2), (float)(height / 2 + height / 20),
                    (float) height * 9 / 20, getColors(Colors.darkColor(fill_color, 0.75f),
                    Color.WHITE, Color.WHITE, Colors.darkColor(fill_color, 0.75f)),
                    getPositions(0.8f, 0.9f, 0.9f, 1.0f), Shader.TileMode.CLAMP));
        } else {
            paint.setColor(fill_color);
        }
        canvas_bitmap.drawCircle((float) (width / 2),  (float)(height / 2 + height / 20),
                9 * (float) height / 20, paint);
// Контур большого корпуса (круг)
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setColor(Colors.darkColor(fill_color, 0.1f));
            paint.setStyle(Paint.Style.STROKE);
            canvas_bitmap.drawCircle((float) (width / 2), (float)(height / 2 + height / 20),
                    9 * (float) height / 20, paint);
        }
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        // Clearing the shader makes the shaft disc plain black. Its radius is 9·height/25, that is
        // 36 for height 100.
        paint.setShader(null);
// Рисуем черный круг вала насоса
        paint.setColor(Color.BLACK);
        // The rotor drawn next is a square 16·height/25 wide, placed so that its center matches
        // the shaft center: height 100 gives a 64 px square at (width/2 − 32, 23). The outlet pipe
        // end after it is drawn unrotated, height/20 lower.
        canvas_bitmap.drawCircle((float) (width / 2), (float)(height / 2 + height / 20),
                9 * (float) height / 25, paint);
// Нарисуем ротор (квадрат со стороной по высоте)
        Bitmap fan_rotor = FanView.drawBitmapObject(properties, objectcontainer, 16 * height / 25, 16 * height / 25,
                fillcolor, type3d);
// Закидываем ротор в свой контейнер
        canvas_bitmap.drawBitmap(fan_rotor, (float) (width / 2 - 8 * height / 25),
                (float) (11 * height / 20 - 8 * height / 25), null);
// Выходная труба
        Bitmap bitmap_end_out = EndPipeView.drawBitmapObject(properties, objectcontainer, width, height, (int)0,
                fillcolor, type3d);
// Закидываем трубу в свой контейнер
        canvas_bitmap.drawBitmap(bitmap_end_out, 0, (float) height / 20, null);
// Нарисуем центральный круг насоса
        if (type3d == 0) {
            // The hub covers the middle of the rotor. Its gradient has radius 5·height/20 (25 for
            // height 100) and runs from the darkened color at the center to white at 2.5 px, then
            // back to the darkened color at the edge.
            paint.setShader(new RadialGradient((float) (width / 2), (float)(height / 2 + height / 20),
                    (float) height * 5 / 20, getColors(Colors.darkColor(fill_color, 0.75f),
                    Color.WHITE, Color.WHITE, Colors.darkColor(fill_color, 0.75f)),
                    getPositions(0.0f, 0.1f, 0.1f, 1.0f), Shader.TileMode.CLAMP));
        } else {
            paint.setColor(fill_color);
        }
// Центральный круг
        canvas_bitmap.drawCircle((float) (width / 2), (float)(height / 2 + height / 20),
                (float) height * 5 / 20, paint);
// Контур центрального круга
        if (type3d == 1) {
            // The style must be switched back to STROKE because it was reset to FILL after the
            // body outline.
            paint.clearShadowLayer();
            paint.setColor(Colors.darkColor(fill_color, 0.1f));
            paint.setStyle(Paint.Style.STROKE);
            canvas_bitmap.drawCircle((float) (width / 2), (float)(height / 2 + height / 20),
                    (float) height * 5 / 20, paint);
        }

        // А теперь рисуем вью с картинкой в корневой нод
        ImageView imagepipe = new ImageView(context);
        imagepipe.setImageBitmap(nodebitmap);
        // The composite bitmap is added to the container as one ImageView; the helper bitmaps are
        // only drawn into it and never added themselves.
        objectcontainer.addView(imagepipe);
    }

}
