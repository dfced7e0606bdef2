/*
 * Defines a screen window that Simple XML loads and Gson exports (only @Expose fields), holding
 * its size, color, position, access level, optional password, script names and object views. At
 * run time, Open registers tags and runs the start script, Update reruns scripts and redraws
 * objects, and Close deregisters everything and runs the close script. The static popup part shows
 * at most one window at a time in an Android Dialog. windowpopup holds the pending or shown window
 * and popupstagecalled holds its dialog. CallPopup checks access and password, OpenPopup builds
 * the view, and the dialog's cancel listener runs Close and resets both fields.
 */
package tesla.scada2.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import tesla.scada2.android.Colors;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.objects.ObjectView;
import tesla.scada2.view.utils.ProjectDialogs;

@Root
public class Window {

    /**
     * Returned by toString, so lists and adapters that show a Window display this name.
     */
    @Expose
    @Attribute
    private String name;
    @Expose
    @Attribute
    private byte type;
    @ElementList(required = false)
    private ArrayList<String> scriptnames;
    @Expose
    @Attribute
    private String color;
    @Expose
    @Attribute
    private short windowwidth;
    @Expose
    @Attribute
    private short windowheight;
    @Attribute(required = false)
    private String comment;
    @Expose
    @Attribute(required = false)
    private boolean usepassword;
    /**
     * Holds the Base64 encoding of the password; the password check decodes it before comparing.
     */
    @Expose
    @Attribute(required = false)
    private String password;
    @Attribute(required = false)
    private String groupname;
    @Attribute(required = false)
    private String subgroupname;

	//*********************************************************
    @Expose
    @ElementList(required = false)
    private ArrayList<ObjectView> objects;

    /**
     * posx and posy default to -1000, and OpenPopup places the dialog at them only when both are
     * zero or more.
     */
    @Expose
    @Attribute(required = false)
    private short posx;
    @Expose
    @Attribute(required = false)
    private short posy;
    /**
     * Compared against the current user's access level in CallPopup; a user with a lower level
     * cannot open the window as a popup.
     */
    @Expose
    @Attribute(required = false)
    private int accesslevel;


    //*************************************************************
    public Window() {
        // Creates both lists empty, so a window built here has lists that can be iterated without
        // null checks.
        setObjects(new ArrayList<ObjectView>());
        setScriptnames(new ArrayList<String>());
        posx = -1000;
        posy = -1000;
        accesslevel =0;
    }

	//************************************************************
    public void Scale(double scalex, double scaley){
        // The short casts drop any fraction, and products beyond the short range wrap. Example:
        // width 800 with scalex 1.5 gives 1200, while 801 with 0.5 gives 400.
        windowwidth = (short) (windowwidth*scalex);
        windowheight = (short) (windowheight*scaley);

        // The -1000 default scales too, to -500 at 0.5 for example, and stays negative, so an
        // unplaced window stays unplaced.
        posx = (short) (posx*scalex);
        posy = (short) (posy*scaley);
    }
//--------------------------------------------------------------
//-------------------GETTERS AND SETTERS------------------------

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

