/*
 * Keeps logging connectors keyed by name, hands each incoming Value to all of them, and fans out
 * log entries to registered notifiers. The manager listens to every connector through one shared
 * notifier. Connector events and its own status messages both end in OnIncomingLogEntry, which
 * calls each notifier in the UUID map. Two locks guard the two maps. publishEntry runs while lock
 * is held and then takes notifierLock, so code holding notifierLock must not wait for lock.
 */
package s2;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

final class LoggingConnectorManager implements iIncomingLogEntryEvent {

    private ReentrantLock lock = new ReentrantLock();
    private HashMap<String, s2.LoggingConnector> connectors = new HashMap<String, s2.LoggingConnector>();
    /**
     * The single notifier wrapping this manager is attached to every registered connector, so
     * removal must detach this same object.
     */
    private IncomingLogEntryEventNotifier notifier = new IncomingLogEntryEventNotifier(this);
    private HashMap<UUID, IncomingLogEntryEventNotifier> notifiers = new HashMap<UUID, IncomingLogEntryEventNotifier>();
    private ReentrantLock notifierLock = new ReentrantLock();

    /**
     * Settings are assigned before the name check, so a connector with a null or empty name is
     * updated but never registered. A name already present replaces the old connector: it is
     * detached and its running flag cleared, with shutdown messages before and after. The new one
     * is then attached, stored and announced, and closeResources is called on it last.
     */
    final void addConnector(String settings, LoggingConnector connector) {

        connector.settings = settings;

        if (connector.connectorName == null || connector.connectorName.isEmpty()) {
            return;
        }

        lock.lock();
        try {

            if (connectors.containsKey(connector.connectorName)) {

                publishEntry(new LogEntry(Calendar.getInstance(), connector.connectorName, "Shutdown logging connector with name: " + connector.connectorName + " initiated!", eLogLevel.Information));

                connectors.get(connector.connectorName).removeIncomingLogEntryEventHandler(notifier);
                connectors.get(connector.connectorName).running = false;
                connectors.remove(connector.connectorName);

                publishEntry(new LogEntry(Calendar.getInstance(), connector.connectorName, "Shutdown logging connector with name: " + connector.connectorName + " successfull executed!", eLogLevel.Information));

            }

            connector.addIncomingLogEntryEventHandler(notifier);

            connectors.put(connector.connectorName, connector);

            publishEntry(new LogEntry(Calendar.getInstance(), connector.connectorName, "Startup new logging connector with name: " + connector.connectorName, eLogLevel.Information));

            connector.closeResources();

        } finally {
            lock.unlock();
        }

    }

    /**
     * Follows the same shutdown sequence as the replacement path in addConnector; an unknown, null
     * or empty name does nothing.
     */
    final void removeConnector(String connectorName) {

        if (connectorName == null || connectorName.isEmpty()) {
            return;
        }

        lock.lock();
        try {

            if (connectors.containsKey(connectorName)) {

                publishEntry(new LogEntry(Calendar.getInstance(), connectorName, "Shutdown logging connector with name: " + connectorName + " initiated!", eLogLevel.Information));

                connectors.get(connectorName).removeIncomingLogEntryEventHandler(notifier);
                connectors.get(connectorName).running = false;
                connectors.remove(connectorName);

                publishEntry(new LogEntry(Calendar.getInstance(), connectorName, "Shutdown logging connector with name: " + connectorName + " successfull executed!", eLogLevel.Information));

            }
        } finally {
            lock.unlock();
        }

    }

    /**
     * Both lookups read the map without taking lock.
     */
    final LoggingConnector[] getConnectors() {
        return connectors.values().toArray(new LoggingConnector[connectors.values().size()]);
    }

    final LoggingConnector getConnector(String connectorName) {

        if (connectors.containsKey(connectorName)) {
            return connectors.get(connectorName);
        } else {
            return null;
        }

    }

    /**
     * Each registered connector receives the same Value object, in map iteration order, while lock
     * is held.
     */
    final void distributeValue(Value value) {

        lock.lock();
        try {
            for (LoggingConnector conn : connectors.values()) {

                conn.addValue(value);

            }
        } finally {
            lock.unlock();
        }

    }

    @Override
    protected final void finalize() throws Throwable {
        try {

            for (LoggingConnector connector : connectors.values()) {
                connector.running = false;
            }

            connectors.clear();

        } finally {
            super.finalize();
        }
    }

    /**
     * A null notifier, or one whose UUID is already registered, is ignored, so the first
     * registration for a UUID wins.
     */
    final void addNotifier(IncomingLogEntryEventNotifier notifier) {

        if (notifier == null) {
            return;
        }

        try {

            notifierLock.lock();

            if (notifiers.containsKey(notifier.getUUID())) {
                return;
            }

            notifiers.put(notifier.getUUID(), notifier);

        } finally {
            notifierLock.unlock();
        }

    }

    private void publishEntry(LogEntry entry) {

        this.OnIncomingLogEntry(new LogEntry[]{entry});

    }

    /**
     * The same array is passed to every notifier while notifierLock is held.
     */
    @Override
    public final void OnIncomingLogEntry(LogEntry[] entrys) {

        notifierLock.lock();
        try {
            for (Map.Entry<UUID, s2.IncomingLogEntryEventNotifier> entry : this.notifiers.entrySet()) {
                entry.getValue().notifyIncomingLogEntry(entrys);
            }
        } finally {
            notifierLock.unlock();
        }

    }

}
