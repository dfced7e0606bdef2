/*
 * Draws a T-shaped pipe fitting into an off-screen bitmap and adds it to node as an ImageView. The
 * instance drawObject runs initdraw, passes its fields to the static method, then calls setNode.
 * One Paint is reused for every shape in a fixed order: side flanges, rings on them, the
 * horizontal run with a V notch, the top flange and its rings, then the vertical branch whose
 * pointed end fills the notch. All coordinates are fractions of width and height, so the drawing
 * scales with the bitmap.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;

public class TeePipeView2 extends TeePipeView {

    @Override
    public void initForCloud()  {
        __type = "teepipe2";
    }

    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(), node,width,height,angle,fillcolor, type3d
        );
        setNode();
    }

    public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, int angle, String fillcolor,
         byte type3d
      ) {

        // Both sizes are truncated to int, and Bitmap.createBitmap throws if either becomes zero
        // or negative; a width of 0.9 gives 0.
        Bitmap b = Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        int color;
        Paint otsii = new Paint();

        // The color is resolved from the properties map together with the stored fillcolor string,
        // then parsed to an ARGB int used by every pass below.
        color = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
        otsii.clearShadowLayer();
        otsii.setColor(color);
        otsii.setStyle(Paint.Style.FILL);
        otsii.setAntiAlias(true);
        // 0 - gradient (3D) view, 1 - flat view with outlines
        if (type3d== 0)
           otsii.setShader(new LinearGradient(0, 2*(float)height/10, 0, 8*(float)height/10, getColors(Colors.darkColor(color,0.75f),-1,-1,Colors.darkColor(color,0.75f)), getPositions(0, 0.5f, 0.5f, 1), Shader.TileMode.CLAMP));
        else
           otsii.setColor(color);
        // Side flanges: at size 100x100 the left one spans x 0..10 and the right one x 90..100,
        // both at y 20..80.
        c.drawRect((float)0 ,1*(float)height/5, (float) width/10, 4*(float)height/5,otsii);
        c.drawRect(9*(float)width/10 ,1*(float)height/5, (float)(width) ,4*(float)height/5 ,otsii);

        // Outlines are drawn only for type3d 1, so any other nonzero value keeps the flat fill
        // without outlines.
        if (type3d== 1) {
            otsii.clearShadowLayer();
            otsii.setStyle(Paint.Style.STROKE);

            otsii.setColor(Colors.darkColor(color,0.1f));
            c.drawRect((float)0 ,1*(float)height/5, (float) width/10, 4*(float)height/5,otsii);
            c.drawRect(9*(float)width/10 ,1*(float)height/5, (float)(width) ,4*(float)height/5 ,otsii);
        }

        // The style goes back to FILL after each outline pass. In gradient mode a shader stays on
        // the paint until it is replaced, so each type3d 0 fill below installs its own gradient.
        otsii.clearShadowLayer();
       otsii.setStyle(Paint.Style.FILL);
        if (type3d== 0)
            otsii.setShader(new LinearGradient(0, 1*(float)height/5, 0, 4*(float)height/5, getColors(color,-1,-1,color), getPositions(0, 0.5f, 0.5f, 1), Shader.TileMode.CLAMP));
        else
           otsii.setColor(Colors.darkColor(color,0.5f));

        // Two strips per flange, mirrored about the center: at width 100 they are x 0..2 and 8..10
        // on the left, and 90..92 and 98..100 on the right.
        c.drawRect((float) 0, (float) (height/5), (float)(width/50), (float)(4*height/5), otsii);
        c.drawRect((float)(4*width/50), (float)(height/5), (float)(width/10), (float)(4*height/5), otsii);

        c.drawRect((float)(9*width/10), (float)(height/5), (float)(23*width/25), (float)(4*height/5), otsii);
        c.drawRect((float)(49*width/50), (float)(height/5), (float)width, (float)(4*height/5), otsii);


        if (type3d== 0)
           otsii.setShader(new LinearGradient(0, 3*(float)height/10, 0, 7*(float)height/10, getColors(Colors.darkColor(color,0.75f),-1,-1,Colors.darkColor(color,0.75f)), getPositions(0, 0.5f, 0.5f, 1), Shader.TileMode.CLAMP));
        else
           otsii.setColor(color);
        // Horizontal run between the flanges, y 30..70 at height 100, whose top edge dips to a V
        // with its apex at the bitmap center (50,50 at size 100).
        Path rezhushik=new Path();

        rezhushik.reset();
        rezhushik.moveTo((float)(width/10),(float)(3*height/10));
        rezhushik.lineTo((float)(3*width/10),(float)(3*height/10));
        rezhushik.lineTo((float)(5*width/10),(float)(5*height/10));
        rezhushik.lineTo((float)(7*width/10),(float)(3*height/10));
        rezhushik.lineTo((float)(9*width/10),(float)(3*height/10));
        rezhushik.lineTo((float)(9*width/10),(float)(7*height/10));
        rezhushik.lineTo((float)(1*width/10),(float)(7*height/10));
        rezhushik.lineTo((float)(1*width/10),(float)(3*height/10));
        c.drawPath(rezhushik,otsii);


        if (type3d== 1) {
            otsii.clearShadowLayer();
            otsii.setStyle(Paint.Style.STROKE);
            otsii.setColor(Colors.darkColor(color, 0.1f));
            c.drawPath(rezhushik, otsii);
        }

        otsii.clearShadowLayer();
        otsii.setStyle(Paint.Style.FILL);
        // The top flange gets a horizontal gradient because the branch runs vertically; at width
        // 100 it spans x 20..80 and y 0..10.
        if (type3d== 0)
           otsii.setShader(new LinearGradient(2*(float)width/10, 0, 8*(float)width/10, 0, getColors(Colors.darkColor(color,0.75f),-1,-1,Colors.darkColor(color,0.75f)), getPositions(0, 0.5f, 0.5f, 1), Shader.TileMode.CLAMP));
        else
           otsii.setColor(color);
        c.drawRect((float)(width/5) ,(float) 0, 4*(float)width/5, (float) height/10,otsii);

        if (type3d== 1) {
            otsii.clearShadowLayer();
            otsii.setStyle(Paint.Style.STROKE);
            otsii.setColor(Colors.darkColor(color, 0.1f));
            c.drawRect((float) (width / 5), (float) 0, 4 * (float) width / 5, (float) height / 10, otsii);
        }

       otsii.clearShadowLayer();
       otsii.setStyle(Paint.Style.FILL);


        if (type3d== 0)
           otsii.setShader(new LinearGradient(2*(float)width/10, 0, 8*(float)width/10, 0, getColors(color,-1,-1,color), getPositions(0, 0.5f, 0.5f, 1), Shader.TileMode.CLAMP));
        else
           otsii.setColor(Colors.darkColor(color,0.5f));

        // Rings on the top flange, at y 0..2 and 8..10 for height 100.
        c.drawRect((float)(width/5) ,(float) 0, 4*(float)width/5, (float) height/50,otsii);
        c.drawRect((float)(width/5) ,(float) (4*height/50), 4*(float)width/5, (float) height/10,otsii);

        if (type3d== 0)
           otsii.setShader(new LinearGradient((float)(3*width/10),0, (float)(7*width/10), 0, getColors(Colors.darkColor(color,0.75f),-1,-1,Colors.darkColor(color,0.75f)), getPositions(0, 0.5f, 0.5f, 1), Shader.TileMode.CLAMP));
        else
           otsii.setColor(color);
        // The same Path is reset and reused for the branch, x 30..70, from the top flange at y 10
        // down to the center apex. Its lower edges match the notch of the run exactly, and drawing
        // it afterwards covers that notch.
        rezhushik.reset();
        rezhushik.moveTo((float)(3*width/10), (float)(height/10));
        rezhushik.lineTo((float)(3*width/10), (float)(3*height/10));
        rezhushik.lineTo((float)(5*width/10), (float)(5*height/10));
        rezhushik.lineTo((float)(7*width/10), (float)(3*height/10));
        rezhushik.lineTo((float)(7*width/10), (float)(height/10));
        rezhushik.lineTo((float)(3*width/10), (float)(height/10));
        c.drawPath(rezhushik,otsii);

        if (type3d== 1) {
            otsii.clearShadowLayer();
            otsii.setStyle(Paint.Style.STROKE);
            otsii.setColor(Colors.darkColor(color, 0.1f));
            c.drawPath(rezhushik, otsii);
        }

        // The method is static, so context must be a static field; the ImageView shows the
        // finished bitmap inside node.
        ImageView pict = new ImageView(context);
        pict.setImageBitmap(b);
        node.addView(pict);
    }

}
