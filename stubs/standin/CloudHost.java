// Plain stand-in: the cloud host (RSocket over TCP) on loopback, for tries and tests. It signs in
// the accounts given on the command line (free tariff; a wrong password is refused) and relays,
// per account, between a publishing runtime (TeslaCloud: "serveruser/..", "servertags/..") and
// reading runtimes (CloudServer: "clientuser/..", "usertags/.."): tag values go to the readers,
// writes and history/event requests go to the publisher and its answers back to the reader; a write
// also goes to the readers as the tag's new value.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.CompositeByteBuf;
import io.rsocket.Payload;
import io.rsocket.RSocket;
import io.rsocket.core.RSocketServer;
import io.rsocket.metadata.CompositeMetadata;
import io.rsocket.metadata.CompositeMetadataCodec;
import io.rsocket.metadata.RoutingMetadata;
import io.rsocket.metadata.TaggingMetadataCodec;
import io.rsocket.metadata.WellKnownMimeType;
import io.rsocket.transport.netty.server.CloseableChannel;
import io.rsocket.transport.netty.server.TcpServerTransport;
import io.rsocket.util.ByteBufPayload;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;
import reactor.core.publisher.FluxSink;
import reactor.core.publisher.Mono;
import reactor.core.publisher.MonoSink;

public class CloudHost {
    /** One account: the tag values its publisher sent, the publisher's request stream and the readers' tag streams. */
    static class Site {
        final Map<String, String> tags = new LinkedHashMap<>(); // name -> short message
        FluxSink<Payload> publisher;
        final List<FluxSink<Payload>> readers = new ArrayList<>();
        final Map<String, ArrayDeque<MonoSink<Payload>>> waiting = new HashMap<>(); // "historydata/name" -> reader requests
    }

    private final int port;
    private final Map<String, String> accounts = new HashMap<>();
    private final Map<String, Site> sites = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> account
    private CloseableChannel channel;

    public CloudHost(int port) {
        this.port = port;
    }

    /** java standin.CloudHost [PORT] USER:PASSWORD ... (port 7000 when left out) */
    public static void main(String[] args) throws Exception {
        int first = args.length > 0 && args[0].matches("\\d+") ? 1 : 0;
        CloudHost host = new CloudHost(first == 1 ? Integer.parseInt(args[0]) : 7000);
        for (int i = first; i < args.length; i++) {
            String[] a = args[i].split(":", 2);
            host.account(a[0], a[1]);
        }
        host.start();
        System.out.println("Cloud host on 127.0.0.1:" + host.port + ", accounts " + host.accounts.keySet());
        Thread.sleep(Long.MAX_VALUE);
    }

    public CloudHost account(String user, String password) {
        accounts.put(user, password);
        sites.put(user, new Site());
        return this;
    }

    public CloudHost start() {
        channel = RSocketServer.create((setup, sending) -> Mono.just(new Handler()))
                .bind(TcpServerTransport.create("127.0.0.1", port)).block();
        return this;
    }

    public void stop() {
        channel.dispose();
    }

    /** Whether the account's publishing runtime is signed in and waits for requests. */
    public boolean online(String account) {
        Site site;
        synchronized (this) {
            site = sites.get(account);
        }
        synchronized (site) {
            return site.publisher != null;
        }
    }

    static List<String> route(Payload p) {
        for (CompositeMetadata.Entry e : new CompositeMetadata(p.sliceMetadata(), false))
            if (WellKnownMimeType.MESSAGE_RSOCKET_ROUTING.getString().equals(e.getMimeType()))
                return new ArrayList<>(List.of(new RoutingMetadata(e.getContent()).iterator().next().split("/", -1)));
        return new ArrayList<>();
    }

    static Payload payload(String route, String data) {
        ByteBuf tags = TaggingMetadataCodec.createTaggingContent(ByteBufAllocator.DEFAULT, Collections.singletonList(route));
        CompositeByteBuf metadata = ByteBufAllocator.DEFAULT.compositeBuffer();
        CompositeMetadataCodec.encodeAndAddMetadata(metadata, ByteBufAllocator.DEFAULT, WellKnownMimeType.MESSAGE_RSOCKET_ROUTING, tags);
        return ByteBufPayload.create(ByteBufUtil.writeUtf8(ByteBufAllocator.DEFAULT, data), metadata);
    }

    static Payload data(String data) {
        return ByteBufPayload.create(data);
    }

    static String entity(int status, Object body) {
        JsonObject o = new JsonObject();
        o.add("body", new Gson().toJsonTree(body));
        o.addProperty("statusCodeValue", status);
        return o.toString();
    }

    private synchronized Site site(String token) {
        String account = tokens.get(token);
        return account == null ? null : sites.get(account);
    }

    /** The reader's request without its token, as the publisher reads it. */
    static String withoutToken(JsonObject request) {
        request.remove("token");
        return request.toString();
    }

