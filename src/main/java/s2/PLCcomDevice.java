package s2;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import s2.CPUModeInfoResult.eCPUModeInfo;
import s2.CPUModeInfoResult.eCPUStateInfo;
import s2.LEDInfoResult.eLEDFlashing;
import s2.LEDInfoResult.sLEDInfo;
import s2.OperationResult.eQuality;

/**
 * The Class PLCcomDevice. 
 * <br><br> 
 * contains all definitions and methods 
 * to communicate with Siemens S7 PLC devices
 */
public abstract class PLCcomDevice {

	/**
	 * The StateChange Notifier.
	 */
	public ConnectionStateChangeNotifier StateChangeNotifier;
	
	/**
	 * The Connect CallbackNotifier.
	 */
	public ConnectCallbackNotifier ConnectCBNotifier;
	
	/**
	 * Idle timespan value for the Autoconnect Mode without an idle timeout.
	 */
	public final long NO_IDLE_TIMESPAN=0;
	
	/**
	 * Collects diagnostic messages for this instance. The command methods log caught exceptions
	 * here at Basic level.
	 */
	LogWriter diagnostics = new LogWriter();
    
	/**
	 * The connected state. of the Device (opened/ closed)
	 */
	boolean connected = false;
	
	/**
	 * The connection state.
	 * Including Connecting/ closing
	 */
	private eConnectionState connectionState = eConnectionState.undefiniend;
	
	/**
	 * The readtimeout.
	 */
	int readtimeout = 5000;
	
	/**
	 * The connect timeout.
	 */
	int connectiontimeout = 2000;
	
	/**
	 * The Command Lock.
	 */
	ReentrantLock commandLock = new ReentrantLock();
	
	/**
	 * The Data Lock.
	 */
	ReentrantLock dataLock = new ReentrantLock();
	
	/**
	 * The Connect Lock.
	 */
	private ReentrantLock connectLock = new ReentrantLock();
	
	/**
	 * the device  uuid
	 */
	UUID deviceUuid = UUID.randomUUID();
	
	/**
	 * The Device info.
	 */
	BasicInfoResult deviceInfo = new BasicInfoResult();
	
	/**
	 * The Auto connect idle wait time.
	 */
	private long autoConnectIdleTimespan = 0;
	
	/**
	 * The Auto connect state.
	 */
	private boolean autoConnect = false;
	
	/**
	 * The auto connect watchdog.
	 */
	AutoConnectThread autoConnectWatcher;
	
	/**
	 * The Read queue stopwatch
	 */
	Stopwatch readQueue = new Stopwatch();
	
	/**
	 * The Write queue stopwatch
	 */
	Stopwatch writeQueue = new Stopwatch();
	
	/**
	 * The Optimize Limit
	 */
	int optimizeLimit = -1;
	
	
	/** 
	 * Instantiates a new PLC communication device with default values.
	 */
	public PLCcomDevice(){
	}
	
	
	@Override
	protected void finalize() throws Throwable {
		try{
			// The watchdog's running flag is cleared before its own finalize runs. super.finalize
			// is in finally, so it runs even if that call throws.
			autoConnectWatcher.running = false;
			autoConnectWatcher.finalize();
		}
		finally{
			super.finalize();
		}
	}
	
	/**
	 * <b>Method should not be used any longer!</b><br>
	 * <br>
	 * Returns the latest Information's about the connected PLC device.
	 *
	 * @return the device info
	 */
	@Deprecated
	public BasicInfoResult DeviceInfo(){
		// Returns the stored instance, not a copy, so callers share it with this device.
		return deviceInfo;
	}
	
	/**
	 * Returns the latest Information's about the connected PLC device.
	 *
	 * @return the device info
	 */
	public BasicInfoResult getDeviceInfo(){
		// Returns the same stored instance as DeviceInfo().
		return deviceInfo;
	}
	
	/**
	 * Returns the Diagnostics State
	 * @return the LogState
	 */
	public boolean getDiagnoseAktiv(){
		return diagnostics.isEnabled();
	}
	
	/**
	 * Starts Diagnosewritings if set, and Stops if not.
	 * <br><br>
	 * This allows the storing of the Diagnosemessages.
	 *
	 * @param enabled the enabled
	 */
	public void setDiagnoseAktiv(boolean enabled)
	{
		diagnostics.setEnabled(enabled);
	}
	
	/**
	 * Gets the diagnosestring.
	 *
	 * @return the diagnosestring
	 */
	public String getDiagnosestring(){
		try{
			// A failure while building the text returns an empty string instead of throwing.
			return diagnostics.getText();
		}catch (Exception e) {
			return "";
		}
	}
	
	/**
	 * Save the diagnosis information to a file 
	 *
	 * @param filename Specify the path and file name where the diagnostic message is to be saved.
	 * @return true, if everything was successful
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public boolean getDiagnosestring(String filename) throws IOException{
		// Unlike the overload without arguments, I/O errors reach the caller.
		return diagnostics.saveToFile(filename);
	}
	
	/**
	 * Gets the device parameter String for quick Setup.
	 * <br><br>
	 * Also see methods for quick setup with string.
	 *
	 * @return the device parameter string
	 */
	public abstract String getDeviceParameterString();
	
	/**
	 * Determines whether the specified device is connected.
	 * ProtocolLib, Serialport and IP are set and the connection hardware is addressed and the handshake is completed; Otherwise it returns 'false'.
	 * <br><br> 
	 * <b>Result does not say anything about the PLC state.</b>
	 * @return true, if the device is connected.
	 */
	public boolean IsConnected(){
		return connected;
	}
	
	/**
	 * Sets if this Object is connected and updates the State.
	 * 
	 * @param connected the connected
	 */
	final void setConnected(boolean connected){
		// Only a real change updates the state, so listeners get no repeated connected or closed
		// events.
		if(this.connected!=connected){
			this.connected=connected;
			
			if(connected) setConnectionState(eConnectionState.connected);
			else setConnectionState(eConnectionState.closed);
		}
	}
	
	/**
	 * Returns the connection state.
	 * 
	 * <br><br>
	 * Including Connecting/ closing
	 *
	 * @return the connection state
	 */
	public eConnectionState getConnectionState(){
		return connectionState;
	}
	
	/**
	 * Sets the connection state and invokes the ConnectionStateChange Event.
	 *
	 * @param state the new connection state
	 */
	private void setConnectionState(eConnectionState state){
		connectionState = state;
		//notify Listener
		ConnectionStateChangeNotifier notifier = StateChangeNotifier;
		if(notifier!=null){
			notifier.notifyConnectionStateChange(state);
		}
	}
	
	/**
	 * Returns the readtimeout for 'readData()'.
	 *
	 * @return the readtimeout
	 */
	public int getReadtimeout() {
		return readtimeout;
	}

	/**
	 * Sets the readtimeout for 'readData()'.
	 *
	 * @param readtimeout the new readtimeout
	 */
	public void setReadtimeout(int readtimeout) {
		// Zero is accepted; only negative values throw.
		if(readtimeout<0) throw new IllegalArgumentException("Value is not between 0 and " + Integer.MAX_VALUE);
		this.readtimeout = readtimeout;
	}
	
	/**
	 * Returns the connection timeout.
	 *
	 * @return the connecttimeout
	 */
	public int getConnecttimeout() {
		return connectiontimeout;
	}
	
	/**
	 * Sets the connection timeout.
	 *
	 * @param connecttimeout the new connecttimeout
	 */
	public void setConnecttimeout(int connecttimeout) {
		// Zero is accepted; only negative values throw.
		if(connecttimeout<0) throw new IllegalArgumentException("Value is not between 0 and " + Integer.MAX_VALUE);
		this.connectiontimeout = connecttimeout;
	}
	
	/**
	 * Gets the device uuid.
	 *
	 * @return the device uuid
	 */
	public UUID getDeviceUUID(){
		return deviceUuid;
	}
	
	/**
	 * <b>Method should not be used any longer!</b><br>
	 * <br>
	 * Disconnects this instance.
	 */
	@Deprecated
	public void DisConnect()
	{	
		try
		{	
			// Uses the same lock as Connect, so a close cannot interleave with an open.
			connectLock.lock();
			closeConnection();
		}
		finally
		{
			connectLock.unlock();
		}
	}
	
	/**
	 * Disconnects this instance.
	 */
	public void disConnect()
	{	
		try
		{	
			// Same as DisConnect; both must stay in step.
			connectLock.lock();
			closeConnection();
		}
		finally
		{
			connectLock.unlock();
		}
	}
	
	/**
	 * Closes the connection (called while holding the connect-Lock).
	 */
	final void closeConnection(){
		// Listeners get closing, then closed, around closeDevice. This happens even when the
		// device was already closed.
		setConnectionState(eConnectionState.closing);
		closeDevice();
		setConnectionState(eConnectionState.closed);
	}
	
	/**
	 * Close open Connections and free resources..
	 */
	abstract void closeDevice();

	/**
	 * Opens the connection; the result message holds the result code as text ("0" when connected).
	 */
	abstract ConnectResult connectDevice();
	
	/**
	 * Opens the connection to the PLC device (connect Lock).
	 * <br><br>
	 * If result is ok, the device is connected, otherwise closed
	 * <br><br>
	 * Values must be set correctly from the executing assembly.
	 * 
	 * 
	 * @return the connect result
	 */
	public ConnectResult Connect()
	{
		try{
			// connectLock serializes Connect and disConnect. connectInternal takes no lock itself,
			// so it can also run from methods that already hold dataLock.
			connectLock.lock();
			return connectInternal();
		}
		finally{
			connectLock.unlock();
		}
	}
	
	/**
	 * Internal Connect method!
	 * <br><br>
	 * <b>No Lock methods inside</b>
	 *
	 * @return the connect result
	 */
	private ConnectResult connectInternal(){
		// Listeners receive the connecting state before the license checks, also when a check ends
		// the call.
		setConnectionState(eConnectionState.connecting);
		ConnectResult result = new ConnectResult();
		
		// License checks come before any device access. A LOGO_ONLY license admits only the two
		// Logo PLC types.
		if(!DataUtils.auth.isAuthorized()) {
			result.setQualityFromText("-11043");
			result.setMessage(DataUtils.auth.getStatus());
			return result; 
		}else if(DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.LOGO_ONLY) 
				&& !getPLCType().equals(ePLCType.Logo0BA7_compatibel) 
				&& !getPLCType().equals(ePLCType.Logo0BA8_compatibel)){	
			
			result.setQualityFromText("-11048");
			return result;
		}		
		
		//parameter are already set	
		if(this.IsConnected())
		{
			result.setGood(true);
			result.setConnected(true);
			result.setQualityFromText("0");
			return result;
		}
		
