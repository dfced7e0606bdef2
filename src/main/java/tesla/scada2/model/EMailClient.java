/*
 * Holds e-mail client settings as a bean that the Simple XML framework reads and writes. Most
 * fields map to optional XML attributes, the message to an optional element and the ranges to an
 * optional element list. Field initialisers supply the values kept when an attribute is absent,
 * and the getters and setters simply read and replace fields.
 */
package tesla.scada2.model;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

import tesla.scada2.model.properties.ranges.EmailsRange;

public class EMailClient {
	
	@Attribute(required = false)
	private String host="smtp.gmail.com";
	
	@Attribute(required = false)
	private int port=587;
	
	/**
	 * Holds a TLSSSL code: 0 for TLS, the default, or 1 for SSL. The field is a byte while the
	 * constants are ints, so passing a constant to setTlsssl needs a cast.
	 */
	@Attribute(required = false)
	private byte tlsssl=0;
	
	@Attribute(required = false)
	private boolean auth=true;
	
	@Attribute(required = false)
	private String username;
	
	@Attribute(required = false)
	private String password;
	
	@Attribute(required = false)
	private String emailaddresses;

	@Attribute(required = false)
	private String fromaddress;

	@Attribute(required = false)
	private boolean enableclient;
	
	@Attribute(required = false)
	private String subject;
	
	/**
	 * Mapped as an element rather than an attribute, so the text is stored in the element body.
	 */
	@Element(required = false)
	private String message="";
	
	@Attribute(required = false)
	private boolean emaildeponpr=false;
	
	/**
	 * Starts as an empty list, so an XML file without this element leaves it empty rather than
	 * null.
	 */
	@ElementList(required = false)
	private ArrayList<EmailsRange> emailsranges=new ArrayList<EmailsRange>();

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public byte getTlsssl() {
		return tlsssl;
	}

	public void setTlsssl(byte tlsssl) {
		this.tlsssl = tlsssl;
	}

	public boolean isAuth() {
		return auth;
	}

	public void setAuth(boolean auth) {
		this.auth = auth;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getEmailaddresses() {
		return emailaddresses;
	}

	public void setEmailaddresses(String emailaddresses) {
		this.emailaddresses = emailaddresses;
	}

	public String getFromaddress() {
		return fromaddress;
	}

	public void setFromaddress(String fromaddress) {
		this.fromaddress = fromaddress;
	}

	public boolean isEnableclient() {
		return enableclient;
	}

	public void setEnableclient(boolean enableclient) {
		this.enableclient = enableclient;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * Values for tlsssl.
	 */
	public class TLSSSL{
		public static final int TLS=0;
		public static final int SSL=1;
	}
}
