package s2;

/**
 * Klasse für einen Datenserver zur zyklischen voll automatischen Übertragung
 * von Daten zwischen IEC1131/7 SPS und Client Anwendungen in diversen
 * Zielsystemen.
 */
public class PLCComDataServer_TCP extends PLCComDataServer {
	/**
	 * Erstelle ein neues Objekt für die Verwaltung einer TCP SPS.
	 * 
	 * @param pname
	 *            Gewünschter Servername.
	 * @param server
	 *            Adresse der SPS.
	 * @param rack
	 *            SPS Rack
	 * @param slot
	 *            SPS Steckplatz
	 * @param plcType
	 *            Steuerungstyp
	 * @param cycleDelayMilliSeconds
	 *            Verzögerung zwischen zwei Abfragezyklen
	 */
	public PLCComDataServer_TCP(String pname, String server, int rack,
			int slot, ePLCType plcType, int cycleDelayMilliSeconds) {
		this.serverName = pname;
		// Not range-checked here, unlike setCycleDelayMilliSeconds.
		this.cycleDelayMilliSeconds = cycleDelayMilliSeconds;
		// The port is fixed at 102; only host, rack, slot and PLC type vary.
		this.device = new TCP_ISO_Device(server, 102, rack, slot, plcType);
		// Gives the device a state notifier created for this server.
		this.device.StateChangeNotifier = new ConnectionStateChangeNotifier(this);
		this.typeName = "PLCComDataServer_TCP";
	}

	/**
	 * Erhalte einen String, der im ToString verwendet wird.
	 * 
	 * @return Parameterstring als String.
	 */
	@Override
	public String getParameterString() {
		return ""
				+ this.device.getDeviceParameterString();
	}

	/**
	 * Erstellung eines neuen TCP-Servers über ein übergebenes PLCcomDevice.
	 * 
	 * @param cycleDelayMilliSeconds
	 *            Verzögerung zwischen 2 Lesezyklen.
	 * @param pname
	 *            Gewünschter Servername oder eine beliebige, eindeutige Kennung
	 *            dieses Servers.
	 * @param device
	 *            PLCDevice als TCP_ISO_Device
	 */
	public PLCComDataServer_TCP(String pname, TCP_ISO_Device device,
			int cycleDelayMilliSeconds) {
		this.serverName = pname;
		this.cycleDelayMilliSeconds = cycleDelayMilliSeconds;
		this.device = device;
		// Replaces any StateChangeNotifier the passed device already had.
		this.device.StateChangeNotifier = new ConnectionStateChangeNotifier(this);
		this.typeName = "PLCComDataServer_TCP";
	}
}
