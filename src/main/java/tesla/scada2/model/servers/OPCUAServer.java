/*
 * Connects the runtime to one OPC UA server through an OPCUAClient and keeps the project's tags in
 * step with it. connect picks an endpoint for the configured security mode and policy, loads the
 * project key pair, logs in anonymously or by user name, and registers three listener fields.
 * start must follow a successful connect: it rebuilds the NodeId-to-Tag map from the project's
 * tags and subscribes to data, falling back to a polling timer if that fails, and then to events.
 * Data changes, events and server-state changes arrive through the listeners and update tags, the
 * event log and dialogs. Writes, history reads, browsing and attribute reads all go through the
 * same client, which disconnect cancels and drops.
 */
package tesla.scada2.model.servers;

import android.app.Activity;
import android.util.Log;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.DateTime;
import org.opcfoundation.ua.builtintypes.ExpandedNodeId;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.Variant;
import org.opcfoundation.ua.common.RuntimeServiceResultException;
import org.opcfoundation.ua.common.ServiceResultException;
import org.opcfoundation.ua.core.Attributes;
import org.opcfoundation.ua.core.EndpointDescription;
import org.opcfoundation.ua.core.ReadRawModifiedDetails;
import org.opcfoundation.ua.core.ReferenceDescription;
import org.opcfoundation.ua.core.ServerState;
import org.opcfoundation.ua.core.UserTokenType;
import org.opcfoundation.ua.transport.security.SecurityMode;
import org.simpleframework.xml.Attribute;

import tesla.opcua.sdk.AddressSpaceUtil;
import tesla.opcua.sdk.DataChangedListener;
import tesla.opcua.sdk.EventChangedListener;
import tesla.opcua.sdk.OPCUAClient;
import tesla.opcua.sdk.ServerStateListener;
import tesla.scada2.android.Constants;
import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.pointers.OPCUAPointer;
import tesla.scada2.view.utils.ProjectDialogs;

public class OPCUAServer extends Server {
	private static final String TAG  = "OPCUAServer:" ; 
    /**
     * Optional XML attribute; getSecurityMode reads 1 as sign and 2 as sign-and-encrypt, and any
     * other value as no security.
     */
    @Attribute(required = false)
	private byte mode;
    @Attribute(required = false)
	private byte policy;
    /**
     * Only values 1 to 3 select an algorithm suite; anything else gives SecurityMode.NONE even
     * when mode asks for security.
     */
    @Attribute(required = false)
	private boolean anonymous;
    /**
     * When true, connect sends an anonymous token and ignores username and password.
     */
    @Attribute(required = false)
	private  String username;
    @Attribute(required = false)
	private  String password;
    @Attribute(required = false)
	private String uri; // opc uri server
	
	/**
	 * Keyed by each tag's input node id, so subscription callbacks and polling map node data back
	 * to tags; a ConcurrentHashMap, so the poll timer's thread can read it while start clears and
	 * refills it.
	 */
	public Map<NodeId, Tag> tags;
	/**
	 * isConnect reports this flag, which starts false.
	 */
	private boolean connect = false;
	/**
	 * Set by the state listener on CommunicationFault and cleared on any other state, on connect
	 * and on disconnect; isLostConnection reports it.
	 */
	private boolean lostconnection = false;
	/**
	 * Null until connect and again after disconnect; every remote call goes through it.
	 */
	OPCUAClient client;
	
	/**
	 * Created only when start cannot create the data subscription.
	 */
	private Timer Updatetimer ;
	
