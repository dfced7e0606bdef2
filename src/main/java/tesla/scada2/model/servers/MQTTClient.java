/*
 * Keeps one Paho MQTT connection for a named project server and moves values between broker topics
 * and project tags. The constructor copies the server's settings, connect() builds the client with
 * optional TLS from files under Constants.root/private, and start() must follow a successful
 * connect() to rebuild the topic-to-tags map and subscribe. Incoming messages flow through
 * messageArrived, which optionally extracts a JSON field before setting each tag's value, while
 * publishValue sends writes on separate threads. On connectionLost a daemon timer keeps calling
 * reconnect(), which repeats connect() and start() until the client reports connected.
 */
package tesla.scada2.model.servers;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.opcfoundation.ua.transport.security.Cert;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.openssl.PEMReader;
import org.spongycastle.openssl.PasswordFinder;

import tesla.scada2.android.Constants;
import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.Tag;
import tesla.scada2.model.pointers.MQTTPointer;
import tesla.scada2.view.utils.ProjectDialogs;

public class MQTTClient implements MqttCallback
{
	private String url;
	/**
	 * Delay in milliseconds, used both as Paho's time-to-wait and as the reconnect timer's first
	 * delay and period.
	 */
	private long reconnecttime;
	private String username;
	private String password;


	private boolean enablessl;
	private String sslfilename;
	private boolean enableclientcert;
	private String clientcertname;
	private String clientprivatekey;
	private String privatekeypassword;
	private String protocol;
	private String clientid;

	/**
	 * Chooses getSocketFactoryPEM over getSocketFactory, but only when client certificates are
	 * also enabled.
	 */
	private boolean pem;


	private String servername;
	/**
	 * Set by connectionLost and by a failed reconnect, cleared by disconnect and by a successful
	 * reconnect; other code reads it through isLostconnection.
	 */
	private boolean lostconnection = false;
	private MqttClient client;
	/**
	 * Holds at most one live Timer, because startReconnectTimer cancels any previous one before it
	 * creates a new one.
	 */
	private Timer reconnecttimer = null;


	/**
	 * Topic name to every tag whose input pointer decodes to that topic; it is concurrent because
	 * the Paho callback thread reads it while fillTags rebuilds it.
	 */
	public Map<String, ArrayList<Tag>> subscribetags = new ConcurrentHashMap<String, ArrayList<Tag>>();


	/**
	 * Copies every setting once, so later edits to the MQTTServer take effect only when a new
	 * MQTTClient is built.
	 */
	public MQTTClient(MQTTServer server)
	{
		servername = server.getName();
		url = server.getUri();
		username = server.getUsername();
		password = server.getPassword();
		enablessl = server.isEnablessl();
		sslfilename = server.getSslfilename();
		enableclientcert = server.isEnableclientcert();
		clientcertname = server.getClientcertname();
		clientprivatekey = server.getClientprivatekey();
		privatekeypassword = server.getPrivatekeypassword();
		protocol = server.getProtocol();
		clientid = server.getClientid();
		pem = server.isPem();

		// For example an interval of 1000 gives 5000 ms between reconnect attempts.
		reconnecttime = server.getInterval()*5;
	}

