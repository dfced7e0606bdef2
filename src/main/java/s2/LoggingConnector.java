package s2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Diese Klasse dient der Protokollierung von beliebigen PLC Variablen. Die abgeleiteten Klassen schreiben
 * die Werte in verschiedene Datenspeicher.
 */
public abstract class LoggingConnector
{
	/**
     * @uml.property  name="lastIndex"
     */
    int lastIndex = -1;
    /**
     * @uml.property  name="lastCount"
     */
    int lastCount = -1;
    /**
     * @uml.property  name="connectorName"
     */
    String connectorName;
    /**
     * @uml.property  name="settings"
     */
    String settings;
    /**
     * @uml.property  name="periodicFlush"
     */
    boolean periodicFlush;
    /**
     * Steuert, ob die gesammelten Werte zyklisch geschrieben werden.
     * @uml.property  name="flushWhenPending"
     */
    boolean flushWhenPending;
    /**
     * @uml.property  name="writeChanges"
     */
    boolean writeChanges;
    /**
     * @uml.property  name="running"
     */
    boolean running;

    /**
     * Warteschlange der Werte, die zyklisch geschrieben werden, sofern flushWhenPending gesetzt ist.
     * @uml.property  name="pendingValues"
     * @uml.associationEnd  multiplicity="(0 -1)" elementType="s2.Value"
     */
    ArrayList<Value> pendingValues = new ArrayList();
    /**
     * @uml.property  name="pendingLock"
     */
    ReentrantLock pendingLock = new ReentrantLock(); 

    /**
     * Guards changedValues and hasChanges, separately from pendingLock, which guards
     * pendingValues.
     */
    private ReentrantLock valueLock = new ReentrantLock();
    /**
     * @uml.property  name="uuid"
     */
    private UUID uuid = UUID.randomUUID();
    /**
     * @uml.property  name="lastFlushTime"
     */
    private Calendar lastFlushTime = null;

    /**
     * Erhalte den Namen des Connectors.
     * 
     * @return Connectornamen als String.
     */
    public String getConnectorName()
    {
        return this.connectorName;
    }

    /**
     * Erhalte eine eindeutige Id (durch Zufallprinzip erzeugt).
     * 
     * @return Id als UUID.
     */
    public UUID getUUID()
    {
        return this.uuid;
    }

    /**
     * Beende diesen Connector und leere die Warteschlange der zu schreibenden Werte.
     */
    protected void finalize() throws Throwable
    {
        try
        {
            // Clearing running ends the dispatch and flush loops after their current pass.
            this.running = false;
            this.pendingValues.clear();
        }
        finally
        {
            super.finalize();
        }
    }

    /**
     * Diese Methode wird vom Server bei Änderungen der Daten aufgerufen.
     * 
     * @param value Aktuell übergebene Value.
     */
    final void addValue(Value value)
    {
    	this.valueLock.lock();
        try
        {
            if (this.hasChanges != true)
                this.hasChanges = true;
            
            // Keeps only the latest value per variable name; a later value with the same name
            // replaces the earlier one.
            this.changedValues.put(value.getVarName(),value);
        }
        finally { this.valueLock.unlock(); }
        
        this.pendingLock.lock();
        //Füge den Eintrag der Ausgabeschlange hinzu
        
        try 
        {
        	
        	try
        	{
	            // Once the queue holds more than maxQueueSize entries, each new value is dropped
	            // and an Error entry is logged instead. With 100000 the queue can reach 100001
	            // entries.
	            if (this.pendingValues.size() > this.maxQueueSize)
	            {
	            	String errorMessage = "Error: To many rows in logging queue from Connector " + 
	            												this.getClass().getName() + " datasource " + connectorName + 
	            												"! Logging is temporarily unavailable! Please check your log destinations!";
	            	
	            	this.queueLogEntry( new LogEntry(Calendar.getInstance(), this.connectorName, errorMessage, eLogLevel.Error));
	            	return;
	            }   
	            
	        	this.pendingValues.add(value);
        	}
            catch(Exception ex)
            {
            	
            	// A failure while queueing drops the value and is logged; it is not thrown to the
            	// caller.
            	this.queueLogEntry(new LogEntry(Calendar.getInstance(), this.connectorName,ex.getMessage(),eLogLevel.Error)); return;
            }    
        	
            
        }
        finally { this.pendingLock.unlock(); }     
        
        
    }
	
    /**
     * Diese Methode muss von allen abgeleiteten Klassen überladen werden. Hier wird der endgültige Zugriff
     * auf den Datenspeicher vollzogen, also normalerweise nur schreiben.
     * 
     * @param changes Geänderte Werte nach Variablennamen als TreeMap&lt;String, Value&gt;.
     */
    abstract void writeChangedValues(TreeMap<String, Value> changes);

