package s2;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * Basisklasse Für einen Datenserver zur zyklischen voll automatischen
 * Übertragung von Daten zwischen IEC1131/7 SPS und Client Anwendungen in
 * diversen Zielsystemen.
 */
public abstract class PLCComDataServer implements iConnectionStateChangeEvent,
		iIncomingLogEntryEvent {
	/**
	 * @uml.property name="device"
	 * @uml.associationEnd
	 */
	PLCcomDevice device = null;

	/**
	 * Erhalte einen String, der im ToString verwendet wird.
	 * 
	 * @return Parameterstring als String.
	 */
	public abstract String getParameterString();

	/**
	 * @uml.property name="typeName"
	 */
	String typeName;
	/**
	 * @uml.property name="cycleDelayMilliSeconds"
	 */
	int cycleDelayMilliSeconds = 1000;
	/**
	 * @uml.property name="serverName"
	 */
	String serverName = UUID.randomUUID().toString();

	/**
	 * Eindeutige Id dieses Servers.
	 */
	private UUID deviceUUID = UUID.randomUUID();

	/**
	 * Liste, die alle zu analysierenden Anfragen an die SPS enthält und
	 * organisiert.
	 * 
	 * @uml.property name="requestSet"
	 * @uml.associationEnd
	 */
	private ReadWriteRequestSet requestSet = new ReadWriteRequestSet();

	/**
	 * Liste aller zuletzt von der SPS ermittelten Werte, um Änderungen zu
	 * erkennen.
	 * 
	 * @uml.property name="lastResults"
	 * @uml.associationEnd qualifier="getName:java.lang.String
	 *                     s2.ReadDataResult"
	 */
	private HashMap<String, ReadDataResult> lastResults = new HashMap<String, ReadDataResult>();

	/**
	 * Flag zum steuern, ob die SPS dauerhaft abgefragt werden soll.
	 * 
	 * @uml.property name="running"
	 */
	private boolean running = false;

	/**
	 * Thread nur für die Ausführung der Anfragen an diese ServerCLass gedacht.
	 * 
	 * @uml.property name="serverThread"
	 */
	private Thread serverThread = null;

	/**
	 * @uml.property name="readDataResultChangeNotifier"
	 * @uml.associationEnd
	 */
	public ReadDataResultChangeNotifier readDataResultChangeNotifier;

	/**
	 * @uml.property name="incomingLogEntryEventNotifier"
	 * @uml.associationEnd
	 */
	public IncomingLogEntryEventNotifier incomingLogEntryEventNotifier;

	/**
	 * @uml.property name="connectionStateChangeNotifier"
	 * @uml.associationEnd
	 */
	public ConnectionStateChangeNotifier connectionStateChangeNotifier;

	/**
	 * Registry für die Connectoren, die zur Protokollierung dienen.
	 * 
	 * @uml.property name="connectorRegistry"
	 * @uml.associationEnd qualifier="serverName:java.lang.String s2.LoggingConnector"
	 */
	private LoggingConnectorManager connectorRegistry = null;

	/**
	 * Gib alle im Speicher stehenden Objekte für die Garbage Collection frei.
	 */
	protected void finalize() throws Throwable {
		try {
			try {
				// Each step has its own catch, so a failed disconnect still lets the server be
				// stopped.
				this.device.disConnect();
			} catch (Exception ex) {
			}

			try {
				this.stopServer();
				;
			} catch (Exception ex) {
			}
		} finally {
			super.finalize();
		}
	}

	/**
	 * Interne Methode zum Weiterreichen von Änderungen an den Event.
	 * 
	 * @param result
	 *            Geändertes Result als ReadDataResult.
	 */
	private void notifyReadDataResult(ReadDataResult result) {
		this.readDataResultChangeNotifier.fireResultChanged(result);
	}

	/**
	 * Interne Methode zum Weiterreichen von Änderungen an den Event.
	 * 
	 * @param logEntries
	 *            Meldungen als LogEntry.
	 */
	private void notifyLogEntries(LogEntry[] logEntries) {
		if (this.incomingLogEntryEventNotifier != null)
			this.incomingLogEntryEventNotifier.notifyIncomingLogEntry(logEntries);
	}

	/**
	 * Ermögliche die zentrale Behandlung der LogEntries.
	 * 
	 * @param logEntries
	 *            LogEntry-Liste als LogEntry Array.
	 */
	@Override
	public void OnIncomingLogEntry(LogEntry[] logEntries) {
		this.notifyLogEntries(logEntries);
	}

	@Override
	public void On_ConnectionStateChange(eConnectionState cs) {
		if (this.connectionStateChangeNotifier != null)
			connectionStateChangeNotifier.notifyConnectionStateChange(cs);
	}

	/**
	 * Setze den OptimizationMode für den TCP PLC-Sever um das Lesen der Werte
	 * zu optimieren.
	 * 
	 * @param mode
	 *            ReadoptimizationMode als EReadOptimizationMode.
	 */
	public void setReadOptimizationMode(eReadOptimizationMode mode) {
		this.requestSet.setReadOptimizationMode(mode);
	}

	/**
	 * Erhalte den Optimierungstyp.
	 * 
	 * @return OptimizationMode als EReadOptimizationMode.
	 */
	public eReadOptimizationMode getReadOptimizationMode() {
		return this.requestSet.getReadOptimizationMode();
	}

	/**
	 * Starte den Server.
	 * 
	 * @throws IllegalThreadStateException
	 *             Wird ausgelöst, wenn versucht wird, den Server zu starten,
	 *             ohne ihn zuvor gestoppt zu haben.
	 */
	public void startServer() throws IllegalThreadStateException {
		try {
			// Starting throws while the thread is alive or running is set; after stopServer and
			// thread end the server can be started again.
			if (this.serverThread != null
					&& (this.running || this.serverThread.isAlive()))
				throw new IllegalThreadStateException(
						"the PLCComDataServer is already running!");

			// The registry is created once and takes the notifier set at that moment; a notifier
			// assigned later is not passed to it.
			if (this.connectorRegistry == null) {
				this.connectorRegistry = new LoggingConnectorManager();
				this.connectorRegistry.addNotifier(this.incomingLogEntryEventNotifier);
			}

			if (this.running != true) {
				this.running = true;

				this.serverThread = new Thread() {
					@Override
					public final void run() {
						PLCComDataServer.runServerLoop(PLCComDataServer.this);
					}
				};

				this.serverThread.start();
			}
		} catch (RuntimeException ex) {
			// running is reset so a failed start leaves the server stopped, and the exception is
			// passed on.
			this.running = false;
			throw ex;
		}
	}

	/**
	 * The method closes all serverresources.
	 */
	public void stopServer() {
		// No exception leaves this method; every failure is ignored.
		try {
			if (this.serverThread != null) {
				// Clearing running lets the server loop end after its current pass.
				this.running = false;

				// Waits one cycle plus 50 ms so a sleeping loop can wake and see the flag.
				// Example: 1000 ms gives 1050 ms. Math.abs keeps a negative delay set through a
				// constructor from reaching Thread.sleep, which would throw.
				Thread.sleep(Math.abs(this.cycleDelayMilliSeconds) + 50);

				LoggingConnector[] connectors = this.getLoggingConnectors();
				int len = connectors.length;

				// Clears running on every connector so their loops end.
				for (int i = 0; i < len; i++)
					connectors[i].running = false;

				Stopwatch waitWatch = new Stopwatch(); // Timer für 10 Sekunden;
				waitWatch.start();

				// Waits at most 10 seconds for the server thread and returns after that even if it
				// is still alive.
				while (this.serverThread.isAlive() == true
						&& waitWatch.elapsedMillis() <= 10000) {
					;
				}

				waitWatch.stop();
				waitWatch.reset();
			}

		} catch (Exception ex) {
		}
	}

	/**
	 * Hinzufügen oder Ersetzen eines Logging-Connectors.
	 * 
	 * @param loggingConnector
	 *            Anzufügender Connector als LoggingConnector.
	 */
	public void addOrReplaceLoggingConnector(LoggingConnector loggingConnector) {
		if (this.connectorRegistry == null) {
			this.connectorRegistry = new LoggingConnectorManager();
			this.connectorRegistry
					.addNotifier(this.incomingLogEntryEventNotifier);
		}

		// All connectors are registered under this server's name.
		this.connectorRegistry.addConnector(this.serverName, loggingConnector);
	}

	/**
	 * Entfernen eines Logging-Connectors.
	 * 
	 * @param loggingConnectorName
	 *            Zu entfernende Connectorn als String.
	 */
	public void removeLoggingConnector(String loggingConnectorName) {
		this.connectorRegistry.removeConnector(loggingConnectorName);
	}

	/**
	 * Erhalte, ob der Server läuft.
	 * 
	 * @return Status als boolean.
	 */
	public boolean getState() {
		return this.running;
	}

	/**
	 * Erhalte den Namen dieses Servers.
	 * 
	 * @return ServerName als String.
	 */
	public String getServerName() {
		return this.serverName;
	}

	/**
	 * Setze den Timeout zwischen zwei aufeinanderfolgenden Abfragezyklen.
	 * 
	 * @param cycleDelayMilliSecond
	 *            Verzögerung als int.
	 */
	public void setCycleDelayMilliSeconds(int cycleDelayMilliSecond)
			throws IllegalArgumentException {
		// Zero and negative delays are rejected; the constructors do not check this.
		if (cycleDelayMilliSecond <= 0)
			throw new IllegalArgumentException(
					"Argument CycleDelayMilliSecond out of range. Argument CycleDelayMilliSecond must be greater than 0");

		this.cycleDelayMilliSeconds = cycleDelayMilliSecond;
	}

	/**
	 * Erhalte die Verzögerung zwischen 2 Lesezyklen.
	 * 
	 * @return CycleDelayMilliSeconds als int.
	 */
	public int getCycleDelayMilliSeconds() {
		return this.cycleDelayMilliSeconds;
	}

	/**
	 * The method returns basis datai.
	 */
	public BasicInfoResult getDeviceInfo() {
		return this.device.getDeviceInfo();
	}

	/**
	 * Fügt diesem Quelldaten-Server eine Leseanfrage hinzu.
	 * 
	 * @param readRequest
	 *            Anzufügende Leseanfrage als ReadDataRequest.
	 * @return true, Wenn das Hinzufügen der Leseanfrage erfolgreich war, andernfalls false.
	 */
	public boolean addReadDataRequest(ReadDataRequest readRequest) {
		// Locks on this server, which the server loop also holds during each read pass, so a
		// request is never added in the middle of a pass.
		synchronized (this) {
			this.requestSet.addRequest(readRequest);

			// Always returns true.
			return true;
		}
	}

	/**
	 * Entferne die Leseanfrage anhand des Itemkeys.
	 * 
	 * @param itemKey
	 *            Itemkey als String.
	 * @return true, Wenn der Req existierte, andernfalls false.
	 */
	public boolean removeReadDataRequest(String itemKey) {
		synchronized (this) {
			boolean result = this.requestSet.removeRequest(itemKey);

			if (result == true) {
				// The last result goes too, so a request added again under this key is reported as
				// new.
				this.lastResults.remove(itemKey);
			}

			return result;
		}
	}

	/**
	 * Entferne die Leseanfrage anhand des Uuid.
	 * 
	 * @param uuid
	 *            Eindeutiger UUID als UUID.
	 * @return true, Wenn der Req existierte, andernfalls false.
	 */
	public boolean removeReadDataRequest(UUID uuid) {
		synchronized (this) {
			boolean result = this.requestSet.removeRequest(uuid);

			if (result == true) {
				this.lastResults.remove(uuid.toString());
			}

			return result;
		}
	}

	/**
	 * Löscht alle Leseanfragen.
	 */
	public void clear() {
		synchronized (this) {
			this.requestSet.clearAllRequests();

			this.lastResults.clear();
		}
	}

	/**
	 * Erhalte die Lesevorgänge als Array.
	 * 
	 * @return Lesevorgänge als ReadDataRequest Array.
	 */
	public ReadDataRequest[] getReadDataRequests() {
		int len = this.requestSet.getReadDataRequests().size();

		ReadDataRequest[] result = new ReadDataRequest[len];

		result = this.requestSet.getReadDataRequests()
				.toArray(result);

		return result;
	}

	/**
	 * Erhalte die Logging-Verbindungen als Array.
	 * 
	 * @return Connectors als LoggingConnector Array.
	 */
	public LoggingConnector[] getLoggingConnectors() {
		return (this.connectorRegistry == null) ? new LoggingConnector[0]
				: this.connectorRegistry.getConnectors();
	}

	/**
	 * Erhalte einen Logging-Connector per Name.
	 * 
	 * @param name
	 *            Name des Connectors als String.
	 * @return Connector als LoggingConnector.
	 */
	public LoggingConnector getLoggingConnectorPerName(String name) {
		return (this.connectorRegistry == null) ? null
				: this.connectorRegistry.getConnector(name);
	}

	/**
	 * Erhalte das zuletzt gelesene Ergebnis zu einem Itemkey.
	 * 
	 * @param readDataRequestItemKey
	 *            Prozessvariablenname (Key der ReadData Anfrage) als String.
	 * @return Letztes Ergebnis als ReadDataResult oder ein Ergebnis mit der
	 *         Qualität BAD_OBJECT_DOES_NOT_EXIST.
	 */
	public ReadDataResult getReadDataResult(String readDataRequestItemKey) {
		synchronized (this) {
			if (this.lastResults.containsKey(readDataRequestItemKey))
				return this.lastResults.get(readDataRequestItemKey);
		}

		// Never returns null: an unknown key yields a new result with a random UUID and quality
		// BAD_OBJECT_DOES_NOT_EXIST.
		ReadDataResult r = new ReadDataResult(UUID.randomUUID());

		r.itemKey = readDataRequestItemKey;
		r.setQuality(OperationResult.eQuality.BAD_OBJECT_DOES_NOT_EXIST); //record not found

		return r;
	}

	/**
	 * Erhalte eine detaillierte String Rückmeldung.
	 */
	public String toString() {
		return String.format(Locale.getDefault(),
				this.typeName + " with " + this.getParameterString(),
				new Object());
	}

	/**
	 * Erhalte die eindeutige ID dieses Servers.
	 * 
	 * @return Device UUID als UUID.
	 */
	public UUID getDeviceUUID() {
		return this.deviceUUID;
	}

	/**
	 * Schleife des Server-Threads: liest zyklisch die Daten von der SPS und
	 * meldet Änderungen.
	 * 
	 * @param server
	 *            Referenz auf den Server als PLCComDataServer.
	 */
	static void runServerLoop(PLCComDataServer server) {
		Stopwatch sw = new Stopwatch();

		while (server.running) {
			// The whole read pass runs under the server's monitor, so adding, removing or clearing
			// requests waits until the pass ends.
			synchronized (server) {
				try {
					if (server.running) {
						for (ReadDataResult result : server.device
								.readWriteData(server.requestSet).getReadDataResults()) {

							// Without a LICENSED or UNLIMITED level each result's quality is
							// updated to BAD_OPERATION_NOT_ALLOWED_WITH_THE_CURRENT_LICENSE before
							// change detection.
							if (DataUtils.auth.getLevel() != Licensing.AccessLevel.LICENSED
									&& DataUtils.auth.getLevel() != Licensing.AccessLevel.UNLIMITED) {
								result.updateQuality(OperationResult.eQuality.BAD_OPERATION_NOT_ALLOWED_WITH_THE_CURRENT_LICENSE);
							}

							if (result.diagnosticLog.getEntries().size() > 0)
								server.notifyLogEntries(result.diagnosticLog
										.getEntries()
										.toArray(
												new LogEntry[result.diagnosticLog
														.getEntries().size()]));

							// A result is reported and distributed only when its values or quality
							// differ from the last one with the same item key; the first result
							// for a key is always reported.
							if (server.lastResults.containsKey(result
									.getItemkey())) {
								// Wrapping each value array in a one-element Object[] lets
								// Arrays.deepEquals compare them element by element, nested arrays
								// included.
								ReadDataResult lastReadRequest = server.lastResults
										.get(result.getItemkey());
								// prüfe ob alle Werte gleich sind (prüfe ob Änderungen vorliegen)
								if (!Arrays.deepEquals(
										new Object[] { lastReadRequest
												.getValues() }, new Object[] { result.getValues() })
										|| !lastReadRequest.getQuality()
												.equals(result.getQuality())) {
									server.notifyReadDataResult(result);
									
									// Values are joined with commas for the connectors. Example:
									// 1, 2 and 3 give "1,2,3".
									StringBuilder sb = new StringBuilder();
									for (int j = 0; j < result.getValues().length; j++) {
										sb.append(String.valueOf( result.getValues()[j].toString()));
										if (j < result.getValues().length - 1) {
											sb.append(",");
										}
									}
									// connectorRegistry is created in startServer before this
									// thread starts, so it is set here.
									server.connectorRegistry.distributeValue(new Value(
											Calendar.getInstance(), server.serverName,
											result.getItemkey(), sb.toString(),
											String.valueOf(result.getDataType()),
											String.valueOf(result.getQuality())));
								}
								
								
								// The latest result is stored even without a change, so the next
								// pass compares against it.
								server.lastResults.put(result.getItemkey(),
										result);
							} else {

								server.notifyReadDataResult(result);
								server.lastResults.put(result.getItemkey(),
										result);
								StringBuilder sb = new StringBuilder();
								for (int j = 0; j < result.getValues().length; j++) {
									sb.append(String.valueOf( result.getValues()[j].toString()));
									if (j < result.getValues().length - 1) {
										sb.append(",");
									}
								}
								server.connectorRegistry.distributeValue(new Value(    
										Calendar.getInstance(), server.serverName,      
										result.getItemkey(), sb.toString(),             
										String.valueOf(result.getDataType()),           
										String.valueOf(result.getQuality())));          
							}
						}
					}
				} catch (Exception ex) {
					// A failing pass is reported as one Error entry and the loop continues.
					server.notifyLogEntries(new LogEntry[] { new LogEntry(
							Calendar.getInstance(), server.getClass().getName(),
							ex.getMessage(), eLogLevel.Error) });
				}
			}

			sw.stop();

			// warte die Zykluszeit minus der Ausführungsdauer, mindestens 15 ms
			if (server.running) {
				try {
					// Sleeps the cycle time minus the time the pass took, at least 15 ms. Example:
					// cycle 1000 ms and pass 300 ms give 700 ms; a pass of 990 ms gives 15 ms.
					int sleepDur = (int) (server.cycleDelayMilliSeconds - sw
							.elapsedMillis());

					if (sleepDur < 15)
						sleepDur = 15;
					else
						sleepDur = (int) (server.cycleDelayMilliSeconds - sw
								.elapsedMillis());

					Thread.sleep(sleepDur);
				} catch (InterruptedException ex) {
				}
			}

			// The stopwatch is restarted after the sleep, so it measures only the next pass.
			sw.reset();
			sw.start();
		}
	}
}
