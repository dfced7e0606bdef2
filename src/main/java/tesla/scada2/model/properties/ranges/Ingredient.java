/*
 * Describes one ingredient entry: a display name, the name of the tag it reads, a dbname and a
 * unit. The annotated string fields are exposed to Gson and stored by Simple XML as optional
 * attributes. The tag is resolved lazily from the project by tagname on the first getTag call and
 * cached in the tag field.
 */
package tesla.scada2.model.properties.ranges;

import com.google.gson.annotations.Expose;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Tag;

public class Ingredient {
    
    @Expose
    @Attribute(required = false)    
    private String ingredientname;
    
    @Expose
    @Attribute(required = false)    
    private String tagname;
    @Expose
    @Attribute(required = false)    
    private String dbname;
    
    private Tag tag;
    @Expose
    @Attribute(required = false)    
    private String unit;
    
    
    
    /**
     * Only the no-argument constructor gives dbname a default; the other two constructors leave it
     * null unless it is passed in.
     */
    public Ingredient() {
        this.ingredientname = "Ingredient";
        this.dbname = "ingredient";
    }
    
    public Ingredient(String ingredientname) {
        this.ingredientname = ingredientname;
    }
    
    
    public Ingredient(String ingredientname, String tagname, String dbname) {
        this.ingredientname = ingredientname;
        this.tagname = tagname;
        this.dbname = dbname;
    }
    
    /**
     * unit is not passed on, so a copy has a null unit and an unresolved tag.
     */
    public Ingredient copy() {
        return new Ingredient(this.ingredientname, this.tagname, this.dbname);
    }
    
    @Override
    public String toString() {
        return(ingredientname); 
    }    

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    /**
     * If the lookup returns null, the field stays null and the lookup runs again on the next call.
     * setTagname does not clear a tag already cached.
     */
    public Tag getTag() {
        if (this.tag == null)
            tag = MainActivity.getProject().getTagByName(this.tagname);
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public String getIngredientname() {
        return ingredientname;
    }

    public void setIngredientname(String ingredientname) {
        this.ingredientname = ingredientname;
    }



    public String getDbname() {
        return dbname;
    }

    public void setDbname(String dbname) {
        this.dbname = dbname;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
