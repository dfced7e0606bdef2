/*
 * Writes the value arriving on the single input into a project tag that is looked up by name.
 * registerTags resolves the tag from tagname and pushes the current input once. After that, each
 * update forwards the input's inner value, and nothing happens while the tag is unresolved. copy
 * carries tagname over but not the resolved tag, so a copy writes nothing until registerTags runs
 * on it.
 */
package tesla.scada2.model.scriptobjects;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Tag;

public class OutputTagScriptObject extends ScriptIOObject
{
    public int width = 70;
    public int height = 25;
    @Attribute(required=false)
    private String tagname;
    /**
     * Set by registerTags; stays null until then, and also when the project has no tag with that
     * name.
     */
    private Tag tag;

    public OutputTagScriptObject(){
        super();
    }

    public OutputTagScriptObject(String id){
        super(id);
    }

    public OutputTagScriptObject copy(){
        copyobject = new OutputTagScriptObject();
        super.copy();
        ((OutputTagScriptObject)copyobject).tagname = this.tagname;

        return (OutputTagScriptObject)copyobject;
    }

    @Override
    public void registerTags(){
        tag = MainActivity.getProject().getTagByName(tagname);
        // Pushes the input present at registration time so the tag does not have to wait for the
        // next input change.
        this.update(null);
    }

    @Override
    public void deregisterTags(){

    }

    @Override
    public void update(Link indata){
        if(tag != null){
            if(input[0] != null && input[0].getValue() != null){
                this.tag.writeValue(input[0].getValue().getValue(), false);
            }
        }
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public Tag getTag() {
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    @Override
    public double getInputPosX(int input){
        return super.getInputPosX(0);
    }

    @Override
    public double getInputPosY(int input){
        // Uses this class's own height of 25, so the input connector sits at posy + 12 (integer
        // division).
        return super.getPosy() + height/2;
    }

}
