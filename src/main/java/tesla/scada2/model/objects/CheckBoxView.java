/*
 * Renders a tag-bound checkbox into a bitmap and, on click, opens a multi-choice dialog that lists
 * the configured ranges so the user can toggle one. Each TagTextValueRange pairs a display text
 * with a tag, a checked value and an uncheck value. registerTags resolves those tags by name and
 * subscribes this object, and deregisterTags undoes both. When the user picks a row, the dialog
 * writes either the range value or the uncheck value to that row's tag. setField and getField
 * expose the drawing attributes by key, but only after the base class has declined the key.
 */
package tesla.scada2.model.objects;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

import tesla.scada2.android.Colors;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.ranges.TagTextValueRange;
import tesla.scada2.view.utils.MediaContent;

public class CheckBoxView extends ObjectView implements View.OnClickListener {

    /**
     * Rows of the selector dialog, in list order, so a row's position in the dialog is its index
     * here. The XML element is optional, so when it is absent the list stays empty.
     */
    @ElementList(required = false)
    @Expose
    private ArrayList<TagTextValueRange> ranges = new ArrayList<TagTextValueRange>();

    public ArrayList<TagTextValueRange> getRanges() {
        return ranges;
    }

    /**
     * drawObject resolves the colors it draws from these strings together with the object's
     * properties, through ColorProperty and FillColorProperty.
     */
    @Attribute(required = false)
    @Expose
    protected String color;
    @Attribute(required = false)
    @Expose
    protected String fillcolor;
    /**
     * A type3d of 0 shades the fill and the outline with gradients; any other value draws flat
     * colors.
     */
    @Attribute(required = false)
    @Expose
    protected byte type3d;

    /**
     * Outline thickness; 0 means drawObject derives it from the height.
     */
    @Attribute(required = false)
    @Expose
    private short linewidth = 0;


    /**
     * The width scale applies when the object is at 0 or 180 degrees and the height scale
     * otherwise. The short cast truncates, so a linewidth of 3 scaled by 1.5 becomes 4.
     */
    @Override
    public void ScaleObjectView(double widthScale, double heightScale) {
        super.ScaleObjectView(widthScale, heightScale);

        if (angle == 0 || angle == 180)
            linewidth = (short) (linewidth * widthScale);
        else
            linewidth = (short) (linewidth * heightScale);
    }

