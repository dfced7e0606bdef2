// Plain stand-in: the licence web service that Settings' activation dialog (LicenseAdapter) posts
// to, on loopback, for tries and tests. It ALWAYS refuses: every request is answered with
// {"success":0}, which the app reads as "licence not found". It issues no licence and no key.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class LicenceServer {
    private final HttpServer server;

    public LicenceServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ex -> {
            ex.getRequestBody().readAllBytes();
            System.out.println("LicenceServer: refused " + ex.getRequestURI().getPath());
            byte[] out = "{\"success\":0,\"message\":\"No license found\"}".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** java standin.LicenceServer PORT */
    public static void main(String[] args) throws Exception {
        LicenceServer s = new LicenceServer(Integer.parseInt(args[0]));
        System.out.println("Licence server (always refuses) on http://127.0.0.1:" + s.getPort());
    }
}
