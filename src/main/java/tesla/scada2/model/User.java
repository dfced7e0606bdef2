/*
 * Holds one operator account as a Simple XML element: a name, a password, ten boolean flags, a
 * priority and an access level, each an optional attribute, so any attribute missing from the file
 * leaves the field initializer below. Generic code reads and writes the fields by name through
 * getField and setField, which map a string onto a Fields constant and pass data as Value objects.
 * The password crosses that boundary as plain text but is kept Base64-encoded in the field. The
 * static insertuserlogin writes a login or logout record for the project's current user, either
 * through the SQLite event adapter or by filling the project's prepared insert statement.
 */
package tesla.scada2.model;

import android.util.Base64;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Calendar;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.view.utils.EventsDBAdapter;

/**
 * With required = false, a missing attribute leaves the initializer in place, so a loaded user
 * with no attributes has every flag true, priority 950 and access level 0.
 */
@Root
public class User {
    @Attribute(required = false)
    private String name;
    @Attribute(required = false)
    private String password;
    @Attribute(required = false)
    private boolean controlfunctions = true;
    @Attribute(required = false)
    private boolean acknowledgeevents = true;
    @Attribute(required = false)
    private boolean deleteevents = true;
    @Attribute(required = false)
    private boolean insertevents = true;
    @Attribute(required = false)
    private boolean inserthistory = true;
    @Attribute(required = false)
    private boolean settings = true;
    @Attribute(required = false)
    private boolean editrecipes = true;
    @Attribute(required = false)
    private boolean savecontroloperations = true;
    @Attribute(required = false)
    private boolean canstop = true;
    @Attribute(required = false)
    private boolean canclose = true;
    /**
     * insertuserlogin copies the current user's value into the priority parameter of each login
     * and logout record.
     */
    @Attribute(required = false)
    private int priority = 950;
    @Attribute(required = false)
    private int accesslevel = 0;

    /**
     * Leaves name and password null and every other field at its initializer.
     */
    public User() {
    }

    /**
     * The empty password is stored as given, without the Base64 step that setField applies.
     */
    public User(String name) {
        this();
        this.name = name;
        this.password = "";
    }

