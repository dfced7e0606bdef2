/*
 * Scrolls event messages from the project's events database across a rectangle, one message per
 * animation pass. registerTags takes the event source from the project, subscribes to every
 * alarm-enabled tag and sets runanimation. drawObject starts an EventsTask, which loads rows off
 * the UI thread through fillEvents; its onPostExecute then filters them by priority, draws the
 * background box and starts the scroll. Each animation's end callback calls rerunAnimation, which
 * moves eventindex on and swaps in a new text view, so the ticker loops until deregisterTags
 * clears the flag and cancels the animation.
 */
package tesla.scada2.model.objects;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.OnEventTagChangedObserver;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.view.utils.Event;
import tesla.scada2.view.utils.EventsDBAdapter;
import tesla.scada2.view.utils.StringUtils;

public class EventsTicker extends ObjectView implements OnEventTagChangedObserver
{
    /**
     * Latest scroll animation, kept so deregisterTags can detach its listener and cancel it.
     */
    TranslateAnimation animation;
    @Attribute(required = false)
    @Expose
    protected boolean fill;
    @Attribute(required = false)
    @Expose
    protected String fillcolor;
    @Attribute(required = false)
    @Expose
    protected String bordercolor;
    @Attribute(required = false)
    @Expose
    protected short linewidth;
    @Attribute(required = false)
    @Expose
    protected int fonttype;
    @Attribute(required = false)
    @Expose
    protected int fontsize;
    @Attribute(required = false)
    @Expose
    protected String textcolor;
    @Attribute(required = false)
    @Expose
    private String defaulttext;
    String text;
    @Attribute(required = false)
    @Expose
    protected boolean useborder;

    /**
     * Upper bound of the inclusive priority range kept by checkpriorityonlyactivestate; with both
     * bounds left at 0, only priority-0 events pass.
     */
    @Attribute(required = false)
    @Expose
    private int endpriority;
    /**
     * Lower bound of that range: 2 with endpriority 5 keeps priorities 2, 3, 4 and 5. If it
     * exceeds endpriority, no event passes.
     */
    @Attribute(required = false)
    @Expose
    private int beginpriority;
    /**
     * The whole crossing always takes this long, so a longer text moves faster: it covers width
     * plus its own width in the same time.
     */
    @Attribute(required = false)
    @Expose
    private int speed; // animation duration in ms
    /**
     * Events on show, replaced as a whole in onPostExecute and then filtered in place.
     */
    private CopyOnWriteArrayList<Event> events;
    /**
     * Used when the project's event db type is 0; set in registerTags and nulled in
     * deregisterTags.
     */
    private EventsDBAdapter eventsdb;
    /**
     * Used when the project's event db type is 1, with the same lifetime as eventsdb.
     */
    private Connection eventscon;
    /**
     * Index of the next message to show; rerunAnimation wraps it back to 0.
     */
    private int eventindex;
    /**
     * True when no scroll is running and a new one may start; cleared when a pass begins and set
     * again when it ends.
     */
    private boolean runanimation;
    /**
     * Current scrolling view, removed from rotatednode before the next one is added so only one is
     * present.
     */
    ImageView viewtext;
    @Attribute(required = false)
    @Expose
    protected boolean underline;

    @Override
    public void initForCloud()
    {
        __type = "eventsticker";
    }

    /**
     * Scales the line width and font with the object; the casts truncate, so fontsize 15 scaled by
     * 1.5 becomes 22.
     */
    @Override
    public void ScaleObjectView(double x1, double y1)
    {
        super.ScaleObjectView(x1, y1);
        // At angles other than 0 and 180 the object's axes are swapped on screen, so each value
        // takes the other axis' factor: at 90 with x1=2 and y1=1 the font doubles.
        if (this.angle != 0 && this.angle != 180)
        {
            linewidth = (short) (linewidth * y1);
            fontsize = (int) (fontsize * x1);
        }
        else
        {
            linewidth = (short) (linewidth * x1);
            fontsize = (int) (fontsize * y1);
        }
    }

