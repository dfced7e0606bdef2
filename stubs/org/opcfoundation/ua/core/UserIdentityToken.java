// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.core;

/** Who activates a session: anonymous, or a user name with its password. */
public class UserIdentityToken {
    private final UserTokenType tokenType;
    private final String userName, password;

    public UserIdentityToken(UserTokenType tokenType, String userName, String password) {
        this.tokenType = tokenType;
        this.userName = userName;
        this.password = password;
    }

    public UserTokenType getTokenType() { return tokenType; }
    public String getUserName() { return userName; }
    public String getPassword() { return password; }
}
