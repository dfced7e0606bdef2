/*
 * Launcher screen of an Android runtime that loads a project from a .tsp2 XML file and opens it
 * for display. A project can arrive three ways: a file picked in FileSelectActivity, a document
 * picked in the system picker and copied into the projects folder, or a file pushed over the
 * network to the UDPClient thread. Each way ends in OpenFile's confirmation and then ImportTask,
 * which parses the file with OpenProject on a background thread. The parsed Project and the
 * current Window live in static fields, so other screens reach them through getProject and
 * setCurrentWindow. Login, push-topic subscription and USB permission for serial servers are
 * handled here before the display screen starts.
 */
package tesla.scada2.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

import tesla.scada2.model.Project;
import tesla.scada2.model.User;
import tesla.scada2.model.Window;
import tesla.scada2.model.servers.CommonRTUServer;
import tesla.scada2.model.servers.ModbusRTUServer;
import tesla.scada2.model.servers.Server;
import tesla.scada2.view.utils.MediaContent;
import tesla.scada2.view.utils.NotificationHelper;
import tesla.scada2.view.utils.ProjectDialogs;

public class MainActivity extends AppCompatActivity implements OnClickListener {
    private final String Tag = "Main:";
    /**
     * Private broadcast action used both for the PendingIntent sent with each USB permission
     * request and for the filter that registers usbReceiver, so the two must stay the same string.
     */
    private static final String ACTION_USB_PERMISSION = "tesla.scada2.android.USB_PERMISSION";
    /**
     * Name of the SharedPreferences file handed to Preference.Init in onCreate.
     */
    public static final String APP_PREFERENCES  = "settings";
    Button display,importb,importb2,about,quit,settings;
    private static final int WRITE_REQUEST_CODE = 1;
    private static final int CALL_REQUEST_CODE = 2;
    private static final int OPEN_REQUEST_CODE = 3;
    /**
     * Static, so it outlives recreation of this activity within the process; ImportTask sets it to
     * true and this class never sets it back, so onCreate starts the saved-path import only until
     * the first import has begun.
     */
    private static boolean importing = false;
    RunTask runtask;
    ImportTask importtask;
    ModbusRTUServer modbusrtuserver;
    CommonRTUServer commonrtuserver;
    /**
     * Shared by every screen through the static accessors; getProject replaces null with an empty
     * Project, so callers never see null.
     */
    private static Project project=null;
    /**
     * Window now shown; onResume clears it, and setCurrentWindow compares names against it to
     * record the previous window.
     */
    private static Window CurrentWindow=null;
    /**
     * Network listener thread; a new one is started on every resume and the old one is stopped
     * before import or display.
     */
    UDPClient client;