	/**
	 * Fields keep Java defaults here: mode and policy 0, anonymous false, uri null.
	 */
	public OPCUAServer() {
		tags = new ConcurrentHashMap<NodeId, Tag>();
    }
	public OPCUAServer(String name) {
    	super(name);
		tags = new ConcurrentHashMap<NodeId, Tag>();
		// Defaults mean no security and an anonymous login.
		mode = 0;
		policy = 0;
		anonymous = true;
		uri = "opc.tcp://192.168.0.102:4841";
    }
	@Override
	public Server copy(){
		// copyserver gets a fresh instance before super.copy() runs; the cast result then receives
		// the security and login fields.
		copyserver = new OPCUAServer();
		super.copy();
		OPCUAServer os = (OPCUAServer) copyserver;
		os.mode = this.mode;
		os.policy = this.policy;
		os.anonymous = this.anonymous;
		os.username = this.username;
		os.password = this.password;
		return os;
	}
	@Override
	public boolean connect(Activity a) {
		
		// An existing live session is reused, so no new client is created.
		if (isConnected())
			return true; // already connected
		
		Log.d("TeslaScada2Runtime", TAG + getName()+" connect");

		// Each connect builds a new client, replacing any earlier one.
		client = new OPCUAClient();
		
		lostconnection = false;

		EndpointDescription endpoint = null;
		// For example, mode 2 with policy 3 gives BASIC256SHA256_SIGN_ENCRYPT.
		SecurityMode at = getSecurityMode(mode, policy);
		// Each of the four caught exceptions leaves endpoint null, which the check below turns
		// into a false result.
		try {
			endpoint = client.selectEndpoint(uri, at);
		} catch (IllegalArgumentException e1) {
			Log.e("TeslaScada2Runtime", TAG + e1.toString());
		} catch (ServiceResultException e1) {
			Log.e("TeslaScada2Runtime", TAG + e1.toString());
		} catch (RuntimeServiceResultException e1) {
			Log.e("TeslaScada2Runtime", TAG + e1.toString());
		}catch (NullPointerException e1) {
			Log.e("TeslaScada2Runtime", TAG + e1.toString());
		}
		if (endpoint == null) {
			Log.e("TeslaScada2Runtime", TAG + "enpoint=null");
			return false;
		}

		client.setAppdescription("TeslaSCADA2",
				"urn:UA:TeslaSCADA2",
				"urn:sites.google.com/site/teslaen/:UA:TeslaSCADA2");

		try {
			// The certificate name and validity period come from the project, so without one the
			// connection cannot be secured.
			if (MainActivity.getProject() == null)
				return false;
			// The key pair is kept in the "private" directory under Constants.root; any of the
			// three checked exceptions ends connect with false.
			client.loadKeypair(MainActivity.getProject().getCertificatename(), new File(Constants.root, "private"),
					MainActivity.getProject().getCertperiod());
		} catch (CertificateException e1) {

			Log.e("TeslaScada2Runtime", TAG + e1.toString());
			return false; //imposible to connect
	 	} catch (NoSuchAlgorithmException e1) {

			Log.e("TeslaScada2Runtime", TAG + e1.toString());
			return false; //imposible to connect
		} catch (InvalidKeySpecException e1) {

			Log.e("TeslaScada2Runtime", TAG + e1.toString());
			return false; //imposible to connect
		}
		if (anonymous) {
			client.setTokentype(UserTokenType.Anonymous);
		} else {
			client.setTokentype(UserTokenType.UserName);
			client.setPassword(password);
			client.setUsername(username);
		}
		try {
			client.connect(endpoint);
		} catch (ServiceResultException e) {

			Log.e("TeslaScada2Runtime", TAG + e.toString());
			return false;
		} catch (RuntimeServiceResultException e) {
			Log.e("TeslaScada2Runtime", TAG + e.toString());
			return false;

		}

		// Listeners are attached only once the session is open; they are the same fields on every
		// connect, so each new client gets the same handlers.
		client.addServerStateListener(serverStatusListener);
		client.addDataChangeListener(subscriptionListener);

		client.addEventChangeListener(eventListener);

		return true;
		
	}
	/**
	 * Start the subscription or polling timer
	 */
	@Override
	public void start() {
		// start does nothing unless connect has succeeded first.
		if (client == null || !client.isConnected())
			return;
		try {


			// delete any subscriptions (for restart )
			if (client.getSubscriptionId() != null ){
				// Deleting the old data and event subscriptions lets start run again without
				// leaving duplicates; a failure here drops the whole connection.
				client.DeleteSubscription(client.getSubscriptionId());
			}
			if (client.getEventsubscriptionid() != null){
				client.DeleteSubscription(client.getEventsubscriptionid());
			}

		} catch (ServiceResultException e) {

			Log.e("TeslaScada2Runtime", TAG + e.toString());
			disconnect();
			return;
		}
		//  fill pointers in the tags the first time
		fillTags();
		// With no tag mapped to this server, neither data nor event subscriptions are created.
		if (tags == null || tags.isEmpty())
			return;
		// ids holds one node id per distinct input node, in project tag order, matching the keys
		// just put into tags.
		NodeId[] ids = fillTags();
		//start the subscription for data read

		if (ids != null && ids.length > 0) {
			try {

				// The id is stored on the client so a later start can delete this subscription.
				UnsignedInteger ret = client.CreateSubscription(getInterval());
				client.setSubscriptionid(ret);
				client.addDataItems(ids);

			} catch (ServiceResultException e) {

				Log.e("TeslaScada2Runtime", TAG + e.toString());
				// fall back to polling without disconnecting
				startpolltimer();
				return;
			}
		}
		//start the subscription for events
		try {
			ids = fillEventTags();
			if (ids != null && ids.length>0)
			{
				UnsignedInteger ret = client.CreateSubscription(getInterval());
				// A null id, or one equal to the data subscription's id, cannot be told apart from
				// the data subscription, so the connection is dropped.
				if ((ret==null)||ret.equals(client.getSubscriptionId()))
				{
					Log.e("TeslaScada2Runtime", TAG + "Error: event subscriptionId duplicated");
					disconnect();
					return;
				}
				client.setEventsubscriptionid(ret);
				client.addEventItems(ids);
			}

		} catch (ServiceResultException e) {


			Log.e("TeslaScada2Runtime", TAG + e.toString());
			disconnect();
			return;
		}
	}
	private void startpolltimer() {
		// Cancelling the previous timer keeps a single poller; the new one runs at once (delay 0)
		// and then every interval milliseconds.
		if (Updatetimer != null) Updatetimer.cancel();
		Updatetimer = new Timer();
		Updatetimer.schedule(new TimerTask() {
			@Override
			public void run() {
				TimerMethod();
			}
		}, 0L, interval);
	}