    /**
     * Runs on the worker thread. It returns a new list that is never null: an event db type other
     * than 0 or 1, or a null source, gives an empty list.
     */
    protected CopyOnWriteArrayList<Event> fillEvents()
    {
        CopyOnWriteArrayList<Event> tmpevents = new CopyOnWriteArrayList<Event>();
        if (MainActivity.getProject().getEventdbtype() == 1)
        {
            if (eventscon != null)
            {
                fillTable(eventscon, tmpevents);
            }
        }
        if (MainActivity.getProject().getEventdbtype() == 0)
        {
            if (eventsdb != null)
            {
                fillTable(eventsdb, tmpevents);
            }
        }
        return tmpevents;

    }

    /**
     * Shows the next message: defaulttext (or "" if that is null) when there are no events,
     * otherwise events[eventindex]. With 3 events and eventindex 2 it shows the third and resets
     * the index to 0.
     */
    private void rerunAnimation()
    {
        if (!runanimation)
        {
            return;
        }
        // Cleared before the view is built so another call, for example from onPostExecute, cannot
        // stack a second scrolling view before the animation callbacks run.
        runanimation = false;
        if (events == null || events.isEmpty())
        {
            text = defaulttext != null ? defaulttext : "";
        }
        else
        {
            // If the list has shrunk below eventindex, the previous text stays for this pass and
            // the index is then reset.
            if (eventindex < events.size())
            {
                text = events.get(eventindex).getMessage();
            }
            eventindex++;
            if (eventindex > events.size() - 1)
            {
                eventindex = 0;
            }
        }
        if (viewtext != null)
        {
            // Drops the finished view before adding the new one, so views do not pile up in
            // rotatednode.
            rotatednode.removeView(viewtext);
        }
        viewtext = drawText();
        rotatednode.addView(viewtext);
    }

