/*
 * Draws a drop-down selector and lets the user pick a value for a tag. The static renderer paints
 * a rounded box with a border, a separator at four fifths of the width, and a downward arrow to
 * its right. It shows the text of the selector range whose value matches the current tag value. A
 * click first runs the click script, then opens a list dialog of every range text, and picking an
 * entry writes that range's value to the selector's tag.
 */
package tesla.scada2.model.objects;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Tag;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.SelectorProperty;
import tesla.scada2.model.properties.ranges.TextValueRange;
import tesla.scada2.view.utils.MediaContent;
import tesla.scada2.view.utils.StringUtils;

public class ComboBoxView extends SelectorView implements View.OnClickListener{

    @Override
    public void initForCloud(){
        // Type key "combobox" identifies this object kind.
        __type="combobox";
    }

    @Override
    public void drawObject(){
        super.initdraw();
        ComboBoxView.drawObject(getProperties(), node, width, height, color, fillcolor, type3d);
        setNode();
    }

    /**
     * Box, border and arrow take their colors from FillColorProperty and ColorProperty. type3d 0
     * adds gradients and a text shadow, and any other value draws flat colors.
     */
    private static void drawObject(Map<String, Property> properties, ViewGroup layout, double width, double height, String colorprop, String fillcolorprop, byte type3d){
        int current_fill_color;
        int current_color;
        Bitmap bmp=Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(bmp);
        Paint paint = new Paint();
        paint.clearShadowLayer();
        current_fill_color = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolorprop));
        current_color = Colors.parseColor(ColorProperty.getCurrentColor(properties, colorprop));
        paint.setColor(current_fill_color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        //gradient on box if 3d
        if (type3d==0) {
            // Top half fades from the fill color to 85% darkness and bottom half from 85% to 75%,
            // so the two stops at 0.5 share a color and the gradient stays continuous.
            paint.setShader(new LinearGradient(0, 0, 0, (float) height, getColors(current_fill_color, Colors.darkColor(current_fill_color, 0.85f), Colors.darkColor(current_fill_color, 0.85f), Colors.darkColor(current_fill_color, 0.75f)), getPositions(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));
        }
        RectF rect=new RectF(0, 0, (float) width, (float) height);
        // Corner radius is a tenth of the height, so a 40 px tall box gets 4 px corners.
        canvas.drawRoundRect(rect, (float) (height / 10), (float) (height / 10), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float) (height / 20));
        paint.setColor(current_color);
        //gradient on border if 3d
        if (type3d==0) {
            // In 3D mode this border gradient replaces the fill gradient on the same paint. In 2D
            // no shader is ever set, so the plain color applies.
            paint.setShader(new LinearGradient(0, 0, 0, (float) height, current_color, Colors.darkColor(current_color, 0.5f), Shader.TileMode.CLAMP));
        }
        // Bottom edge sits one pixel above the bitmap's last row.
        rect = new RectF((float) 0, (float) 0, (float) width, (float) (height-1));
        canvas.drawRoundRect(rect, (float) (height / 10), (float) (height / 10), paint);
        // draw the separators
        canvas.drawLine((float) (width*4.0 / 5), 0, (float) (width*4.0 / 5), (float) height, paint);
        paint.setStyle(Paint.Style.FILL);
        Path path=new Path();
        // Arrow triangle spans 17/20 to 19/20 of the width at 30% of the height, with its apex at
        // 18/20 and 70%. For 100×40 this gives (85,12), (95,12) and (90,28).
        path.moveTo((float) (width * 17.0 / 20), (float) (height * 3.0 / 10));
        path.lineTo((float) (width * 19.0 / 20), (float) (height * 3.0 / 10));
        path.lineTo((float) (width * 18.0 / 20), (float) (height * 7.0 / 10));
        path.close();
        canvas.drawPath(path, paint);
        // draw the text
        paint.setTextSize((float) (height / 2));
        paint.setTypeface(Typeface.DEFAULT);
        // Shader is cleared so the label is drawn in one solid color.
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        if (type3d==0) {
            paint.setShadowLayer(0.5f,0.5f,0.5f, Color.BLACK);
        }
        paint.setColor(current_color);
        // Text stays empty when there is no selector property, no ranges, or no range matches.
        String text="";
        ArrayList<TextValueRange> textrange = null;
        SelectorProperty property = (SelectorProperty) properties.get(SelectorProperty.propertyname);
        if(property!=null) textrange = property.getTextrange();
        if (!(textrange == null || textrange.size() == 0)) {
            int num_elements = textrange.size();
            double tagvalue = SelectorProperty.getCurrentValue(properties);
            // The tag value is passed through getValueWithTheSameDecimalPos with each range value
            // and compared exactly. The loop never breaks, so when several ranges match, the last
            // one wins.
            for (int i = 0; i < num_elements; i++) {
                TextValueRange current_range = textrange.get(i);
                double current_value = current_range.getValue();
                double rounded_value = StringUtils.getValueWithTheSameDecimalPos(tagvalue, current_value);
                if (current_value == rounded_value) {
                    text = current_range.getText();
                }
            }
        }
        // bounds receives the measured text box, whose width is used for centering.
        paint.getTextBounds(text,0,text.length(),bounds);
        // Text is centered on 2/5 of the width, the middle of the area left of the separator, then
        // nudged left by height/30, with its baseline at 2/3 of the height. For 100×30 and a 20 px
        // wide text: x = 40 - 10 - 1 = 29, y = 20.
        canvas.drawText(text, (float) (width*2.0 / 5 - bounds.width()/2  - (height / 30)), (float) (height* 2.0/ 3), paint);
        ImageView imgView=new ImageView(context);
        imgView.setImageBitmap(bmp);
        layout.addView(imgView);
    }

    @Override
    public void setFunctions() {
        // The whole node responds to taps through onClick below.
        getNode().setOnClickListener(this);
    }

    /**
     * Returns without showing anything when there is no selector property or its range list is
     * empty.
     */
    private void showSelectorDialog(){
        SelectorProperty selproperty = (SelectorProperty) getProperties().get(SelectorProperty.propertyname);
        if(selproperty==null) return;
        final ArrayList<TextValueRange> textrange=selproperty.getTextrange();
        if(textrange==null || textrange.isEmpty()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ListView mListview = new ListView(context);
        String[] temparray = new String[textrange.size()];
        // Array slots follow the order of the range list, so a clicked list position maps straight
        // back to textrange.get(position).
        for (TextValueRange current_range:textrange){
            temparray[textrange.indexOf(current_range)]=current_range.getText();
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, android.R.id.text1, temparray);
        mListview.setAdapter(arrayAdapter);
        builder.setView(mListview);
        final Dialog dialog = builder.create();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // The dialog closes before the write, so a null tag still closes it, just without
                // writing anything.
                dialog.dismiss();
                Tag selectedtag=selproperty.getTag();
                if(selectedtag==null) return;
                // The written value is the numeric value of the chosen range, not its text.
                selectedtag.writeValue(textrange.get(position).getValue(), true);
                setUpdate(true);
                MediaContent.plaympslider();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view){
        // The click script always runs before the dialog opens, even when showSelectorDialog()
        // returns early.
        super.checkclickscript();
        showSelectorDialog();
    }
}
