/*
 * Holds one recipe table row: an id, a display name, a selection flag and a map of ingredient
 * values that the recipe adapter reads by ingredient dbname.
 */
package tesla.scada2.view.utils;

import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.Map;

public class RecipeRow
{
    @Expose
    private String _name;
    private long id;
    private String name = "Title";

    @Expose
    private final Map<String, String> ingredients = new HashMap<String, String>();
    private boolean choosen;

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
        this._name = name;
    }

    public Map<String, String> getIngredients()
    {
        return ingredients;
    }

    public boolean isChoosen()
    {
        return choosen;
    }

    public void setChoosen(boolean choosen)
    {
        this.choosen = choosen;
    }
}