    /**
     * Diese Methode muss von allen abgeleiteten Klassen überladen werden. Hier wird der endgültige Zugriff
     * auf den Datenspeicher vollzogen, also normalerweise nur schreiben.
     * 
     * @param changes Liste mit den zu loggenden Daten als ArrayList&lt;Value&gt;.
     */
    abstract void writeValues(ArrayList<Value> changes);

    /**
     * Diese Methode muss von allen abgeleiteten Klassen überladen werden. Sie wird zyklisch aufgerufen,
     * wenn periodicFlush gesetzt ist.
     */
    abstract void flushTimed();

    /**
     * Diese Methode muss von allen abgeleiteten Klassen überladen werden. Hier werden die Ressourcen
     * des Connectors geschlossen.
     */
    abstract void closeResources();

    private final int batchSize = 100;
    /**
     * The log queue is trimmed back to this size once it exceeds it by more than a tenth.
     */
    private int queueLimit = 1000;
    
    /**
     * Enthält die geänderten Werte nach Variablennamen.
     * 
     * @uml.property  name="changedValues"
     * @uml.associationEnd  multiplicity="(0 -1)" elementType="s2.Value" qualifier="valuename:java.lang.String s2.Value"
     */
    private TreeMap<String, Value> changedValues = new TreeMap<String,Value>();
    
    /**
     * @uml.property  name="hasChanges"
     */
    private boolean hasChanges = false;

    /**
     * Upper bound for pendingValues, checked in addValue.
     */
    private int maxQueueSize = 100000;
    
    /**
     * Übergibt zyklisch die geänderten Werte an writeChangedValues, solange der Connector läuft.
     */
    final void dispatchChanges()
    {
        TreeMap<String,Value> incoming = null;
        
        while (this.running)
        {
            while (this.running)
            {
                try
                {
                	incoming = null;
                	boolean changed;
                	this.valueLock.lock();
                    try 
                    {
                    	//get the entries to process
                    	changed = false;
                        // The map is copied under valueLock so writeChangedValues runs without
                        // holding it and addValue is not blocked during the write.
                        if (this.changedValues.size() > 0)
                        {
                            // hasChanges is reset here, so a set of changes is handed on once,
                            // until addValue reports a new one.
                            changed = this.hasChanges;
                            this.hasChanges = false;
                            incoming = new TreeMap<String,Value>(this.changedValues);
                                                        
                            if( "DataBaseConnector".equals(this.getClass().getSimpleName()))
                            	this.changedValues.clear();
                        }
                    }
                	finally { this.valueLock.unlock(); }

                    // changed can only be true when incoming was built, so incoming.size() is
                    // never reached while incoming is null.
                    if(this.writeChanges == true && changed == true && incoming.size() > 0) 
                       this.writeChangedValues(incoming);

                    // Polls about every 20 ms.
                    if(this.running == true)Thread.sleep(20);
                }
                catch (Exception ex)
                {	//schreibe einen ggf. auf das System bezogenen Eintrag in das Error Log
                	// Failures are logged and the loop keeps running.
                	this.queueLogEntry( new LogEntry(Calendar.getInstance(), this.connectorName, ex.getMessage(), eLogLevel.Error));
                }
            }
        }
    }

    /**
     * Löst zyklisch flushTimed und das Schreiben der wartenden Werte aus, solange der Connector läuft.
     */
    final void flushLoop()
    {
        while (this.running)
        {
            while (this.running)
            {
                try
                {
                    // 1000 makes the first pass flush at once, while no lastFlushTime exists yet.
                    long dif = 1000;

                    if (this.lastFlushTime != null)
                        dif = (((Calendar.getInstance().getTime().getTime() - this.lastFlushTime.getTime().getTime()) / 1000) % 60);

                    //schreibe nur alle 30 Sekunden die gespeicherten Daten weg 
                    //und zusätzlich, wenn so konfiguriert, alle Einträge die hinzugefügt wurden.

                    if (dif > 30)
                    {
                        if (this.periodicFlush == true)
                        {
                            this.flushTimed();
                        }

                        // The flush time is advanced even when periodicFlush is off.
                        this.lastFlushTime = Calendar.getInstance();
                    }

                    // The pending list itself is passed, not a copy; this loop does not empty it.
                    if (this.flushWhenPending == true && this.pendingValues.size() > 0) 
                    { this.writeValues(pendingValues);  }
                  
                    if(this.running == true) Thread.sleep(20);
                }
                catch (Exception ex)
                {this.queueLogEntry (new LogEntry(Calendar.getInstance(),this.connectorName,ex.getMessage(),eLogLevel.Error));}
            }
        }
    }

