// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.builtintypes;

import org.opcfoundation.ua.core.ResponseHeader;
import org.opcfoundation.ua.encoding.IEncodeable;

/** A service's response. */
public interface ServiceResponse extends IEncodeable {
    ResponseHeader getResponseHeader();
}
