// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.application;

import static org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned.ubyte;
import static org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned.uint;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import org.eclipse.milo.opcua.sdk.client.OpcUaClient;
import org.eclipse.milo.opcua.stack.core.serialization.SerializationContext;
import org.eclipse.milo.opcua.stack.core.types.structured.ContentFilter;
import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.DateTime;
import org.opcfoundation.ua.builtintypes.ExtensionObject;
import org.opcfoundation.ua.builtintypes.ServiceResult;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.Variant;
import org.opcfoundation.ua.common.ServiceResultException;
import org.opcfoundation.ua.core.*;
import org.opcfoundation.ua.encoding.IEncodeable;
import org.opcfoundation.ua.transport.AsyncResult;

/**
 * A session's service calls. Each request is converted to Milo's, sent with Milo's client of the
 * channel, and its response converted back.
 */
public class SessionChannel {
    private final Session session;
    private final Client.Channel channel;

    SessionChannel(Session session, Client.Channel channel) {
        this.session = session;
        this.channel = channel;
    }

    public Session getSession() { return session; }

    /** Creates and activates the session as the token's user (anonymous when null); later calls check it is still active. */
    public ActivateSessionResponse activate(UserIdentityToken token, SignatureData signature) throws ServiceResultException {
        channel.activate(session, token);
        return new ActivateSessionResponse(session.getServerNonce(), null);
    }

    /** Milo closes the session (deleting its subscriptions) and the channel together; nothing to do when they are closed. */
    public CloseSessionResponse CloseSession(RequestHeader header, Boolean deleteSubscriptions) throws ServiceResultException {
        channel.close();
        return new CloseSessionResponse(new ResponseHeader(DateTime.currentTime(), new ServiceResult(StatusCode.GOOD)));
    }

    public void closeSecureChannel() { channel.close(); }

    // ---- services

    public AsyncResult<ReadResponse> ReadAsync(ReadRequest r) {
        return call(c -> c.read(r.getMaxAge() == null ? 0 : r.getMaxAge(), ttr(r.getTimestampsToReturn()), Milo.list(r.getNodesToRead(), SessionChannel::readValueId))
                .thenApply(m -> new ReadResponse(header(m.getResponseHeader()), Milo.map(m.getResults(), Milo::value, DataValue[]::new), null)));
    }

    public AsyncResult<WriteResponse> WriteAsync(WriteRequest r) {
        return call(c -> c.write(Milo.list(r.getNodesToWrite(), w -> new org.eclipse.milo.opcua.stack.core.types.structured.WriteValue(
                        Milo.node(w.getNodeId()), Milo.uint(w.getAttributeId()), w.getIndexRange(), Milo.value(w.getValue()))))
                .thenApply(m -> new WriteResponse(header(m.getResponseHeader()), Milo.map(m.getResults(), Milo::status, StatusCode[]::new))));
    }

    public AsyncResult<BrowseResponse> BrowseAsync(BrowseRequest r) {
        return call(c -> c.browse(new org.eclipse.milo.opcua.stack.core.types.structured.ViewDescription(
                                org.eclipse.milo.opcua.stack.core.types.builtin.NodeId.NULL_VALUE,
                                org.eclipse.milo.opcua.stack.core.types.builtin.DateTime.MIN_VALUE, uint(0)),
                        Milo.uint(r.getRequestedMaxReferencesPerNode()),
                        Milo.list(r.getNodesToBrowse(), d -> new org.eclipse.milo.opcua.stack.core.types.structured.BrowseDescription(
                                Milo.node(d.getNodeId()),
                                org.eclipse.milo.opcua.stack.core.types.enumerated.BrowseDirection.valueOf(d.getBrowseDirection().name()),
                                Milo.node(d.getReferenceTypeId()), d.getIncludeSubtypes(), Milo.uint(d.getNodeClassMask()), Milo.uint(d.getResultMask()))))
                .thenApply(m -> new BrowseResponse(header(m.getResponseHeader()), Milo.map(m.getResults(), SessionChannel::browseResult, BrowseResult[]::new))));
    }

    public AsyncResult<BrowseNextResponse> BrowseNextAsync(BrowseNextRequest r) {
        return call(c -> c.browseNext(r.getReleaseContinuationPoints(), Milo.list(r.getContinuationPoints(), Milo::bytes))
                .thenApply(m -> new BrowseNextResponse(header(m.getResponseHeader()), Milo.map(m.getResults(), SessionChannel::browseResult, BrowseResult[]::new))));
    }

