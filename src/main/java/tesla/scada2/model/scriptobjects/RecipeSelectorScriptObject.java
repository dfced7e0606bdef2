/*
 * Selects a row in a named recipe. Input 0 gives the row number and input 1's text gives the
 * recipe name, which is looked up in the current project on every update. The outputs receive the
 * boolean returned by selectRow, or false when the row is below 1 or no recipe has that name.
 */
package tesla.scada2.model.scriptobjects;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Recipe;
import tesla.scada2.model.Value;

public class RecipeSelectorScriptObject extends ScriptIIOObject {
    public RecipeSelectorScriptObject(){
        super();
        this.label = "RSEL";
    }

    public RecipeSelectorScriptObject(String id){
        super(id);
        this.label = "RSEL";
    }

    public RecipeSelectorScriptObject copy(){
        copyobject = new RecipeSelectorScriptObject();
        super.copy();
        return (RecipeSelectorScriptObject)copyobject;
    }

    @Override
    public void update(Link indata){
        Value val = new Value();

        if(this.input[0] == null || this.input[0].getValue() == null || this.input[0].getValue().getValue() == null ||
                this.input[1] == null || this.input[1].getValue() == null || this.input[1].getValue().getValue() == null){
            return;
        }

        int inputval = this.input[0].getValue().intValue();
        String recipename = this.input[1].getValue().toString();
        Recipe r = MainActivity.getProject().getRecipeByName(recipename);

        // Row numbers start at 1 here; 0 and negative values never reach selectRow.
        if(inputval >= 1 && r != null){
            // Uses the one-argument setValue, unlike the blocks that pass a DataType along with
            // the value.
            val.setValue(Boolean.valueOf(r.selectRow(inputval)));
        }
        else{
            val.setValue(Boolean.valueOf(false));
        }

        for(Link l: this.outputs){
            l.setValue(val);
        }
    }
}
