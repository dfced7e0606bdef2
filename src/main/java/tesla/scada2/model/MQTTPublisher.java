/*
 * Links the project's tags to an MQTT broker in both directions. connect builds a client from the
 * XML-mapped attribute fields, optionally with an SSL socket factory made from files in the
 * "private" folder, registers this object as its callback and subscribes to tag topics.
 * publishValue and publishEvent send outgoing data on short-lived background threads, while
 * messageArrived maps incoming topics back to tags and writes their values, or republishes every
 * tag on a refresh request. connectionLost and the keep-alive task both call connect again when
 * the client is down, so the configuration fields must be set before the first connect.
 */
package tesla.scada2.model;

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
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;
import org.eclipse.paho.client.mqttv3.MqttTopic;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.opcfoundation.ua.transport.security.Cert;
import org.simpleframework.xml.Attribute;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.openssl.PEMReader;
import org.spongycastle.openssl.PasswordFinder;

import tesla.scada2.android.Constants;
import tesla.scada2.android.MainActivity;

/**
 * The Class MQTTPublisher.
 */
public class MQTTPublisher implements MqttCallback {

	/** The lock. */
	private Object lock = new Object();

	/** The client. */
	private MqttClient client;

	/** The keepalivetimer. */
	private Timer keepalivetimer = null;

	/** The subscribetags. */
	private Map<String, Tag> subscribetags = new ConcurrentHashMap<String, Tag>();

	/** The keepaliveinterval. */
	static private final long keepaliveinterval = 60000; // 1 min

	/**
	 * Instantiates a new mQTT publisher.
	 */
	public MQTTPublisher() {

	}

	/**
	 * connect.
	 */
	public void connect() {
		Log.d("TeslaScada2Runtime", "connect()");
		try {

			// MemoryPersistence keeps in-flight QoS 1 and 2 message state only in memory, so
			// anything still unsent is lost once the client is closed.
			MemoryPersistence persistence = new MemoryPersistence();
			// The library generates a random id unless a non-empty clientid is configured;
			// clientid "" keeps the generated id, while "plc1" replaces it.
			String clientId = MqttClient.generateClientId();
			if (clientid != null && !clientid.equalsIgnoreCase(""))
				clientId = clientid;

			// A client left over from an earlier connect, including a reconnect from
			// connectionLost or the keep-alive task, is closed before a new one is made; a failure
			// to close is only logged and the new client is still built.
			if (client != null) {
				try {
					client.close();
				} catch (MqttException e) {
					Log.e("TeslaScada2Runtime", e.toString());
				}
			}
			// The MqttClient constructor rejects a malformed broker URI with
			// IllegalArgumentException, which the outer catch logs alongside MqttException.
			client = new MqttClient(broker, clientId, persistence);

			MqttConnectOptions connOpt = new MqttConnectOptions();

			// With a clean session the broker keeps no subscriptions between connections, which is
			// why every connect subscribes again below.
			connOpt.setCleanSession(true);
			// Both the keep-alive and the connection timeout are given in seconds.
			connOpt.setKeepAliveInterval(60);
			connOpt.setConnectionTimeout(60);

			connOpt.setHttpsHostnameVerificationEnabled(true);

			// Credentials are sent only when the username is non-empty and a password is set; an
			// empty password string still counts as set.
			if (username != null && !username.isEmpty() && password != null) {
				connOpt.setUserName(username);
				connOpt.setPassword(password.toCharArray());
			}

			if (enablessl) {
				SSLSocketFactory socketFactory = null;
				try {
					// The two conditions are exact opposites, so exactly one builder runs: the PEM
					// reader only when both pem and enableclientcert are on, otherwise
					// getSocketFactory. A null factory leaves the default socket in place, but an
					// exception ends connect before any connection is tried.
					if (pem && enableclientcert)
						socketFactory = getSocketFactoryPEM();
					if (!pem || !enableclientcert)
						socketFactory = getSocketFactory();
					if (socketFactory != null)
						connOpt.setSocketFactory(socketFactory);
				} catch (Exception e) {
					Log.e("TeslaScada2Runtime", e.toString());
					return;
				}
			}

			// The callback is registered before connecting so that connectionLost and
			// messageArrived reach this object for the whole session.
			client.setCallback(this);
			client.connect(connOpt);

			// With no readformat a single wildcard subscription covers everything under
			// "<project>/Tags/", and messageArrived later takes the tag name from the topic
			// suffix.
			if (readformat == null || readformat.equals(""))
				client.subscribe(MainActivity.getProject().getProjectname()
						+ "/Tags/#");
			else {
				// ReadOnly tags get no subscription. With readformat "plant/{tagname}/set" and tag
				// "Pump1" the topic is "plant/Pump1/set", stored in subscribetags so
				// messageArrived can find the tag by exact topic.
				for (Tag tag : MainActivity.getProject().getTags()) {
					if (tag.getAccessmode() == Tag.AccessMode.ReadOnly)
						continue;
					String topic = readformat.replace("{tagname}", tag.getName());
					subscribetags.put(topic, tag);
					client.subscribe(topic);
				}
				
				// The refresh topic comes from the same template, so "plant/{tagname}/set" yields
				// "plant/refreshpublisher/set".
				String topicRefresh = readformat.replace("{tagname}", "refreshpublisher"); 
				client.subscribe(topicRefresh);
			}
		} catch (MqttException e) {
			Log.e("TeslaScada2Runtime", e.toString());
		} catch (IllegalArgumentException e) {
			Log.e("TeslaScada2Runtime", e.toString());
		}

	}

