/*
 * Wraps an OPC UA client session over the OPC Foundation Java stack, logging through Android's
 * Log. The caller supplies an application description and key pair, picks an endpoint with
 * selectEndpoint, then calls connect, which opens a secure channel, creates and activates a
 * session, and starts a keep-alive timer and a reactivation timer. Read, write, browse, history
 * and method calls block in waitForResponse, with a 10000 ms timeout hint in one shared request
 * header. Subscriptions take client handles from one counter kept in the item maps, and Publish
 * starts a loop in which onCompleted acknowledges sequence numbers, hands notifications to the
 * listeners and publishes again. Communication failures set toreconnect, and the keep-alive task
 * acts on it by reactivating or rebuilding the session and its subscriptions.
 */
package tesla.opcua.sdk;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.opcfoundation.ua.application.Application;
import org.opcfoundation.ua.application.Client;
import org.opcfoundation.ua.application.Session;
import org.opcfoundation.ua.application.SessionChannel;
import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.DateTime;
import org.opcfoundation.ua.builtintypes.DiagnosticInfo;
import org.opcfoundation.ua.builtintypes.ExtensionObject;
import org.opcfoundation.ua.builtintypes.LocalizedText;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.QualifiedName;
import org.opcfoundation.ua.builtintypes.ServiceResponse;
import org.opcfoundation.ua.builtintypes.ServiceResult;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedByte;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.Variant;
import org.opcfoundation.ua.common.NamespaceTable;
import org.opcfoundation.ua.common.RuntimeServiceResultException;
import org.opcfoundation.ua.common.ServiceFaultException;
import org.opcfoundation.ua.common.ServiceResultException;
import org.opcfoundation.ua.core.ActivateSessionResponse;
import org.opcfoundation.ua.core.ApplicationDescription;
import org.opcfoundation.ua.core.ApplicationType;
import org.opcfoundation.ua.core.Attributes;
import org.opcfoundation.ua.core.BrowseDescription;
import org.opcfoundation.ua.core.BrowseDirection;
import org.opcfoundation.ua.core.BrowseNextRequest;
import org.opcfoundation.ua.core.BrowseNextResponse;
import org.opcfoundation.ua.core.BrowsePath;
import org.opcfoundation.ua.core.BrowsePathResult;
import org.opcfoundation.ua.core.BrowseRequest;
import org.opcfoundation.ua.core.BrowseResponse;
import org.opcfoundation.ua.core.BrowseResult;
import org.opcfoundation.ua.core.BrowseResultMask;
import org.opcfoundation.ua.core.CallMethodRequest;
import org.opcfoundation.ua.core.CallResponse;
import org.opcfoundation.ua.core.CreateMonitoredItemsRequest;
import org.opcfoundation.ua.core.CreateMonitoredItemsResponse;
import org.opcfoundation.ua.core.CreateSubscriptionRequest;
import org.opcfoundation.ua.core.CreateSubscriptionResponse;
import org.opcfoundation.ua.core.DataChangeNotification;
import org.opcfoundation.ua.core.DeleteMonitoredItemsRequest;
import org.opcfoundation.ua.core.DeleteMonitoredItemsResponse;
import org.opcfoundation.ua.core.DeleteSubscriptionsRequest;
import org.opcfoundation.ua.core.DeleteSubscriptionsResponse;
import org.opcfoundation.ua.core.EndpointConfiguration;
import org.opcfoundation.ua.core.EndpointDescription;
import org.opcfoundation.ua.core.EventFieldList;
import org.opcfoundation.ua.core.EventFilter;
import org.opcfoundation.ua.core.EventNotificationList;
import org.opcfoundation.ua.core.HistoryData;
import org.opcfoundation.ua.core.HistoryReadDetails;
import org.opcfoundation.ua.core.HistoryReadRequest;
import org.opcfoundation.ua.core.HistoryReadResponse;
import org.opcfoundation.ua.core.HistoryReadResult;
import org.opcfoundation.ua.core.HistoryReadValueId;
import org.opcfoundation.ua.core.Identifiers;
import org.opcfoundation.ua.core.MonitoredItemCreateRequest;
import org.opcfoundation.ua.core.MonitoredItemCreateResult;
import org.opcfoundation.ua.core.MonitoredItemNotification;
import org.opcfoundation.ua.core.MonitoringMode;
import org.opcfoundation.ua.core.MonitoringParameters;
import org.opcfoundation.ua.core.NodeClass;
import org.opcfoundation.ua.core.NotificationData;
import org.opcfoundation.ua.core.PublishRequest;
import org.opcfoundation.ua.core.PublishResponse;
import org.opcfoundation.ua.core.ReadRequest;
import org.opcfoundation.ua.core.ReadResponse;
import org.opcfoundation.ua.core.ReadValueId;
import org.opcfoundation.ua.core.ReferenceDescription;
import org.opcfoundation.ua.core.RelativePath;
import org.opcfoundation.ua.core.RelativePathElement;
import org.opcfoundation.ua.core.RequestHeader;
import org.opcfoundation.ua.core.ServerState;
import org.opcfoundation.ua.core.SetPublishingModeRequest;
import org.opcfoundation.ua.core.SetPublishingModeResponse;
import org.opcfoundation.ua.core.SimpleAttributeOperand;
import org.opcfoundation.ua.core.StatusChangeNotification;
import org.opcfoundation.ua.core.StatusCodes;
import org.opcfoundation.ua.core.SubscriptionAcknowledgement;
import org.opcfoundation.ua.core.TimestampsToReturn;
import org.opcfoundation.ua.core.TranslateBrowsePathsToNodeIdsRequest;
import org.opcfoundation.ua.core.TranslateBrowsePathsToNodeIdsResponse;
import org.opcfoundation.ua.core.UserIdentityToken;
import org.opcfoundation.ua.core.UserTokenType;
import org.opcfoundation.ua.core.WriteRequest;
import org.opcfoundation.ua.core.WriteResponse;
import org.opcfoundation.ua.core.WriteValue;
import org.opcfoundation.ua.encoding.DecodingException;
import org.opcfoundation.ua.encoding.EncoderContext;
import org.opcfoundation.ua.encoding.EncodingException;
import org.opcfoundation.ua.encoding.IEncodeable;
import org.opcfoundation.ua.transport.AsyncResult;
import org.opcfoundation.ua.transport.ResultListener;
import org.opcfoundation.ua.transport.SecureChannel;
import org.opcfoundation.ua.transport.TransportChannelSettings;
import org.opcfoundation.ua.transport.security.Cert;
import org.opcfoundation.ua.transport.security.KeyPair;
import org.opcfoundation.ua.transport.security.PrivKey;
import org.opcfoundation.ua.transport.security.SecurityMode;
import org.opcfoundation.ua.utils.CertificateUtils;
import org.opcfoundation.ua.utils.EndpointUtil;


/**
 * Implements ResultListener so that asynchronous Publish results come back through onCompleted and
 * onError on this instance, on the stack's callback thread rather than the caller's.
 */
public class OPCUAClient implements ResultListener {
    private static final String Tag = "OPCUAClient:";
    /**
     * Period of the keep-alive timer in milliseconds, and the unit of keepAliveStopped: three
     * periods, 15000 ms, without a successful state read count as a stalled connection.
     */
    private static final long keepaliveinterval = 5000;
    private static final long reactivatetime = 1000 * 60 * 60;

    /**
     * One header object is shared by every request. updateRequestHeader only changes its timeout
     * hint, so Publish leaves it at 60000 ms until the next synchronous call sets it back to the
     * 10000 ms timeout.
     */
    private RequestHeader header = new RequestHeader();
    private ApplicationDescription appdescription;
    private Client client;
    /**
     * Created by OpenSecureChannel and passed to OpenSession, which wraps it together with the
     * session into sessionchannel.
     */
    private SecureChannel securechannel;
    /**
     * Set by OpenSession and cleared by disconnect and reconnect. isConnected depends on it being
     * non-null, so every service method refuses to run once it is cleared.
     */
    private SessionChannel sessionchannel;
    /**
     * Must be set before connect, because ActivateSession calls equals on it to choose between an
     * anonymous and a user name identity token.
     */
    private UserTokenType tokentype;
    private SecurityMode securitymode;
    private KeyPair keypair;
    /**
     * Endpoint URL stored by selectEndpoint; OpenSecureChannel opens the channel to this address
     * rather than to the endpoint description's own URL.
     */
    private String uri;

    // user credentials
    private String username;
    private String password;


    /**
     * Guards the listener lists, the acknowledgment list swap, writes to the item maps and the
     * header's timeout hint. Listener callbacks for data and events run while this lock is held.
     */
    private Object lock = new Object();
    /**
     * After ActivateSession runs, this is the only locale registered on the client application,
     * and it is sent with the activation.
     */
    private Locale locale = Locale.getDefault();

    // request timeout
    private final UnsignedInteger timeout = UnsignedInteger.valueOf(10000);

    /**
     * Held only for the getter and setter; OpenSecureChannel passes the stack's default namespace
     * table to the channel settings instead.
     */
    private NamespaceTable namespacetable = new NamespaceTable();

    /**
     * Null until startKeepAliveTimer sets it to Unknown. Publish returns early while it is null,
     * so the publish loop cannot start before the keep-alive timer does.
     */
    private ServerState serverstate = null;
    /**
     * Time of the last successful keep-alive read or completed reconnect; keepAliveStopped
     * measures the connection's staleness from it.
     */
    private DateTime lastkeepalivetime = null;
    /**
     * Reset to 0 by every Publish call and incremented after each successful keep-alive read. When
     * it passes 8, the ninth read after a publish (about 45000 ms at 5000 ms per read) calls
     * Publish again if a data subscription exists.
     */
    private long keepalivecount;
    private Timer keepalivetimer = null;


    /**
     * Listener lists. The add methods register listeners under lock, and the notify methods call
     * every registered listener in order of registration.
     */
    private List<ServerStateListener> serverstatelisteners = new ArrayList<ServerStateListener>();
    private List<DataChangedListener> datachangelisteners = new ArrayList<DataChangedListener>();
    private List<EventChangedListener> eventchangelisteners = new ArrayList<EventChangedListener>();


    /**
     * Both ids stay null until a caller stores the result of CreateSubscription through the
     * setters, or until a Recreate method assigns them. addDataItems sends to subscriptionid and
     * addEventItems to eventsubscriptionid.
     */
    private UnsignedInteger subscriptionid = null;
    private UnsignedInteger eventsubscriptionid = null;

    /**
     * Acknowledgments collected by onCompleted for the next Publish request; Publish swaps in a
     * fresh list under lock and sends the old one.
     */
    private List<SubscriptionAcknowledgement> acknowledgments = new ArrayList<>();
    /**
     * Sequence number of the most recent notification message that matched an available sequence
     * number; onCompleted only acknowledges numbers up to this value.
     */
    private long lastaknowledged = 0;

    /**
     * One counter supplies client handles for both data and event items, so a handle never appears
     * in both maps. disconnect resets it to 0.
     */
    private int numberofmonitoreditem = 0;

    // monitored items
    private Map<UnsignedInteger,NodeId> monitoreditems = new ConcurrentHashMap<>();
    /**
     * Maps each data item's client handle to the monitored item id the server assigned.
     * removeItems uses it to translate handles, and addDataItems rejects a server id that is
     * already present. monitoreditems above maps the same handles to NodeIds for routing
     * notifications.
     */
    private Map<UnsignedInteger,UnsignedInteger> monitoredids = new ConcurrentHashMap<>();
    /**
     * Event counterparts of the two data maps. PublishResponse looks up an EventFieldList's client
     * handle in eventitems to find the notifier node.
     */
    private Map<UnsignedInteger,NodeId> eventitems = new ConcurrentHashMap<>();
    private Map<UnsignedInteger,UnsignedInteger> eventids = new ConcurrentHashMap<>();

