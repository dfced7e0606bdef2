// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.application;

import static org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned.uint;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.eclipse.milo.opcua.sdk.client.OpcUaClient;
import org.eclipse.milo.opcua.sdk.client.api.config.OpcUaClientConfigBuilder;
import org.eclipse.milo.opcua.sdk.client.api.identity.AnonymousProvider;
import org.eclipse.milo.opcua.sdk.client.api.identity.UsernameProvider;
import org.eclipse.milo.opcua.stack.client.DiscoveryClient;
import org.eclipse.milo.opcua.stack.client.UaStackClient;
import org.eclipse.milo.opcua.stack.core.UaException;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.common.ServiceResultException;
import org.opcfoundation.ua.core.EndpointDescription;
import org.opcfoundation.ua.core.UserIdentityToken;
import org.opcfoundation.ua.core.UserTokenType;
import org.opcfoundation.ua.transport.AsyncResult;
import org.opcfoundation.ua.transport.SecureChannel;
import org.opcfoundation.ua.transport.TransportChannelSettings;
import org.opcfoundation.ua.transport.security.KeyPair;

/** Discovers endpoints, opens secure channels and creates sessions, through Milo's client. */
public class Client {
    private final Application application;

    public Client(Application application) { this.application = application; }

    public Application getApplication() { return application; }

    /** The endpoints the server at url offers (GetEndpoints). */
    public EndpointDescription[] discoverEndpoints(String url) throws ServiceResultException {
        return Milo.get(DiscoveryClient.getEndpoints(url)).stream().map(EndpointDescription::new).toArray(EndpointDescription[]::new);
    }

    /** Opens a secure channel to url with the settings' endpoint and the application's certificate. */
    public SecureChannel createSecureChannel(String url, TransportChannelSettings settings) throws ServiceResultException {
        if (settings.getDescription() == null) throw new ServiceResultException("No endpoint to connect to");
        return new Channel(url, settings, application);
    }

    /** The session is created on the server together with its activation (Milo does both in one step). */
    public Session createSession(SecureChannel channel, UnsignedInteger maxResponseMessageSize, Double requestedSessionTimeout,
            String sessionName) throws IllegalArgumentException, ServiceResultException {
        return new Session((Channel) channel, requestedSessionTimeout == null ? 120000 : requestedSessionTimeout, sessionName);
    }

    /** Milo's stack client (the channel) and, once a session is activated on it, Milo's client. */
    static final class Channel implements SecureChannel {
        final TransportChannelSettings settings;
        private final Application application;
        private final OpcUaClientConfigBuilder config;
        private final int timeout;
        private UaStackClient stack;
        private OpcUaClient client;
        private org.eclipse.milo.opcua.stack.core.types.builtin.NodeId sessionId;

        Channel(String url, TransportChannelSettings settings, Application application) throws ServiceResultException {
            this.settings = settings;
            this.application = application;
            timeout = settings.getConfiguration() == null ? 60000 : settings.getConfiguration().getOperationTimeout();
            config = new OpcUaClientConfigBuilder().setEndpoint(settings.getDescription().toMilo(url))
                    .setApplicationName(Milo.text(application.getApplicationName()))
                    .setApplicationUri(application.getApplicationUri() == null ? "" : application.getApplicationUri())
                    .setProductUri(application.getProductUri() == null ? "" : application.getProductUri())
                    .setRequestTimeout(uint(timeout));
            KeyPair keys = application.getApplicationInstanceCertificate();
            if (keys != null) {
                X509Certificate certificate = keys.getCertificate().getCertificate();
                config.setCertificate(certificate)
                        .setKeyPair(new java.security.KeyPair(certificate.getPublicKey(), keys.getPrivateKey().getPrivateKey()));
            }
            try {
                stack = UaStackClient.create(config.build());
            } catch (UaException e) {
                throw Milo.error(e);
            }
            try {
                Milo.get(stack.connect(), timeout);
            } catch (ServiceResultException e) {
                close();
                throw e;
            }
        }

        /** Milo's client of the activated session. */
        synchronized OpcUaClient client() throws ServiceResultException {
            if (client == null)
                throw new ServiceResultException(new StatusCode(UnsignedInteger.valueOf(org.eclipse.milo.opcua.stack.core.StatusCodes.Bad_SessionClosed)),
                        "no active session", null);
            return client;
        }

        /**
         * The first call creates and activates the session as the token's user (anonymous when null).
         * Later calls refuse when the server no longer has that session, so the caller builds a new one.
         */
        synchronized void activate(Session session, UserIdentityToken token) throws ServiceResultException {
            if (stack == null) throw new ServiceResultException("Secure channel closed");
            if (client == null) {
                config.setSessionTimeout(uint((long) session.requestedTimeout))
                        .setSessionLocaleIds(Arrays.stream(application.getLocales()).map(l -> l.toLanguageTag()).toArray(String[]::new))
                        .setIdentityProvider(token == null || token.getTokenType() != UserTokenType.UserName ? new AnonymousProvider()
                                : new UsernameProvider(token.getUserName(), token.getPassword() == null ? "" : token.getPassword()));
                if (session.name != null) config.setSessionName(() -> session.name);
                OpcUaClient c = new OpcUaClient(config.build(), stack);
                Milo.get(c.connect(), timeout);
                sessionId = Milo.get(c.getSession(), timeout).getSessionId();
                client = c;
            } else {
                Milo.get(client.connect(), timeout);
                if (!Milo.get(client.getSession(), timeout).getSessionId().equals(sessionId))
                    throw new ServiceResultException(new StatusCode(UnsignedInteger.valueOf(org.eclipse.milo.opcua.stack.core.StatusCodes.Bad_SessionIdInvalid)),
                            "the server no longer has the session", null);
            }
        }

        /** Closes the session (its subscriptions are deleted) and the channel. */
        synchronized void close() {
            try {
                if (client != null) client.disconnect().get(5, TimeUnit.SECONDS);
                else if (stack != null) stack.disconnect().get(5, TimeUnit.SECONDS);
            } catch (Exception e) {
                // closed or not, both are dropped
            }
            client = null;
            stack = null;
        }

        @Override public AsyncResult<SecureChannel> closeAsync() {
            return Milo.async(CompletableFuture.supplyAsync(() -> {
                close();
                return this;
            }));
        }
    }
}