    public String getFXColor() {
        // Drops the first two characters of the stored color and keeps the next eight, so the
        // string must be at least ten characters or subSequence throws.
        return "#" + getColor().subSequence(2,10) + ";";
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
    public String toString() {
        return name;

    }


    public ArrayList<ObjectView> getObjects() {
        return objects;
    }

    public void setObjects(ArrayList<ObjectView> objects) {
        this.objects = objects;
    }

    public ArrayList<String> getScriptnames() {
        return scriptnames;
    }

    public void setScriptnames(ArrayList<String> scriptnames) {
        this.scriptnames = scriptnames;
    }

    public boolean isUsepassword() {
        return usepassword;
    }

    public void setUsepassword(boolean usepassword) {
        this.usepassword = usepassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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
    public short getPosx() {
        return posx;
    }

    public void setPosx(short posx) {
        this.posx = posx;
    }

    public short getPosy() {
        return posy;
    }

    public void setPosy(short posy) {
        this.posy = posy;
    }

//--------------------------------------------------------------
//-------------------USE FOR RUN--------------------------------


    public void initialPropertyValuesNames(){
        // Passes the call on to each object view; the window itself keeps no property values.
        for (ObjectView object: getObjects()) {
            object.initialPropertyValuesNames();
        }
    }

    public void Update(){
        // Runs the window's own scripts first, then, for each object, runs its scripts, redraws it
        // only when flagged and its view exists, and reapplies its functions when flagged.
        UpdateSTScripts();
        for (ObjectView object: getObjects()) {
            object.UpdateSTScripts();
            if (object.isUpdate() && object.getNode()!=null){
                object.drawObject();
            }
            if(object.isUpdatefunction()){
                object.setFunctions();
            }
        }
    }

    private void UpdateSTScripts(){
        // Returns quietly when there is no script list.
        if (getScriptnames() == null) return;
        for (String scriptname: getScriptnames()) {
            Script script = MainActivity.getProject().getScriptByName(scriptname);
            if (script==null){
                continue;
            }
            script.RunSTScript();
        }
    }
    // for window callback
    public void Open(){
        // The OnStart script runs on the UI thread with its update flag set, before any object
        // registers its tags.
        Script script = getScript(Script.ExecutionType.OnStart);
        if (script!=null){
            script.setRunonuithread(true);
            script.setUpdatestscript(true);
            script.RunSTScript();
        }

        for (ObjectView objectview : getObjects()) {
            objectview.registerTags();
            objectview.registerScriptTagsAndRunCreateScript();
        }

        //register script tags
        for (String scriptname: getScriptnames()) {
            Script scriptincall = MainActivity.getProject().getScriptByName(scriptname);
            if (scriptincall==null){
                continue;
            }
            scriptincall.registerTags();
        }
    }

    public void Close(){
        // Close mirrors Open: the close script runs first, then objects and scripts deregister.
        Script script = getScript(Script.ExecutionType.onClose);
        if (script!=null){
            script.setRunonuithread(true);
            script.setUpdatestscript(true);
            script.RunSTScript();
        }

        for (ObjectView objectview : getObjects()) {
            objectview.deregisterTags();
            objectview.deregisterScriptTagsAndRunDestroyScript();
        }

        //deregister
        for (String scriptname: getScriptnames()) {
            Script scriptincall = MainActivity.getProject().getScriptByName(scriptname);
            if (scriptincall==null){
                continue;
            }
            scriptincall.deregisterTags();
            // Clears the update flag set by Open and OnClick, so these scripts stop being run as
            // updating scripts once the window closes.
            scriptincall.setUpdatestscript(false);
        }
    }

    public void OnClick(){
        // Runs the first script whose type is onClicked and sets its update flag first.
        Script script = getScript(Script.ExecutionType.onClicked);
        if (script != null){
            script.setUpdatestscript(true);
            script.RunSTScript();
        }
    }

    private Script getScript(short extype){
        // Returns the first resolvable script whose execution type equals extype, in list order,
        // or null if none matches.
        for (String scriptname: getScriptnames()) {
            Script script =MainActivity.getProject().getScriptByName(scriptname);
            if (script!=null){
                if (script.getExtype()==extype){
                    return script;
                }
            }
        }
        return null;
    }
//------------------------------------------------------------------------
//----------------POPUP STUFF---------------------------------------------
    private static Window windowpopup;
    /**
     * The Dialog showing windowpopup. The cancel listener clears it, and ClosePopup uses it to
     * cancel the dialog.
     */
    private static Dialog popupstagecalled;

    public static Window getWindowpopup() {
        return windowpopup;
    }

    public static void CallPopup(String windowname, Activity activity) {
        // Does nothing while another popup is shown or awaiting its password, since windowpopup
        // stays set until that popup is closed or refused.
        if (windowpopup ==null
                && activity!=null){
            windowpopup = MainActivity.getProject().getWindowByName(windowname);
            if (windowpopup==null) return;

            //based on the user, check if this user has rights to view this window or not
            User curruser = MainActivity.getProject().getCurruser();
            // A null current user skips the access check. Example: a user at level 1 opening a
            // window at level 2 gets the error dialog, and windowpopup is cleared so later calls
            // work again.
            if (curruser!=null && curruser.getAccesslevel() < windowpopup.getAccesslevel()){
                String errorstring = curruser.getName() + " " + activity.getString(R.string.novalidaccessleve);
                ProjectDialogs.ErrorMessage(activity
                        ,activity.getString(R.string.errortitle), errorstring);
                windowpopup =null;// not open
                return;
            }

            // windowpopup stays set while the password prompt is up; the prompt's buttons either
            // open the popup or clear it.
            if (windowpopup.isUsepassword()){
                CheckPasswordBeforeOpenWindow(activity);
            }else {
                OpenPopup(activity);
            }
        }
    }

    private static void CheckPasswordBeforeOpenWindow(final Activity context){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.enterpasswordtitle);
        final EditText input = new EditText(context);
        input.setText("");
        input.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        builder.setView(input);
        input.setSelection(input.getText().length());

        builder.setPositiveButton(context.getResources().getString(R.string.okbtn),
                new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String enterpass =input.getText().toString();
                // Decodes the stored Base64 password and compares it with the entered text. On a
                // mismatch it clears windowpopup before showing the error, so the window can be
                // requested again.
                byte[] text = Base64.decode(windowpopup.getPassword().getBytes(), Base64.NO_WRAP);
                String trust = new String(text);
                if (trust.equals(enterpass)){
                    OpenPopup(context);
                }else {
                    windowpopup = null;
                    ProjectDialogs.ErrorMessage(context
                            ,context.getString(R.string.errortitle), context.getString(R.string.wrongpassword));
                }
            }
        });
        builder.setNegativeButton(R.string.cancelbtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel clears the pending window so the next CallPopup is not blocked.
                windowpopup = null;
                dialog.cancel();
            }
        });
        builder.show();
    }
    ////////////////////////////////////////////////////////
    @SuppressLint("ClickableViewAccessibility")
    private static void OpenPopup(final Activity activity) {
        // Guards against a call that comes after the pending window has been cleared.
        if (windowpopup==null)return;

        final Dialog popup = new Dialog(activity);
        // Both coordinates must be zero or more. With gravity LEFT|TOP, x and y become offsets
        // from the top-left of the screen.
        if (windowpopup.getPosx()>=0 && windowpopup.getPosy()>=0){// set top left
            android.view.Window awindow = popup.getWindow();

            WindowManager.LayoutParams wlp = awindow.getAttributes();

            wlp.gravity = Gravity.LEFT | Gravity.TOP;
            wlp.x = windowpopup.getPosx();   //x position
            wlp.y = windowpopup.getPosy();   //y position

            awindow.setAttributes(wlp);
        }
        // Android requires this feature request before setContentView, which follows.
        popup.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);

        //CREATE LAYOUT
        RelativeLayout layout = new RelativeLayout(activity);
        // The content size is the larger of the declared window size and the furthest end position
        // of any object, so every object fits inside the layout.
        short width = windowpopup.getWindowwidth();
        short height = windowpopup.getWindowheight();

        for (ObjectView objectview: windowpopup.getObjects()){
            if (width < objectview.getPosendx()){
                width = (short) objectview.getPosendx();
            }
            if (height <objectview.getPosendy()) {
                height = (short) objectview.getPosendy();
            }
        }

        // Adds 7.5%. Example: window 800x600 with an object ending at x=900, y=500 gives width 900
        // and height 600, and the layout becomes 967x645.
        layout.setLayoutParams(new RelativeLayout.LayoutParams((int)(width * 1.075),(int)(height * 1.075)));
        // Chooses a wrapper by which content dimension exceeds the declared size. In the 900x600
        // example only width exceeds, so a HorizontalScrollView alone is used.
        if (width <= windowpopup.getWindowwidth()&&
                height <= windowpopup.getWindowheight()){
            popup.setContentView(layout);
        }
        else if (width > windowpopup.getWindowwidth()&&
                height > windowpopup.getWindowheight()){
            // When both exceed, a vertical ScrollView is nested inside a HorizontalScrollView so
            // the layout scrolls both ways.
            ScrollView scrollview = new ScrollView(activity);
            scrollview.addView(layout);
            HorizontalScrollView hsv = new HorizontalScrollView(activity);
            hsv.addView(scrollview);
            popup.setContentView(hsv);
        } else if(height > windowpopup.getWindowheight()){
            ScrollView scrollview = new ScrollView(activity);
            scrollview.addView(layout);
            popup.setContentView(scrollview);
        }else {
            HorizontalScrollView hsv = new HorizontalScrollView(activity);
            hsv.addView(layout);
            popup.setContentView(hsv);
        }

        String backgroundcolor = windowpopup.getColor();
        Log.d("TeslaScada2Runtime","Backgroundcolor:" + backgroundcolor);
        layout.setBackgroundColor(Colors.parseColor(backgroundcolor));
        // Each object view must be created, drawn and given its functions before its node is
        // added. getNode is only valid after CreateView.
        layout.removeAllViews();
        // Create and add the object views
        for (ObjectView object: windowpopup.getObjects()) {
            object.CreateView(activity);
            object.drawObject();
            object.setFunctions();
            layout.addView(object.getNode());
        }

        // Open runs after all views exist, so the start script and tag registration can reach the
        // drawn objects.
        windowpopup.Open();

        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN fires the project's general click scripts and then the window's
                // onClicked script. Returning true consumes every touch on the layout.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    MainActivity.getProject().handleClickGeneralScripts();
                    windowpopup.OnClick();
                }
                return true;
            }
        });

        popup.setCancelable(true);
        // Every close, whether by back, outside touch or ClosePopup, passes through this listener,
        // which runs Close once and resets both static fields.
        popup.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (windowpopup!=null){
                    windowpopup.Close();
                    windowpopup = null;
                }
                popupstagecalled = null;
            }
        });

        popupstagecalled = popup;

        // Runs one Update before the dialog appears, so scripts and object values are current when
        // first shown.
        UpdateRuntimeCurrentPopupWindow(windowpopup);

        android.view.Window window = popup.getWindow();
        // The dialog itself keeps the declared size times 1.075, so larger content scrolls inside
        // it through the wrapper chosen above.
        window.setLayout((int)(windowpopup.getWindowwidth() * 1.075),
                (int)(windowpopup.getWindowheight() * 1.075));
        popup.show();
    }

    public static void ClosePopup(){
        // Cancelling the dialog fires the cancel listener, which does the Close and reset work.
        if (windowpopup==null ) return;
        if (popupstagecalled!=null){
            popupstagecalled.cancel();
        }
    }

    public static void CheckPopup(){
        // Runs Update on the current popup, if any, each time it is called.
        if (windowpopup!=null){
            UpdateRuntimeCurrentPopupWindow(windowpopup);
        }
    }

    private static void UpdateRuntimeCurrentPopupWindow(Window windowpopup){
        if (windowpopup==null) return;
        windowpopup.Update();
    }
//--------------------------------------------------------------------------------------
    public int getAccesslevel() {
        return accesslevel;
    }

    public void setAccesslevel(int accesslevel) {
        this.accesslevel = accesslevel;
    }

    public String tojson(){
        // Only @Expose fields are written, so the script names, comment, group and subgroup names
        // are left out.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Each object is prepared with initForCloud before Gson reads its fields.
        for (ObjectView object:objects) { // prepare objects before serialization
            object.initForCloud ();
        }
        return gson.toJson(this);
    }
}
