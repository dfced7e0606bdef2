/*
 * Renders a text label into a bitmap in this order: an optional rounded fill, an optional border
 * stroked with a top-to-bottom gradient from white to a darkened line color, then the text with a
 * small shadow, placed left, centered or right. The instance drawObject runs initdraw, hands its
 * fields to the static drawObject and then calls setNode; the static method adds the finished
 * ImageView to node.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.model.properties.TextInputProperty;
import tesla.scada2.view.utils.StringUtils;

public class Text3DView extends TextView {
    @Override
    public void initForCloud()  {
        __type = "text3d";
    }

    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(), node,width,height,linewidth,fill,textcolor,fillcolor
                ,fonttype,fontsize
                ,textplacement
                ,useborder,bordercolor,text,isUnderline()
        );
        setNode();
    }

    public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, short linewidth, boolean fill, String textcolor, String fillcolor,
                                  int fonttype,int fontsize,
                                  int textplacement,
                                  boolean useborder, String bordercolor,String textline,boolean isunderline
    ) {

        Bitmap b = Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Paint otsii = new Paint();
        RectF rek;
       // The fill and the border share a corner radius of height/20, which is 2 for height 40.
       // With a border, the fill is inset by half the line width so both follow the same outline.
       if (fill){
           otsii.setStyle(Paint.Style.FILL);
           otsii.setColor(Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor)));
           if (useborder) {
               rek =new RectF(linewidth/2.0f,linewidth/2.0f,(float) (width-linewidth/2.0f),(float) (height-linewidth/2.0f));
               c.drawRoundRect(rek,(float)height/20,(float)height/20,otsii);
           }
           else {
              rek =new RectF(0,0,(float) (width),(float) (height));
              c.drawRoundRect(rek,(float)height/20,(float)height/20,otsii);
           }
       }
       // A stroke is centered on its path, so insetting the rectangle by linewidth/2 keeps the
       // whole border inside the bitmap.
       if (useborder) {
          otsii.clearShadowLayer();
          otsii.setStyle(Paint.Style.STROKE);
          otsii.setStrokeWidth((float) (linewidth));
          otsii.setShader(new LinearGradient(0, 0, 0, (float) (height), Color.WHITE, Colors.darkColor(Colors.parseColor(LineColorProperty.getCurrentColor(properties, bordercolor, useborder)), 0.5f), Shader.TileMode.CLAMP));
          rek =new RectF((float) linewidth/2,(float)linewidth/2,(float) (width-linewidth/2.0f),(float) (height-linewidth/2.0f));
          c.drawRoundRect(rek,(float)height/20,(float)height/20,otsii);
       }

        String text = TextInputProperty.getCurrentText(properties, textline);

        otsii.clearShadowLayer();
        StringUtils.setFont(context,otsii,fonttype);

        otsii.setColor(Colors.parseColor(TextColorProperty.getCurrentTextColor(properties,textcolor)));
        otsii.setTextSize(fontsize);
        // setFlags replaces every flag, so anti-aliasing has to be enabled after it, not before.
        if (isunderline)
            otsii.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Clears the border gradient; otherwise the text would be painted with it instead of the
        // text color.
        otsii.setShader(null);
        otsii.setStyle(Paint.Style.FILL);
        otsii.setAntiAlias(true);
        otsii.setShadowLayer(1, 0.5f, 0.5f, Color.BLACK);
        Rect annab =new Rect();
        otsii.getTextBounds(text,0,text.length(),annab);
        double w=annab.width();
        double h=annab.height();
        // The baseline height/2 + h/2 roughly centers the text bounds vertically: height 40 with
        // bounds height 10 gives baseline 25. Placement 0 starts at 2*linewidth, placement 2 ends
        // 2*linewidth from the right edge, and placement 1 centers by text width. Any other value
        // draws no text.
        switch (textplacement){
            case 0:{
                c.drawText(text,2*(linewidth),(float)(height/2+h/2),otsii);
                break;
            }
            case 1:{
                c.drawText(text,(float)(width/2-w/2),(float)(height/2+h/2),otsii);
                break;
            }
            case 2:{
                c.drawText(text,(float)(width-2*(linewidth)-w),(float)(height/2+h/2),otsii);
                break;
            }
        }

        ImageView pict = new ImageView(context);
        pict.setImageBitmap(b);
        node.addView(pict);

    }
}
