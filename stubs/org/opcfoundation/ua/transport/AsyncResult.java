// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.transport;

import java.util.concurrent.TimeUnit;

import org.opcfoundation.ua.common.ServiceResultException;

/** The pending result of an asynchronous service call. */
public interface AsyncResult<T> {
    /** listener is called once the result is there (at once when it already is). */
    void setListener(ResultListener<T> listener);

    T waitForResult() throws ServiceResultException;

    /** Throws ServiceResultException with Bad_Timeout when no result comes within the time. */
    T waitForResult(long timeout, TimeUnit unit) throws ServiceResultException;
}