    /**
     * Last publishing interval passed to CreateSubscription. The Recreate methods reuse it, and
     * the add methods compare each revised sampling interval against it.
     */
    private double pubinterval = 1000.0;

    /**
     * Set by Error, by a failed reactivation or by a failed or stalled keep-alive; the next
     * keep-alive tick calls reconnect, and only a reconnect that reaches its end clears it.
     */
    private boolean toreconnect = false;
    /**
     * Set when disconnect itself fails. reconnect checks it after dropping the old session and
     * disconnects instead of rebuilding, and connect clears it after a full successful connect.
     */
    private boolean todisconnect = false;
    private Timer activatetimer = null;

    /**
     * True from connect until disconnectclient. isConnected requires it, and the connection steps
     * and keep-alive tick call disconnect when it is false.
     */
    private boolean connect;

    /**
     * Endpoint chosen by the caller, normally from selectEndpoint; OpenSecureChannel puts it into
     * the transport settings on every open, including on reconnect.
     */
    private EndpointDescription endpoint;

    /**
     * Continuation point that the next browseNext call sends.
     */
    private byte[] continuationpoint;



    /**
     * Browse names of the event fields requested, relative to BaseEventType. An EventFieldList
     * carries its fields in this order, followed by the NodeId clause that createFilter appends.
     * "ActiveState/Id" becomes a two-step path through createBrowsePath.
     */
    private static final QualifiedName[] requestedEventFields = new QualifiedName[]{
            new QualifiedName("Message"),
            new QualifiedName("SourceName"),
            new QualifiedName("Time"),
            new QualifiedName("Severity"),
            new QualifiedName("ActiveState/Id")

    };

    /**
     * Static, so createFilter builds it once, on the first addEventItems call, and every instance
     * of the class shares it.
     */
    private static EventFilter eventfilter;


    // server listener
    public void addServerStateListener(ServerStateListener listener) {
        // Duplicates are not filtered, so a listener added twice is called twice for each
        // notification; the same holds for the other two add methods.
        synchronized (lock) {
            if (serverstatelisteners == null)
                serverstatelisteners = new ArrayList<ServerStateListener>();
            serverstatelisteners.add(listener);
        }
    }

    // datachange listener
    public void addDataChangeListener(DataChangedListener listener) {
        synchronized (lock) {
            if (datachangelisteners == null)
                datachangelisteners = new ArrayList<DataChangedListener>();
            datachangelisteners.add(listener);
        }
    }

    // event change listener
    public void addEventChangeListener(EventChangedListener listener) {
        synchronized (lock) {
            if (eventchangelisteners == null)
                eventchangelisteners = new ArrayList<EventChangedListener>();
            eventchangelisteners.add(listener);
        }
    }


    public ApplicationDescription getAppdescription() {
        return appdescription;
    }

    public void setAppdescription(ApplicationDescription appdescription) {
        this.appdescription = appdescription;
    }

    /**
     * Builds the description with an English application name and the Client type. loadKeypair
     * reads its application URI when generating a certificate, and OpenSecureChannel copies its
     * fields, so it must be set before either runs.
     */
    public void setAppdescription(String applicationname, String applicationUri, String productUri) {
        appdescription = new ApplicationDescription();
        appdescription.setApplicationName(new LocalizedText(applicationname, Locale.ENGLISH));
        appdescription.setApplicationUri(applicationUri);
        appdescription.setProductUri(productUri);
        appdescription.setApplicationType(ApplicationType.Client);
    }

    public KeyPair getKeypair() {
        return keypair;
    }

    public void setKeypair(KeyPair keypair) {
        this.keypair = keypair;
    }

    /**
     * Looks in configdir for keyname.der and keyname.key, and falls back to a keyname.pfx key
     * store when the .key file is absent. If a file is still missing, it generates and saves a new
     * pair; otherwise it loads both and checks the certificate dates. Load failures, and an
     * expired certificate, are rethrown as CertificateException. A not-yet-valid certificate also
     * propagates, since its exception is a subclass of CertificateException.
     */
    public void loadKeypair(String keyname, File configdir, int keysize) throws CertificateException, InvalidKeySpecException, NoSuchAlgorithmException {

        Log.v("TeslaScada2Runtime", Tag + "loadKeypair " + keyname + " " + configdir.toString());

        File cer = new File(configdir,keyname + ".der");
        File key = new File(configdir,keyname + ".key");

        // Records whether the key comes from the .pfx key store, which needs
        // PrivKey.loadFromKeyStore instead of PrivKey.load.
        boolean env=false;
        if (!key.exists())
        {
            key = new File(configdir,keyname + ".pfx");
            env = true;
        }

        // Example: with client.der present but neither client.key nor client.pfx, this branch
        // generates a new pair and writes client.der and client.key.
        if (!cer.exists() || !key.exists()) {
            Log.e("TeslaScada2Runtime",Tag + " There are not certificate or key files. TeslaSCADA will generate them itself ");

            if (configdir != null)
                configdir.mkdirs();

            // Resets the path to .key even if the .pfx path was probed, so a generated key is
            // always saved as keyname.key next to keyname.der.
            key = new File(configdir,keyname + ".key");

            try {
                Log.v("TeslaScada2Runtime",Tag + "Create certificate: " + keyname);

                // A failure to generate or save is only logged, so the method returns normally and
                // keypair keeps whatever value it had before.
                keypair = CertificateUtils.createApplicationInstanceCertificate(keyname, "Tesla", this.appdescription.getApplicationUri(), keysize);
                keypair.save(cer, key);
            }
            catch (Exception ex)
            {
                Log.e("TeslaScada2Runtime",Tag + ex.toString());
            }

        } else {

            Cert certificate = null;
            PrivKey privatekey = null;
            try {

                certificate = Cert.load(cer);

                if (env) {
                    privatekey = PrivKey.loadFromKeyStore(key, "");
                }
                else
                {
                    privatekey = PrivKey.load(key);
                }

                // checkValidity compares the certificate's validity dates with the current time
                // and throws if it has expired or is not yet valid.
                certificate.getCertificate().checkValidity();
            } catch (IOException e) {
                Log.e("TeslaScada2Runtime",Tag + e.toString());

                throw new CertificateException(e.toString());
            } catch (CertificateExpiredException e) {
                Log.e("TeslaScada2Runtime",Tag + e.toString());

                throw new CertificateException(e.toString());

            } catch (UnrecoverableKeyException e) {
                Log.e("TeslaScada2Runtime",Tag + e.toString());

                throw new CertificateException(e.toString());
            } catch (KeyStoreException e) {
                Log.e("TeslaScada2Runtime",Tag + e.toString());
                throw new CertificateException(e.toString());
            } catch (IllegalArgumentException e) {
                Log.e("TeslaScada2Runtime",Tag + e.toString());
                throw new CertificateException(e.toString());
            }


            if (certificate == null || privatekey == null) {
                throw new CertificateException("Can't create key pair because certificate=null or key=null");
            }
            // Replaces any key pair set earlier through setKeypair; OpenSecureChannel registers
            // this pair as the application instance certificate.
            keypair = new KeyPair(certificate,privatekey);

        }

    }

    /**
     * Discovers the server's endpoints with a throwaway Client, keeps only opc.tcp endpoints that
     * match the requested policy and message mode, and returns the first whose server is not a
     * Client application. It stores the URL and mode for later connects. It throws
     * IllegalArgumentException when filtering leaves nothing, and returns null when every survivor
     * is a client.
     */
    public EndpointDescription selectEndpoint(String url, SecurityMode userSecurity) throws ServiceResultException {
        Application myApplication;

        Log.v("TeslaScada2Runtime",Tag + "selectEndpoint:" + url + " " + userSecurity.toString());
        this.uri = url;
        this.securitymode = userSecurity;

        myApplication = new Application();

        Client myClient = new Client(myApplication);

        EndpointDescription endpoints[] = myClient.discoverEndpoints(url);

        // Endpoints without a URL are given the discovery URL, so the protocol filter below can
        // read a scheme from them.
        for (EndpointDescription e : endpoints) {
            // fill in a missing endpoint URL
            if (e.getEndpointUrl() == null)
                e.setEndpointUrl(url);
        }

        // Filters narrow in sequence. For example, of four discovered endpoints, two may be
        // opc.tcp, one of those may match the policy, and that one must also match the message
        // security mode.
        endpoints = EndpointUtil.selectByProtocol(endpoints, "opc.tcp");
        endpoints = EndpointUtil.selectBySecurityPolicy(endpoints, userSecurity.getSecurityPolicy());
        endpoints = EndpointUtil.selectByMessageSecurityMode(endpoints, userSecurity.getMessageSecurityMode());

        if (endpoints == null || endpoints.length == 0) {
            Log.e("TeslaScada2Runtime",Tag + "No such endpoints");

            throw new IllegalArgumentException("No such Endpoints");
        }

        // now take the first endpoint that is not a client

        for (EndpointDescription endpoint : endpoints) {

            if (endpoint.getServer().getApplicationType() == ApplicationType.Client) {

                Log.e("TeslaScada2Runtime",Tag + " endpoint applicationtype=" + endpoint.getServer().getApplicationType().toString());

                continue;
            }

            // These checks only log missing server details; the endpoint is still returned.
            if (endpoint.getServer().getApplicationUri() == null || endpoint.getServer().getApplicationUri().isEmpty()) {
                Log.e("TeslaScada2Runtime",Tag + " ApplicationUri is empthy");
            }

            if (endpoint.getServer().getDiscoveryUrls() == null || endpoint.getServer().getDiscoveryUrls().length == 0) {
                Log.e("TeslaScada2Runtime",Tag + " DiscoveryUrls is empthy");
            }

            if (endpoint.getTransportProfileUri() != null) {
                Log.d("TeslaScada2Runtime",Tag + " TransportProfileUri=" + endpoint.getTransportProfileUri().toString());
            } else {
                Log.e("TeslaScada2Runtime",Tag + " TransportProfileUri=emthy");
            }

            return endpoint;

        }

        // Reached only when every filtered endpoint belongs to a client application; a caller
        // passing this null to connect gets no channel settings endpoint.
        return null;
    }

    /**
     * Runs the steps in the order the protocol needs: secure channel, session, activation, then
     * the two timers. connect is set first because each step calls disconnect when it is false. On
     * any service exception the partial connection is torn down and the exception is rethrown.
     */
    public void connect(EndpointDescription endpoint) throws ServiceResultException {
        Log.v("TeslaScada2Runtime",Tag + "connect");

        connect = true;

        this.endpoint = endpoint;

        try {
            OpenSecureChannel();

            OpenSession();

            ActivateSession();

            startKeepAliveTimer();

            startReactivationTimer();

            // Cleared only after every step has succeeded, so an earlier failed disconnect no
            // longer makes reconnect give up.
            todisconnect = false;

        } catch (ServiceResultException e) {

            Log.e("TeslaScada2Runtime",Tag + e.toString());
            disconnect();
            throw e;
        }  catch (RuntimeServiceResultException e) {
            Log.e("TeslaScada2Runtime",Tag + e.toString());
            disconnect();
            throw e;
        }

    }



    /**
     * Replaces any running reactivation timer with a new non-daemon Timer that reactivates the
     * session every 2880000 ms (48 minutes), starting after that same delay. This is shorter than
     * the one-hour session timeout that OpenSession requests. A failed reactivation only sets
     * toreconnect for the keep-alive task to handle.
     */
    private void startReactivationTimer()
    {
        if (activatetimer != null) {
            activatetimer.cancel();
            activatetimer = null;
        }

        activatetimer = new Timer();

        activatetimer.schedule(new TimerTask() {
                             @Override
                             public void run() {
                                 try {
                                     ActivateSession();
                                 } catch (ServiceResultException e) {
                                     Log.e("TeslaScada2Runtime",Tag + e.toString());
                                     toreconnect = true;
                                 }
                             }
                             },2880000L,2880000L);

    }


