/*
 * Describes one script loaded from XML, either FBD (objects and links) or ST compiled to a list of
 * opcodes, and connects it to the tags and servers it uses. registerTags and deregisterTags add
 * and remove observers; for ST scripts the tag and server names come from LOAD and STORE opcodes
 * looked up in the project. TagChanged and ServerChanged only raise updatestscript, and
 * RunSTScript later consumes that flag by running an Interpreter over the opcodes, on the caller's
 * thread or on a new one. Data-change ST scripts need registerTags before RunSTScript, because
 * registration raises the first update flag.
 */
package tesla.scada2.model;

import android.util.Log;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.objects.ObjectView;
import tesla.scada2.model.scriptobjects.Link;
import tesla.scada2.model.scriptobjects.ScriptObject;
import tesla.scada2.model.servers.OnServerChangedObserver;
import tesla.scada2.model.servers.Server;
import tesla.scada2.view.utils.st.Interpreter;
import tesla.scada2.view.utils.st.InterpreterException;

@Root
public class Script implements OnTagChangedObserver, OnServerChangedObserver {

    @Attribute
    private String name;

    /**
     * Values for extype. Only OnDataChange (0) makes an ST script observe tags, and 0 is also the
     * value kept when the attribute is absent.
     */
    public class ExecutionType{
        public static final short OnDataChange = 0;
        public static final short OnStart = 1;
        public static final short onClose = 2;
        public static final short onClicked = 3;
    }

    @Attribute(required = false)
    private String comment;

    @Attribute(required = false)
    private String color;

    /**
     * Compared with 3 in registerTag and deregisterSTTags: with that value and an attached
     * ObjectView, tags are observed by the ObjectView instead of by this script.
     */
    @Attribute(required = false)
    private byte type;

    @Attribute(required = false)
    private short windowheight;
    @Attribute(required = false)
    private short windowwidth;

    @Attribute(required = false)
    private short extype;

    @Attribute(required = false)
    private String groupname;
    @Attribute(required = false)
    private String subgroupname;

    @ElementList(required = false)
    private ArrayList<ScriptObject> objects;

    @ElementList(required = false)
    private ArrayList<Link> links;

    @ElementList(required = false)
    private ArrayList<Opcode> opcodes;

    /**
     * Has no Simple annotation, so it is not read from XML; it is set at runtime through
     * setThisobject.
     */
    private ObjectView thisobject;

    @Attribute(required = false)
    private byte language;

    //if true the script runs every cycle, not only when monitored tag values change
    @Attribute(required = false)
    private boolean everycycle;

    @Element(required = false)
    private String sttext;

    /**
     * Tested and set under the lock in RunSTScript, so at most one interpreter run is active at a
     * time; the thread that ran the script clears it.
     */
    private volatile boolean executingscript;
    /**
     * Pending-run flag. Registration and TagChanged/ServerChanged raise it; each run and
     * deregisterSTTags clear it.
     */
    private volatile boolean updatestscript;
    private volatile Thread runningthread;
    /**
     * Records the tags whose observers must be removed in deregisterSTTags. Entries stay after
     * deregistering, and the contains check keeps re-registration from duplicating them.
     */
    private ArrayList<Tag> monitoredsttags;

    /**
     * When true, the next run that passes the checks in RunSTScript executes on the caller's
     * thread. It is then reset, so later runs use a new thread until setRunonuithread or
     * setThisobject raises it again.
     */
    private boolean runonuithread;

    /**
     * Starts with empty lists, so the loops in registerTags and deregisterTags see no elements
     * rather than null when nothing else fills them.
     */
    public Script(){
        setObjects(new ArrayList<ScriptObject>());
        setLinks(new ArrayList<Link>());
        setOpcodes(new ArrayList<Opcode>());
        language = 0; // 0- FBD, 1 - ST
        everycycle = false;
        extype = 0;
        executingscript = false;
    }