    /**
     * Trage bei Error Warning und anderen LogLevel Einträge zu der Liste hinzu.
     * 
     * @param logEntry Eintrag als LogEntry.
     */
    final void queueLogEntry(LogEntry logEntry) 
    {
    	// The queue is concurrent, so any thread may add without taking a lock.
    	this.logEntries.add(logEntry);	
    }
    
    /**
     * Reiche die gesammelten LogEntries zyklisch an die registrierten Handler weiter und begrenze die Warteschlange.
     */
    final void dispatchLogEntries() 
    {
    	while(this.running)
    	{
    		// Handlers are fed at most every 200 ms; an interrupt only shortens the wait.
    		try {Thread.sleep(200);} catch(InterruptedException ex) {}
    		
        	try
        	{
	            if(logEntries.size() > 0)
	            {
		        	try
		        	{
		        		this.handlerLock.lock();
		        		
			    		// Every registered handler receives the same array.
			    		ArrayList<LogEntry> drained = new ArrayList<LogEntry>();
			    		LogEntry polled;
			    		while((polled = this.logEntries.poll()) != null) drained.add(polled);
			    		LogEntry[] arr = drained.toArray(new LogEntry[drained.size()]);
			    		
			    		for(Map.Entry<UUID,IncomingLogEntryEventNotifier> item : this.eventHandlers.entrySet())
					    	{ item.getValue().notifyIncomingLogEntry(arr); }
			    		    		    		
		        	}
		            finally { this.handlerLock.unlock(); }
		        	
		        	try
		        	{
		        		this.handlerLock.lock();
		        		
	        			// Trims only above queueLimit plus a tenth, then removes the oldest
	        			// entries down to queueLimit. Example: with 1000, trimming starts above
	        			// 1100 and stops at 1000.
	        			if(this.logEntries.size() > (this.queueLimit + this.queueLimit / 10))
	        			{
	        				while(this.logEntries.size() > queueLimit)
	        				{ logEntries.remove();}
	        			}
	        			
		        	}
		        	finally { this.handlerLock.unlock(); }
	            }
        	}
            catch(Exception ex)
            {
            	this.queueLogEntry(new LogEntry(Calendar.getInstance(), this.getClass().getName(),ex.getClass().getName()+ " " + ex.getMessage(),eLogLevel.Error));
            }    
    	} 	
    }
    
    /**
     * Füge einen LogEventHandler hinzu.
     * @param l Notifier Item als IncomingLogEntryEventNotifier. Es werden mehrere zur Verfügung gestellt. Eindeutigkeit ist anhand des UUID's gegeben.
     */
    public void addIncomingLogEntryEventHandler(IncomingLogEntryEventNotifier l) 
    { 
    	// A null handler is ignored.
    	if(l !=null)
    	 { 
    		try
    		{
    			this.handlerLock.lock();
	    		// A handler whose UUID is already registered is ignored; the first one stays.
	    		if(this.eventHandlers.containsKey(l.getUUID())) return;
	    		
    			this.eventHandlers.put(l.getUUID(), l);
    		}
    		finally { this.handlerLock.unlock(); }     		
    		 
    	}
    	
    }

    /**
     * Entferne einen zuvor registrierten Handler.
     * @param l Notifier Item als IncomingLogEntryEventNotifier. Es werden mehrere zur Verfügung gestellt. Eindeutigkeit ist anhand des UUID's gegeben.
     */
    public void removeIncomingLogEntryEventHandler(IncomingLogEntryEventNotifier l) 
    { 
    	if(l !=null)
   	 { 
   		try
   		{
   			this.handlerLock.lock();
    		// Removing a handler that is not registered does nothing.
    		if(!this.eventHandlers.containsKey(l.getUUID())) return;
    		
    		this.eventHandlers.remove(l.getUUID());
   		}
   		finally { this.handlerLock.unlock(); }     		
    		 
    	}
    	    	
    }
    
    /**
     * Liste der gesammelten LogEntries, die an die Handler weitergereicht werden.
     */
    private ConcurrentLinkedQueue<LogEntry> logEntries = new ConcurrentLinkedQueue<LogEntry>();
    
    /**
	* Registrierte Handler nach UUID. Zugriff nur unter handlerLock, da eventuell ein 
	* anderer Thread gleichzeitig einen Handler registriert.
	*/
    private HashMap<UUID,IncomingLogEntryEventNotifier> eventHandlers = new HashMap<UUID,IncomingLogEntryEventNotifier>();
  
    /**
     * Lock to support thread safe access to the LogEntryHandlers
     */
    private ReentrantLock handlerLock = new ReentrantLock();

    /**
     * Gebe eine detaillierte String Rückmeldung.
     */
    @Override
    public String toString()
    { return String.format(Locale.getDefault(), "%s Name %s", this.getClass().getName(), this.connectorName); }
}