    /**
     * Runs on the keep-alive timer thread. It first tries to reactivate the existing session; if
     * that succeeds, only the flag, the keep-alive time and the reactivation timer are reset.
     * Otherwise it closes the old session and channel, waits one second, and rebuilds channel,
     * session and activation before recreating both subscriptions. An exception from the rebuild
     * leaves toreconnect set, so the next tick retries.
     */
    private void reconnect() throws ServiceResultException, RuntimeServiceResultException {
        Log.v("TeslaScada2Runtime",Tag + "reconnect");

        try {

            ActivateSession();

        } catch (ServiceResultException e) {

            Log.e("OPCUAClient:", "reconnect" + e.toString());

            try {

                // Clearing sessionchannel makes isConnected false, so no other caller uses the old
                // channel while the new one is being built.
                if (sessionchannel != null) {

                    sessionchannel.CloseSession(header,true);

                    sessionchannel.closeSecureChannel();
                    sessionchannel = null;

                    Thread.sleep(1000);

                }
            } catch (ServiceResultException ex) {

                Log.e("TeslaScada2Runtime", "reconnect " + ex.toString());

            } catch (InterruptedException ex) {

                Log.e("TeslaScada2Runtime", "reconnect " + ex.toString());

            }



            // A disconnect that failed earlier wins over reconnection: the client is torn down
            // again instead of being rebuilt.
            if (todisconnect)
            {
                disconnect();
                return;
            }


            Log.e("OPCUAClient:", "reconnect" + e.toString());


            OpenSecureChannel();

            OpenSession();

            ActivateSession();

            // Subscriptions are recreated only after activation, because CreateSubscription and
            // the add methods refuse to run unless isConnected holds.
            RecreateDataSubscription();

            RecreateEventSubscription();

        }

        toreconnect = false;
        Log.v("TeslaScada2Runtime","Tagreconnect completed");

        // Resetting the keep-alive time gives the new session a fresh 15000 ms window before
        // keepAliveStopped can trip again.
        lastkeepalivetime = DateTime.currentTime();

        startReactivationTimer();
    }

    /**
     * Copies the monitored NodeIds, clears both data maps and recreates them in a new subscription
     * with the last publishing interval. The items receive new client handles, because the counter
     * keeps rising. With no data items this does nothing and leaves subscriptionid unchanged.
     */
    private void RecreateDataSubscription() throws ServiceResultException {

        List<NodeId> items = new ArrayList<>(monitoreditems.values());


        if (!items.isEmpty()) {

            monitoreditems.clear();
            monitoredids.clear();

            subscriptionid = CreateSubscription(pubinterval);

            addDataItems(items.toArray(new NodeId[items.size()]));
        }

    }

    /**
     * Event version of the same rebuild; addEventItems also asks the server for a condition
     * refresh on the new subscription.
     */
    private void RecreateEventSubscription() throws ServiceResultException {

        List<NodeId> items = new ArrayList<>(eventitems.values());

        if (!items.isEmpty()) {

            eventitems.clear();
            eventids.clear();

            eventsubscriptionid = CreateSubscription(pubinterval);

            addEventItems(items.toArray(new NodeId[items.size()]));
        }

    }

    /**
     * Each open builds a new Application and Client, registers the key pair if one is set, copies
     * name, application URI and product URI from appdescription, and configures the transport with
     * default settings, the chosen endpoint and the default namespace table.
     */
    private void OpenSecureChannel() throws ServiceResultException, RuntimeServiceResultException {
        Log.v("TeslaScada2Runtime",Tag + "OpenSecureChannel");

        if (!connect)
        {
            disconnect();
        }

        //create secure channel
        Application myApplication = new Application();

        client = new Client(myApplication);



        // Without a key pair, no application instance certificate is registered on the client.
        if (keypair != null) {
            client.getApplication().addApplicationInstanceCertificate(keypair);
        }


        client.getApplication().setApplicationName(appdescription.getApplicationName());
        client.getApplication().setApplicationUri(appdescription.getApplicationUri());
        client.getApplication().setProductUri(appdescription.getProductUri());


        TransportChannelSettings settings = new TransportChannelSettings();
        settings.setConfiguration(EndpointConfiguration.defaults());
        settings.setDescription(endpoint);
        settings.setNamespaceUris(NamespaceTable.getDefaultInstance());

        // The previous session's secure channel is closed before the new channel replaces
        // securechannel.
        if (sessionchannel != null) {
            sessionchannel.closeSecureChannel();
            sessionchannel = null;

        }

        securechannel = client.createSecureChannel(this.uri,settings);

    }

    /**
     * Requests a session with a timeout of 3600000 ms (one hour). If creation fails, the channel
     * is closed asynchronously and a ServiceResultException is thrown. On success it logs
     * unexpected server parameters, wraps the session in a session channel and rejects a server
     * certificate whose validity window does not include the current time.
     */
    private void OpenSession() throws ServiceResultException {

        Log.v("TeslaScada2Runtime",Tag + "OpenSession");

        if (!connect)
        {
            disconnect();
        }

        Session session = null;


        // Null pointer and illegal argument failures from session creation become
        // ServiceResultException, so connect's cleanup catches them too.
        try {
            session = client.createSession(securechannel, null, (double)(1000 * 3600), null);
        } catch (NullPointerException e) {
            Log.e("TeslaScada2Runtime",Tag + e.toString());

            securechannel.closeAsync();

            securechannel = null;
            throw new ServiceResultException("No endpoints");
        } catch (IllegalArgumentException e4) {
            Log.e("TeslaScada2Runtime",Tag + e4.toString());

            securechannel.closeAsync();

            securechannel = null;
            throw new ServiceResultException("Illegal argument exception");
        } catch (ServiceResultException e3) {
            Log.e("TeslaScada2Runtime",Tag + e3.toString());

            securechannel.closeAsync();

            securechannel = null;

            throw e3;
        }


        // Revised timeout, nonce length and software certificates are only logged; none of them
        // stops the connection.
        if (session.getSessionTimeout() != 1000* 3600) {
            Log.e("TeslaScada2Runtime",Tag + " Incorrect RevisedSessionTimeout=" + session.getSessionTimeout());
        }

        if (session.getServerNonce() == null || session.getServerNonce().length < 32) {
            Log.e("TeslaScada2Runtime",Tag + " ServerNonce less the 32 bytes");
        }

        if (session.getServerSoftwareCertificates() == null || session.getServerSoftwareCertificates().length ==0)
        {
            Log.e("TeslaScada2Runtime",Tag + " ServerSoftwareCertificates are emthy");
        }

        // sessionchannel is assigned before the certificate check. A rejected certificate
        // therefore leaves it set, and connect's catch calls disconnect, which closes it.
        sessionchannel = session.createSessionChannel(securechannel,client);

        Date dt = new Date();

        // check the validity period of the server certificate
        if (session.getServerCertificate() != null && session.getServerCertificate().getCertificate() != null) {

            Date begin = session.getServerCertificate().getCertificate().getNotBefore();
            Date end = session.getServerCertificate().getCertificate().getNotAfter();

            // Example: a certificate whose notBefore is one day after now fails this check, and
            // one whose notAfter is already past fails the next check; both throw.
            if (begin.compareTo(dt) > 0) {

                Log.e("TeslaScada2Runtime",Tag + " The Certificate time of the server interval is not valid yet. The certificate valid from " + begin.toString());

                throw new ServiceResultException("The Certificate time of the server is not valid yet. The certificate valid from " + begin.toString());

            }

            if (end.compareTo(dt) < 0) {

                Log.e("TeslaScada2Runtime",Tag + " The Certificate time of the server interval is not valid anymore. The certificate valid to " + end.toString());

                throw new ServiceResultException("The Certificate time of the server is not valid anymore. The certificate valid to " + end.toString());

            }

        } else {
            Log.e("TeslaScada2Runtime",Tag + " Certificate is not available");
        }

    }

    /**
     * Requires a live session channel. It builds an anonymous or a user name identity token from
     * tokentype, registers only this client's locale and sends the activation. Any other token
     * type leaves the token null. Bad or missing per-result codes are only logged; the method
     * throws only when the precondition fails or activation itself fails.
     */
    private void ActivateSession() throws ServiceResultException {

        Log.v("TeslaScada2Runtime",Tag + "ActivateSession");

        if (!connect)
        {
            disconnect();
        }

        if (!isConnected()) {
            throw new ServiceResultException("Server not connected");
        }

        UserIdentityToken userIdentity = null;

        // anonymous
        if (tokentype.equals(UserTokenType.Anonymous)) {
            userIdentity = EndpointUtil.createAnonymousIdentityToken(sessionchannel.getSession()
                    .getEndpoint());
        }

        // user name
        if (tokentype.equals(UserTokenType.UserName)) {
            try {

                // The user name token is built from the endpoint and the server nonce of the
                // current session, so it must be rebuilt on every activation.
                userIdentity = EndpointUtil.createUserNameIdentityToken(
                        sessionchannel.getSession().getEndpoint(), sessionchannel.getSession()
                                .getServerNonce(), username, password);

            } catch (NullPointerException e) {

                throw new ServiceResultException("Activate Session: NullPointerException");

            } catch (IllegalArgumentException e) {
                throw new ServiceResultException("Activate Session: IllegalArgumentException");
            }
        }


        // replace the application locales with the client locale
        Locale[] supportedLocales = client.getApplication().getLocales();
        // Removes every locale the application had, so the one added next is the only locale sent
        // with the activation.
        for (Locale supportedLocale : supportedLocales) {
            client.getApplication().removeLocale(supportedLocale);
        }
        client.getApplication().addLocale(locale);

        ActivateSessionResponse res = sessionchannel.activate(userIdentity, null);

        // ServerNonce
        if (res.getServerNonce() == null || res.getServerNonce().length == 0) {

            Log.e("TeslaScada2Runtime",Tag + " ActivateSessionnServerNonce is empthy");

        }

        if (res.getResults() == null || res.getResults().length == 0) {

            Log.e("TeslaScada2Runtime",Tag + " ActivateSession Results is empthy");
            return;
        }

        // Returns on the first good result; if none is good, each bad result is logged and the
        // method still returns normally.
        for (int index = 0; index < res.getResults().length; index++) {


            if (res.getResults()[index].isGood()) {
                return;

            }

            Log.e("TeslaScada2Runtime",Tag + " ActivateSession " + res.getResults()[index].toString());
        }

        return;

    }

    /**
     * Checks only local state: the session channel and its session exist and the connect flag is
     * set. The server is not contacted.
     */
    public boolean isConnected() {

        return sessionchannel != null && sessionchannel.getSession() != null &&
                (connect);
    }

    /**
     * disconnect runs while connect is still true, so the isConnected checks in DeleteSubscription
     * pass and the subscriptions are deleted on the server before the flag is cleared.
     */
    public void disconnectclient()
    {
        Log.v("TeslaScada2Runtime",Tag + "disconnectclient");

        disconnect();

        connect = false;
    }

