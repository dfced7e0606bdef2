/*
 * Polls one named server on a background Timer and works out, from how many points each tick tried
 * and reached, when the link should be called lost or restored. Each tick ages the list of failing
 * pointers, tries reconnect if the link is down, then runs TimerMethod, an empty hook here. Write
 * sends one tag write through a type-specific hook and bumps the same counters; CheckWrite drains
 * the pending-write map through Write. ConnectClient sets the connect and connected flags that the
 * tick checks, so it must run before start. DisconnectClient cancels the timer and clears the
 * tags, and fillTags rebuilds them from the project.
 */
package tesla.scada2.model.servers;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.pointers.Pointer;
import tesla.scada2.view.utils.ProjectDialogs;

public class PLCClient {
    /**
     * A tick with a non-empty problempointers raises timeout, and the list is cleared only once
     * timeout exceeds this value. At 10, a failing pointer is retried on the 11th tick after it
     * was marked.
     */
    protected static final int TIMEOUTSAMPLE = 10;
    protected String servername;
    protected Timer Updatetimer;
    /**
     * Period in milliseconds handed to Timer.schedule. start raises values below 1 to 1 because
     * Timer rejects a period that is not positive.
     */
    protected int pollinterval;
    protected CopyOnWriteArrayList<Tag> Tags = new CopyOnWriteArrayList();
    /**
     * Pending writes keyed by tag, so each tag holds at most one queued value. CheckWrite drains
     * the map, and the whole map is dropped when the link is declared lost.
     */
    protected Map<Tag,Value> writevalues=new ConcurrentHashMap<Tag,Value>();
    protected Map<String,Object> readregisters=new ConcurrentHashMap<String,Object>();
    /**
     * Pointers whose write threw an exception. Write skips them until the timer's periodic clear,
     * a declared loss or a restore empties the list.
     */
    protected List<Pointer> problempointers=new CopyOnWriteArrayList<Pointer>();
    protected int timeout=0;
    /**
     * Consecutive all-failed ticks tolerated before the link is declared lost. ConnectClient
     * replaces this default with the project setting.
     */
    private int MAXATTEMPTS=3;
    /**
     * connected means the link is believed up, connect means a connection is wanted, and
     * lostconnection is set only when the timer declares a loss.
     */
    protected boolean connected=false;
    protected boolean connect=false;
    protected boolean lostconnection=false;
    /**
     * Counts consecutive ticks in which points were tried and none succeeded. Ticks that try no
     * points leave it unchanged.
     */
    private int attempts=0;
    /**
     * While this is true, a tick skips all connection work, but the problempointers aging above it
     * still runs.
     */
    protected boolean updating=false;
    /**
     * Both counters are zeroed at the start of each tick and raised by Write: pointstoconnect for
     * each attempt and connectedpoints for each success.
     */
    protected int connectedpoints=0;
    protected int pointstoconnect=0;

    public PLCClient() {
    }

    /**
     * Marks the client connected before any point has been reached, always returning true. The
     * timer later demotes it if every point fails.
     */
    public boolean ConnectClient(){
        problempointers.clear();
        connect=true;
        connected=true;
        lostconnection=false;
        if (MainActivity.getProject()!=null)
            MAXATTEMPTS=MainActivity.getProject().getMaxattempts();
        return true;
    }

