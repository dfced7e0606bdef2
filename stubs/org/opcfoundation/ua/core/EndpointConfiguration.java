// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

/** Transport settings of a channel: the time a request may take. */
public class EndpointConfiguration {
    private final int operationTimeout;

    private EndpointConfiguration(int operationTimeout) { this.operationTimeout = operationTimeout; }

    /** 60 s per request. */
    public static EndpointConfiguration defaults() { return new EndpointConfiguration(60000); }

    /** In ms. */
    public int getOperationTimeout() { return operationTimeout; }
}
