/*
 * Draws each configured range as one horizontal row of a boxed list and marks the rows whose tag
 * currently matches the range value. Touching a row toggles that row's tag. The class reuses the
 * ranges, colors, type3d, line width and tag registration of CheckBoxView; only drawing and input
 * differ. Drawing and hit testing both take the row height as the view height divided by the
 * number of ranges, which keeps them aligned.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Tag;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.ranges.TagTextValueRange;
import tesla.scada2.view.utils.MediaContent;
import tesla.scada2.view.utils.StringUtils;

public class CheckListView extends CheckBoxView implements View.OnTouchListener {

    @Override
    public void initForCloud() {
        __type = "checklist";
    }

    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(), node, width, height, color, fillcolor, type3d, getLinewidth(), this.getRanges());
        setNode();
    }

    /**
     * Unlike the checkbox, the corners are square, the default stroke is a fiftieth of the height
     * and the gradients are lighter. With no ranges the method returns before the bitmap is added
     * to node.
     */
    private static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String color, String fillcolor, byte type3d, float linewidth, ArrayList<TagTextValueRange> ranges) {

        Bitmap bmp = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        Paint p = new Paint();

        p.clearShadowLayer();

        int fill = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
        int colorpen = Colors.parseColor(ColorProperty.getCurrentColor(properties, color));
        p.setColor(fill);
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);
        if (type3d == 0)
            p.setShader(new LinearGradient(0, 0, 0, (float) (height),
                    getColors(fill,
                            Colors.darkColor(fill, 0.95f),
                            Colors.darkColor(fill, 0.95f),
                            Colors.darkColor(fill, 0.85f)),
                    getPositions(0, 0.5f, 0.5f, 1),
                    Shader.TileMode.CLAMP));

        //Sfondo Interno
        c.drawRect(0, 0, (float) width, (float) height, p);

        //Bordo Esterno
        p.setStyle(Paint.Style.STROKE);
        if (linewidth == 0f)
            p.setStrokeWidth((float) (height / 50));
        else
            p.setStrokeWidth(linewidth);
        p.setColor(colorpen);
        if (type3d == 0)
            p.setShader(new LinearGradient(0, 0, 0, (float) (height), colorpen, Colors.darkColor(colorpen, 0.75f), Shader.TileMode.CLAMP));
        c.drawRect(0, 0, (float) width, (float) (height - 1), p);

        //Separatore
        c.drawLine(4 * (float) width / 5, 0, 4 * (float) width / 5, (float) height, p);

        int numRanges = ranges.size();

        if (numRanges == 0)
            return;

        // Each row is height / numRanges tall; for example, 120 px over 4 ranges gives rows
        // starting at y 0, 30, 60 and 90.
        double xdivision = height / numRanges;

        for (int j = 0; j < numRanges; j++) {   //Riga per riga
            // Clears the border gradient and the previous row's text shadow so that separator
            // lines are drawn in the flat pen color.
            p.setShader(null);
            p.clearShadowLayer();

            //Linea di separazione
            if (linewidth == 0f)
                p.setStrokeWidth((float) (height / 50));
            else
                p.setStrokeWidth(linewidth);
            c.drawLine(0, (float) xdivision * j, (float) width, (float) xdivision * j, p);

            TagTextValueRange range = ranges.get(j);
            if (range == null)
                continue;
            String label = range.getText();
            p.setStyle(Paint.Style.FILL);

            //Scritta
            p.setAntiAlias(true);
            if (type3d == 0)
                p.setShadowLayer(0.5f, 0.5f, 0.5f, Color.BLACK);
            // Text is two thirds of the row height, 20 px in a 30 px row. The baseline sits at the
            // row's middle plus a quarter of the measured text height, which roughly centers the
            // label.
            p.setTextSize(2 * (float) xdivision / 3);


            p.setTypeface(Typeface.DEFAULT);
            p.getTextBounds(label, 0, label.length(), bounds);
            c.drawText(label,
                    (float) (width / 30),
                    (float) (j * xdivision + xdivision / 2 + bounds.height() / 4),
                    p);

            // A row without a tag or a tag value keeps its label but gets no mark.
            if (range.getTag() == null || range.getTag().getValue() == null)
                continue;
            double tagvalue = range.getTag().getValue().doubleValue();
            double rangevalue = range.getValue();

            // The tag value goes through StringUtils.getValueWithTheSameDecimalPos with the range
            // value before the exact comparison. The mark repeats the checkbox proportions, fitted
            // into the row.
            if (rangevalue == StringUtils.getValueWithTheSameDecimalPos(tagvalue, rangevalue)) {
                p.clearShadowLayer();

                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(1);
                Path path = new Path();

                path.moveTo(17 * (float) width / 20, (float) (j * xdivision + xdivision / 3));
                path.lineTo(18 * (float) width / 20, (float) (j * xdivision + 3 * xdivision / 4));
                path.lineTo(19 * (float) width / 20, (float) (j * xdivision + xdivision / 4));
                c.drawPath(path, p);
            }
        }

        ImageView img = new ImageView(context);
        img.setImageBitmap(bmp);
        node.addView(img);

    }


    @Override
    public void setFunctions() {
        // A touch listener is used instead of a click listener, because the touch's Y coordinate
        // is needed to pick the row.
        getNode().setOnTouchListener(this);
    }


    public boolean onTouch(View v, MotionEvent event) {
        super.checkclickscript();

        ArrayList<TagTextValueRange> ranges = getRanges();
        if (ranges == null)
            return false;

        int numRanges = ranges.size();
        if (numRanges == 0)
            return false;

        int j = 0;
        double xdivision = (double) height / numRanges;

        // The row band must strictly contain Y, so with 30 px rows y = 45 selects row 1. A touch
        // exactly on a boundary such as y = 30 matches no row and is ignored.
        for (j = 0; j < numRanges; j++) {
            if (j * xdivision < event.getY() && ((j + 1) * xdivision) > event.getY()) break;
        }
        if (j >= numRanges)
            return false;

        TagTextValueRange range = ranges.get(j);
        Tag tag = range.getTag();
        if (tag == null)
            return false;

        // A tag with no value or with a different value receives the range value; a tag already
        // holding it receives the uncheck value. The listener returns false in every case.
        if (tag.getValue() == null || tag.getValue().doubleValue() != range.getValue()) {
            tag.writeValue(range.getValue(), true);

        } else {
            tag.writeValue(range.getUncheckvalue(), true);

        }

        MediaContent.plaympslider();

        return false;
    }
}
