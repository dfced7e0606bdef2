/*
 * Renders an image button as one bitmap: an optional filled and outlined background in the current
 * fill color, then the current ImageProperty image inset on every side. The transparent flag is an
 * optional XML attribute exposed to Gson. When set, it skips the background, and it is read and
 * written by name after ButtonView's own fields.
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

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.ImageProperty;
import tesla.scada2.model.properties.Property;

public class ImageButtonView extends ButtonView {

	@Expose
	@Attribute(required = false)
	private boolean transparent;

	@Override
	public void initForCloud()
	{
		__type = "imagebutton";
		ImageProperty imageproperty=(ImageProperty) getProperties().get(ImageProperty.propertyname);
		if(imageproperty!=null) imageproperty.initForCloud();
	}
	@Override
	public void drawObject() {
		super.initdraw();
		drawObject(getProperties(), node, width, height, fillcolor,transparent,type3d);

		setNode();
	}
	private static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String fillcolor,boolean transparent, byte type3d) {
		int wm=(int)width;int hm=(int)height;
		Bitmap bmp=Bitmap.createBitmap(wm, hm, Bitmap.Config.ARGB_8888);
		Canvas canvas=new Canvas(bmp);
		Paint p=new Paint();
		p.clearShadowLayer();
		int color=Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
		if (transparent==false)
		{
			p.setColor(color);
			p.setStyle(Paint.Style.FILL);		
			p.setAntiAlias(true);
			if (type3d == 0)
			{
				Shader shader;
				// type3d 0 shades the face: the top half blends white into the fill darkened by
				// 0.85, and the bottom half blends that color into the fill darkened by 0.5.
				int startcolor=Colors.darkColor(color, 0.85f);
				int endcolor=Colors.darkColor(color, 0.5f);
				shader = new LinearGradient(0,0,0,(float)height, getColors(0xFFFFFFFF,startcolor,startcolor,endcolor),getPositions(0.0f,0.5f,0.5f,1.0f), Shader.TileMode.CLAMP);
				p.setShader(shader);
			}
			canvas.drawRect(new RectF(0,0,(float)width,(float)height), p);	
			
			// An Android stroke is centered on the path, so only about half of the height/20
			// outline lands inside the bitmap. For example, 1.25 of 2.5 px shows at a height of
			// 50.
			p.setStyle(Paint.Style.STROKE);
			p.setStrokeWidth((float)(height/20));
			p.setColor(Colors.darkColor(color, 0.5f));
			if (type3d == 0)
			{
				Shader shader;
				shader = new LinearGradient(0,0,0,(float)height, color, Colors.darkColor(color, 0.5f), Shader.TileMode.CLAMP);
				p.setShader(shader);
			}
			canvas.drawRect(new RectF(0,0,(float)width,(float)height), p);	
		}
		else
		{
			// A new ARGB_8888 bitmap is already transparent, so this branch leaves only the image
			// visible.
			p.setColor(Color.TRANSPARENT);
			p.setStyle(Paint.Style.FILL);
			canvas.drawRect(new RectF(0,0,(float)width,(float)height), p);	
		}
		// The image is requested at 80% of the size and drawn into the 10%..90% rectangle; a
		// 100x50 button draws into (10,5)-(90,45).
		Bitmap bimg=ImageProperty.getCurrentImage(context, properties, wm*4/5, hm*4/5);
		canvas.drawBitmap(bimg, new Rect(0,0,bimg.getWidth(),bimg.getHeight()), new Rect(wm/10,hm/10,wm*9/10,hm*9/10), null);
		ImageView iv=new ImageView(context);
		iv.setImageBitmap(bmp);
		node.addView(iv);
	}
	public String getFillcolor() {
		return fillcolor;
	}
	@Override
	public void setFillcolor(String fillcolor) {
		this.fillcolor = fillcolor;
	}
	public boolean isTransparent() {
		return transparent;
	}
	public void setTransparent(boolean transparent) {
		this.transparent = transparent;
	}
	@Override
	public boolean setField(String fieldname,Value value)
	{
		// ButtonView's fields take precedence, and Fields.valueOf throws for a name that is not
		// one of its constants.
		if (super.setField(fieldname, value)) return true;
		switch (Fields.valueOf(fieldname))
		{
		case transparent:
			transparent=(boolean) value.booleanValue();
			return true;
		default:
			return false;
		}
	}
	@Override
	public Value getField(String fieldname)
	{
		// As in setField, a non-null result from ButtonView is returned unchanged, and any name
		// other than transparent gives null.
		Value cymbal=super.getField(fieldname);
		if (cymbal!=null) return cymbal;
		cymbal=new Value();
		switch (Fields.valueOf(fieldname))
		{
		case transparent:
			cymbal.setValue(Value.DataType.Boolean, Boolean.valueOf(transparent));
			return cymbal;
		default:
			return null;
		}
	}
}
