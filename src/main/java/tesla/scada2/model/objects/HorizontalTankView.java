/*
 * Draws a horizontal tank as a stack of child views added to one container. The stack holds a tank
 * body, a 3D side panel with an optional liquid fill, a scale and three value captions, an outline
 * over that panel, and a smaller panel showing the caption text and the current tag value.
 * drawObject() prepares the node with the inherited initdraw, builds the children through the
 * static drawObject from the object's own fields and properties, and then calls setNode. Every
 * child is sized and placed as a fraction of width and height. The fill level and caption numbers
 * come from the FillingProperty when one is set.
 */
package tesla.scada2.model.objects;

import android.view.ViewGroup;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.FillingProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.view.utils.StringUtils;

public class HorizontalTankView extends VerticalTankView
{
    /**
     * Init object for transferring to cloud
     */
    @Override
    public void initForCloud()
    {
        __type = "horizontaltank";
    }

    /**
     * Draw object based on parameters
     */
    @Override
    public void drawObject()
    {
        // initdraw must run before children are added to node, and setNode must run after they are
        // all in place.
        super.initdraw();
        drawObject(this.getProperties(), node, width, height, color, fillcolor, text, type3d, fontsize);
        setNode();
    }

    /**
     * Draw object based on parameters
     *
     * @param properties    object properties dictionary
     * @param container     view group for add elements
     * @param width         object width
     * @param height        object height
     * @param color         object contour color
     * @param fillcolor     object fill color
     * @param text          text
     * @param type3d        type of filling
     * @param fontsize      size of text
     */
    private static void drawObject(Map<String, Property> properties, ViewGroup container, double width, double height,
            String color, String fillcolor, String text, byte type3d, int fontsize)
    {
        // The contour color is resolved through ColorProperty first; the tank body is painted with
        // it, and the panel shades are derived from it.
        color = ColorProperty.getCurrentColor(properties, color);

        TankView tank = new TankView();
        tank.setWidth(width);
        tank.setHeight(height);
        tank.setFillcolor(color);
        tank.setRatio(5f);
        tank.setType3d(type3d);
        tank.drawObject();
        container.addView(tank.getNode());

        Border3DView border = new Border3DView();
        // The side panel spans 14%-47% of the width and 4%-96% of the height; for example, width
        // 200 and height 100 give a panel 66 wide at x 28 and 92 tall at y 4.
        border.setWidth(33 * width / 100f);
        border.setHeight(92 * height / 100f);
        border.setPosx(14 * width / 100f);
        border.setPosy(4 * height / 100f);
        // The outline width is height/50, truncated, so height 100 gives 2 and any height under 50
        // gives 0. The panel color is the contour color darkened by 0.3.
        short linewidth = (short)(height / 50f);
        border.setLinewidth(linewidth);
        String _3dcolor = Colors.toHexString(Colors.darkColor(Colors.parseColor(color), 0.3f));
        border.setColor(_3dcolor);

        // Only type3d 1 turns glass off; any other value leaves the panel's default glass setting.
        if (type3d == 1)
        {
            border.setGlass(false);
        }

        border.drawObject();
        container.addView(border.getNode());

        // The upper panel covers 55%-85% of the width, starting at height/8 and 5/24 of the height
        // tall; the title and value texts are placed inside it.
        Border3DView crawn = new Border3DView();
        crawn.setWidth(6 * width / 20f);
        crawn.setHeight(5 * height / 24f);
        crawn.setPosx(11 * width / 20f);
        crawn.setPosy(height / 8f);
        crawn.setLinewidth(linewidth);
        crawn.setColor(_3dcolor);

        if (type3d == 1)
        {
            crawn.setGlass(false);
        }

        crawn.drawObject();
        container.addView(crawn.getNode());

        // The property may be missing. The liquid is drawn only when it exists and has a tag,
        // while the scale and captions are drawn either way.
        FillingProperty fl3Dp = (FillingProperty) properties.get(FillingProperty.propertyname);

        if ((fl3Dp != null) && (fl3Dp.getTag() != null))
        {
            // Type 0 draws a cylinder in the fill color darkened by half; any other type draws a
            // flat rectangle in the undarkened fill color.
            if (type3d == 0)
            {
                CylinderView liquid = new CylinderView();
                liquid.setWidth(6 * width / 20f);
                liquid.setHeight(18 *  height / 20f);
                liquid.setPosx(3 * width / 20f);
                liquid.setPosy(height / 20f);

                String liquidcolor = FillColorProperty.getCurrentFillColor(properties, fillcolor);
                liquid.setFillcolor(Colors.toHexString(Colors.darkColor(Colors.parseColor(liquidcolor), 0.5f)));

                liquid.setLinewidth((short) 0);

                // The liquid gets the same FillingProperty object, so its level follows the same
                // tag and range as this tank.
                liquid.getProperties().put(FillingProperty.propertyname, fl3Dp);

                liquid.drawObject();
                container.addView(liquid.getNode());
            }
            else
            {
                RectangleView liquid = new RectangleView();
                liquid.setWidth(6 * width / 20f);
                liquid.setHeight(18 *  height / 20f);
                liquid.setPosx(3 * width / 20f);
                liquid.setPosy(height / 20f);

                String liquidcolor = FillColorProperty.getCurrentFillColor(properties, fillcolor);
                liquid.setFillcolor(Colors.toHexString(Colors.parseColor(liquidcolor)));

                liquid.setFill(true);

                liquid.setLinewidth((short) 0);

                liquid.getProperties().put(FillingProperty.propertyname, fl3Dp);

                liquid.drawObject();
                container.addView(liquid.getNode());
            }
        }

        // The scale covers exactly the liquid's area and is rotated 180 degrees.
        ScaleView scale = new ScaleView();
        scale.setWidth(6 * width / 20f);
        scale.setHeight(18 *  height / 20f);
        scale.setAngle(180);
        scale.setColor("0xFFFFFFFF");
        scale.setPosx(3 * width / 20f);
        scale.setPosy(height / 20f);
        scale.setScale3(false);
        scale.setScaleinterval2(5);
        scale.setSizemarkers1((int)(width / 10));
        scale.setSizemarkers2((int)(width / 20));
        // The tick line width is height/150, kept at least 1; for example, height 100 gives 0,
        // which is raised to 1.
        short slinewidth = (short)(height / 150f);

        if(slinewidth < 1)
        {
            slinewidth = 1;
        }

        scale.setLinewidth(slinewidth);
        scale.drawObject();

        container.addView(scale.getNode());

        Text3DView caption1 = new Text3DView();
        caption1.setWidth(8 * width / 40f);
        caption1.setHeight(height / 8f);
        caption1.setPosx(3 * width / 20f);
        caption1.setLinewidth((short) 1);
        caption1.setPosy(3 * height / 80f);
        caption1.setTextcolor("0xffffffff");

        // Without a filling property the captions read 100, 50 and 0. Otherwise they show the
        // maximum, the midpoint and the minimum; for example, min 20 and max 80 give a midpoint of
        // 50.0.
        String mx = (fl3Dp == null) ? "100" : Double.toString(fl3Dp.getMaximumvalue());
        mx = StringUtils.cutString(mx, 2);
        caption1.setText(mx);

        // A fontsize of 0 means automatic, height/15 truncated; for example, height 150 gives 10.
        // The same rule is repeated for every text below.
        if(fontsize == 0)
        {
            caption1.setFontsize((int)(height / 15f));
        }
        else
        {
            caption1.setFontsize(fontsize);
        }

        caption1.setTextplacement(2);
        caption1.drawObject();
        container.addView(caption1.getNode());

        Text3DView caption2 = new Text3DView();
        caption2.setWidth(8 * width / 40f);
        caption2.setHeight(height / 8f);
        caption2.setPosx(3 * width / 20f);
        // The captions sit at 3/80 (max), 17/40 (middle) and 33/40 (min) of the height, running
        // from the top of the scale to the bottom.
        caption2.setPosy(33 * height / 40f);
        caption2.setLinewidth((short) 1);
        caption2.setTextcolor("0xffffffff");

        String mi = (fl3Dp == null) ? "0" : Double.toString(fl3Dp.getMinimumvalue());
        mi = StringUtils.cutString(mi, 2);
        caption2.setText(mi);

        if(fontsize == 0)
        {
            caption2.setFontsize((int)(height / 15f));
        }
        else
        {
            caption2.setFontsize(fontsize);
        }

        caption2.setTextplacement(2);
        caption2.drawObject();
        container.addView(caption2.getNode());

        Text3DView caption3 = new Text3DView();
        caption3.setWidth(8 * width / 40f);
        caption3.setHeight(height / 8f);
        caption3.setPosx(3 * width / 20f);
        caption3.setLinewidth((short) 1);
        caption3.setPosy(17 * height / 40f);
        caption3.setTextcolor("0xffffffff");

        String md = (fl3Dp == null) ? "50" : Double.toString((fl3Dp.getMaximumvalue() - fl3Dp.getMinimumvalue()) / 2
                + fl3Dp.getMinimumvalue());
        md = StringUtils.cutString(md, 2);
        caption3.setText(md);

        if(fontsize == 0)
        {
            caption3.setFontsize((int)(height / 15f));
        }
        else
        {
            caption3.setFontsize(fontsize);
        }

        caption3.setTextplacement(2);
        caption3.drawObject();
        container.addView(caption3.getNode());

        // The frame copies the side panel's geometry without fill. It is added after the liquid,
        // scale and captions, and ViewGroup draws children in the order they are added by default,
        // so its outline lies over them.
        Border3DView frame = border.copy();
        frame.setFill(false);
        frame.drawObject();
        container.addView(frame.getNode());

        Text3DView title = new Text3DView();
        title.setWidth(6 * width / 20f);
        title.setHeight(2 * height / 24f);
        title.setPosx(11 * width / 20f);
        title.setPosy(6 * height / 40f);
        title.setTextcolor("0xffffffff");
        title.setText(text);

        if(fontsize == 0)
        {
            title.setFontsize((int)(height / 15f));
        }
        else
        {
            title.setFontsize(fontsize);
        }

        title.setTextplacement(1);
        title.drawObject();
        container.addView(title.getNode());

        Text3DView value = new Text3DView();
        value.setWidth(6 * width / 20f);
        value.setHeight(2 * height / 24f);
        value.setPosx(11 * width / 20f);
        value.setPosy(18 * height / 80f);
        value.setTextcolor("0xffffffff");
        // The value shows N/A unless the property, tag, value and inner value are all non-null.
        String txtvalue = "N/A";

        if ((fl3Dp != null) && (fl3Dp.getTag() != null) && (fl3Dp.getTag().getValue() != null)
                && (fl3Dp.getTag().getValue().getValue() != null))
        {
            txtvalue = fl3Dp.getTag().getValue().getValue().toString();
        }

        txtvalue = StringUtils.cutString(txtvalue, 2);
        value.setText(txtvalue);

        if(fontsize == 0)
        {
            value.setFontsize((int)(height / 15f));
        }
        else
        {
            value.setFontsize(fontsize);
        }

        value.setTextplacement(1);
        value.drawObject();
        container.addView(value.getNode());
    }
}
