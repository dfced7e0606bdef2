/*
 * Draws a rectangular frame with two-tone edges, optionally filled, into a bitmap that is added as
 * an ImageView to the object's node. It also exposes the inner flag through the by-name field
 * access. The instance drawObject passes its inherited geometry and colour fields to the static
 * renderer, calling initdraw before it and setNode after it. setField and getField ask
 * RectangleView first and handle "inner" only when the parent does not.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;

public class BorderView extends RectangleView {

    /**
     * Decides which of the two edge colours goes on the outer top and left lines. It is read and
     * written by name as "inner", and it is optional in XML, so an absent attribute leaves it at
     * its default of false.
     */
    @Expose
    @Attribute(required = false)
    private boolean inner;

    @Override
    public void initForCloud() { __type = "border"; }

    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(),node,width,height,linewidth,fill,color,fillcolor,inner);
        setNode();
    }

    public static void drawObject(Map<String, Property> props, ViewGroup objectNode, double width, double height, short linewidth, boolean fill, String color, String fillcolor, boolean inner){
        // The extra pixel in each direction lets the lines drawn at x = width and y = height land
        // inside the bitmap; a 100 by 50 frame gives a 101 by 51 bitmap.
        Bitmap bitmap = Bitmap.createBitmap((int) width + 1, (int) height + 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        if (fill){
            paint.setStyle(Paint.Style.FILL);
            // The fill colour string is resolved from the current properties and the stored
            // fillcolor, then parsed to an ARGB int before the whole rectangle is painted.
            paint.setColor(Colors.parseColor(FillColorProperty.getCurrentFillColor(props, fillcolor)));
            canvas.drawRect(new RectF(0,0,(float)width,(float)height),paint);
        }
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // inner border: light edges top/left, dark edges bottom/right; swapped otherwise
        if (inner)
            paint.setColor(Color.WHITE);
        else
            paint.setColor(Color.BLACK);
        // The outer left and top edges share the first colour with the right and bottom lines
        // inset by linewidth, so each outer edge contrasts with the inset line next to it. With
        // width 100, height 50 and linewidth 2, the inset right line runs at x = 98 from y = 2 to
        // 48.
        canvas.drawLine(0,0,0,(float)height,paint);
        canvas.drawLine(0,0,(float)width,0,paint);
        canvas.drawLine((float)(width - linewidth),linewidth,(float)(width - linewidth),(float)(height - linewidth),paint);
        canvas.drawLine(linewidth,(float)(height - linewidth),(float)(width - linewidth),(float)(height - linewidth),paint);
        if (inner)
            paint.setColor(Color.BLACK);
        else
            paint.setColor(Color.WHITE);
        // The outer right and bottom edges at x = width and y = height are drawn in the second
        // colour, followed by the inset left and top lines at linewidth.
        canvas.drawLine((float)width,0,(float)width,(float)height,paint);
        canvas.drawLine(0,(float)height,(float)width,(float)height,paint);
        canvas.drawLine(linewidth,linewidth,linewidth,(float)(height - linewidth),paint);
        canvas.drawLine(linewidth,linewidth,(float)(width - linewidth),linewidth,paint);
        ImageView img = new ImageView(context);
        img.setImageBitmap(bitmap);
        objectNode.addView(img);
    }

    @Override
    public boolean setField(String field, Value value){
        // The parent is asked first, so only names it rejects reach the switch. Fields.valueOf
        // throws IllegalArgumentException for a name that is no Fields constant, instead of
        // returning false.
        if (super.setField(field, value)) return true;
        Fields fld = Fields.valueOf(field);
        switch (fld) {
            case inner:
                inner = value.booleanValue();
                return true;
            default:
                return false;
        }
    }

    @Override
    public Value getField(String field) {
        Value val = super.getField(field);
        // A non-null parent value wins. If the parent does not know the name, any name other than
        // inner also ends in null.
        if (val!=null) return val;
        val = new Value();
        Fields fld = Fields.valueOf(field);
        switch (fld) {
            case inner:
                val.setValue(Value.DataType.Boolean, inner);
                return val;
            default:
                return null;
        }
    }

}
