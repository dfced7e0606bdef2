package tesla.scada2.view.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * One row of a history table: its DB id, the formatted date and time, and the column values keyed
 * by database name. Jackson writes and reads it by its getters.
 */
public class HistoryRow
{
    private long id;
    private String date;
    private String time;
    private final Map<String, String> ingredients = new HashMap<String, String>();

    public Long getId()
    {
        return id;
    }

    /**
     * The Long is unboxed into a long field, so passing null throws.
     */
    public void setId(Long id)
    {
        this.id = id;
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public Map<String, String> getIngredients()
    {
        return ingredients;
    }
}
