/*
 * Base for blocks with two inputs and one output connector. It sizes the input array to two,
 * places the inputs at one third and two thirds of its height, and extends link removal to the
 * second input. Subclasses supply their own update and copy.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.android.MainActivity;

public class ScriptIIOObject extends ScriptIOObject{

    public int width = 70;
    public int height = 70;

    public ScriptIIOObject(){
        super();
        // Replaces the one-slot array that the parent constructor has just created.
        this.input = new Link[2];
    }

    public ScriptIIOObject(String id){
        super(id);
        this.input = new Link[2];
    }

    public ScriptIIOObject copy(){
        return (ScriptIIOObject)super.copy();
     }

    public void removeLinks(MainActivity context){
        // The parent detaches input 0 and all outputs, which leaves only input 1 for this
        // override.
        super.removeLinks(context);

        if(this.input[1] != null) {
            this.input[1].getFBDIn().getOutputs().remove(this.input[1]);
            this.input[1] = null;
        }
    }

    @Override
    public double getInputPosX(int input){
        return super.getInputPosX(0);
    }

    @Override
    public double getInputPosY(int input){
        if(input == 0){
            // With height 70, the inputs land at posy + 23 and posy + 46 (integer division). Any
            // index other than 0 gets the second position.
            return super.getPosy() + height /3;
        }
        else{
            return super.getPosy() + height*2/3;
        }
    }

    @Override
    public double getOutputPosX(int num){
        return super.getPosx() + width;
    }

    @Override
    public double getOutputPosY(int num){
        return super.getPosy() + height/2;
    }
}