		ConnectResult result2 =  connectDevice();
		
		//Result Message to Quality
		result2.setQualityFromText(result2.getMessage());
		// The final state follows IsConnected(), not the quality of the result.
		setConnectionState(this.IsConnected()?eConnectionState.connected:eConnectionState.closed);
		return result2;
	}

	/**
	 * Opens the connection to the PLC device and reports the result to the callback in a new Thread.
	 * <br><br>
	 * If result is ok, the device is connected, otherwise closed.
	 * <br><br>
	 * CallBack-Event contains parameter: ConnectResult
	 * <br>use the Event 'ConnectCBNotifier' to set the CallBacks.
	 * <br>
	 */
	@Deprecated
	public void BeginConnect()
	{	
		// The connect runs on the calling thread and blocks it. Only the callback is delivered on
		// a new thread.
		final ConnectResult connectResult = connectInternal();
		//send Message to Callback
		new Thread(){
			@Override
			public final void run(){
				// ConnectCBNotifier is read when the new thread runs, so a change made after the
				// call decides who is notified.
				if(ConnectCBNotifier!=null){
					ConnectCBNotifier.notifyConnectCallback(connectResult);
				}
			}
		}.start();
	}
	
	/**
	 * Opens the connection to the PLC device and reports the result to the callback in a new Thread.
	 * <br><br>
	 * If result is ok, the device is connected, otherwise closed.
	 * <br><br>
	 * CallBack-Event contains parameter: ConnectResult
	 * <br>use the Event 'ConnectCBNotifier' to set the CallBacks.
	 * <br>
	 */
	public void beginConnect()
	{	
		// Same flow as BeginConnect: the connect blocks the caller, and only the callback runs on
		// a new thread.
		final ConnectResult connectResult = connectInternal();
		//send Message to Callback
		new Thread(){
			@Override
			public final void run(){
				if(ConnectCBNotifier!=null){
					ConnectCBNotifier.notifyConnectCallback(connectResult);
				}
			}
		}.start();
	}
	
	/**
	 * Sets the type of the PLC.
	 * 
	 *  <br>S71200/ 1500, S7200, Logo!... 
	 *
	 * @param plcType the new PLC type
	 */
	public abstract void setPLCType(ePLCType plcType);
	
	/**
	 * Returns the PLC type (S7-200,-1200,-1500,Logo).
	 *
	 * @return the PLC type
	 */
	public abstract ePLCType getPLCType();
	
	/**
	 * Sets the IP adress of the PLC.
	 * Formated IPv4-Adress.
	 *
	 * @param IPAdress the new ip adress
	 */
	public abstract void setIPAdress(String IPAdress);
		
	/**
	 * Returns the PLC IP address. 
	 *
	 * @return the IP adress
	 */
	public abstract String getIPAdress();
	
	/**
	 * Sets the name of the Serial Port.
	 *
	 * @param serialPort the new serial port
	 */
	public abstract void setSerialPort(String serialPort);
	
	/**
	 * Gets the name of the Serial Port.
	 * @return the serial port
	 */
	public abstract String getSerialPort();
	
	/**
	 * Gets the serial port list (all available virtual serial connections on this PC/ device).
	 *
	 * @return the serial port list
	 * @throws ClassNotFoundException 
	 */
	public abstract String[] getSerialPortList() throws ClassNotFoundException;
	
	/**
	 * Sets the transmission speed.
	 *
	 * @param speed the new speed
	 */
	public abstract void setSpeed(eSpeed speed);

	/**
	 * Gets the transmission speed.
	 * @return the speed
	 */
	public abstract eSpeed getSpeed();

	/**
	 * Sets the baudrate for the serial connection.
	 *
	 * @param baudrate the new baudrate
	 */
	public abstract void setBaudrate(eBaudrate baudrate);
	
	/**
	 * Gets the current baudrate at the serial connection.
	 * @return the baudrate
	 */
	public abstract eBaudrate getBaudrate();
	
	/**
	 * Sets the local System adress for serial Connections.
	 *
	 * @param bUS_ADRESS_LOCAL the new bUS AD r es local
	 */
	public abstract void setBUS_ADRESS_LOCAL(int bUS_ADRESS_LOCAL);
	
	/**
	 * Gets the local system adress for serial connections.
	 *
	 * @return the bUS AD r es local
	 */
	public abstract int getBUS_ADRESS_LOCAL();
	
	/**
	 * Sets the PLC system adress for serial connections.
	 *
	 * @param bUS_ADRESS_PLC the new bUS AD r es pLC
	 */
	public abstract void setBUS_ADRESS_PLC(int bUS_ADRESS_PLC);
	
	/**
	 * Gets the PLC system adress for serial connections.
	 *
	 * @return the bUS AD r es pLC
	 */
	public abstract int getBUS_ADRESS_PLC();

	/**
	 * Sets the rack value for TCP/IP Connections.
	 *
	 * @param rack the new rack
	 */
	public abstract void setRack(int rack);

	/**
	 * Gets the rack value for TCP/IP Connections.
	 *
	 * @return the rack
	 */
	public abstract int getRack();

	/**
	 * Sets the slot value for TCP/IP Connections.
	 *
	 * @param slot the new slot
	 */
	public abstract void setSlot(int slot);

	/**
	 * Gets the slot value for TCP/IP connections.
	 *
	 * @return the slot
	 */
	public abstract int getSlot();
	
	/**
	 * Sets the TCP port on the local PC.
	 *
	 * @param TCP_Port_Local the new TCP po r t local
	 */
	public abstract void setTCP_Port_Local(int TCP_Port_Local);
	
	/**
	 * Gets the TCP port on local PC.
	 *
	 * @return the TCP po r t local
	 */
	public abstract int getTCP_Port_Local();

	/**
	 * Sets the PLC TCP port.
	 *
	 * @param TCP_Port_PLC the new TCP po r t pLC
	 */
	public abstract void setTCP_Port_PLC(int TCP_Port_PLC);
	
	/**
	 * Get the PLC TCP port.
	 *
	 * @return the TCP po r t pLC
	 */
	public abstract int getTCP_Port_PLC();
	
	/**
	 * Gets the local LOGO service port for TCP connections.
	 * <br><br>
	 * (Needed for Authentification)
	 *
	 * @return the tCP logo service port local
	 */
	public abstract int getTCP_LOGO_ServicePort_Local();

	/**
	 * Sets the local LOGO service port for TCP connections.
	 * <br><br>
	 * (Needed for Authentification)
	 *
	 * @param port the new tCP logo service port local
	 */
	public abstract void setTCP_LOGO_ServicePort_Local(int port);

	/**
	 * Gets the PLC side LOGO service port for TCP connections.
	 * <br><br>
	 * (Needed for Authentification)
	 *
	 * @return the tCP LOGO service port PLC
	 */
	public abstract int getTCP_LOGO_ServicePort_PLC();
	
	/**
	 * Sets the PLC side LOGO service port for TCP connections.
	 * <br><br>
	 * (Needed for Authentification)
	 *
	 * @param port the new tCP LOGO service port PLC
	 */
	public abstract void setTCP_LOGO_ServicePort_PLC(int port);
	
	/**
	 * Creates a string with all properties of this class.
	 *
	 * @return A string representation of These properties.
	 */
	@Override
	public abstract String toString();
	
	/**
	 * Sets whether Auto-Connect is Active or not.
	 * <br><br>
	 * if set: automatically call the Connection method if the PLC device was opened with the first operation (read/write variables) and 
	 * the Watch-dog timer is started with disconnect on exceeding Timeout.
	 *
	 * @param autoConnect the new auto connect state
	 */
	public void setAutoConnect(boolean autoConnect){
		// NO_IDLE_TIMESPAN is 0, which getAutoConnectIdleTimespan reports as no idle timeout.
		setAutoConnect(autoConnect, NO_IDLE_TIMESPAN);
	}
	
	/**
	 * Sets whether Auto-Connect is Active or not.
	 * <br><br>
	 * if set: automatically call the Connection method if the PLC device was opened with the first operation (read/write variables) and 
	 * the Watch-dog timer is started with disconnect on exceeding Timeout.
	 * 
	 * <br><br>
	 * @param autoConnect the new auto connect state.
	 * @param timespanAfterIdle the timespan after the connection will be interrupted (if no method is called, that would reset the watchdog) 
	 */
	public void setAutoConnect(boolean autoConnect, long timespanAfterIdle){
		// Both values are only stored; no connection is opened or closed here. They take effect at
		// the next operation, through connectForOperation.
		this.autoConnectIdleTimespan = timespanAfterIdle;
		this.autoConnect = autoConnect;
	}
	
	/**
	 * Returns whether Auto-Connect is Active or not.
	 * <br><br>
	 * if set: automatically call the Connection method if the PLC device was opened with the first operation (read/write variables) and 
	 * the Watch-dog timer is started with disconnect on exceeding Timeout.
	 * @return true, if Auto-Connect is active
	 */
	public boolean getAutoConnectState(){
		return autoConnect;
	}
	
	/**
	 * Returns the autoconnect wait time in milliseconds (after this Timespan, the watchdog closes the connection)..
	 * <br><br> 
	 * Returns 0 if no timespan was defined.
	 *
	 * @return the auto connect with timespan
	 */
	public long getAutoConnectIdleTimespan(){
		return autoConnectIdleTimespan;
	}
	
	/**
	 * Opens the connection on demand in auto-connect mode and updates the watchdog. An existing
	 * connection counts as GOOD without contacting the PLC, so every operation in auto-connect
	 * mode reaches start() while connected.
	 */
	private ConnectResult connectForOperation(){
		ConnectResult result = new ConnectResult();
		try{
			if (this.IsConnected()) {
				result.setConnected(true);
				result.setGood(true);
				result.setQualityFromText("0");
				return result;
			}
			
			result = connectInternal();
		}
		finally{
			// This sits in finally so the watchdog is updated on every path, including the early
			// return above. It is started on GOOD; otherwise its running flag is cleared.
			if(result.getQuality().equals(eQuality.GOOD)){
				autoConnectWatcher.start();
			}
			else{
				autoConnectWatcher.running=false;
			}
		}
		return result;
	}
	
	/**
	 * readData from PLC.
	 * - Use Auto-Optimize mode!
	 * 
	 * General:
	 * - Unaccessed PLC addresses causes 'Address Out of Range' error messages (that does not mean, that there are no variable values/ it's not possible to access them). 
	 * - The performance richt faster by bundling the data read operations
	 * - In Optimize modus, PLC addresses outside the address range results in a new query starting with unique addresses, existing addresses out of the range are not indicated. 
	 * - Optimize modus is BLOCKED as long as all DATA  -operations are finished!
	 * 
	 * 
	 * - TODO: Necessary PLC Variabletypes??
	 *
	 * @param readRequest the read request
	 * @return the read data result
	 */
	public ReadDataResult readData(ReadDataRequest readRequest){

		try{
			// dataLock is held across the connect attempt and the read, so neither can interleave
			// with another data transfer.
			dataLock.lock();
			
			ConnectResult result3 = null;
			
			// With auto-connect off there is no connect attempt and no connection check here; the
			// read goes straight to readDataRequest.
			if(autoConnect){
				result3 = connectForOperation();
			}
			
			if(result3!=null){
				if (!result3.getQuality().equals(eQuality.GOOD)) {					
					ReadDataResult result = new ReadDataResult(readRequest);
					
					result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());
					// The connect result's message text is turned into this result's quality.
					result.setQualityFromText(result3.getMessage());	
					
					// For the license error, the connect result's message replaces the default
					// text set by setQualityFromText.
					if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
						//overwrite default message
						result.setMessage(result3.getMessage());
					}
					
					result.setInnerException(result3.getInnerException());	
					
					return result;
				}
			}

			
			
			ReadDataResult result = new ReadDataResult(readRequest);
			
			result = readDataRequest(readRequest, false);
			
			// Connect log entries are put first, so the log reads in the order things happened.
			if(result3!=null){
				//messages can occurr in both (result)
				result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
			}
			
			return result;
			
		}finally{
			dataLock.unlock();
		}
		
	}
	
	/**
	 * Use Auto-Optimize mode!
	 * 
	 * General:
	 * - Unaccessed PLC addresses causes 'Address Out of Range' error messages (that does not mean, that there are no variable values/ it's not possible to access them). 
	 * - The performance richt faster by bundling the data read operations
	 * - In Optimize modus, PLC addresses outside the address range results in a new query starting with unique addresses, existing addresses out of the range are not indicated. 
	 * - Optimize modus is BLOCKED as long as all DATA  -operations are finished!
	 * 
	 * - TODO: Necessary PLC Variabletypes??
	 * 
	 * @param readRequests
	 * @return
	 */
	public ReadDataResult[] readData(ReadDataRequest[] readRequests){
		// Each request goes through its own readData call, which takes dataLock and tries
		// auto-connect separately. Other threads can interleave between elements. An empty array
		// gives an empty result array.
		ReadDataResult[] results = new ReadDataResult[readRequests.length];
		
		for(int i=0;i<readRequests.length;i++){
			results[i]=readData(readRequests[i]);
		}
		
		return results;
	}
	
	/**
	 * Read write data at the same time.
	 * 
	 * - Use Auto-Optimize mode!

	 *	- Unaccessed PLC addresses causes 'Address Out of Range' error messages (that does not mean, that there are no variable values/ it's not possible to access them). 
	 *	- The performance richt faster by bundling the data read operations
	 *	- In Optimize modus, PLC addresses outside the address range results in a new query starting with unique addresses, existing addresses out of the range are not indicated. 
	 *	- Optimize modus is BLOCKED as long as all DATA  -operations are finished!
	 *
	 * 	
	 * Write operations will be executed before!
	 * 
	 * <br><br>
	 * - useful for example for JOB operations, if the JOB and DataBlock are located in same PLC
	 *
	 * @param readWriteRequestSet the read write request set
	 * @return the read write result set
	 */
	public ReadWriteResultSet readWriteData(ReadWriteRequestSet readWriteRequestSet){
		try{
			dataLock.lock();
			
			// AUTO optimization is refused for STANDARD, BASIC and LOGO_ONLY licenses. Every read
			// and write result gets code -11050, before any connect attempt.
			if((readWriteRequestSet.getReadOptimizationMode().equals(eReadOptimizationMode.AUTO)) 
					&&(DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.STANDARD) 
							|| DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.BASIC)
							|| DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.LOGO_ONLY))){
				
				ReadWriteResultSet resultSet = new ReadWriteResultSet(readWriteRequestSet);
				
				for(int i=0;i<resultSet.getWriteDataResults().size();i++){
					resultSet.getWriteDataResults().get(i).setQualityFromCode(-11050);
				}
				
				for(int i=0;i<resultSet.getReadDataResults().size();i++){
					resultSet.getReadDataResults().get(i).setQualityFromCode(-11050);
				}
			
				return resultSet;
			}
			
			ConnectResult result3 = null;
			
			if(autoConnect){
				result3 = connectForOperation();
			}
			
			if(result3!=null){
				// On a failed connect, every write and read result gets the connect quality, log
				// entries and exception.
				if (!result3.getQuality().equals(eQuality.GOOD)) {					
					ReadWriteResultSet resultSet = new ReadWriteResultSet(readWriteRequestSet);
					
					for(int i=0;i<resultSet.getWriteDataResults().size();i++){
						WriteDataResult result = resultSet.getWriteDataResults().get(i);
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());
						result.updateQuality(result3.getQuality());	
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());	
					}				
					
					
					for(int i=0;i<resultSet.getReadDataResults().size();i++){
						ReadDataResult result = resultSet.getReadDataResults().get(i);
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());
						result.updateQuality(result3.getQuality());	
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());	
					}
					
					return resultSet;
				}
			}			

			ReadWriteResultSet resultSet = readWriteDataSet(readWriteRequestSet);
			
			// The connect log is added to the front of each read and write result separately.
			if(result3!=null){
				//messages can occurr in both (result)
				for(int i=0;i<resultSet.getWriteDataResults().size();i++){					
					resultSet.getWriteDataResults().get(i).diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
				}
				for(int i=0;i<resultSet.getReadDataResults().size();i++){					
					resultSet.getReadDataResults().get(i).diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
				}
				
			}
			
			return resultSet;
			
		}finally{
			dataLock.unlock();
		}	
	}
	
	
	/**
	 * <b>Method should not be used any longer!</b><br>
	 * <br>
	 * Read data-collection from PLC.
	 * <br>
	 * Use Auto-Optimize mode!
	 * <br>
	 * General:
	 * <br>
	 * - Unaccessed PLC addresses causes 'Address Out of Range' error messages (that does not mean, that there are no variable values/ it's not possible to access them). 
	 * - The performance richt faster by bundling the data read operations
	 * - In Optimize modus, PLC addresses outside the address range results in a new query starting with unique addresses, existing addresses out of the range are not indicated. 
	 * - Optimize modus is BLOCKED as long as all DATA  -operations are finished!
	 * @param readDataCollection the read data collection
	 * @return the read data result collectionDATA
	 */
	@Deprecated
	public ReadDataResultCollection readData(ReadDataRequestCollection readDataCollection){
		
		ReadDataResultCollection result = null;
		
		try{
			dataLock.lock();
			// The result is built from the request before connecting, so a connect failure can be
			// reported on each item.
			result = new ReadDataResultCollection(readDataCollection);
			
			ConnectResult result3 = null;
			
			if(autoConnect){
				result3 = connectForOperation();
			}
			
			if(result3!=null){				
				if (!result3.getQuality().equals(eQuality.GOOD)) {
					//messages can occurr in both (result)
					result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
					result.updateQuality(result3.getQuality());
					
					// Each item gets the connect quality as well, not only the collection.
					for(int i=0;i<result.getResults().length;i++){
						result.getResults()[i].updateQuality(result3.getQuality());
					}
					
					if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
						//overwrite default message
						result.setMessage(result3.getMessage());
					}
					
					result.setInnerException(result3.getInnerException());	
					return result;
				}
			}


			// readDataCollection throws on an empty collection, so it is called only when there is
			// at least one request.
			if(readDataCollection.getAllRequests().length>0){
				result = this.readDataCollection(readDataCollection, false);
			}else{
				result.updateQuality(eQuality.GOOD);
			}
				
			if(result3!=null){
				//messages can occurr in both (result)
				result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
			}		
			
			return result;
			
		}finally{
			dataLock.unlock();
		}
	}
	
	/**
	 * Writes the at least one DATA area of PLC memory.
	 *
	 * @param writeRequests the write requests
	 * @return the write data result[]
	 */
	public WriteDataResult[] writeData(WriteDataRequest[] writeRequests){
		
		// Each request goes through its own writeData call, taking dataLock and trying
		// auto-connect separately. An empty array gives an empty result array.
		WriteDataResult[] results = new WriteDataResult[writeRequests.length];
		
		for(int i=0;i<writeRequests.length;i++){
			results[i]= writeData(writeRequests[i]);
		}
		
		return results;
	}
	
	/**
	 * Writes the at least one DATA area of PLC memory.
	 *
	 * @param writeRequest the write request
	 * @return the write data result
	 */
	public WriteDataResult writeData(WriteDataRequest writeRequest){
	
		try{
			dataLock.lock();
			ConnectResult result3 = null;

			// Created before the connect attempt so a connect failure can be reported on it. On
			// success it is replaced by the result of writeDataRequest.
			WriteDataResult result = new WriteDataResult(writeRequest);
			
			if(autoConnect){
				result3 = connectForOperation();
			}
			
			if(result3!=null){
				if (!result3.getQuality().equals(eQuality.GOOD)) {					
					
					result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
					result.updateQuality(result3.getQuality());
					
					if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
						//overwrite default message
						result.setMessage(result3.getMessage());
					}
					
					result.setInnerException(result3.getInnerException());		
					
					return result;
				}
			}			
			
			// The connect log is added afterwards, because this call returns a new object.
			result = writeDataRequest(writeRequest);
			
			if(result3!=null){
				//messages can occurr in both (result)
				result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
			}

			return result;
		}finally{
			dataLock.unlock();
		}
	}
	
	/**
	 * <b>Method should not be used any longer!</b><br>
	 * <br>
	 * Executes an unconditional start of the PLC 
	 * (not supported by S7 1500).
	 *
	 * @return the operation result
	 */
	@Deprecated
	public OperationResult StartPLC(){
		OperationResult result = new OperationResult();
		
		// Commands take commandLock first and dataLock second, and every command here keeps that
		// order. readData and writeData take only dataLock, so data transfers and commands never
		// overlap. Taking the two locks in the opposite order anywhere would allow a deadlock.
		commandLock.lock();
		
		try{
			
			// Unsupported PLC types are rejected before dataLock is taken and before any
			// auto-connect attempt.
			if (getPLCType().equals(ePLCType.S7_1500_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}
			

			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				// Without a connection the command returns -11033. If an auto-connect was tried,
				// the connect result itself is returned with that code, so its log reaches the
				// caller.
				if (!this.IsConnected()) {
					if(result3==null){
						result.setQualityFromText("-11033");
						return result;
					}
					result3.setQualityFromText("-11033");
					return result3;
				}

				
				if(result3!=null){
					// A non-GOOD connect result while still connected is copied into the result,
					// and the command is not sent.
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						// The internal call returns a new object, so nothing written to result
						// before this point is kept.
						result = startPlcInternal();
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					
					result = startPlcInternal(); 

				}
				
			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			// Any exception becomes message "-125". The finally block below turns it into a
			// quality.
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			// Runs on every exit, including the early returns. Only numeric messages are
			// converted; descriptive messages stay as they are.
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}

		return result;
	}
	
	/**
	 * Executes an unconditional start of the PLC 
	 * (not supported by S7 1500).
	 *
	 * @return the operation result
	 */
	public OperationResult startPLC(){
		// Same flow as StartPLC. Changes to either must be made in both.
		OperationResult result = new OperationResult();
		
		commandLock.lock();
		
		try{
			
			if (getPLCType().equals(ePLCType.S7_1500_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}
			

			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!this.IsConnected()) {
					if(result3==null){
						result.setQualityFromText("-11033");
						return result;
					}
					result3.setQualityFromText("-11033");
					return result3;
				}
				
				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = startPlcInternal();
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					
					result = startPlcInternal(); 

				}
				
			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}

		return result;
	}
	
	/**
	 * <b>Method should not be used any longer!</b><br>
	 * <br>
	 * Executes an unconditional stop of the PLC 
	 * (not supported by S7 1500).
	 *
	 * @return the operation result
	 */
	@Deprecated
	public OperationResult StopPLC(){
		// Same flow as StartPLC, calling stopPlcInternal instead.
		OperationResult result = new OperationResult();
		
		commandLock.lock();
		
		try{
			
			if (getPLCType().equals(ePLCType.S7_1500_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!this.IsConnected()) {
					if(result3==null){
						result.setQualityFromText("-11033");
						return result;
					}
					result3.setQualityFromText("-11033");
					
					return result3;
				}

				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = stopPlcInternal();
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = stopPlcInternal(); 
				}
				
			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}
		
		return result;
	}

	/**
	 * Executes an unconditional stop of the PLC 
	 * (not supported by S7 1500).
	 *
	 * @return the operation result
	 */
	public OperationResult stopPLC(){
		// Same flow as StopPLC. Changes to either must be made in both.
		OperationResult result = new OperationResult();
		
		commandLock.lock();
		
		try{
			
			if (getPLCType().equals(ePLCType.S7_1500_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!this.IsConnected()) {
					if(result3==null){
						result.setQualityFromText("-11033");
						return result;
					}
					result3.setQualityFromText("-11033");
					
					return result3;
				}
				
				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = stopPlcInternal();
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = stopPlcInternal(); 
				}
				
			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}
		
		return result;
	}
	
	/**
	 * <b>Method should not be used any longer!</b><br>
	 * <br>
	 * Read the PLC Clock time
	 *
	 * @return the PLC clock time result
	 */
	@Deprecated
	public PLCClockTimeResult GetPLCClockTime()
	{
		PLCClockTimeResult result = new PLCClockTimeResult();
		
		commandLock.lock();
		
		try{
			
			if (getPLCType().equals(ePLCType.S7_1500_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				// Unlike StartPLC, this path returns its own result with -11033. The connect
				// result and its log are not carried over.
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}

				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						// readClockTime returns a new result object. The connect log is added to
						// it afterwards.
						result = readClockTime();
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = readClockTime(); 
				}
				
			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}
		
		return result;
	}
	
	/**
	 * Read the PLC Clock time
	 *
	 * @return the PLC clock time result
	 */
	public PLCClockTimeResult getPLCClockTime()
	{
		// Same flow as GetPLCClockTime. Changes to either must be made in both.
		PLCClockTimeResult result = new PLCClockTimeResult();
		
		commandLock.lock();
		
		try{
			
			if (getPLCType().equals(ePLCType.S7_1500_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}
				
				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = readClockTime();
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = readClockTime(); 
				}
				
			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}
		
		return result;
	}
	
	abstract PLCClockTimeResult readClockTime();
	
	/**
	 * <b>Method should not be used any longer!</b><br>
	 * Set the PLC Real-Time Clock to the specified value (System time can be used).
	 *
	 * @param clockTime the clock time
	 * @return the operation result
	 */
	@Deprecated
	public OperationResult SetPLCClockTime(Calendar clockTime)
	{
		// Same flow as GetPLCClockTime, with clockTime passed unchanged to setClockTime.
		OperationResult result = new OperationResult();
		
		commandLock.lock();
		
		try{
			
			if (getPLCType().equals(ePLCType.S7_1500_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}

				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = setClockTime(clockTime);
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = setClockTime(clockTime); 
				}
				
			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}
		
		return result;
	}
	
	/**
	 * Set the PLC Real-Time Clock to the specified value (System time can be used).
	 *
	 * @param clockTime the clock time
	 * @return the operation result
	 */
	public OperationResult setPLCClockTime(Calendar clockTime)
	{
		// Same flow as SetPLCClockTime. Changes to either must be made in both.
		OperationResult result = new OperationResult();
		
		commandLock.lock();
		
		try{
			
			if (getPLCType().equals(ePLCType.S7_1500_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}
				
				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = setClockTime(clockTime);
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = setClockTime(clockTime); 
				}
				
			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}
		
		return result;
	}
	
	abstract OperationResult setClockTime(Calendar clockTime);
	
	/**
	 * Get the Values of the LEDs of the PLC
	 * (not supported by S7 1200/ 1500, S7 200 and Logo).
	 *
	 * @return the LED info result
	 */
	@Deprecated
	public LEDInfoResult GetLEDInfo(){
		LEDInfoResult result = new LEDInfoResult();
		
		commandLock.lock();
		
		try{
			
			// Only PLC types outside this list go on to readLEDInfo.
			if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
					|| getPLCType().equals(ePLCType.S7_1500_compatibel) 
					|| getPLCType().equals(ePLCType.Logo0BA7_compatibel) 
					|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)
					|| getPLCType().equals(ePLCType.S7_200_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}

				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						// false keeps the connection check inside readLEDInfo.
						result = readLEDInfo(false);
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = readLEDInfo(false); 
				}
				
			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}
		
		return result;
	}
	
	/**
	 * Get the Values of the LEDs of the PLC
	 * (not supported by S7 1200/ 1500, S7 200 and Logo).
	 *
	 * @return the LED info result
	 */
	public LEDInfoResult getLEDInfo(){
		// Same flow as GetLEDInfo. Changes to either must be made in both.
		LEDInfoResult result = new LEDInfoResult();
		
		commandLock.lock();
		
		try{
			
			if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
					|| getPLCType().equals(ePLCType.S7_1500_compatibel) 
					|| getPLCType().equals(ePLCType.Logo0BA7_compatibel) 
					|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)
					|| getPLCType().equals(ePLCType.S7_200_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}
				
				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = readLEDInfo(false);
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = readLEDInfo(false); 
				}
				
			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}
		
		return result;
	}
	
	abstract LEDInfoResult readLEDInfo(boolean withoutAddressCheck);
	
	/**
	 * <b>Method should not be used any longer!</b><br>
	 * <br>
	 * Get the basic information's about the PLC
	 * (not supported by S7 1500).
	 *
	 * @return the basic info result
	 */
	@Deprecated
	public BasicInfoResult GetBasicInfo(){
		BasicInfoResult result = new BasicInfoResult();
		
		commandLock.lock();
		
		try{
			// Only S7-1500 is rejected. S7-200 and Logo are served by their own readers inside
			// readBasicInfo.
			if (getPLCType().equals(ePLCType.S7_1500_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}			
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}

				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						// false keeps the connection check inside readBasicInfo. That method takes
						// commandLock again, which works because the lock is reentrant.
						result = readBasicInfo(false);
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = readBasicInfo(false); 
				}
				
			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}
		
		return result;
	}
	
	/**
	 * Get the basic information's about the PLC
	 * (not supported by S7 1500).
	 *
	 * @return the basic info result
	 */
	public BasicInfoResult getBasicInfo(){
		// Same flow as GetBasicInfo. Changes to either must be made in both.
		BasicInfoResult result = new BasicInfoResult();
		
		commandLock.lock();
		
		try{
			if (getPLCType().equals(ePLCType.S7_1500_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}			
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}
				
				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = readBasicInfo(false);
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = readBasicInfo(false); 
				}
				
			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}
		
		return result;
	}
	
	/**
	 * Retrieve Basic Info internal. 
	 *
	 * @param withoutAddressCheck the without address check
	 * @return the basic info result
	 */
	final BasicInfoResult readBasicInfo(boolean withoutAddressCheck){

		BasicInfoResult result = new BasicInfoResult();
		// commandLock is reentrant, so this also works when the caller already holds it.
		commandLock.lock();
		try {
			// With withoutAddressCheck set, the connection check is skipped, so this can run
			// before IsConnected() turns true.
			if (!(withoutAddressCheck || this.IsConnected())) {				
				result.setQualityFromText("-11033");
				return result;
			}
			
			// S7-200 and Logo types use their own readers and skip the status-list reads below.
			if(getPLCType() == ePLCType.S7_200_compatibel){
				result = readS7200BasicInfo();
				result.setQualityFromText(result.getMessage());
				return result;
			}
			
			if (getPLCType().equals(ePLCType.Logo0BA7_compatibel) 
					|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)) {
				result = readLogoBasicInfo();
				result.setQualityFromText(result.getMessage());
				return result;
			}
			

			// The first status-list read supplies the order number and module version. If it
			// fails, none of the parsing below runs.
			SystemStatusListResult SSL_data = readSystemStatusList(0x111, 0x0001);

			result = new BasicInfoResult();
			result.setMessage(SSL_data.getMessage());
			result.setGood(SSL_data.isGood());

			if (SSL_data.isGood()) {

				byte[] data = SSL_data.getRawData();
				// Auftrags Nummer
				StringBuilder sb = new StringBuilder();
				int startInd = 10;
				int endInd = 30;

				// The order number is the 20 bytes at indices 10 to 29, so at least 30 bytes are
				// needed. Shorter data gives an empty string.
				if (data.length < 30){
					result.setOrdernumber("");
				} else {
					
					for (int i = startInd; i < endInd; i++) {
						sb.append((char) data[i]);
					}

					byte[] b = sb.toString().getBytes("UTF-8");
					// trim() removes the padding around the text.
					result.setOrdernumber((new String(b)).trim());

				}
				

				// Version des Moduls V2.3.1
				
				if(data.length>=34){
					int moduleVer = ((data[32] & 0xFF)<<8) + (data[33] & 0xFF);
					// The "0000" pattern pads to four digits. Example: bytes 0x01 and 0x02 give
					// 258, shown as "0258".
					result.setModuleVersion(new DecimalFormat("0000").format(moduleVer));
				}
				else{
					result.setModuleVersion("");
				}
				

				// This second read overwrites message and good flag, so the final quality reflects
				// the last read.
				SSL_data = readSystemStatusList(0x111, 0x0007);
				result.setMessage(SSL_data.getMessage());
				result.setGood(SSL_data.isGood());
				if (SSL_data.isGood()) {

					data = SSL_data.getRawData();

					//Textbezeichnung der Hardware
					startInd = 10;
					// The hardware name is the 19 bytes at indices 10 to 28.
					endInd = 29;
					
					if(data.length>=29){
						sb = new StringBuilder();
						for (int i = startInd; i < endInd; i++) {
							sb.append((char) data[i]);
						}
						
						byte[] b = sb.toString().getBytes("UTF-8");
						result.setName((new String(b)).trim());
					}
					else{
						result.setName("");
					}
					
					
					// Firmware version der Hardware V2.3.1
					
					if(data.length>=36){
						// The three bytes are joined as decimal numbers. Example: 2, 3 and 1 give
						// "V2.3.1".
						result.setFirmwareVersion("V" 
							+ String.valueOf(data[0x21])
							+ "." + data[0x22]
							+ "." + data[0x23]);
					}
					else{
						result.setFirmwareVersion("");
					}
				}

			// An empty order number or name takes the other's value. Both end up empty only when
			// neither read produced text.
			if(result.getOrdernumber().equals("")){
				result.setOrdernumber(result.getName());			
			}
			
			if(result.getName().equals("")){
				result.setName(result.getOrdernumber());
			}
			
			}

		} catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: "+e.getMessage(), ProtocolLog.LogLevel.Basic);
		}  finally {

			commandLock.unlock();
			
			// The quality is always derived from the final message here, including "-125" after an
			// exception.
			result.setQualityFromText(result.getMessage());
		}

		return result;

	
	}
	
	abstract SystemStatusListResult readSystemStatusList(int sZL_ID, int index);
	
	abstract BasicInfoResult readLogoBasicInfo();
	
	abstract BasicInfoResult readS7200BasicInfo();

	/**
	 * <b>Method should not be used any longer!</b><br>
	 * Read the PLC circuit state
	 * <br>
	 * Using the SZL-ID (W#16#132) 
	 *
	 * @return the CPU mode info result
	 */
	@Deprecated
	public CPUModeInfoResult GetCPUMode(){

		CPUModeInfoResult result = new CPUModeInfoResult();
		
		commandLock.lock();
		
		try{
			
		
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				// Added before any check, so every return below carries the connect log.
				if(result3!=null){
					//System Message should always persist!
					result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());	
				}
				
				// Here the connection check comes before the type check, unlike most other
				// commands.
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}

				if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
						|| getPLCType().equals(ePLCType.S7_1500_compatibel)
						|| getPLCType().equals(ePLCType.S7_200_compatibel)) {
					result.setQualityFromText("-11032");
					return result;
				}

	
				// Logo types use readCpuMode and return at once. The status-list and LED steps
				// below apply only to the remaining types.
				if (getPLCType().equals(ePLCType.Logo0BA7_compatibel) 
						|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)) {
					
					if(result3!=null){
						if (!result3.getQuality().equals(eQuality.GOOD)) {					
							//messages can occurr in both (result)
							result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
							result.updateQuality(result3.getQuality());
							
							if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
								//overwrite default message
								result.setMessage(result3.getMessage());
							}
							
							result.setInnerException(result3.getInnerException());		
						}
						else{
							
							result = readCpuMode();
						}
					}
					else{
						//auto connect disabled
						result = readCpuMode(); 
					}				
					
					return result;
				}	
								
				
				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						//messages can occurr in both (result)
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());				
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
						return result;
					}
				}			

				SystemStatusListResult SzlCPUState = readSystemStatusList(0x0132, 0x0004);

				if (SzlCPUState != null)
					result.diagnosticLog.addAllFirst(SzlCPUState.diagnosticLog.getEntries());

				result.setMessage(SzlCPUState.getMessage());
				result.setGood(SzlCPUState.isGood());

				if (SzlCPUState.isGood()) {
					// The mode is byte 9 of the first status-list entry: 1 is RUN, 2 RUN_P, 3
					// STOP, 4 MRES. Any other value gives undefinend.
					byte data = SzlCPUState.getSZLItemEntrys().get(0).getBuffer()[9];
					switch (data) {
						case 0x01:
							result.setCPUModeInfo(eCPUModeInfo.RUN);
							break;
						case 0x02:
							result.setCPUModeInfo(eCPUModeInfo.RUN_P);
							break;
						case 0x03:
							result.setCPUModeInfo(eCPUModeInfo.STOP);
							break;
						case 0x04:
							result.setCPUModeInfo(eCPUModeInfo.MRES);
							break;
						case 0x00:
						default:
							result.setCPUModeInfo(eCPUModeInfo.undefinend);
							break;
					}

					//derive the CPU state from the RUN/ STOP LEDs
					result.setCPUStateInfo(eCPUStateInfo.undefinend);

					// GetLEDInfo takes both locks again, which works because they are reentrant.
					// With auto-connect on, it passes through connectForOperation a second time.
					LEDInfoResult ledState = GetLEDInfo();

					if (ledState != null)
						result.diagnosticLog.addAllFirst(ledState.diagnosticLog.getEntries());

					// Only the RUN and STOP LEDs count. RUN lit steady gives RUN, RUN lit and
					// flashing gives STARTUP, STOP lit gives STOP. The first LED that sets a state
					// ends the loop, so list order decides when both are lit.
					for (sLEDInfo Led : ledState.LEDInfo()) {

						switch (Led.identifier) {
							case RUN:
								if (Led.state) {
									if (Led.flashing == eLEDFlashing.not_flashing) {
										result.setCPUStateInfo(eCPUStateInfo.RUN);
									} else {
										result.setCPUStateInfo(eCPUStateInfo.STARTUP);
									}
								}
								break;
							case STOP:
								if (Led.state) {
									result.setCPUStateInfo(eCPUStateInfo.STOP);
								}
								break;
						}

						if(result.CPUStateInfo()!=eCPUStateInfo.undefinend){
							break;
						}
						
					}
				}


			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}
		
		return result;
	}
	
	/**
	 * Read the PLC circuit mode
	 * <br>
	 * Using the SZL-ID (W#16#132) 
	 *
	 * @return the CPU mode info result
	 */
	public CPUModeInfoResult getCPUMode(){

		// Same flow as GetCPUMode, except that the LED list is read through getLEDInfo(). Changes
		// to either must be made in both.
		CPUModeInfoResult result = new CPUModeInfoResult();
		
		commandLock.lock();
		
		try{
			
		
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if(result3!=null){
					//System Message should always persist!
					result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());	
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}

				
				
				if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
						|| getPLCType().equals(ePLCType.S7_1500_compatibel)
						|| getPLCType().equals(ePLCType.S7_200_compatibel)) {
					result.setQualityFromText("-11032");
					return result;
				}
								
				
				if (getPLCType().equals(ePLCType.Logo0BA7_compatibel) 
						|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)) {
					
					if(result3!=null){
						if (!result3.getQuality().equals(eQuality.GOOD)) {					
							//messages can occurr in both (result)
							result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
							result.updateQuality(result3.getQuality());
							
							if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
								//overwrite default message
								result.setMessage(result3.getMessage());
							}
							
							result.setInnerException(result3.getInnerException());		
						}
						else{
							
							result = readCpuMode();
						}
					}
					else{
						//auto connect disabled
						result = readCpuMode(); 
					}				
					
					return result;
				}	
								
				
				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						//messages can occurr in both (result)
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());				
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
						return result;
					}
				}			

				SystemStatusListResult SzlCPUState = readSystemStatusList(0x0132, 0x0004);

				if (SzlCPUState != null)
					result.diagnosticLog.addAllFirst(SzlCPUState.diagnosticLog.getEntries());

				result.setMessage(SzlCPUState.getMessage());
				result.setGood(SzlCPUState.isGood());

				if (SzlCPUState.isGood()) {
					byte data = SzlCPUState.getSZLItemEntrys().get(0).getBuffer()[9];
					switch (data) {
						case 0x01:
							result.setCPUModeInfo(eCPUModeInfo.RUN);
							break;
						case 0x02:
							result.setCPUModeInfo(eCPUModeInfo.RUN_P);
							break;
						case 0x03:
							result.setCPUModeInfo(eCPUModeInfo.STOP);
							break;
						case 0x04:
							result.setCPUModeInfo(eCPUModeInfo.MRES);
							break;
						case 0x00:
						default:
							result.setCPUModeInfo(eCPUModeInfo.undefinend);
							break;
					}
										
					//derive the CPU state from the RUN/ STOP LEDs
					result.setCPUStateInfo(eCPUStateInfo.undefinend);

					// Goes through the deprecated GetLEDInfo, with the same reentrant locking and
					// second connect pass as in GetCPUMode.
					LEDInfoResult ledState = GetLEDInfo();

					if (ledState != null)
						result.diagnosticLog.addAllFirst(ledState.diagnosticLog.getEntries());

					for (sLEDInfo Led : ledState.getLEDInfo()) {

						switch (Led.identifier) {
							case RUN:
								if (Led.state) {
									if (Led.flashing == eLEDFlashing.not_flashing) {
										result.setCPUStateInfo(eCPUStateInfo.RUN);
									} else {
										result.setCPUStateInfo(eCPUStateInfo.STARTUP);
									}
								}
								break;
							case STOP:
								if (Led.state) {
									result.setCPUStateInfo(eCPUStateInfo.STOP);
								}
								break;
						}

						if(result.getCPUStateInfo()!=eCPUStateInfo.undefinend){
							break;
						}
						
					}
				}


			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}
		
		return result;
	}
	
	abstract CPUModeInfoResult readCpuMode();
	
	/**
	 * <b>Method should not be used any longer!</b><br>
	 * Gets the block list.
	 *
	 * @param blockType the block type
	 * @return the block list
	 */
	@Deprecated
	public BlockListResult GetBlockList(eBlockType blockType)
	{
		BlockListResult result = new BlockListResult();
		
		commandLock.lock();
		
		try{
			
			if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
					|| getPLCType().equals(ePLCType.S7_1500_compatibel)
					|| getPLCType().equals(ePLCType.Logo0BA7_compatibel) 
					|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				// The license check follows the connect attempt, so with auto-connect on a
				// connection can be opened before -11048 is returned. Only FULL and FULL_EXTENDED
				// pass.
				if (!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL) ){
					if(!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL_EXTENDED)){
						result.setQualityFromText("-11048");
						return result;
					}
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}

				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						// readBlockList receives the current result to fill in and returns the
						// object to use from then on.
						result = readBlockList(blockType, result);
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = readBlockList(blockType, result); 
				}
			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}

		return result;
	}
	
	/**
	 * Gets the block list.
	 *
	 * @param blockType the block type
	 * @return the block list
	 */
	public BlockListResult getBlockList(eBlockType blockType)
	{
		// Same flow as GetBlockList. Changes to either must be made in both.
		BlockListResult result = new BlockListResult();
		
		commandLock.lock();
		
		try{
			
			if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
					|| getPLCType().equals(ePLCType.S7_1500_compatibel)
					|| getPLCType().equals(ePLCType.Logo0BA7_compatibel) 
					|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL) ){
					if(!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL_EXTENDED)){
						result.setQualityFromText("-11048");
						return result;
					}
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}

				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = readBlockList(blockType, result);
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = readBlockList(blockType, result); 
				}
			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}

		return result;
	}
	
	abstract BlockListResult readBlockList(eBlockType blockType, BlockListResult addTo);
	
	/**
	 * <b>Method should not be used any longer!</b><br>
	 * Gets the block lenght for at least one block of type X (except blockType AllBlocks or undefiniend).
	 *
	 * @param blockType the block type
	 * @param blockNr the block nr
	 * @return the block lenght
	 */
	@Deprecated
	public BlockListLengthResult GetBlockLenght(eBlockType blockType, int blockNr)
	{
		BlockListLengthResult result = new BlockListLengthResult();
		
		try{
			commandLock.lock();
			
			if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
					|| getPLCType().equals(ePLCType.S7_1500_compatibel)
					|| getPLCType().equals(ePLCType.Logo0BA7_compatibel) 
					|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}

			// AllBlocks and undefiniend are rejected with -11042 before dataLock is taken. A
			// concrete block type is required.
			if (blockType == eBlockType.AllBlocks || blockType == eBlockType.undefiniend) {
				result.setQualityFromText("-11042");
				return result;
			}
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL) ){
					if(!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL_EXTENDED)){
						result.setQualityFromText("-11048");
						return result;
					}
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}

				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = readBlockLength(blockType, blockNr);
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = readBlockLength(blockType, blockNr); 
				}
				
			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}

		return result;
	}
	
	/**
	 * Gets the block lenght for at least one block of type X (except blockType AllBlocks or undefiniend).
	 *
	 * @param blockType the block type
	 * @param blockNr the block nr
	 * @return the block lenght
	 */
	public BlockListLengthResult getBlockLenght(eBlockType blockType, int blockNr)
	{
		// Same flow as GetBlockLenght. Changes to either must be made in both.
		BlockListLengthResult result = new BlockListLengthResult();
		
		try{
			commandLock.lock();
			
			if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
					|| getPLCType().equals(ePLCType.S7_1500_compatibel)
					|| getPLCType().equals(ePLCType.Logo0BA7_compatibel) 
					|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}

			if (blockType == eBlockType.AllBlocks || blockType == eBlockType.undefiniend) {
				result.setQualityFromText("-11042");
				return result;
			}
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL) ){
					if(!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL_EXTENDED)){
						result.setQualityFromText("-11048");
						return result;
					}
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}
				
				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = readBlockLength(blockType, blockNr);
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = readBlockLength(blockType, blockNr); 
				}
				
			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}

		return result;
	}
	
	abstract BlockListLengthResult readBlockLength(eBlockType blockType, int blockNr);
	
	
	/**
	 * Send the password to the PLC.
	 *
	 * @param password the password
	 * @return the operation result
	 */
	public OperationResult sendPassWord(String password)
	{
		OperationResult result = new OperationResult();
		
		commandLock.lock();
		
		try{
			
			// Same type filter and license rule as the block commands. The password is passed
			// unchanged to sendPassword.
			if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
					|| getPLCType().equals(ePLCType.S7_1500_compatibel)
					|| getPLCType().equals(ePLCType.Logo0BA7_compatibel) 
					|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL) ){
					if(!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL_EXTENDED)){
						result.setQualityFromText("-11048");
						return result;
					}
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}

				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = sendPassword(password);
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = sendPassword(password); 
				}
				
			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}
		
		return result;
	}
	
	abstract OperationResult sendPassword(String password);
	
	/**
	 * Read out a block and its data from PLC.
	 *
	 * @param blockType the block type
	 * @param planNumberToGet the plan number to get
	 * @return the read PLC block result
	 */
	@Deprecated
	public ReadPLCBlockResult ReadPLCBlock_MC7(eBlockType blockType, int planNumberToGet)
	{
		ReadPLCBlockResult result = new ReadPLCBlockResult();
		
		try{

		commandLock.lock();
			
			if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
					|| getPLCType().equals(ePLCType.S7_1500_compatibel)
					|| getPLCType().equals(ePLCType.Logo0BA7_compatibel) 
					|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}

			if (blockType == eBlockType.AllBlocks || blockType == eBlockType.undefiniend) {
				result.setQualityFromText("-11042");
				return result;
			}
		
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				// Here the connection check comes before the license check, unlike GetBlockList.
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}	
				
				if (!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL) ){
					if(!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL_EXTENDED)){
						result.setQualityFromText("-11048");
						return result;
					}
				}
				
				
				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = readPlcBlockInternal(blockType,planNumberToGet);
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}
	
					}
				}
				else{
					//auto connect disabled
					result = readPlcBlockInternal(blockType,planNumberToGet); 
				}
				

			} finally {
				dataLock.unlock();
			}
	}catch (Exception e) {
		result.setMessage("-125");
		result.setInnerException(e);
		diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
	}finally{
		commandLock.unlock();
		
		if(DataUtils.isNumeric(result.getMessage())){
			result.setQualityFromText(result.getMessage());
		}
	}
	
	return result;
}
	
	/**
	 * Read out a block and its data from PLC.
	 *
	 * @param blockType the block type
	 * @param planNumberToGet the plan number to get
	 * @return the read PLC block result
	 */
	public ReadPLCBlockResult readPLCBlock_MC7(eBlockType blockType, int planNumberToGet)
	{
		// Same flow as ReadPLCBlock_MC7. Changes to either must be made in both.
		ReadPLCBlockResult result = new ReadPLCBlockResult();
		
		try{

		commandLock.lock();
			
			if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
					|| getPLCType().equals(ePLCType.S7_1500_compatibel)
					|| getPLCType().equals(ePLCType.Logo0BA7_compatibel) 
					|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}

			if (blockType == eBlockType.AllBlocks || blockType == eBlockType.undefiniend) {
				result.setQualityFromText("-11042");
				return result;
			}
		
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}
				
				if (!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL) ){
					if(!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL_EXTENDED)){
						result.setQualityFromText("-11048");
						return result;
					}
				}
				
				
				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = readPlcBlockInternal(blockType,planNumberToGet);
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}
	
					}
				}
				else{
					//auto connect disabled
					result = readPlcBlockInternal(blockType,planNumberToGet); 
				}
				

			} finally {
				dataLock.unlock();
			}
	}catch (Exception e) {
		result.setMessage("-125");
		result.setInnerException(e);
		diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
	}finally{
		commandLock.unlock();
		
		if(DataUtils.isNumeric(result.getMessage())){
			result.setQualityFromText(result.getMessage());
		}
	}
	
	return result;
}
	
	abstract ReadPLCBlockResult readPlcBlockInternal(eBlockType blockType, int planNumberToGet);
	
	/**
	 * <b>Method should not be used any longer!</b><br>
	 * Writes the block into MC7 and sets the type by passing down the request
	 *
	 * @param writePLCBlockRequest the write PLC block request
	 * @return the operation result
	 */
	@Deprecated
	public OperationResult WritePLCBlock_MC7(WritePLCBlockRequest writePLCBlockRequest)
	{
		OperationResult result = new OperationResult();
		
		try{

		commandLock.lock();
			
			if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
					|| getPLCType().equals(ePLCType.S7_1500_compatibel)
					|| getPLCType().equals(ePLCType.Logo0BA7_compatibel) 
					|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}

			if (writePLCBlockRequest.getRequestedBlockType() == eBlockType.AllBlocks || writePLCBlockRequest.getRequestedBlockType() == eBlockType.undefiniend) {
				result.setQualityFromText("-11042");
				return result;
			}
			
			// A missing or empty buffer throws here. The catch below turns that into message
			// "-125".
			if(writePLCBlockRequest.getBuffer() == null || writePLCBlockRequest.getBuffer().length<=0){
				throw new Exception("No Request Data availablet!");
			}
		
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL) ){
					if(!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL_EXTENDED)){
						result.setQualityFromText("-11048");
						return result;
					}
				}
				
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}
				
				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						// S7-200 blocks go to writeBlockS7200; all other admitted types go to
						// writeBlockMC7.
						if(getPLCType()==ePLCType.S7_200_compatibel){
							result = writeBlockS7200(writePLCBlockRequest); 
						}
						else{
							result = writeBlockMC7(writePLCBlockRequest);
						}
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}
	
					}
				}
				else{
					//auto connect disabled
					
					if(getPLCType()==ePLCType.S7_200_compatibel){
						result = writeBlockS7200(writePLCBlockRequest); 
					}
					else{
						result = writeBlockMC7(writePLCBlockRequest);
					}
				}
				

			} finally {
				dataLock.unlock();
			}
	}catch (Exception e) {
		result.setMessage("-125");
		result.setInnerException(e);
		diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
	}finally{
		commandLock.unlock();
		
		if(DataUtils.isNumeric(result.getMessage())){
			result.setQualityFromText(result.getMessage());
		}
	}
	
	return result;
}
	
	/**
	 * Writes the block into MC7 and sets the type by passing down the request
	 *
	 * @param writePLCBlockRequest the write PLC block request
	 * @return the operation result
	 */
	public OperationResult writePLCBlock_MC7(WritePLCBlockRequest writePLCBlockRequest)
	{
		// Same flow as WritePLCBlock_MC7. Changes to either must be made in both.
		OperationResult result = new OperationResult();
		
		try{

		commandLock.lock();
			
			if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
					|| getPLCType().equals(ePLCType.S7_1500_compatibel)
					|| getPLCType().equals(ePLCType.Logo0BA7_compatibel) 
					|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}

			if (writePLCBlockRequest.getRequestedBlockType() == eBlockType.AllBlocks || writePLCBlockRequest.getRequestedBlockType() == eBlockType.undefiniend) {
				result.setQualityFromText("-11042");
				return result;
			}
			
			if(writePLCBlockRequest.getBuffer() == null || writePLCBlockRequest.getBuffer().length<=0){
				throw new Exception("No Request Data availablet!");
			}
		
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL) ){
					if(!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL_EXTENDED)){
						result.setQualityFromText("-11048");
						return result;
					}
				}
				
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}
				
				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						if(getPLCType()==ePLCType.S7_200_compatibel){
							result = writeBlockS7200(writePLCBlockRequest); 
						}
						else{
							result = writeBlockMC7(writePLCBlockRequest);
						}
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}
	
					}
				}
				else{
					//auto connect disabled
					
					if(getPLCType()==ePLCType.S7_200_compatibel){
						result = writeBlockS7200(writePLCBlockRequest); 
					}
					else{
						result = writeBlockMC7(writePLCBlockRequest);
					}
				}
				

			} finally {
				dataLock.unlock();
			}
	}catch (Exception e) {
		result.setMessage("-125");
		result.setInnerException(e);
		diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
	}finally{
		commandLock.unlock();
		
		if(DataUtils.isNumeric(result.getMessage())){
			result.setQualityFromText(result.getMessage());
		}
	}
	
	return result;
}
	
	abstract OperationResult writeBlockS7200(WritePLCBlockRequest writePLCBlockRequest);
	
	abstract OperationResult writeBlockMC7(WritePLCBlockRequest writePLCBlockRequest);
	
	/**
	 * <b>Method should not be used any longer!</b><br>
	 * Deletes the block.
	 *
	 * @param blockType the block type
	 * @param blockNr the block nr
	 * @return the operation result
	 */
	@Deprecated
	public OperationResult DeleteBlock(eBlockType blockType, int blockNr)
	{
		OperationResult result = new OperationResult();
		
		try{

		commandLock.lock();
			
			// S7-200 is excluded here as well, so only types outside this list can delete blocks.
			if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
					|| getPLCType().equals(ePLCType.S7_1500_compatibel)
					|| getPLCType().equals(ePLCType.S7_200_compatibel)
					|| getPLCType().equals(ePLCType.Logo0BA7_compatibel) 
					|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}

			if (blockType == eBlockType.AllBlocks || blockType == eBlockType.undefiniend) {
				result.setQualityFromText("-11042");
				return result;
			}
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL) ){
					if(!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL_EXTENDED)){
						result.setQualityFromText("-11048");
						return result;
					}
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}
				
				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = deleteBlockInternal(blockType,blockNr);
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}
	
					}
				}
				else{
					//auto connect disabled
					result = deleteBlockInternal(blockType,blockNr);
				}

			} finally {
				dataLock.unlock();
			}
	}catch (Exception e) {
		result.setMessage("-125");
		result.setInnerException(e);
		diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
	}finally{
		commandLock.unlock();
		
		if(DataUtils.isNumeric(result.getMessage())){
			result.setQualityFromText(result.getMessage());
		}
	}
	
	return result;
}
	
	/**
	 * Deletes the block.
	 *
	 * @param blockType the block type
	 * @param blockNr the block nr
	 * @return the operation result
	 */
	public OperationResult deleteBlock(eBlockType blockType, int blockNr)
	{
		// Same flow as DeleteBlock. Changes to either must be made in both.
		OperationResult result = new OperationResult();
		
		try{

		commandLock.lock();
			
			if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
					|| getPLCType().equals(ePLCType.S7_1500_compatibel)
					|| getPLCType().equals(ePLCType.S7_200_compatibel)
					|| getPLCType().equals(ePLCType.Logo0BA7_compatibel) 
					|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)) {
				result.setQualityFromText("-11032");
				return result;
			}

			if (blockType == eBlockType.AllBlocks || blockType == eBlockType.undefiniend) {
				result.setQualityFromText("-11042");
				return result;
			}
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL) ){
					if(!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL_EXTENDED)){
						result.setQualityFromText("-11048");
						return result;
					}
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}
				
				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = deleteBlockInternal(blockType,blockNr);
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}
	
					}
				}
				else{
					//auto connect disabled
					result = deleteBlockInternal(blockType,blockNr);
				}

			} finally {
				dataLock.unlock();
			}
	}catch (Exception e) {
		result.setMessage("-125");
		result.setInnerException(e);
		diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
	}finally{
		commandLock.unlock();
		
		if(DataUtils.isNumeric(result.getMessage())){
			result.setQualityFromText(result.getMessage());
		}
	}
	
	return result;
}
	
	abstract OperationResult deleteBlockInternal(eBlockType blockType, int blockNr);
	
	/**
	 * <b>Method should not be used any longer!</b><br>
	 * Retrieve the diagnosis list of the PLC.
	 *
	 * @return the diagnostic info result
	 */
	@Deprecated
	public DiagnosticInfoResult GetDiagnosticInfo()
	{
		DiagnosticInfoResult result = new DiagnosticInfoResult();
		
		try{
		commandLock.lock();
			
			if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
					|| getPLCType().equals(ePLCType.S7_1500_compatibel)
					|| getPLCType().equals(ePLCType.S7_200_compatibel) 
					|| getPLCType().equals(ePLCType.Logo0BA7_compatibel)
					|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)){
				result.setQualityFromText("-11032");
				return result;
			}			
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL) ){
					if(!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL_EXTENDED)){
						result.setQualityFromText("-11048");
						return result;
					}
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}

				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = readDiagnosticInfo();
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = readDiagnosticInfo();
				}
				
				

			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: "+e.getMessage(),ProtocolLog.LogLevel.Basic);
		}  finally {
			// The lock is released and a numeric message is turned into a quality, as in the other
			// commands.
			commandLock.unlock();			
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}

		return result;
	}

	/**
	 * Retrieve the diagnosis list of the PLC.
	 *
	 * @return the diagnostic info result
	 */
	public DiagnosticInfoResult getDiagnosticInfo()
	{
		// Same flow as GetDiagnosticInfo. Changes to either must be made in both.
		DiagnosticInfoResult result = new DiagnosticInfoResult();
		
		try{
		commandLock.lock();
			
			if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
					|| getPLCType().equals(ePLCType.S7_1500_compatibel)
					|| getPLCType().equals(ePLCType.S7_200_compatibel) 
					|| getPLCType().equals(ePLCType.Logo0BA7_compatibel)
					|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)){
				result.setQualityFromText("-11032");
				return result;
			}			
			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL) ){
					if(!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL_EXTENDED)){
						result.setQualityFromText("-11048");
						return result;
					}
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}
				
				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = readDiagnosticInfo();
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = readDiagnosticInfo();
				}
				
				

			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: "+e.getMessage(),ProtocolLog.LogLevel.Basic);
		}  finally {
			commandLock.unlock();			
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}

		return result;
	}
	
	abstract DiagnosticInfoResult readDiagnosticInfo();
	
	/**
	 * <b>Method should not be used any longer!</b><br>
	 * Returns the partial list of the requested SZL-ID in range and index range.
	 * <br><br>
	 * <b>For getting systemstatuslist only use Integer-Literals (0x1234).</b>
	 *
	 * @param SZL_ID the SZL ID as Integer
	 * @param SZL_Index the SZL index as integer
	 * @return the system status list result
	 */
	@Deprecated
	public SystemStatusListResult GetSystemStatusList(int SZL_ID, int SZL_Index)
	{
		SystemStatusListResult result = new SystemStatusListResult();
		
		try{

		commandLock.lock();
			
			// Only PLC types outside this list can read status lists through this public method.
			if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
								|| getPLCType().equals(ePLCType.S7_1500_compatibel)
								|| getPLCType().equals(ePLCType.S7_200_compatibel) 
								|| getPLCType().equals(ePLCType.Logo0BA7_compatibel)
								|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)){
					result.setQualityFromText("-11032");
					return result;
				}

			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL) ){
					if(!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL_EXTENDED)){
						result.setQualityFromText("-11048");
						return result;
					}
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}

				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						// SZL_ID and SZL_Index are passed through unchanged.
						result = readSystemStatusList(SZL_ID,SZL_Index);
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = readSystemStatusList(SZL_ID,SZL_Index);
				}

			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: "+e.getMessage(),ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}
		return result;
	}
	
	/**
	 * Returns the partial list of the requested SZL-ID in range and index range.
	 * <br><br>
	 * <b>For getting systemstatuslist only use Integer-Literals (0x1234).</b>
	 *
	 * @param SZL_ID the SZL ID as Integer
	 * @param SZL_Index the SZL index as integer
	 * @return the system status list result
	 */
	public SystemStatusListResult getSystemStatusList(int SZL_ID, int SZL_Index)
	{
		// Same flow as GetSystemStatusList. Changes to either must be made in both.
		SystemStatusListResult result = new SystemStatusListResult();
		
		try{

		commandLock.lock();
			
			if (getPLCType().equals(ePLCType.S7_1200_compatibel) 
								|| getPLCType().equals(ePLCType.S7_1500_compatibel)
								|| getPLCType().equals(ePLCType.S7_200_compatibel) 
								|| getPLCType().equals(ePLCType.Logo0BA7_compatibel)
								|| getPLCType().equals(ePLCType.Logo0BA8_compatibel)){
					result.setQualityFromText("-11032");
					return result;
				}

			
			try {
				dataLock.lock();
				ConnectResult result3 = null;
				
				if(autoConnect){
					result3 = connectForOperation();
				}
				
				if (!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL) ){
					if(!DataUtils.auth.getLevel().equals(LicenseInfo.LicenseState.FULL_EXTENDED)){
						result.setQualityFromText("-11048");
						return result;
					}
				}
				
				if (!this.IsConnected()) {
					result.setQualityFromText("-11033");
					return result;
				}
				
				if(result3!=null){
					if (!result3.getQuality().equals(eQuality.GOOD)) {					
						
						result.diagnosticLog.addAll(result3.diagnosticLog.getEntries());					
						result.updateQuality(result3.getQuality());
						
						if(result3.getQuality().equals(eQuality.BAD_LICENSE_ERROR)){
							//overwrite default message
							result.setMessage(result3.getMessage());
						}
						
						result.setInnerException(result3.getInnerException());		
					}
					else{
						
						result = readSystemStatusList(SZL_ID,SZL_Index);
						
						if(result3!=null){
							//messages can occurr in both (result)
							result.diagnosticLog.addAllFirst(result3.diagnosticLog.getEntries());
						}

					}
				}
				else{
					//auto connect disabled
					result = readSystemStatusList(SZL_ID,SZL_Index);
				}

			} finally {
				dataLock.unlock();
			}
		}catch (Exception e) {
			result.setMessage("-125");
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: "+e.getMessage(),ProtocolLog.LogLevel.Basic);
		}finally{
			commandLock.unlock();
			
			if(DataUtils.isNumeric(result.getMessage())){
				result.setQualityFromText(result.getMessage());
			}
		}
		return result;
	}

	/**
	 * FOR Internal use ONLY!
	 *
	 * @param readRequestCollection the read request collection
	 * @param isSubcall the is subcall
	 * @return the read data result collection
	 */
	final ReadDataResultCollection readDataCollection(ReadDataRequestCollection readRequestCollection,boolean isSubcall){
		
		// Null or empty input is rejected before the try block. This IllegalArgumentException
		// therefore reaches the caller instead of becoming a BAD_UNKNOWN_ERROR result.
		if (readRequestCollection == null || readRequestCollection.getAllRequests().length == 0) {
            throw new IllegalArgumentException("No Request Data available!");
        }
		
		ReadDataResultCollection result = null;
		
		//sum of the numeric messages of the sub requests
		int readCount = 0;

		try {
			// The loop runs until isLastRequest is cleared. A continue from the out-of-range
			// handling below starts a new pass, which re-optimizes the collection and repeats
			// every read, because flagged items change how requests are combined into blocks.
			for (boolean isLastRequest = true;isLastRequest;){
				
				// Optimization runs only while the collection is marked out of date. Flagging an
				// item below sets exactly that mark.
				if (!readRequestCollection.isUpToDate()) {
					// optimizeLimit is passed through unchanged. It starts at -1 in this class.
					readRequestCollection.optimize(readRequestCollection.getOptimize_Mode(),optimizeLimit);
				}
				
				result = new ReadDataResultCollection(readRequestCollection);
				
				ReadDataRequest[] requests = readRequestCollection.getOptimizedRequests();
				
				// An optimization that yields no requests ends the call with GOOD quality and
				// nothing read.
				if(requests.length<=0){
					result.updateQuality(eQuality.GOOD);
					isLastRequest = false;
					break;
				}
				
				ReadDataResult[] res = new ReadDataResult[requests.length];
				
				//read
				for (int i = 0; i < requests.length; i++) {
	
					res[i] = readDataRequest(requests[i],isSubcall);				
										
					// In a subcall each request's message is taken as a count. The counts are
					// summed and returned as the collection message. Example: messages "4", "2"
					// and "x" give "6".
					if(isSubcall){
						try{
							readCount += Integer.parseInt(res[i].getMessage());
						}
						catch(Exception ee){
							//non numeric messages are not counted
						}
					}
				}
				
	//Info zur Optimierung			1. "Auffüllen" von nicht ganz zusammhängenenen Datenbereichen kann zu Addressfehler führen!
			if(!isSubcall && readRequestCollection.getOptimize_Mode()){
				boolean flagRepeat = false;

					// 2. Optimize-Modus Aussortieren der Elemente, die über der Grenze des DB's liegen, um 
	//			2.1 Fehler aufgrund  Addressen ausserhalb des DB's zu umgehen
					for (int i = 0; i < res.length; i++) {

						// A combined block can fail as a whole when its range runs past the end of
						// a DB, even though each item inside it may be readable on its own.
						if (res[i].getQuality().equals(eQuality.BAD_ADDRESS_OUT_OF_RANGE)) {
							List<ReadDataRequest> optimizeList = new ArrayList<ReadDataRequest>();
								
							// Every original request in the same region and DB as the failed block
							// is read again on its own, as a new request that keeps the item key.
							for (ReadDataRequest req : readRequestCollection.getReadDataRequests()) {
								if (req.getRegion() == res[i].getRegion()
										&& req.getDB() == res[i].getDB()) {
																		
									// A new request is built here, so the single read does not
									// change the request held by the collection.
									ReadDataRequest requestOpt = new ReadDataRequest(req.getRegion(), req.getDB(), req.getStartAddress(), req.getDataType(), req.getQuantity(), (byte)req.getBit());
									requestOpt.setItemkey(req.getItemkey());
									
									optimizeList.add(requestOpt);
								}
							}
	
	//						2.2 Nachträgliches Abfragen der Fehlerhaften Elemente unter Beachtung der EinzelElemente der DB's	
							
							if (optimizeList.size()>0) {
								
								ReadDataRequest[] reqs = optimizeList.toArray(new ReadDataRequest[optimizeList.size()]);
								ReadDataResult[] res2 = new ReadDataResult[reqs.length];
								
								for (int j = 0; j < reqs.length; j++) {
									res2[j] = readDataRequest(reqs[j],false);	
								}
	
								for (int j = 0; j < res2.length; j++) {
									// Only items that still fail on their own are flagged, in both
									// the request collection and the result collection. The
									// collection is then marked out of date, so the next pass
									// optimizes without them.
									if (res2[j].getQuality().equals(eQuality.BAD_ADDRESS_OUT_OF_RANGE)) {
	//									Flag OptimizeAddress Range
										ReadDataRequest flagged = readRequestCollection.getReadDataRequestsPerItemKey(res2[j].getItemkey());
										if (flagged != null && !flagged.isFlagged()) flagRepeat = true;
										readRequestCollection.flagRequest(res2[j].getItemkey());
										result.flagResult(res2[j].getItemkey());
										readRequestCollection.setUpToDate(false);
									}
								}
	
								
							}
							
							// flagRepeat is set above only when an item was newly flagged. A
							// single newly flagged item is enough to repeat all reads.
						}
	
					}
				
				if(flagRepeat){
					//MUST do all requests new (other new request combinations apear)
					continue;
				}
			}
			
			// 3. Zusammenführen in die Result-Collection und Einzelzugrifff
			
			if (!isSubcall && result.getResultMap().values().size() > 0) {
				// Copied into an array first, because entries are put back into the same map
				// inside the loop.
				ReadDataResult[] resultsToGo = result.getResultMap().values().toArray(new ReadDataResult[result.getResultMap().values().size()]);

				for (int i = 0; i < resultsToGo.length; i++) {
					
					ReadDataResult bufferResult = resultsToGo[i];
					// Each item result records, in getBlockIndex(), which optimized request
					// covered it. Its data is cut out of that block's buffer in res.
					ReadDataResult refreshResult = res[bufferResult.getBlockIndex()];
					
					// Data is copied only while connected, when the block read succeeded and the
					// item is not flagged. Otherwise the item keeps the buffer it already had.
					if (IsConnected() && refreshResult.isGood() && !bufferResult.getQuality().equals(eQuality.BAD_ADDRESS_OUT_OF_RANGE)){

						if (!bufferResult.getDataType().equals(eDataType.BIT)) {

							byte[] data = new byte[bufferResult.getQuantity() * ((DataUtils.getDataTypeSize(bufferResult.getDataType())))];
							
							// The source offset is the item's start address minus the block's
							// start address. Example: a block starting at byte 10 and an item of 2
							// values of a 4-byte type at byte 14 copies 8 bytes from offset 4.
							System.arraycopy((byte[])refreshResult.getBuffer() , bufferResult.getStartAddress() - refreshResult.getStartAddress(), data, 0, bufferResult.getQuantity() * ((DataUtils.getDataTypeSize(bufferResult.getDataType()))));
					
							bufferResult.setBuffer(data);
							
						} else {
							boolean[] data = new boolean[bufferResult.getQuantity()];
							
							// Bit items copy getLength() bytes from the block. They then unpack
							// getQuantity() bits, starting at getBit() of the first byte.
							byte[] temp = new byte[bufferResult.getLength()];
							System.arraycopy((byte[])refreshResult.getBuffer() , bufferResult.getStartAddress() - refreshResult.getStartAddress(),temp, 0, bufferResult.getLength());
							
							byte current_Byte = 0;
				            byte current_bit = 0;

				            for (int j = 0; j < bufferResult.getQuantity(); j++)
				            {
				                // Bit numbers wrap at 8, and the byte index moves on at each wrap.
				                // Example: start bit 6 with quantity 4 reads bits 6 and 7 of byte
				                // 0, then bits 0 and 1 of byte 1.
				                current_bit = (byte)((bufferResult.getBit() + j) % 8);

				                if (j != 0 && current_bit == 0)
				                    current_Byte++;
				                
				                data[j] = DataUtils.testBit(temp[current_Byte], current_bit);
				            }
							
							
							bufferResult.setBuffer(data);
						}

					}
					
					// Flagged items keep their out-of-range quality. All other items take message,
					// quality, exception and good flag from the block they were cut from.
					if(!bufferResult.getQuality().equals(eQuality.BAD_ADDRESS_OUT_OF_RANGE)){
						
						bufferResult.setMessage(refreshResult.getMessage());
						
						bufferResult.setQuality(refreshResult.getQuality());
						bufferResult.setInnerException(refreshResult.getInnerException());
						bufferResult.setGood(refreshResult.isGood());
					}
					
					// Putting the item back under its own key replaces the entry with the updated
					// object.
					result.getResultMap().put(bufferResult.getItemkey(), bufferResult);
				}
			}
			
			// The collection's overall quality is GOOD once the merge finishes. Problems show only
			// in the item results.
			result.updateQuality(eQuality.GOOD);
			isLastRequest = false;
		}
			
			// A subcall always returns a collection whose message is the summed count. That count
			// is "0" if no numeric message was read.
			if(isSubcall){
				if(result == null){
					result = new ReadDataResultCollection();
				}
				
				result.setMessage(String.valueOf(readCount));
			}
				
		} catch (Exception e) {
			// An exception in any pass sets BAD_UNKNOWN_ERROR on the collection. An empty
			// collection is created if none was built yet.
			if(result==null){
				result = new ReadDataResultCollection();
			}
			
			result.updateQuality(eQuality.BAD_UNKNOWN_ERROR);
			result.setInnerException(e);
			diagnostics.log("Inner Exeption: "+e.getMessage() ,ProtocolLog.LogLevel.Basic);
		}
		
		return result;
	
	}
	
	/**
	 * Read a whole datablock (datafield) at the same timne.
	 *
	 * @param readRequest the read request
	 * @param isSubcall the is subcall
	 * @return the read data result
	 */
	abstract ReadDataResult readDataRequest(ReadDataRequest readRequest,boolean isSubcall);
			
	/**
	 * Write a whole datablock (datafield) at the same timne.
	 *
	 * @param writeRequest the write request
	 * @return the write data result
	 */	
	abstract WriteDataResult writeDataRequest(WriteDataRequest writeRequest);

	/**
	 * Reads and writes the data of a request set.
	 *
	 * @param readWriteRequestSet the read write request set
	 * @return the read write result set
	 */	
	abstract ReadWriteResultSet readWriteDataSet(ReadWriteRequestSet readWriteRequestSet);
	
	abstract OperationResult startPlcInternal();
	
	abstract OperationResult stopPlcInternal();
	
}