	/**
	 * getSocketFactory.
	 *
	 * @return the socket factory
	 * @throws Exception
	 *             the exception
	 */
	private SSLSocketFactory getSocketFactory() throws Exception {

		// Every certificate and key file is resolved in the "private" folder under Constants.root;
		// the folder is created when absent, and a missing CA file returns null so connect goes on
		// without a custom factory.
		File dir = new File(Constants.root, "private");

		if (!dir.exists())
			dir.mkdirs();

		File filessl = new File(dir, sslfilename);
		if (!filessl.exists())
			return null;

		Cert caCert = Cert.load(filessl);

		// The in-memory store holds only this CA, so the trust manager built from it accepts only
		// server chains that end at this certificate.
		KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
		keyStore.load(null, null);
		keyStore.setCertificateEntry("ca-certificate", caCert.getCertificate());

		SSLContext sslContext = SSLContext.getInstance(protocol);

		TrustManagerFactory trustManagerFactory = TrustManagerFactory
				.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trustManagerFactory.init(keyStore);

		if (!enableclientcert) {
			// Without a client certificate the context gets null key managers, so no client
			// certificate is offered during the handshake.
			sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
		}

		if (enableclientcert) {

			// A missing client certificate or key file returns null even though the CA exists,
			// leaving connect with the default socket.
			File clientCertFile = new File(dir, clientcertname);
			if (!clientCertFile.exists())
				return null;

			File clientPrivateKeyFile = new File(dir, clientprivatekey);
			if (!clientPrivateKeyFile.exists())
				return null;

			Cert clientCert = Cert.load(clientCertFile);

			byte[] keyBytes = null;
			// get the private key from clientPrivateKeyFile

			FileInputStream fis;
			// The whole key file is read into a buffer sized by the file length;
			// PKCS8EncodedKeySpec expects DER bytes, so a PEM text key does not parse on this
			// path.
			int size = (int) clientPrivateKeyFile.length();
			keyBytes = new byte[size];
			try {
				fis = new FileInputStream(clientPrivateKeyFile);
				BufferedInputStream bf = new BufferedInputStream(fis);
				try {
					bf.read(keyBytes, 0, size);
				} finally {
					bf.close();
				}
			} catch (FileNotFoundException e) {
				Log.e("TeslaScada2Runtime", e.toString());
				throw e;
			} catch (IOException e) {
				Log.e("TeslaScada2Runtime", e.toString());
				throw e;
			}

			PrivateKey pKey = null;

			PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
			KeyFactory kf;
			// RSA, DSA and EC are tried in turn and the first KeyFactory that accepts the encoding
			// wins; an EC key fails the first two and parses on the third, and if all three fail
			// the method logs and returns null.
			try {
				kf = KeyFactory.getInstance("RSA");
				pKey = kf.generatePrivate(spec);
			} catch (InvalidKeySpecException e) {
				try {
					kf = KeyFactory.getInstance("DSA");
					pKey = kf.generatePrivate(spec);
				} catch (InvalidKeySpecException e1) {
					try {
						kf = KeyFactory.getInstance("EC");
						pKey = kf.generatePrivate(spec);
					} catch (InvalidKeySpecException e2) {
						Log.e("TeslaScada2Runtime", e2.toString());
						return null;
					}
				}
			}

			// build a key store for the SSLContext to use
			KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
			ks.load(null, null); // get empty keystore

			ks.setCertificateEntry("certificate", clientCert.getCertificate());
			// A null password becomes empty so toCharArray cannot fail; the same password protects
			// the key entry and unlocks it in the KeyManagerFactory, so the two uses always match.
			if (privatekeypassword == null)
				privatekeypassword = "";
			ks.setKeyEntry("private-key", pKey,
					privatekeypassword.toCharArray(), new Certificate[] { clientCert
							.getCertificate() });
			KeyManagerFactory kmf = KeyManagerFactory
					.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, privatekeypassword.toCharArray());

			KeyManager km[] = kmf.getKeyManagers();
			TrustManager tm[] = trustManagerFactory.getTrustManagers();

			// The configured protocol string, "TLSv1.2" by default, selected this context, which
			// now presents the client key and trusts only the CA.
			sslContext.init(km, tm, null);

		}
		// init the SSLSocketFactory