    public AsyncResult<TranslateBrowsePathsToNodeIdsResponse> TranslateBrowsePathsToNodeIdsAsync(TranslateBrowsePathsToNodeIdsRequest r) {
        return call(c -> c.translateBrowsePaths(Milo.list(r.getBrowsePaths(), p -> new org.eclipse.milo.opcua.stack.core.types.structured.BrowsePath(
                        Milo.node(p.getStartingNode()), new org.eclipse.milo.opcua.stack.core.types.structured.RelativePath(
                                Milo.map(p.getRelativePath().getElements(), e -> new org.eclipse.milo.opcua.stack.core.types.structured.RelativePathElement(
                                        Milo.node(e.getReferenceTypeId()), e.getIsInverse(), e.getIncludeSubtypes(), Milo.qname(e.getTargetName())),
                                        org.eclipse.milo.opcua.stack.core.types.structured.RelativePathElement[]::new)))))
                .thenApply(m -> new TranslateBrowsePathsToNodeIdsResponse(header(m.getResponseHeader()), Milo.map(m.getResults(),
                        p -> new BrowsePathResult(Milo.status(p.getStatusCode()), Milo.map(p.getTargets(), t -> Milo.node(t.getTargetId()),
                                org.opcfoundation.ua.builtintypes.ExpandedNodeId[]::new)), BrowsePathResult[]::new))));
    }

    public AsyncResult<HistoryReadResponse> HistoryReadAsync(HistoryReadRequest r) {
        return call(c -> c.historyRead(historyDetails(r.getHistoryReadDetails()), ttr(r.getTimestampsToReturn()),
                        Boolean.TRUE.equals(r.getReleaseContinuationPoints()),
                        Milo.list(r.getNodesToRead(), n -> new org.eclipse.milo.opcua.stack.core.types.structured.HistoryReadValueId(
                                Milo.node(n.getNodeId()), n.getIndexRange(), Milo.qname(n.getDataEncoding()), Milo.bytes(n.getContinuationPoint()))))
                .thenApply(m -> new HistoryReadResponse(header(m.getResponseHeader()), Milo.map(m.getResults(), h -> new HistoryReadResult(
                        Milo.status(h.getStatusCode()), Milo.bytes(h.getContinuationPoint()), historyData(h.getHistoryData(), c)), HistoryReadResult[]::new))));
    }

    public AsyncResult<CallResponse> CallAsync(RequestHeader header, CallMethodRequest... requests) {
        return call(c -> c.call(Milo.list(requests, q -> new org.eclipse.milo.opcua.stack.core.types.structured.CallMethodRequest(
                        Milo.node(q.getObjectId()), Milo.node(q.getMethodId()), Milo.map(q.getInputArguments(), Milo::variant,
                        org.eclipse.milo.opcua.stack.core.types.builtin.Variant[]::new))))
                .thenApply(m -> new CallResponse(header(m.getResponseHeader()), Milo.map(m.getResults(), q -> new CallMethodResult(
                        Milo.status(q.getStatusCode()), Milo.map(q.getOutputArguments(), Milo::variant, Variant[]::new)), CallMethodResult[]::new))));
    }

    public AsyncResult<CreateSubscriptionResponse> CreateSubscriptionAsync(CreateSubscriptionRequest r) {
        return call(c -> c.createSubscription(r.getRequestedPublishingInterval(), Milo.uint(r.getRequestedLifetimeCount()),
                        Milo.uint(r.getRequestedMaxKeepAliveCount()), Milo.uint(r.getMaxNotificationsPerPublish()),
                        r.getPublishingEnabled(), ubyte(r.getPriority() == null ? 0 : r.getPriority().intValue()))
                .thenApply(m -> new CreateSubscriptionResponse(header(m.getResponseHeader()), Milo.uint(m.getSubscriptionId()),
                        m.getRevisedPublishingInterval(), Milo.uint(m.getRevisedLifetimeCount()), Milo.uint(m.getRevisedMaxKeepAliveCount()))));
    }

    public AsyncResult<DeleteSubscriptionsResponse> DeleteSubscriptionsAsync(DeleteSubscriptionsRequest r) {
        return call(c -> c.deleteSubscriptions(Milo.list(r.getSubscriptionIds(), Milo::uint))
                .thenApply(m -> new DeleteSubscriptionsResponse(header(m.getResponseHeader()), Milo.map(m.getResults(), Milo::status, StatusCode[]::new))));
    }

