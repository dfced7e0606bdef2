/*
 * Holds a list of child object views loaded from XML and passes each lifecycle call (view
 * creation, drawing, tag and script registration, functions, cloud export, scaling, naming) on to
 * every child, in most cases after its own superclass step. Drawing places every child's node
 * inside the group's node. Width and height changes rescale the children's size and position in
 * proportion, swapping axes for any angle other than 0 or 180, while ScaleObjectView scales the
 * group and its children by fixed factors. The update flags are true when the group or any child
 * reports an update.
 */
package tesla.scada2.model.objects;

import android.content.Context;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

import tesla.scada2.model.properties.MotionProperty;
import tesla.scada2.model.properties.RotationProperty;

public class GroupObjectView extends ObjectView {

    /**
     * Children are serialized as an optional XML element list and exposed to Gson; the list starts
     * empty, but setObjects or deserialization may replace it.
     */
    @ElementList(required = false)
    @Expose
    private ArrayList<ObjectView> objects = new ArrayList<ObjectView>();

    /**
     * Optional XML attribute that is only stored and returned here.
     */
    @Attribute(required = false)
    private String template;

    public GroupObjectView() {
        super();

    }

    @Override
    public void initForCloud() {
        // Children get their cloud type before the group sets its own; the superclass is not
        // called.
        for (final ObjectView ov : this.objects) {
            ov.initForCloud();
        }
        __type = "group";
    }

    @Override
    public void CreateView(Context acontext) {
        super.CreateView(acontext);
        // A null list stops here after the group's own view is created; the other methods iterate
        // objects without this check.
        if (this.objects == null) return;
        for (final ObjectView ov : this.objects) {
            ov.CreateView(acontext);
        }

    }

    @Override
    public void UpdateSTScripts() {

        //first we call update scripts for all subobjects
        for (final ObjectView ov : this.objects) {
            ov.UpdateSTScripts();
        }
    }

    @Override
    public void drawObject() {
        super.initdraw();

        // Each child draws its own node before it is added to the group's node, which initdraw has
        // prepared first.
        for (final ObjectView ov : this.objects) {
            ov.drawObject();
            this.node.addView(ov.getNode());
        }
        setNode();
    }


    @Override
    public void registerTags() {
        super.registerTags();

        for (final ObjectView ov : this.objects) {
            ov.registerTags();
        }
    }


    @Override
    public void registerScriptTagsAndRunCreateScript(){
        super.registerScriptTagsAndRunCreateScript();

        for (final ObjectView ov : this.objects) {
            ov.registerScriptTagsAndRunCreateScript();
        }

    }

    @Override
    public void deregisterTags() {
        super.deregisterTags();
        for (final ObjectView ov : getObjects()) {
            ov.deregisterTags();
        }
    }

    @Override
    public void setFunctions() {
        super.setFunctions();
        for (final ObjectView ov : objects) {
            ov.setFunctions();
        }
    }

    public ArrayList<ObjectView> getObjects() {
        return objects;
    }

    public void setObjects(ArrayList<ObjectView> objects) {
        this.objects = objects;
    }

    @Override
    public boolean isUpdate() {
        // Returns true at the first of the group or a child that needs an update, without checking
        // the rest.
        if (super.isUpdate() == true) {
            return true;
        }
        for (final ObjectView ov : this.objects) {
            if (ov.isUpdate() == true) {
                return true;
            }
        }


        return false;
    }

    @Override
    public boolean isUpdatefunction() {
        if (super.isUpdatefunction() == true) {
            return true;
        }

        for (final ObjectView ov : this.objects) {
            if (ov.isUpdatefunction() == true) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setHeight(double aheight) {
        // Children are resized by the ratio of new to current height before super.setHeight
        // changes getHeight; going from 100 to 200 turns a child at posy 10 with height 20 into
        // posy 20 with height 40. For angles other than 0 or 180 the group's height lies along the
        // children's x axis, so their width and posx are scaled instead.
        for (final ObjectView ov : this.objects) {
            // here we use the angle of the object view (not additional angle from properties)
            if (angle == 0 || angle == 180) {
                ov.setHeight(aheight / (double) (this.getHeight()) * ov.getHeight());
                ov.setPosy(aheight / (double) (this.getHeight()) * ov.getPosy());
            } else {
                ov.setWidth(aheight / (double) (this.getHeight()) * ov.getWidth());
                ov.setPosx(aheight / (double) (this.getHeight()) * ov.getPosx());
            }

        }
        super.setHeight(aheight);
    }

    @Override
    public void setWidth(double awidth) {
        // Same scheme as setHeight with the axes swapped, again scaling before super.setWidth
        // changes getWidth.
        for (final ObjectView ov : this.objects) {
            // here we use the angle of the object view (not additional angle from properties)
            if (angle == 0 || angle == 180) {
                ov.setWidth(awidth / (double) (this.getWidth()) * ov.getWidth());
                ov.setPosx(awidth / (double) (this.getWidth()) * ov.getPosx());
            } else {
                ov.setHeight(awidth / (double) (this.getWidth()) * ov.getHeight());
                ov.setPosy(awidth / (double) (this.getWidth()) * ov.getPosy());
            }

        }
        super.setWidth(awidth);
    }

    @Override
    public void ScaleObjectView(double scalex, double scaley) {
        // The super setters bypass this class's setWidth and setHeight, which would rescale the
        // children once before the loop below scales them again.
        super.setWidth(getWidth() * scalex);
        super.setHeight(getHeight() * scaley);
        super.setPosx(getPosx() * scalex);
        super.setPosy(getPosy() * scaley);
        // Rotation pivots and motion paths are scaled by the same factors so they stay aligned
        // with the resized group.
        final RotationProperty rp = (RotationProperty) getProperties().get(RotationProperty.propertyname);
        if (rp != null) {
            rp.ScalePivots(scalex, scaley);
        }
        final MotionProperty mp = (MotionProperty) getProperties().get(MotionProperty.propertyname);
        if (mp != null) {
            mp.ScaleMotion(scalex, scaley);
        }
        for (final ObjectView ov : this.objects) {
            ov.ScaleObjectView(scalex, scaley);
        }
    }

    @Override
    public void initialPropertyValuesNames() {

        // The group name is set before the child's initialPropertyValuesNames runs, so the child's
        // initialization already sees this group's full name, and nested groups pass their own
        // name down in turn.
        for (final ObjectView subov : this.getObjects()) {
            subov.setGroupname(this.getFullName());
            subov.initialPropertyValuesNames();
        }

    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