    //onCreate---------------------------------------------------------------------------------------------------------------------------
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);
        this.getSupportActionBar().hide();
        // The phone-state permission is requested at runtime only on API 26 and up; the request is
        // asynchronous and startup does not wait for the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{android.Manifest.permission.READ_PHONE_STATE}, CALL_REQUEST_CODE);
            }
        }
        // The context is given to Constants before any of its paths are read below.
        Constants.setContext(this);
        //Create dirs
        File sd = new File(Constants.rootprojects);
        if (!sd.exists()) sd.mkdir();

        display=(Button)findViewById(R.id.displaybtn);
        importb=(Button)findViewById(R.id.importbtn);
        importb2=(Button)findViewById(R.id.import2btn);

        about=(Button)findViewById(R.id.aboutbtn);
        quit=(Button)findViewById(R.id.quitbtn);
        settings=(Button)findViewById(R.id.settingsbtn);

        // One listener, this activity, serves all six buttons; onClick tells them apart by
        // comparing views.
        display.setOnClickListener(this);
        importb.setOnClickListener(this);
        importb2.setOnClickListener(this);

        about.setOnClickListener(this);
        quit.setOnClickListener(this);
        settings.setOnClickListener(this);
        // Helpers are initialised before the first-start check because Preference must be ready
        // before isFirststart is read.
        NotificationHelper.Init((NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE),this);
        Preference.Init(this,this.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE));
        MediaContent.Init(this);
        // First launch only: the flag is cleared and FileUtils.loadDataFirstStart runs.
        if (Preference.isFirststart()) {
            Preference.setFirststart(false);
            FileUtils.loadDataFirstStart(this);
        }
        // A non-empty saved path means OpenFile stored a project earlier, so it is imported again
        // at start; otherwise, in runtime mode, the display login opens at once. getProject never
        // returns null, so the second condition depends only on the runtime flag.
        String filepath=Preference.getFilepath();
        if (!importing && !filepath.equals("")) {
            runimport(filepath);
        } else if (Preference.isRuntime() && getProject() != null) {
            LoginDialog(R.id.displaybtn);
        }
        Log.v("TeslaScada2Runtime",Tag+"OnCreate");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("TeslaScada2Runtime",Tag+" onResume()");
        // The old listener is stopped first; its interrupt closes the sockets on this thread, so
        // port 8888 is free before the new thread binds it.
        if (client!=null) client.interrupt();
        client = new UDPClient();
        client.start();
        // Cleared so that the first setCurrentWindow after a resume does not record a window from
        // an earlier display session as the previous one.
        CurrentWindow = null;
        // Releases the orientation lock that Display set before starting the display screen.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    //ShowLicenceDialog--------------------------------------------------------------------------------------

    private void ShowLicenceDialog() {
        Log.v("TeslaScada2Runtime",Tag+"ShowLicenceDialog");
        // The dialog cannot be dismissed by back or outside touch; the user must pick one of its
        // two buttons.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.licence_dialog);
        dialog.setTitle(R.string.licence_title);
        dialog.setCancelable(false);

        TextView txt = (TextView) dialog.findViewById(R.id.txtlicence);
        txt.setText(FileUtils.readRawTextFile(this, R.raw.licence));

        Button button = (Button) dialog.findViewById(R.id.dialog_ok);
        button.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Accepting the licence clears the first-start flag.
                Preference.setFirststart(false);
                dialog.cancel();

            }
        });

        button = (Button) dialog.findViewById(R.id.dialog_cancel);
        button.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Declining closes the dialog and then the activity.
                dialog.cancel();
                onDestroy();
                finish();
            }
        });

        dialog.show();
    }
    //onDestroy--------------------------------------------------------------------------------------------------------------------------
    public void onDestroy() {
        Log.v("TeslaScada2Runtime",Tag+"OnDestroy");
        // Stops the network listener and saves tag values through the project before the activity
        // goes away.
        if (client!=null) client.interrupt();
        getProject().savetags(this);
        super.onDestroy();
    }
    //onClick----------------------------------------------------------------------------------------------------------------------------
    public void   onClick(View v) {
        // Each branch compares the clicked view with the button found by id, so exactly one branch
        // runs per click.
        if (v==findViewById(R.id.displaybtn)){
            // The display needs a project with at least one window; otherwise a toast says no
            // project is loaded.
            if (getProject()==null || getProject().getWindows().isEmpty()){
                Toast.makeText(MainActivity.this,getString(R.string.noprojectmessage),Toast.LENGTH_LONG).show();
                return;
            }
            LoginDialog(R.id.displaybtn);
        }
        if (v==findViewById(R.id.settingsbtn)){
            LoginDialog(R.id.settingsbtn);
        }
        if (v==findViewById(R.id.importbtn)){
            // The listener is stopped before leaving for the file picker; onResume starts a new
            // one on return.
            if (client!=null) client.interrupt();
            // Aborts with a toast when external storage is not mounted.
            if (!CheckSDCard()) return;
            Intent intent = new Intent(this, FileSelectActivity.class);
            intent.putExtra("root",Constants.rootprojects);
            // Request code 0: onActivityResult treats any code other than OPEN_REQUEST_CODE as
            // this picker's answer and reads its "filename" extra.
            startActivityForResult(intent, 0);
        }

        if(v==findViewById(R.id.import2btn)){
            Intent intent;
            // System document picker for any MIME type; the .tsp2 extension is checked only after
            // a file is chosen.
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("*/*");
            startActivityForResult(intent,OPEN_REQUEST_CODE);
        }

        if (v==findViewById(R.id.aboutbtn)){
            ShowAbout();
        }
        if (v==findViewById(R.id.quitbtn)){
            Quit();
        }

    }


    //Login Dialog-------------------------------------------------------------------------------------------------------------------------

    public void LoginDialog(final int menuid){
        // With no project or no users no login is needed, and the target screen opens directly.
        if (project==null || project.getUsers().size()==0) {
            if (menuid==R.id.displaybtn) Display();
            else Settings();
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle(R.string.logintitle);
        LayoutInflater li = getLayoutInflater();
        View view = li.inflate(R.layout.login_dialog, null);

        final Spinner username = (Spinner) view.findViewById(R.id.username);
        final EditText password = (EditText) view.findViewById(R.id.password);

        // The spinner lists the user names in project order.
        List<String > userlist=new ArrayList<>();
        for (User user:getProject().getUsers()) {
            userlist.add(user.getName());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, userlist);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        username.setAdapter(dataAdapter);
        // Preselects the user who logged in last, looked up by name in the adapter.
        if (project.getCurruser()!=null) {
            username.setSelection(dataAdapter.getPosition(project.getCurruser().getName()));
        }
        builder.setView(view).setPositiveButton(R.string.okbtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stored passwords are Base64 text: the typed text's bytes are encoded with
                // NO_WRAP, so no line breaks are added, and compared with the stored value, e.g.
                // typed "abc" must match a stored "YWJj". An unknown name and a wrong password
                // give the same error.
                User user = project.getUserByName(username.getSelectedItem().toString());
                if (user == null || !user.getPassword().equals(Base64.encodeToString(password.getText().toString().getBytes(), Base64.NO_WRAP))) {
                    ProjectDialogs.ErrorMessage(MainActivity.this, getString(R.string.errortitle), getString(R.string.wrongpassword));
                }else {
                    // The user becomes current even when Settings is then refused; any valid user
                    // may open the display, but only users with isSettings reach Settings.
                    project.setCurruser(user);
                    if (menuid == R.id.displaybtn) Display();
                    else if (user.isSettings()) Settings();
                    else
                        ProjectDialogs.ErrorMessage(MainActivity.this, getString(R.string.errortitle), getString(R.string.thisuserhasnoaccess));
                }
                }
        })
            .setNegativeButton(R.string.cancelbtn, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
    }

    //Settings-----------------------------------------------------------------------------------
    private void Settings() {
        Intent intent = new Intent(this, Settings.class );
        startActivity(intent);
    }

    //onRequestPermissionsResult-----------------------------------------------------------------------------------
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case WRITE_REQUEST_CODE:
                if (grantResults.length > 0) {
                }
                break;
            case CALL_REQUEST_CODE:
                if (grantResults.length > 0) {
                }
                break;
        }
    }

    //Display-----------------------------------------------------------------------------------
    private void Display() {
        // Nothing starts unless the licence check passes.
        if (!Preference.CheckLicense(this)) return;
        if (getProject()!=null && getProject().getPush()!=null){
            // Push runs only when enabled and the topic has at least 5 characters; the Preference
            // flag chooses unsubscribe over subscribe, and each completion is logged and shown as
            // a toast.
            if (getProject().getPush().isEnablepush() && getProject().getPush().getTopic().length()>=5){
                if (Preference.isPushunsubscribe()){//unsubscribe
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(getProject().getPush().getTopic())
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    String msg = "Unsubscribed "+getProject().getPush().getTopic();
                                    if (!task.isSuccessful()) {
                                        msg = "Unsubscribe failed";
                                    }
                                    Log.d("TeslaScada2Runtime",msg);
                                    Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            });
                } else{//subscribe
                    FirebaseMessaging.getInstance().subscribeToTopic(getProject().getPush().getTopic())
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    String msg = "Subscribed "+getProject().getPush().getTopic();
                                    if (!task.isSuccessful()) {
                                        msg = "Subscribe failed";
                                    }
                                    Log.d("TeslaScada2Runtime",msg);
                                    Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            }
        }
        // The listener is stopped because the display screen takes over; onResume restarts it on
        // return.
        if (client!=null) client.interrupt();
        // Locks to the current orientation family (the sensor variants still allow a 180° flip),
        // so the display starts in the orientation the device is in; onResume frees it again.
        if (this.getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE) this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        else this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // The display screen is started through RunTask, which is linked to this activity before
        // execute.
        runtask= new RunTask(this, DisplayScreens.class,0L);
        runtask.link(this);
        runtask.execute();
    }

    //AboutDialog------------------------------------------------------------------------------------##########################

    private void ShowAbout() {
        Log.v("TeslaScada2Runtime",Tag+"ShowAbout");
        try {
            // The builder can throw NameNotFoundException; it is only logged and no dialog
            // appears.
            AlertDialog dialog = AboutDialogBuilder.create(this);
            dialog.show();
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TeslaScada2Runtime",Tag+e.toString());
        }

    }

    //onKeyDown-----------------------------------------------------------------------------------------
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not close the activity directly; it goes through Quit's confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Quit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //Quit---------------------------------------------------------------------------------------
    private void Quit() {
        Log.v("TeslaScada2Runtime",Tag+"Quit");
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.quit_title);
        builder.setMessage(R.string.quit_message);
        builder.setPositiveButton(R.string.okbtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // On confirmation the project's databases are closed before the activity finishes.
                getProject().closeDbs();
                finish();
            }
        });
        builder.setNegativeButton(R.string.cancelbtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    //CheckSDCard---------------------------------------------------------------
    private boolean CheckSDCard(){
        // Returns false, with a toast, when FileUtils reports external storage as not mounted.
        if (FileUtils.isSDCARDMounted()){
            return true;
        }else{
            Toast.makeText(MainActivity.this,getString(R.string.sdcardout_message),Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * Accepts only names whose suffix from the last dot is ".tsp2": "plant.tsp2" has dot 5 and
     * suffix ".tsp2", so true; "plant.xml" gives a toast and false; "readme" has no dot and
     * returns false with no toast.
     */
    private boolean checkextension(String fileName){
        int dot =fileName.lastIndexOf(".");
        if (dot!=-1 && dot<fileName.length()){
            try {
                if (!fileName.substring(dot).equals(".tsp2")) {
                    Toast.makeText(MainActivity.this, getString(R.string.file_not_project) + " " + fileName, Toast.LENGTH_LONG).show();
                    return false;
                }
            }catch (StringIndexOutOfBoundsException e) {
                Log.d("TeslaScada2Runtime",e.toString());
            }
            return true;
        }
        return false;
    }
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == OPEN_REQUEST_CODE){
                if(data!=null) {
                    Uri uri = data.getData();
                    Log.d("TAG", "onActivityResult: " + uri);

                    // The document's display name is cut to its last path part, so the copy lands
                    // directly in the target folder.
                    DocumentFile documentFile = DocumentFile.fromSingleUri(this, uri);
                    String filename = new File(documentFile.getName()).getName();
                    Log.d("TeslaScada2Runtime",filename);
                    // Project files are copied into the projects folder and then opened; any other
                    // file goes into the private folder under root and is only stored.
                    boolean runs=checkextension(filename);
                    try {
                        InputStream inputStream = getContentResolver().openInputStream(uri);
                        // Copies in 16 KB chunks until read returns end of stream; an existing
                        // file with the same name is overwritten.
                        byte[] buffer = new byte[16384];
                        int count;
                        String outFileName=Constants.rootprojects+"/"+filename;
                        if (!runs) {
                            File privateDir = new File(Constants.root, "private");
                            if (!privateDir.exists()) privateDir.mkdirs();
                            outFileName=Constants.rootprivate+"/"+filename;
                        }

                        File outFile = new File(outFileName);
                        OutputStream outStream = new FileOutputStream(outFile);
                        while ((count = inputStream.read(buffer)) > 0) outStream.write(buffer, 0, count);
                        inputStream.close();
                        outStream.close();
                        // Only project files reach the import confirmation.
                        if (runs) OpenFile(outFileName);
                    } catch (FileNotFoundException e1) {
                        e1.printStackTrace();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }else {
                // FileSelectActivity returns the full path in the "filename" extra.
                OpenFile(data.getExtras().getString("filename"));
            }
        }
    }

    private void OpenFile(final String filename){
        // Asks for confirmation before a new project replaces the loaded one.
        final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle(R.string.import_warning_title);
        builder.setMessage(R.string.import_warning_message);

        builder.setPositiveButton(R.string.okbtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The path is saved first so that onCreate imports this project again at the next
                // start, then the import begins.
                Preference.setFilepath(filename);
                runimport(filename);
            }
        });
        builder.setNegativeButton(R.string.cancelbtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    private void runimport(String filepath){
        // A new ImportTask per call, since an AsyncTask can be executed only once.
        importtask = new ImportTask(this,filepath);
        importtask.execute();
    }

    private void checkModbusRTUServer(){
        getModbusRTUServer();
    }

    /**
     * Scans all servers; each ModbusRTUServer found starts a USB permission round, and the field
     * keeps the last one found.
     */
    private void getModbusRTUServer(){
        Project project = getProject();
        if (project==null) return;
        for(Server server :project.getServers()) {
            if (server instanceof ModbusRTUServer) {
                modbusrtuserver = (ModbusRTUServer)server;
                UsbPermission();
            }
        }
    }

    /**
     * Same scan for CommonRTUServer; only usbReceiver calls it, when the field is still empty.
     */
    private void getCommonRTUServer(){
        Project project = getProject();
        if (project==null) return;
        for(Server server :project.getServers()) {
            if (server instanceof CommonRTUServer) {
                commonrtuserver = (CommonRTUServer) server;
                UsbPermission();
            }
        }
    }

    /**
     * Reached from OpenProject on the import thread, so the no-device toast is posted to the UI
     * thread. Permission is requested for every attached USB device, and each answer comes back as
     * an ACTION_USB_PERMISSION broadcast handled by usbReceiver.
     */
    private void UsbPermission(){
        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> usbDeviceList = usbManager.getDeviceList();
        Log.d("TeslaScada2Runtime","size ="+usbDeviceList.size());
        if (usbDeviceList.size()==0) {
            runOnUiThread((new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MainActivity.this, getString(R.string.nousbdevicemessage), Toast.LENGTH_LONG).show();
                }
            }));
        } else {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(ACTION_USB_PERMISSION), 0);
            IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
            registerReceiver(usbReceiver, filter);
            for (UsbDevice device : usbDeviceList.values()){
                try {
                    usbManager.requestPermission(device, pendingIntent);
                }catch (Exception e) {
                    Log.e("TeslaScada2Runtime",e.toString());
                }
            }
        }
    }

    /**
     * On a grant it opens the device and hands the same connection and device to both the Modbus
     * and the common RTU server, looking each up first if not cached yet; such a lookup also
     * starts another permission round. A denial is only logged.
     */
    private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                synchronized (this) {
                    UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if(device != null){
                            UsbDeviceConnection connection = usbManager.openDevice(device);
                            if (connection != null) {
                                if(modbusrtuserver == null) getModbusRTUServer();
                                if(modbusrtuserver != null){
                                    modbusrtuserver.setUsbconnection(connection);
                                    modbusrtuserver.setUsbdevice(device);
                                }
                                if(commonrtuserver == null) getCommonRTUServer();
                                if(commonrtuserver != null){
                                    commonrtuserver.setUsbconnection(connection);
                                    commonrtuserver.setUsbdevice(device);
                                }
                            }
                        }
                    }
                    else {
                        Log.d("TeslaScada2Runtime", "permission denied for device " + device);
                    }
                }
            }
        }
    };

    /**
     * Runs OpenProject off the UI thread behind a cancelable progress dialog; the activity is held
     * weakly, and the dialog is shown only while it is alive and not finishing.
     */
    private class ImportTask extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<Activity> context;
        private final ProgressDialog dialog;
        private boolean running = true;
        String filename;

        public ImportTask(Activity context,String filename) {
            this.filename=filename;
            this.context = new WeakReference<Activity>(context);
            dialog = new ProgressDialog(this.context.get());
            dialog.setCancelable(true);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface di) {
                    // Cancelling the dialog cancels the task; AsyncTask then calls onCancelled
                    // instead of onPostExecute, so no result toast appears.
                    cancel(true);
                }
            });
        }

        @Override
        protected void onPreExecute() {
            // Marks that an import has begun, so onCreate will not start the saved-path import
            // again.
            importing = true;
            if (context.get() != null && !context.get().isFinishing()) {
                // Only the file name is shown, e.g. "/storage/projects/plant.tsp2" gives
                // "plant.tsp2"; with no slash ind is -1 and the whole string is used.
                int ind=filename.lastIndexOf("/");
                String fileName = filename.substring(ind+1);
                dialog.setMessage(context.get().getResources().getString(R.string.importing)+" "+fileName);
                dialog.show();
            }
        }

        public void dismissdialog(){
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        }
        @Override
        protected void onCancelled() {
            running = false;
        }
        @Override
        protected Boolean doInBackground(Void... args) {
            // running is checked only before the work starts; a cancel during parsing does not
            // stop OpenProject.
            if (!running) return false;
            try {
                File sourceFile = new File(filename);
                return OpenProject(sourceFile);
            } catch (OutOfMemoryError o) {
                Log.e("TeslaScada2Runtime", "Out of Memory");
            }catch (Exception e) {
                Log.e("TeslaScada2Runtime", "Can't decode String");
            }
            return false;
        }
        @Override
        protected void onPostExecute(Boolean res) {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            // On success the runtime mode goes straight to the display login; on failure
            // OpenProject has already posted its own error dialog as well.
            if (res) {
                Toast.makeText(MainActivity.this, getString(R.string.file_imported_message) + " " + filename, Toast.LENGTH_LONG).show();
                if (Preference.isRuntime()) LoginDialog(R.id.displaybtn);
            } else {
                Toast.makeText(MainActivity.this, getString(R.string.file_import_error_message) + " " + filename, Toast.LENGTH_LONG).show();
            }
        }
    }
