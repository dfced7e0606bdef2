// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/** Status code values the app tests for (values from Milo's table). */
public final class StatusCodes {
    private StatusCodes() {}

    public static final UnsignedInteger Bad_UnexpectedError = code(org.eclipse.milo.opcua.stack.core.StatusCodes.Bad_UnexpectedError);
    public static final UnsignedInteger Bad_Timeout = code(org.eclipse.milo.opcua.stack.core.StatusCodes.Bad_Timeout);
    public static final UnsignedInteger Bad_ServerNotConnected = code(org.eclipse.milo.opcua.stack.core.StatusCodes.Bad_ServerNotConnected);
    public static final UnsignedInteger Bad_NoCommunication = code(org.eclipse.milo.opcua.stack.core.StatusCodes.Bad_NoCommunication);
    public static final UnsignedInteger Bad_TooManyPublishRequests = code(org.eclipse.milo.opcua.stack.core.StatusCodes.Bad_TooManyPublishRequests);
    public static final UnsignedInteger Bad_NoSubscription = code(org.eclipse.milo.opcua.stack.core.StatusCodes.Bad_NoSubscription);

    private static UnsignedInteger code(long value) { return UnsignedInteger.valueOf(value); }
}