    /**
     * A call that arrives while a run is active returns at once, but its pending flag stays
     * raised. For example, a tag change from another thread during a run sets updatestscript, and
     * the first RunSTScript after that run ends executes the script again.
     */
    public void RunSTScript(){
        if (language == 0)
            return;
        if (!everycycle && !updatestscript)
            return;
        // The check and the set share one lock, so two callers cannot both start a run.
        synchronized (this) {
            if (executingscript)
                return;

            executingscript = true;
        }

        if (runonuithread) {
            executeSTScript();
            executingscript = false;
        }
        else {
            // The caller returns immediately, and this thread clears executingscript when the
            // interpreter finishes.
            new Thread() {
                public void run() {
                    executeSTScript();
                    executingscript = false;
                }
            }.start();
        }
        runonuithread = false;
    }

    private void executeSTScript() {
        // The flag is cleared before the run, so it stays clear even when the interpreter throws.
        // A failing script then runs again only after the next tag or server change, or on every
        // call if everycycle is set.
        updatestscript = false;
        // Changes the script itself makes while it runs do not flag it again.
        runningthread = Thread.currentThread();
        try {
            Interpreter intpr = new Interpreter(getOpcodes(), this);
            intpr.execute();
        } catch (InterpreterException e) {
            // The exception is logged with its line and message and then swallowed, so callers of
            // RunSTScript see no error.
            Log.d("TeslaScada2Runtime", "Line: " + e.getErrorLine()+".Error message: "+e.getMessage());
        } finally {
            // Cleared in finally, so later notifications from this thread flag the script again.
            runningthread = null;
        }
    }

    /**
     * Each link is updated with this script first, and then each object registers its own tags.
     * The script itself registers no observer here.
     */
    private void registerFBDTags() {
        for (Link link : getLinks()){
            link.updateLink(this);
        }
        for (ScriptObject scriptObject : getObjects()){
            scriptObject.registerTags();
        }
    }

    /**
     * Each tag name comes from the value of a LOAD_TAG or STORE_TAG opcode and is looked up in the
     * project. A null lookup result is skipped by registerTag.
     */
    private void registerSTTags(){

        if (monitoredsttags == null)
            monitoredsttags = new ArrayList<Tag>();

        //if the script runs every cycle do nothing
        if (everycycle)
            return;

        //only OnDataChange scripts monitor tags
        if (extype != ExecutionType.OnDataChange)
            return;

        updatestscript = true; //set ST script update flag true so it will run

        for (Opcode opcode : getOpcodes()){
            if (opcode.getType() == OpcodeType.STORE_TAG || opcode.getType() == OpcodeType.LOAD_TAG){
                Tag tag = MainActivity.getProject().getTagByName(opcode.getValue());
                registerTag(tag);
            }
        }
    }

    /**
     * Public entry point that applies the same OnDataChange filter as registerSTTags, so callers
     * outside this class cannot attach observers to other script kinds. A null tag is ignored.
     */
    public void registerTag(Tag tag){
        if (tag == null)
            return;

        //only OnDataChange scripts monitor tags
        if (extype != ExecutionType.OnDataChange)
            return;

            // With type 3 and an ObjectView attached, the ObjectView observes the tag, so that tag
            // never calls this script's TagChanged.
            if (type == 3 && thisobject != null)
                tag.registerObserver(thisobject);
            else
                tag.registerObserver(this);

            if (monitoredsttags == null)
                monitoredsttags = new ArrayList<Tag>();
            if (!monitoredsttags.contains(tag))
                monitoredsttags.add(tag);
    }

    /**
     * For ST scripts, servers named by LOAD_SERVER or STORE_SERVER opcodes are observed regardless
     * of extype or everycycle. Each server that is found raises the update flag, so the script
     * runs once after registration.
     */
    public void registerTags(){
        if (language == 0)
            registerFBDTags();
        else {
            registerSTTags();
            //observe the servers used by the script
            for (Opcode opcode : getOpcodes()){
                if (opcode.getType() == OpcodeType.STORE_SERVER || opcode.getType() == OpcodeType.LOAD_SERVER){
                    Server server = MainActivity.getProject().getServerByName(opcode.getValue());
                    if (server != null){
                        server.registerObserver(this);
                        updatestscript = true;
                    }
                }
            }
        }
    }

