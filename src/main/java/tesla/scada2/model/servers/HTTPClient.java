/*
 * Keeps a polling session with one HTTP server, identified by name, and mirrors its tag values
 * into local Tag objects. connect() logs in with a form POST and stores the returned client id and
 * optional token. start() binds project tags to server tag names, loads current values once, then
 * runs publish() on a single-thread scheduler that returns changed values. Writes are sent at once
 * or queued per tag, and queued values go out before each poll. Repeated request failures mark the
 * session lost, clear tag values and start a timer that repeats disconnect, connect and start
 * until the session is back; connect() must succeed before start() or any request method does
 * anything.
 */
package tesla.scada2.model.servers;

import android.util.Base64;
import android.util.Log;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import cz.msebera.android.httpclient.HttpStatus;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.CloseableHttpResponse;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.config.RegistryBuilder;
import cz.msebera.android.httpclient.conn.socket.ConnectionSocketFactory;
import cz.msebera.android.httpclient.conn.socket.PlainConnectionSocketFactory;
import cz.msebera.android.httpclient.conn.ssl.SSLConnectionSocketFactory;
import cz.msebera.android.httpclient.impl.client.CloseableHttpClient;
import cz.msebera.android.httpclient.impl.client.HttpClientBuilder;
import cz.msebera.android.httpclient.impl.conn.PoolingHttpClientConnectionManager;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.ssl.SSLContextBuilder;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.HTTPPublishHandle;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.Tag;
import tesla.scada2.model.pointers.HTTPPointer;
import tesla.scada2.view.utils.Event;
import tesla.scada2.view.utils.HTTPEvent;
import tesla.scada2.view.utils.HistoryRow;
import tesla.scada2.view.utils.ProjectDialogs;

/**
 * One instance serves one server, found by name in the project; its fields are read and written
 * from the caller's thread, the polling executor, the reconnect timer thread and each write
 * thread.
 */
public class HTTPClient {
    private String uri;
    private String username;
    private String password;
    /**
     * Only a successful connect() sets this to true; connect(), disconnect() and connectionlost()
     * clear it, and nearly every request method returns early while it is false.
     */
    private boolean connected;//установка после авторизации на сервере
    private String servername;
    /**
     * Pending writes keyed by server tag name, so only the newest value per tag is kept;
     * CheckWrite() drains it before each poll.
     */
    private Map<String, String> writevalues;
    /**
     * Epoch milliseconds of the last write sent. It starts at 0, so the first write is never
     * throttled.
     */
    private long lastwritevaluestime;
    private ScheduledExecutorService executorservice;
    /**
     * Session id assigned by the server. It is sent back on every connect, is 0 before the first
     * one, and is reset to 0 only after a disconnect the server answers with 200.
     */
    private long clientid;
    /**
     * Cursor returned by each /publish response and echoed in the next request; it falls back to 0
     * when the server answers with anything but 200.
     */
    private long publishid;
    /**
     * Milliseconds between polls, never below 10000. Request timeouts are three times this value
     * and the reconnect period is ten times it.
     */
    private int pollinterval;
    /**
     * Consecutive failed requests. A successful poll or connect resets it, and
     * checklostconnection() compares it with the project limit.
     */
    private int connectionlostattempt;
    /**
     * Optional session token from /connect; when present, every later request carries it.
     */
    private String token;
    private CloseableHttpClient httpClient;
    /**
     * Minimum gap in milliseconds between direct writes; writes that come sooner are queued.
     */
    private static final long WRITEPERIOD=5000;
    /**
     * Server tag name mapped to every local Tag fed by it. Several local tags can share one server
     * name. fillTags() rebuilds it, and poll results are applied only to names found here.
     */
    public Map<String, ArrayList<Tag>> subscribetags;//теги на сервере после коннекта

    /**
     * Built once in the constructor and reused every time the HTTP client is rebuilt.
     */
    SSLContext sslContext;
    /**
     * Static, so it is shared by all instances: connects to different servers run one at a time.
     */
    private static final Object lock = new Object();