    /**
     * Timer runs the task on its own background thread, so TimerMethod and Write run off the UI
     * thread. Dialogs are therefore posted through runOnUiThread.
     */
    public void start(){
        Updatetimer=new Timer();
        if (pollinterval<1) pollinterval=1;

        Updatetimer.schedule(new TimerTask(){
            @Override
            public void run(){
                // Null guards keep the tick from throwing, since an uncaught exception in a
                // TimerTask ends the Timer's thread.
                if (problempointers==null) problempointers=new CopyOnWriteArrayList<Pointer>();
                if (writevalues==null) writevalues=new ConcurrentHashMap<Tag, Value>();
                if (!problempointers.isEmpty()){
                    timeout++;
                    if (timeout>TIMEOUTSAMPLE){
                        problempointers.clear();
                        timeout=0;
                    }
                }
                if (!updating) {
                    connectedpoints = 0;
                    pointstoconnect = 0;
                    // If the link was declared lost but is still wanted, a reconnect is tried
                    // first. The base reconnect returns false, so without an override the tick
                    // ends here every time.
                    if ((connected==false) && connect) {
                        boolean res = reconnect();
                        if (res==false) return;
                    }
                    TimerMethod();
                    // Any success in the tick clears the failure streak.
                    if ((pointstoconnect>0) && (connectedpoints>0)) attempts=0;
                    // With MAXATTEMPTS 3, all-failed ticks raise attempts to 1, 2 and 3. The
                    // fourth consecutive one takes the else branch and declares the loss.
                    if ((pointstoconnect>0) && (connectedpoints==0)) {
                        if (attempts<MAXATTEMPTS)
                            attempts++;
                        else {
                            // Disconnect After N attempts
                            attempts = 0;
                            problempointers.clear();
                            writevalues.clear();
                            // Only the change from connected is reported, so further failed ticks
                            // after a loss raise no repeated event or dialog.
                            if (connected && connect) {
                                connected = false;
                                lostconnection = true;
                                // Server.Changed notifies the registered observers of the new
                                // state.
                                final Server server = MainActivity.getProject().getServerByName(servername);
                                if (server != null) server.Changed();
                                // The event text comes from the current activity's resources, so
                                // no event is recorded when no activity is set.
                                if (DisplayScreens.curractivity!=null)
                                    Tag.insertopcevent(servername, 50, DisplayScreens.curractivity.getString(R.string.cannectionlost));
                                if (MainActivity.getProject().isShowServerEvents()
                                        && DisplayScreens.curractivity!=null) {
                                    DisplayScreens.curractivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ProjectDialogs.ErrorMessage(DisplayScreens.curractivity, servername, DisplayScreens.curractivity.getString(R.string.cannectionlost));
                                        }
                                    });
                                }
                                Log.d("TeslaScada2Runtime", servername + " connection lost");

                                // Tag values are reset to null so displays stop showing values
                                // that are no longer being refreshed.
                                for (Tag tag : Tags) tag.setValue(null, false);
                            }

                         }
                    }

                    // A successful reconnect alone does not mark the link up. connected flips back
                    // only here, once the same tick has reached at least one point.
                    if ((connected==false) && connect && (connectedpoints > 0)) {
                        if (DisplayScreens.curractivity!=null)
                            Tag.insertopcevent(servername, 900, DisplayScreens.curractivity.getString(R.string.cannectionrestored));
                        if (MainActivity.getProject().isShowServerEvents()
                                && DisplayScreens.curractivity!=null) {
                            DisplayScreens.curractivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ProjectDialogs.InfoMessage(DisplayScreens.curractivity, servername,DisplayScreens.curractivity.getString(R.string.cannectionrestored));
                                }
                            });
                        }
                        Log.d("TeslaScada2Runtime", servername + " connection restored");
                        problempointers.clear();
                        connected = true;
                        lostconnection = false;
                        final Server server = MainActivity.getProject().getServerByName(servername);
                        if (server != null) server.Changed();
                        attempts = 0;
                    }

                }
            }}, 0, pollinterval);
    }

    /**
     * Hook run once per tick between the counter reset and the loss and restore checks. In the
     * base it does nothing, so pointstoconnect stays 0 and no loss is ever detected.
     */
    public void TimerMethod(){

    }

    /**
     * Iterating the ConcurrentHashMap key view does not throw while other threads add writes.
     * remove(tag, value) deletes only the value just sent, so a newer value queued during the
     * write stays for the next pass. A write that returns false stays queued and is retried, and
     * entries with a null value are dropped.
     */
    protected synchronized void CheckWrite(){
        Value value;
        if (!writevalues.isEmpty()){
            for (Tag tag: writevalues.keySet()){
                value=writevalues.get(tag);
                if ((value!=null) && (value.getValue()!=null)) {
                    if (Write(tag, value)) {
                        if (writevalues.remove(tag, value)) Log.d("TeslaScada2Runtime", "valueres="+value.toString());
                    }
                } else writevalues.remove(tag);
            }
        }
    }

    public boolean reconnect(){
        return false;
    }

    /**
     * Timer.cancel stops later ticks but lets a running one finish. Because Tags is cleared, a
     * restarted client polls nothing until fillTags runs again.
     */
    public boolean DisconnectClient(){
        if (Updatetimer!=null) Updatetimer.cancel();
        if (Tags!=null) Tags.clear();
        connected=false;
        connect=false;
        lostconnection=false;
        if (problempointers!=null) problempointers.clear();
        return true;
    }
    /**
     * The base accepts no writes, so Server.Write returns false unless a subclass overrides this.
     */
    public synchronized boolean AddWriteValue(Tag tag, Value value){
        return false;
    }

    /**
     * Returns false without counting an attempt when the tag, value or write pointer is null or
     * the pointer is already marked. Those cases never add to a loss. A hook that returns false
     * counts as a failed attempt, and one that throws also marks the pointer.
     */
    public boolean Write(Tag tag, Value value) {
        if ((tag==null) || (value==null)) return false;
        Pointer pointer=tag.getWritePointer();
        if (pointer==null) return false;
        if (problempointers.contains(pointer)) return false;
        try {
            pointstoconnect++;
            boolean res;
            // The tag's data type picks the hook. Every type other than String and Array goes to
            // WriteData.
            if (tag.getDatatype() == Value.DataType.String)
                res=WriteString(tag, value);
            else if (tag.getDatatype() == Value.DataType.Array) {
                res=WriteArray(tag, value);
            } else
                res=WriteData(tag, value);
            if (res) connectedpoints++;
            return res;
        } catch (Exception e){
            problempointers.add(pointer);
            return false;
        }
    }

    /**
     * The three write hooks return false in the base, so every write counts as a failed attempt
     * unless overridden.
     */
    protected boolean WriteData(Tag tag, Value value) {
        return false;
    }
    protected boolean WriteString(Tag tag, Value value) {
        return false;
    }
    protected boolean WriteArray(Tag tag, Value value) {
        return false;
    }

    public boolean isConnected(){
        return this.connected;
    }

    public boolean isConnect(){
        return this.connect;
    }

    public boolean isLostConnection(){
        return this.lostconnection;
    }

    /**
     * Returns the live list rather than a copy, so changes by the caller affect what the client
     * polls.
     */
    public CopyOnWriteArrayList<Tag> getTags(){
        return this.Tags;
    }

    public int getMAXATTEMPTS() {
        return MAXATTEMPTS;
    }

    /**
     * Rebuilds tags from the project. A tag is added only when its input server matches and its
     * input source decodes. pointer serves as a prototype, so create() gives
     * each tag its own instance.
     */
    protected static void fillTags(String servername,
                                   CopyOnWriteArrayList<Tag> tags,
                                   Pointer pointer){
        boolean okinput;
        if (tags!=null) tags.clear();
        for (Tag tag: MainActivity.getProject().getTags()){
            okinput=false;
            // A tag is examined when either its input or its output server is this server, but it
            // is added to the list only through a decoded input pointer.
            if (((tag.getPvinputserver() !=null) && (tag.getPvinputserver().equals(servername))) || ((tag.getPvoutputserver()!=null) && (tag.getPvoutputserver().equals(servername)))) {
                if ((tag.getPvinputserver() !=null) && tag.getPvinputserver().equals(servername) &&
                        ((tag.getPvinputsource() !=null) && (!tag.getPvinputsource().equals("")))) {
                    Pointer pointer1 = pointer.create();
                    try {
                        if (!pointer1.decodePointer(tag.getPvinputsource()))
                            throw new IllegalArgumentException(tag.getPvinputsource());
                        tag.setInputpointer(pointer1);
                        try{
                            // The value is reset to null and any exception is ignored, so a
                            // failure here does not keep the tag off the list.
                            tag.setValue(null, false);
                        }catch (Exception e){}
                        okinput = true;
                    } catch (Exception e) {
                        // Input pointer cannot be decoded: the tag is not added to the list
                    }
                }

                // A tag that reads from server A and writes to this server gets its output pointer
                // set here but is not added to this server's list, because okinput stays false.
                if ((tag.isOutputdiffers() || (tag.getAccessmode()==2))
                        &&
                        (tag.getPvoutputserver() !=null) && (tag.getPvoutputserver().equals(servername)) &&
                        ((tag.getPvoutputsource() !=null) && (!tag.getPvoutputsource().equals("")))) {
                    Pointer pointer1 = pointer.create();
                    try {
                        if (pointer1.decodePointer(tag.getPvoutputsource()))
                            tag.setOutputpointer(pointer1);
                    } catch (Exception e) {
                        // An output pointer that cannot be decoded is ignored
                     }
                }
                if (okinput)
                    tags.add(tag);
            }
        }
    }
}
