/*
 * Draws a tank with a cone-shaped bottom and a level gauge with a percentage label. The static
 * renderer paints an elliptical top cap, a rectangular upper body, a tapering cone and a short
 * spout in the line color, and adds that bitmap first. It then stacks child objects in order: a
 * Border3DView gauge frame, a CylinderView or RectangleView level bound to the same
 * FillingProperty, an unfilled copy of the frame as glass, and a Text3DView with the percentage.
 * Later children are added after earlier ones and so sit above them.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.FillingProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.view.utils.StringUtils;

public class ConeTankView extends VerticalTankView {

    @Override
    public void initForCloud(){
        // Type key "conetank" identifies this object kind.
        __type="conetank";
    }

    @Override
    public void drawObject(){
        super.initdraw();
        ConeTankView.drawObject(getProperties(), node, width, height, color, fillcolor, text, type3d);
        setNode();
    }

    private static void drawObject(Map<String, Property> properties, ViewGroup layout, double width, double height, String colorprop, String fillcolorprop, String textprop, byte type3d) {
        Bitmap bmp = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bmp);
        final Path path = new Path();
        Paint paint = new Paint();
        int current_fill_color;
        String current_line_color;
        // draw the top
        path.reset();
        path.moveTo(0f, (float) height / 10f);
        // Half-ellipse arc from 180° sweeping 180° across the top fifth of the height. With height
        // 200 the cap's ellipse is 40 tall and its flat edge is at y = 20.
        path.arcTo(new RectF(0, 0, (float) width, (float) height / 5f), 180f, 180f);
        path.lineTo(0f, (float) height / 10f);
        paint.clearShadowLayer();
        current_line_color = ColorProperty.getCurrentColor(properties, colorprop);
        // The tank body uses the line color from ColorProperty. The fill color is kept for the
        // level and the text.
        current_fill_color = Colors.parseColor(current_line_color);
        paint.setColor(current_fill_color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        //gradient on top if 3d
        if (type3d==0) {
            paint.setShader(new LinearGradient(0, 0, 0, (float) height / 10, Color.WHITE, Colors.darkColor(current_fill_color, 0.65f), Shader.TileMode.CLAMP));
        }
        canvas.drawPath(path, paint);
        paint.setColor(current_fill_color);
        paint.setStyle(Paint.Style.FILL);
        //gradient on body if 3d
        if (type3d==0) {
            // Horizontal gradient, 65%-darkened at 10% and 90% of the width and white in the
            // middle.
            paint.setShader(new LinearGradient(0, 0, (float) (width), 0, getColors(Colors.darkColor(current_fill_color, 0.65f), Color.WHITE, Color.WHITE, Colors.darkColor(current_fill_color, 0.65f)), getPositions(0.1f, 0.5f, 0.5f, 0.9f), Shader.TileMode.CLAMP));
        }
        canvas.drawRect(0, (float) height / 10, (float) width, (float) height / 2, paint);
        // bottom triangle
        path.reset();
        // The cone is drawn with the body's paint and shader, from full width at half height down
        // to the spout. For 100×200: (0,100) → (35,190) → (65,190) → (100,100).
        path.moveTo(0, (float) height / 2);
        path.lineTo((float) (width * 7.0 / 20), (float) (height * 19.0 / 20));
        path.lineTo((float) (width * 13.0 / 20), (float) (height * 19.0 / 20));
        path.lineTo((float) width, (float) height / 2);
        path.lineTo(0, (float) height / 2);
        canvas.drawPath(path, paint);
        paint.setColor(current_fill_color);
        paint.setStyle(Paint.Style.FILL);
        if (type3d==0) {
            // Gradient stops 0.35 to 0.65 match the spout's x range of 7/20 to 13/20.
            paint.setShader(new LinearGradient(0, 0, (float) (width), 0, getColors(Colors.darkColor(current_fill_color, 0.5f), Color.WHITE, Color.WHITE, Colors.darkColor(current_fill_color, 0.5f)), getPositions(0.35f, 0.5f, 0.5f, 0.65f), Shader.TileMode.CLAMP));
        }
        canvas.drawRect((float) (width * 7.0 / 20), (float) (height * 19.0 / 20), (float) (width * 13.0 / 20), (float) height, paint);
        ImageView imgview = new ImageView(context);
        imgview.setImageBitmap(bmp);
        // The tank bitmap is added before every child view so all of them are drawn over it.
        layout.addView(imgview);
        // cylinder borders
        Border3DView cbord = new Border3DView();
        // Gauge frame covers x 34%–46% and y 14%–91% of the tank.
        cbord.setWidth(width * 12.0 / 100);
        cbord.setHeight(height * 77.0 / 100);
        cbord.setPosx(width * 34.0 / 100);
        cbord.setPosy(height * 14.0 / 100);
        cbord.setCornerradius(height / 50.0);
        // The cast truncates, so a tank shorter than 100 px gets a frame line width of 0.
        cbord.setLinewidth((short) (height / 100.0));
        cbord.setColor(Colors.toHexString(Colors.darkColor(Colors.parseColor(current_line_color), 0.3f)));
        // Only type3d 1 turns the glass off, and any other value leaves the default in place.
        if (type3d==1) cbord.setGlass(false);
        cbord.drawObject();
        layout.addView(cbord.getNode());
        //inside cylinder
        FillingProperty currentproperty = (FillingProperty) properties.get(FillingProperty.propertyname);
        if (currentproperty != null) {
            // The level is drawn only when a filling property with a tag exists. Otherwise only
            // the empty frame shows.
            if(currentproperty.getTag()!=null) {
                if (type3d==0) {
                    CylinderView cylreg = new CylinderView();
                    cylreg.setWidth(width / 10.0);
                    cylreg.setHeight(height * 3 / 4.0);
                    // Level spans x 35%–45% and y 15%–90%, which sits just inside the frame's
                    // 34%–46% by 14%–91%. For width 100: x = 50 - 15 = 35.
                    cylreg.setPosx(width / 2.0 - width * 3 / 20.0);
                    cylreg.setPosy(height * 3 / 20.0);
                    // In 3D the level uses the fill color darkened to 50%, and in 2D it uses the
                    // fill color itself.
                    cylreg.setFillcolor(Colors.toHexString(Colors.darkColor(Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolorprop)), 0.5f)));
                    cylreg.setLinewidth((short) 0);
                    //fill property
                    cylreg.getProperties().put(FillingProperty.propertyname, currentproperty);
                    cylreg.drawObject();
                    layout.addView(cylreg.getNode());
                }
                else {
                 //fill property 2d
                    RectangleView rectreg = new RectangleView();
                    rectreg.setWidth(width / 10.0);
                    rectreg.setHeight(height * 3 / 4.0);
                    rectreg.setPosx(width / 2.0 - width * 3 / 20.0);
                    rectreg.setPosy(height * 3 / 20.0);
                    rectreg.setFillcolor(Colors.toHexString(Colors.parseColor((FillColorProperty.getCurrentFillColor(properties, fillcolorprop)))));
                    rectreg.setFill(true);
                    rectreg.setLinewidth((short) 0);
                    rectreg.getProperties().put(FillingProperty.propertyname, currentproperty);
                    rectreg.drawObject();
                    layout.addView(rectreg.getNode());
                }
            }
        }
        //glass on top
        Border3DView cbordtop = cbord.copy();
        cbordtop.setFill(false);
        cbordtop.drawObject();
        layout.addView(cbordtop.getNode());
        // percentage
        Text3DView percentagedyn = new Text3DView();
        // Label box is 8/20 of the width by 3/24 of the height, starting at the middle of the
        // width and 8/20 down, to the right of the gauge.
        percentagedyn.setWidth((width * 8.0) / 20);
        percentagedyn.setHeight((height * 3.0) / 24);
        percentagedyn.setPosx(width * 10.0 / 20);
        percentagedyn.setPosy(height * 8.0 / 20);
        String forecolor = FillColorProperty.getCurrentFillColor(properties, fillcolorprop);
        percentagedyn.setTextcolor(forecolor);
        String percentagetext;
        // "N/A" shows when there is no filling property, or when its tag or tag value is missing.
        if (currentproperty == null) percentagetext = "N/A";
        else {
            if(currentproperty.getTag()!=null && currentproperty.getTag().getValue()!=null) {
                double currentfillvalue = currentproperty.getTag().getValue().doubleValue();
                double percentage = 0;
                double maxvalue = currentproperty.getMaximumvalue();
                double minvalue = currentproperty.getMinimumvalue();
                // Values below the minimum give 0% and above the maximum 100%. When maximum ≤
                // minimum the percentage stays 0. With min 0, max 200 and value 50: 100 × 50 / 200
                // = 25.0.
                if (currentfillvalue < minvalue) percentage = 0;
                else {
                    if (currentfillvalue > maxvalue) percentage = 100;
                    else {
                        double diffValue = maxvalue - minvalue;
                        if (!(diffValue <= 0)) {
                            percentage = 100.0 * (currentfillvalue - minvalue) / diffValue;
                        }
                    }
                }
                String textval = Double.toString(percentage);
                // Text is whatever cutString returns for Double.toString(percentage), "25.0" in
                // the example, followed by "%".
                percentagetext = StringUtils.cutString(textval, 2) + "%";
            }
            else{
                percentagetext="N/A";
            }
        }
        percentagedyn.setText(percentagetext);
        // Font size is a tenth of the height, truncated to int.
        percentagedyn.setFontsize((int) (height / 10.0));
        percentagedyn.setTextplacement(1);
        percentagedyn.drawObject();
        layout.addView(percentagedyn.getNode());
    }
}
