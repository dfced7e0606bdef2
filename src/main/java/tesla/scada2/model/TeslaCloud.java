/*
 * Connects the app's project to a cloud server over RSocket on TCP, logs in, and then keeps two
 * conversations open: a duplex channel that carries tag values and a stream of requests pushed by
 * the server. After the socket is stored, login gets a token and a plan, and checktarif checks the
 * project's user tag count against the plan's limit. sendalltags then opens the channel with every
 * non-system tag, followed by live changes and events from the TagCloudProcessor observer, merged
 * with a 60-second keepalive. waitrequestfromcloud dispatches server commands to handlers, and
 * each handler answers fire-and-forget on a route that carries the token. The socket, jwt,
 * lastgotkeepalivemessage and the connect and reconnection flags are shared across reactor, timer
 * and executor threads; reconnect schedules retries with a growing delay, and disconnect clears
 * the connect flag so retries stop.
 */
package tesla.scada2.model;

import android.app.Activity;
import android.database.Cursor;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.CompositeByteBuf;
import io.rsocket.Payload;
import io.rsocket.RSocket;
import io.rsocket.core.RSocketConnector;
import io.rsocket.metadata.CompositeMetadata;
import io.rsocket.metadata.CompositeMetadataCodec;
import io.rsocket.metadata.RoutingMetadata;
import io.rsocket.metadata.TaggingMetadataCodec;
import io.rsocket.metadata.WellKnownMimeType;
import io.rsocket.transport.netty.client.TcpClientTransport;
import io.rsocket.util.ByteBufPayload;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.simpleframework.xml.Attribute;

import reactor.core.publisher.Flux;

import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.objects.HistoryTableObjectView;
import tesla.scada2.model.properties.ranges.Ingredient;
import tesla.scada2.view.utils.DatabaseUtils;
import tesla.scada2.view.utils.HistoryRow;
import tesla.scada2.view.utils.ProjectDialogs;
import tesla.scada2.view.utils.StringUtils;
import tesla.scada2.view.utils.cloud.handlers.LoginHandler;
import tesla.scada2.view.utils.cloud.model.EventsData;
import tesla.scada2.view.utils.cloud.model.HistoryData;
import tesla.scada2.view.utils.cloud.model.JwtResponse;
import tesla.scada2.view.utils.cloud.model.ResponseEntity;
import tesla.scada2.view.utils.cloud.model.ScreenInfo;
import tesla.scada2.view.utils.cloud.model.Tarif;
import tesla.scada2.view.utils.cloud.model.request.EventsDataRequest;
import tesla.scada2.view.utils.cloud.model.request.EventsTableRequest;
import tesla.scada2.view.utils.cloud.model.request.GetScreenRequest;
import tesla.scada2.view.utils.cloud.model.request.HistoryDBTableRequest;
import tesla.scada2.view.utils.cloud.model.request.HistoryDataBaseRequest;
import tesla.scada2.view.utils.cloud.model.request.HistoryDataRequest;
import tesla.scada2.view.utils.cloud.model.request.LoginRequest;
import tesla.scada2.view.utils.cloud.model.request.TokenRequest;
import tesla.scada2.view.utils.cloud.model.request.WriteValueRequest;

public class TeslaCloud {

    /**
     * Silence threshold of 300000 ms. Both the periodic checker started in coonectAsync and each
     * keepalive tick in sendalltags call reconnect once the time since lastgotkeepalivemessage
     * exceeds it.
     */
    private static final long KEEPALIVEDANGER=5*60*1000;//Если 5 минут не получали ничего
    /**
     * Only username, password and enable carry the XML attribute annotation, and they are the only
     * fields copy() carries over; everything below is runtime connection state.
     */
    @Attribute(required = false)
    private String username;
    @Attribute(required = false)
    private String password;
    @Attribute(required = false)
    private boolean enable;
    /**
     * Set true after a login that yields a token, and false when the tag channel terminates;
     * exposed through isConnected.
     */
    private boolean connected = false;
    /**
     * Access token appended to most routes. The post-login check tests this field, so a token kept
     * from an earlier login still lets the flow continue when a new response yields none.
     */
    private String jwt;

    /**
     * Default endpoint, replaced by the values read from cloud.properties in coonectAsync before
     * the first connect.
     */
    private String HOST = "203.0.113.10";
    private int PORT = 7000;

    /**
     * True while the client wants to stay connected; reconnect returns at once when it is false,
     * and disconnect clears it.
     */
    private boolean connect = false;
    /**
     * Multiplier for the reconnect delay: 1 gives 10 s, 2 gives 20 s, and so on. Once it passes
     * 20, reconnect resets it to 1 without scheduling, and a successful login also resets it to 1.
     */
    int retryCount=1;

