package s2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Opens a socket and sends two opening telegrams, waiting up to about one second for a reply to
 * each.
 */
final class IsoConnector {

  // Erstelle Socket
  private Socket socket = new Socket();
  private LogWriter logger;
  private String host = "";
  private int port = 0;
  private int localPort = 0;
  private int timeout = 0;

  IsoConnector(String host, int port, int localPort, int timeout, LogWriter logger) {
    socket = new Socket();
    this.logger = logger;
    this.host = host;
    this.port = port;
    this.localPort = localPort;
    this.timeout = timeout;
  }

  /**
   * ISOConnect method
   * 
   * @return true if the connection is established
   */
  final boolean connect() {
    try {
      this.logger.log("ISO IP: " + this.host + " Port: " + this.port);
      // This constructor connects before it returns or throws, and binds to the getLocalHost
      // address and localPort.
      this.socket = new Socket(this.host, this.port,
          InetAddress.getLocalHost(), this.localPort);
      if (this.socket.isConnected()) {

        // Compose 1st telegram
        byte[] go = new byte[] { 0x11, (byte) 0xE0,
            0, 0, 0, 1, 0, (byte) 0xC1, 2, 6, 0, (byte) 0xC2, 2, 6, 2,
            (byte) 0xC0, 1, 9 };

        byte[] fixed_header = new byte[DataUtils.maxBufferSize];
        // The 18 fixed bytes go to offset 4, after the 4-byte length header.
        System.arraycopy(go, 0, fixed_header, 4, 18);

        // These overwrite the values copied from go[13] and go[14].
        fixed_header[17] = 6;
        fixed_header[18] = 0;
        // And add 4 byte tpkt (Number of bytes in packet in big-endian)
        fixed_header[0] = 3;
        fixed_header[1] = 0;
        fixed_header[2] = 0;
        // 22 is the 4 header bytes plus the 18 copied bytes, and exactly 22 bytes are sent.
        fixed_header[3] = 22;

        socket.getOutputStream().write(fixed_header, 0, 22);
        logger.log("Out", fixed_header, 0, 22, ProtocolLog.LogLevel.Basic);
       
        // The reply is read but never inspected; a missing one only leaves -1025 in a result that
        // is thrown away.
        readResponse(socket.getInputStream());

        // Compose second telegram
        byte[] client = { 0x03, 0x00, 0x00, (byte) 0xe6, 0x02, (byte) 0xF0,
            (byte) 0x80, 0x72, 0x01, 0x00, (byte) 0xD7, 0x31, 0x00, 0x00, 0x04,
            (byte) 0xCA, 0x00, 0x00, 0x00, 0x01, 0x00, 0x00, 0x01, 0x20, 0x36, 0x00,
            0x00, 0x01, 0x1D, 0x00, 0x04, 0x00, 0x00, 0x00, 0x00, 0x00, (byte) 0xA1, 0x00, 0x00,
            0x00, (byte) 0xD3, (byte) 0x82, 0x1F, 0x00, 0x00, (byte) 0xA3, (byte) 0x81, 0x69, 0x00, 0x15, 0x14,
            0x53, 0x65, 0x72, 0x76, 0x65, 0x72, 0x53, 0x65, 0x73, 0x73, 0x69, 0x6F, 0x6E };
        List<Byte> s7_asm = new ArrayList<Byte>();

        for (int i = 0; i < client.length; i++) {
          s7_asm.add(client[i]);
        }
        // Use a random number
        byte[] uuid = ("_" + Long.toHexString((long) (1048576 + Math.random() * 15728639))).getBytes();

        // The value lies between 0x100000 and 0xFFFFFE, so the hex text is always six digits and
        // the field is 7 bytes including the underscore.
        for (int i = 0; i < uuid.length; i++) {
          s7_asm.add(uuid[i]);
        }

        // Hardcoded stuff after the uuid
        byte[] devdesc = { (byte) 0xA3, (byte) 0x82, 0x21, 0x00, 0x15, 0x2C, 0x31, 0x3A, 0x3A, 0x3A, 0x36, 0x2E, 0x30,
            0x3A, 0x3A, 0x54, 0x43, 0x50, 0x2F, 0x49, 0x50, 0x20, 0x2D, 0x3E, 0x20 };
        for (int i = 0; i < devdesc.length; i++) {
          s7_asm.add(devdesc[i]);
        }

        // Need a string to hold the adapter name
        String adapName = "                      ";

        // The first interface that reports up is used; if none does, adapName keeps the last one
        // examined.
        for (NetworkInterface i : Collections.list(NetworkInterface.getNetworkInterfaces()))
        {
          adapName = padString(i.getDisplayName(), 22) + " ";
          adapName = adapName.substring(0, 22);
          if (i.isUp()) {
            break;
          }
        }

        // getBytes uses the platform default charset, so non-ASCII names can give more bytes than
        // characters.
        byte[] adapBytes = adapName.getBytes(); // 22 byte field

        for (int i = 0; i < adapBytes.length; i++) {
          s7_asm.add(adapBytes[i]);
        }

        // Intro to local host name
        byte[] localhstintro = { 0x2E, 0x2E, 0x2E, (byte) 0xA3, (byte) 0x82, 0x28, 0x00, 0x15,
            0x00, (byte) 0xA3, (byte) 0x82, 0x29, 0x00, 0x15, 0x00, (byte) 0xA3,
            (byte) 0x82, 0x2A, 0x00, 0x15, 0x18 };

        for (int i = 0; i < localhstintro.length; i++) {
          s7_asm.add(localhstintro[i]);
        }

        // localhost name Bytes:

        String hstname = InetAddress.getLocalHost().getHostName();

        hstname = padString(hstname, 16) + " ";
        hstname = hstname.substring(0, 16);

        String uuid2 = "_" + Long
            .toHexString((long) (10000000 + Math.random() * 89999999));
        hstname = hstname + uuid2;

        byte[] hstnameBytes = hstname.getBytes();

        for (int i = 0; i < hstnameBytes.length; i++) {
          s7_asm.add(hstnameBytes[i]);
        }

        // hstname end, w/type info following:
        byte[] hstnameend = { (byte) 0xA3, (byte) 0x82, 0x2B, 0x00, 0x04, 0x01, (byte) 0xA3, (byte) 0x82, 0x2C, 0x00, 0x12, 0x00,
            0x2D, (byte) 0xC6, (byte) 0xDE, (byte) 0xA3, (byte) 0x82, 0x2D, 0x00, 0x15, 0x00, (byte) 0xA1, 0x00, 0x00, 0x00, (byte) 0xD3,
            (byte) 0x81, 0x7F, 0x00, 0x00, (byte) 0xA3, (byte) 0x81, 0x69, 0x00, 0x15, 0x15, 0x53, 0x75,
            0x62, 0x73, 0x63, 0x72, 0x69, 0x70, 0x74, 0x69, 0x6F, 0x6E, 0x43, 0x6F,
            0x6E, 0x74, 0x61, 0x69, 0x6E, 0x65, 0x72, (byte) 0xA2, (byte) 0xA2, 0x00, 0x00, 0x00, 0x00, 0x72, 0x01,
            0x00, 0x00 };

        for (int i = 0; i < hstnameend.length; i++) {
          s7_asm.add(hstnameend[i]);
        }

        // The assembled telegram must fit into maxBufferSize bytes; otherwise the copy throws and
        // the exception is caught below.
        byte[] s7_2 = new byte[DataUtils.maxBufferSize];
        int asmpos = 0;

        for (byte b : s7_asm) {
          s7_2[asmpos] = b;
          asmpos++;
        }

        // Send 2nd telegram to PLC
        socket.getOutputStream().write(s7_2, 0, s7_asm.size());
        // Only the first 22 bytes reach the log, although s7_asm.size() bytes are sent.
        logger.log("Out", s7_2, 0, 22, ProtocolLog.LogLevel.Basic);
        readResponse(socket.getInputStream());
      }
    } catch (NullPointerException nullpointerExcpetion) {
      logger.log("Inner Exeption: " + nullpointerExcpetion.getMessage(), ProtocolLog.LogLevel.Basic);
      // A failure in either telegram is logged and ends the attempt with false.
      return false;
    } catch (IOException ioException) {
      logger.log("Inner Exeption: " + ioException.getMessage(), ProtocolLog.LogLevel.Basic);
      return false;
    } catch (Exception exception) {
      logger.log("Inner Exeption: " + exception.getMessage(), ProtocolLog.LogLevel.Basic);
      return false;
    } 

    // This is also reached when the socket never reported connected, in which case no telegram was
    // sent.
    if (!socket.isConnected()) {

      // Verbindung nicht hergestellt
      logger.log("FEHLER: Verbindung mit Host" + host + " Port " + port + " kann nicht hergestellt werden!",
          ProtocolLog.LogLevel.Basic);
      return false;

    }

    return socket.isConnected();
  }

