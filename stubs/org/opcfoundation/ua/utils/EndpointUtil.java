// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.utils;

import java.util.Arrays;
import java.util.function.Predicate;

import org.opcfoundation.ua.common.ServiceResultException;
import org.opcfoundation.ua.core.EndpointDescription;
import org.opcfoundation.ua.core.MessageSecurityMode;
import org.opcfoundation.ua.core.UserIdentityToken;
import org.opcfoundation.ua.core.UserTokenType;
import org.opcfoundation.ua.transport.security.SecurityPolicy;

public final class EndpointUtil {
    private EndpointUtil() {}

    /** The endpoints whose URL starts with protocol ("opc.tcp"). */
    public static EndpointDescription[] selectByProtocol(EndpointDescription[] endpoints, String protocol) {
        return select(endpoints, e -> e.getEndpointUrl() != null && e.getEndpointUrl().toLowerCase().startsWith(protocol.toLowerCase() + ":"));
    }

    public static EndpointDescription[] selectBySecurityPolicy(EndpointDescription[] endpoints, SecurityPolicy policy) {
        return select(endpoints, e -> policy.getPolicyUri().equals(e.getSecurityPolicyUri()));
    }

    public static EndpointDescription[] selectByMessageSecurityMode(EndpointDescription[] endpoints, MessageSecurityMode mode) {
        return select(endpoints, e -> e.getSecurityMode() == mode);
    }

    private static EndpointDescription[] select(EndpointDescription[] endpoints, Predicate<EndpointDescription> test) {
        return Arrays.stream(endpoints).filter(test).toArray(EndpointDescription[]::new);
    }

    /** Refused when the endpoint takes no anonymous users. */
    public static UserIdentityToken createAnonymousIdentityToken(EndpointDescription endpoint) throws ServiceResultException {
        return token(endpoint, UserTokenType.Anonymous, null, null);
    }

    /** Refused when the endpoint takes no user names. The password is protected with serverNonce when Milo activates the session. */
    public static UserIdentityToken createUserNameIdentityToken(EndpointDescription endpoint, byte[] serverNonce, String user,
            String password) throws ServiceResultException {
        return token(endpoint, UserTokenType.UserName, user, password);
    }

    private static UserIdentityToken token(EndpointDescription endpoint, UserTokenType type, String user, String password)
            throws ServiceResultException {
        if (!endpoint.getUserTokenTypes().contains(type))
            throw new ServiceResultException("The endpoint " + endpoint.getEndpointUrl() + " does not accept " + type + " users");
        return new UserIdentityToken(type, user, password);
    }
}