////////////////////UDP CLIENT////////////////////////////////////////////////////////////
    class UDPClient extends Thread {

        /**
         * ds listens on UDP 8888 for discovery, ds2 on UDP 8889 for the transfer handshake,
         * servsock on TCP 4444 for the file bytes; they are fields so interrupt can close them
         * from another thread.
         */
        DatagramSocket ds,ds2=null;
        ServerSocket servsock=null;

        /**
         * Each loop pass handles one exchange: "TESLASCADA2IDE" on 8888 gets the reply
         * "NAME:<manufacturer>(<model>)"; then "START" on 8889 gets "GETFILENAME"; a "FILENAME"
         * message gets "GETDATA", after which the file comes over TCP. Any other message ends the
         * pass and the thread waits on 8888 again.
         */
        public void run() {
            try {
                // The loop ends on interrupt or on any exception, including the SocketException
                // thrown when interrupt closes a socket under a blocked receive.
                while (!isInterrupted()) {

                    Log.d("TeslaScada2Runtime", Tag + " UDPClient:run()");
                    Log.d("TeslaScada2Runtime", Tag + " WaintingBroadcastRequest");
                    if (ds == null) ds = new DatagramSocket(8888);
                    if (isInterrupted()) interrupt(); // stopped while the socket was opened: close it too

                    ds.setBroadcast(true);

                    // Messages longer than 150 bytes are truncated; trim removes the unused zero
                    // bytes at the end because it drops every char up to the space.
                    byte[] buffer = new byte[150];
                    DatagramPacket packet
                            = new DatagramPacket(buffer, buffer.length);

                    ds.receive(packet);
                    String msg
                            = new String(packet.getData()).trim();
                    Log.d("TeslaScada2Runtime", Tag + "Receive:" + msg);

                    if (msg.equals("TESLASCADA2IDE")) {
                        msg = "NAME:"+Build.MANUFACTURER+"("+Build.MODEL+")";
                        byte data[] = (msg).getBytes();

                        // The reply goes to the address and port the request came from.
                        DatagramPacket p = new DatagramPacket(data, data.length, packet.getAddress(),
                                packet.getPort());

                        ds.send(p);
                        Log.d("TeslaScada2Runtime", Tag + "Send:" + new String((data)));
                        Log.d("TeslaScada2Runtime", Tag + " Waiting Start to get File");
                        //Open connection on Port 8889
                        if (ds2 == null) ds2 = new DatagramSocket(8889);
                        ds2.setBroadcast(true);

                        buffer = new byte[150];
                        packet = new DatagramPacket(buffer, buffer.length);

                        // Blocks until the second phase arrives on 8889.
                        ds2.receive(packet);
                        msg = new String(packet.getData()).trim();
                        Log.d("TeslaScada2Runtime", Tag + "Receive:" + msg);
                        if (msg.equals("START")){
                            msg="GETFILENAME";
                            data = (msg).getBytes();
                            p = new DatagramPacket(data, data.length, packet.getAddress(),packet.getPort());
                            ds2.send(p);

                            Log.d("TeslaScada2Runtime", Tag + "Send:" + new String((data)));
                            ds2.receive(packet);
                            msg = new String(packet.getData()).trim();
                            Log.d("TeslaScada2Runtime", Tag + "Receive:" + msg);
                            // substring(9) skips the 8 letters of "FILENAME" and one separator,
                            // e.g. "FILENAME:plant.tsp2" gives "plant.tsp2".
                            if (msg.startsWith("FILENAME")) {
                                // Keep only the last path part so the received file stays in the projects folder
                                String filename=new File(msg.substring(9)).getName();
                                Log.d("TeslaScada2Runtime", Tag + filename);
                                msg="GETDATA";
                                data = (msg).getBytes();
                                p = new DatagramPacket(data, data.length, packet.getAddress(),packet.getPort());
                                ds2.send(p);
                                Log.d("TeslaScada2Runtime", Tag + "Send:" + new String((data)));
                                // The confirmation dialog is posted to the UI thread because this
                                // runs on the listener thread.
                                if (getFile(filename)) {
                                    final String filenamefull = Constants.rootprojects + "/" + filename;
                                    MainActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            OpenFile(filenamefull);
                                        }
                                    });
                                }
                            }
                        }
                    }

                }
            } catch (Exception e) {
                // On any error the thread closes its sockets and stops; onResume creates a fresh
                // listener.
                e.printStackTrace();
                this.interrupt();
            }
        }

        /**
         * Closing the sockets is what wakes a thread blocked in receive or accept, since a plain
         * thread interrupt does not unblock these socket calls.
         */
        public void interrupt() {
            Log.d("TeslaScada2Runtime", Tag + " interrupt");
            if (ds!=null) ds.close();
            if (ds2!=null) ds2.close();
            try {
                if (servsock!=null) servsock.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            super.interrupt();
        }

        /**
         * Opens a TCP server on port 4444, accepts one connection and writes everything received
         * to the projects folder under filename until the sender closes the stream; each failing
         * step closes what is already open and returns false.
         */
        private boolean getFile(String filename) throws IOException {
            Log.d("TeslaScada2Runtime",Tag+"getFile:"+filename);
            Socket sock = null;
            try {
                // Stored in the field so interrupt can close it while accept blocks.
                servsock = new ServerSocket(4444);

            } catch (IOException ex) {
                Log.e("TeslaScada2Runtime",Tag+"Can't setup server on this port number. ");
                return false;
            }

            try {
                sock = servsock.accept();

            } catch (IOException ex) {
                Log.e("TeslaScada2Runtime",Tag+"Can't accept client connection. ");
                servsock.close();
                return false;
            }

            InputStream is = null;
            try {
                is = sock.getInputStream();
            } catch (IOException ex) {
                Log.e("TeslaScada2Runtime",Tag+"Can't get socket input stream. ");
                servsock.close();
                if (sock != null) sock.close();
                return false;
            }

            OutputStream os = null;
            // An existing file with the same name is overwritten.
            String f_loc = Constants.rootprojects+"/"+filename;
            try {
                os = new FileOutputStream(f_loc);
            } catch (FileNotFoundException ex) {
                Log.e("TeslaScada2Runtime",Tag+"File not found. ");
                servsock.close();
                if (sock != null) sock.close();
                if (is != null) is.close();
                return false;
            }

            byte[] bytes = new byte[16384];
            int count;
            while ((count = is.read(bytes)) > 0) {
                Log.d("TeslaScada2Runtime",Tag+"read "+count+" bytes");
                os.write(bytes, 0, count);
            }
            os.close();
            if (is != null) is.close();
            if (sock != null) sock.close();
            servsock.close();
            return true;
        }
    }

    //Projects--------------------------------------------------------------------------------------------------------------------------------------------
    public boolean OpenProject(File sourceFile){
        // Parses with the Simple XML Persister; any exception shows the early-version error dialog
        // on the UI thread and returns false. A parse failure leaves the previous project loaded,
        // but a failure after setProject leaves the new one in place.
        Serializer serializer = new Persister();
        Project project;
        try {
            if (getProject()==null) new Project();
            project = serializer.read(Project.class, sourceFile);

            // Fit-into-screen sets the run size from the device pixels, swapped to match the
            // project's orientation. E.g. a portrait project (height greater than width) on a
            // device reporting 1920 wide and 1080 high: height is not greater than width, so run
            // height is 1920 and run width 1080.
            if (Preference.isFitintoscreen()){
                project.setScreendiffers(true);
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                short screenwidth = (short)metrics.widthPixels;
                short screenhieght = (short)metrics.heightPixels;
                if (project.getScreenheight()>project.getScreenwidth()) {// Portait Screen
                    if (screenhieght>screenwidth){
                        project.setRunscreenheight(screenhieght);
                        project.setRunscreenwidth(screenwidth);
                    }else{
                        project.setRunscreenheight(screenwidth);
                        project.setRunscreenwidth(screenhieght);
                    }
                } else{ //Landscape screen
                    if (screenhieght<screenwidth){
                        project.setRunscreenheight(screenhieght);
                        project.setRunscreenwidth(screenwidth);
                    }else{
                        project.setRunscreenheight(screenwidth);
                        project.setRunscreenwidth(screenhieght);
                    }
                }
            }

            // The static project is set first, since the calls below reach it through getProject;
            // scaling, property names, initial tag values and saved tag values then follow in that
            // order.
            setProject(project);
            if (getProject()!=null) getProject().Scale();
            if (getProject()!=null)  getProject().initialPropertyValuesNames();
            project.initialTagValues();
            project.initialTagValues();
            getProject().loadtags(this);
            // USB permission for a serial server is requested here, still on the import thread.
            checkModbusRTUServer();
            return true;
        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                public void run() {
                    ProjectDialogs.ErrorMessage(MainActivity.this, getString(R.string.errortitle), getString(R.string.projectearlyversion));
                }
            });
            Log.e("TeslaScada2Runtime",Tag+e.toString());
            return false;
        }
    }

    /**
     * Lazily creates an empty Project, so callers never receive null.
     */
    public static Project getProject() {
        if (project==null) project = new Project();
        return project;
    }

    /**
     * Instance method, but it replaces the static project seen by every screen.
     */
    public void setProject(Project proj){
        project=proj;
    }

    public static Window getCurrentWindow() {
        return CurrentWindow;
    }

    /**
     * Switching from "Main" to "Pumps" stores "Main" as previous and "Pumps" as current; setting
     * the same window again keeps the previous name; null clears CurrentWindow but leaves the
     * project's stored current name.
     */
    public static void setCurrentWindow(Window currentWindow) {
        if (currentWindow!=null && CurrentWindow!=null && !currentWindow.getName().equals(CurrentWindow.getName())) getProject().setPreviouswindowname(CurrentWindow.getName());
        CurrentWindow = currentWindow;
        if (currentWindow!=null) getProject().setCurrentwindowname(CurrentWindow.getName());
    }

}