	/**
	 * Reads the Value attribute of every mapped node in one call; vals[i] belongs to array.get(i)
	 * because both follow the same list order. A tag is updated only when the read is good and its
	 * text differs, e.g. a tag showing "5" that reads 5 is left alone, while a read of 6 sets "6".
	 * Bad status codes are logged, and any exception is logged so the timer keeps running.
	 */
	private void TimerMethod() {
		Log.d("TeslaScada2Runtime", TAG + "TimerMethod");
		// collect all opcua pointers
		ArrayList<Tag> array = new ArrayList(tags.values());
		NodeId[] nids = new NodeId[array.size()];
		for (int i = 0; i < nids.length; i++) {
			if (array.get(i) == null)
				continue;
			nids[i] = array.get(i).getInputOPCUAPointer().getNodeid();
		}
		try {
			DataValue[] vals = client.read(nids, Attributes.Value);
			if (vals == null)
				return;
			for (int i = 0; i < vals.length; i++) {
				if (vals[i] == null || vals[i].getValue() == null || array.get(i) == null)
					continue;


				if (vals[i].getStatusCode().isNotGood()) {

					Log.e("TeslaScada2Runtime", TAG + " "
							+ vals[i].getStatusCode().toString());
				} else if (!vals[i].getValue().toString().equals(
						array.get(i).getValue()))
					array.get(i).setValue(vals[i].getValue().toString(), false);
			}

		} catch (Exception e1) {

			Log.e("TeslaScada2Runtime", TAG + e1.toString());
		}
	}