    /**
     * Time of the last connect started by a scheduled retry; a retry firing within 10 s of it is
     * skipped.
     */
    private long lastreconnectiontime=0;
    /**
     * True while a retry is scheduled, so overlapping reconnect calls from error handlers and
     * keepalive checks return early instead of stacking tasks.
     */
    private boolean reconnection = false;

    /**
     * Single-thread executors: one holds the pending retry, the other runs the 5-minute silence
     * check.
     */
    private ScheduledExecutorService reconnectservice;
    private ScheduledExecutorService keepaliveservice;

    /**
     * Millisecond timestamp of the last keepalive answer with OK status. It is also reset when the
     * channel opens and before each retry, so a fresh connection is not judged stale at once.
     */
    private long lastgotkeepalivemessage;

    /**
     * Short publish message with an empty name and value, built in sendalltags and emitted by
     * onErrorReturn in place of an error on the tag channel.
     */
    private Payload errorpayload;

    //Что выбрал пользователь
    Tarif tarif;
    //До какого момента действует подписка
    long enddate;

    /**
     * Fires when the subscription end date is reached. It drops and re-opens the connection, so
     * login and checktarif run again with the expired date.
     */
    Timer tariftimer;

    public TeslaCloud() {
    }

    /**
     * Copies only the three persisted settings; the new instance has no socket, token, timers or
     * executors.
     */
    public TeslaCloud copy() {
        TeslaCloud ret = new TeslaCloud();
        ret.username = username;
        ret.password = password;
        ret.enable = enable;
        return ret;
    }

    /**
     * Reads the endpoint from the asset cloud.properties and then works on a new thread, so the
     * calling Activity is not blocked. The port property must be present and numeric, because it
     * goes straight to Integer.parseInt.
     */
    public void coonectAsync(Activity activity) {
        Properties ads = new Properties();
        try (InputStream in = activity.getAssets().open("cloud.properties")) {
            ads.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }

        HOST = ads.getProperty("tcpsocket.host");
        PORT = Integer.parseInt(ads.getProperty("tcpsocket.port"));

        new Thread() {
            public void run() {
                connect();

                // The silence check first runs 5 minutes after start and then every 5 minutes. It
                // is independent of the channel's own 60-second check, so silence is caught even
                // when no channel is open.
                keepaliveservice = new ScheduledThreadPoolExecutor(1);
                keepaliveservice.scheduleAtFixedRate(new Runnable() {
                                                         @Override
                                                         public void run() {
                                                             if ((Calendar.getInstance().getTimeInMillis() - lastgotkeepalivemessage) > KEEPALIVEDANGER) {
                                                                 reconnect();
                                                             }
                                                         }
                                                     },
                        KEEPALIVEDANGER, KEEPALIVEDANGER, TimeUnit.MILLISECONDS
                );
            }
        }.start();
    }

    /**
     * RSocket from the most recent successful connection, used by every request method; null until
     * the first connection succeeds.
     */
    RSocket socket;

    /**
     * Does nothing when disabled. Otherwise it sets the connect flag so that reconnect may act,
     * then subscribes to an asynchronous connection attempt and returns. On failure the old socket
     * is disposed and a retry is scheduled; on success the socket is stored and login starts.
     */
    public void connect() {
        if (!isEnable()) return;

        connect = true;

                RSocketConnector.connectWith(TcpClientTransport.create(HOST, PORT))
                        .doOnError(error->{
                            disconnectsocket();
                            reconnect();
                        })
                        .doOnSuccess(vsocket->{
                            socket = vsocket;

                            login();

                        })
                        .subscribe();

    }

