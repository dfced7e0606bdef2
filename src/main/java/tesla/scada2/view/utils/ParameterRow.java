package tesla.scada2.view.utils;

import tesla.scada2.model.Tag;

/**
 * One shown row of a parameter table: name, tag, the tag's value text and the recipe DB value
 * text ("*" when there is none).
 */
public class ParameterRow
{
    private String name;
    private Tag tag;
    private String value;
    private String dbvalue = "*";

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Tag getTag()
    {
        return tag;
    }

    public void setTag(Tag tag)
    {
        this.tag = tag;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getDbvalue()
    {
        return dbvalue;
    }

    public void setDbvalue(String dbvalue)
    {
        this.dbvalue = dbvalue;
    }
}
