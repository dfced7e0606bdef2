package tesla.opcua.sdk;

import org.opcfoundation.ua.core.ServerState;

/**
 * Told by OPCUAClient's keep-alive when the server state it reads changes, and with
 * CommunicationFault when the read fails.
 */
public interface ServerStateListener {
    void onServerStateChange(OPCUAClient client, ServerState oldState, ServerState newState);
}
