// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.builtintypes;

import org.opcfoundation.ua.encoding.DecodingException;
import org.opcfoundation.ua.encoding.EncoderContext;
import org.opcfoundation.ua.encoding.EncodingException;
import org.opcfoundation.ua.encoding.IEncodeable;

/**
 * A structure carried in a request or response (history read details, filters, history data,
 * notifications). It holds the structure itself; Milo encodes it to binary when the request goes out.
 */
public final class ExtensionObject {
    private final IEncodeable object;

    public ExtensionObject(IEncodeable object) { this.object = object; }

    public static ExtensionObject binaryEncode(IEncodeable object, EncoderContext context) throws EncodingException {
        if (object == null) throw new EncodingException("nothing to encode");
        return new ExtensionObject(object);
    }

    public IEncodeable decode(EncoderContext context) throws DecodingException {
        if (object == null) throw new DecodingException("no structure in the extension object");
        return object;
    }
}