  private static String padString(String asmPart, int length) {
    String padded = String.format("%1$#" + length + "s", asmPart);
    return padded;
  }

  /**
   * Send and receive methods
   * 
   * @param socket
   * @param done
   * @param length
   * @param flag
   * @return
   * @throws InterruptedException
   * @throws IOException
   */
  final AsyncReadState sendAndReceive(Socket socket, byte[] done, int length, boolean flag)
      throws InterruptedException, IOException {
    ReceiveResult receivingEndState;
    AsyncReadState sendingAndReceivingResult = new AsyncReadState();

    sendingAndReceivingResult.length = -125;
    // Always sends the first 74 bytes of done, so done must hold at least 74 bytes. writeBytes
    // returns 0 or throws.
    sendingAndReceivingResult.length = this.writeBytes(socket.getOutputStream(), done, 74);

    if (sendingAndReceivingResult.length == 0) {
      receivingEndState = this.readResponse(socket.getInputStream());

      // length now holds a status rather than a byte count: 0 means a reply arrived, and -1025
      // means none arrived in about one second or the read failed.
      sendingAndReceivingResult.length = receivingEndState.errorCode;
      sendingAndReceivingResult.buffer = receivingEndState.data;

      if (sendingAndReceivingResult.length != 0) {
        logger.log("FEHLER: " + sendingAndReceivingResult.length, ProtocolLog.LogLevel.Basic);
      }
    } else {
      logger.log("FEHLER: " + sendingAndReceivingResult.length, ProtocolLog.LogLevel.Basic);
    }

    return sendingAndReceivingResult;

  }