    /**
     * Records a login (in true) or logout (in false) for the project's current user and reports
     * whether the record was written. With the SQLite event type it hands the work to the events
     * adapter along with the current activity. For any other type it fills the project's prepared
     * statement and executes it. It returns false when there is no current user, no adapter, no
     * statement or an SQLException.
     */
    public static boolean insertuserlogin(boolean in)
    {
        User user = MainActivity.getProject().getCurruser();
        if (user == null)
            return false;
        if (MainActivity.getProject().getEventdbtype() == Project.DBType.SQLLite)
        {
            EventsDBAdapter eventdb = MainActivity.getProject().getEventsdb();
            if (eventdb == null)
                return false;
            return eventdb.insertuserlogin(DisplayScreens.curractivity, user, in);
        }
        else
        {
            PreparedStatement stateinsert = MainActivity.getProject().getStatinsert();
            if (stateinsert != null)
            {
                try {
                    // parameter indexes are shifted by the event database type
                    stateinsert.setString(2 - MainActivity.getProject().getEventdbtype(), user.getName());
                    Calendar calendar = Calendar.getInstance();
                    // Epoch milliseconds; the calendar's default time zone does not change this
                    // number.
                    long timestamp = calendar.getTimeInMillis();
                    stateinsert.setLong(3 - MainActivity.getProject().getEventdbtype(), timestamp);
                    // The event type text comes from a string resource of
                    // DisplayScreens.curractivity, so that activity must be non-null here, as on
                    // the SQLite path.
                    stateinsert.setString(4 - MainActivity.getProject().getEventdbtype(), DisplayScreens.curractivity.getString(R.string.usereventtype));
                    stateinsert.setInt(5 - MainActivity.getProject().getEventdbtype(), MainActivity.getProject().getCurruser().getPriority());
                    // The message is the user name, a space, then the localized login or logout
                    // text chosen by in.
                    if (in)
                        stateinsert.setString(6 - MainActivity.getProject().getEventdbtype(), MainActivity.getProject().getCurruser().getName() + " " +
                                DisplayScreens.curractivity.getString(R.string.userloginevent));
                    else
                        stateinsert.setString(6 - MainActivity.getProject().getEventdbtype(), MainActivity.getProject().getCurruser().getName() + " " +
                                DisplayScreens.curractivity.getString(R.string.userlogoutevent));
                    // The remaining columns get fixed filler values: empty strings, false and 0.
                    stateinsert.setString(7 - MainActivity.getProject().getEventdbtype(), "");
                    stateinsert.setBoolean(8 - MainActivity.getProject().getEventdbtype(), false);
                    stateinsert.setLong(9 - MainActivity.getProject().getEventdbtype(), 0);
                    stateinsert.setString(10 - MainActivity.getProject().getEventdbtype(), "");
                    stateinsert.setString(11 - MainActivity.getProject().getEventdbtype(), "");
                    stateinsert.setString(12 - MainActivity.getProject().getEventdbtype(), "");
                    // The statement comes from the project rather than being built here, so every
                    // parameter is set again before each execute.
                    stateinsert.execute();
                }
                catch (SQLException e)
                {
                    // Any SQL error is swallowed and reported only as false.
                    return false;
                }
                return true;
            }
        }
        // Reached only on the non-SQLite path when the project has no prepared statement.
        return false;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Stores the text unchanged, so the argument must already be Base64 for getField("password")
     * to decode it.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isControlfunctions() {
        return controlfunctions;
    }

    public void setControlfunctions(boolean controlfunctions) {
        this.controlfunctions = controlfunctions;
    }

    public boolean isAcknowledgeevents() {
        return acknowledgeevents;
    }

    public void setAcknowledgeevents(boolean acknowledgeevents) {
        this.acknowledgeevents = acknowledgeevents;
    }

    public boolean isDeleteevents() {
        return deleteevents;
    }

    public void setDeleteevents(boolean deleteevents) {
        this.deleteevents = deleteevents;
    }

    /**
     * Returns null for a user built with the no-argument constructor and never given a name.
     */
    @Override
    public String toString() {
        return name;
    }

    public boolean isInsertevents() {
        return insertevents;
    }

    public void setInsertevents(boolean insertevents) {
        this.insertevents = insertevents;
    }

    public boolean isInserthistory() {
        return inserthistory;
    }

    public void setInserthistory(boolean inserthistory) {
        this.inserthistory = inserthistory;
    }

    public boolean isSettings() {
        return settings;
    }

    public void setSettings(boolean settings) {
        this.settings = settings;
    }

    public boolean isEditrecipes() {
        return editrecipes;
    }

    public void setEditrecipes(boolean editrecipes) {
        this.editrecipes = editrecipes;
    }

    public boolean isSavecontroloperations() {
        return savecontroloperations;
    }

    public void setSavecontroloperations(boolean savecontroloperations) {
        this.savecontroloperations = savecontroloperations;
    }

    public boolean isCanclose() {
        return canclose;
    }

    public void setCanclose(boolean canclose) {
        this.canclose = canclose;
    }

    public boolean isCanstop() {
        return canstop;
    }

    public void setCanstop(boolean canstop) {
        this.canstop = canstop;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getAccesslevel() {
        return accesslevel;
    }

    public void setAccesslevel(int accesslevel) {
        this.accesslevel = accesslevel;
    }

    /**
     * Sets one field from a Value by its Fields name and returns true. It returns false for
     * "name", which has no case here and so cannot be changed this way. Fields.valueOf is
     * case-sensitive and throws IllegalArgumentException for any other string before the switch is
     * reached. Flags go through Value.booleanValue and numbers through intValue, so "1" sets a
     * flag true and "12.9" sets priority 12.
     */
    public boolean setField(String name, Value value)
    {
        switch (Fields.valueOf(name))
        {
            case password:
                // Encodes the value's string form using the platform default charset, with no line
                // breaks; for example, "abc" is kept as "YWJj".
                password = Base64.encodeToString(value.toString().getBytes(), Base64.NO_WRAP);
                break;
            case controlfunctions:
                controlfunctions = value.booleanValue();
                break;
            case acknowledgeevents:
                acknowledgeevents = value.booleanValue();
                break;
            case deleteevents:
                deleteevents = value.booleanValue();
                break;
            case insertevents:
                insertevents = value.booleanValue();
                break;
            case inserthistory:
                inserthistory = value.booleanValue();
                break;
            case settings:
                settings = value.booleanValue();
                break;
            case editrecipes:
                editrecipes = value.booleanValue();
                break;
            case savecontroloperations:
                savecontroloperations = value.booleanValue();
                break;
            case canstop:
                canstop = value.booleanValue();
                break;
            case canclose:
                canclose = value.booleanValue();
                break;
            case priority:
                priority = value.intValue();
                break;
            case accesslevel:
                accesslevel = value.intValue();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Returns a new Value typed by the field's kind: String for name and password, Boolean for the
     * ten flags, and Integer for priority and accesslevel. A name that matches no constant throws
     * from Fields.valueOf.
     */
    public Value getField(String name)
    {
        Value value = new Value();
        switch (Fields.valueOf(name))
        {
            case name:
                value.setValue(Value.DataType.String, this.name);
                break;
            case password:
                // Reverses the encoding done in setField, so a password set as "abc" reads back as
                // "abc".
                value.setValue(Value.DataType.String, new String(Base64.decode(password, Base64.NO_WRAP)));
                break;
            case controlfunctions:
                value.setValue(Value.DataType.Boolean, controlfunctions);
                break;
            case acknowledgeevents:
                value.setValue(Value.DataType.Boolean, acknowledgeevents);
                break;
            case deleteevents:
                value.setValue(Value.DataType.Boolean, deleteevents);
                break;
            case insertevents:
                value.setValue(Value.DataType.Boolean, insertevents);
                break;
            case inserthistory:
                value.setValue(Value.DataType.Boolean, inserthistory);
                break;
            case settings:
                value.setValue(Value.DataType.Boolean, settings);
                break;
            case editrecipes:
                value.setValue(Value.DataType.Boolean, editrecipes);
                break;
            case savecontroloperations:
                value.setValue(Value.DataType.Boolean, savecontroloperations);
                break;
            case canstop:
                value.setValue(Value.DataType.Boolean, canstop);
                break;
            case canclose:
                value.setValue(Value.DataType.Boolean, canclose);
                break;
            case priority:
                value.setValue(Value.DataType.Integer, priority);
                break;
            case accesslevel:
                value.setValue(Value.DataType.Integer, accesslevel);
                break;
            default:
                return null;
        }
        return value;
    }

    /**
     * Constant names must match the field-name strings given to setField and getField exactly,
     * including case.
     */
    public enum Fields {
        password,
        controlfunctions,
        acknowledgeevents,
        deleteevents,
        insertevents,
        inserthistory,
        settings,
        editrecipes,
        savecontroloperations,
        canstop,
        canclose,
        priority,
        accesslevel,
        name
    }
}
