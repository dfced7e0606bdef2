/*
 * Links svg/water/Water 46.svg to an SVGObject subclass with the "water46" tag. Unlike its
 * neighbours it adds no gradient-id entries, only fill data for five named groups after the base
 * class's own. copy stores a new instance in copyobject, which copyproperties then casts and
 * returns.
 */
package tesla.scada2.model.objects.svg.water;

import tesla.scada2.model.objects.svg.SVGObject;

public class WaterSVG46 extends SVGObject {

    public WaterSVG46() {
        super();

        setFilepath("svg/water/Water 46.svg");
    }
    
    @Override
    public void initForCloud()
    {
        __type = "water46";
    }

    @Override
    public void fillGradients() {
        super.fillGradients();

        // Group_BackLegs repeats one pair of values across twelve groups, numbered 0.0 to 11.0.
        fillGradient(fills, "Group_BackLegs", new double[] { 0.0, 0.6510416666666666, 0.0, 1.0, 0.6510416666666666, 0.0, 2.0, 0.6510416666666666, 0.0, 3.0, 0.6510416666666666, 0.0, 4.0, 0.6510416666666666, 0.0, 5.0, 0.6510416666666666, 0.0, 6.0, 0.6510416666666666, 0.0, 7.0, 0.6510416666666666, 0.0, 8.0, 0.6510416666666666, 0.0, 9.0, 0.6510416666666666, 0.0, 10.0, 0.6510416666666666, 0.0, 11.0, 0.6510416666666666, 0.0 });
        fillGradient(fills, "Group_Wheels", new double[] { 0.0, 0.9895833333333334, 0.0, 1.0, 0.9895833333333334, 0.0, 2.0, 0.125, 223.0 });
        fillGradient(fills, "Group_TopCover", new double[] { 0.0, 0.9895833333333334, 0.0, 1.0, 0.9895833333333334, 0.0, 2.0, 0.9895833333333334, 0.0, 3.0, 0.6510416666666666, 0.0, 4.0, 0.6510416666666666, 0.0 });
        fillGradient(fills, "Group_Group1", new double[] { 0.0, 0.40625, 151.0, 1.0, 0.609375, 99.0, 2.0, 0.5885416666666666, 0.0 });
        fillGradient(fills, "Group_Box", new double[] { 0.0, 0.6510416666666666, 0.0, 1.0, 0.9895833333333334, 0.0 });
    }
    
    @Override
    public WaterSVG46 copy()
    {
        copyobject = new WaterSVG46();
        return copyproperties();
    }
    
    @Override
    public WaterSVG46 copyproperties()
    {
        // Returns the object copy stored; a cast failure here means copyobject was not set by this
        // class's copy.
        super.copyproperties();
        return (WaterSVG46) copyobject;
    }
}