    /**
     * Copies the server settings and raises the poll interval to at least 10000 ms, so a
     * configured 2000 becomes 10000.
     */
    public HTTPClient(HTTPServer server){
        subscribetags=new ConcurrentHashMap<>();
        writevalues=new ConcurrentHashMap<>();
        setUri(server.getUri());
        setUsername(server.getUsername());
        setPassword(server.getPassword());
        pollinterval=server.getInterval();
        if(pollinterval<10000)
            pollinterval=10000;
        servername=server.getName();
        clientid=0;
        publishid=0;

        // If building the SSL context throws, the error is only logged and construction continues.
        try{
            sslContext = new SSLContextBuilder().build();
        } catch (KeyManagementException e) {
            Log.e("TeslaScada2Runtime",e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("TeslaScada2Runtime",e.toString());
        }
    }
    /**
     * Builds a pooled client whose connect, pool-lease and socket timeouts all equal three poll
     * intervals (10000 gives 30000 ms). The http scheme uses plain sockets and https uses the
     * shared SSL context.
     */
    private CloseableHttpClient httpclientbuild(){
        RequestConfig requestConfig = RequestConfig.custom()
                .setConnectTimeout(pollinterval*3)
                .setConnectionRequestTimeout(pollinterval*3)
                .setSocketTimeout(pollinterval*3).build();
        return HttpClientBuilder
                .create()
                .setSSLContext(sslContext)
                .setDefaultRequestConfig(requestConfig)
                .setConnectionManager(new PoolingHttpClientConnectionManager(RegistryBuilder
                        .<ConnectionSocketFactory>create().register("http", PlainConnectionSocketFactory.INSTANCE)
                        .register("https", new SSLConnectionSocketFactory(sslContext))
                        .build()))
                .build();
    }

    /**
     * Runs under the static lock. It clears the connected flag first, so any failure leaves the
     * client disconnected. It then closes the old client and builds a new one, so each login
     * starts with a fresh connection pool.
     */
    public boolean connect() {
        synchronized (lock){
            connected = false;
            if (httpClient != null) {
                try {
                    httpClient.close();
                } catch (IOException e) {
                    Log.e("TeslaScada2Runtime", e.toString());
                }
            }
            httpClient = httpclientbuild();
            HttpPost httppost = new HttpPost(uri + "/connect");
            List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            // Sends the previous session id, which is 0 on the first login, so the server can tie
            // this login to an earlier session.
            params.add(new BasicNameValuePair("clientid", Long.toString(clientid)));
            params.add(new BasicNameValuePair("username", username));
            //пароль конвертируем в base64 без заголовка и переноса строк
            if (password != null && !password.equals("")) {
                String encoded_password = Base64.encodeToString(password.getBytes(), Base64.NO_CLOSE | Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                params.add(new BasicNameValuePair("password", encoded_password));
            }
            else
                params.add(new BasicNameValuePair("password", password));

            try {
                httppost.setEntity(new UrlEncodedFormEntity(params));
            } catch (UnsupportedEncodingException e) {
                Log.e("TeslaScada2Runtime", e.toString());
            }

            // Success needs a 200 status and a clientid field in the JSON body; the token is
            // optional. Any exception, from the network or from parsing, returns false without
            // being logged.
            try (CloseableHttpResponse response = httpClient.execute(httppost)) {
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    String jsonresp = EntityUtils.toString(response.getEntity());
                    response.getEntity().getContent().close();
                    response.close();
                    //возвращен ответ в json
                    ObjectMapper mapper = new ObjectMapper();
                    //Получаем json
                    JsonNode rootNode = mapper.readTree(jsonresp);

                    //получаем номер соединения
                    JsonNode cnode = rootNode.get("clientid");
                    if (cnode != null) {
                        clientid = cnode.asLong();
                        connected = true;//если присоединили затираем признак потери соединения
                        connectionlostattempt = 0;//попытки переподключения на 0
                        cnode = rootNode.get("token");
                        if (cnode != null)
                            token = cnode.asText();
                        return true;
                    } else {
                        return false;//нет полученного идентификатора, неудача
                    }
                } else
                    return false;//код ответа не 200
            } catch (Exception e) {
                return false;
            } finally {
                // Hands the pooled connection back whatever the outcome.
                httppost.releaseConnection();
            }
        }
    }

    /**
     * With justclientstop true, it only tears down locally: polling stops, tags are nulled and the
     * client is closed, but the reconnect timer keeps running and the server is not told. With
     * false, it also stops the timer and posts /disconnect.
     */
    public void disconnect(boolean justclientstop) {//закрываем соединение с сервером
        connected=false;
        // shutdown() lets a poll that is already running finish but prevents any further runs.
        if (executorservice!=null)
            executorservice.shutdown();

        tagstonull();

        if (!justclientstop){
            // The timer is stopped before the server is told, so a pending reconnect cannot reopen
            // a session the caller chose to end.
            stopReconnectTimer();
            //закрываем сессию
            HttpPost httppost = new HttpPost(uri + "/disconnect");
            //список параметров
            List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            params.add(new BasicNameValuePair("clientid", Long.toString(clientid)));

            if (token != null)
                params.add(new BasicNameValuePair("token", token));

            try {
                httppost.setEntity(new UrlEncodedFormEntity(params));
            } catch (UnsupportedEncodingException e) {
                Log.e("TeslaScada2Runtime", e.toString());
            }

            try (CloseableHttpResponse response = httpClient.execute(httppost)) {
                // The id is cleared only when the server accepts the disconnect; otherwise the old
                // id is offered again on the next connect.
                if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK)
                    clientid=0;
                response.getEntity().getContent().close();
                response.close();
            } catch (Exception e) {
                Log.e("TeslaScada2Runtime",e.toString());
            }finally {
                httppost.releaseConnection();
            }
        }
        try {
            // The client is closed on both paths, including reconnect's local teardown, and
            // connect() then builds a new one.
            httpClient.close();
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
    }

    /**
     * Daemon timer that retries the connection; it is null whenever no retry cycle is running.
     */
    private Timer reconnecttimer=null;
    /**
     * Called once the failure limit is passed. The connected guard means only the first such call
     * in a session does the work. The server object is told to redraw, and the optional dialog is
     * posted to the UI thread because this runs on a background thread.
     */
    private void connectionlost(){//запрос данных прошел неудачно ставим признаки не соединения
        if (!connected) return;

        tagstonull();

        connected=false;
        Server srv=MainActivity.getProject().getServerByName(servername);
        if (srv!=null) srv.Changed();//обновим на экранах

        if (MainActivity.getProject().isShowServerEvents() && DisplayScreens.curractivity!=null)
            DisplayScreens.curractivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ProjectDialogs.ErrorMessage(DisplayScreens.curractivity, servername, DisplayScreens.curractivity.getString(R.string.cannectionlost));
                }
            });

        startReconnectTimer();
    }

    /**
     * Cancels any existing timer first, so only one retry cycle runs. The first attempt comes
     * after ten poll intervals and then repeats at that period, so 10000 gives one try every
     * 100000 ms.
     */
    private void startReconnectTimer(){//старт таймера переподключения
        Log.d("TeslaScada2Runtime","startReconnectTimer");
        if (reconnecttimer!=null) {
            reconnecttimer.cancel();
            reconnecttimer=null;
        }
        reconnecttimer=new Timer(true);
        reconnecttimer.scheduleAtFixedRate(new ReconnectTask(), pollinterval*10, pollinterval*10);
    }

    /**
     * Also called by reconnect() after a successful retry and by a full disconnect().
     */
    private void stopReconnectTimer(){//останавливаем таймер переподключения
        Log.d("TeslaScada2Runtime","stopReconnectTimer");
        if (reconnecttimer!=null) {
            reconnecttimer.cancel();//останавливаем таймер
            reconnecttimer=null;
        }
    }

    //Задание для переподключения через таймер для восстановления потерянной связи
    class ReconnectTask extends TimerTask {
        @Override
        public void run() {//пытаемся соединиться с сервером
            // Runs on the timer thread and skips the attempt if another path has already restored
            // the session.
            Log.d("TeslaScada2Runtime","ReconnectTask");
            if (!isConnected()){//если соединение ранее не установилось то продолжаем пытаться
                reconnect();
            }
        }
    }

    /**
     * The local-only teardown keeps the timer alive. If connect() fails, start() returns at once
     * and the timer tries again next period. Only a restored session stops the timer and shows the
     * notice.
     */
    private void reconnect(){//попытка восстановить неудавшееся ранее подключение
        Log.d("TeslaScada2Runtime",servername+": reconnect");
        disconnect(true);
        connect();
        start();//получим тэги на сервере
        if (isConnected()){
            stopReconnectTimer();
            if (MainActivity.getProject().isShowServerEvents() && DisplayScreens.curractivity!=null)
                DisplayScreens.curractivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProjectDialogs.InfoMessage(DisplayScreens.curractivity, servername, DisplayScreens.curractivity.getString(R.string.cannectionrestored));
                    }
                });
        }
    }

    /**
     * Does nothing unless connected. It binds tags, posts /alltags with only the token (no client
     * id), and applies the returned name-to-value object to bound tags, skipping unknown names.
     * Failures in this step are ignored and polling starts anyway.
     */
    public void start() {//запускаем обмен данными с сервером
        if (!isConnected()) return;//нет соединения завершаем работу
        //ищем теги подключения к этому серверу
        fillTags();
        //получим все теги на сервере
        HttpPost httppost = new HttpPost(uri+"/alltags");
        if (httpClient==null)
            httpClient=httpclientbuild();
        //добавляем токен если он есть
        if (token!=null){
            List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            params.add(new BasicNameValuePair("token", token));
            try{
                httppost.setEntity(new UrlEncodedFormEntity(params));
            } catch (UnsupportedEncodingException e) {

            }
        }
        try (CloseableHttpResponse response = httpClient.execute(httppost)) {
            if (response.getStatusLine().getStatusCode()==HttpStatus.SC_OK) {
                String jsonresp = EntityUtils.toString(response.getEntity());
                //возвращены тэги
                ObjectMapper mapper = new ObjectMapper();
                //Получаем тэги
                Map<String, String> map = mapper.readValue(jsonresp, new TypeReference<HashMap<String, String>>(){});
                // Server names with no local binding are skipped, so the server may return more
                // tags than the project uses.
                for(String key:map.keySet()){
                    if (subscribetags.get(key)==null) continue;
                    for(Tag t:subscribetags.get(key))
                        t.setValue(map.get(key), false);
                }
            }
            response.getEntity().getContent().close();
            response.close();
        } catch (Exception e) {
        }finally {
            httppost.releaseConnection();
        }
        //ждем заданное время и обмениваемся данными с сервером
        if (executorservice!=null)
            executorservice.shutdown();

        // Any earlier executor has just been shut down, so only one poll loop runs. The first poll
        // runs at once and then every interval. With a single thread, a slow poll (up to the 30 s
        // timeout at the minimum interval) delays the next one instead of running alongside it.
        executorservice=new ScheduledThreadPoolExecutor(1);
        executorservice.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                publish();
            }
        }, 0, pollinterval, TimeUnit.MILLISECONDS);
    }

    /**
     * Loops over a copy of the values collection, so a fillTags() running at the same time cannot
     * disturb the outer loop.
     */
    private void tagstonull(){
        for (ArrayList<Tag> arr:new ArrayList<>(subscribetags.values())){
            for(Tag t:arr)
                t.setValue(null, false);
        }
    }

    /**
     * Runs on the polling thread. Queued writes go out first, and then /publish is asked for
     * changes since the stored publishid. The publishid in the reply is saved before the tags are
     * applied, so the next request resumes from it.
     */
    private void publish(){
        if (!isConnected()) return;//нет соединения завершаем работу
        //проверка записи в server
        CheckWrite();
        //выполняем запрос получаем список измененых тегов
        if (httpClient==null)
            httpClient=httpclientbuild();
        HttpPost httppost = new HttpPost(uri+"/publish");
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("clientid", Long.toString(clientid)));
        params.add(new BasicNameValuePair("publishid", Long.toString(publishid)));
        //добавляем токен если он есть
        if (token!=null)
            params.add(new BasicNameValuePair("token", token));

        try {
            httppost.setEntity(new UrlEncodedFormEntity(params));
        } catch (UnsupportedEncodingException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }

        try (CloseableHttpResponse response = httpClient.execute(httppost)) {
            if (response.getStatusLine().getStatusCode()==HttpStatus.SC_OK) {
                String jsonresp = EntityUtils.toString(response.getEntity());
                //возвращены тэги
                ObjectMapper mapper = new ObjectMapper();
                //Получаем тэги
                HTTPPublishHandle publishtags = mapper.readValue(jsonresp, HTTPPublishHandle.class);
                publishid = publishtags.getPublishid();
                //подписанные теги
                Map<String, String> subtags = publishtags.getSubscribetags();
                // An empty change set still counts as a successful poll. The early return skips
                // the explicit close, but try-with-resources still closes the response.
                if (subtags == null || subtags.isEmpty()) {//нет подписанных тегов
                    connectionlostattempt=0;
                    return;
                }
                for (String tagname : subtags.keySet()) {
                    if (subscribetags.get(tagname) == null) continue;
                    //ставим всем тегам текущие значения
                    for (Tag tag : subscribetags.get(tagname)) {
                        tag.setValue(subtags.get(tagname), false);
                    }
                }
            } else {
                // A non-200 answer resets the cursor but is not counted as a failure, and the
                // attempt counter is still reset below.
                publishid = 0;//если сервер ответил кодом не 200 сбрасываем publishid
            }
            response.getEntity().getContent().close();
            response.close();
            connectionlostattempt=0;

        } catch (Exception e) {
            Log.e("TeslaScada2Runtime", e.toString());
            // Only exceptions, such as timeouts, refused connections or unreadable JSON, count
            // toward the failure limit.
            checklostconnection();
        }finally {
            httppost.releaseConnection();
        }
    }

    /**
     * Locked on the instance because polls, write threads and history calls can fail at the same
     * time. The test is strictly greater-than: with a limit of 3, the fourth consecutive failure
     * calls connectionlost() and the counter starts again from 0.
     */
    private void checklostconnection(){
        synchronized (this) {
            connectionlostattempt++;
            if (connectionlostattempt>MainActivity.getProject().getMaxattempts()){
                connectionlost();
                connectionlostattempt=0;
            }
        }
    }

    /**
     * Fetches archived values for a tag with an input pointer and replaces the tag's history list
     * with them. It returns false when disconnected, on a non-200 answer (not counted as a
     * failure) or on an exception (counted). numberofrows is sent in Double form, so 100 becomes
     * "100.0".
     */
    public boolean HistoryRead(Tag tag, long begin, long end, double numberofrows){
        if (tag==null||tag.getInputHTTPPointer()==null)
            return false;
        if (!isConnected()) return false;//нет соединения завершаем работу
        if (httpClient==null)
            httpClient=httpclientbuild();
        HttpPost httppost = new HttpPost(uri+"/historyread");
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("tagname", tag.getInputHTTPPointer().PointerToString()));
        params.add(new BasicNameValuePair("begin", Long.toString(begin))); //начало интервала времени за который выводить архив
        params.add(new BasicNameValuePair("end", Long.toString(end))); //конец интервала времени за который выводить архив
        params.add(new BasicNameValuePair("numberofrows", Double.toString(numberofrows)));
        //добавляем токен если он есть
        if (token!=null)
            params.add(new BasicNameValuePair("token", token));
        try {
            httppost.setEntity(new UrlEncodedFormEntity(params));
        } catch (UnsupportedEncodingException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
        try (CloseableHttpResponse response = httpClient.execute(httppost)) {
            if (response.getStatusLine().getStatusCode()==HttpStatus.SC_OK) {
                String jsonresp = EntityUtils.toString(response.getEntity());
                ObjectMapper mapper = new ObjectMapper();
                Map<String, String> historymap = mapper.readValue(jsonresp, new TypeReference<HashMap<String, String>>(){});
                //сортируем
                Map<String, String> historytreemap=new TreeMap<String, String>(historymap);
                // The list is cleared before it is filled, so a value that fails to parse partway
                // through leaves only the entries before it, and the method returns false.
                tag.getHistoryvalues(true).clear();
                for (String ts : historytreemap.keySet()){
                    double value= Double.parseDouble(historymap.get(ts));
                    long time = Long.parseLong(ts);
                    tag.getHistoryvalues(true).add(new HistoryValue(value,time));
                }
            } else {
                return false;
            }
            response.getEntity().getContent().close();
            response.close();
            return true;
        } catch (Exception e) {
            Log.e("TeslaScada2Runtime", e.toString());
            checklostconnection();
            return false;
        }finally {
            httppost.releaseConnection();
        }
    }

    /**
     * Same flow as HistoryRead(), but it posts to /historydbread and adds the name of the history
     * database to the request.
     */
    public boolean HistoryReadDB(String historyname, Tag tag, long begin, long end, double numberofrows){
        if (tag==null||tag.getInputHTTPPointer()==null)
            return false;
        if (!isConnected()) return false;//нет соединения завершаем работу
        if (httpClient==null)
            httpClient=httpclientbuild();
        HttpPost httppost = new HttpPost(uri+"/historydbread");
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

        params.add(new BasicNameValuePair("historydbname", historyname));
        params.add(new BasicNameValuePair("tagname", tag.getInputHTTPPointer().PointerToString()));
        params.add(new BasicNameValuePair("begin", Long.toString(begin))); //начало интервала времени за который выводить архив
        params.add(new BasicNameValuePair("end", Long.toString(end))); //конец интервала времени за который выводить архив
        params.add(new BasicNameValuePair("numberofrows", Double.toString(numberofrows)));

        //добавляем токен если он есть
        if (token!=null)
            params.add(new BasicNameValuePair("token", token));
        try {
            httppost.setEntity(new UrlEncodedFormEntity(params));
        } catch (UnsupportedEncodingException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
        try (CloseableHttpResponse response = httpClient.execute(httppost)) {
            if (response.getStatusLine().getStatusCode()==HttpStatus.SC_OK) {
                String jsonresp = EntityUtils.toString(response.getEntity());
                ObjectMapper mapper = new ObjectMapper();
                Map<String, String> historymap = mapper.readValue(jsonresp, new TypeReference<HashMap<String, String>>(){});
                //сортируем
                Map<String, String> historytreemap=new TreeMap<String, String>(historymap);
                // As in HistoryRead(), the list is cleared first, and a parse error leaves it
                // partly filled.
                tag.getHistoryvalues(true).clear();
                for (String ts : historytreemap.keySet()){
                    double value= Double.parseDouble(historymap.get(ts));
                    long time = Long.parseLong(ts);
                    tag.getHistoryvalues(true).add(new HistoryValue(value,time));
                }
            } else {
                return false;
            }
            response.getEntity().getContent().close();
            response.close();
            return true;
        } catch (Exception e) {
            Log.e("TeslaScada2Runtime", e.toString());
            checklostconnection();
            return false;
        }finally {
            httppost.releaseConnection();
        }
    }

    /**
     * Returns the rows of a history table, or null when disconnected, on a non-200 answer or on an
     * exception (only the exception counts as a failure). format must be non-null, because it is
     * encoded before the try block and an exception there would reach the caller.
     */
    public CopyOnWriteArrayList<HistoryRow> HistoryReadTableDB(String historydbname, int decimalpos, long begin, long end,byte orderby, byte gmt, String format){
        if (!isConnected()) return null;//нет соединения завершаем работу
        if (httpClient==null)
            httpClient=httpclientbuild();
        HttpPost httppost = new HttpPost(uri+"/historytabledbread");
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("historydbname", historydbname));
        params.add(new BasicNameValuePair("decimalpos", Integer.toString(decimalpos)));
        params.add(new BasicNameValuePair("begin", Long.toString(begin))); //начало интервала времени за который выводить архив
        params.add(new BasicNameValuePair("end", Long.toString(end))); //конец интервала времени за который выводить архив
        params.add(new BasicNameValuePair("orderby", Byte.toString(orderby)));
        // The byte named gmt travels under the form field "type".
        params.add(new BasicNameValuePair("type", Byte.toString(gmt)));
        // The time format goes as URL-safe Base64 of its UTF-8 bytes, with no padding or line
        // breaks, which keeps pattern characters out of the form encoding.
        params.add(new BasicNameValuePair("timeformat",Base64.encodeToString(format.getBytes(StandardCharsets.UTF_8),Base64.URL_SAFE|Base64.NO_WRAP|Base64.NO_PADDING)));//Формат времени
        //добавляем токен если он есть
        if (token!=null)
            params.add(new BasicNameValuePair("token", token));
        try {
            httppost.setEntity(new UrlEncodedFormEntity(params));
        } catch (UnsupportedEncodingException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
        try (CloseableHttpResponse response = httpClient.execute(httppost)) {
            if (response.getStatusLine().getStatusCode()==HttpStatus.SC_OK) {
                String jsonresp = EntityUtils.toString(response.getEntity());
                //строки истории
                ObjectMapper mapper = new ObjectMapper();
                List<HistoryRow> rows = mapper.readValue(jsonresp, new TypeReference<List<HistoryRow>>(){});
                response.getEntity().getContent().close();
                response.close();
                //добавляем
                CopyOnWriteArrayList<HistoryRow> historyrows=new CopyOnWriteArrayList<>();
                for (HistoryRow row:rows){
                    historyrows.add(row);
                }
                return historyrows;
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.e("TeslaScada2Runtime", e.toString());
            checklostconnection();
            return null;
        }finally {
            httppost.releaseConnection();
        }
    }

    /**
     * Returns the event table, or null when disconnected, on a non-200 answer or on an exception.
     * Both format and query must be non-null and are sent Base64-encoded like the history time
     * format.
     */
    public CopyOnWriteArrayList<Event> EventsReadTableDB(String format, String query, boolean onlyactive){
        if (!isConnected()) return null;//нет соединения завершаем работу
        if (httpClient==null)
            httpClient=httpclientbuild();
        HttpPost httppost = new HttpPost(uri+"/eventstabledbread");
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("timeformat",Base64.encodeToString(format.getBytes(StandardCharsets.UTF_8),Base64.URL_SAFE|Base64.NO_WRAP|Base64.NO_PADDING)));
        params.add(new BasicNameValuePair("query",Base64.encodeToString(query.getBytes(StandardCharsets.UTF_8),Base64.URL_SAFE|Base64.NO_WRAP|Base64.NO_PADDING)));
        params.add(new BasicNameValuePair("onlyactive", Boolean.toString(onlyactive)));
        //добавляем токен если он есть
        if (token!=null)
            params.add(new BasicNameValuePair("token", token));
        try {
            httppost.setEntity(new UrlEncodedFormEntity(params));
        } catch (UnsupportedEncodingException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
        try (CloseableHttpResponse response = httpClient.execute(httppost)) {
            if (response.getStatusLine().getStatusCode()==HttpStatus.SC_OK) {
                String jsonresp = EntityUtils.toString(response.getEntity());
                //события
                ObjectMapper mapper = new ObjectMapper();
                List<HTTPEvent> httpevents = mapper.readValue(jsonresp, new TypeReference<List<HTTPEvent>>(){});
                response.getEntity().getContent().close();
                response.close();
                //добавляем
                CopyOnWriteArrayList<Event> events=new CopyOnWriteArrayList<>();
                // The same pattern sent to the server is used to parse the time strings it
                // returns.
                SimpleDateFormat sdf = new SimpleDateFormat(format);//формат времени
                for (HTTPEvent httpevent:httpevents){
                    long longtime = 0;
                    long longacktime = 0;
                    try {
                        Date time = sdf.parse(httpevent.getTime());
                        Date acktime = sdf.parse(httpevent.getAcktime());
                        // Both times are assigned only after both parses succeed, so if either
                        // string fails to parse, both times stay 0 for that event and the loop
                        // goes on.
                        longtime = time != null ? time.getTime() : 0;
                        longacktime = acktime != null ?acktime.getTime() : 0;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The acknowledged flag becomes 1 or 0.
                    Event event = new Event(httpevent.getId(), httpevent.getName(), longtime, httpevent.getType(), httpevent.getPriority(), httpevent.getMessage(), httpevent.getValue(), httpevent.getAck() ? 1:0, longacktime);
                    events.add(event);
                }
                return events;
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.e("TeslaScada2Runtime", e.toString());
            checklostconnection();
            return null;
        }finally {
            httppost.releaseConnection();
        }
    }

    /**
     * Always returns true when connected, even if the value is only queued; the send itself
     * happens on its own thread. Example: a write sent at t=0 makes a write at t=3000 wait in the
     * queue (gap 3000 ≤ 5000), and a write at t=6000 flushes the queue and is sent at once.
     */
    public boolean WriteValue(String tagname, String value) {//запись на сервер
        if (!isConnected()) return false;//нет соединения завершаем работу
        //проверяем последнее время записи, если прошло менее WRITEPERIOD то кладем в очередь, иначе пишем на сервер
        Long newdatetime = Calendar.getInstance().getTimeInMillis();
        long diff = newdatetime - lastwritevaluestime;
        if (diff>WRITEPERIOD){//если прошло время неактивности проверяем очередь отправки и пишем на сервер
            CheckWrite();
            WriteValueToHTTPServer(tagname,value);
            return true;
        }else{//кидаем в очередь
            if (writevalues.containsKey(tagname)){
                writevalues.remove(tagname);
            }
            //значение тега
            writevalues.put(tagname,value);
            return true;
        }
    }

    /**
     * Sends each queued entry on its own thread. The two-argument remove deletes an entry only if
     * it still holds the value just sent, so a newer value queued meanwhile stays for the next
     * flush.
     */
    private void CheckWrite(){
        if (writevalues.isEmpty())
            return;
        for(String tagname:writevalues.keySet()){
            String value = writevalues.get(tagname);
            if (value==null) {
                writevalues.remove(tagname);
                continue;
            }
            WriteValueToHTTPServer(tagname, value);
            writevalues.remove(tagname, value);
        }
    }

    /**
     * The time is stamped before the thread starts, so the throttle counts from the start of the
     * send. Each write gets its own thread, and nothing orders one write against another.
     */
    private void WriteValueToHTTPServer(String tagname, String value) {
        if (!isConnected()) return;//нет соединения завершаем работу
        lastwritevaluestime = Calendar.getInstance().getTimeInMillis();
        WriteThread writethread = new WriteThread(tagname, value, uri);
        writethread.start();
    }

    /**
     * The uri is captured when the thread is created; the token and HTTP client are read from the
     * outer instance when it runs.
     */
    class WriteThread extends Thread{
        String tagname;
        String value;
        String uri;
        public WriteThread(String tagname, String value, String uri){
            this.uri=uri;
            this.tagname=tagname;
            this.value=value;
        }
        @Override
        public void run() {
            if (httpClient==null)
                httpClient=httpclientbuild();
            HttpPost httppost = new HttpPost(uri+"/write");
            List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            params.add(new BasicNameValuePair("tagname", tagname));
            params.add(new BasicNameValuePair("value",value));

            //добавляем токен если он есть
            if (token!=null){
                params.add(new BasicNameValuePair("token",token));
                //добавляем время записи
                Long datetime = Calendar.getInstance().getTimeInMillis();
                params.add(new BasicNameValuePair("datetime",Long.toString(datetime)));
            }
            try {
                httppost.setEntity(new UrlEncodedFormEntity(params));
            } catch (UnsupportedEncodingException e) {

            }
            // The status code is not checked, so a rejected write is not reported; only an
            // exception counts toward the failure limit.
            try (CloseableHttpResponse response = httpClient.execute(httppost)) {
                if (response.getStatusLine().getStatusCode()==HttpStatus.SC_OK) {
                }
                response.getEntity().getContent().close();
                response.close();
            } catch (Exception e) {
                checklostconnection();
            }finally {
                httppost.releaseConnection();
            }
        }
    }

    /**
     * Clears and rebuilds the binding map from the project tag list. A tag whose input server is
     * this one gets its input pointer decoded, its value set to null and its entry added under the
     * pointer's tag name. A tag whose output server is this one gets an output pointer only when
     * its output differs or its access mode is 2.
     */
    protected void fillTags(){//разбираем где тэг на чтение, где на запись
        Tag tag;
        HTTPPointer prototype = new HTTPPointer();//образец, через который создаются новые указатели
        if (subscribetags!=null)
            subscribetags.clear();
        for(int i = 0; i< MainActivity.getProject().getTags().size(); i++) {
            tag = MainActivity.getProject().getTags().get(i);//данный тэг
            // && binds tighter than ||, so the test reads "input server matches OR output server
            // matches".
            if ((tag.getPvinputserver() != null) && (tag.getPvinputserver().equals(servername)) ||
                    (tag.getPvoutputserver() != null) && (tag.getPvoutputserver().equals(servername))) {//если либо источник этого сервера либо цель этого сервера заполняем
                if (tag.getPvinputserver() != null && tag.getPvinputserver().equals(servername)) {//если источник чтения - этот сервер то парсим его опцию
                    if (tag.getPvinputsource() != null && !tag.getPvinputsource().equals("")){
                        HTTPPointer point = (HTTPPointer) prototype.create();
                        try {
                            // The result of decodePointer is ignored on the input side; only an
                            // exception keeps the tag out of the map, and that exception is
                            // logged.
                            point.decodePointer(tag.getPvinputsource());//парсим тэг
                            tag.setInputpointer(point);//ставим указатель на вход
                            tag.setValue(null, false);//значение не определено
                            if (subscribetags.containsKey(point.getTagname())){//тэг уже есть
                                subscribetags.get(point.getTagname()).add(tag);//добавляем данный тэг по указателю
                            }else {//иначе добавляем тэг хранящий список по указателю
                                ArrayList<Tag> inputlist = new ArrayList<Tag>();
                                inputlist.add(tag);
                                subscribetags.put(point.getTagname(),inputlist);//добавляем в список
                            }
                        } catch (Exception e) {
                            Log.e("TeslaScada2Runtime",e.toString());
                        }
                    }
                }
                if (tag.isOutputdiffers() || tag.getAccessmode()==2) {//если выход отличается то парсим выход если режим запись или чтение запись
                    if (tag.getPvoutputserver() != null && tag.getPvoutputserver().equals(servername)) {//если запись для этого сервера
                        if (tag.getPvoutputsource() != null && !tag.getPvoutputsource().equals("")) {
                            HTTPPointer point = (HTTPPointer) prototype.create();
                            try {
                                // On the output side the pointer is set only when decoding returns
                                // true.
                                if(point.decodePointer(tag.getPvoutputsource())) {//парсим тэг доступа
                                    tag.setOutputpointer(point);
                                }
                            } catch (Exception e) {
                                Log.e("TeslaScada2Runtime",e.toString());
                            }
                        }
                    }
                }
            }
        }
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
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

    public boolean isConnected() {
        return connected;
    }

    /**
     * Changes only the flag: no request is sent, and neither timer nor polling is started or
     * stopped.
     */
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

}
