/*
 * Named server definition saved as XML. It forwards connect, start, disconnect, status queries and
 * writes to a PLCClient, doing nothing or returning false while no client is set. Registered
 * observers receive Changed calls, which the client fires when the link is lost or restored.
 * Fields are read and written by name, and a successful setField reconnects on an AsyncTask that
 * disconnects, connects and then starts polling. copy writes this server's settings into a
 * prepared copyserver.
 */
package tesla.scada2.model.servers;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.view.utils.ProjectDialogs;

@Root
public class Server {
    @Attribute (required =false)
    private String name;
    @Attribute (required =false)
    protected int interval;
    /**
     * A copy-on-write list lets Changed loop over a snapshot while observers register or
     * deregister during the notification.
     */
    private List<OnServerChangedObserver> serverobservers=new CopyOnWriteArrayList<OnServerChangedObserver>();
    /**
     * Target that copy fills in. It must be set beforehand, otherwise copy returns null.
     */
    protected Server copyserver;
    protected PLCClient client;


    public Server(){
    }

    /**
     * New servers poll every 1000 ms. The no-argument constructor leaves interval at 0 until the
     * XML attributes fill it.
     */
    public Server(String name){
        this.name=name;
        this.interval=1000;
    }

    /**
     * Names are matched exactly by valueOf. The base handles interval and reads the connect,
     * connected and lostconnection flags, and subclasses handle the rest.
     */
    public enum Fields{
        interval,ipaddress,port, plctype,rack,slot,uri, mode, policy, anonymous,username,password,
        type,dna,da1,da2, enablessl, sslfilename, enableclientcert, clientcertname, clientprivatekey, privatekeypassword, pem,
        protocol, requesttype, rtuviatcp, withoutfun6, cpuslot, ethernetslot, connect, connected, lostconnection,
        portid,baudrate,flowcontrol,databits,stopbits,parity,reconnect
    }

    public Server copy(){
        if (copyserver==null) return null;
        copyserver.name=this.name;
        copyserver.interval=this.interval;
        return copyserver;
    }

    /**
     * The contains check keeps an observer from being added twice, so each one is notified once
     * per change.
     */
    public void registerObserver(OnServerChangedObserver serverobserver){
        if (serverobservers.contains(serverobserver)==false)
            serverobservers.add(serverobserver);
    }

    public void deregisterObserver(OnServerChangedObserver serverobserver){
        if (serverobservers.contains(serverobserver))
            serverobservers.remove(serverobserver);
    }

    public void Changed(){
        for (final OnServerChangedObserver serverobserver: serverobservers)
        {
            serverobserver.ServerChanged();
        }
    }

    public boolean connect(Activity activity){
        if (client==null) return false;
        return client.ConnectClient();
    }

    /**
     * Polling starts only if ConnectClient left the client connected; otherwise no timer is
     * created.
     */
    public void start(){
        if (client==null) return;
        if (client.isConnected())
            client.start();
    }

    public void disconnect(Activity activity){
        if (client==null) return;
        client.DisconnectClient();
    }

    public boolean isConnected(){
        if (client==null) return false;
        return client.isConnected();
    }

    public boolean isConnect(){
        if (client==null) return false;
        return client.isConnect();
    }

    public boolean isLostConnection(){
        if (client==null) return false;
        return client.isLostConnection();
    }

    /**
     * Runs on an AsyncTask so that disconnecting and connecting happen off the caller's thread.
     */
    public void reconnect(){
        new ReconnectTask(getName()).execute();
    }

    public static class ReconnectTask extends AsyncTask<Void, Void, Void> {
        String servername;

        public ReconnectTask(String servername){
            this.servername=servername;
        }

        @Override
           protected Void doInBackground(Void... params) {
            // The server is looked up by name when the task runs, so a server removed or renamed
            // in the meantime ends the task.
            final Server server= MainActivity.getProject().getServerByName(servername);
            if (server==null) return null;
            // disconnect and connect take an activity, so without a current activity nothing is
            // done.
            if (DisplayScreens.curractivity==null) return null;
            server.disconnect(DisplayScreens.curractivity);
            if (server.connect(DisplayScreens.curractivity)) {
                server.start();
            } else {
                if (MainActivity.getProject().isShowServerEvents()){
                    if (DisplayScreens.curractivity == null)
                        return null;
                    DisplayScreens.curractivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(DisplayScreens.curractivity, DisplayScreens.curractivity.getString(R.string.cannotconnect2) + servername, Toast.LENGTH_LONG).show();
                            ProjectDialogs.ErrorMessage(DisplayScreens.curractivity, servername, DisplayScreens.curractivity.getString(R.string.cannotconnect));
                        }
                    });
                }
            }
            return null;
        }
    }

    /**
     * Passes the write to the client only while it is connected. AddWriteValue's result says
     * whether the value was accepted, not whether it reached the device.
     */
    public boolean Write(Tag tag, Value value){
        if (client==null) return false;
        if (!client.isConnected()) return false;
        return client.AddWriteValue(tag,value);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    @Override
    public String toString(){
        return this.name;
    }

    public void setAddress(String address){}

    public boolean setField(String fieldname, Value value) {
        // Fields.valueOf throws for a name that is not in the enum rather than returning false.
        // Only interval is writable here, and it triggers a reconnect. The status flags return
        // false.
        Fields field=Fields.valueOf(fieldname);
        switch (field){
            case interval:
                interval=value.intValue();
                break;
            default:
                return false;
        }
        reconnect();
        return true;
    }

    public Value getField(String fieldname) {
        // connect, connected and lostconnection are read live from the client and report false
        // while no client is set.
        Value value=new Value();
        Fields field=Fields.valueOf(fieldname);
        switch (field){
            case interval:
                value.setValue(Value.DataType.Integer,Integer.valueOf(interval));
                break;
            case connect:
                value.setValue(Value.DataType.Boolean,Boolean.valueOf(isConnect()));
                break;
            case connected:
                value.setValue(Value.DataType.Boolean,Boolean.valueOf(isConnected()));
                break;
            case lostconnection:
                value.setValue(Value.DataType.Boolean,Boolean.valueOf(isLostConnection()));
                break;
            default:
                return null;
        }
        return value;
    }

}