	//for polling and subscription for data

	protected  NodeId[] fillTags()
	{
		Log.d("TeslaScada2Runtime", TAG + "fillTags() :"+getName());

		if (tags != null)
			tags.clear();
		List<NodeId> lnids = new ArrayList<NodeId>();
		OPCUAPointer pointer;
		for (Tag tag : MainActivity.getProject().getTags()) {
			// && binds tighter than ||, so this matches when either the input server or the output
			// server equals this server's name.
			if ((tag.getPvinputserver() != null) && tag.getPvinputserver().equals(getName()) || 
					((tag.getPvoutputserver() != null) && tag.getPvoutputserver().equals(getName()))) {
				// set the inputpointer to tag
				String pvinputsource = null;
				String pvoutputsource = null;
				if ((tag.getPvinputserver() != null) && tag.getPvinputserver().equals(getName())
						&& tag.getPvinputsource() != null && !tag.getPvinputsource().equals("")) {
					pointer = new OPCUAPointer();

					try {
						pvinputsource = tag.getPvinputsource();
						pointer.decodePointer(pvinputsource);
						tag.setInputpointer(pointer); // decode once
						tag.setValue(null, false);

						if (pointer.getNodeid() != null) {
							if (tag.getAccessmode() != 2)
								if (!lnids.contains(pointer.getNodeid())) {

									tags.put(pointer.getNodeid(), tag);
									lnids.add(pointer.getNodeid());
								}
						}
					} catch (Exception e) {

						Log.e("TeslaScada2Runtime", TAG + "Couldn't decode " + pvinputsource);
					}
				}
				// set the outputpointer to tag
				if (((tag.isOutputdiffers()) || tag.getAccessmode() == 2) &&
						(tag.getPvoutputserver() != null) && tag.getPvoutputserver().equals(getName()) && tag.getPvoutputsource() != null && !tag.getPvoutputsource()
							.equals("")) {
						pointer = new OPCUAPointer();


						try {
							pvoutputsource = tag.getPvoutputsource();
							if (pointer.decodePointer(pvoutputsource))
								tag.setOutputpointer(pointer);
						} catch (Exception e) {

							Log.e("TeslaScada2Runtime", TAG + "Couldn't decode " + pvoutputsource);
						}
					}
			}
		}
		NodeId[] ids = new NodeId[lnids.size()];
		lnids.toArray(ids);
		return ids;
	}

	// for subscription for events

	protected  NodeId[] fillEventTags()
	{
		Log.d("TeslaScada2Runtime", TAG + "fillEventTags() :" + getName());
		List<NodeId> lnids = new ArrayList<NodeId>();
		OPCUAPointer pointer;
		for (Tag tag : MainActivity.getProject().getTags()) {
			//get only opcua event tags
			if (!tag.isOpcuaevent()) continue;
			if (tag.getPvinputserver() == null || !tag.getPvinputserver().equals(getName())) continue;
			pointer = tag.getInputOPCUAPointer();

			if (pointer == null) continue;
			lnids.add(pointer.getNodeid());
		}
		NodeId[] ids = new NodeId[lnids.size()];
		lnids.toArray(ids);
		return ids;
	}

	/**
	 *
	 * @param tag
	 * @param value
	 * @return true if write was succesfull
	 */