		return sslContext.getSocketFactory();
	}

	/**
	 * Gets the socket factory pem.
	 *
	 * @return the socket factory pem
	 */
	public SSLSocketFactory getSocketFactoryPEM() {
		try {
			// The provider is needed by PEMReader; Security.addProvider returns -1 without adding
			// a duplicate when it is already installed, so repeated connects do not stack
			// providers.
			Security.addProvider(new BouncyCastleProvider());

			File dir = new File(Constants.root, "private");

			if (!dir.exists())
				dir.mkdirs();

			File fileca = new File(dir, sslfilename);
			if (!fileca.exists())
				return null;

			// Each PEM file yields its first object, cast to the expected type; a missing file or
			// a null object returns null, and a wrong type raises ClassCastException, which the
			// outer catch turns into null.
			PEMReader reader = new PEMReader(new InputStreamReader(
					new FileInputStream(fileca)));
			X509Certificate caCert;
			try {
				caCert = (X509Certificate) reader.readObject();
			} finally {
				reader.close();
			}

			if (caCert == null)
				return null;

			Log.d("TeslaScada2Runtime", "caCert=" + caCert.toString());

			File fileclientcert = new File(dir, clientcertname);
			if (!fileclientcert.exists())
				return null;

			reader = new PEMReader(new InputStreamReader(new FileInputStream(
					fileclientcert)));
			X509Certificate clientCert;
			try {
				clientCert = (X509Certificate) reader.readObject();
			} finally {
				reader.close();
			}

			if (clientCert == null)
				return null;

			Log.d("TeslaScada2Runtime", "clientcert=" + clientCert.toString());

			File fileclientprivatekey = new File(dir, clientprivatekey);
			if (!fileclientprivatekey.exists())
				return null;

			if (privatekeypassword == null)
				privatekeypassword = "";

			// The PasswordFinder supplies the password for encrypted PEM keys; a private-key PEM
			// is read back as a KeyPair holding the private key.
			reader = new PEMReader(new InputStreamReader(new FileInputStream(
					fileclientprivatekey)), new PasswordFinder() {
				@Override
				public char[] getPassword() {
					return privatekeypassword.toCharArray();
				}
			});
			KeyPair key;
			try {
				key = (KeyPair) reader.readObject();
			} finally {
				reader.close();
			}

			if (key == null)
				return null;

			Log.d("TeslaScada2Runtime", "key=" + key.getPrivate().getAlgorithm());

			// The trust store holds only the CA, separate from the key store that holds the client
			// certificate and key.
			KeyStore caKs = KeyStore.getInstance(KeyStore.getDefaultType());
			caKs.load(null, null);
			caKs.setCertificateEntry("ca-certificate", caCert);
			TrustManagerFactory tmf = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(caKs);

			KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
			ks.load(null, null);
			ks.setCertificateEntry("certificate", clientCert);
			ks.setKeyEntry("private-key", key.getPrivate(),
					privatekeypassword.toCharArray(), new Certificate[] { clientCert });
			KeyManagerFactory kmf = KeyManagerFactory
					.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, privatekeypassword.toCharArray());

			SSLContext context = SSLContext.getInstance(protocol);
			context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

			return context.getSocketFactory();
		} catch (Exception ex) {
			// Any failure is printed and null is returned, so connect carries on without a custom
			// factory.
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Disconnect.
	 */
	public void disconnect() {
		Log.d("TeslaScada2Runtime", "disconnect()");
		if (client == null)
			return;

		try {
			// disconnect is called only on a connected client; the timer is then stopped and the
			// client closed, while the field keeps the closed client so isConnected reports false
			// afterwards.
			if (isConnected())
				client.disconnect();
			stopKeepAliveTimer();
			client.close();
		} catch (MqttException e) {
			e.printStackTrace();
		}
	}

	/**
	 * publishValue.
	 *
	 * @param tagname
	 *            the tagname
	 * @param strvalue
	 *            the strvalue
	 */
	public void publishValue(String tagname, String strvalue) {
		// Null values, the literal text "null" and anything sent while disconnected are dropped,
		// not queued.
		if (client == null || strvalue == null || strvalue.equals("null")
				|| !client.isConnected())
			return;

		// Only these exact spellings are mapped: "true" or "True" become "1", "false" or "False"
		// become "0", while "TRUE" passes unchanged.
		if (strvalue.equals("true") || strvalue.equals("True"))
			strvalue = "1";
		if (strvalue.equals("false") || strvalue.equals("False"))
			strvalue = "0";

		// For project "Plant" and tag "T1" the default topic is "Plant/Tags/T1"; with format
		// "site/{tagname}" it becomes "site/T1".
		String defaulttopic = MainActivity.getProject().getProjectname()
				+ "/Tags/" + tagname;
		String topictosend = defaulttopic;
		if (format != null && !format.equals(""))
			topictosend = format.replace("{tagname}", tagname);

		final String finalvalue = strvalue;

		final String topictosend2 = topictosend;

		// Each value is published on its own new thread so the caller does not wait on the
		// blocking publish; the message is retained so the broker keeps the last value for new
		// subscribers, and two quick publishes of one tag may arrive in either order.
		new Thread() {
			public void run() {
				try {
					client.publish(topictosend2, finalvalue.getBytes(), Qos,
							true);

				} catch (MqttPersistenceException e) {
					Log.e("TeslaScada2Runtime", e.toString());
				} catch (MqttException e) {
					Log.e("TeslaScada2Runtime", e.toString());
				}
			}
		}.start();

	}

	/**
	 * publishEvent.
	 *
	 * @param tagname
	 *            the tagname
	 * @param event
	 *            the event
	 */
	public void publishEvent(String tagname, String event) {
		if (client == null || !client.isConnected())
			return;
		String defaulttopic = MainActivity.getProject().getProjectname()
				+ "/Events/" + tagname;
		String topictosend = defaulttopic;
		// With a format the placeholder becomes the tag name plus "-event", so "site/{tagname}"
		// gives "site/T1-event"; otherwise the topic is "<project>/Events/T1".
		if (format != null && !format.equals(""))
			topictosend = format.replace("{tagname}", tagname + "-event");
		final String topictosend2 = topictosend;

		final MqttTopic tagtopic = client.getTopic(topictosend2);

		new Thread() {
			public void run() {
				try {

					// A new MqttMessage uses the library defaults of QoS 1 and not retained,
					// unlike publishValue.
					tagtopic.publish(new MqttMessage(event.getBytes()));

				} catch (MqttPersistenceException e) {
					Log.e("TeslaScada2Runtime", e.toString());
				} catch (MqttException e) {
					Log.e("TeslaScada2Runtime", e.toString());
				}
			}
		}.start();
	}

	/**
	 * startKeepAliveTimer.
	 */
	private void startKeepAliveTimer() {
		// Make sure we stop the currently active timer.
		synchronized (lock) {
			// Any running timer is cancelled under the lock before a new one starts, so at most
			// one keep-alive schedule is active through this method.
			if (keepalivetimer != null) {
				keepalivetimer.cancel();
				keepalivetimer = null;
			}

			// A daemon timer does not keep the process alive; the task runs at once and then every
			// keepaliveinterval, 60000 ms.
			keepalivetimer = new Timer(true);
			keepalivetimer.scheduleAtFixedRate(new SessionKeepAliveTask(), 0,
					keepaliveinterval);
		}
	}

	/**
	 * stopKeepAliveTimer.
	 */
	private void stopKeepAliveTimer() {
		// A cancelled Timer cannot be scheduled again, so the field is cleared to make the next
		// start create a fresh one.
		if (keepalivetimer != null) {
			keepalivetimer.cancel();
			keepalivetimer = null;
		}
	}

	/**
	 * isConnected.
	 *
	 * @return true, if is connected
	 */
	public boolean isConnected() {

		// Before the first connect there is no client, so this reports false.
		if (client == null)
			return false;

		return client.isConnected();
	}

	/** The enabled. */
	@Attribute(required = false)
	private boolean enabled = false;

	/** The broker. */
	@Attribute(required = false)
	private String broker = "tcp://m11.cloudmqtt.com:16160";

	/** The qos. */
	@Attribute(required = false)
	private int Qos = 0;

	/** The username. */
	@Attribute(required = false)
	private String username;

	/** The password. */
	@Attribute(required = false)
	private String password;

	/** The enablessl. */
	@Attribute(required = false)
	private boolean enablessl;

	/** The sslfilename. */
	@Attribute(required = false)
	private String sslfilename;

	/** The enableclientcert. */
	@Attribute(required = false)
	private boolean enableclientcert;

	/** The clientcertname. */
	@Attribute(required = false)
	private String clientcertname;

	/** The clientprivatekey. */
	@Attribute(required = false)
	private String clientprivatekey;

	/** The privatekeypassword. */
	@Attribute(required = false)
	private String privatekeypassword;

	/** The pem. */
	@Attribute(required = false)
	private boolean pem;

	/** The protocol. */
	@Attribute(required = false)
	private String protocol = "TLSv1.2";

	/** The clientid. */
	@Attribute(required = false)
	private String clientid = "";

	/** The format. */
	@Attribute(required = false)
	private String format = "";

	/** The readformat. */
	@Attribute(required = false)
	private String readformat = "";

	/**
	 * getBroker.
	 *
	 * @return the broker
	 */
	public String getBroker() {
		return broker;
	}

	/**
	 * setBroker.
	 *
	 * @param broker
	 *            the new broker
	 */
	public void setBroker(String broker) {
		this.broker = broker;
	}

	/**
	 * getUsername.
	 *
	 * @return the username
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * setUsername.
	 *
	 * @param username
	 *            the new username
	 */
	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * getPassword.
	 *
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * setPassword.
	 *
	 * @param password
	 *            the new password
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * isEnabled.
	 *
	 * @return true, if is enabled
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * setEnabled.
	 *
	 * @param enabled
	 *            the new enabled
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * getQos.
	 *
	 * @return the qos
	 */
	public int getQos() {
		return Qos;
	}

	/**
	 * setQos.
	 *
	 * @param qos
	 *            the new qos
	 */
	public void setQos(int qos) {
		Qos = qos;
	}

	/**
	 * isEnablessl.
	 *
	 * @return true, if is enablessl
	 */
	public boolean isEnablessl() {
		return enablessl;
	}

	/**
	 * setEnablessl.
	 *
	 * @param enablessl
	 *            the new enablessl
	 */
	public void setEnablessl(boolean enablessl) {
		this.enablessl = enablessl;
	}

	/**
	 * getSslfilename.
	 *
	 * @return the sslfilename
	 */
	public String getSslfilename() {
		return sslfilename;
	}

	/**
	 * setSslfilename.
	 *
	 * @param sslfilename
	 *            the new sslfilename
	 */
	public void setSslfilename(String sslfilename) {
		this.sslfilename = sslfilename;
	}

	/**
	 * isEnableclientcert.
	 *
	 * @return true, if is enableclientcert
	 */
	public boolean isEnableclientcert() {
		return enableclientcert;
	}

	/**
	 * setEnableclientcert.
	 *
	 * @param enableclientcert
	 *            the new enableclientcert
	 */
	public void setEnableclientcert(boolean enableclientcert) {
		this.enableclientcert = enableclientcert;
	}

	/**
	 * getClientcertname.
	 *
	 * @return the clientcertname
	 */
	public String getClientcertname() {
		return clientcertname;
	}

	/**
	 * setClientcertname.
	 *
	 * @param clientcertname
	 *            the new clientcertname
	 */
	public void setClientcertname(String clientcertname) {
		this.clientcertname = clientcertname;
	}

	/**
	 * getClientprivatekey.
	 *
	 * @return the clientprivatekey
	 */
	public String getClientprivatekey() {
		return clientprivatekey;
	}

	/**
	 * setClientprivatekey.
	 *
	 * @param clientprivatekey
	 *            the new clientprivatekey
	 */
	public void setClientprivatekey(String clientprivatekey) {
		this.clientprivatekey = clientprivatekey;
	}

	/**
	 * getPrivatekeypassword.
	 *
	 * @return the privatekeypassword
	 */
	public String getPrivatekeypassword() {
		return privatekeypassword;
	}

	/**
	 * setPrivatekeypassword.
	 *
	 * @param privatekeypassword
	 *            the new privatekeypassword
	 */
	public void setPrivatekeypassword(String privatekeypassword) {
		this.privatekeypassword = privatekeypassword;
	}

	/**
	 * isPem.
	 *
	 * @return true, if is pem
	 */
	public boolean isPem() {
		return pem;
	}

	/**
	 * setPem.
	 *
	 * @param pem
	 *            the new pem
	 */
	public void setPem(boolean pem) {
		this.pem = pem;
	}

	/**
	 * getProtocol.
	 *
	 * @return the protocol
	 */
	public String getProtocol() {
		return protocol;
	}

	/**
	 * setProtocol.
	 *
	 * @param protocol
	 *            the new protocol
	 */
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	/**
	 * getClientid.
	 *
	 * @return the clientid
	 */
	public String getClientid() {
		return clientid;
	}

	/**
	 * setClientid.
	 *
	 * @param clientid
	 *            the new clientid
	 */
	public void setClientid(String clientid) {
		this.clientid = clientid;
	}

	/**
	 * getFormat.
	 *
	 * @return the format
	 */
	public String getFormat() {
		return format;
	}

	/**
	 * setFormat.
	 *
	 * @param format
	 *            the new format
	 */
	public void setFormat(String format) {
		// Every "{tagname}" in this outgoing template is replaced; an empty format selects the
		// default topics.
		this.format = format;
	}

	/**
	 * Gets the readformat.
	 *
	 * @return the readformat
	 */
	public String getReadformat() {
		return readformat;
	}

	/**
	 * Sets the readformat.
	 *
	 * @param readformat
	 *            the new readformat
	 */
	public void setReadformat(String readformat) {
		// Subscriptions are built from this template only inside connect, so a change takes effect
		// on the next connect.
		this.readformat = readformat;
	}

	/**
	 * connectionLost.
	 *
	 * @param cause
	 *            the cause
	 */
	@Override
	public void connectionLost(Throwable cause) {

		// Reconnects only when the client is absent or down; connect runs on the library's
		// callback thread, subscribes again and only logs a failure, with no retry here.
		if (client == null || !client.isConnected())
			connect();
	}

	/**
	 * messageArrived.
	 *
	 * @param topic
	 *            the topic
	 * @param message
	 *            the message
	 * @throws Exception
	 *             the exception
	 */
	@Override
	public void messageArrived(String topic, MqttMessage message)
			throws Exception {

		if (topic == null || message == null)
			return;

		Log.i("TeslaScada2Runtime", "messageArrived: " + topic.toString() + " " + message.toString());

		// A topic containing "refreshpublisher" with payload "1" or "true" in any case republishes
		// all tag values and writes nothing; other payloads fall through to the tag lookup.
		if (topic.contains("refreshpublisher")
				&& (message.toString().equals("1") || message.toString().toLowerCase().equals("true")))
		{
			RefreshTags();
			return;
		}
		
		String tagname = "";

		Tag t = null;

		// With readformat the tag is found by exact topic in subscribetags; otherwise the tag name
		// is the text after the prefix length, so "Plant/Tags/T1" gives "T1".
		if (readformat != null && !readformat.equals(""))
			t = subscribetags.get(topic);
		else {

			String preffix = MainActivity.getProject().getProjectname()
					+ "/Tags/";

			if (topic.isEmpty())
				return;

			if (!topic.contains(preffix))
				return;

			tagname = topic.substring(preffix.length());

			t = MainActivity.getProject().getTagByName(tagname);
		}

		// A write happens only when the tag already has a value and its text differs, so a value
		// this class just published, which returns through the subscription, causes no write; tags
		// with a null value never take incoming writes.
		if (t != null && message != null && t.getValue() != null && !t.getValue().toString().equals(message.toString()))
		{
				t.writeValue(message.toString(), false);
		}

	}

	private void RefreshTags()
	{
		// Every tag with a non-null value is sent through publishValue, each on its own thread,
		// and with the same true/false mapping.
		for (Tag tag : MainActivity.getProject().getTags()) {
			if (tag.getValue() != null)
				publishValue(tag.getName(), tag.getValue().toString());
		}
	}
	
	/**
	 * deliveryComplete.
	 *
	 * @param token
	 *            the token
	 */
	@Override
	public void deliveryComplete(IMqttDeliveryToken token) {
	}

	/**
	 * The Class SessionKeepAliveTask.
	 */
	class SessionKeepAliveTask extends TimerTask {

		/**
		 * run.
		 */
		@Override
		public void run() {
			
			// Nothing is published before connect has created a client.
			if (client == null)
				return;
				
			try {
				// A failed reconnect is not detected here; the publish below then throws
				// MqttException, which is logged, and the next run tries again.
				if (!isConnected()){
					connect();
				}
				
				// The heartbeat payload "1" goes to "<project>/ServerState/" or, with a format, to
				// the template with "ServerState" in place of the tag name.
				String defaulttopic = MainActivity.getProject().getProjectname()+ "/ServerState/";
				String topictosend = defaulttopic;
				if (format != null && !format.equals(""))
					topictosend = format.replace("{tagname}", "ServerState");
				// The heartbeat uses QoS 2 and is not retained, independent of the Qos attribute.
				client.publish(topictosend, "1".getBytes(), 2,
						false);

			} catch (MqttPersistenceException e) {
				Log.e("TeslaScada2Runtime", e.toString());
			} catch (MqttException e) {
				Log.e("TeslaScada2Runtime", e.toString());
			}
		}
	}

}