    /**
     * Sends LoginRequest JSON on serveruser/signin as request-response. An error in the request,
     * or an exception thrown inside doOnNext (for example Tarif.valueOf on a name that is not a
     * constant), reaches doOnError and schedules a reconnect.
     */
    private void login() {
        CompositeByteBuf metadata = encodeRoute("serveruser/signin");

        socket.requestResponse(ByteBufPayload.create(
                ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, new LoginRequest(username, password).tojson()),
                metadata
                )).doOnNext(jsonresponse -> {

                    // When the handler returns a result, the token, the plan and the end date in
                    // epoch milliseconds are stored from it.
                    JwtResponse jwt_ = LoginHandler.handle(jsonresponse.getDataUtf8());
                    if (jwt_!=null) {
                        jwt = jwt_.getAccessToken();
                        tarif = Tarif.valueOf(jwt_.getTarif());
                        enddate = jwt_.getEnddate();
                        DateFormat sdf =  new SimpleDateFormat("dd MMMM yyyy HH:mm:ss");
                        Calendar enddate_ = Calendar.getInstance();
                        enddate_.setTimeInMillis(enddate);
                        String enddateform = sdf.format(enddate_.getTime());
                    }
                    if (jwt!=null) {
                        setConnected(true);
                        retryCount = 1;//Сбрасываем переподключение
                        //Удаляем переподключение если было...
                        if (reconnectservice!=null) {
                            reconnectservice.shutdown();
                            reconnectservice = null;
                        }
                        // The channel and the request stream open only when the project fits the
                        // plan. Otherwise disconnect clears the connect flag, so no retry follows.
                        if (checktarif()) {
                            //Теперь надо отправить проект на сервак
                            sendalltags();
                            //Ожидаем что сервер что надо предпринять
                            waitrequestfromcloud();
                        } else {
                            disconnect();
                        }
                    }
                    // Response payloads are reference-counted buffers and are released once read.
                    jsonresponse.release();
                })
        .doOnError(error->{
            reconnect();
        })
        .subscribe();
    }

    /**
     * Returns false when there is no project. A past end date forces the free plan; otherwise a
     * timer is set for the remaining milliseconds. The plan then maps to a tag limit, and
     * TARIF_FULL skips the limit. Example: TARIF_50 with 60 user tags gives 50 < 60, so an error
     * dialog is shown and false is returned; exactly 50 tags returns true.
     */
    private boolean checktarif() {
        Project project = MainActivity.getProject();
        if (project==null) return false;
        int nuser_tags = project.getUserTags();
        // The default of 16 also covers any plan value the switch does not list.
        int nallowed_tags = 16;

        if (Calendar.getInstance().getTimeInMillis() > enddate) {
            tarif = Tarif.TARIF_FREE;
        } else {
            // Any previous timer is cancelled, so only one expiry task exists per successful
            // login.
            if (tariftimer!=null) tariftimer.cancel();
            tariftimer = new Timer();

            tariftimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    //Надо поставить бесплатный тариф
                    disconnectsocket();
                    connect();
                }
            }, enddate-Calendar.getInstance().getTimeInMillis());
        }

        switch (tarif) {
            case TARIF_FULL:
                return true;
            case TARIF_FREE:
                nallowed_tags = 16;
                break;
            case TARIF_25:
                nallowed_tags = 25;
                break;
            case TARIF_50:
                nallowed_tags = 50;
                break;
            case TARIF_100:
                nallowed_tags = 100;
                break;
            case TARIF_500:
                nallowed_tags = 500;
                break;
            case TARIF_1000:
                nallowed_tags = 1000;
                break;

        }
        if (nallowed_tags<nuser_tags) {
            final String errormessage = "Number of used tags "+Integer.toString(nuser_tags)+" Number of allowed tags "+Integer.toString(nallowed_tags);
            // The dialog must be shown on the UI thread, so it is posted to the current activity.
            DisplayScreens.curractivity.runOnUiThread(new Runnable() {
                public void run()
                {
                    ProjectDialogs.ErrorMessage(DisplayScreens.curractivity, "Error", errormessage);
                }
            });

            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds and opens the long-lived tag channel. It first collects one full message per
     * non-system tag, then merges that snapshot with live observer updates and periodic keepalives
     * into a single requestChannel. Termination of that channel for any reason leads to
     * disconnectsocket and reconnect.
     */
    private void sendalltags() {
        Project project = MainActivity.getProject();
        if (project==null) return;

        // Ids are assigned sequentially from 0 on every call, in project tag order, skipping
        // system tags.
        long id = 0;
        CompositeByteBuf metadata = null;
        //TagCloud - на выход
        TagCloud tagcloud = null;

        List<Payload> ps = new ArrayList<>();
        metadata = encodeRoute("servertags/publish/"+jwt);
        //Короткое описание - имя и описание
        tagcloud = new TagCloud();
        tagcloud.setName("");//Имя
        tagcloud.setDatetime(Calendar.getInstance().getTimeInMillis());
        tagcloud.setTagvalue("");
        // Prepared once per channel. Its empty name and value mark it as a placeholder used only
        // by onErrorReturn.
        errorpayload = ByteBufPayload.create(
                ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, tagcloud.toJsonShortMessage()),

                metadata
        );

        for (Tag tag : project.getTags()) {

            //System tags are not sended
            if (tag.isSystem()) continue;

            // A tag with an enabled cloud configuration reuses that object, keeping its settings
            // such as the decimal position, and is flagged usevalue. Any other tag gets a fresh
            // TagCloud whose description falls back to the tag name when empty.
            TagCloud oldtagcloud = tag.getTagcloud();
            if ((oldtagcloud==null) || (!oldtagcloud.isEnable())) {
                tagcloud = new TagCloud();
                tagcloud.setDescription(tag.getDescription().isEmpty() ? tag.getName() : tag.getDescription());
            } else {
                tagcloud = oldtagcloud;
                tagcloud.setUsevalue(true);
            }
            // A new metadata buffer is encoded for every payload instead of sharing one, because
            // each created payload takes its own buffers.
            metadata = encodeRoute("servertags/alltags/"+jwt);
            tagcloud.setId(id++);
            tagcloud.setName(tag.getName());//Имя
            tagcloud.setDatetime(Calendar.getInstance().getTimeInMillis());
            // String and Array tags send toString(). Every other type is formatted as a double
            // using the TagCloud decimal position; for example, decimalpos 2 formats the value
            // with 2 decimals.
            if ((tag.getDatatype()==Value.DataType.String) || (tag.getDatatype()==Value.DataType.Array)) {
                tagcloud.setTagvalue(tag.getValue().toString());
            } else {
                tagcloud.setTagvalue(StringUtils.getStringFromDouble(tag.getValue().doubleValue(), tagcloud.getDecimalpos(), 0));
            }

            tagcloud.setUsehistory(tag.isEnablehistorizing());
            tagcloud.setUseevents(tag.isEnablealarming());

            //Длинное описание - все остальное
            ps.add(ByteBufPayload.create(
                            ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, tagcloud.toJsonFullMessage()),
                            metadata
                    ));
        }
        // Flux.merge subscribes to all three sources at once, so the snapshot, live changes and
        // keepalives can interleave on the channel.
        Flux<Payload> All = Flux.fromIterable(ps);
        // Each keepalive tick, the first after 60 s, also runs the silence check and may start a
        // reconnect before emitting the keepalive message.
        Flux<Payload> keepalive = Flux.interval(Duration.ofSeconds(60)).map(aLong -> {
            if ((Calendar.getInstance().getTimeInMillis() - lastgotkeepalivemessage) > KEEPALIVEDANGER) {
                reconnect();
            }
            CompositeByteBuf metadata_ = encodeRoute("servertags/keepalive/"+jwt);
            return ByteBufPayload.create(
                    ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, "Keep alive"),
                    metadata_
            );
        });

        // Bridges observer callbacks into the channel. The observer is registered only when the
        // merged flux is subscribed, and disconnectsocket deregisters it.
        Flux<Payload> thendata = Flux.create((sink)-> {
            TagCloudProcessor.registerObserver(new OnTagCloudChangedObserver() {

            // Publishes a short message whenever a tag changes. A tag without an enabled cloud
            // configuration gets a throwaway TagCloud, with 5 decimal places for Float and Double.
            @Override
            public void TagCloudChanged(Tag tag) {
                if (tag.isSystem()) return;

                CompositeByteBuf metadata = null;
                //TagCloud - на выход
                TagCloud tagcloud = null;

                TagCloud curr_tagcloud = tag.getTagcloud();

                Payload tosend;
                if ((curr_tagcloud==null) || (!curr_tagcloud.isEnable())) {
                    tagcloud = new TagCloud();
                    if ((tag.getDatatype()==Value.DataType.Float) || (tag.getDatatype()==Value.DataType.Double)) tagcloud.setDecimalpos((byte) 5);

                } else {
                    tagcloud = curr_tagcloud;
                }

                metadata = encodeRoute("servertags/publish/"+jwt);

                //Все остальное
                tagcloud.setName(tag.getName());//Имя
                tagcloud.setDatetime(Calendar.getInstance().getTimeInMillis());
                if ((tag.getDatatype()==Value.DataType.String) || (tag.getDatatype()==Value.DataType.Array)) {
                    tagcloud.setTagvalue(tag.getValue().toString());
                } else {
                    tagcloud.setTagvalue(StringUtils.getStringFromDouble(tag.getValue().doubleValue(), tagcloud.getDecimalpos(), 0));
                }

                tosend = ByteBufPayload.create(
                        ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, tagcloud.toJsonShortMessage()),
                        metadata
                );
                sink.next(tosend);
            }

            // Events are forwarded only for tags with an enabled cloud configuration. The datetime
            // is set to -1 and the event text is carried in the value field, on the
            // servertags/event route.
            @Override
            public void EventCloudChanged(Tag tag, String message) {
                CompositeByteBuf metadata = null;
                //TagCloud - на выход
                TagCloud tagcloud = null;

                TagCloud curr_tagcloud = tag.getTagcloud();

                Payload tosend;
                if ((curr_tagcloud==null) || (!curr_tagcloud.isEnable())) {
                    return;
                } else {
                    tagcloud = curr_tagcloud;
                }

                metadata = encodeRoute("servertags/event/"+jwt);

                tagcloud.setName(tag.getName());//Имя
                tagcloud.setDatetime(-1);
                tagcloud.setTagvalue(message);

                tosend = ByteBufPayload.create(
                        ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, tagcloud.toJsonShortMessage()),
                        metadata
                );
                sink.next(tosend);
            }
        });
        });

        // The timestamp is reset just before the channel opens, so the first silence check
        // measures from now.
        lastgotkeepalivemessage= Calendar.getInstance().getTimeInMillis();

        Flux<Payload> result = Flux.merge(All,thendata, keepalive);

        // Incoming channel payloads are dispatched on the first route segment, and only keepalive
        // is handled. onErrorReturn turns an error into a final errorpayload element. doFinally
        // then runs on completion, error or cancel, marks the client disconnected, disposes the
        // socket and schedules a retry.
        socket.requestChannel(result).doOnNext(serverpayload -> {
            if (serverpayload.hasMetadata()) {
                List<String> routing = decodeRoute(serverpayload.sliceMetadata());
                if ((routing==null) || routing.size() < 1) return;

                String subject = routing.get(0);

                switch (subject) {
                    case "keepalive":
                        handleKeepAlive(serverpayload.getDataUtf8());
                        break;
                }
                serverpayload.release();
            }
        }).onErrorReturn(errorpayload).doOnError(error->{
        }).doFinally(finalcondition->{
            //Чистим клиента
            setConnected(false);
            disconnectsocket();
            reconnect();
        })
        .subscribe();
    }

    /**
     * Opens a request-stream through which the server pushes commands. Each command is dispatched
     * on the first segment of its route and released after its handler returns; unknown subjects
     * are only released. A stream error schedules a reconnect.
     */
    private void waitrequestfromcloud() {
        CompositeByteBuf metadata = encodeRoute("servertags/waitrequest/"+jwt);
        Payload requestpayload = ByteBufPayload.create(ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, "Waiting request"), metadata);

        socket.requestStream(requestpayload).doOnNext( serverpayload -> {
            if (serverpayload.hasMetadata()) {
                List<String> routing = decodeRoute(serverpayload.sliceMetadata());
                if ((routing==null) || routing.size()<1) return;

                String subject = routing.get(0);

                switch (subject) {
                    case "writetag":
                        handleWriteTag(serverpayload.getDataUtf8());
                        serverpayload.release();
                        break;
                    // getscreen and getscreentosave run the same handler and differ only in the
                    // reply route segment, screensdata or screentosave.
                    case "getscreen":
                        handleGetScreen(serverpayload.getDataUtf8(),"screensdata");
                        serverpayload.release();
                        break;
                    case "getscreensinfo":
                        handleGetScreensInfo(serverpayload.getDataUtf8());
                        serverpayload.release();
                        break;
                    case "historydata":
                        handleHistoryData(serverpayload.getDataUtf8());
                        serverpayload.release();
                        break;
                    case "historydatabase":
                        handleHistoryDatabase(serverpayload.getDataUtf8());
                        serverpayload.release();
                        break;
                    case "historydbtable":
                        handleHistoryDBTable(serverpayload.getDataUtf8());
                        serverpayload.release();
                        break;
                    case "eventsdata":
                        handleEventsData(serverpayload.getDataUtf8());
                        serverpayload.release();
                        break;
                    case "eventstable":
                        handleEventsTableRequest(serverpayload.getDataUtf8());
                        serverpayload.release();
                        break;
                    case "keepaliveerror":
                        handleKeepAliveError(serverpayload.getDataUtf8());
                        serverpayload.release();
                        break;
                    case "getscreentosave":
                        handleGetScreen(serverpayload.getDataUtf8(),"screentosave");
                        serverpayload.release();
                        break;
                    // A server-side disconnect stops the client completely, including retries and
                    // the keepalive checker.
                    case "disconnect":
                        handleDisconnect();
                        serverpayload.release();
                        break;
                    default:
                        serverpayload.release();
                }
            }
        }).doOnError(error->{
            reconnect();
        })
        .subscribe();
    }

    private void handleDisconnect() {
        disconnect();
    }

    /**
     * Looks up the requested window, falling back to the start screen and then to the first
     * window. The reply route always carries the requested name, so a missing screen named X is
     * answered with the start screen's JSON under X.
     */
    private void handleGetScreen(String shortmessage, String tosendscreen) {
        GetScreenRequest request = GetScreenRequest.getfromshortjson(shortmessage);
        if (request==null) return;

        Window window = MainActivity.getProject().getWindowByName(request.getScreenname());
        if (window==null) {
            window = MainActivity.getProject().getWindowByName(MainActivity.getProject().getStartscreen());
            if (window==null) window = MainActivity.getProject().getWindows().get(0);
        }

        if (window==null) return;

        CompositeByteBuf metadata = encodeRoute("serverscreens/"+tosendscreen+"/"+jwt+"/"+request.getScreenname());
        String answer_ = window.tojson();
        Payload ret = ByteBufPayload.create(
                ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, answer_),
                metadata
        );
        socket.fireAndForget(ret).subscribe();

    }

    /**
     * For each window the JSON is built only to measure it; ScreenInfo carries the window name and
     * that JSON string's length in characters. All entries go out on one request-channel, and
     * server replies on it are released without action.
     */
    private void handleGetScreensInfo(String dataUtf8) {
        List<Payload> pl = new ArrayList<>();
        for (Window window:MainActivity.getProject().getWindows()) {

            String answer_ = window.tojson();
            ScreenInfo screenInfo = new ScreenInfo(window.getName(),answer_.length());

            CompositeByteBuf metadata = encodeRoute("serverscreens/screensinfo/"+jwt);

            Payload ret = ByteBufPayload.create(
                    ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, screenInfo.toJsonMessage()),
                    metadata
            );
            pl.add(ret);
        }

        Flux<Payload> flux = Flux.fromIterable(pl);
        socket.requestChannel(flux).doOnNext( serverpayload -> {
            if (serverpayload.hasMetadata()) {
                List<String> routing = decodeRoute(serverpayload.sliceMetadata());
                if ((routing==null) || routing.size()<1) return;

                String subject = routing.get(0);
                switch (subject) {
                    case "screensinfo":
                        //Что то получили от сервера - не обращаем
                        break;
                }

                serverpayload.release();
            }
                }).subscribe();
    }

    /**
     * History for one tag over the requested time range is gathered by DatabaseUtils and sent back
     * as a JSON list. The TypeToken gives Gson the generic element type.
     */
    private void handleHistoryData(String dataUtf8) {
        HistoryDataRequest request = HistoryDataRequest.getfromjsonshort(dataUtf8);
        if (request==null) return;

        ArrayList<HistoryData> hd = DatabaseUtils.fillHistoryForCloud(request.getName(),request.getBegindate(),request.getEndate());

        //Ответ на запрос

        CompositeByteBuf metadata = encodeRoute("servertags/historydata/"+jwt+"/"+request.getName());
        String answer_ = new Gson().toJson(hd,  new TypeToken<List<HistoryData>>(){}.getType());
        Payload ret = ByteBufPayload.create(
                ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, answer_),
                metadata
        );
        socket.fireAndForget(ret).subscribe();

    }

    /**
     * Reads raw values for one tag from a history database table. The named recipe is cast to
     * HistoryDatabase. Nothing is sent when the database, the tag or its ingredient is missing,
     * when either date is 0, or when the database has no helper.
     */
    private void handleHistoryDatabase(String dataUtf8) {
        HistoryDataBaseRequest request = HistoryDataBaseRequest.getfromjsonshort(dataUtf8);
        if (request==null) return;

        HistoryDatabase db  = (HistoryDatabase)MainActivity.getProject().getRecipeByName(request.getHistorydbname());

        Tag tag = MainActivity.getProject().getTagByName(request.getName());
        if (db==null) return;
        if (tag==null) return;

        Ingredient ingredient = db.getIngredientbyTagname(tag.getName());
        if (ingredient==null) return;

        ArrayList<HistoryData> hd = new ArrayList<HistoryData>();
        if ((tag!=null) && (request.getBegindate()!=0) && (request.getEndate()!=0) && (db!=null) && (db.getDbhelper()!=null)) {
            // The bounds are inclusive: begin 1000 and end 2000 give "time>=1000 AND time<=2000".
            String where = "time>="+
                    Long.toString(request.getBegindate()) + " AND "+
                    "time<="+
                    Long.toString(request.getEndate());

            Cursor cursor = db.getDbhelper().getWritableDatabase().query(db.getTablename(), null, where, null, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int nametime = cursor.getColumnIndex("time");
                    // Each row becomes a HistoryData of the time column and the ingredient's
                    // column, read as a double.
                    int namevalue = cursor.getColumnIndex(ingredient.getDbname());

                    HistoryData dt =null;

                    do {
                        long time = cursor.getLong(nametime);
                        double value = cursor.getDouble(namevalue);
                        dt = new HistoryData(time,value);
                        hd.add(dt);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }

            //Отправка данных
            CompositeByteBuf metadata = encodeRoute("servertags/historydata/"+jwt+"/"+request.getName());
            String answer_ = new Gson().toJson(hd,  new TypeToken<List<HistoryData>>(){}.getType());
            Payload ret = ByteBufPayload.create(
                    ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, answer_),
                    metadata
            );
            socket.fireAndForget(ret).subscribe();
        }

    }
    /**
     * The time format arrives Base64 URL-encoded and is decoded with the platform default charset.
     * Rows are built by HistoryTableObjectView.fillTable for the requested range, order and type,
     * then serialized with Jackson; if serialization fails, an empty body is sent.
     */
    private void handleHistoryDBTable(String dataUtf8) {
        HistoryDBTableRequest request = HistoryDBTableRequest.getfromjsonshort(dataUtf8);
        if (request==null) return;

        String timeformat = request.getTimeformat();
        timeformat = new String(Base64.getUrlDecoder().decode(timeformat));

        //Ищем таблицу
        HistoryDatabase db  = (HistoryDatabase)MainActivity.getProject().getRecipeByName(request.getHistorydbname());

        if ((request.getBegindate()!=0) && (request.getEndate()!=0) && (db!=null) && (db.getDbhelper()!=null)) {
            Calendar begin = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            begin.setTimeInMillis(request.getBegindate());
            end.setTimeInMillis(request.getEndate());

            //Заполняем данные по таблице
            CopyOnWriteArrayList<HistoryRow> historytable = new CopyOnWriteArrayList<HistoryRow>();

            HistoryTableObjectView.fillTable(db.getDbhelper(), historytable, db, request.getDecimalpos(), begin, end, request.getOrderby(), request.getType(), timeformat);

            //И отсылаем в облако
            CompositeByteBuf metadata = encodeRoute("servertags/historydata/" + jwt + "/" + request.getHistorydbname());
            String answer_ = "";
            ObjectMapper oms = new ObjectMapper();
            try {
                answer_ = oms.writerWithDefaultPrettyPrinter().writeValueAsString(historytable);
            } catch (JsonProcessingException e) {
            }

            Payload ret = ByteBufPayload.create(
                    ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, answer_),
                    metadata
            );
            socket.fireAndForget(ret).subscribe();
        }
    }


    /**
     * Events are filtered by name, time range, priority range, active state and unacknowledged
     * flag, then returned as a JSON list on the eventsdata route.
     */
    private void handleEventsData(String dataUtf8) {
        EventsDataRequest request = EventsDataRequest.getfromjsonshort(dataUtf8);
        if (request==null) return;

        ArrayList<EventsData> ed = DatabaseUtils.fillEventsForCloud(
                MainActivity.getProject().getEventsdb(),
                request.getName(), request.getBegindate(), request.getEndate(),
                request.getBeginpriority(), request.getEndpriority(), request.isOnlyactivestate(), request.isUnack());

        //Ответ на запрос

        CompositeByteBuf metadata = encodeRoute("servertags/eventsdata/"+jwt+"/"+request.getName());
        String answer_ = new Gson().toJson(ed,  new TypeToken<List<EventsData>>(){}.getType());
        Payload ret = ByteBufPayload.create(
                ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, answer_),
                metadata
        );
        socket.fireAndForget(ret).subscribe();

    }
    /**
     * The time format and query arrive Base64 URL-encoded; decoding input that is not valid Base64
     * throws IllegalArgumentException. Boolean.parseBoolean yields false for anything but a
     * case-insensitive "true", including null. The reply goes to the eventsdata route for all,
     * with an empty body.
     */
    private void handleEventsTableRequest(String dataUtf8) {
        EventsTableRequest request = EventsTableRequest.getfromjsonshort(dataUtf8);
        if (request==null) return;

        String timeformat = request.getTimeformat();
        timeformat = new String(Base64.getUrlDecoder().decode(timeformat));

        String query = request.getQuery();
        query = new String(Base64.getUrlDecoder().decode(query));

        String onlyactive_ = request.getOnlyactive();
        boolean onlyactive = false;
        try {
             onlyactive = Boolean.parseBoolean(onlyactive_);
        } catch(NumberFormatException ex){
            onlyactive = false;
        }

        CompositeByteBuf metadata = encodeRoute("servertags/eventsdata/"+jwt+"/all");
        //Заглушка - что то запросили
        String answer_ = "";
        Payload ret = ByteBufPayload.create(
                ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, answer_),
                metadata
        );
        socket.fireAndForget(ret).subscribe();

    }
    /**
     * Only an OK status refreshes the timestamp. Other statuses leave it unchanged, so a later
     * silence check reconnects.
     */
    private void handleKeepAlive(String dataUtf8) {
        ResponseEntity entity = ResponseEntity.fromJson(dataUtf8);
        if (entity.getStatusCodeValue()==ResponseEntity.OK) {
            lastgotkeepalivemessage= Calendar.getInstance().getTimeInMillis();
        }
    }

    /**
     * The server reports a keepalive problem through the request stream; any status other than OK
     * triggers a reconnect.
     */
    private void handleKeepAliveError(String dataUtf8) {
        ResponseEntity entity = ResponseEntity.fromJson(dataUtf8);
        if (entity.getStatusCodeValue()==ResponseEntity.OK) return;

        reconnect();
    }

    /**
     * Unknown tag names are ignored; the value string is passed unchanged to the tag's cloud
     * write.
     */
    private void handleWriteTag(String dataUtf8) {
        WriteValueRequest request = WriteValueRequest.getfromjsonshort(dataUtf8);
        if (request==null) return;

        Tag tag = MainActivity.getProject().getTagByName(request.getName());
        if (tag==null) return;

        tag.writeValueFromCloud(request.getTagvalue());

    }

    /**
     * Schedules a single connect after retryCount × 10 s. Example: first failure waits 10 s, the
     * next 20 s, up to 200 s; when retryCount reaches 21 it is reset to 1 and nothing is
     * scheduled, leaving recovery to the next reconnect call. The reconnection flag blocks
     * overlapping schedules until the task runs.
     */
    private synchronized void reconnect() {
        if (!connect) return;
        if (reconnection) return;
        reconnection = true;
        //Удаляем preceduler переподключений...
        if (reconnectservice!=null) {
            reconnectservice.shutdown();
        }
        if (retryCount>20) {
            retryCount=1;
            reconnection = false;
            return;
        }
        //Вот оно - здесь переподключение!!!!
        reconnectservice = new ScheduledThreadPoolExecutor(1);
        reconnectservice.schedule(new Runnable() {

            @Override
            public synchronized void run() {
                // An attempt within 10 s of the previous one is dropped. The flag is cleared but
                // retryCount is not increased.
                if ((Calendar.getInstance().getTimeInMillis()-lastreconnectiontime)<10000) {
                    reconnection = false;
                    return;
                }
                lastreconnectiontime = Calendar.getInstance().getTimeInMillis();

                // The timestamp is refreshed before connecting, so the silence checks do not fire
                // again right after a retry.
                lastgotkeepalivemessage= Calendar.getInstance().getTimeInMillis();

                connect();
                reconnection = false;
                retryCount++;
            }
        }, retryCount*10000,TimeUnit.MILLISECONDS);



    }


    /**
     * Wraps one route string as a routing tag inside composite metadata marked with the RSocket
     * routing mime type. The returned buffer is passed into the payload that is created with it.
     */
    public static CompositeByteBuf encodeRoute(String route) {
        ByteBuf content = TaggingMetadataCodec.createTaggingContent(ByteBufAllocator.DEFAULT, Collections.singletonList(route));
        CompositeByteBuf metadata = ByteBufAllocator.DEFAULT.compositeBuffer();
        CompositeMetadataCodec.encodeAndAddMetadata(metadata, ByteBufAllocator.DEFAULT, WellKnownMimeType.MESSAGE_RSOCKET_ROUTING, content);
        return metadata;
    }

    /**
     * Scans composite metadata entries for the routing mime type, takes the first route tag and
     * splits it on "/". For example, "keepalive/x" becomes ["keepalive", "x"], and callers switch
     * on the first element. Returns null when there is no routing entry.
     */
    public static List<String> decodeRoute(ByteBuf metadata) {
        for (CompositeMetadata.Entry entry : new CompositeMetadata(metadata, false)) {
            if (entry.getMimeType().equals(WellKnownMimeType.MESSAGE_RSOCKET_ROUTING.getString())) {
                return Arrays.asList(new RoutingMetadata(entry.getContent()).iterator().next().split("/"));
            }
        }
        return null;
    }

    /**
     * Disposes the socket but keeps the reference, and deregisters the observer, which ends the
     * live tag source.
     */
    private void disconnectsocket() {
        //Закрываем сокет
        if (socket!=null) {
            socket.dispose();
        }

        TagCloudProcessor.deregisterObserver();
    }

    /**
     * Does nothing when disabled. Otherwise it clears the connect flag so later errors cause no
     * retries, stops live updates, asks the server to end the session, cancels the plan expiry
     * timer and shuts down both executors.
     */
    public void disconnect() {
        if (!isEnable()) return;

        connect = false;

        TagCloudProcessor.deregisterObserver();

            senddisconnectrequest();

            if (tariftimer!=null) tariftimer.cancel();

            //Удаляем preceduler переподключений если есть
            if (reconnectservice!=null) {
                reconnectservice.shutdown();
                reconnectservice = null;
            }

        if (keepaliveservice!=null) {
            keepaliveservice.shutdown();
            keepaliveservice = null;
        }
    }

    /**
     * Sends the token on serveruser/disconnect. The socket is disposed after the reply or after an
     * error; without a socket nothing is sent.
     */
    private void senddisconnectrequest() {
        CompositeByteBuf metadata = encodeRoute("serveruser/disconnect");

        if (socket==null) return;

        socket.requestResponse(ByteBufPayload.create(
                ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, new TokenRequest(jwt).tojson()),
                metadata
                        )).doOnNext(jsonresponse -> {

                    jsonresponse.release();

                    disconnectsocket();
        }).doOnError(error->{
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
    public boolean isEnable() {
        return enable;
    }
    public void setEnable(boolean enable) {
        this.enable = enable;
    }
    public boolean isConnected() {
        return connected;
    }
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

}