	@Override
	public boolean Write(Tag tag, Value value) {
		Log.d("TeslaScada2Runtime", TAG+"Write");


		boolean ret = false;
		if (value == null || tag == null || client == null)
			return false;
		 Log.d("TeslaScada2Runtime", TAG +"Write "+ getName()+ " " + tag.getValue()+ " " + value);
		OPCUAPointer pointer = tag.getOutputOPCUAPointer();
		if (pointer==null || client==null) return false;
		NodeId nodeid=null;
		NodeId typeid=null;

		typeid = pointer.getTypeid();
		nodeid = pointer.getNodeid();

		if (!client.isConnected())
			return false;

		if (client.getServerState() == null)
			return false;
		if (!client.getServerState().equals(ServerState.Running))
			return false;


		try {
			// Later writes to the same pointer skip this extra round trip.
			if (typeid == null) {
				typeid = ReadTypeId(nodeid);
				pointer.setTypeid(typeid);
			}

			Variant val = AddressSpaceUtil.parseDataType(value.toString(),
			typeid);

			ret = client.write(nodeid, val);
		} catch (IllegalArgumentException e) {
			Log.e("TeslaScada2Runtime", TAG + e.toString());

		} catch (Exception e) {


			Log.e("TeslaScada2Runtime", TAG + e.toString());
		}
		if (!ret)
			Log.e("TeslaScada2Runtime", TAG + "Out of range");

		return ret;
	}
	/**
	* 
	* @param tag
	* @param timeFrom
	* @param timeTo
   * @return all values in the timeframe
	*/
	public DataValue[] HistoryRead(Tag tag,DateTime timeFrom, DateTime timeTo)
	{
		DataValue[] ret = null;
		if (tag == null)
			return null;

		OPCUAPointer pointer = tag.getOutputOPCUAPointer();
		if (pointer == null)
			return null;
		NodeId nodeid = pointer.getNodeid();

		if (nodeid == null)
			return null;
		if (client == null || !client.isConnected())
			return null;

		// Calling equals on the constant makes a null server state read as not running instead of
		// throwing.
		if (!ServerState.Running.equals(client.getServerState()))
			return null;
		UnsignedInteger max = UnsignedInteger.valueOf(10000L);

		ReadRawModifiedDetails rv = new ReadRawModifiedDetails(Boolean.FALSE,timeFrom,timeTo,max,Boolean.TRUE);

		// read the datvalues in this timeframe

		try {
			ret = client.historyread(nodeid, rv);
		}catch (ServiceResultException e)
		{
			Log.e("TeslaScada2Runtime", TAG +e.toString());
			return ret;
		}
		return ret;

	}

	/**
	 * ReadTypeId of the Node
	 * @param nodeid
	 * @return TypeID
	 * @throws ServiceResultException
	 */
	private NodeId ReadTypeId(NodeId nodeid) throws ServiceResultException 	 {
		Log.d("TeslaScada2Runtime", TAG +"ReadTypeId "+ nodeid);
		if (!client.isConnected()) return null;
		 UnsignedInteger[] attrs = {
				 Attributes.DataType
		 };

		DataValue[] vals = client.read(nodeid, attrs);
		if ((vals[0] == null) || (vals[0].getValue().getValue() == null))
			return null;
		return (NodeId) vals[0].getValue().getValue();
	}
	/**
	 * Mode 1 maps to signing and mode 2 to signing with encryption; within them policy 1, 2, 3
	 * pick Basic128Rsa15, Basic256, Basic256Sha256. For example mode 1, policy 2 gives
	 * BASIC256_SIGN; mode 0 or policy 0 gives NONE.
	 */
	private static SecurityMode getSecurityMode(int mode, int policy) {
		SecurityMode at = SecurityMode.NONE;
		if (mode == 1) {
			if (policy == 1)
				at = SecurityMode.BASIC128RSA15_SIGN;
			if (policy == 2)
				at = SecurityMode.BASIC256_SIGN;
			if (policy == 3)
				at = SecurityMode.BASIC256SHA256_SIGN;
		}
		if (mode == 2) {
			if (policy == 1)
				at = SecurityMode.BASIC128RSA15_SIGN_ENCRYPT;
			if (policy == 2)
				at = SecurityMode.BASIC256_SIGN_ENCRYPT;

			if (policy == 3)
				at = SecurityMode.BASIC256SHA256_SIGN_ENCRYPT;
		}
		return at;
	}
	/**
	 * disconnect from the server
	 * client = null;
	 * lostconnection == false
	 */
	@Override
	public void disconnect(Activity a) {
		disconnect();
	}
	private void disconnect(){
		// The timer is cancelled even without a client so polling always stops; lostconnection is
		// cleared so a deliberate disconnect is not reported as a lost connection.
		if (Updatetimer != null) Updatetimer.cancel();
		if (client == null) {
			return; // already disconnected
		}

		lostconnection = false;
		client.disconnectclient();
		client = null;
	}