    /**
     * Stops both timers, clears the local item maps, deletes the subscriptions and closes the
     * session and channel. A failure is logged, sets todisconnect and skips the remaining deletes
     * and the session close, but the secure channel is still closed.
     * connect is left unchanged; disconnectclient clears it.
     */
    public void disconnect() {
        Log.v("TeslaScada2Runtime",Tag + "disconnect");

        // stop tasks
        stopKeepAliveTimer();

        stopReactivationTimer();

            // disconnect
        try {


            // The deletes and the session close below use the standard 10000 ms timeout hint.
            updateRequestHeader(timeout);

            // Local item maps and the handle counter are cleared first, so they stay empty even if
            // a delete fails. subscriptionid and eventsubscriptionid keep their values.
            synchronized (lock) {
                monitoreditems.clear();
                monitoredids.clear();
                numberofmonitoreditem = 0;

                eventitems.clear();
                eventids.clear();
            }

            try {
                if (subscriptionid != null)
                    DeleteSubscription(subscriptionid);

                if (eventsubscriptionid != null)
                    DeleteSubscription(eventsubscriptionid);

                if (sessionchannel != null)
                    sessionchannel.CloseSession(header, true);
            } finally {
                if (sessionchannel != null)
                    sessionchannel.closeSecureChannel();

                sessionchannel = null;
            }

        } catch (ServiceFaultException e) {
            Log.e("TeslaScada2Runtime",Tag + e.toString());
            todisconnect = true;

        } catch (ServiceResultException e) {
            Log.e("TeslaScada2Runtime",Tag + e.toString());
            todisconnect = true;

        } catch (Exception e) {
            Log.e("TeslaScada2Runtime",Tag + e.toString());
            todisconnect = true;
        }

    }

    // browse
    public List<ReferenceDescription> browseUp(NodeId nodeid) throws ServiceResultException {
        Log.v("TeslaScada2Runtime",Tag + "browseup:" + nodeid.toString());

        if (!isConnected()) {
            throw new ServiceResultException("connection lost");
        }

        // Follows hierarchical references in the inverse direction, including subtypes, with every
        // node class and result field, to find the node's parents.
        BrowseDescription browseDescription = new BrowseDescription(nodeid, BrowseDirection.Inverse,
                Identifiers.HierarchicalReferences, true, NodeClass.getMask(NodeClass.ALL),
                BrowseResultMask.getMask(BrowseResultMask.ALL));
        // One description goes in, so the first result is the only one. Unlike browse, this method
        // reads only that first result and does not follow continuation points or check its status
        // code.
        BrowseResult res = browse(browseDescription)[0];

        ReferenceDescription[] references = res.getReferences();
        // An empty ArrayList for no references; otherwise a fixed-size list backed by the returned
        // array.
        if (references == null)
            return new ArrayList<>();

        return Arrays.asList(references);

    }


    // browse
    public List<ReferenceDescription> browse(NodeId nodeid) throws ServiceResultException {

        Log.v("TeslaScada2Runtime",Tag + "browse:" + nodeid.toString());

        if (!isConnected()) {
            throw new ServiceResultException("connection lost");
        }


        List<ReferenceDescription> result = new ArrayList<ReferenceDescription>();
        BrowseDescription browseDescription = new BrowseDescription(nodeid, BrowseDirection.Forward,
                Identifiers.HierarchicalReferences, true, NodeClass.getMask(EnumSet.allOf(NodeClass.class)),
                BrowseResultMask.getMask(EnumSet.allOf(BrowseResultMask.class)));


        BrowseResult res = browse(browseDescription)[0];

        while (res.getStatusCode().equalsStatusCode(StatusCode.GOOD))
        {
            if (res.getReferences() != null) {
                ReferenceDescription[] refs = res.getReferences();
                for (ReferenceDescription ref : refs) {
                    result.add(ref);
                }
            }

            // A null continuation point is normalized to an empty array, so the length test below
            // handles both as the last page.
            if (res.getContinuationPoint() == null)
                res.setContinuationPoint(new byte[0]);

            if (res.getContinuationPoint().length == 0) {
                return result;
            }
            else
            {
                // browseNext sends the value of this field, so it must be stored before the call.
                continuationpoint = res.getContinuationPoint();
                res = browseNext()[0];


            }

        }

        throw new ServiceResultException("Browse result StatusCode=" + res.getStatusCode().toString());
    }


    private BrowseResult[] browseNext() throws ServiceResultException {
        Log.v("TeslaScada2Runtime",Tag + "browsenext");

        updateRequestHeader(timeout);
        // false keeps the continuation point on the server and asks for the next page instead of
        // releasing it.
        BrowseNextRequest request = new BrowseNextRequest(header, false, new byte[][] { continuationpoint });
        BrowseNextResponse response = (BrowseNextResponse) waitForResponse(
                sessionchannel.BrowseNextAsync(request), timeout);
        if (response.getResults() == null || response.getResults().length == 0) {
            throw new ServiceResultException("BrowseNext returns no results");
        }
        return response.getResults();
    }

    private BrowseResult[] browse(BrowseDescription desc) throws ServiceResultException {

        updateRequestHeader(timeout);
        // No view is given, and 0 as the per-node maximum leaves the number of references per
        // result to the server.
        BrowseRequest request = new BrowseRequest(header, null, UnsignedInteger.valueOf(0), new BrowseDescription[] { desc });
        BrowseResponse response = (BrowseResponse) waitForResponse(sessionchannel.BrowseAsync(request),
                timeout);
        if (response.getResults() == null || response.getResults().length == 0) {
            throw new ServiceResultException("Browse returns no results");
        }

        return response.getResults();
    }

    // translate

    public BrowsePathResult[] translateBrowsePathToNodeId(NodeId start, QualifiedName[] path)
            throws ServiceResultException {

        Log.v("TeslaScada2Runtime",Tag + "translate:" + start.toString() + " " + path.toString());

        if (!isConnected()) {
            throw new ServiceResultException("connection lost");
        }


        BrowsePath[] browsePaths = new BrowsePath[path.length];
        for (int i = 0; i < path.length; i++) {
            RelativePathElement rpe = new RelativePathElement(Identifiers.HasProperty, false, false,
                    path[i]);
            RelativePath rp = new RelativePath(new RelativePathElement[] { rpe });
            BrowsePath bp = new BrowsePath(start, rp);
            browsePaths[i] = bp;

        }

        updateRequestHeader(timeout);
        TranslateBrowsePathsToNodeIdsRequest request = new TranslateBrowsePathsToNodeIdsRequest(header,
                browsePaths);
        TranslateBrowsePathsToNodeIdsResponse response = (TranslateBrowsePathsToNodeIdsResponse) waitForResponse(
                sessionchannel.TranslateBrowsePathsToNodeIdsAsync(request), timeout);

        // CheckSize throws unless there is exactly one result per browse path.
        CheckSize(response.getResults(), browsePaths);

        return response.getResults();
    }

    // read
    public DataValue[] read(NodeId nodeid, UnsignedInteger[] attribute) throws ServiceResultException {

        Log.v("TeslaScada2Runtime",Tag + "read:" + nodeid.toString() + " " + attribute.toString());


        if (!isConnected()) {
            throw new ServiceResultException("connection lost");
        }

        ReadValueId[] readvalueids = new ReadValueId[attribute.length];
        for (int i = 0; i < attribute.length; i++) {
            readvalueids[i] = new ReadValueId(nodeid, attribute[i], null, null);
        }

        updateRequestHeader(timeout);
        ReadRequest request = new ReadRequest(header, (double) Integer.MAX_VALUE, TimestampsToReturn.Both,
                readvalueids);

        ReadResponse response = (ReadResponse) waitForResponse(sessionchannel.ReadAsync(request),
                timeout);

        CheckSize(response.getResults(), readvalueids);

        return response.getResults();

    }

    /**
     * Reads one attribute from many nodes; the results line up with nodeid, and CheckSize enforces
     * the count.
     */
    public DataValue[] read(NodeId[] nodeid, UnsignedInteger attribute) throws ServiceResultException {

        if (nodeid != null&&attribute != null)
            Log.v("TeslaScada2Runtime",Tag + "read:" + nodeid.toString() + " " + attribute.toString());


        if (!isConnected()) {
            throw new ServiceResultException("connection lost");
        }

        ReadValueId[] readvalueids = new ReadValueId[nodeid.length];
        for (int i = 0; i < nodeid.length; i++) {
            readvalueids[i] = new ReadValueId(nodeid[i], attribute, null, null);
        }

        updateRequestHeader(timeout);
        ReadRequest request = new ReadRequest(header, (double) Integer.MAX_VALUE, TimestampsToReturn.Both,
                readvalueids);

        ReadResponse response = (ReadResponse) waitForResponse(sessionchannel.ReadAsync(request),
                timeout);

        CheckSize(response.getResults(), readvalueids);

        return response.getResults();

    }


    /**
     * Reads raw history for one node under the caller's details, following continuation points
     * until the server stops returning a new one. Returns the values of all pages in order.
     * Returns null for the whole call if any page has a non-good status, no history data or no
     * values, even when earlier pages were collected.
     */
    public DataValue[] historyread(NodeId nodeid, HistoryReadDetails details) throws ServiceResultException {

        Log.v("TeslaScada2Runtime",Tag + "historyread:" + nodeid.toString());


        List<DataValue> result = new ArrayList<DataValue>();

        if (!isConnected()) {
            throw new ServiceResultException("connection lost");
        }

        // validate arguments
        Objects.requireNonNull(details, "details");

        // create request
        HistoryReadValueId[] readvalueids = new HistoryReadValueId[] {new HistoryReadValueId(
                nodeid, null, QualifiedName.NULL, null) };

        updateRequestHeader(timeout);

        HistoryReadRequest request;
        HistoryReadResponse response;
        try {
            while (true) {
                // The request is rebuilt each round so it carries the continuation point stored in
                // readvalueids[0] by the previous round.
                request =  new HistoryReadRequest(
                        header,
                        ExtensionObject.binaryEncode(details, EncoderContext.getDefaultInstance()),
                        TimestampsToReturn.Source, Boolean.FALSE, readvalueids);


                // wait results
                response = (HistoryReadResponse) waitForResponse(sessionchannel.HistoryReadAsync(request), timeout);

                if (response == null) {
                    break;
                }

                CheckSize(response.getResults(), readvalueids);

                HistoryReadResult[] results = response.getResults();


                if (results[0].getStatusCode().isNotGood()) {
                    return null;
                }

                ExtensionObject data = results[0].getHistoryData();
                if (data == null) {
                    return null;
                }

                HistoryData historyData = (HistoryData) data.decode(EncoderContext
                        .getDefaultInstance());
                if (historyData == null || historyData.getDataValues() == null
                        || historyData.getDataValues().length == 0) {
                    return null;
                }

                result.addAll(Arrays.asList(historyData.getDataValues()));

                byte[] cpout = results[0].getContinuationPoint();

                // A new non-null continuation point is stored and triggers another round; a null
                // one is stored and the loop ends. A point equal to the previous one also ends the
                // loop. Example: pages return P1, then P2, then null, giving three requests.
                if (cpout == null || readvalueids[0].getContinuationPoint() == null
                        || !Arrays.equals(cpout, readvalueids[0].getContinuationPoint())) {
                    readvalueids[0].setContinuationPoint(cpout);
                    if (cpout != null) {
                        continue;
                    }
                }
                break;
            }



        } catch (EncodingException e) {
            throw new ServiceResultException(e);
        } catch (NullPointerException npe)
        {
            // A null pointer failure is rethrown as a ServiceResultException built from its cause.
            throw new ServiceResultException(npe.getCause());
        }

        return result.toArray(new DataValue[result.size()]);

    }

