/*
 * Root of every block in the script diagram, serialized with Simple XML; of its own fields, only
 * posx and posy are written, as attributes. It holds the input link array and the output link
 * list, which subclasses size and fill, plus a label and a name set by the id constructor. copy is
 * a two-step protocol: a subclass stores a fresh instance in copyobject, then calls this copy to
 * transfer position and label. Links are not copied. The remaining methods are empty defaults for
 * subclasses to override.
 */
package tesla.scada2.model.scriptobjects;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;

@Root
public class ScriptObject {

    /**
     * Shared by all instances and set through InitDisplayScreens.
     */
    protected static DisplayScreens context;

    @Attribute(required=false)
    private double posx;

    @Attribute(required=false)
    private double posy;

    /**
     * Not an XML attribute, so it is not part of the serialized form.
     */
    private String name;

    public static final int scriptwidth = 70;
    public static final int scriptheight = 70;

    /**
     * Left null here; ScriptIOObject and ScriptIIOObject allocate one or two slots.
     */
    protected Link[] input;
    protected ArrayList<Link> outputs;
    /**
     * Written by subclass copy methods before they call super.copy, and it keeps pointing at the
     * last copy made.
     */
    protected ScriptObject copyobject;
    /**
     * True when built with an id, false when built with the no-argument constructor.
     */
    protected boolean initial;
    protected String label;

    public ScriptObject(){
        setInitial(false);

        outputs = new ArrayList<Link>();
    }

    public ScriptObject(String id){
        outputs = new ArrayList<Link>();
        setInitial(true);

        this.name = id;
    }

    //should only be used to copy properties - must transfer links separately
    public ScriptObject copy(){
        // Returns null when no copyobject was prepared, for example when a class's copy does not
        // set it before calling up.
        if(copyobject == null){  //must be set by the subclass prior to calling this
            return null;
        }

        copyobject.posx = this.posx;
        copyobject.posy = this.posy;
        copyobject.label = this.label;

        return copyobject;
    }

    public static void InitDisplayScreens(DisplayScreens c) {
        context = c;
    }

    public double getPosx() {
        return posx;
    }
    public void setPosx(double posx) {
        this.posx = posx;
    }
    public double getPosy() {
        return posy;
    }
    public void setPosy(double posy) {
        this.posy = posy;
    }

    public String getName() {
        return name;
    }
    public void setName(String id) {
        this.name = id;
    }

    public Link[] getInput(){
        return input;
    }
    public void setInput(Link [] input){
        this.input = input;
    }
    public ArrayList<Link> getOutputs(){
        return outputs;
    }
    public void setOutputs(ArrayList<Link> outputs){
        this.outputs = outputs;
    }

    /**
     * Updates the object's output value
     *
     * Called every time an input value changes
     */
    public void update(Link indata){

    }

    public void registerTags(){

    }

    public void deregisterTags(){

    }

    public void setNode(){

    }

    public double getInputPosX(int input){
        return this.getPosx();
    }

    public double getInputPosY(int input){
        // The default connector positions are 0; subclasses override these methods with positions
        // derived from posx and posy.
        return 0;
    }

    public double getOutputPosX(int output){
        return 0;
    }

    public double getOutputPosY(int output){
        return 0;
    }

    public void removeLinks(MainActivity context){

    }

    public boolean isInitial() {
        return initial;
    }

    public void setInitial(boolean initial) {
        this.initial = initial;
    }

    public void drawObject(MainActivity context){

    }
}