	@Override
	public boolean isConnected() {
		if (client == null) {
			Log.d("TeslaScada2Runtime", TAG + "OPCUAclient not created");


			return false;
		}
		Log.d("TeslaScada2Runtime", TAG + "OPCUAClient created");
		if (!client.isConnected()) {


			Log.d("TeslaScada2Runtime", TAG + "OPCUAClient not connected");

			return false;
		}
		
		return true;
	}

	@Override
	public boolean isConnect() {
		return connect;
	}

	@Override
	public boolean isLostConnection() {
		return lostconnection;
	}
	//uses the client
	public NodeId toNodeId(ExpandedNodeId expnodeid) {
		Log.d("TeslaScada2Runtime", TAG +"toNodeId epxnodeid="+ expnodeid.toString());
		if (!isConnected()) return null;
		NodeId nodeid;
		try{
			 nodeid = client.getNamespacetable().toNodeId(expnodeid);
		} catch (ServiceResultException e1) {

			Log.e("TeslaScada2Runtime", TAG +e1.toString());
			return null;
		}
		return nodeid;
	}
	/**
	 * Static, so shared by every instance; Browse sets it to the last browsed node, and
	 * BrowseUpClient starts from it.
	 */
	public static NodeId brnodeid;
	//	uses the client
	public NodeId BrowseUpClient() {
		if (brnodeid == null) return null;
		Log.d("TeslaScada2Runtime", TAG + "BrowseUpClient brnodeid=" + brnodeid.toString());
		if (!isConnected()) return null;


		NodeId nodeid = null;
		ReferenceDescription rd =null;
		//browseup
		
		List<ReferenceDescription> lrd =null;
		try {
			lrd = client.browseUp(brnodeid);
			if (lrd.isEmpty()) return null;
			 rd = lrd.get(0);
				if (rd.getIsForward()==true) return null;
				nodeid= client.getNamespacetable().toNodeId(rd.getNodeId()); 
				
		} catch (ServiceResultException e1) {

			Log.e("TeslaScada2Runtime", TAG +e1.toString());
			return null;
		}
		
		return nodeid;
	}