    /**
     * Writes the Value attribute of one node with a Good status attached to the value. Returns
     * false when the server does not return exactly one result or the result is not Good; a Bad
     * service result throws from waitForResponse.
     */
    public boolean write(NodeId nodeid, Variant val) throws ServiceResultException {

        Log.v("TeslaScada2Runtime",Tag + "write:" + nodeid.toString() + " " + val.toString());


        if (!isConnected()) {
            throw new ServiceResultException("connection lost");
        }

        WriteValue[] writevalues = new WriteValue[1];
        DataValue value = new DataValue(val, StatusCode.GOOD);
        WriteValue wv0 = new WriteValue(nodeid, Attributes.Value, null, value);
        writevalues[0] = wv0;

        updateRequestHeader(timeout);

        WriteRequest request = new WriteRequest(header, writevalues);
        WriteResponse response = (WriteResponse) waitForResponse(sessionchannel.WriteAsync(request),
                timeout);

        if (response.getResults() == null || response.getResults().length != 1) {
            Log.e("TeslaScada2Runtime",Tag + " number of results!=1");
            return false;
        }

        StatusCode code = response.getResults()[0];
        if (!code.equalsStatusCode(StatusCode.GOOD)) {
            Log.e("TeslaScada2Runtime",Tag + " " + code.toString());

        }
        return code.equals(StatusCode.GOOD);

    }

    /**
     * Requests a subscription with lifetime count 60, keep-alive count 20, no notification limit,
     * publishing enabled and priority 0, and stores the interval for later recreation. Revised
     * values that differ are only logged, except a lifetime shorter than three keep-alives. The
     * returned id is not stored here; callers pass it to setSubscriptionid or
     * setEventsubscriptionid before adding items.
     */
    public UnsignedInteger CreateSubscription(double pubinterval) throws ServiceResultException {

        Log.v("TeslaScada2Runtime",Tag + "CreateSubscription:" + pubinterval);

        if (!isConnected()) {
            throw new ServiceResultException("connection lost");
        }

        this.pubinterval = pubinterval;

        updateRequestHeader(timeout);
        CreateSubscriptionRequest csrequest = new CreateSubscriptionRequest(header,
                pubinterval, UnsignedInteger.valueOf(60), UnsignedInteger.valueOf(20), UnsignedInteger.valueOf(0),
                true, UnsignedByte.valueOf(0));
        CreateSubscriptionResponse csresponse = (CreateSubscriptionResponse) waitForResponse(
                sessionchannel.CreateSubscriptionAsync(csrequest), timeout);

        if (csresponse == null) {
            throw new ServiceResultException("subscription response==null");

        }

        if (csresponse.getSubscriptionId() == null) {
            throw new ServiceResultException("subscriptionId ==null");
        }

        if (csresponse.getRevisedPublishingInterval().doubleValue() != pubinterval) {

            Log.e("TeslaScada2Runtime",Tag + "CreateSubscription:Error RevisedPublishingInterval!=RequestedPublishinInterval");

        }

        if (csresponse.getRevisedLifetimeCount().longValue() != 60) {

            Log.e("TeslaScada2Runtime",Tag + "CreateSubscription:Error RevisedLifetimeCount!=RequestedLifetimeCount");

        }

        if (csresponse.getRevisedMaxKeepAliveCount().longValue() != 20) {

            Log.e("TeslaScada2Runtime",Tag + "CreateSubscription:Error RevisedMaxKeepAliveCount!=RequestedMaxKeepAliveCount");

        }

        // Example: revised counts of 60 and 20 pass, since 60 is not below 3 × 20. A revised
        // lifetime of 50 with keep-alive 20 fails, so the new subscription is deleted and the call
        // throws.
        if (csresponse.getRevisedLifetimeCount().longValue() < 3 * csresponse.getRevisedMaxKeepAliveCount().longValue()) {

            Log.e("TeslaScada2Runtime",Tag + "CreateSubscription:Error: RevisedLifetimeCount<3*RevisedMaxKeepAliveCount");

            if (csresponse.getSubscriptionId() != null) {
                DeleteSubscription(csresponse.getSubscriptionId());
            }
            throw new ServiceResultException("CreateSubscription:Error: RevisedLifetimeCount<3*RevisedMaxKeepAliveCount");
        }

        return csresponse.getSubscriptionId();
    }

    /**
     * Returns true whenever the response passes validation; the per-subscription status codes in
     * the response are not inspected. A Bad service result throws from waitForResponse instead.
     */
    public boolean DeleteSubscription(UnsignedInteger subid) throws ServiceResultException {

        Log.v("TeslaScada2Runtime",Tag + "DeleteSubscription:" + subid.toString());


        if (!isConnected()) {
            throw new ServiceResultException("connection lost");
        }

        if (subid == null) {
            throw new ServiceResultException("subid = null");
        }

        UnsignedInteger[] subids = {subid};

        updateRequestHeader(timeout);
        DeleteSubscriptionsRequest request = new DeleteSubscriptionsRequest(header, subids);
        DeleteSubscriptionsResponse response = (DeleteSubscriptionsResponse) waitForResponse(
                sessionchannel.DeleteSubscriptionsAsync(request), timeout);

        return true;
    }

    /**
     * Returns the client handle, not the server's monitored item id; removeItem takes this handle.
     */
    public UnsignedInteger addDataItem(NodeId id) throws ServiceResultException {

        return addDataItems(new NodeId[] { id })[0];
    }

    /**
     * Creates one monitored item per NodeId on the data subscription. Each item gets the next
     * client handle, sampling interval -1 (the subscription's publishing interval), no filter,
     * queue size 1 and discardOldest false. Only items the server accepted are recorded in the
     * maps. The returned array still holds a handle for every requested id, in order, rejected
     * ones included. Publish is called last to keep notifications flowing.
     */
    public UnsignedInteger[] addDataItems(NodeId[] ids) throws ServiceResultException {


        Log.v("TeslaScada2Runtime",Tag + "addDateItems:");


        if (!isConnected()) {
            throw new ServiceResultException("connection lost");
        }

        MonitoredItemCreateRequest[] items = new MonitoredItemCreateRequest[ids.length];
        UnsignedInteger[] itemids = new UnsignedInteger[ids.length];


        for (int i = 0; i < ids.length; i++) {

            ReadValueId rv1 = new ReadValueId(ids[i], Attributes.Value, null, null);

            this.numberofmonitoreditem++;

            // Example: with the counter at 4 and three ids, the handles are 5, 6 and 7.
            UnsignedInteger itemid = new UnsignedInteger(numberofmonitoreditem);

            MonitoringParameters params = new MonitoringParameters(itemid, -1.0, null,
                    UnsignedInteger.valueOf(1), false);

            MonitoredItemCreateRequest item = new MonitoredItemCreateRequest(rv1, MonitoringMode.Reporting, params);

            items[i] = item;
            itemids[i] = itemid;

            Log.v("TeslaScada2Runtime",Tag + itemid.toString());
        }

        updateRequestHeader(timeout);

        // Sends to subscriptionid, so a data subscription must already have been created and
        // stored with setSubscriptionid.
        CreateMonitoredItemsRequest request = new CreateMonitoredItemsRequest(header, subscriptionid,
                TimestampsToReturn.Both, items);

        CreateMonitoredItemsResponse response = (CreateMonitoredItemsResponse) waitForResponse(
                sessionchannel.CreateMonitoredItemsAsync(request), timeout);


        if (response == null) {
            throw new ServiceResultException("CreateMonitoredItemsResponse=null");
        }

        if (response.getResults() == null || response.getResults().length == 0) {
            Log.e("TeslaScada2Runtime",Tag + " CreateMonitoredItems:Error. Don't get results in response (response.getResults().length=0)");

        } else {

            for (int i = 0; i < ids.length; i++) {

                MonitoredItemCreateResult result;

                try {
                    // The bounds check covers a server that returns fewer results than requests;
                    // the missing items are logged and skipped.
                    if (i < response.getResults().length) {
                        result = response.getResults()[i];
                    } else {
                        result = null;
                    }
                } catch (NullPointerException nullpointer) {
                    result = null;
                } catch (ArrayIndexOutOfBoundsException arrayout) {
                    result = null;
                }

                if (result == null) {
                    Log.e("TeslaScada2Runtime",Tag + " CreatMonitoredItems:Error. Don't get result of nodeid:" + ids[i].toString());

                    continue;
                }

                // Uncertain codes pass as not bad; only Bad codes skip the item.
                if (!result.getStatusCode().isNotBad()) {
                    Log.e("TeslaScada2Runtime",Tag + " CreateMonitoredItems:Error: " + ids[i] + " " + result.getStatusCode().toString());

                    continue;
                }

                if (result.getMonitoredItemId().equals(UnsignedInteger.ZERO))
                {
                    Log.e("TeslaScada2Runtime",Tag + " CreateMonitoredItems:Error:MonitoredItemId of " + ids[i].toString() +" =0");

                    continue;
                }

                // A server id already mapped to another handle is refused, so monitoredids stays
                // one-to-one.
                if (monitoredids.containsValue(result.getMonitoredItemId()))
                {
                    Log.e("TeslaScada2Runtime",Tag + " CreateMonitoredItems:Error:MonitoredItemId of " + ids[i].toString() +" is duplicated");

                    continue;
                }


                if (result.getRevisedQueueSize() == null)
                {
                    Log.e("TeslaScada2Runtime",Tag + " CreateMonitoredItems:Error:RevisedQuiueSize of " + ids[i].toString() +"=null");
                }

                if (result.getRevisedQueueSize()!=null && result.getRevisedQueueSize().intValue() != 1)
                {
                    Log.e("TeslaScada2Runtime",Tag + " CreateMonitoredItems:Error:RevisedQuiueSize of " + ids[i].toString() + " is differ from QueueSize and =" + result.getRevisedQueueSize().toString());
                }

                // Because -1 asked for the publishing interval, a revised sampling interval that
                // differs from pubinterval is logged. Example: pubinterval 1000 and revised 500 is
                // logged, but the item is still recorded.
                if (result.getRevisedSamplingInterval()== null || result.getRevisedSamplingInterval() < 0.0 ||
                        result.getRevisedSamplingInterval() != pubinterval ||  result.getRevisedSamplingInterval().toString().equals("NaN"))
                {
                    if (result.getRevisedSamplingInterval() != null) {
                        Log.e("TeslaScada2Runtime", Tag + " RevisedSamplingInterval of " + ids[i].toString() + " incorrect =" + result.getRevisedSamplingInterval().toString());
                    }
                    else
                    {
                        Log.e("TeslaScada2Runtime", Tag + " RevisedSamplingInterval of " + ids[i].toString() + " incorrect = null" );

                    }
                }

                // add to list of monitored nodes
                synchronized (lock) {
                    // Keyed by client handle, because notifications from the server carry that
                    // handle rather than the server's item id.
                    monitoreditems.put(itemids[i], ids[i]);
                    monitoredids.put(itemids[i], result.getMonitoredItemId());
                }
            }
        }

        if (response.getResults() != null && response.getResults().length > ids.length) {

            Log.e("TeslaScada2Runtime",Tag + " addDataItems:CreatMonitoredItesms:Error number of results are more than number of requests ");

        }

        // Publish does nothing until the keep-alive timer has set serverstate, so items added
        // before connect completes begin reporting later.
        Publish();

        return itemids;
    }

    /**
     * Splits a slash-separated browse name into one QualifiedName per step, for example
     * "ActiveState/Id" into ActiveState and Id. A name without a slash returns as a one-element
     * path.
     */
    private static QualifiedName[] createBrowsePath(QualifiedName qname) {
        if (!qname.getName().contains("/"))
            return new QualifiedName[] { qname };
        String[] parts = qname.getName().split("/");
        QualifiedName[] result = new QualifiedName[parts.length];
        for (int j = 0; j < parts.length; j++) {
            result[j] = new QualifiedName(parts[j]);
        }
        return result;
    }

