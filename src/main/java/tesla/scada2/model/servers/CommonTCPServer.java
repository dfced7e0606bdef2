/*
 * Adapts PLCServer to a raw TCP link by owning a CommonTCPClient. connect replaces any existing
 * client with a keep-alive one, and read, readarray and write forward to that client. Before the
 * first connect they return -1 or null, or do nothing.
 */
package tesla.scada2.model.servers;

import android.app.Activity;

import java.io.IOException;

public class CommonTCPServer extends PLCServer {

	CommonTCPClient client;

	public CommonTCPServer() {
		super();
	}

	public CommonTCPServer(String ipaddress, int port) {
		super(ipaddress, port);
	}

	@Override
	public Server copy() {
		copyserver = new CommonTCPServer();
		super.copy();
		return copyserver;
	}

	@Override
	public boolean connect(Activity activity) {
		if (client != null)
			client.destroy();
		client = new CommonTCPClient(getIpaddress(), getPort(), true);
		return client.init();
	}

	@Override
	public void disconnect(Activity activity) {
		if (client != null)
			client.destroy();

	}

	public int read() throws IOException {
		if (client == null)
			return -1;
		// The byte is sign-extended to int, so bytes 0x80 to 0xFF come back as -128 to -1.
		return client.read();
	}

	public byte[] readarray() {
		if (client != null)
			return client.readarray();
		return null;
	}

	public void write(byte[] buff) throws IOException {
		if (client == null)
			return;
		client.write(buff);
	}
}
