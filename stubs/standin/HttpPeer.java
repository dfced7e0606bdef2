// Plain stand-in: the JSON API of another installation of this runtime (the HTTP peer that
// HTTPClient talks to) on loopback, for tries and tests. Tags, their history, a history table
// (one row of all tag values per change) and events (one per change) live in memory.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpPeer {
    private final Map<String, String> values = new LinkedHashMap<>();
    private final Map<String, Long> changed = new LinkedHashMap<>();
    private final Map<String, TreeMap<Long, Double>> history = new LinkedHashMap<>();
    private final List<Object[]> table = new ArrayList<>(); // {time, Map tag->value}
    private final List<Map<String, Object>> events = new ArrayList<>();
    private final String user, password;
    private final List<String> tokens = new ArrayList<>();
    private long sequence, clients;
    private final int port;
    private HttpServer server;

    /** user null: any user name and password are taken. */
    public HttpPeer(int port, String user, String password) {
        this.port = port;
        this.user = user;
        this.password = password;
    }

    /** java standin.HttpPeer PORT [USER:PASSWORD] [TAG=VALUE[,VALUE...] ...]: several values are the last minutes' history, one a minute. */
    public static void main(String[] args) throws Exception {
        String[] account = args.length > 1 && !args[1].contains("=") ? args[1].split(":", 2) : null;
        HttpPeer peer = new HttpPeer(Integer.parseInt(args[0]), account == null ? null : account[0], account == null ? null : account[1]);
        long now = System.currentTimeMillis();
        for (int i = account == null ? 1 : 2; i < args.length; i++) {
            String[] s = args[i].split("=", 2);
            String[] v = s[1].split(",");
            for (int j = 0; j < v.length; j++) peer.set(s[0], v[j], now - (v.length - 1 - j) * 60000L);
        }
        peer.start();
        System.out.println("HTTP peer on http://127.0.0.1:" + peer.getPort());
        Thread.sleep(Long.MAX_VALUE);
    }

    public synchronized HttpPeer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Sets a tag as if its value changed at the time: the change is published, kept in history and logged as an event. */
    public synchronized void set(String tag, String value, long time) {
        values.put(tag, value);
        changed.put(tag, ++sequence);
        try {
            history.computeIfAbsent(tag, k -> new TreeMap<>()).put(time, Double.parseDouble(value));
        } catch (NumberFormatException e) {
            // text values have no history
        }
        Map<String, String> row = new LinkedHashMap<>(values);
        table.add(new Object[] {time, row});
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", (long) events.size() + 1);
        e.put("name", tag);
        e.put("time", time);
        e.put("type", "Set value");
        e.put("priority", 0);
        e.put("message", tag + " = " + value);
        e.put("value", value);
        events.add(e);
    }

    public synchronized String get(String tag) {
        return values.get(tag);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            p.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : null);
        }
        Object answer = null;
        int status = 200;
        synchronized (this) {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/connect")) answer = connect(p);
            else if (!tokens.isEmpty() && !tokens.contains(p.get("token"))) status = 403;
            else answer = answer(path, p);
            if (answer == null && status == 200) status = path.equals("/connect") ? 401 : 404;
        }
        byte[] out = (answer == null ? "" : answer instanceof String ? (String) answer : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object connect(Map<String, String> p) {
        String pw = p.get("password") == null ? "" : new String(Base64.getUrlDecoder().decode(p.get("password")), StandardCharsets.UTF_8);
        if (user != null && (!user.equals(p.get("username")) || !password.equals(pw))) return null;
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("clientid", ++clients);
        r.put("token", token);
        return r;
    }

    private Object answer(String path, Map<String, String> p) {
        switch (path) {
            case "/alltags":
                return values;
            case "/publish": { // the tags changed since the publish id the client last got
                long since = Long.parseLong(p.get("publishid"));
                Map<String, String> tags = new LinkedHashMap<>();
                for (Map.Entry<String, Long> e : changed.entrySet())
                    if (e.getValue() > since) tags.put(e.getKey(), values.get(e.getKey()));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("publishid", sequence);
                r.put("subscribetags", tags);
                return r;
            }
            case "/write": {
                String tag = p.get("tagname");
                if (!values.containsKey(tag)) return null;
                set(tag, p.get("value"), System.currentTimeMillis());
                return "OK";
            }
            case "/historyread":
            case "/historydbread": { // the samples of the period, thinned to at most numberofrows
                TreeMap<Long, Double> h = history.get(p.get("tagname"));
                Map<String, String> r = new LinkedHashMap<>();
                if (h == null) return r;
                Map<Long, Double> period = h.subMap(Long.parseLong(p.get("begin")), true, Long.parseLong(p.get("end")), true);
                int step = Math.max(1, (int) Math.ceil(period.size() / Math.max(1, Double.parseDouble(p.get("numberofrows")))));
                int i = 0;
                for (Map.Entry<Long, Double> e : period.entrySet())
                    if (i++ % step == 0) r.put(Long.toString(e.getKey()), Double.toString(e.getValue()));
                return r;
            }
            case "/historytabledbread": { // rows like the runtime's history tables: date, time and one column a tag
                long begin = Long.parseLong(p.get("begin")), end = Long.parseLong(p.get("end"));
                int decimals = Integer.parseInt(p.get("decimalpos"));
                SimpleDateFormat date = p.get("type").equals("1") ? new SimpleDateFormat(decode(p.get("timeformat"))) : new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (int i = 0; i < table.size(); i++) {
                    long t = (Long) table.get(i)[0];
                    if (t < begin || t > end) continue;
                    Map<String, String> cols = new LinkedHashMap<>();
                    for (Map.Entry<?, ?> c : ((Map<?, ?>) table.get(i)[1]).entrySet()) {
                        try {
                            cols.put((String) c.getKey(), String.format(Locale.ENGLISH, "%." + decimals + "f", Double.parseDouble((String) c.getValue())));
                        } catch (NumberFormatException e) {
                            cols.put((String) c.getKey(), (String) c.getValue());
                        }
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", i + 1);
                    row.put("date", date.format(new Date(t)));
                    row.put("time", time.format(new Date(t)));
                    row.put("ingredients", cols);
                    if (p.get("orderby").equals("1")) rows.add(0, row);
                    else rows.add(row);
                }
                return rows;
            }
            case "/eventstabledbread": { // the events matching the query's time and priority bounds
                SimpleDateFormat f = new SimpleDateFormat(decode(p.get("timeformat")));
                Matcher m = Pattern.compile("(time|priority)(>=|<=)(-?\\d+)").matcher(decode(p.get("query")));
                List<String[]> bounds = new ArrayList<>();
                while (m.find()) bounds.add(new String[] {m.group(1), m.group(2), m.group(3)});
                List<Map<String, Object>> r = new ArrayList<>();
                for (Map<String, Object> e : events) {
                    boolean in = true;
                    for (String[] b : bounds) {
                        long v = ((Number) e.get(b[0])).longValue(), lim = Long.parseLong(b[2]);
                        in &= b[1].equals(">=") ? v >= lim : v <= lim;
                    }
                    if (!in) continue;
                    Map<String, Object> out = new LinkedHashMap<>(e);
                    out.put("time", f.format(new Date((Long) e.get("time"))));
                    out.put("ack", false);
                    out.put("acktime", f.format(new Date(0)));
                    r.add(out);
                }
                return r;
            }
            case "/disconnect":
                return "OK";
            default:
                return null;
        }
    }

    private static String decode(String base64) {
        return new String(Base64.getUrlDecoder().decode(base64), StandardCharsets.UTF_8);
    }
}
