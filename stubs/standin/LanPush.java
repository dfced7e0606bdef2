// Plain stand-in: the project editor's side of the LAN project push, for tries and tests. It asks
// the runtime at HOST for its name (UDP 8888), hands over the file name (UDP 8889) and sends the
// file over TCP 4444, as the runtime's receiver (MainActivity.UDPClient) expects.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class LanPush {
    /** java standin.LanPush HOST FILE */
    public static void main(String[] args) throws Exception {
        System.out.println("Pushed to " + push(args[0], new File(args[1])));
    }

    /** Pushes the file and returns the name the runtime gave. */
    public static String push(String host, File file) throws Exception {
        InetAddress address = InetAddress.getByName(host);
        try (DatagramSocket ds = new DatagramSocket()) {
            ds.setSoTimeout(1000);
            // the runtime opens its 8889 socket only after it answered on 8888, so each step is retried until answered
            String name = ask(ds, address, 8888, "TESLASCADA2IDE");
            if (!name.startsWith("NAME:")) throw new IOException("no runtime at " + host + ": " + name);
            if (!ask(ds, address, 8889, "START").equals("GETFILENAME")) throw new IOException("the runtime did not ask for the file name");
            if (!ask(ds, address, 8889, "FILENAME " + file.getName()).equals("GETDATA")) throw new IOException("the runtime did not ask for the data");
            for (int i = 0; ; i++) {
                try (Socket s = new Socket(address, 4444); OutputStream os = s.getOutputStream()) {
                    os.write(Files.readAllBytes(file.toPath()));
                    return name.substring(5);
                } catch (IOException e) {
                    if (i > 50) throw e; // its server socket is not open yet
                    Thread.sleep(100);
                }
            }
        }
    }

    public static String ask(DatagramSocket ds, InetAddress address, int port, String message) throws Exception {
        byte[] data = message.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; ; i++) {
            ds.send(new DatagramPacket(data, data.length, address, port));
            DatagramPacket reply = new DatagramPacket(new byte[150], 150);
            try {
                String answer;
                do { // a late second answer to a resent name request is not this step's answer
                    ds.receive(reply);
                    answer = new String(reply.getData(), 0, reply.getLength(), StandardCharsets.UTF_8).trim();
                } while (port != 8888 && answer.startsWith("NAME:"));
                return answer;
            } catch (SocketTimeoutException e) {
                if (i > 10) throw e;
            }
        }
    }
}