    /**
     * Draws text into a bitmap of the object's size and attaches a right-to-left slide whose end
     * callback chains the next message.
     */
    private ImageView drawText()
    {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        StringUtils.setFont(context, paint, fonttype);
        paint.setColor(Colors.parseColor(TextColorProperty.getCurrentTextColor(
                getProperties(), textcolor)));
        paint.setTextSize(fontsize);
        // setFlags replaces every flag on the paint, so anti-aliasing must be turned on after it,
        // as it is below.
        if (underline)
        {
            paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        double left = 0;
        // Baseline that centres the text bounds vertically: height 40 with bounds 12 high gives
        // 26.
        double top = height / 2.0 + rect.height() / 2.0;
        canvas.drawText(text, (float) left, (float) top, paint);
        ImageView strangeDrawn = new ImageView(context);
        strangeDrawn.setImageBitmap(bitmap);
        // Starts with the text just past the right edge and ends with it just past the left: width
        // 200 and text 150 wide gives x from 200 to -150, 350 px in speed ms.
        animation = new TranslateAnimation(
                (float) width,
                (float) -rect.width(),
                0.0f,
                0.0f
        );
        animation.setDuration(speed);
        animation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
                runanimation = false;
                Log.d("TeslaScada2Runtime", "OnAnimationStart");
            }

            // Sets the flag first because rerunAnimation returns at once while it is false; this
            // is how each pass starts the next.
            @Override
            public void onAnimationEnd(Animation animation)
            {
                Log.d("TeslaScada2Runtime", "OnAnimationEnd");
                runanimation = true;
                rerunAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
        strangeDrawn.startAnimation(animation);
        return strangeDrawn;
    }

    /**
     * Keeps only events whose priority lies in beginpriority..endpriority, both ends included, by
     * copying the list, clearing it and adding back the matches.
     */
    private void checkpriorityonlyactivestate()
    {
        if (events == null)
        {
            return;
        }
        CopyOnWriteArrayList<Event> tmpevents = new CopyOnWriteArrayList<Event>();
        tmpevents.addAll(events);
        events.clear();
        for (Event event : tmpevents)
        {
            if (event.getPriority() < beginpriority || event.getPriority() > endpriority)
            {
                continue;
            }
            events.add(event);
        }
    }

    /**
     * Each call starts a new background load; all view work happens later in onPostExecute on the
     * UI thread.
     */
    @Override
    public void drawObject()
    {
        new EventsTask().execute();
    }

    /**
     * Splits loading from drawing: doInBackground touches only the database, and onPostExecute
     * changes the shared fields and views.
     */
    private class EventsTask extends AsyncTask<Void, Void, Boolean>
    {
        CopyOnWriteArrayList<Event> taskevents;

        @Override
        protected Boolean doInBackground(Void... v)
        {
            taskevents = new CopyOnWriteArrayList<Event>();
            // The list allocated above is replaced by fillEvents' result; the null check keeps
            // taskevents non-null in any case.
            taskevents = fillEvents();

            if (taskevents == null)
            {
                taskevents = new CopyOnWriteArrayList<Event>();
            }
            // Always true, so onPostExecute's branch always runs.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean flag)
        {
            if (flag)
            {
                try
                {
                    // An exception from initdraw or the filter is logged, and the box and scroll
                    // are still drawn below.
                    initdraw();
                    events = taskevents;
                    checkpriorityonlyactivestate();
                }
                catch (Exception ex)
                {
                    Log.e("TeslaScada2Runtime", ex.toString());
                }
                drawObject(getProperties(),
                        node, width, height, linewidth, fill, fillcolor, useborder, bordercolor);
                setNode();
                // Starts a scroll only when none is running; while one runs, the new list is
                // picked up at its next pass.
                if (runanimation)
                {
                    rerunAnimation();
                }
            }
        }
    }

    /**
     * Paints an optional full-size fill and an optional border into a bitmap of the object's size,
     * then adds it to node as an ImageView.
     */
    public static void drawObject(Map<String, Property> properties, ViewGroup node,
                                  double width, double height,
                                  short linewidth, boolean fill, String fillcolor,
                                  boolean useborder, String bordercolor)
    {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        if (fill)
        {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Colors.parseColor(FillColorProperty.getCurrentFillColor(
                    properties, fillcolor)));
            canvas.drawRect(0, 0, (float) width, (float) height,
                    paint);
        }
        if (useborder)
        {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(linewidth);
            paint.setColor(Colors.parseColor(LineColorProperty.getCurrentColor(
                    properties, bordercolor, useborder)));
            // Insets the stroke by half its width on every side so the border stays inside the
            // bitmap: linewidth 5 gives 2.5.
            float halfstroke = linewidth / 2.0f;
            double shift = linewidth / 2.0;
            canvas.drawRect(halfstroke,
                    halfstroke,
                    (float) (width - shift), (float) (height - shift),
                    paint);
        }
        ImageView image = new ImageView(context);
        image.setImageBitmap(bitmap);
        node.addView(image);

    }

    /**
     * Reads every row of the events table and keeps one Event per tag name, the last row read for
     * that name. The result follows the map's iteration order, not time. Any exception, including
     * a null name that ConcurrentHashMap rejects as a key, is logged and leaves tmpevents
     * unchanged, because rows are added only after the loop. The method is synchronized on this
     * object, so the two fillTable versions never overlap for one ticker.
     */
    private synchronized void fillTable(Connection con, CopyOnWriteArrayList<Event> tmpevents)
    {
        Statement stmt = null;
        try
        {
            ConcurrentHashMap<String, Event> events =
                    new ConcurrentHashMap<String, Event>();
            stmt = con.createStatement();
            ResultSet rs = stmt.executeQuery("SELECT * FROM events");
            while (rs.next())
            {
                long id = rs.getLong("_id");
                String tag = rs.getString("name");
                long time = rs.getLong("time");
                String type = rs.getString("type");
                int priority = rs.getInt("priority");
                String message = rs.getString("message");
                String value = rs.getString("value");
                int acknowledge = rs.getInt("acknowledge");
                long acktime = rs.getLong("acktime");
                Event event = new Event(id, tag, time, type,
                        priority, message, value, acknowledge, acktime);
                events.put(tag, event);
            }
            tmpevents.addAll(events.values());
        }
        catch (Exception ex)
        {
            Log.e("TeslaScada2Runtime", ex.toString());
        }
        finally
        {
            // Under JDBC, closing the Statement also closes its ResultSet.
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (Exception ex)
                {
                    Log.e("TeslaScada2Runtime", ex.toString());
                }
            }
        }
    }