    /**
     * Builds select clauses that read the Value of each requested field from BaseEventType,
     * followed by one clause that reads the NodeId attribute with no browse path. Every event
     * therefore arrives with six fields in that order. No where clause is set, so events are not
     * narrowed by content.
     */
    private static void createFilter() {
        eventfilter = new EventFilter();

        NodeId typeid = Identifiers.BaseEventType;

        SimpleAttributeOperand[] selectClauses = new SimpleAttributeOperand[requestedEventFields.length+1];
        for (int j = 0; j < requestedEventFields.length; j++) {
            QualifiedName[] path = createBrowsePath(requestedEventFields[j]);
            SimpleAttributeOperand attr = new SimpleAttributeOperand(typeid, path,
                    Attributes.Value, null);
            selectClauses[j] = attr;
        }

        selectClauses[selectClauses.length-1] = new SimpleAttributeOperand(typeid, null,
                Attributes.NodeId, null);

        eventfilter.setSelectClauses(selectClauses);

    }


    /**
     * Creates event monitored items on the EventNotifier attribute, each with the shared event
     * filter, queue size 1 and a handle from the shared counter. Accepted items are recorded in
     * the event maps as addDataItems does for data items. It then calls ConditionRefresh with the
     * event subscription id so the server resends current condition states, and starts publishing.
     */
    public UnsignedInteger[] addEventItems(NodeId[] ids) throws ServiceResultException {

        Log.v("TeslaScada2Runtime",Tag + "addEventItems:");


        if (!isConnected()) {
            throw new ServiceResultException("connection lost");
        }

        if (eventfilter == null) {
            createFilter();
        }

        MonitoredItemCreateRequest[] items = new MonitoredItemCreateRequest[ids.length];
        UnsignedInteger[] itemids = new UnsignedInteger[ids.length];

        for (int i = 0; i < ids.length; i++) {
            ReadValueId rv1 = new ReadValueId(ids[i], Attributes.EventNotifier, null, null);

            // filter
            ExtensionObject eventfilterobj = null;

            try {
                if (eventfilter!=null) {
                    eventfilterobj = ExtensionObject.binaryEncode(eventfilter,
                            EncoderContext.getDefaultInstance());
                }
            } catch (EncodingException ee) {
                throw new ServiceResultException("Cannot encode filter of item");
            }

            this.numberofmonitoreditem++;

            UnsignedInteger itemid = UnsignedInteger.MAX_VALUE;
            itemid = new UnsignedInteger(numberofmonitoreditem);

            MonitoringParameters params = new MonitoringParameters(itemid, -1.0, eventfilterobj,
                    UnsignedInteger.valueOf(1), false);

            MonitoredItemCreateRequest item = new MonitoredItemCreateRequest(rv1, MonitoringMode.Reporting, params);

            items[i] = item;
            itemids[i] = itemid;

            Log.v("OPCUAClient:", itemid.toString());
        }

        updateRequestHeader(timeout);

        // Sends to eventsubscriptionid, which must already hold a created subscription, set
        // through setEventsubscriptionid or by RecreateEventSubscription.
        CreateMonitoredItemsRequest request = new CreateMonitoredItemsRequest(header,
                eventsubscriptionid, TimestampsToReturn.Both, items);

        CreateMonitoredItemsResponse response = (CreateMonitoredItemsResponse) waitForResponse(
                sessionchannel.CreateMonitoredItemsAsync(request), timeout);

        if (response == null) {
            throw new ServiceResultException("CreateMonitoredItemsResponse=null");
        }

        if (response.getResults() == null || response.getResults().length == 0) {
            Log.e("TeslaScada2Runtime",Tag + " CreateMonitoredItems:Error. Don't get results in response (response.getResults().length=0)");

        } else {

            for (int i = 0; i < ids.length; i++) {

                MonitoredItemCreateResult result;

                try {
                    if (i < response.getResults().length) {
                        result = response.getResults()[i];
                    } else {
                        result = null;
                    }
                } catch (NullPointerException nullpointer) {
                    result = null;
                } catch (ArrayIndexOutOfBoundsException arrayout) {
                    result = null;
                }

                if (result == null) {
                    Log.e("TeslaScada2Runtime",Tag + " CreatMonitoredItems:Error. Don't get result of nodeid:" + ids[i].toString());

                    continue;
                }

                if (!result.getStatusCode().isNotBad()) {
                    Log.e("TeslaScada2Runtime",Tag + " " + result.getStatusCode().toString());

                    continue;
                }

                if (result.getMonitoredItemId().equals(UnsignedInteger.ZERO))
                {
                    Log.e("TeslaScada2Runtime",Tag + " MonitoredItemId of " + ids[i].toString() +" =0");

                    continue;
                }

                if (eventids.containsValue(result.getMonitoredItemId()))
                {
                    Log.e("TeslaScada2Runtime",Tag + "MonitoredItemId of " + ids[i].toString() +" is duplicated");

                    continue;
                }


                if (result.getRevisedQueueSize() == null)
                {
                    Log.e("TeslaScada2Runtime",Tag + " RevisedQuiueSize of " + ids[i].toString() +"=null");
                }

                if (result.getRevisedQueueSize()!=null && result.getRevisedQueueSize().intValue() != 1)
                {
                    Log.e("TeslaScada2Runtime",Tag + " RevisedQuiueSize of " + ids[i].toString() +"=" + result.getRevisedQueueSize().toString());
                }

                if (result.getRevisedSamplingInterval()== null || result.getRevisedSamplingInterval() < 0.0 ||
                        result.getRevisedSamplingInterval() != pubinterval ||  result.getRevisedSamplingInterval().toString().equals("NaN"))
                {
                    if (result.getRevisedSamplingInterval() != null) {
                        Log.e("TeslaScada2Runtime", Tag + " RevisedSamplingInterval of " + ids[i].toString() + " incorrect =" + result.getRevisedSamplingInterval().toString());
                    }
                    else
                    {
                        Log.e("TeslaScada2Runtime", Tag + " RevisedSamplingInterval of " + ids[i].toString() + " incorrect = null" );

                    }
                }

                // add to list of monitored nodes
                synchronized (lock) {
                    eventitems.put(itemids[i], ids[i]);
                    eventids.put(itemids[i], result.getMonitoredItemId());
                }
            }
        }

        if (response.getResults() != null && response.getResults().length > ids.length) {

            Log.e("TeslaScada2Runtime",Tag + " addDataItems:CreatMonitoredItesms:Error number of results are more than number of requests ");

        }

        Variant[] inputs = new Variant[] {new Variant(eventsubscriptionid)};

        // Runs after the items exist, so the refreshed condition events reach them; a failure here
        // throws before Publish is called.
        Call(Identifiers.ConditionType,Identifiers.ConditionType_ConditionRefresh,inputs);

        Publish();

        return itemids;

    }

    /**
     * Calls one method and returns the output arguments of the first result; that result's status
     * code is not checked.
     */
    public final Variant[] Call(NodeId parentNodeID, NodeId methodNode, Variant[] input)
            throws ServiceResultException {

        Log.v("TeslaScada2Runtime",Tag + "call");

        if (!isConnected()) {
            throw new ServiceResultException("connection lost");
        }

        updateRequestHeader(timeout);

        CallMethodRequest mi= new CallMethodRequest(parentNodeID, methodNode, input);

        CallResponse response = (CallResponse) waitForResponse(sessionchannel.CallAsync(header, mi), timeout);

        return response.getResults()[0].getOutputArguments();
    }

    public void removeItem(UnsignedInteger id) throws ServiceResultException {
        removeItems(new UnsignedInteger[] { id });
    }

    /**
     * Translates client handles to server ids through monitoredids before checking the connection,
     * so a handle that is not in the map produces a null entry in the request. Only the data
     * subscription and data maps are involved. Each item is dropped locally only if its result is
     * not Bad, and the results are read in the order of ids.
     */
    public void removeItems(UnsignedInteger[] ids) throws ServiceResultException {

        Log.v("TeslaScada2Runtime",Tag + "removeItems:");

        UnsignedInteger[] handles = new UnsignedInteger[ids.length];
        for (int i = 0; i < ids.length; i++) {
            handles[i] = monitoredids.get(ids[i]);
        }

        if (!isConnected()) {
            throw new ServiceResultException("connection lost");
        }

        updateRequestHeader(timeout);

        DeleteMonitoredItemsRequest request = new DeleteMonitoredItemsRequest(header,
                subscriptionid, handles);

        DeleteMonitoredItemsResponse response = (DeleteMonitoredItemsResponse) waitForResponse(
                sessionchannel.DeleteMonitoredItemsAsync(request), timeout);

        for (int i = 0; i < ids.length; i++) {
            if (response.getResults()[i].isNotBad()) {
                synchronized (lock) {
                    Log.v("OPCUAClient:","remove item:" + ids[i].toString());
                    monitoreditems.remove(ids[i]);
                    monitoredids.remove(ids[i]);
                }
            }
        }

    }

    /**
     * Sends both subscription ids in one request; the result is true whenever a validated response
     * arrives, and the per-subscription codes are not examined.
     */
    public boolean SetPublishingMode(boolean mode) throws ServiceResultException {

        Log.v("TeslaScada2Runtime",Tag + "SetPublishingMode:" + mode);

        if (!isConnected()) {
            throw new ServiceResultException("connection lost");
        }

        updateRequestHeader(timeout);
        SetPublishingModeRequest request = new SetPublishingModeRequest(header, mode,
                new UnsignedInteger[] { subscriptionid, eventsubscriptionid });

        SetPublishingModeResponse response = (SetPublishingModeResponse) waitForResponse(
                sessionchannel.SetPublishingModeAsync(request), timeout);

        if (response == null) {
            return false;
        }
        return true;
    }

    /**
     * Sends one asynchronous PublishRequest carrying every acknowledgment collected since the last
     * one; the reply arrives in onCompleted or onError. It resets keepalivecount, so the
     * keep-alive path waits another nine reads before publishing again. It does nothing while
     * disconnected or before the keep-alive timer has started.
     */
    public void Publish() {

        Log.v("TeslaScada2Runtime",Tag + "Publish");

        if (!isConnected()) {
            return;
        }

        keepalivecount = 0;

        if (serverstate == null) {
            return;
        }



        List<SubscriptionAcknowledgement> tempacknowledgments;

        // The list is swapped under lock, so onCompleted can keep adding acknowledgments to the
        // new list while the old one is being sent.
        synchronized (lock) {
            tempacknowledgments = acknowledgments;
            acknowledgments = new ArrayList<>();
        }

        // send request
        PublishRequest request = new PublishRequest();
        // Publish requests get a 60000 ms hint on the shared header, longer than the 10000 ms of
        // synchronous calls, since a server may hold them until it has data.
        updateRequestHeader(UnsignedInteger.valueOf(60000));
        request.setRequestHeader(header);
        request.setSubscriptionAcknowledgements(tempacknowledgments.toArray(new SubscriptionAcknowledgement[tempacknowledgments.size()]));

        AsyncResult res = sessionchannel.PublishAsync(request);
        res.setListener(this);

    }

