// Plain stand-in: a network camera streaming MJPEG (HTTP multipart/x-mixed-replace) on loopback,
// for tries and tests of the video object. Every path answers with the stream; each frame is a
// solid-colour JPEG made here, the colour stepping through red, green and blue.
package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

public class MjpegCamera {
    private static final Color[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};
    private final int port;
    private final long period;
    private volatile ServerSocket server;

    public MjpegCamera(int port, long period) {
        this.port = port;
        this.period = period;
    }

    /** java standin.MjpegCamera PORT [FRAME_MS] */
    public static void main(String[] args) throws Exception {
        MjpegCamera camera = new MjpegCamera(Integer.parseInt(args[0]), args.length > 1 ? Long.parseLong(args[1]) : 500);
        camera.start();
        System.out.println("MJPEG camera on http://127.0.0.1:" + camera.getPort() + "/video");
        Thread.sleep(Long.MAX_VALUE);
    }

    public void start() throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    new Thread(() -> stream(s), "MjpegCamera client").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "MjpegCamera");
        t.setDaemon(true);
        t.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
    }

    static byte[] frame(Color color) throws IOException {
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 320, 240);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    private void stream(Socket s) {
        try (Socket socket = s; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            int c, last = 0, lines = 0; // read the request up to its empty line
            while (lines < 2 && (c = in.read()) != -1) {
                if (c == '\n') lines = last == '\n' ? 2 : 1;
                else if (c != '\r') lines = 0;
                if (c != '\r') last = c;
            }
            out.write(("HTTP/1.0 200 OK\r\nCache-Control: no-cache\r\nConnection: close\r\n"
                    + "Content-Type: multipart/x-mixed-replace; boundary=frame\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            for (int i = 0; !server.isClosed(); i++) {
                byte[] jpeg = frame(COLORS[i % COLORS.length]);
                out.write(("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpeg.length + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(jpeg);
                out.write("\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                Thread.sleep(period);
            }
        } catch (IOException | InterruptedException e) {
            // the client went away or the camera stopped
        }
    }
}
