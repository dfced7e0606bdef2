// Plain stand-in: an Odoo server's XML-RPC API on loopback, for tries and tests. /xmlrpc/2/common
// answers version and authenticate; /xmlrpc/2/object answers execute_kw with fields_get, search,
// read, search_read, search_count, write and one button function (sale.order action_confirm). Two
// models live in memory: res.partner and sale.order (a many2one to res.partner, a selection, float,
// integer, boolean, date and datetime fields). Values go through aXMLRPC's own serializer.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import de.timroes.axmlrpc.XMLRPCClient;
import de.timroes.axmlrpc.serializer.SerializerHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OdooServer {
    static final int UID = 2;
    private final String db, user, password;
    private final Map<String, Map<String, Map<String, Object>>> fields = new LinkedHashMap<>();
    private final Map<String, TreeMap<Integer, Map<String, Object>>> records = new LinkedHashMap<>();
    private final HttpServer server;

    public OdooServer(int port, String db, String user, String password) throws IOException {
        this.db = db;
        this.user = user;
        this.password = password;
        model("res.partner", "id:integer", "name:char");
        add("res.partner", 1, "name", "Acme Corp");
        add("res.partner", 2, "name", "Globex");
        model("sale.order", "id:integer", "name:char", "partner_id:many2one:res.partner", "state:selection", "amount_total:float",
                "quantity:integer", "invoiced:boolean", "date_order:datetime", "commitment_date:date");
        fields.get("sale.order").get("state").put("selection", new Object[] {new Object[] {"draft", "Quotation"},
                new Object[] {"sale", "Sales Order"}, new Object[] {"done", "Locked"}, new Object[] {"cancel", "Cancelled"}});
        add("sale.order", 1, "name", "SO001", "partner_id", 1, "state", "draft", "amount_total", 120.5, "quantity", 3, "invoiced", false,
                "date_order", "2024-05-01 08:30:00", "commitment_date", "2024-05-10");
        add("sale.order", 2, "name", "SO002", "partner_id", 2, "state", "sale", "amount_total", 980.0, "quantity", 10, "invoiced", true,
                "date_order", "2024-05-02 14:00:00", "commitment_date", "2024-05-20");
        add("sale.order", 3, "name", "SO003", "partner_id", 1, "state", "draft", "amount_total", 45.0, "quantity", 1, "invoiced", false,
                "date_order", "2024-05-03 09:15:00", "commitment_date", "2024-05-12");
        SerializerHandler.initialize(XMLRPCClient.FLAGS_NIL);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/xmlrpc/2/", this::handle);
        server.start();
    }

    /** java standin.OdooServer PORT [DATABASE USER PASSWORD]  (default odoo admin admin) */
    public static void main(String[] args) throws Exception {
        OdooServer s = args.length > 3 ? new OdooServer(Integer.parseInt(args[0]), args[1], args[2], args[3])
                : new OdooServer(Integer.parseInt(args[0]), "odoo", "admin", "admin");
        System.out.println("Odoo XML-RPC stand-in on http://127.0.0.1:" + s.getPort() + " database " + s.db + " user " + s.user);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void model(String model, String... spec) {
        Map<String, Map<String, Object>> m = new LinkedHashMap<>();
        for (String f : spec) {
            String[] p = f.split(":");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("type", p[1]);
            d.put("string", p[0]);
            if (p.length > 2) d.put("relation", p[2]);
            m.put(p[0], d);
        }
        fields.put(model, m);
        records.put(model, new TreeMap<>());
    }

    private void add(String model, int id, Object... values) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", id);
        for (int i = 0; i < values.length; i += 2) r.put((String) values[i], values[i + 1]);
        records.get(model).put(id, r);
    }

    private void handle(HttpExchange ex) throws IOException {
        String answer;
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(ex.getRequestBody());
            String method = doc.getElementsByTagName("methodName").item(0).getTextContent().trim();
            NodeList params = doc.getElementsByTagName("param");
            List<Object> args = new ArrayList<>();
            for (int i = 0; i < params.getLength(); i++) args.add(SerializerHandler.getDefault().deserialize(child(params.item(i))));
            Object result;
            synchronized (this) {
                result = call(ex.getRequestURI().getPath(), method, args.toArray());
            }
            answer = "<params><param><value>" + SerializerHandler.getDefault().serialize(result) + "</value></param></params>";
        } catch (Exception e) {
            Map<String, Object> fault = new LinkedHashMap<>();
            fault.put("faultCode", 1);
            fault.put("faultString", String.valueOf(e.getMessage()));
            try {
                answer = "<fault><value>" + SerializerHandler.getDefault().serialize(fault) + "</value></fault>";
            } catch (Exception e2) {
                throw new IOException(e2);
            }
        }
        byte[] out = ("<?xml version=\"1.0\"?><methodResponse>" + answer + "</methodResponse>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Element child(Node n) {
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element) return (Element) c;
        throw new IllegalArgumentException("empty " + n.getNodeName());
    }

    private Object call(String path, String method, Object[] a) {
        if (path.endsWith("/common") && method.equals("version")) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("server_version", "16.0");
            v.put("protocol_version", 1);
            return v;
        }
        if (path.endsWith("/common") && method.equals("authenticate"))
            return db.equals(a[0]) && user.equals(a[1]) && password.equals(a[2]) ? (Object) UID : Boolean.FALSE;
        if (!path.endsWith("/object") || !method.equals("execute_kw")) throw new IllegalArgumentException("Method not found: " + method);
        if (!db.equals(a[0]) || !Integer.valueOf(UID).equals(a[1]) || !password.equals(a[2])) throw new IllegalArgumentException("Access Denied");
        String model = (String) a[3], fn = (String) a[4];
        Object[] args = (Object[]) a[5];
        @SuppressWarnings("unchecked")
        Map<String, Object> kw = a.length > 6 ? (Map<String, Object>) a[6] : new LinkedHashMap<>();
        if (!records.containsKey(model)) throw new IllegalArgumentException("Object " + model + " doesn't exist");
        switch (fn) {
            case "fields_get": return fields.get(model);
            case "search": return search(model, (Object[]) args[0], kw).stream().map(r -> r.get("id")).toArray();
            case "search_count": return search(model, (Object[]) args[0], kw).size();
            case "search_read": return read(model, search(model, (Object[]) args[0], kw), (Object[]) kw.get("fields"));
            case "read": {
                List<Map<String, Object>> rs = new ArrayList<>();
                for (Object id : ids(args[0])) rs.add(record(model, id));
                return read(model, rs, (Object[]) kw.get("fields"));
            }
            case "write": {
                @SuppressWarnings("unchecked")
                Map<String, Object> vals = (Map<String, Object>) args[1];
                for (Object id : ids(args[0])) record(model, id);
                for (Object id : ids(args[0]))
                    for (Map.Entry<String, Object> v : vals.entrySet()) record(model, id).put(v.getKey(), convert(model, v.getKey(), v.getValue()));
                return true;
            }
            case "action_confirm":
                if (model.equals("sale.order")) {
                    for (Object id : ids(args[0])) record(model, id).put("state", "sale");
                    return true;
                }
            default:
                throw new IllegalArgumentException("The method '" + fn + "' does not exist on the model '" + model + "'");
        }
    }

    /** The records a call is for: one id or a list of ids. */
    private static Object[] ids(Object arg) {
        return arg instanceof Object[] ? (Object[]) arg : new Object[] {arg};
    }

    private Map<String, Object> record(String model, Object id) {
        Map<String, Object> r = records.get(model).get(id);
        if (r == null) throw new IllegalArgumentException("Record " + model + "(" + id + ") does not exist");
        return r;
    }

    /** Takes a written value in the field's type, as the ORM does; a wrong value is refused. */
    private Object convert(String model, String field, Object v) {
        Map<String, Object> d = fields.get(model).get(field);
        if (d == null || field.equals("id")) throw new IllegalArgumentException("Invalid field '" + field + "' on model '" + model + "'");
        if (Boolean.FALSE.equals(v) && !d.get("type").equals("boolean")) return null;
        switch ((String) d.get("type")) {
            case "integer": case "many2one": return v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(v.toString().trim());
            case "float": return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(v.toString().trim());
            case "boolean": return v instanceof Boolean ? v : Boolean.parseBoolean(v.toString());
            case "selection":
                for (Object o : (Object[]) d.get("selection"))
                    if (((Object[]) o)[0].equals(v)) return v;
                throw new IllegalArgumentException("Wrong value for " + model + "." + field + ": '" + v + "'");
            default: return v.toString();
        }
    }

    private List<Map<String, Object>> search(String model, Object[] domain, Map<String, Object> kw) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : records.get(model).values()) {
            int[] pos = {0};
            boolean match = true;
            while (pos[0] < domain.length) match &= matches(domain, pos, r);
            if (match) found.add(r);
        }
        if (kw.get("order") != null) {
            String[] o = kw.get("order").toString().trim().split("\\s+");
            Comparator<Map<String, Object>> c = (x, y) -> compare(x.get(o[0]), y.get(o[0]));
            found.sort(o.length > 1 && o[1].equalsIgnoreCase("desc") ? c.reversed() : c);
        }
        int offset = kw.get("offset") == null ? 0 : (Integer) kw.get("offset");
        int limit = kw.get("limit") == null || (Integer) kw.get("limit") == 0 ? found.size() : (Integer) kw.get("limit");
        return new ArrayList<>(found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size())));
    }

    /** Evaluates the domain part at pos (prefix notation: "|", "&", "!" or a term) and moves pos past it. */
    private boolean matches(Object[] domain, int[] pos, Map<String, Object> r) {
        Object t = domain[pos[0]++];
        if ("|".equals(t) || "&".equals(t)) {
            boolean x = matches(domain, pos, r), y = matches(domain, pos, r);
            return "|".equals(t) ? x || y : x && y;
        }
        if ("!".equals(t)) return !matches(domain, pos, r);
        Object[] term = (Object[]) t;
        Object v = r.get(term[0]), e = term[2];
        String op = (String) term[1];
        switch (op) {
            case "=": return equal(v, e);
            case "!=": case "<>": return !equal(v, e);
            case "<": return v != null && compare(v, e) < 0;
            case "<=": return v != null && compare(v, e) <= 0;
            case ">": return v != null && compare(v, e) > 0;
            case ">=": return v != null && compare(v, e) >= 0;
            case "like": return v != null && v.toString().contains(e.toString());
            case "not like": return v == null || !v.toString().contains(e.toString());
            case "ilike": return v != null && v.toString().toLowerCase().contains(e.toString().toLowerCase());
            case "not ilike": return v == null || !v.toString().toLowerCase().contains(e.toString().toLowerCase());
            case "in": case "not in": {
                boolean in = false;
                for (Object x : e instanceof Object[] ? (Object[]) e : new Object[] {e}) in |= equal(v, x);
                return in == op.equals("in");
            }
            default: throw new IllegalArgumentException("Invalid operator " + op);
        }
    }

    private static Double number(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return o == null ? null : Double.valueOf(o.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean equal(Object v, Object e) {
        if (v == null) return e == null || Boolean.FALSE.equals(e);
        return compare(v, e) == 0;
    }

    private static int compare(Object v, Object e) {
        Double a = number(v), b = number(e);
        if (a != null && b != null && !(v instanceof Boolean)) return Double.compare(a, b);
        return String.valueOf(v).compareTo(String.valueOf(e));
    }

    private Object[] read(String model, List<Map<String, Object>> rs, Object[] names) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rs) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", r.get("id"));
            for (String f : names == null || names.length == 0 ? fields.get(model).keySet() : Arrays.asList(Arrays.copyOf(names, names.length, String[].class))) {
                Map<String, Object> d = fields.get(model).get(f);
                if (d == null) throw new IllegalArgumentException("Invalid field '" + f + "' on model '" + model + "'");
                Object v = r.get(f);
                if (v != null && d.get("type").equals("many2one")) v = new Object[] {v, record((String) d.get("relation"), v).get("name")};
                row.put(f, v == null ? Boolean.FALSE : v);
            }
            out.add(row);
        }
        return out.toArray();
    }
}