	public boolean connect()
	{
		Log.d("TeslaScada2Runtime", "connect()");
		try
		{
			MemoryPersistence persistance = new MemoryPersistence();
			// Stops any running reconnect timer and closes the previous client first, so a
			// repeated connect never leaves two clients alive.
			disconnect();

			String mqttClientId = "";

			// создадим клиента с произвольным id
			try {
				// A configured non-empty clientid replaces the generated random id; if generation
				// throws, the id stays empty unless clientid is set.
				mqttClientId = MqttClient.generateClientId();
				if(clientid !=null && !clientid.equals(""))
				{
					mqttClientId = clientid;
				}

				}
			catch(SecurityException e) {
				Log.e("TeslaScada2Runtime", e.toString());
			}
			catch(ExceptionInInitializerError e){
				Log.e("TeslaScada2Runtime", e.toString());
			}

			// MemoryPersistence keeps in-flight QoS state only in memory, so it is lost with this
			// client object.
			client = new MqttClient(url, mqttClientId, persistance);
			client.setTimeToWait(reconnecttime);

			MqttConnectOptions options = new MqttConnectOptions();
			// A clean session makes the broker forget earlier subscriptions, which is why start()
			// must subscribe again after every connect.
			options.setCleanSession(true);

			options.setHttpsHostnameVerificationEnabled(true);

			if (username != null && !username.isEmpty() && password != null)
			{
				options.setUserName(username);
				options.setPassword(password.toCharArray());
			}

			if (enablessl == true)
			{
				SSLSocketFactory sslsocketFactory = null;
				try
				{
					// The two conditions are complementary, so exactly one factory builder runs.
					if(pem==true && enableclientcert == true)
						sslsocketFactory = getSocketFactoryPEM();
					if(pem==false || enableclientcert == false)
						sslsocketFactory = getSocketFactory();

					// A null factory (missing file or failed load) leaves Paho's default socket
					// factory in place, and any exception here is only logged, so the connect
					// still goes ahead.
					if (sslsocketFactory != null)
					{
						options.setSocketFactory(sslsocketFactory);
					}
				}
				catch (Exception e) {
					Log.e("TeslaScada2Runtime", e.toString());
				}
			}

			// The callback is registered before connecting so that connectionLost and
			// messageArrived are delivered from the first moment.
			client.setCallback(this);
			client.connect(options);
		}
		catch (MqttException ex)
		{
			Log.e("TeslaScada2Runtime", ex.toString());
			return false;
		}
		catch (IllegalArgumentException e) {
			Log.e("TeslaScada2Runtime", e.toString());
			return false;
		}
		catch (NoClassDefFoundError e) {
			Log.e("TeslaScada2Runtime", e.toString());
			return false;
		}
		catch (NullPointerException e) {
			Log.e("TeslaScada2Runtime", e.toString());
			return false;
		}
		// True only means connect() returned without one of the caught exceptions; isConnected()
		// reports the live state.
		return true;
	}

	/**
	 * Builds a TLS factory that trusts only the CA in sslfilename and, when client certificates
	 * are on, presents the certificate and PKCS#8 private key from the same folder; it returns
	 * null when any needed file is absent.
	 */
	private SSLSocketFactory getSocketFactory() throws Exception
	{
		//  load the certificates
		String filePath = Constants.root + "/private";
		File storeDir = new File(filePath);
		if (!storeDir.exists() )
		{
			storeDir.mkdirs();
		}

		filePath = filePath + "/" + sslfilename;
		File cafile = new File(filePath);
		if(!cafile.exists())
		{
			return null;
		}


        /* Load CA certificate */
		Cert ca = Cert.load(cafile);

        /* CA certificate is used to authenticate server */
		KeyStore caKs = KeyStore.getInstance(KeyStore.getDefaultType());
		// Loading with null creates an empty in-memory key store that holds only the single CA
		// entry.
		caKs.load(null, null);
		caKs.setCertificateEntry("ca-certificate", ca.getCertificate());
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(caKs);

		// The protocol string from the server settings selects the TLS variant passed to
		// SSLContext.getInstance.
		SSLContext sslContext = SSLContext.getInstance(protocol);

        /* Client key and certificates are sent to server so it can authenticate us */
		if(enableclientcert == false) {
			// Without client certificates the context gets trust managers only, so the server is
			// checked but the client sends no certificate.
			sslContext.init(null, tmf.getTrustManagers(), null);
		}

		if(enableclientcert == true)
		{
			filePath = Constants.root + "/private";
			File crtfile = new File(filePath, clientcertname);
			if(!crtfile.exists())
			{
				return null;
			}

			File privatekeyfile = new File(filePath, clientprivatekey);
			if(!privatekeyfile.exists())
			{
				return null;
			}

			// The ca variable is reused here for the client certificate, which becomes the chain
			// of the key entry below.
			ca = Cert.load(crtfile);
			/**
			 * The client private key file is read as a PKCS#8 encoded key */
			byte[] keyBytes = new byte[(int) privatekeyfile.length()];
			BufferedInputStream f = null;
			try {
				f = new BufferedInputStream(new FileInputStream(privatekeyfile));
				f.read(keyBytes, 0, keyBytes.length);
				f.close();
			} catch (FileNotFoundException e) {
				Log.e("TeslaScada2Runtime", e.toString());
			} catch (IOException e) {
				Log.e("TeslaScada2Runtime", e.toString());
			} finally {
				if (f != null) {
					try {
						f.close();
					} catch (IOException e) {
						Log.e("TeslaScada2Runtime", e.toString());
					}
				}
			}

			// Decode the private key, trying RSA, then DSA, then EC

			PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(keyBytes);
			// Tries RSA, then DSA, then EC on the same bytes; only when all three reject the spec
			// does the method return null.
			PrivateKey key = null;
			try {
				KeyFactory keyFactory = KeyFactory.getInstance("RSA");
				key = keyFactory.generatePrivate(privateKeySpec);
			} catch (InvalidKeySpecException e) {
				Log.e("TeslaScada2Runtime", e.toString());
				try {
					KeyFactory keyFactory = KeyFactory.getInstance("DSA");
					key = keyFactory.generatePrivate(privateKeySpec);
				} catch (InvalidKeySpecException e2) {
					try {
						KeyFactory keyFactory = KeyFactory.getInstance("EC");
						key = keyFactory.generatePrivate(privateKeySpec);
					} catch (InvalidKeySpecException e3) {
						Log.e("TeslaScada2Runtime", e3.toString());
						return null;
					}
				}
			}
			//Client key and certificates are sent to server so it can authenticate us
			KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
			ks.load(null, null);
			ks.setCertificateEntry("certificate", ca.getCertificate());
			// The same privatekeypassword protects the key entry and unlocks it in kmf.init below,
			// so it must be non-null and both values must match.
			ks.setKeyEntry("private-key", key, privatekeypassword.toCharArray(), new java.security.cert.Certificate[]{ca.getCertificate()});
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, privatekeypassword.toCharArray());
			sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

		}