    /** Null subscription ids (a subscription not created) are left out. */
    public AsyncResult<SetPublishingModeResponse> SetPublishingModeAsync(SetPublishingModeRequest r) {
        UnsignedInteger[] ids = r.getSubscriptionIds() == null ? null : Arrays.stream(r.getSubscriptionIds()).filter(Objects::nonNull).toArray(UnsignedInteger[]::new);
        return call(c -> c.setPublishingMode(r.getPublishingEnabled(), Milo.list(ids, Milo::uint))
                .thenApply(m -> new SetPublishingModeResponse(header(m.getResponseHeader()), Milo.map(m.getResults(), Milo::status, StatusCode[]::new))));
    }

    public AsyncResult<CreateMonitoredItemsResponse> CreateMonitoredItemsAsync(CreateMonitoredItemsRequest r) {
        return call(c -> c.createMonitoredItems(Milo.uint(r.getSubscriptionId()), ttr(r.getTimestampsToReturn()),
                        Milo.list(r.getItemsToCreate(), i -> new org.eclipse.milo.opcua.stack.core.types.structured.MonitoredItemCreateRequest(
                                readValueId(i.getItemToMonitor()),
                                org.eclipse.milo.opcua.stack.core.types.enumerated.MonitoringMode.valueOf(i.getMonitoringMode().name()),
                                monitoringParameters(i.getRequestedParameters(), c.getStaticSerializationContext()))))
                .thenApply(m -> new CreateMonitoredItemsResponse(header(m.getResponseHeader()), Milo.map(m.getResults(), i -> new MonitoredItemCreateResult(
                        Milo.status(i.getStatusCode()), Milo.uint(i.getMonitoredItemId()), i.getRevisedSamplingInterval(),
                        Milo.uint(i.getRevisedQueueSize())), MonitoredItemCreateResult[]::new))));
    }

    public AsyncResult<DeleteMonitoredItemsResponse> DeleteMonitoredItemsAsync(DeleteMonitoredItemsRequest r) {
        return call(c -> c.deleteMonitoredItems(Milo.uint(r.getSubscriptionId()), Milo.list(r.getMonitoredItemIds(), Milo::uint))
                .thenApply(m -> new DeleteMonitoredItemsResponse(header(m.getResponseHeader()), Milo.map(m.getResults(), Milo::status, StatusCode[]::new))));
    }

    public AsyncResult<PublishResponse> PublishAsync(PublishRequest r) {
        return call(c -> c.publish(Milo.list(r.getSubscriptionAcknowledgements(), a -> new org.eclipse.milo.opcua.stack.core.types.structured.SubscriptionAcknowledgement(
                        Milo.uint(a.getSubscriptionId()), Milo.uint(a.getSequenceNumber()))))
                .thenApply(m -> new PublishResponse(header(m.getResponseHeader()), Milo.uint(m.getSubscriptionId()),
                        Milo.map(m.getAvailableSequenceNumbers(), Milo::uint, UnsignedInteger[]::new),
                        notificationMessage(m.getNotificationMessage(), c.getStaticSerializationContext()),
                        Milo.map(m.getResults(), Milo::status, StatusCode[]::new))));
    }

    // ---- helpers

    /** The service sent with the channel's Milo client; fails at once when the channel is not open. */
    private <R> AsyncResult<R> call(Function<OpcUaClient, CompletableFuture<R>> service) {
        CompletableFuture<R> future;
        try {
            future = service.apply(channel.client());
        } catch (ServiceResultException | RuntimeException e) {
            future = new CompletableFuture<>();
            future.completeExceptionally(e);
        }
        return Milo.async(future);
    }

    private static ResponseHeader header(org.eclipse.milo.opcua.stack.core.types.structured.ResponseHeader h) {
        return new ResponseHeader(Milo.time(h.getTimestamp()), new ServiceResult(Milo.status(h.getServiceResult())));
    }

    private static org.eclipse.milo.opcua.stack.core.types.enumerated.TimestampsToReturn ttr(TimestampsToReturn t) {
        return org.eclipse.milo.opcua.stack.core.types.enumerated.TimestampsToReturn.valueOf(t == null ? "Both" : t.name());
    }

    private static org.eclipse.milo.opcua.stack.core.types.structured.ReadValueId readValueId(ReadValueId r) {
        return new org.eclipse.milo.opcua.stack.core.types.structured.ReadValueId(Milo.node(r.getNodeId()), Milo.uint(r.getAttributeId()),
                r.getIndexRange(), Milo.qname(r.getDataEncoding()));
    }

    private static BrowseResult browseResult(org.eclipse.milo.opcua.stack.core.types.structured.BrowseResult b) {
        return new BrowseResult(Milo.status(b.getStatusCode()), Milo.bytes(b.getContinuationPoint()), Milo.map(b.getReferences(),
                d -> new ReferenceDescription(d.getIsForward(), Milo.node(d.getNodeId())), ReferenceDescription[]::new));
    }

