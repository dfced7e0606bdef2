/*
 * Starts the loaded project in the background behind a cancelable progress dialog and, when it is
 * done, opens the screen activity given to the constructor. With running set, doInBackground runs
 * the project's general scripts, connects MQTT if enabled, initialises databases, connects the
 * project, registers history and event tags, and connects servers; with running unset it
 * disconnects the project and all servers instead. The activity is held through a WeakReference
 * that link and unLink can swap while the task runs, so a recreated activity can take over the
 * dialog. onPreExecute sets running before the background work, and onCancelled and onPostExecute
 * clear it.
 */
package tesla.scada2.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.List;

import tesla.scada2.model.MQTTPublisher;
import tesla.scada2.model.servers.CommonRTUServer;
import tesla.scada2.model.servers.CommonTCPServer;
import tesla.scada2.model.servers.Server;

public class RunTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Weak, so the task does not keep a destroyed activity alive; it is null after unLink, or
     * empty once the activity has been collected.
     */
    private WeakReference<Activity> activity;
    private ProgressDialog dialog;
    private boolean running = false;
    long screenid;
    Class<?> classname;

    public RunTask(Activity activity,Class<?> classname, long screenid)
    {

        this.screenid = screenid;
        this.classname = classname;
        this.activity = new WeakReference<>(activity);
    }

    /**
     * Attaches a new activity, for example after recreation, and shows a fresh dialog on it if the
     * task is still running.
     */
    void link(Activity activity)
    {
        this.activity = new WeakReference<>(activity);
        if(running) {
            CreateDialog();
        }
    }

    /**
     * Requires a dialog created earlier. The activity reference is set to null, so onPostExecute
     * and connectServers skip their activity work until link is called again.
     */
    void unLink()
    {
        if(dialog.isShowing())
            dialog.dismiss();
        activity=null;
    }

    @Override
    protected void onPreExecute() {
        CreateDialog();
        // Set after the dialog is created and before doInBackground starts, so the background pass
        // takes the connect branch.
        running=true;
    }

    private void CreateDialog()
    {
        // No dialog is created without a live, non-finishing activity, and dialog then keeps its
        // previous value.
        if(activity!=null&&activity.get()!=null&& !activity.get().isFinishing()) {
            dialog = new ProgressDialog(activity.get());
            dialog.setCancelable(true);
            dialog.setMessage(activity.get().getResources().getString(R.string.connecting));
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface arg0) {
                    // Cancelling the dialog cancels the task; AsyncTask then calls onCancelled
                    // instead of onPostExecute, so the target screen is not opened.
                    RunTask.this.cancel(true);
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onCancelled()
    {
        running=false;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        if(running) {
            //start general scripts
            MainActivity.getProject().handleStartGeneralScripts();

            if (MainActivity.getProject().getMqttpublisher() != null) {
                MQTTPublisher mqttpublisher = MainActivity.getProject().getMqttpublisher();
                if (mqttpublisher.isEnabled()) {
                    mqttpublisher.connect();
                }
            }

            MainActivity.getProject().initialDBs(activity.get());
            MainActivity.getProject().connect(activity.get());
            MainActivity.getProject().registerHistoryAndEventTags();
            connectServers();
        }
        else {
            MainActivity.getProject().disconnect();
            disconnectServers();
        }
        return true;
    }

    private void connectServers()
    {
        if(activity!=null&&activity.get()!=null) {
            List<Server> servers = MainActivity.getProject().getServers();

            for (final Server server : servers) {
                // TCP and RTU common servers are skipped here and are neither connected nor
                // started by this task.
                if ((server instanceof CommonTCPServer || server instanceof CommonRTUServer)) {
                    continue;
                }
                // Only a server that connects is started.
                if (server.connect(activity.get())) {
                    Log.d("TeslaScada2Runtime", "Server:" + server.getName() + " connected");

                    server.start();
                }
                else {
                    if (MainActivity.getProject().isShowServerEvents()) {
                        if(activity.get()!=null) {
                            // Toast, sound and vibration are posted to the UI thread because this
                            // loop runs on the background thread.
                            activity.get().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(activity.get(), activity.get().getString(R.string.cannotconnect2) + server.getName(), Toast.LENGTH_LONG).show();
                                    MediaPlayer mp = MediaPlayer.create(activity.get(), R.raw.way);
                                    ((Vibrator) activity.get().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
                                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer player) {
                                            // Releases each player once its sound finishes, so
                                            // repeated alerts do not leave players open.
                                            player.release();
                                        }
                                    });
                                    mp.start();
                                }
                            });
                        }
                    }
                    Log.d("TeslaScada2Runtime", server.getName() + " not connected");
                }
            }
        }
    }

    private void disconnectServers()
    {
        List<Server> servers = MainActivity.getProject().getServers();

        for (final Server server : servers) {
            // Unlike connectServers, this disconnects every server in the list, TCP and RTU ones
            // included.
            server.disconnect(activity.get());
            Log.d("TeslaScada2Runtime","Server:" + server.getName() + " disconnected");
        }
    }

    @Override
    protected void onPostExecute(final Boolean success) {
        // When the activity is gone, destroyed or finishing, nothing is done: the dialog is not
        // dismissed, the screen is not opened and running stays set.
        if (activity == null || activity.get() == null || activity.get().isDestroyed()) {
            return;
        }
        if (activity.get().isFinishing()) {
            return;
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }


        if (success) {
            // doInBackground returns true on both branches, so this opens the target activity,
            // with the screen id in the "id" extra, whenever the checks above pass.
            Intent intent = new Intent(activity.get(), classname);
            intent.putExtra("id",screenid);
            activity.get().startActivity(intent);
        }
        running=false;

    }

}
