// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

/** State of a server (values of the ServerState enumeration). */
public enum ServerState {
    Running, Failed, NoConfiguration, Suspended, Shutdown, Test, CommunicationFault, Unknown;

    /** The state with that value, 0 to 7. */
    public static ServerState valueOf(int value) {
        if (value < 0 || value >= values().length) throw new IllegalArgumentException("No server state " + value);
        return values()[value];
    }
}