    @Override
    public void onCompleted(Object arg0) {
        Log.v("TeslaScada2Runtime",Tag + "onCompleted");

        try {
            IEncodeable result = (IEncodeable) arg0;

            if (!(result instanceof PublishResponse)) {
                Log.e("TeslaScada2Runtime", "OPCUAClient:OnCompleted: " + arg0);
            } else {
                PublishResponse response = (PublishResponse) result;

                if (!response.getResponseHeader().getServiceResult().isBad()) {
                    // Replies for a subscription this client did not create are ignored without
                    // acknowledging anything.
                    if (!response.getSubscriptionId().equals(subscriptionid) && !response.getSubscriptionId().equals(eventsubscriptionid)) {
                        Log.e("TeslaScada2Runtime", "OPCUAClient: PublishResponse: Subscription is unknown " + response.getSubscriptionId().toString() + " " + subscriptionid.toString());
                        return;
                    }

                    // log bad acknowledge results
                    StatusCode[] code = response.getResults();

                    if (code != null && response.getResults().length != 0) {
                        for (int index = 0; index < response.getResults().length; index++) {
                            if (response.getResults()[index].isBad()) {
                                Log.e("TeslaScada2Runtime", "OPCUAClient: Public response: bad result of acknowledge:" + response.getResults()[index].toString());
                            }
                        }
                    }

                    // acknowledge the available sequence numbers
                    UnsignedInteger[] seqnumbers = response.getAvailableSequenceNumbers();
                    UnsignedInteger seqnumber;

                    seqnumber = response.getNotificationMessage().getSequenceNumber();

                    if ((seqnumbers == null || seqnumbers.length == 0) && seqnumber != null) {
                        Log.e("TeslaScada2Runtime", "OPCUAClient:PublishResponse:There are no AvailableSequenceNumbers but NotificationMessages are availabe");

                    }

                    // Notification data is processed only inside this branch, so a reply without
                    // available sequence numbers delivers nothing to listeners.
                    if (seqnumbers != null && seqnumbers.length > 0 ) {

                        Log.v("TeslaScada2Runtime", "OPCUAClient:seqnumbers.length=" + seqnumbers.length);

                        if (seqnumber != null) {

                            Log.v("TeslaScada2Runtime", "OPCUAClient:seqnumber=" + seqnumber.toString());

                            if (response.getNotificationMessage().getNotificationData() == null || response.getNotificationMessage().getNotificationData().length == 0) {
                                Log.e("TeslaScada2Runtime", "OPCUAClient: PublishResponse: NotificationData is empthy");

                            }

                        }


                        // A number equal to the current message's sequence number becomes
                        // lastaknowledged. Numbers above lastaknowledged are skipped without
                        // acknowledgment, and all others are acknowledged. Example:
                        // lastaknowledged 4, current message 5, available [4, 5]: 4 is
                        // acknowledged, then 5 updates the mark and is acknowledged too.
                        for (UnsignedInteger val : seqnumbers) {

                            if (seqnumber != null) {
                                if (seqnumber.longValue() == val.longValue()) {

                                    if (val.longValue() == lastaknowledged) {
                                        Log.e("TeslaScada2Runtime", "OPCUAClient: PublishResponse: Sequence " + seqnumber.toString() + " already acknowledged");
                                    }

                                    lastaknowledged = seqnumber.longValue();
                                }
                            }

                            if (lastaknowledged < val.longValue()) {
                                Log.e("TeslaScada2Runtime", "OPCUAClient: PublishResponse: Sequence " + val.toString() + " is wrong");
                                continue;
                            }

                            if (val.longValue() < lastaknowledged) {
                                Log.e("TeslaScada2Runtime", "OPCUAClient: PublishResponse: Sequence " + val.toString() + " already acknowledged or didn't process data with this sequence");

                            }

                            // add acknowledge
                            synchronized (lock) {
                                acknowledgments.add(new SubscriptionAcknowledgement(response.getSubscriptionId(), val));
                            }


                        }

                        // process data
                        PublishResponse(response);

                    }

                } else {
                    Log.e("TeslaScada2Runtime", "OPCUAClient: PublishResponse: ServiceResult=Bad StatusCode:" + response.getResponseHeader().getServiceResult().toString());

                    if (response.getResponseHeader().getServiceResult().isStatusCode(StatusCodes.Bad_TooManyPublishRequests))
                    {
                        return;
                    }

                    // Server has not created this subscription

                    if (response.getResponseHeader().getServiceResult().isStatusCode(StatusCodes.Bad_NoSubscription)) {


                        // Create new subscription
                        if (response.getSubscriptionId().equals(subscriptionid)) {
                            // The stale subscription is deleted before a new one is created, and
                            // the items are moved to the new one with new handles.
                            if (subscriptionid != null)
                                DeleteSubscription(subscriptionid);

                            RecreateDataSubscription();
                        }


                        if (response.getSubscriptionId().equals(eventsubscriptionid)) {
                            if (eventsubscriptionid != null)
                                DeleteSubscription(eventsubscriptionid);

                            RecreateEventSubscription();
                        }

                    }

                }
            }

        } catch (Exception e) {
            Log.e("TeslaScada2Runtime",Tag + "error publish " + e.toString());
        }

        Publish();

    }

    /**
     * Drops the whole message if its publish time and the response timestamp differ by more than
     * 1000 ms in either direction. Example: publish time 2500 ms after the header timestamp is
     * dropped, 800 ms is kept. Then it decodes each notification and routes data changes and
     * events by client handle to the listeners. A Bad_Timeout status change rebuilds the affected
     * subscription.
     */
    private void PublishResponse(PublishResponse response) {

        Log.v("TeslaScada2Runtime",Tag + "PublishResponse");

        try {
            if (response.getNotificationMessage().getPublishTime().getMilliSeconds() - response.getResponseHeader().getTimestamp().getMilliSeconds() > 1000) {
                Log.e("TeslaScada2Runtime", "PublishResponse_PublishTime is receiving data from the future");
                return;
            }

            if (response.getResponseHeader().getTimestamp().getMilliSeconds() - response.getNotificationMessage().getPublishTime().getMilliSeconds() > 1000) {
                Log.e("TeslaScada2Runtime", "PublishResponse_PublishTime is receiving data from the past");
                return;
            }

        } catch (NullPointerException ne) {
            Log.e("TeslaScada2Runtime",Tag + ne.toString());
        }

        // NotificationData
        ExtensionObject[] notificationData = response.getNotificationMessage().getNotificationData();

        if (notificationData == null || notificationData.length == 0) {
            return;
        }

        for (Object o : notificationData) {
            NotificationData d;

            // decode data
            try {
                // An entry that fails to decode is skipped, and the remaining entries are still
                // processed.
                d = (NotificationData) ((ExtensionObject) o).decode(EncoderContext
                        .getDefaultInstance());
            } catch (DecodingException de) {
                Log.w("TeslaScada2Runtime",Tag + "PublishResponse: Failed to decode data" + o + " " + de);
                continue;
            }

            // data change
            if (d instanceof DataChangeNotification) {

                DataChangeNotification datachange = (DataChangeNotification) d;

                // An empty data change returns from the whole method, so later entries of the same
                // message are not processed.
                if (datachange.getMonitoredItems() == null || datachange.getMonitoredItems().length == 0) {
                    Log.e("TeslaScada2Runtime",Tag + " PublishResponse: MonitoredItems are empthy");
                    return;
                }

                for (MonitoredItemNotification dc : datachange.getMonitoredItems()) {
                    try {
                        // get nodeid from handle
                        synchronized (lock) {
                            // Lookup and listener call run under lock, so listeners must not block
                            // for long or wait on another thread that needs this lock.
                            NodeId nodeid = monitoreditems.get(dc.getClientHandle());

                            if (nodeid != null)
                                Log.v("TeslaScada2Runtime","OPCUAClient:nodeid=" + nodeid);
                            else
                                Log.e("TeslaScada2Runtime","OPCUAClient: Unknown handle " + dc.getClientHandle().toString());

                            if (nodeid != null) {
                                notifyDataChange(nodeid, dc.getValue());
                            }
                        }


                    } catch (ClassCastException e) {
                        Log.e("TeslaScada2Runtime",Tag + "PublishResponse: " + e.toString());
                    }
                }

            } else if (d instanceof EventNotificationList) {

                EventNotificationList events = (EventNotificationList) d;



                if (events.getEvents() == null || events.getEvents().length == 0)
                {
                    Log.e("TeslaScada2Runtime",Tag + " PublishResponse: EventNotificationList is empthy");
                    return;
                }

                for (EventFieldList item : events.getEvents())
                {
                    try {

                        synchronized (lock) {
                            NodeId nodeid = eventitems.get(item.getClientHandle());

                            Log.v("TeslaScada2Runtime","OPCUAClient:event nodeid=" + nodeid);

                            if (nodeid != null) {
                                // Listeners receive the raw field array in filter order: the five
                                // requested fields, then the NodeId clause.
                                notifyEventChange(nodeid, item.getEventFields());
                            }
                        }
                    } catch (ClassCastException e) {
                        Log.e("TeslaScada2Runtime",Tag + "PublishResponse: " + e.toString());
                    }


                }

            } else if (d instanceof StatusChangeNotification) {

                try {

                    Log.v("TeslaScada2Runtime","OPCUAClient: data=StatusChangeNotification");

                    StatusChangeNotification statuschange = (StatusChangeNotification) d;

                    // Only a Bad_Timeout status change triggers a rebuild; other status changes
                    // are logged and ignored.
                    if (statuschange.getStatus().isStatusCode(StatusCodes.Bad_Timeout)) {
                        Log.e("TeslaScada2Runtime",Tag + "PublishResponse:StatusChangeNotification:StatusCode=BadTimeout");

                        // remove current subscription
                        if (response.getSubscriptionId().equals(subscriptionid)) {
                            if (subscriptionid != null)
                                DeleteSubscription(subscriptionid);

                            RecreateDataSubscription();
                        }


                        if (response.getSubscriptionId().equals(eventsubscriptionid)) {
                            if (eventsubscriptionid != null)
                                DeleteSubscription(eventsubscriptionid);

                            RecreateEventSubscription();
                        }

                    }
                } catch (Exception ee) {
                    Log.e("TeslaScada2Runtime", Tag + "PublishResponse:StatusChangeNotification:" + ee.toString());
                }

            }
        }

    }

    /**
     * Calls every event listener with the notifier node and the event's field values; nothing
     * happens when none are registered.
     */
    private void notifyEventChange(NodeId nodeid, Variant[] value) {

        if (eventchangelisteners == null || eventchangelisteners.isEmpty()) {
            return;
        }

        for (EventChangedListener listener : eventchangelisteners) {
            listener.onEventChange(this, nodeid, value);
        }

    }


    /**
     * Timestamps more than 36000000 ms (ten hours) ahead of local time are logged, but the value
     * is still delivered. Any value whose status is not Good, Uncertain included, is logged and
     * withheld from every listener.
     */
    private void notifyDataChange(NodeId nodeid, DataValue value) {

        if (datachangelisteners == null || datachangelisteners.isEmpty()) {
            return;
        }

        if (value.getSourceTimestamp() != null) {
            if ((value.getSourceTimestamp().getMilliSeconds() - DateTime.currentTime().getMilliSeconds()) > 10 * 60 * 60 * 1000) {
                Log.e("TeslaScada2Runtime",Tag + " SourceTime of value " + nodeid.toString() + " is higher than current time " + DateTime.currentTime());

            }
        }

        if (value.getServerTimestamp() != null) {
            if ((value.getServerTimestamp().getMilliSeconds() - DateTime.currentTime().getMilliSeconds()) > 10 * 60 * 60 * 1000) {
                Log.e("TeslaScada2Runtime",Tag + " ServerTime of value " + nodeid.toString() + " is higher than current time " + DateTime.currentTime());
            }
        }

        if (value.getStatusCode().isNotGood()) {
            Log.e("TeslaScada2Runtime",Tag + " OnDataChange NodeID=" + nodeid.toString() + " StatusCode=" + value.getStatusCode().toString());
            return;



        }

        for (DataChangedListener listener : datachangelisteners) {
            listener.onDataChange(this, nodeid, value);
        }
    }

    @Override
    public void onError(ServiceResultException e) {
        Log.e("TeslaScada2Runtime",Tag + "OnError:" + e.toString());
    }

