/*
 * Keeps a remote tag connection over an RSocket TCP link whose host and port come from the app's
 * cloud.properties asset. Calls run in this order: connect opens the socket, its success callback
 * calls login, and a returned token starts the tag stream (getAllTags) and the write checker.
 * Stream messages write values into the project's tags and refresh the keepalive clock. Writes are
 * sent at once or queued per tag and flushed every 3 s. A 5-minute keepalive timer and most error
 * callbacks call reconnect, which schedules connect again after a delay that grows with each
 * attempt. Events and history are fetched on demand and handed to their views.
 */
package tesla.scada2.model.servers;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.CompositeByteBuf;
import io.rsocket.Payload;
import io.rsocket.RSocket;
import io.rsocket.core.RSocketConnector;
import io.rsocket.transport.netty.client.TcpClientTransport;
import io.rsocket.util.ByteBufPayload;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.Preference;
import tesla.scada2.android.R;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.Tag;
import tesla.scada2.model.TagCloud;
import tesla.scada2.model.TeslaCloud;
import tesla.scada2.model.Value;
import tesla.scada2.model.objects.EventsCloudTableView;
import tesla.scada2.model.objects.TrendCloudHistoryView;
import tesla.scada2.view.utils.Event;
import tesla.scada2.view.utils.ProjectDialogs;
import tesla.scada2.view.utils.cloud.handlers.LoginHandler;
import tesla.scada2.view.utils.cloud.model.EventsData;
import tesla.scada2.view.utils.cloud.model.HistoryData;
import tesla.scada2.view.utils.cloud.model.JwtResponse;
import tesla.scada2.view.utils.cloud.model.request.EventsDataRequest;
import tesla.scada2.view.utils.cloud.model.request.HistoryDataRequest;
import tesla.scada2.view.utils.cloud.model.request.LoginRequest;
import tesla.scada2.view.utils.cloud.model.request.TokenRequest;
import tesla.scada2.view.utils.cloud.model.request.WriteValueRequest;

public class CloudServer extends Server {

    /**
     * Current socket, replaced in connect's success callback. getAllTags compares against it to
     * tell whether a finished stream belonged to the live socket.
     */
    RSocket socket;

    /**
     * Set true after a token is received and on each valid stream message. Write, EventsRead and
     * HistoryRead refuse to run while it is false.
     */
    private boolean connected = false;

    @Attribute(required = false)
    private String username;

    @Attribute(required = false)
    private String password;

    /**
     * Access token from signin. It is null until a response yields one, and it is sent with every
     * later request.
     */
    private String jwt;

    /**
     * True from connect until disconnect; reconnect returns at once while it is false.
     */
    private boolean connect = false;

    /**
     * Single-thread scheduler holding the delayed reconnect task; replaced on each reconnect.
     */
    private ScheduledExecutorService reconnectservice;

    /**
     * Multiplies the 10 s reconnect delay. It is reset to 1 after a successful login and after it
     * passes 20.
     */
    int reconnectattempts = 1;
    /**
     * A scheduled reconnect that runs within 10 s of the previous one is skipped.
     */
    private long lastreconnectiontime = 0;
    /**
     * True while a reconnect is scheduled, so further reconnect calls return instead of stacking
     * tasks.
     */
    private boolean reconnection = false;

    /**
     * Created once, on the first connect after a disconnect; it checks lastgotkeepalivemessage
     * every KEEPALIVEDANGER ms.
     */
    private ScheduledExecutorService keepaliveservice;
    /**
     * 5 * 60 * 1000 = 300000 ms. lastgotkeepalivemessage is set on connect, before each
     * scheduled reconnect attempt and on each message of the tag stream.
     */
    private final static long KEEPALIVEDANGER = 5*60*1000;
    private long lastgotkeepalivemessage;

    /**
     * Flushes writevalues every WRITEPERIOD ms; restarted on every successful login.
     */
    private ScheduledExecutorService writechecker;