    @Override
    public void initForCloud() {
        __type = "checkbox";
    }

    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(), node, width, height, color, fillcolor, type3d, linewidth);
        setNode();
    }

    /**
     * Paints a rounded body with a divider at four fifths of the width and a check mark in the
     * right fifth, then adds the bitmap to node as an ImageView. The mark is drawn whatever the
     * tag values are.
     */
    private static void drawObject(Map<String, Property> properties, ViewGroup node,
                                   double width, double height, String color, String fillcolor, byte type3d, float linewidth) {
        Bitmap bmp;
        Canvas c;
        Paint p;

        bmp = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        c = new Canvas(bmp);
        p = new Paint();
        p.clearShadowLayer();

        int fill = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
        int colorpen = Colors.parseColor(ColorProperty.getCurrentColor(properties, color));

        p.setColor(fill);
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);
        // The gradient overrides the paint color. It runs from the fill at the top to the
        // 0.85-darkened fill at mid-height, then on to the 0.75-darkened fill at the bottom.
        if (type3d == 0)
            p.setShader(new LinearGradient(0, 0, 0, (float) (height),
                    getColors(fill,
                            Colors.darkColor(fill, 0.85f),
                            Colors.darkColor(fill, 0.85f),
                            Colors.darkColor(fill, 0.75f)),
                    getPositions(0, 0.5f, 0.5f, 1),
                    Shader.TileMode.CLAMP));

        //Sfondo
        c.drawRoundRect(new RectF(0, 0, (float) width, (float) height), (float) height / 10, (float) height / 10, p);

        //Quadratino
        p.setStyle(Paint.Style.STROKE);
        // With no linewidth set, the outline is a twentieth of the height, for example 2 px for a
        // 40 px tall box. Both rectangles use a corner radius of a tenth of the height.
        if (linewidth == 0f)
            p.setStrokeWidth((float) (height / 20));
        else
            p.setStrokeWidth(linewidth);
        p.setColor(colorpen);
        // The outline rectangle stops one pixel short of the bottom edge.
        if (type3d == 0)
            p.setShader(new LinearGradient(0, 0, 0, (float) (height), colorpen, Colors.darkColor(colorpen, 0.5f), Shader.TileMode.CLAMP));
        c.drawRoundRect(new RectF(0, 0, (float) width, (float) (height - 1)), (float) height / 10, (float) height / 10, p);
        c.drawLine(4 * (float) width / 5, 0, 4 * (float) width / 5, (float) height, p);

        // The check mark dips from 40% to 70% of the height at 18/20 of the width, then rises to
        // 30% at 19/20. It is drawn with a 1 px stroke.
        Path path = new Path();
        path.moveTo(17 * (float) width / 20, 4 * (float) height / 10);
        path.lineTo(18 * (float) width / 20, 7 * (float) height / 10);
        path.lineTo(19 * (float) width / 20, 3 * (float) height / 10);
        p.setStrokeWidth(1);
        c.drawPath(path, p);

        ImageView img = new ImageView(context);
        img.setImageBitmap(bmp);
        node.addView(img);

    }

    @Override
    public void setFunctions() {
        getNode().setOnClickListener(this);
    }

    /**
     * Builds a new dialog on every call. Item i takes its text and its checked state from
     * ranges.get(i). A range with no resolved tag is listed but is never pre-checked.
     */
    private void showSelectorDialog() {
        final ArrayList<TagTextValueRange> rows = ranges;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ListView modeList = new ListView(context);
        modeList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        String[] stringArray = new String[rows.size()];
        for (TagTextValueRange currRange : rows) {
            stringArray[rows.indexOf(currRange)] = currRange.getText();
        }
        ArrayAdapter modeAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_multiple_choice, android.R.id.text1, stringArray);
        modeList.setAdapter(modeAdapter);
        for (TagTextValueRange currRange : rows) {
            Tag checktag = currRange.getTag();
            if (checktag != null) {
                // The comparison is exact equality on doubles.
                if (checktag.getValue().doubleValue() == currRange.getValue()) {
                    modeList.setItemChecked(rows.indexOf(currRange), true);
                }
            }
        }

        builder.setView(modeList);
        final Dialog dialog = builder.create();

        // Any pick closes the dialog and toggles only that range. A tag not holding the range
        // value receives it, and one already holding it receives the uncheck value, so a value of
        // 1 with an uncheck value of 0 flips the tag between 1 and 0. A range without a tag does
        // nothing beyond closing the dialog.
        modeList.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                dialog.dismiss();
                TagTextValueRange currRange = rows.get(position);

                final Tag selectedTag = currRange.getTag();
                if (selectedTag == null)
                    return;
                if (selectedTag.getValue().doubleValue() != currRange.getValue()) {
                    selectedTag.writeValue(currRange.getValue(), true);
                } else {

                    selectedTag.writeValue(currRange.getUncheckvalue(), true);
                }
                CheckBoxView.this.setUpdate(true);

                MediaContent.plaympslider();
            }

        });
        dialog.show();
    }

    public void onClick(View v) {
        super.checkclickscript();

        showSelectorDialog();

    }

    @Override
    public void registerTags() {
        super.registerTags();

        // A name that matches no tag leaves that range's tag as it was. After deregisterTags, that
        // means the range has none.
        for (TagTextValueRange range : ranges) {
            Tag tag = MainActivity.getProject().getTagByName(range.getTagname());
            if (tag != null) {
                range.setTag(tag);
                tag.registerObserver(this);
            }
        }
    }

    @Override
    public void deregisterTags() {
        super.deregisterTags();

        // Clears each range's tag reference so the next registerTags resolves every name afresh.
        for (TagTextValueRange range : ranges) {
            Tag tag = range.getTag();
            if (tag != null) {
                range.setTag(null);
                tag.deregisterObserver(this);
            }
        }
    }

    @Override
    public boolean setField(String key, Value value) {
        // Only keys the base class rejects reach this switch. Fields.valueOf throws for a key that
        // names no constant, while constants not listed below return false.
        if (super.setField(key, value)) {
            return true;
        }
        Fields f = Fields.valueOf(key);
        switch (f) {
            case color:
                // A color string is kept only if Colors.parseColor accepts it. A rejected string
                // keeps the old color and the method still returns true.
                try {
                    Colors.parseColor(value.toString());
                    color = value.toString();
                } catch (Exception e) {
                    // Do nothing
                }
                break;
            case fillcolor:
                try {
                    Colors.parseColor(value.toString());
                    fillcolor = value.toString();
                } catch (Exception e) {
                    // Do nothing
                }
                break;
            case type3d:
                type3d = value.byteValue();
                break;
            case linewidth:
                linewidth = value.shortValue();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public Value getField(String key) {
        // Returns null for constants this class does not handle.
        Value ret = super.getField(key);
        if (ret != null) {
            return ret;
        }
        ret = new Value();
        Fields f = Fields.valueOf(key);
        switch (f) {
            case color:
                ret.setValue(Value.DataType.String, color);
                break;
            case fillcolor:
                ret.setValue(Value.DataType.String, fillcolor);
                break;
            case type3d:
                ret.setValue(Value.DataType.Byte, type3d);
                break;
            case linewidth:
                ret.setValue(Value.DataType.Short, linewidth);
                break;
            default:
                return null;
        }
        return ret;
    }

    /**
     * Lets CheckListView read the private line width when it draws.
     */
    public short getLinewidth() {
        return linewidth;
    }
}