    private static IEncodeable structure(ExtensionObject e) {
        try {
            return e == null ? null : e.decode(null);
        } catch (ServiceResultException x) {
            return null;
        }
    }

    private static org.eclipse.milo.opcua.stack.core.types.structured.HistoryReadDetails historyDetails(ExtensionObject e) {
        IEncodeable s = structure(e);
        if (!(s instanceof ReadRawModifiedDetails)) throw new IllegalArgumentException("Unsupported history read details: " + s);
        ReadRawModifiedDetails d = (ReadRawModifiedDetails) s;
        return new org.eclipse.milo.opcua.stack.core.types.structured.ReadRawModifiedDetails(d.getIsReadModified(),
                Milo.time(d.getStartTime()), Milo.time(d.getEndTime()), Milo.uint(d.getNumValuesPerNode()), d.getReturnBounds());
    }

    private static ExtensionObject historyData(org.eclipse.milo.opcua.stack.core.types.builtin.ExtensionObject e, OpcUaClient c) {
        Object o = e == null || e.isNull() ? null : e.decode(c.getStaticSerializationContext());
        return o instanceof org.eclipse.milo.opcua.stack.core.types.structured.HistoryData ? new ExtensionObject(new HistoryData(Milo.map(
                ((org.eclipse.milo.opcua.stack.core.types.structured.HistoryData) o).getDataValues(), Milo::value, DataValue[]::new))) : null;
    }

    /** The filter, when there is one, is an EventFilter; Milo encodes it for the request. */
    private static org.eclipse.milo.opcua.stack.core.types.structured.MonitoringParameters monitoringParameters(MonitoringParameters p, SerializationContext context) {
        IEncodeable s = structure(p.getFilter());
        org.eclipse.milo.opcua.stack.core.types.builtin.ExtensionObject filter = null;
        if (s instanceof EventFilter)
            filter = org.eclipse.milo.opcua.stack.core.types.builtin.ExtensionObject.encode(context, new org.eclipse.milo.opcua.stack.core.types.structured.EventFilter(
                    Milo.map(((EventFilter) s).getSelectClauses(), a -> new org.eclipse.milo.opcua.stack.core.types.structured.SimpleAttributeOperand(
                            Milo.node(a.getTypeDefinitionId()), Milo.map(a.getBrowsePath(), Milo::qname, org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName[]::new),
                            Milo.uint(a.getAttributeId()), a.getIndexRange()), org.eclipse.milo.opcua.stack.core.types.structured.SimpleAttributeOperand[]::new),
                    new ContentFilter(null)));
        else if (s != null) throw new IllegalArgumentException("Unsupported monitoring filter: " + s);
        return new org.eclipse.milo.opcua.stack.core.types.structured.MonitoringParameters(Milo.uint(p.getClientHandle()), p.getSamplingInterval(),
                filter, Milo.uint(p.getQueueSize()), p.getDiscardOldest());
    }

    private static NotificationMessage notificationMessage(org.eclipse.milo.opcua.stack.core.types.structured.NotificationMessage m, SerializationContext context) {
        return m == null ? null : new NotificationMessage(Milo.uint(m.getSequenceNumber()), Milo.time(m.getPublishTime()),
                Milo.map(m.getNotificationData(), e -> new ExtensionObject(notification(e.decode(context))), ExtensionObject[]::new));
    }

    /** DataChangeNotification, EventNotificationList or StatusChangeNotification; null for other notifications. */
    private static NotificationData notification(Object o) {
        if (o instanceof org.eclipse.milo.opcua.stack.core.types.structured.DataChangeNotification)
            return new DataChangeNotification(Milo.map(((org.eclipse.milo.opcua.stack.core.types.structured.DataChangeNotification) o).getMonitoredItems(),
                    i -> new MonitoredItemNotification(Milo.uint(i.getClientHandle()), Milo.value(i.getValue())), MonitoredItemNotification[]::new));
        if (o instanceof org.eclipse.milo.opcua.stack.core.types.structured.EventNotificationList)
            return new EventNotificationList(Milo.map(((org.eclipse.milo.opcua.stack.core.types.structured.EventNotificationList) o).getEvents(),
                    e -> new EventFieldList(Milo.uint(e.getClientHandle()), Milo.map(e.getEventFields(), Milo::variant, Variant[]::new)), EventFieldList[]::new));
        if (o instanceof org.eclipse.milo.opcua.stack.core.types.structured.StatusChangeNotification)
            return new StatusChangeNotification(Milo.status(((org.eclipse.milo.opcua.stack.core.types.structured.StatusChangeNotification) o).getStatus()));
        return null;
    }
}