    /**
     * Stamped by WriteToTheCloud; Write compares against it to choose between sending now and
     * queuing.
     */
    private long lastwritevaluestime;
    private final static long WRITEPERIOD = 3000;

    /**
     * Latest pending value per tag. Write and the checker thread both touch it, hence the
     * concurrent map; a second write to the same tag replaces the first.
     */
    private Map<Tag, Value> writevalues = new ConcurrentHashMap<Tag, Value>();

    public CloudServer(){
        super();
    }

    public CloudServer(String name){
        super(name);
    }

    /**
     * Returns true as soon as the asynchronous connect is started, not when it succeeds; a failure
     * surfaces in doOnError, which schedules a reconnect.
     */
    @Override
    public boolean connect(Activity activity) {

        // Example: last message at t=0 and a check at t=300001 gives 300001 > 300000, so reconnect
        // is called. The first check comes 5 minutes after the timer starts.
        if(keepaliveservice == null) {
            keepaliveservice = new ScheduledThreadPoolExecutor(1);
            keepaliveservice.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    long currenttime = Calendar.getInstance().getTimeInMillis();
                    if((currenttime - lastgotkeepalivemessage) > KEEPALIVEDANGER) reconnect();
                }
            }, KEEPALIVEDANGER, KEEPALIVEDANGER, TimeUnit.MILLISECONDS);
        }

        // Resets the clock so the keepalive check does not fire right after a fresh connect.
        lastgotkeepalivemessage = Calendar.getInstance().getTimeInMillis();

        // Enables reconnect; disconnect clears it.
        connect = true;

        Properties properties = new Properties();
        try {
            // A read failure is only printed, which leaves the properties empty.
            properties.load(activity.getAssets().open("cloud.properties"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        String host = properties.getProperty("tcpsocket.host");

        String portStr = properties.getProperty("tcpsocket.port");
        // This parse runs outside the try below, so a missing or non-numeric port throws out of
        // connect instead of returning false.
        int port = Integer.parseInt(portStr);

        Log.i("TeslaScada2Runtime", "host="+host+";port="+portStr);

        try {

            RSocketConnector.connectWith(TcpClientTransport.create(host, port))
                    .doOnSuccess(rSocket -> {
                        // The new socket is stored before the old one is disposed. Disposing ends
                        // the old tag stream, and its doFinally then sees a different socket and
                        // returns without tearing down and reconnecting again.
                        RSocket oldsocket = socket;
                        socket = rSocket;
                        if(oldsocket != null && oldsocket != rSocket) {
                            oldsocket.dispose();
                        }

                        // Signin runs on the newly stored socket.
                        login();

                    })
                    .doOnError(throwable -> {
                        Log.e("TeslaScada2Runtime", throwable.toString());
                        // The old socket is disposed before the retry is scheduled.
                        disconnectsocket();
                        reconnect();
                    })
                    .subscribe();

            return true;

        } catch (Exception e) {
            Log.e("TeslaScada2Runtime", e.toString());
            return false;
        }
    }

    /**
     * Sends username and password to the signin route and reads a token from the reply through
     * LoginHandler. With a token it marks the server connected, resets the attempt counter, shuts
     * down the reconnect scheduler, then opens the tag stream and starts the write checker. A
     * reply without a token leaves the server unconnected and schedules nothing. A transport error
     * schedules a reconnect.
     */
    private void login() {

        // Cleared first so a failed signin leaves no token from an earlier session.
        jwt = null;

        CompositeByteBuf composite = TeslaCloud.encodeRoute("clientuser/signin");
        socket
                .requestResponse(ByteBufPayload.create(ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, new LoginRequest(username, password).tojson()), composite))
                .doOnNext(x -> {

                    JwtResponse jwtResp = LoginHandler.handle(x.getDataUtf8());

                    if(jwtResp != null) {
                        jwt = jwtResp.getAccessToken();
                    }

                    if(jwt != null) {
                        setConnected(true);
                        reconnectattempts = 1;
                        if (reconnectservice != null) {
                            reconnectservice.shutdown();
                            reconnectservice = null;
                        }

                        getAllTags();

                        startWriteChecker();
                    }

                    // The payload is released after its text has been read.
                    x.release();
                })
                .doOnError(throwable -> {
                    Log.e("TeslaScada2Runtime", throwable.toString());
                    reconnect();
                })
                .subscribe();
    }

    /**
     * Any previous checker is shut down first, so repeated logins keep one flushing thread. The
     * first flush comes WRITEPERIOD ms after start.
     */
    private void startWriteChecker(){
        if(writechecker != null){
            writechecker.shutdown();
            writechecker = null;
        }

        writechecker = new ScheduledThreadPoolExecutor(1);
        writechecker.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                CheckWrite();
            }
        }, WRITEPERIOD, WRITEPERIOD, TimeUnit.MILLISECONDS);
    }


    /**
     * Opens a stream on the all-tags route with the token and a device uid. The uid is generated
     * once, stored in Preference and reused later. Each message carries one tag update. When the
     * stream ends on the current socket, for any signal, the connection is torn down and a
     * reconnect is scheduled.
     */
    private void getAllTags() {

        CompositeByteBuf composite = TeslaCloud.encodeRoute("usertags/alltags");

        TokenRequest tokenRequest = new TokenRequest(jwt);

        String uid = Preference.getUid();
        if(uid == null || uid.isEmpty()){
            uid = UUID.randomUUID().toString();
            Log.i("TeslaScada2Runtime", "uid=" + uid);
            Preference.setUid(uid);
        }
        tokenRequest.setUuid(uid);

        Payload requestPayload = ByteBufPayload.create(ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, tokenRequest.tojson()), composite);

        // The socket this stream was opened on, checked in doFinally.
        RSocket streamsocket = socket;

        socket
                .requestStream(requestPayload)
                .doOnNext(x -> {
                    // Any message counts as keepalive, even one dropped below.
                    lastgotkeepalivemessage = Calendar.getInstance().getTimeInMillis();
                    TagCloud tagCloud = TagCloud.fromJsonShortMessage(x.getDataUtf8());
                    // Released right after reading its text, so the early returns below need no
                    // release.
                    x.release();
                    if(tagCloud == null) {
                        return;
                    }
                    // Messages with a negative datetime only refresh the keepalive.
                    if(tagCloud.getDatetime() < 0){
                     return;
                    }

                    // An empty name is handled as connection loss. It clears this server's tag
                    // values while the stream stays open, and the next valid message sets
                    // connected again.
                    if(tagCloud.getName().equals("")){
                        connectionlost();
                        return;
                    }
                    connected = true;

                    Tag cloudtag = MainActivity.getProject().getTagByName(tagCloud.getName());
                    // Names the project doesn't know are ignored.
                    if(cloudtag == null) return;

                    cloudtag.setValue(tagCloud.getTagvalue(), false);

                })
                .doOnError(throwable -> {
                    Log.e("TeslaScada2Runtime", throwable.toString());

                })
                .doFinally(signalType -> {
                    // An older stream ending after its socket was replaced is ignored here.
                    if(streamsocket != socket) return;
                    Log.i("TeslaScada2Runtime", "DISCONECTED");
                    connectionlost();
                    connected = false;
                    disconnectsocket();
                    reconnect();
                })
                .log()
                .subscribe();

    }

    /**
     * Marks the server disconnected and, if the project shows server events, posts an error dialog
     * on the UI thread. It then sets to null the value of every project tag whose input server
     * name equals this server's name.
     */
    private void connectionlost() {
        connected = false;
        if(MainActivity.getProject().isShowServerEvents()) {
            DisplayScreens.curractivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ProjectDialogs.ErrorMessage(DisplayScreens.curractivity, getName(), DisplayScreens.curractivity.getString(R.string.cannectionlost));
                }
            });
        }

        for (Tag tag : MainActivity.getProject().getTags()){
            if(getName().equals(tag.getPvinputserver())) {
                tag.setValue((Value) null, false);
            }
        }
    }

    /**
     * Returns false for no socket, a null tag, no connection or a system tag; true only means
     * accepted or queued. Example with the last send at t=10000: a write at 12000 gives 2000 <=
     * 3000 and is queued; a write at 14000 gives 4000 > 3000, so the queue is flushed first and
     * then this value is sent.
     */
    @Override
    public boolean Write(Tag tag, Value value) {

        if(socket == null || tag == null || !connected){
           return false;
        }

        if(tag.isSystem()) return false;

        long now = Calendar.getInstance().getTimeInMillis();

        if((now - lastwritevaluestime) > WRITEPERIOD){
            CheckWrite();
            WriteToTheCloud(tag, value);
        } else {
            if(writevalues.containsKey(tag)){
                writevalues.remove(tag);
            }
            writevalues.put(tag, value);
        }

        return true;

    }

    /**
     * Sends each queued value and removes it. Entries whose value or inner value is null are
     * dropped unsent.
     */
    private void CheckWrite(){
        if(writevalues.isEmpty()){
            return;
        }

        for (Tag tag : writevalues.keySet()){
            Value value = writevalues.get(tag);
            if(value == null || value.getValue() == null){
                writevalues.remove(tag);
                continue;
            }

            WriteToTheCloud(tag, value);
            // Two-argument remove deletes only if the map still holds the value just sent. A newer
            // value that Write put in meanwhile stays queued for the next round.
            writevalues.remove(tag, value);
        }
    }

    /**
     * Stamps the send time, then sends tag name, token and value text to the write-tag route. A
     * reply that parses to -1 calls disconnect; replies that don't parse are ignored. A transport
     * error schedules a reconnect.
     */
    private void WriteToTheCloud(Tag tag, Value value){
        lastwritevaluestime = Calendar.getInstance().getTimeInMillis();

        CompositeByteBuf composite = TeslaCloud.encodeRoute("usertags/writetag");

        WriteValueRequest writeValueRequest = new WriteValueRequest();
        writeValueRequest.setName(tag.getName());
        writeValueRequest.setToken(jwt);
        writeValueRequest.setTagvalue(value.toString());

        socket
                .requestResponse(ByteBufPayload.create(ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, writeValueRequest.tojsonfull()), composite))
                .doOnNext(x -> {

                    // a response of -1 means the session is no longer valid
                    try {
                        if(Integer.parseInt(x.getDataUtf8()) == -1){
                            disconnect(DisplayScreens.curractivity);
                        }
                    } catch (Exception ignored) {}

                    x.release();
                })
                .doOnError(throwable -> {
                    reconnect();
                })
                .subscribe();
    }

    /**
     * Synchronized with the reconnecting flag so only one task is pending. The delay is
     * reconnectattempts * 10000 ms: 10 s on attempt 1, 20 s on attempt 2, up to 200 s on attempt
     * 20. Once the counter reaches 21, the next call resets it to 1 and schedules nothing, so the
     * call after that starts again at 10 s.
     */
    @Override
    public synchronized void reconnect() {
        if(!connect) return;

        if(reconnection) return;
        reconnection = true;

        if(reconnectservice != null){
            reconnectservice.shutdown();
        }

        if(reconnectattempts > 20){
            reconnectattempts = 1;
            reconnection = false;
            return;
        }

        reconnectservice = new ScheduledThreadPoolExecutor(1);
        reconnectservice.schedule(new Runnable() {
            @Override
            public void run() {
                reconnection = false;
                long currenttime = Calendar.getInstance().getTimeInMillis();
                // Skipped when the previous reconnect ran under 10 s ago. The counter is not
                // incremented then, and clearing the flag lets a later call schedule again.
                if((currenttime -  lastreconnectiontime) < 10000){
                    Log.e("TeslaScada2Runtime", "Last connection time < 10000");
                    reconnection = false;
                    return;
                }

                lastreconnectiontime = Calendar.getInstance().getTimeInMillis();

                // Resets the keepalive clock so the timer does not call reconnect again while this
                // connect is in progress.
                lastgotkeepalivemessage = Calendar.getInstance().getTimeInMillis();

                // Reconnects through whichever activity DisplayScreens currently holds.
                connect(DisplayScreens.curractivity);
                reconnection = false;
                reconnectattempts++;
            }
        }, reconnectattempts * 10000, TimeUnit.MILLISECONDS);
    }

    /**
     * Disposes the socket but keeps the reference, so socket is still non-null afterwards.
     */
    private void disconnectsocket(){
        if(socket != null) {
            socket.dispose();
        }
    }

    /**
     * Clearing connect first makes any later reconnect call return. Logout then disposes the
     * socket once it gets a reply or an error, and all three schedulers are shut down and nulled
     * so the next connect creates them again.
     */
    @Override
    public void disconnect(Activity activity) {
        connect = false;

        sendlogoutrequest();

        if(reconnectservice != null){
            reconnectservice.shutdown();
            reconnectservice = null;
        }

        if(keepaliveservice != null){
            keepaliveservice.shutdown();
            keepaliveservice = null;
        }

        if(writechecker != null){
            writechecker.shutdown();
            writechecker = null;
        }
    }

    /**
     * Sends the token and stored uid to the logout route; the socket is disposed on either
     * outcome.
     */
    private void sendlogoutrequest() {

        if(socket == null){
            return;
        }

        CompositeByteBuf composite = TeslaCloud.encodeRoute("clientuser/logout");
        TokenRequest request = new TokenRequest(jwt);
        request.setUuid(Preference.getUid());

        socket
                .requestResponse(ByteBufPayload.create(ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, request.tojson()), composite))
                .doOnNext(x -> {
                    x.release();
                    disconnectsocket();
                })
                .doOnError(throwable -> {
                    Log.e("TeslaScada2Runtime", throwable.toString());
                    disconnectsocket();
                })
                .subscribe();
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    @Override
    public boolean setField(String fname, Value value) {

        // The superclass handles shared fields first. Here "reconnect" is accepted without effect
        // and unknown names return false.
        if(super.setField(fname, value)) return true;

        switch (fname){
            case "username":
                username = value.toString();
                break;
            case "password":
                password = value.toString();
                break;
            case "reconnect":
                break;
            default:
                return false;
        }


        return true;
    }

    @Override
    public Value getField(String fname) {
        // Falls back to the superclass; names not handled by either return null.
        Value retval = super.getField(fname);
        if(retval != null) return retval;
        retval = new Value();

        switch (fname){
            case "username":
                retval.setValue(Value.DataType.String, username);
                break;
            case "password":
                retval.setValue(Value.DataType.String, password);
                break;
            default:
                return null;
        }
        return retval;
    }

    /**
     * When unconnected, the view gets null at once and false is returned; otherwise true means the
     * request was sent. The request carries an empty name plus the date and priority ranges.
     * Events are numbered from 0 in the order kept. A transport error passes null to the view and
     * schedules a reconnect.
     */
    public boolean EventsRead(EventsCloudTableView eventsCloudTableView, long begindate, long enddate, int beginpriority, int endpriority, String pattern, boolean group) {
        if(socket == null || !connected){
          eventsCloudTableView.drawaftergetevents(null);
            return false;
        }

        CompositeByteBuf composite = TeslaCloud.encodeRoute("usertags/eventsdata");
        EventsDataRequest eventsDataRequest = new EventsDataRequest();
        eventsDataRequest.setToken(jwt);
        eventsDataRequest.setName("");
        eventsDataRequest.setBegindate(begindate);
        eventsDataRequest.setEndate(enddate);
        eventsDataRequest.setBeginpriority(beginpriority);
        eventsDataRequest.setEndpriority(endpriority);

        socket
                .requestResponse(ByteBufPayload.create(ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, eventsDataRequest.tojsonfull()), composite))
                .doOnNext(x -> {
                    CopyOnWriteArrayList<Event> eventlist = new CopyOnWriteArrayList<>();
                    HashMap<String, Event> tagsset = new HashMap<>();
                    Gson gson = new Gson();
                    List<EventsData> events = gson.fromJson(x.getDataUtf8(), new TypeToken<List<EventsData>>() {
                    }.getType());
                    SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                    long id = 0;
                    for (EventsData eventsData : events){
                        String date = sdf.format(new Date(eventsData.getTime()));
                        // when grouping, keep only the first event per name
                        if(group){
                            // With grouping, only the first event seen for each name is kept.
                            if(tagsset.containsKey(eventsData.getName())) continue;
                            Event event = new Event(id++,eventsData.getName(), eventsData == null ? 0 : eventsData.getTime(), eventsData.getType(), eventsData.getPriority(), eventsData.getMessage(), eventsData.getValue(), 0, new Date().getTime());
                            tagsset.put(eventsData.getName(), event);
                        } else {
                            Event event = new Event(id++,eventsData.getName(), eventsData == null ? 0 : eventsData.getTime(), eventsData.getType(), eventsData.getPriority(), eventsData.getMessage(), eventsData.getValue(), 0, new Date().getTime());
                            eventlist.add(event);
                        }
                    }
                    if(group){
                        // Grouped events come out in HashMap order, not the order of the response.
                        List<Event> copy = new ArrayList<Event>(tagsset.values());
                        eventsCloudTableView.drawaftergetevents(new CopyOnWriteArrayList<Event>(copy));
                    } else {
                        eventsCloudTableView.drawaftergetevents(eventlist);
                    }

                    x.release();
                })
                .doOnError(throwable -> {
                    Log.e("TeslaScada2Runtime", throwable.toString());
                    eventsCloudTableView.drawaftergetevents(null);
                    reconnect();
                })
                .subscribe();
        return true;
    }

    /**
     * When unconnected the view is told false and false is returned. A system tag returns false
     * without calling the view. Otherwise each record's y and x become a HistoryValue added to the
     * tag's history list, then the view is told true. A transport error tells the view false and
     * schedules a reconnect.
     */
    public boolean HistoryRead(TrendCloudHistoryView trendCloudHistoryView, Tag tag, long begindate, long enddate,double period) {

        if(socket == null || tag == null || !connected){
            trendCloudHistoryView.drawaftergethistory(false);
            return false;
        }

        if(tag.isSystem()) return false;

        CompositeByteBuf composite = TeslaCloud.encodeRoute("usertags/historydata");
        HistoryDataRequest historyDataRequest = new HistoryDataRequest();
        historyDataRequest.setName(tag.getName());
        historyDataRequest.setToken(jwt);
        historyDataRequest.setBegindate(begindate);
        historyDataRequest.setEndate(enddate);

        socket
                .requestResponse(ByteBufPayload.create(ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, historyDataRequest.tojsonfull()), composite))
                .doOnNext(x -> {
                    Gson gson = new Gson();
                    List<HistoryData> historyData = gson.fromJson(x.getDataUtf8(), new TypeToken<List<HistoryData>>() {
                    }.getType());

                    for (HistoryData histrecord : historyData){
                        HistoryValue historyValue = new HistoryValue(histrecord.getY(), histrecord.getX());
                        tag.getHistoryvalues(true).add(historyValue);
                    }

                    trendCloudHistoryView.drawaftergethistory(true);

                    x.release();
                })
                .doOnError(throwable -> {
                    Log.e("TeslaScada2Runtime", throwable.toString());
                    trendCloudHistoryView.drawaftergethistory(false);
                    reconnect();
                })
                .subscribe();

        return true;

    }
}