    private void deregisterFBDTags() {
        for (ScriptObject scriptObject : getObjects()){
            scriptObject.deregisterTags();
        }
    }

    private void deregisterSTTags() {
        //if it is an everycycle script, do nothing
        if (everycycle)
            return;

        //only OnDataChange scripts monitor tags
        if (extype != ExecutionType.OnDataChange)
            return;

        // With the flag dropped, RunSTScript skips this script until a notification or a new
        // registration raises it again.
        updatestscript = false;
        if (monitoredsttags == null)
            return;

        // Uses the same type and thisobject test as registerTag, so the observer removed is the
        // one that registerTag chose.
        for (Tag tag : monitoredsttags) {
            if (type == 3 && thisobject != null) {
                tag.deregisterObserver(thisobject);
            }
            else
                tag.deregisterObserver(this);
        }
    }

    /**
     * Server observers are removed from every ST script without the extype or everycycle checks,
     * matching how registerTags adds them.
     */
    public void deregisterTags(){
        if (language == 0)
            deregisterFBDTags();
        else {
            deregisterSTTags();
            for (Opcode opcode : getOpcodes()){
                if (opcode.getType() == OpcodeType.STORE_SERVER || opcode.getType() == OpcodeType.LOAD_SERVER) {
                    Server server = MainActivity.getProject().getServerByName(opcode.getValue());
                    if (server != null) {
                        server.deregisterObserver(this);
                    }
                }
            }
        }
    }

    public void setRunonuithread(boolean runonuithread) {
        this.runonuithread = runonuithread;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getColor() {
        return color;
    }

    /**
     * Takes characters 2 to 9 of color, prefixes them with # and appends a semicolon, so
     * "0xFF336699" gives "#FF336699;". color must be non-null and at least 10 characters long, or
     * this call throws.
     */
    public String getFXColor() {
        return "#" + getColor().subSequence(2, 10) + ";";
    }

    public void setColor(String color) {
        this.color = color;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public short getWindowheight() {
        return windowheight;
    }

    public void setWindowheight(short windowheight) {
        this.windowheight = windowheight;
    }

    public short getWindowwidth() {
        return windowwidth;
    }

    public void setWindowwidth(short windowwidth) {
        this.windowwidth = windowwidth;
    }

    @Override
    public String toString(){
        return  name;
    }

    public ArrayList<ScriptObject> getObjects() {
        return objects;
    }

    public void setObjects(ArrayList<ScriptObject> objects) {
        this.objects = objects;
    }

    public ArrayList<Link> getLinks() {
        return links;
    }

    public void setLinks(ArrayList<Link> links) {
        this.links = links;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getSubgroupname() {
        return subgroupname;
    }

    public void setSubgroupname(String subgroupname) {
        this.subgroupname = subgroupname;
    }

    public ArrayList<Opcode> getOpcodes() {
        return opcodes;
    }

    public void setOpcodes(ArrayList<Opcode> opcodes) {
        this.opcodes = opcodes;
    }

    /**
     * Thread identity decides: a change raised on the thread that is running the interpreter is
     * ignored, and a change from any other thread raises the flag. While no run is active,
     * runningthread is null, so every change counts.
     */
    @Override
    public void TagChanged() {
        if (Thread.currentThread() != runningthread)
            updatestscript = true;
    }

    public boolean isUpdatestscript() {
        return updatestscript;
    }

    public void setUpdatestscript(boolean updatestscript) {
        this.updatestscript = updatestscript;
    }

    /**
     * Uses the same thread filter as TagChanged, for server notifications.
     */
    @Override
    public void ServerChanged() {
        if (Thread.currentThread() != runningthread)
            updatestscript = true;
    }

    public short getExtype() {
        return extype;
    }

    public void setExtype(short extype) {
        this.extype = extype;
    }

    public ObjectView getThisobject() {
        return thisobject;
    }

    /**
     * Attaching an ObjectView also makes the next run execute on the calling thread.
     */
    public void setThisobject(ObjectView thisobject) {
        this.thisobject = thisobject;
        this.runonuithread = true;
    }
}