		return sslContext.getSocketFactory();
	}

	/**
	 * PEM variant of the TLS setup: it reads the CA certificate, the client certificate and an
	 * optionally encrypted private key from PEM files and builds trust and key managers from them.
	 * It returns null on a missing file, an empty read or any exception.
	 */
	public SSLSocketFactory getSocketFactoryPEM() {
		PEMReader reader = null;
		try {
			// Registers the SpongyCastle provider that PEMReader relies on; adding it again on
			// later calls has no effect because the JCA skips an already installed provider.
			Security.addProvider(new BouncyCastleProvider());
			String filePath = Constants.root + "/private";
			File folder = new File(filePath);
			if (!folder.exists()) {
				folder.mkdirs();
			}
			File filecacrtfile = new File(folder, sslfilename);
			if (!filecacrtfile.exists()) {
				return null;
			}
			reader = new PEMReader(new InputStreamReader(new FileInputStream(filecacrtfile)));
			// readObject returns null when the file holds no PEM object, which the null check
			// below turns into a null factory.
			X509Certificate caCert = (X509Certificate) reader.readObject();
			reader.close();

			if (caCert == null) {
				return null;
			}

			Log.d("TeslaScada2Runtime", "caCert=" + caCert.toString());

			File filecrtfile = new File(folder, clientcertname);

			if (!filecrtfile.exists()) {
				return null;
			}

			reader = new PEMReader(new InputStreamReader(new FileInputStream(filecrtfile)));
			X509Certificate cert = (X509Certificate) reader.readObject();
			reader.close();

			if (cert == null) {
				return null;
			}
			Log.d("TeslaScada2Runtime", "clientcert=" + cert.toString());

			File filepemfile = new File(folder, clientprivatekey);
			if (!filepemfile.exists()) {
				return null;
			}

			// Import private key

			if (privatekeypassword == null) {
				// An empty password lets unencrypted key files load and keeps the toCharArray
				// calls below from failing; the field keeps this value for later calls.
				privatekeypassword = "";
			}

			reader = new PEMReader(new InputStreamReader(new FileInputStream(filepemfile)), new PasswordFinder() {
				@Override
				public char[] getPassword() {
					return privatekeypassword.toCharArray();
				}
			});

			// The key file must decode to a KeyPair; any other PEM object type fails the cast and
			// ends in the catch below.
			KeyPair key = (KeyPair) reader.readObject();
			reader.close();


			if (key == null)
			{
				return null;
			}

			Log.d("TeslaScada2Runtime", "key=" + key.getPrivate().getAlgorithm());

			// Create key store
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			keyStore.load(null, null);
			// Only the CA goes into the trust store, so the broker's certificate must chain to it.
			keyStore.setCertificateEntry("ca-certificate", caCert);

			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(keyStore);

			// Client key and certificates are sent to server so it can authenticate
			// us

			KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
			ks.load(null, null);
			ks.setCertificateEntry("certificate", cert);
			// The client certificate alone forms the chain sent to the broker with the private
			// key.
			ks.setKeyEntry("private-key", key.getPrivate(), privatekeypassword.toCharArray(), new java.security.cert.Certificate[]{cert});
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, privatekeypassword.toCharArray());

			// Create SSL socket factory
			SSLContext context = SSLContext.getInstance(protocol);
			context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

			// Return the newly created socket factory object

			return context.getSocketFactory();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// Reached only after an exception, because every other path returns earlier.
		return null;
	}

	/**
	 * Does nothing unless connected, because subscribe needs a live session.
	 */
	public void start()
	{
		if (isConnected() == false)
		{
			return;
		}

		// Rebuilds subscribetags from the project's current tags, so a changed tag configuration
		// is picked up on every connect.
		fillTags();

		Server srv = MainActivity.getProject().getServerByName(servername);
		if (srv != null)
		{
			srv.Changed();
		}

		Set<String> keys = subscribetags.keySet();
		for( String topicname : keys)
		{
			try
			{
				ArrayList<Tag> tags = subscribetags.get(topicname);
				// Tags that share a topic are subscribed once, using the QoS of the first tag in
				// the list.
				MQTTPointer inpointer = tags.get(0).getInputMQTTPointer();
				if(inpointer == null)
				{
					continue;
				}

				// A failure on one topic is logged and the loop continues with the remaining
				// topics.
				client.subscribe(topicname, inpointer.getQos());
			}
			catch (MqttException e) {
				Log.e("TeslaScada2Runtime", e.toString());
			}
			catch (NullPointerException e) {
				Log.e("TeslaScada2Runtime", e.toString());
			}
			catch (IllegalArgumentException e) {
				Log.e("TeslaScada2Runtime", e.toString());
			}


		}

	}

	/**
	 * Tears down the session and clears the values of every subscribed tag so that screens do not
	 * show stale data. The field client stays set after close, so isConnected() then asks the
	 * closed client.
	 */
	public void disconnect()
	{
		Log.d("TeslaScada2Runtime", "disconnect()" );
		stopReconnectTimer();
		if(client == null)
		{
			return;
		}

		try {
			// Disconnecting only while connected keeps close() as the single cleanup step for a
			// client that already dropped.
			if (isConnected() == true) {
				client.disconnect();
			}
			client.close();

			lostconnection = false;

			// Copying the values into a new list lets the loop run while other threads change the
			// concurrent map.
			List<ArrayList<Tag>> lt = new ArrayList<ArrayList<Tag>>(subscribetags.values());

			// Iterating ArrayList using for-each loop
			for(ArrayList<Tag> lt2 : lt)
			{
				for ( Tag tag: lt2)
				{
					tag.setValue(null,false );
				}
			}


		} catch (MqttException e) {
			e.printStackTrace();
			try {
				// A failed graceful disconnect falls back to a forced disconnect and a second
				// close attempt.
				client.disconnectForcibly();
				client.close();
			} catch (MqttException e2) {
				e2.printStackTrace();
			}
		}
	}


	/**
	 * True means the publish was handed to a new thread, not that the broker received it; outcomes
	 * appear only in the log.
	 */
	public boolean publishValue(MQTTPointer p, String value)
	{
		if ( p == null || value == null || client == null)
		{
			return false;
		}
		Log.d("TeslaScada2Runtime", p.getTopic() +"=" + value);
		// Each call starts its own thread, so several quick writes can reach the broker in any
		// order.
		PublishThread pt = new PublishThread(p, value);
		pt.start();

		return true;
	}

	/**
	 * Sends one value as the UTF-8-independent platform-default bytes of the string and skips
	 * pointers whose topic is null or empty.
	 */
	class PublishThread extends Thread
	{
		MQTTPointer pointer;
		String value;

		public PublishThread(MQTTPointer pointer, String value)
		{
			this.pointer = pointer;
			this.value = value;
		}

		@Override
		public void run()
		{
			try
			{
				if(pointer.getTopic() == null || pointer.getTopic().equals(""))
				{
					return;
				}

				// A retained setting of 1 asks the broker to keep the message for future
				// subscribers; any other value sends it unretained.
				client.publish(pointer.getTopic() , value.getBytes(), pointer.getQos(), pointer.getRetained()==1 ? true : false);
			} catch (MqttPersistenceException e) {
				Log.e("TeslaScada2Runtime", e.toString());
			} catch (MqttException e) {
				Log.e("TeslaScada2Runtime", e.toString());
			} catch (NullPointerException e) {
				Log.e("TeslaScada2Runtime", e.toString());
			}
		}
	}


	private void startReconnectTimer()
	{
		Log.d("TeslaScada2Runtime", "startReconnect");
		if(reconnecttimer !=null)
		{
			reconnecttimer.cancel();
			reconnecttimer = null;
		}

		// A daemon timer does not keep the process alive on its own.
		reconnecttimer = new Timer(true);
		// First attempt after reconnecttime and then every reconnecttime ms, measured from the
		// scheduled start times.
		reconnecttimer.scheduleAtFixedRate(new ReconnectTask(),  reconnecttime, reconnecttime);

	}

	private void stopReconnectTimer()
	{
		Log.d("TeslaScada2Runtime", "stopReconnectTimer");
		if(reconnecttimer !=null)
		{
			reconnecttimer.cancel();
			reconnecttimer = null;
		}
	}

	/**
	 * Runs on the timer thread and retries only while the client exists and reports not connected.
	 */
	class ReconnectTask extends TimerTask
	{
		@Override
		public void run()
		{
			Log.d("TeslaScada2Runtime", "ReconnectTask");
			if(client == null)
			{
				return;
			}

			if (isConnected()==false )
			{
				reconnect();
			}

		}

	}

	/**
	 * Each attempt's connect() calls disconnect(), which cancels the timer running this task; the
	 * failure branch below then starts a fresh timer, so retries continue until a connect
	 * succeeds.
	 */
	private void reconnect ()
	{
		Log.d("TeslaScada2Runtime", servername + ": reconnect");

		// start() rebuilds tags and resubscribes; it returns at once if connect() failed.
		connect();
		start();
		// On success the user optionally sees a restored message, posted to the UI thread because
		// this code runs on the timer thread.
		if (isConnected() == true)
		{
			stopReconnectTimer();
			lostconnection = false;

			if(MainActivity.getProject().isShowServerEvents() == true )
			{
				if(DisplayScreens.curractivity != null)
				{
					DisplayScreens.curractivity.runOnUiThread(
							new Runnable() {
								public void run() {
									ProjectDialogs.InfoMessage(DisplayScreens.curractivity,  servername, DisplayScreens.curractivity.getString(R.string.cannectionrestored));
								}
							});
				}
			}

		}
		else
		{
			lostconnection = true;
			startReconnectTimer();
		}
	}

	/**
	 * False when no client has been created yet; otherwise Paho's live connection state.
	 */
	public boolean isConnected()
	{
		if (client == null)
		{
			return false;
		}
		return client.isConnected();
	}

	/**
	 * Rebuilds the routing for this server: every project tag whose input server matches gets a
	 * decoded input pointer, a cleared value and a place in subscribetags under its topic; tags
	 * whose output server matches and that allow writing get an output pointer.
	 */
	protected void fillTags()
	{
		Log.d("TeslaScada2Runtime", "fillTags:" + servername);
		// A prototype whose create() yields the fresh pointer objects used below.
		MQTTPointer p =  new MQTTPointer();

		if(subscribetags != null)
		{
			subscribetags.clear();
		}

		for (Tag tag : MainActivity.getProject().getTags())
		{
			// Tags bound to other servers are skipped entirely.
			if ((tag.getPvinputserver() != null && tag.getPvinputserver().equals(servername)) ||
					(tag.getPvoutputserver() != null && tag.getPvoutputserver().equals(servername))  )
			{
				//read tag
				if (tag.getPvinputserver() != null && tag.getPvinputserver().equals(servername))
				{
					if(tag.getPvinputsource() != null && (!tag.getPvinputsource().equals("")))
					{
						MQTTPointer pointer =(MQTTPointer) p.create();
						String input = null;
						try
						{
							input = tag.getPvinputsource();
							pointer.decodePointer(input);
							tag.setInputpointer(pointer);
							// Clearing the value marks the tag as having no data until a message
							// arrives on its topic.
							tag.setValue(null, false);

							// Several tags on one topic share a list, so one message updates all
							// of them.
							if(subscribetags.containsKey(pointer.getTopic()) == true)
							{
								ArrayList<Tag> tgl = subscribetags.get(pointer.getTopic());
								tgl.add(tag);
							}
							else
							{
								ArrayList<Tag> tgl = new ArrayList<>();
								tgl.add(tag);
								subscribetags.put(pointer.getTopic(), tgl);
							}
						}
						catch (Exception ex)
						{
							Log.d("TeslaScada2Runtime", "Couldn't decode " + input);
						}
					}
				}

				//write tag
				if ((tag.isOutputdiffers() == true || tag.getAccessmode() == 2) && tag.getPvoutputserver() != null && tag.getPvoutputserver().equals(servername))
				{
					// The write pointer is set only when the tag writes to a different source than
					// it reads or has access mode 2, and only when decodePointer reports success;
					// decode errors are logged per tag.
					if(tag.getPvoutputsource() != null && (!tag.getPvoutputsource().equals("")))
					{
						MQTTPointer pointer =(MQTTPointer) p.create();
						String output = null;
						try
						{
							output = tag.getPvoutputsource();
							if (pointer.decodePointer(output) )
							{
								tag.setOutputpointer(pointer);
							}
						}
						catch (Exception ex)
						{
							Log.e("TeslaScada2Runtime", "Couldn't decode " + output);
						}
					}
				}
			}
		}
	}

	//-----------------------------------------------------------------------------------------
	// event from a Connection Interface

	@Override
	public void connectionLost(Throwable t)
	{
		// Called by Paho when the session drops; it marks the loss, notifies the project's server
		// object and optionally shows an error on the UI thread.
		Log.d("TeslaScada2Runtime", "CONNECTION LOST");
		Log.e("TeslaScada2Runtime", t.toString());

		lostconnection = true;

		Server srv = MainActivity.getProject().getServerByName(servername);

		if (srv != null)
		{
			srv.Changed();
		}

		if(MainActivity.getProject().isShowServerEvents() == true )
		{
			if(DisplayScreens.curractivity != null)
			{
				DisplayScreens.curractivity.runOnUiThread(
						new Runnable() {
							public void run() {
								ProjectDialogs.ErrorMessage(DisplayScreens.curractivity,  servername, DisplayScreens.curractivity.getString(R.string.cannectionlost));
							}
						});
			}

		}

		// Clearing the tag values makes screens show no data instead of the last value received
		// before the drop.
		List<ArrayList<Tag>> lt = new ArrayList<ArrayList<Tag>>(subscribetags.values());

		// Iterating ArrayList using for-each loop
		for(ArrayList<Tag> lt2 : lt)
		{
			for ( Tag tag: lt2)
			{
				tag.setValue(null, false);
			}
		}

		// From here the timer drives ReconnectTask until reconnect() succeeds.
		startReconnectTimer();

		Log.d("TeslaScada2Runtime", "reconnect()");
	}

	@Override
	public void deliveryComplete(IMqttDeliveryToken arg0) {
		// Publish completion is only logged; publishValue callers are not told.
		Log.d("TeslaScada2Runtime", "deliveryComplete");
	}

	@Override
	public void messageArrived(String topic, MqttMessage message) throws Exception {

		// Messages on topics that fillTags did not map are ignored.
		ArrayList<Tag> tgl = subscribetags.get(topic);
		if (tgl == null)
		{
			return;
		}
		for (Tag tag: tgl)
		{
			// A null tag or a tag without an input pointer ends processing of the rest of the list
			// for this message.
			if(tag ==null)
			{
				return;
			}

			MQTTPointer inpointer = tag.getInputMQTTPointer();
			if(inpointer == null)
			{
				return;
			}

			String jsonstring = inpointer.getJson();
			// An empty or "null" JSON path stores the raw payload text, which MqttMessage.toString
			// returns.
			if(jsonstring == null || jsonstring.isEmpty() || jsonstring.equals("null"))
			{
				tag.setValue(message.toString(), false);
				continue;
			}

			String tovalue = message.toString();
			JSONParser parser = new JSONParser();
			// A comma-separated path walks nested objects: each key reads from the previous step's
			// result, and a key that names an array takes the next element as its index.
			if(jsonstring.contains(",") == true)
			{
				//Эта проверка и разбор нужны для парсинга вложенных массивов JSON типа         {"array":["value1","value2"]}
				String jsonarr[] = jsonstring.split(",");

				// Example: path "array,1" with payload {"array":["value1","value2"]} finds a
				// JSONArray at i=0, moves i to 1, reads index 1 and leaves tovalue as "value2";
				// the loop then ends at i=2.
				for(int i = 0; i < jsonarr.length; i++)
				{
					try
					{
						JSONObject obj = (JSONObject) parser.parse(tovalue);
						Object o = null;
						// For "a,b" with payload {"a":{"b":5}}, step one leaves tovalue as the
						// JSON text {"b":5}, which step two parses again to get 5.
						if (obj.get(jsonarr[i]) instanceof JSONArray)
						{
							JSONArray arr = (JSONArray) obj.get(jsonarr[i]);
							i = i + 1;

							//получить значение по индексу
							if (i < jsonarr.length)
							{
								try
								{
									// An index that is not a number or lies beyond the array
									// leaves o null, so tovalue keeps its previous text.
									int ind = Integer.parseInt(jsonarr[i]);
									if (ind < arr.size())
									{
										o = arr.get(ind);
									}
								} catch (NumberFormatException e)
								{
									Log.e("TeslaScada2Runtime", e.toString());
								}
							}
						}
						else
						{
							o = obj.get(jsonarr[i]);
						}

						// A missing key also leaves tovalue unchanged, so the next step parses the
						// same text again.
						if(o != null)
						{
							tovalue = o.toString();
						}
					}
					catch (Exception ex)
					{
						Log.e("TeslaScada2Runtime", ex.toString());
						// The raw payload is stored here, but the setValue after the loop still
						// runs and overwrites it with tovalue.
						tag.setValue(message.toString(), false);
					}
				}


				// The walk's final text becomes the tag value.
				tag.setValue(tovalue, false);
			}
			else
			{
				try
				{
					JSONObject obj = (JSONObject) parser.parse(tovalue);
					// With a single key the extracted object is passed as is, which is null when
					// the key is missing.
					tag.setValue(obj.get(jsonstring), false);
				}
				catch (Exception ex)
				{
					Log.e("TeslaScada2Runtime", ex.toString());
					tag.setValue(message.toString(), false);
				}

			}


		}

	}

	/**
	 * Reports whether the last observed event was a lost connection or a failed reconnect.
	 */
	public boolean isLostconnection() {
		return lostconnection;
	}

	/**
	 * Lets other code reset or force the flag; the reconnect timer does not read it.
	 */
	public void setLostconnection(boolean lostconnection) {
		this.lostconnection = lostconnection;
	}
}