    class Handler implements RSocket {
        @Override
        public Mono<Payload> requestResponse(Payload p) {
            List<String> r = route(p);
            JsonObject req = JsonParser.parseString(p.getDataUtf8()).getAsJsonObject();
            p.release();
            String what = String.join("/", r);
            if (what.equals("serveruser/signin") || what.equals("clientuser/signin")) {
                String user = req.has("username") ? req.get("username").getAsString() : null;
                String password = req.has("password") ? req.get("password").getAsString() : null;
                synchronized (CloudHost.this) {
                    if (user == null || password == null || !password.equals(accounts.get(user)))
                        return Mono.just(data(entity(401, Collections.singletonMap("message", "Bad credentials"))));
                    String token = UUID.randomUUID().toString();
                    tokens.put(token, user);
                    Map<String, Object> jwt = new LinkedHashMap<>();
                    jwt.put("accessToken", token);
                    jwt.put("tarif", "TARIF_FREE"); // no paid tariff here
                    jwt.put("enddate", 0L);
                    return Mono.just(data(entity(200, jwt)));
                }
            }
            String token = req.has("token") && !req.get("token").isJsonNull() ? req.get("token").getAsString() : null;
            Site site = site(token);
            if (what.equals("serveruser/disconnect") || what.equals("clientuser/logout")) {
                synchronized (CloudHost.this) {
                    tokens.remove(token);
                }
                if (site != null && what.startsWith("serveruser")) offline(site);
                return Mono.just(data(entity(200, null)));
            }
            if (what.equals("usertags/writetag")) {
                if (site == null) return Mono.just(data("-1"));
                synchronized (site) {
                    if (site.publisher == null) return Mono.just(data("0"));
                    site.publisher.next(payload("writetag", withoutToken(req)));
                    req.addProperty("datetime", System.currentTimeMillis());
                    site.tags.put(req.get("name").getAsString(), req.toString());
                    for (FluxSink<Payload> reader : site.readers) reader.next(data(req.toString()));
                }
                return Mono.just(data("1"));
            }
            if (what.equals("usertags/historydata") || what.equals("usertags/eventsdata")) {
                if (site == null) return Mono.error(new IllegalStateException("not signed in"));
                String kind = r.get(1), key = kind + "/" + req.get("name").getAsString();
                String ask = withoutToken(req);
                return Mono.<Payload>create(sink -> {
                    synchronized (site) {
                        if (site.publisher == null) {
                            sink.success(data("[]"));
                            return;
                        }
                        site.waiting.computeIfAbsent(key, k -> new ArrayDeque<>()).add(sink);
                        sink.onDispose(() -> {
                            synchronized (site) {
                                site.waiting.get(key).remove(sink);
                            }
                        });
                        site.publisher.next(payload(kind, ask));
                    }
                }).timeout(Duration.ofSeconds(20), Mono.fromSupplier(() -> data("[]")));
            }
            return Mono.error(new IllegalArgumentException("no route " + what));
        }

        @Override
        public Flux<Payload> requestStream(Payload p) {
            List<String> r = route(p);
            String text = p.getDataUtf8();
            p.release();
            if (r.size() > 2 && r.get(0).equals("servertags") && r.get(1).equals("waitrequest")) {
                Site site = site(r.get(2));
                if (site == null) return Flux.error(new IllegalStateException("not signed in"));
                return Flux.create(sink -> {
                    synchronized (site) {
                        site.publisher = sink;
                    }
                    sink.onDispose(() -> {
                        synchronized (site) {
                            if (site.publisher == sink) offline(site);
                        }
                    });
                });
            }
            if (String.join("/", r).equals("usertags/alltags")) {
                Site site = site(JsonParser.parseString(text).getAsJsonObject().get("token").getAsString());
                if (site == null) return Flux.error(new IllegalStateException("not signed in"));
                return Flux.create(sink -> {
                    synchronized (site) {
                        for (String tag : site.tags.values()) sink.next(data(tag));
                        site.readers.add(sink);
                    }
                    sink.onDispose(() -> {
                        synchronized (site) {
                            site.readers.remove(sink);
                        }
                    });
                });
            }
            return Flux.error(new IllegalArgumentException("no route " + r));
        }

        /** The publisher's tags: all of them first, then each change, events and keep-alives. */
        @Override
        public Flux<Payload> requestChannel(Publisher<Payload> payloads) {
            return Flux.from(payloads).concatMap(p -> {
                List<String> r = route(p);
                String text = p.getDataUtf8();
                p.release();
                Site site = r.size() > 2 ? site(r.get(2)) : null;
                if (site == null) return Flux.error(new IllegalStateException("not signed in"));
                if (r.get(1).equals("keepalive")) return Flux.just(payload("keepalive", entity(200, "Keep alive")));
                JsonObject tag = JsonParser.parseString(text).getAsJsonObject();
                String name = tag.has("name") ? tag.get("name").getAsString() : "";
                if (name.isEmpty()) return Flux.empty();
                JsonObject shortmessage = new JsonObject();
                shortmessage.add("name", tag.get("name"));
                shortmessage.add("tagvalue", tag.get("tagvalue"));
                shortmessage.add("datetime", tag.get("datetime"));
                synchronized (site) {
                    if (!r.get(1).equals("event")) site.tags.put(name, shortmessage.toString());
                    for (FluxSink<Payload> reader : site.readers) reader.next(data(shortmessage.toString()));
                }
                return Flux.empty();
            });
        }

        /** The publisher's answers to requests: "servertags/historydata|eventsdata/TOKEN/NAME". */
        @Override
        public Mono<Void> fireAndForget(Payload p) {
            List<String> r = route(p);
            String text = p.getDataUtf8();
            p.release();
            Site site = r.size() > 2 ? site(r.get(2)) : null;
            if (site == null || !r.get(0).equals("servertags")) return Mono.empty();
            synchronized (site) {
                ArrayDeque<MonoSink<Payload>> q = site.waiting.get(r.get(1) + "/" + (r.size() > 3 ? r.get(3) : ""));
                MonoSink<Payload> sink = q == null ? null : q.poll();
                if (sink != null) sink.success(data(text));
            }
            return Mono.empty();
        }
    }

    /** The publisher is gone: its readers get the empty-name message that tells them so. */
    private void offline(Site site) {
        synchronized (site) {
            site.publisher = null;
            for (FluxSink<Payload> reader : site.readers)
                reader.next(data("{\"name\":\"\",\"tagvalue\":\"\",\"datetime\":" + System.currentTimeMillis() + "}"));
        }
    }
}
