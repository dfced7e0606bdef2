// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.StatusCode;

/** Result of activating a session. */
public class ActivateSessionResponse {
    private final byte[] serverNonce;
    private final StatusCode[] results;

    public ActivateSessionResponse(byte[] serverNonce, StatusCode[] results) {
        this.serverNonce = serverNonce;
        this.results = results;
    }

    public byte[] getServerNonce() { return serverNonce; }
    public StatusCode[] getResults() { return results; }
}