	/**
	 * Returns one DataValue per requested attribute as the client reports them, or null on a
	 * service error.
	 */
	public DataValue[] ReadAttributes(NodeId nodeid,UnsignedInteger[] attributes)
	{
		Log.d("TeslaScada2Runtime", "ReadAttibutes  "+ nodeid);

		try {
			return client.read(nodeid, attributes);
		} catch (ServiceResultException e) {
			Log.e("TeslaScada2Runtime",e.toString());
			return null;
		}
	
	}
	public DataValue ReadAttribute(NodeId nodeid,UnsignedInteger attribute)
	{
		Log.d("TeslaScada2Runtime", "ReadAttibute  " + nodeid);
		 UnsignedInteger[] attrs = {
				attribute
		 };
		 // A null or empty result becomes null.
		 DataValue[] outs = ReadAttributes(nodeid, attrs);
		 if ((outs==null)||(outs.length==0)) return null;
		return outs[0];
	}
	/**
	 * Attribute ids outside 1 to 22 give an empty string. The input source is parsed straight as a
	 * NodeId, not through an OPCUAPointer, so a string that fails to parse also gives an empty
	 * string.
	 */
	public String ReadAttribute(Tag tag,int attribute)
	{
		String ret = "";
		if (tag == null) return ret;
		if (attribute < 1 || attribute > 22) return ret;
		 UnsignedInteger uattribute = new UnsignedInteger(attribute);
		 NodeId nodeid =null;
		 try {
		  nodeid = NodeId.parseNodeId(tag.getPvinputsource());
		 } catch (IllegalArgumentException e1) {
			 Log.e("TeslaScada2Runtime", e1.toString());

		}
		if (nodeid==null) return  ret;

		DataValue val = ReadAttribute(nodeid,uattribute);
		return AddressSpaceUtil.DataValueToString(val,uattribute);

	}
	/**
	 * A null node gives an empty list and a disconnected server gives null. On a service error the
	 * empty list is returned, yet brnodeid still moves to the node.
	 */
	public List<ReferenceDescription> Browse(NodeId nodeid) {
		List<ReferenceDescription> refs =new ArrayList<ReferenceDescription>();
		if (nodeid==null) return refs;
		Log.d("TeslaScada2Runtime", TAG + "Browse nodeid=" + nodeid.toString());
		if (!isConnected()) return null;



		try {
			refs = client.browse(nodeid);
		} catch (ServiceResultException e1) {

			Log.e("TeslaScada2Runtime", TAG +e1.toString());
		}
		brnodeid = nodeid;
		return refs;
	}



	/**
	 * Ignores callbacks while the client is not connected. CommunicationFault logs a severity 50
	 * event, clears every mapped tag and sets lostconnection; any other state clears it and logs
	 * severity 900. Either way the server the project holds under this name is told via Changed,
	 * and when the project shows server events and a screen is open a dialog is posted to the UI
	 * thread, where Android requires it to be built.
	 */
	private ServerStateListener serverStatusListener = new ServerStateListener() {
		@Override
		public void onServerStateChange(OPCUAClient aclient, ServerState oldState, ServerState state) {

			Log.d("TeslaScada2Runtime", TAG + "ServerStateListener:onStateChange");
			if (!aclient.isConnected())
				return;
			String message = state.toString();
			if (state.equals(ServerState.CommunicationFault)) {
				final String servername = getName();
				
				Tag.insertopcevent(servername, 50, message);
				if (MainActivity.getProject().isShowServerEvents()) {
					final Activity a = DisplayScreens.curractivity;
					if (a != null){

						a.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								ProjectDialogs.ErrorMessage(a, servername, message);
							}
						});
					}	
				}
				// reset tags with the servername
				for(Tag tag: new ArrayList<Tag>(tags.values())) {
					tag.setValue(null,false);

				}
				lostconnection = true;
				Server s = MainActivity.getProject().getServerByName(getName());