    /**
     * Same row-to-Event mapping and per-tag handling as the JDBC version, read through a Cursor
     * instead.
     */
    private synchronized void fillTable(EventsDBAdapter eventsdb,
                                        CopyOnWriteArrayList<Event> tmpevents)
    {
        Log.d("TeslaScada2Runtime", "fillTable()");
        ConcurrentHashMap<String, Event> events =
                new ConcurrentHashMap<String, Event>();
        Cursor cursor = eventsdb.query(null);
        // A null cursor leaves tmpevents empty.
        if (cursor == null)
        {
            return;
        }
        try
        {
            while (cursor.moveToNext())
            {
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                String tag = cursor.getString(cursor.getColumnIndex("name"));
                long time = cursor.getLong(cursor.getColumnIndex("time"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                int priority = cursor.getInt(cursor.getColumnIndex("priority"));
                String message = cursor.getString(cursor.getColumnIndex("message"));
                String value = cursor.getString(cursor.getColumnIndex("value"));
                int acknowledge = cursor.getInt(cursor.getColumnIndex("acknowledge"));
                long acktime = cursor.getLong(cursor.getColumnIndex("acktime"));
                Event event = new Event(id, tag, time, type,
                        priority, message, value, acknowledge, acktime);
                events.put(tag, event);
            }
        }
        finally
        {
            // The cursor is closed even if reading a row throws; in that case the exception leaves
            // this method and nothing is added.
            cursor.close();
        }
        tmpevents.addAll(events.values());
    }

    @Override
    public void setFunctions()
    {
        super.setFunctions();
    }

    /**
     * Fetches the event sources before anything loads and subscribes to alarm-enabled tags so
     * TagEventChanged fires. Setting runanimation lets the first onPostExecute start the scroll.
     */
    @Override
    public void registerTags()
    {
        eventscon = MainActivity.getProject().getEventscon();
        eventsdb = MainActivity.getProject().getEventsdb();
        super.registerTags();
        for (Tag tag : MainActivity.getProject().getTags())
        {
            if (!tag.isEnablealarming())
            {
                continue;
            }
            tag.registerEventObserver(this);
        }
        runanimation = true;
    }

    @Override
    public void deregisterTags()
    {
        eventscon = null;
        eventsdb = null;
        if (events != null)
        {
            events.clear();
        }
        super.deregisterTags();
        for (Tag tag : MainActivity.getProject().getTags())
        {
            if (!tag.isEnablealarming())
            {
                continue;
            }
            tag.deregisterEventObserver(this);
        }
        runanimation = false;
        // The listener is detached before cancel because onAnimationEnd sets runanimation back to
        // true and calls rerunAnimation, which would start another pass if the cancel reached it.
        if (animation != null) { animation.setAnimationListener(null); animation.cancel(); } // none yet when the window closes before the first events load
    }

    public boolean isFill()
    {
        return fill;
    }

    public void setFill(boolean fill)
    {
        this.fill = fill;
    }

    public String getFillcolor()
    {
        return fillcolor;
    }

    public void setFillcolor(String fillcolor)
    {
        this.fillcolor = fillcolor;
    }

    public String getBordercolor()
    {
        return bordercolor;
    }

    public void setBordercolor(String bordercolor)
    {
        this.bordercolor = bordercolor;
    }

    public short getLinewidth()
    {
        return linewidth;
    }

    public void setLinewidth(short linewidth)
    {
        this.linewidth = linewidth;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public int getFonttype()
    {
        return fonttype;
    }

    public void setFonttype(int fonttype)
    {
        this.fonttype = fonttype;
    }

    public int getFontsize()
    {
        return fontsize;
    }

    public void setFontsize(int fontsize)
    {
        this.fontsize = fontsize;
    }

    public String getTextcolor()
    {
        return textcolor;
    }

    public void setTextcolor(String textcolor)
    {
        this.textcolor = textcolor;
    }

    public boolean isUseborder()
    {
        return useborder;
    }

    public void setUseborder(boolean useborder)
    {
        this.useborder = useborder;
    }

    /**
     * Tries the base class first. A name that is not a Fields constant makes valueOf throw
     * IllegalArgumentException. eventscount falls to default and returns false, so it cannot be
     * written.
     */
    @Override
    public boolean setField(String fieldName, Value fieldValue)
    {
        if (super.setField(fieldName, fieldValue))
        {
            return true;
        }

        Fields field = Fields.valueOf(fieldName);

        String val;

        switch (field)
        {
            // Shown only while the event list is empty, from the next rerunAnimation on.
            case defaulttext:
                defaulttext = fieldValue.toString();
                break;
            // A new range applies only after the next load, because filtering runs in
            // onPostExecute.
            case beginpriority:
                beginpriority = (int) fieldValue.intValue();
                break;
            case endpriority:
                endpriority = (int) fieldValue.intValue();
                break;
            // Used by the next drawText; a pass already running keeps its duration.
            case speed:
                speed = (int) fieldValue.intValue();
                break;
            // A colour is stored only if Colors.parseColor accepts it; otherwise the old colour
            // stays and the method still returns true.
            case textcolor:
                try
                {
                    val = fieldValue.toString();
                    Colors.parseColor(val);
                    textcolor = val;
                }
                catch (Exception ex)
                {
                }
                break;
            case fillcolor:
                try
                {
                    val = fieldValue.toString();
                    Colors.parseColor(val);
                    fillcolor = val;
                }
                catch (Exception ex)
                {
                }
                break;
            case bordercolor:
                try
                {
                    val = fieldValue.toString();
                    Colors.parseColor(val);
                    bordercolor = val;
                }
                catch (IllegalArgumentException ex)
                {
                }
                break;
            case useborder:
                useborder = fieldValue.booleanValue();
                break;
            case fonttype:
                fonttype = fieldValue.intValue();
                break;
            case fontsize:
                fontsize = fieldValue.intValue();
                break;
            case linewidth:
                linewidth = fieldValue.shortValue();
                break;
            case fill:
                fill = fieldValue.booleanValue();
                break;
            case underline:
                underline = fieldValue.booleanValue();
                break;

            default:
                return false;
        }
        return true;
    }

    /**
     * Builds a new Value on each call and returns null for names this class does not handle.
     */
    @Override
    public Value getField(String fieldName)
    {
        Value fieldValue = super.getField(fieldName);
        if (fieldValue != null)
        {
            return fieldValue;
        }

        fieldValue = new Value();
        Fields field = Fields.valueOf(fieldName);
        switch (field)
        {
            case defaulttext:
                fieldValue.setValue(Value.DataType.String, defaulttext);
                break;
            case beginpriority:
                fieldValue.setValue(Value.DataType.Integer, Integer.valueOf(beginpriority));
                break;
            case endpriority:
                fieldValue.setValue(Value.DataType.Integer, Integer.valueOf(endpriority));
                break;
            case speed:
                fieldValue.setValue(Value.DataType.Integer, Integer.valueOf(speed));
                break;
            case textcolor:
                fieldValue.setValue(Value.DataType.String, textcolor);
                break;
            case fillcolor:
                fieldValue.setValue(Value.DataType.String, fillcolor);
                break;
            case bordercolor:
                fieldValue.setValue(Value.DataType.String, bordercolor);
                break;
            case useborder:
                fieldValue.setValue(Value.DataType.Boolean, Boolean.valueOf(useborder));
                break;
            case fonttype:
                fieldValue.setValue(Value.DataType.Integer, Integer.valueOf(fonttype));
                break;
            case fontsize:
                fieldValue.setValue(Value.DataType.Integer, Integer.valueOf(fontsize));
                break;
            case linewidth:
                fieldValue.setValue(Value.DataType.Short, Short.valueOf(linewidth));
                break;
            case fill:
                fieldValue.setValue(Value.DataType.Boolean, Boolean.valueOf(fill));
                break;
            case underline:
                fieldValue.setValue(Value.DataType.Boolean, Boolean.valueOf(underline));
                break;
            case eventscount:
                // Counts the filtered list, and 0 before the first load finishes.
                fieldValue.setValue(Value.DataType.Integer, Integer.valueOf(events != null ? events.size() : 0));
                break;
            default:
                return null;
        }
        return fieldValue;
    }

    public boolean isUnderline()
    {
        return underline;
    }

    public void setUnderline(boolean underline)
    {
        this.underline = underline;
    }

    /**
     * Only marks the object for update; no events are loaded here.
     */
    @Override
    public void TagEventChanged()
    {
        setUpdate(true);
    }

    public String getDefaulttext()
    {
        return defaulttext;
    }

    public void setDefaulttext(String defaulttext)
    {
        this.defaulttext = defaulttext;
    }

    public int getEndpriority()
    {
        return endpriority;
    }

    public void setEndpriority(int endpriority)
    {
        this.endpriority = endpriority;
    }

    public int getBeginpriority()
    {
        return beginpriority;
    }

    public void setBeginpriority(int beginpriority)
    {
        this.beginpriority = beginpriority;
    }

    public int getSpeed()
    {
        return speed;
    }

    public void setSpeed(int speed)
    {
        this.speed = speed;
    }
}
