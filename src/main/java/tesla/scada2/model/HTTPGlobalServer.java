package tesla.scada2.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Global HTTP server settings read from the project XML. Nothing in the runtime runs them; they
 * are loaded and written back. Attributes this class does not know are skipped.
 */
@Root(strict = false)
public class HTTPGlobalServer {
	@Attribute(required = false)
	private boolean enabled = false;
	@Attribute(required = false)
	private int port;
}