				if (s != null)
					s.Changed();
			}
			//connected again
			else {
				final String servername = getName();

				lostconnection = false;

				Server s = MainActivity.getProject().getServerByName(getName());
				if (s != null)
					s.Changed();

				Tag.insertopcevent(servername, 900, message);


				if (MainActivity.getProject().isShowServerEvents()) {
					final Activity a = DisplayScreens.curractivity;
					if (a != null){

						a.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								ProjectDialogs.InfoMessage(a, servername, message);
							}
						});
					}
				}
			}

		}
	};
	/**
	 * Notifications for unmapped nodes are dropped; the tag receives the value's text, and any
	 * exception, such as from a missing value, stores "Err" instead.
	 */
	private DataChangedListener subscriptionListener = new DataChangedListener() {
		@Override
		public void onDataChange(OPCUAClient aclient, NodeId nodeid, DataValue value) {

			// get Tag

			Tag tag = tags.get(nodeid);
			if (tag == null)
			{
				return;
			}
			try {
				String aval = value.getValue().toString();
				tag.setValue(aval,false);

			} catch (Exception e) {
				Log.e("TeslaScada2Runtime", TAG + e.toString());
				tag.setValue("Err",false);
			}
		}
	};
	/**
	 * Event fields arrive by position: 0 message, 1 source, 2 event type, 3 severity. Missing text
	 * becomes "null", and a missing or non-numeric severity becomes 0. Each event is logged even
	 * for an unmapped node; a mapped tag gets EventChanged. A dialog shows only when severity is
	 * at most the project's notification priority: with 500, severity 300 shows one and 700 does
	 * not.
	 */
	private EventChangedListener eventListener = new EventChangedListener() {
		@Override
		public void onEventChange(OPCUAClient aclient, NodeId nodeid, Variant[] events) {
			String message;
			final String errorsourcename;

			String oserrorsource = "null";
			String oseventtype="";
			message = "null";

			// message, source, event type, severity

			if (events[1] != null && events[1].getValue() != null)
				oserrorsource = events[1].getValue().toString();
			errorsourcename = oserrorsource;
			if (events[2] != null && events[2].getValue() != null)
				oseventtype = events[2].getValue().toString();
			if (events[0] != null && events[0].getValue() != null)
				message = events[0].getValue().toString();
			int severity=0;
			try {
				if (events[3]!=null&&events[3].getValue()!=null)
					severity = Integer.parseInt(events[3].getValue().toString());
			}catch (NumberFormatException e){

				Log.e("TeslaScada2Runtime", TAG + e.toString());
			}
			// save to opcventlog

			Tag.insertopcevent(oserrorsource, severity, message);

			Tag tag = tags.get(nodeid);
			if (tag == null) return;
			tag.EventChanged();
			
			if (severity > MainActivity.getProject().getNotpriority())
				return;
			final String errormessage = message;
			if (DisplayScreens.curractivity != null)
				DisplayScreens.curractivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ProjectDialogs.InfoMessage(DisplayScreens.curractivity, errorsourcename, errormessage);
					}
				});

		}
	};

	public byte getMode() {
		return mode;
	}
	/**
	 * Plain setters; unlike setField they do not call reconnect.
	 */
	public void setMode(byte mode) {
		this.mode = mode;
	}
	public byte getPolicy() {
		return policy;
	}
	public void setPolicy(byte policy) {
		this.policy = policy;
	}
	public boolean isAnonymous() {
		return anonymous;
	}
	public void setAnonymous(boolean anonymous) {
		this.anonymous = anonymous;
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
	public String getUri() {
		return uri;
	}
	public void setUri(String uri) {
		this.uri = uri;
	}
	@Override
	public void setAddress(String address) {
		uri = address;
	}

	@Override
	public boolean setField(String fieldname, Value value) {
		if (super.setField(fieldname, value))return true;
		Fields field = Fields.valueOf(fieldname);
		switch(field){
		case anonymous: anonymous = value.booleanValue();break;
		case mode: mode = value.byteValue();break;
		case password: password = value.toString();break;
		case policy: policy = value.byteValue();break;
		case username: username = value.toString();break;
		case uri: uri = value.toString();break;
		default: return false;


		}
		reconnect();
		return true;

	}

	/**
	 *
	 * @param fieldname
	 * @return a Value of the corresponding field, null if it not known
	 */

	@Override
	public Value getField(String fieldname) {
		Value others = super.getField(fieldname);
		if (others != null) return others;
		Value value = new Value();
		Fields field = Fields.valueOf(fieldname);
		switch(field){
		case anonymous: value.setValue(Value.DataType.Boolean,Boolean.valueOf(anonymous)); break;
		case mode: value.setValue(Value.DataType.Byte,Byte.valueOf(mode)); break;
		case password: value.setValue(Value.DataType.String,password); break;
		case policy: value.setValue(Value.DataType.Byte,Byte.valueOf(policy)); break;
		case username: value.setValue(Value.DataType.String,username); break;
		case uri: value.setValue(Value.DataType.String,uri); break;
		default: return null;


		}
		return value;
	}

}