  /**
   * Returns 0 on success. A write failure is logged and rethrown, so no other value is ever
   * returned.
   */
  private int writeBytes(OutputStream network, byte[] value, int length) throws IOException {
    try {
      network.write(value, 0, length);
      logger.log("Out", value, 0, length, ProtocolLog.LogLevel.Basic);
    } catch (IOException ioException) {
      logger.log("Inner Exeption: " + ioException.getMessage(), ProtocolLog.LogLevel.Basic);
      throw ioException;
    }
    return 0;
  }

  /**
   * Polls available() every 5 ms for about 1000 ms and takes only the bytes present at the first
   * non-empty poll.
   */
  private ReceiveResult readResponse(InputStream s) throws InterruptedException {
    ReceiveResult receiveResult = new ReceiveResult();

    try {
      Stopwatch receiveWatch = new Stopwatch();

      receiveWatch.start();
      try {
        // waits up to one second for incoming data
        receive: {
          do {
            Thread.sleep(5);
            if (s.available() > 0) {
              // Sized to exactly what is available right now, replacing the initial full-size
              // buffer.
              receiveResult.data = new byte[s.available()];
              s.read(receiveResult.data, 0, receiveResult.data.length);
              logger.log("In", receiveResult.data, 0, 4, ProtocolLog.LogLevel.Basic);
              receiveResult.errorCode = 0;
              break receive;
            }
          } while (receiveWatch.elapsedMillis() <= 1000);
          // Reached only when time ran out before any data arrived.
          receiveResult.errorCode = -1025;
        }
      } finally {
        receiveWatch.stop();
      }

      // Bytes already waiting after the first read are read and dropped.
      if (s.available() > 0) {
        // discard remaining data
        byte[] rest = new byte[s.available()];
        s.read(rest, 0, rest.length);
      }
    } catch (IOException timeout) {
      // Stream errors are reported with the same code as a timeout.
      receiveResult.errorCode = -1025;
    }

    return receiveResult;

  }

  final Socket getSocket() {
    return this.socket;
  }

  final void close() {

    // Errors while closing are ignored, and a socket that is already closed is left alone.
    if (this.socket != null && !this.socket.isClosed()) {
      try {
        // Fehler schlucken
        this.socket.close();
      } catch (IOException ioException) {
      }
    }
  }
}