    /**
     * Blocks until the asynchronous call completes: indefinitely when timeout is null or 0,
     * otherwise for at most timeout milliseconds. A service failure goes through Error, which may
     * set toreconnect and rethrows. The response must then pass validateResponse.
     */
    private ServiceResponse waitForResponse(AsyncResult asyncresult, UnsignedInteger timeout)
            throws ServiceResultException {

        ServiceResponse response = null;
        try {
            if (timeout == null || timeout.intValue() == 0) {
                response = (ServiceResponse) asyncresult.waitForResult();
            } else {
                response = (ServiceResponse) asyncresult.waitForResult(timeout.longValue(),
                        TimeUnit.MILLISECONDS);
            }
        } catch (ServiceResultException se) {
            Error(se);
            throw se;
        }

        validateResponse(response);

        return response;
    }

    /**
     * A missing response or header raises an unchecked IllegalArgumentException; a Bad service
     * result raises ServiceResultException carrying that result.
     */
    private void validateResponse(ServiceResponse response) throws IllegalArgumentException,
            ServiceResultException {
        if (response == null) {
            throw new IllegalArgumentException("Response");
        }

        if (response.getResponseHeader() == null) {
            throw new IllegalArgumentException("ResponseHeader");
        }

        ServiceResult serviceResult = response.getResponseHeader().getServiceResult();
        if (serviceResult.isBad()) {
            throw new ServiceResultException(serviceResult);
        }
    }

    /**
     * Throws when there are no results or their count differs from the requests, so callers can
     * index results by request position.
     */
    static void CheckSize(Object[] result, Object[] request) throws ServiceResultException {
        if (result == null || result.length == 0) {
            throw new ServiceResultException("No results");
        }
        if (result.length != request.length) {
            throw new ServiceResultException("size of response is different");
        }
    }

    /**
     * Marks the client for reconnection when the failure is Bad_ServerNotConnected, Bad_Timeout or
     * Bad_NoCommunication, then rethrows every exception, so callers of waitForResponse always see
     * the original failure.
     */
    private void Error(ServiceResultException e) throws ServiceResultException {

        Log.e("TeslaScada2Runtime",Tag + e.toString());

        if ((e.getStatusCode() != null)
                && (StatusCodes.Bad_ServerNotConnected.equals(e.getStatusCode().getValue())
                || StatusCodes.Bad_Timeout.equals(e.getStatusCode().getValue()) || StatusCodes.Bad_NoCommunication.equals(e
                .getStatusCode().getValue()))) {
            toreconnect = true;
        }
        throw e;
    }

    /**
     * Only the timeout hint changes; the header object itself is shared by every request.
     */
    private void updateRequestHeader(UnsignedInteger timeout) {
        synchronized (lock) {
            this.header.setTimeoutHint(timeout);
        }
    }

    /**
     * Marks the server state Unknown, which lets Publish run, and records now as the last
     * keep-alive. It then replaces any earlier timer with a daemon Timer that reads the server
     * state immediately and every 5000 ms afterwards at a fixed rate.
     */
    private void startKeepAliveTimer() {
        Log.v("TeslaScada2Runtime",Tag + "startKeepAliveTimer");

        synchronized (lock) {
            serverstate = ServerState.Unknown;
            lastkeepalivetime = DateTime.currentTime();
            ReadRequest keepaliverequest = SERVERSTATEREQUEST();

            if (keepalivetimer != null) {
                keepalivetimer.cancel();
                keepalivetimer = null;
            }

            keepalivetimer = new Timer(true);
            keepalivetimer.scheduleAtFixedRate(new SessionKeepAliveTask(keepaliverequest), 0,
                    keepaliveinterval);
        }
    }

    /**
     * Timer.cancel stops future runs but does not interrupt a tick already in progress;
     * stopReactivationTimer behaves the same way.
     */
    private void stopKeepAliveTimer() {
        Log.v("TeslaScada2Runtime",Tag + "stopKeepAliveTimer");

        if (keepalivetimer != null) {
            keepalivetimer.cancel();
            keepalivetimer = null;
        }
    }

    private void stopReactivationTimer() {
        Log.v("TeslaScada2Runtime",Tag + "stopReactivationTimer");

        if (activatetimer != null) {
            activatetimer.cancel();
            activatetimer = null;
        }
    }

    /**
     * Holds one prebuilt request and reuses it for every tick, so each run only sends it.
     */
    class SessionKeepAliveTask extends TimerTask {
        private ReadRequest request;

        public SessionKeepAliveTask(ReadRequest keepAliveRequest) {
            this.request = keepAliveRequest;
        }

        @Override
        public void run() {
            onKeepAlive(request);
        }
    }

    /**
     * Reads the Value of Server_ServerStatus_State with its own header, timeout hint 10000 ms and
     * no diagnostics, so changes to the shared header do not affect keep-alive reads.
     */
    private static ReadRequest SERVERSTATEREQUEST() {
        ReadRequest requestnew = new ReadRequest();

        requestnew
                .setNodesToRead(new ReadValueId[] { new ReadValueId(Identifiers.Server_ServerStatus_State,
                        Attributes.Value, null, null) });


        RequestHeader headernew = new RequestHeader();
        headernew.setTimeoutHint(UnsignedInteger.valueOf(10000));
        headernew.setReturnDiagnostics(UnsignedInteger.ZERO);
        requestnew.setRequestHeader(headernew);

        return requestnew;
    }

    /**
     * Each tick runs in a fixed order: disconnect if the connect flag is cleared, reconnect if
     * flagged, return while disconnected, flag a reconnect if the last success is 15000 ms old,
     * otherwise read the server state. A failed read reports CommunicationFault to listeners and
     * flags a reconnect for the next tick.
     */
    protected void onKeepAlive(ReadRequest keepaliverequest) {
        Log.v("TeslaScada2Runtime",Tag + "onKeepAlive");

        if (!connect) {
            disconnect();
        }

        if (toreconnect) {
            try {
                reconnect();
            } catch (ServiceResultException ex) {
                Log.e("TeslaScada2Runtime",Tag + "OnKeepAlive reconnect " + ex.toString());

            } catch (RuntimeServiceResultException ey) {
                Log.e("TeslaScada2Runtime",Tag + "On KeepAlive reconnect " + ey.toString());
            }
        }

        if (!isConnected()) {
            return;
        }

        // Example: with the last success at t = 0 ms, the tick at t = 15000 ms trips this check
        // and flags a reconnect, which the next tick carries out.
        if (keepAliveStopped()) {

            toreconnect = true;

            Log.e("TeslaScada2Runtime",Tag + "keepAliveStopped = true");

            return;
        }

        try {
            AsyncResult result = sessionchannel.ReadAsync(keepaliverequest);
            ReadResponse response = (ReadResponse) waitForResponse(result, timeout);
            onKeepAliveComplete(response);
        } catch (ServiceResultException e) {
            Log.e("TeslaScada2Runtime",Tag + "OnKeepAlive:" + e.toString());

            // Listeners are notified before the field is updated, and the notification fires even
            // when the state was already CommunicationFault.
            notifyServerStateChange(serverstate, ServerState.CommunicationFault);
            serverstate = ServerState.CommunicationFault;

            toreconnect = true;

        }

    }

    /**
     * True once 3 × 5000 = 15000 ms or more have passed since the last successful keep-alive or
     * reconnect.
     */
    private boolean keepAliveStopped() {
        return 3 * keepaliveinterval <= DateTime.currentTime().getTimeInMillis()
                - lastkeepalivetime.getTimeInMillis();
    }

    /**
     * Requires an Integer value in the first result, maps it to a ServerState and notifies
     * listeners only when the state changed. It then records the time and counts the read; after
     * the ninth read since the last Publish, it publishes again if a data subscription exists.
     */
    private void onKeepAliveComplete(ReadResponse response) throws ServiceResultException {

        Log.v("TeslaScada2Runtime",Tag + "OnKeepAliveComplete");

        if (response == null) {
            throw new ServiceResultException(StatusCodes.Bad_UnexpectedError);
        }
        DataValue[] keepaliveresult = response.getResults();
        DiagnosticInfo[] diagnostics = response.getDiagnosticInfos();
        // validate
        if (validateDataValue(keepaliveresult[0], Integer.class, 0, diagnostics,
                response.getResponseHeader().getTimestamp()).isBad()) {
            throw new ServiceResultException(StatusCodes.Bad_UnexpectedError);
        }

        // process
        ServerState newserverstate = ServerState.valueOf(((Integer) keepaliveresult[0].getValue()
                .getValue()).intValue());

        if (!newserverstate.equals(serverstate)) {
            notifyServerStateChange(serverstate, newserverstate);
        }
        serverstate = newserverstate;
        lastkeepalivetime = DateTime.currentTime();

        keepalivecount++;

        // Only the data subscription id is checked, so a client with just an event subscription
        // relies on onCompleted to keep publishing.
        if (subscriptionid != null)
        {
            if (keepalivecount > 8) {
                Publish();
            }
        }

    }

    private void notifyServerStateChange(ServerState oldState, ServerState newState) {
        if (serverstatelisteners == null || serverstatelisteners.isEmpty()) {
            return;
        }

        for (ServerStateListener listener : serverstatelisteners) {
            listener.onServerStateChange(this, oldState, newState);
        }
    }


    /**
     * Reports Bad_UnexpectedError for a missing value, a null variant or a value whose class is
     * not exactly t; subclasses are refused too. A Bad status on the value itself is passed
     * through, and everything else is Good.
     */
    private ServiceResult validateDataValue(DataValue value, Class<?> t, int noofelements,
                                            DiagnosticInfo[] diagnostics, DateTime timestamp) {
        if (value == null) {
            return new ServiceResult(StatusCodes.Bad_UnexpectedError);
        }

        if (value.getStatusCode().isBad()) {
            return new ServiceResult(value.getStatusCode());
        }

        if ((t != null) && (Variant.NULL.equals(value.getValue()))) {
            return new ServiceResult(StatusCodes.Bad_UnexpectedError);
        }

        if (t != null) {
            Object valuenew = value.getValue().getValue();
            if (!t.equals(valuenew.getClass())) {
                return new ServiceResult(StatusCodes.Bad_UnexpectedError);
            }
        }

        return new ServiceResult(StatusCode.GOOD);
    }

    public SecurityMode getSecuritymode() {
        return securitymode;
    }

    public void setSecuritymode(SecurityMode securitymode) {
        this.securitymode = securitymode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public UserTokenType getTokentype() {
        return tokentype;
    }

    /**
     * Must be called before connect; ActivateSession uses this value to build the identity token
     * on every activation and reactivation.
     */
    public void setTokentype(UserTokenType tokentype) {
        this.tokentype = tokentype;
    }

    public NamespaceTable getNamespacetable() {
        return namespacetable;
    }

    public void setNamespacetable(NamespaceTable namespacetable) {
        this.namespacetable = namespacetable;
    }


    public String getUri() {
        return uri;
    }


    /**
     * Stores the id returned by CreateSubscription; addDataItems, removeItems and the publish
     * handling all read it.
     */
    public void setSubscriptionid(UnsignedInteger subscriptionid)
    {
        this.subscriptionid = subscriptionid;
    }

    public UnsignedInteger getSubscriptionId()
    {
        return subscriptionid;
    }

    public ServerState getServerState()
    {
        return serverstate;
    }

    public UnsignedInteger getEventsubscriptionid() {
        return eventsubscriptionid;
    }

    /**
     * Stores the event subscription id that addEventItems sends to and that ConditionRefresh
     * receives as its argument.
     */
    public void setEventsubscriptionid(UnsignedInteger eventsubscriptionid) {
        this.eventsubscriptionid = eventsubscriptionid;
    }


}
