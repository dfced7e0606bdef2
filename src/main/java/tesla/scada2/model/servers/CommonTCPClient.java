/*
 * Keeps one TCP socket to a host and port, and pushes each chunk that a background
 * InputStreamListener delivers into a byte queue, which callers drain with read or readarray.
 * write sends bytes straight to the socket. init opens the connection only when keepAlive is set,
 * retrying with growing pauses, and destroy closes the socket and stops the listener.
 */
package tesla.scada2.model.servers;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

import modbus.tesla2.serv.protocol.sero.messaging.DataConsumer;
import modbus.tesla2.serv.protocol.sero.messaging.InputStreamListener;
import modbus.tesla2.serv.protocol.sero.util.queue.ByteQueue;

public class CommonTCPClient implements DataConsumer {
	private final static int RETRY_PAUSE_START = 50, RETRY_PAUSE_MAX = 1000;
	private final ByteQueue dataBuffer = new ByteQueue();
	private InputStreamListener listener;
	private String host;
	private int port;
	private final boolean keepAlive;

	public CommonTCPClient(String host, int port, boolean keepAlive) {
		this.host = host;
		this.port = port;
		this.keepAlive = keepAlive;
	}

	public synchronized boolean init() {
		try {
			if (keepAlive) {
				openConnection();
			}
			return true;
		} catch (Exception e) {
			Log.e("TeslaScada2Runtime", e.toString());
		}
		return false;
	}

	public synchronized void destroy() {
		closeConnection();
	}

	private Socket socket;

	protected InputStream in;
	protected OutputStream out;

	/**
	 * Makes up to four connect attempts: tryCount goes 0, 1, 2, 3, and the fourth failure rethrows
	 * its IOException. The pauses between attempts are 50, 100 and 200 ms, doubling each time.
	 */
	private void openConnection() throws IOException {
		// Closing first stops any earlier listener before a new one starts feeding the shared
		// buffer.
		closeConnection();
		int retryTime = RETRY_PAUSE_START; // wait time before retry, msec
		int tryCount = 0; // number of failed connection tries
		while (true) {
			try {
				socket = new Socket();
				socket.setSoTimeout(1000);
				SocketAddress socketAddress = new InetSocketAddress(host, port);
				socket.connect(socketAddress, 1000);
				in = socket.getInputStream();
				out = socket.getOutputStream();
				// The listener gets this client as its DataConsumer, so received bytes arrive in
				// data() and read errors in handleIOException().
				listener = new InputStreamListener(in, this);
				listener.start("CommonTCPClient");
				return;
			} catch (IOException e) {
				closeConnection();
				if (tryCount++ >= 3) {
					throw e;
				}
			}
			try {
				Thread.sleep(retryTime);
			} catch (InterruptedException e) {
			}
			retryTime = retryTime * 2;
			if (retryTime > RETRY_PAUSE_MAX) {
				retryTime = RETRY_PAUSE_MAX;
			}
		}
	}

	public void write(byte[] buff) throws IOException {
		// Without an opened connection, for example when keepAlive is false, the bytes are dropped
		// without any error.
		if (this.out == null)
			return;
		this.out.write(buff);
		this.out.flush();
	}

	private void closeConnection() {
		try {
			if (socket != null) {
				socket.close();
			}
		} catch (final IOException e) {
			Log.e("TeslaScada2Runtime", e.toString());
		}
		if (listener != null)
			listener.stop();
		listener = null;
		socket = null;
	}

	@Override
	public void data(byte[] data, int length) {
		dataBuffer.push(data, 0, length);

	}

	public byte[] readarray() {
		return dataBuffer.popAll();
	}

	public byte read() {
		return dataBuffer.pop();
	}

	@Override
	public void handleIOException(IOException exception) {
		Log.e("TeslaScada2Runtime", exception.toString());

	}

}
