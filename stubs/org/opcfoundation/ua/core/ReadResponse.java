// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.DiagnosticInfo;
import org.opcfoundation.ua.builtintypes.ServiceResponse;

/** Read results, one per ReadValueId. */
public class ReadResponse implements ServiceResponse {
    private final ResponseHeader responseHeader;
    private final DataValue[] results;
    private final DiagnosticInfo[] diagnosticInfos;

    public ReadResponse(ResponseHeader responseHeader, DataValue[] results, DiagnosticInfo[] diagnosticInfos) {
        this.responseHeader = responseHeader;
        this.results = results;
        this.diagnosticInfos = diagnosticInfos;
    }

    public ResponseHeader getResponseHeader() { return responseHeader; }
    public DataValue[] getResults() { return results; }
    public DiagnosticInfo[] getDiagnosticInfos() { return diagnosticInfos; }
}
