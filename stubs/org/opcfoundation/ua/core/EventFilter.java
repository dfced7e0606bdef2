// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.encoding.IEncodeable;

/** The event fields to report (the app sets no where clause). */
public class EventFilter implements IEncodeable {
    private SimpleAttributeOperand[] selectClauses;

    public EventFilter() {}

    public SimpleAttributeOperand[] getSelectClauses() { return selectClauses; }
    public void setSelectClauses(SimpleAttributeOperand[] selectClauses) { this.selectClauses = selectClauses; }
}
