package s2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

final class TcpConnector {

	// Erstelle Socket
	private Socket socket = new Socket();
	private LogWriter logger;
	private String host = "";
	private int port = 0;
	private int localPort = 0;
	private int timeout = 0;

	TcpConnector(String host, int port, int localPort, int timeout, LogWriter logger) {
		socket = new Socket();
		this.logger = logger;
		this.host = host;
		this.port = port;
		this.localPort = localPort;
		this.timeout = timeout;
	}

	/**
	 * Connect method
	 * 
	 * @return true if the connection is established
	 */
	final boolean connect() {
		// Binding before connecting pins the local port, and port 0 lets the system choose one. A
		// failure in either step is logged and gives false.
		try {
			// Feste lokale Portnummer
			socket.bind(new InetSocketAddress(this.localPort));

			// Verbinde auf Host
			socket.connect(new InetSocketAddress(host, port), this.timeout);

		} catch (Exception exception) {
			// Exception beim Erstellen des TCP-Sockets
			logger.log("Inner Exeption: " + exception.getMessage(), ProtocolLog.LogLevel.Basic);
			return false;
		}
		
		// Socket.connect either completes or throws, so at this point this is a second check
		// before success is reported.
		if (!socket.isConnected()) {

			// Verbindung nicht hergestellt
			logger.log("FEHLER: Verbindung mit Host" + host + " Port " + port + " kann nicht hergestellt werden!",
					ProtocolLog.LogLevel.Basic);
			return false;

		}
		return socket.isConnected();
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
