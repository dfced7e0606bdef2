/*
 * Base for blocks with one input link and a list of output links. It creates the one-slot input
 * array and computes connector positions from posx, posy and its size fields. On removal it
 * unhooks each link from the neighbouring block as well, so no linked block keeps a reference back
 * to this one.
 */
package tesla.scada2.model.scriptobjects;

import java.util.ArrayList;

import tesla.scada2.android.MainActivity;

public class ScriptIOObject extends ScriptObject{

    public int width = 70;
    public int height = 50;

    public ScriptIOObject(){
        super();
        this.input = new Link[1];
    }

    public ScriptIOObject(String id){
        super(id);
        this.input = new Link[1];
    }

    public ScriptIOObject copy(){
        return (ScriptIOObject)super.copy();
    }

    public void removeLinks(MainActivity context){
        super.removeLinks(context);
        if(this.input[0] != null) {
            // Drops the link from the source block's output list first, then clears the slot here.
            this.input[0].getFBDIn().getOutputs().remove(this.input[0]);
            this.input[0] = null;
        }

        if(!this.outputs.isEmpty()){
            for(Link l: this.outputs){
                // Each outgoing link knows its target block and the input index it occupies, so
                // that slot on the target is set to null.
                l.getFBDOut().getInput()[l.getOutId()] = null;
            }
            // Cleared only after the loop, because changing the list inside the for-each loop
            // would fail with ConcurrentModificationException.
            this.outputs.clear();
        }
    }

    @Override
    public double getInputPosX(int input){
        return super.getInputPosX(0);
    }

    @Override
    public double getInputPosY(int input){
        return super.getPosy() + height/2;
    }

    @Override
    public double getOutputPosX(int num){
        // Fields are resolved by the class that declares the method, so this uses width 70 and
        // height 50 even when a subclass declares its own width and height.
        return super.getPosx() + width;
    }

    @Override
    public double getOutputPosY(int num){
        return super.getPosy() + height/2;
    }

    @Override
    public Link[] getInput(){
        return input;
    }

    @Override
    public void setInput(Link[] input){
        this.input = input;
    }

    @Override
    public ArrayList<Link> getOutputs(){
        return outputs;
    }

    @Override
    public void setOutputs(ArrayList<Link> outputs){
        this.outputs = outputs;
    }
}
