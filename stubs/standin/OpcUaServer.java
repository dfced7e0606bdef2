// Plain stand-in: an OPC UA server on loopback (Eclipse Milo sdk-server) for tries and tests.
// Anonymous, security None, endpoint opc.tcp://127.0.0.1:<port>. Folder "StandIn" (ns=2) holds the
// writable variables ns=2;s=Bool (true), Int16 (-12), Int32 (1234), Float (1.5), Double (2.25),
// String ("stand-in") and ns=2;s=Counter, which counts up from 0 every second and keeps its samples for
// HistoryRead (raw). A BaseEventType event (source "StandIn", severity 500, message "Stand-in event n")
// is emitted from the Server object (i=2253) every 2 seconds.
package standin;

import static org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.Unsigned.ushort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.eclipse.milo.opcua.sdk.core.AccessLevel;
import org.eclipse.milo.opcua.sdk.core.Reference;
import org.eclipse.milo.opcua.sdk.server.api.DataItem;
import org.eclipse.milo.opcua.sdk.server.api.ManagedNamespaceWithLifecycle;
import org.eclipse.milo.opcua.sdk.server.api.MonitoredItem;
import org.eclipse.milo.opcua.sdk.server.api.config.OpcUaServerConfig;
import org.eclipse.milo.opcua.sdk.server.identity.AnonymousIdentityValidator;
import org.eclipse.milo.opcua.sdk.server.model.nodes.objects.BaseEventTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaFolderNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaVariableNode;
import org.eclipse.milo.opcua.sdk.server.util.SubscriptionModel;
import org.eclipse.milo.opcua.stack.core.Identifiers;
import org.eclipse.milo.opcua.stack.core.StatusCodes;
import org.eclipse.milo.opcua.stack.core.security.SecurityPolicy;
import org.eclipse.milo.opcua.stack.core.types.builtin.ByteString;
import org.eclipse.milo.opcua.stack.core.types.builtin.DataValue;
import org.eclipse.milo.opcua.stack.core.types.builtin.DateTime;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExtensionObject;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.StatusCode;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.enumerated.MessageSecurityMode;
import org.eclipse.milo.opcua.stack.core.types.enumerated.TimestampsToReturn;
import org.eclipse.milo.opcua.stack.core.types.structured.HistoryData;
import org.eclipse.milo.opcua.stack.core.types.structured.HistoryReadDetails;
import org.eclipse.milo.opcua.stack.core.types.structured.HistoryReadResult;
import org.eclipse.milo.opcua.stack.core.types.structured.HistoryReadValueId;
import org.eclipse.milo.opcua.stack.core.types.structured.ReadRawModifiedDetails;
import org.eclipse.milo.opcua.stack.server.EndpointConfiguration;

public class OpcUaServer {
    public static final String NAMESPACE = "urn:standin:opcua";

    private final org.eclipse.milo.opcua.sdk.server.OpcUaServer server;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "standin-opcua");
        t.setDaemon(true);
        return t;
    });
    /** Counter samples, oldest first, answered by HistoryRead. */
    final List<DataValue> history = new CopyOnWriteArrayList<>();
    private StandInNamespace namespace;

    public OpcUaServer(int port) {
        EndpointConfiguration endpoint = EndpointConfiguration.newBuilder()
                .setBindAddress("127.0.0.1").setHostname("127.0.0.1").setBindPort(port).setPath("")
                .setSecurityPolicy(SecurityPolicy.None).setSecurityMode(MessageSecurityMode.None)
                .addTokenPolicy(OpcUaServerConfig.USER_TOKEN_POLICY_ANONYMOUS).build();
        server = new org.eclipse.milo.opcua.sdk.server.OpcUaServer(OpcUaServerConfig.builder()
                .setApplicationUri("urn:standin:opcua:server").setProductUri("urn:standin:opcua")
                .setApplicationName(LocalizedText.english("Stand-in OPC UA server"))
                .setEndpoints(Collections.singleton(endpoint))
                .setIdentityValidator(AnonymousIdentityValidator.INSTANCE).build());
    }

    public OpcUaServer start() throws Exception {
        namespace = new StandInNamespace();
        namespace.startup();
        server.startup().get();
        timer.scheduleAtFixedRate(this::count, 0, 1, TimeUnit.SECONDS);
        timer.scheduleAtFixedRate(this::emitEvent, 2, 2, TimeUnit.SECONDS);
        return this;
    }

    public void stop() throws Exception {
        timer.shutdownNow();
        server.shutdown().get();
        namespace.shutdown();
    }

    /** Current value of the variable ns=2;s=name. */
    public Object getValue(String name) {
        return ((UaVariableNode) namespace.node(name)).getValue().getValue().getValue();
    }

    private int events;

    private void count() {
        UaVariableNode counter = (UaVariableNode) namespace.node("Counter");
        int next = ((Integer) counter.getValue().getValue().getValue()) + 1;
        DataValue sample = new DataValue(new Variant(next), StatusCode.GOOD, DateTime.now(), DateTime.now());
        counter.setValue(sample);
        history.add(sample);
        if (history.size() > 86400) history.remove(0); // a day of samples
    }

    private void emitEvent() {
        try {
            BaseEventTypeNode event = server.getEventFactory().createEvent(
                    new NodeId(2, UUID.randomUUID()), Identifiers.BaseEventType);
            event.setBrowseName(namespace.qname("StandInEvent"));
            event.setDisplayName(LocalizedText.english("StandInEvent"));
            event.setEventId(ByteString.of(UUID.randomUUID().toString().getBytes()));
            event.setEventType(Identifiers.BaseEventType);
            event.setSourceNode(Identifiers.Server);
            event.setSourceName("StandIn");
            event.setTime(DateTime.now());
            event.setReceiveTime(DateTime.NULL_VALUE);
            event.setMessage(LocalizedText.english("Stand-in event " + (++events)));
            event.setSeverity(ushort(500));
            server.getEventBus().post(event);
            event.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class StandInNamespace extends ManagedNamespaceWithLifecycle {
        private final SubscriptionModel subscriptions;

        StandInNamespace() {
            super(server, NAMESPACE);
            subscriptions = new SubscriptionModel(server, this);
            getLifecycleManager().addLifecycle(subscriptions);
            getLifecycleManager().addStartupTask(this::createNodes);
        }

        org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName qname(String name) {
            return newQualifiedName(name);
        }

        Object node(String name) {
            return getNodeManager().get(newNodeId(name));
        }

        private void createNodes() {
            UaFolderNode folder = new UaFolderNode(getNodeContext(), newNodeId("StandIn"),
                    newQualifiedName("StandIn"), LocalizedText.english("StandIn"));
            getNodeManager().addNode(folder);
            folder.addReference(new Reference(folder.getNodeId(), Identifiers.Organizes,
                    Identifiers.ObjectsFolder.expanded(), false));
            Object[][] vars = {{"Bool", Identifiers.Boolean, true}, {"Int16", Identifiers.Int16, (short) -12},
                    {"Int32", Identifiers.Int32, 1234}, {"Float", Identifiers.Float, 1.5f},
                    {"Double", Identifiers.Double, 2.25}, {"String", Identifiers.String, "stand-in"},
                    {"Counter", Identifiers.Int32, 0}};
            for (Object[] v : vars) {
                boolean counter = v[0].equals("Counter");
                UaVariableNode node = new UaVariableNode.UaVariableNodeBuilder(getNodeContext())
                        .setNodeId(newNodeId((String) v[0])).setBrowseName(newQualifiedName((String) v[0]))
                        .setDisplayName(LocalizedText.english((String) v[0])).setDataType((NodeId) v[1])
                        .setTypeDefinition(Identifiers.BaseDataVariableType).setHistorizing(counter)
                        .setAccessLevel(counter ? AccessLevel.toValue(AccessLevel.CurrentRead, AccessLevel.HistoryRead)
                                : AccessLevel.toValue(AccessLevel.READ_WRITE))
                        .build();
                node.setUserAccessLevel(node.getAccessLevel());
                node.setValue(new DataValue(new Variant(v[2])));
                getNodeManager().addNode(node);
                folder.addOrganizes(node);
            }
        }

        @Override
        public void historyRead(HistoryReadContext context, HistoryReadDetails details,
                                TimestampsToReturn timestamps, List<HistoryReadValueId> ids) {
            List<HistoryReadResult> results = new ArrayList<>();
            for (HistoryReadValueId id : ids) {
                if (!(details instanceof ReadRawModifiedDetails) || !id.getNodeId().equals(newNodeId("Counter"))) {
                    results.add(new HistoryReadResult(new StatusCode(StatusCodes.Bad_HistoryOperationUnsupported), null, null));
                    continue;
                }
                ReadRawModifiedDetails raw = (ReadRawModifiedDetails) details;
                long from = raw.getStartTime().getJavaTime(), to = raw.getEndTime().getJavaTime();
                long max = raw.getNumValuesPerNode().longValue() == 0 ? Long.MAX_VALUE : raw.getNumValuesPerNode().longValue();
                List<DataValue> found = new ArrayList<>();
                for (DataValue v : history) {
                    long t = v.getSourceTime().getJavaTime();
                    if (t >= from && t <= to && found.size() < max) found.add(v);
                }
                results.add(new HistoryReadResult(StatusCode.GOOD, null, ExtensionObject.encode(
                        server.getSerializationContext(), new HistoryData(found.toArray(new DataValue[0])))));
            }
            context.success(results);
        }

        @Override
        public void onDataItemsCreated(List<DataItem> items) {
            subscriptions.onDataItemsCreated(items);
        }

        @Override
        public void onDataItemsModified(List<DataItem> items) {
            subscriptions.onDataItemsModified(items);
        }

        @Override
        public void onDataItemsDeleted(List<DataItem> items) {
            subscriptions.onDataItemsDeleted(items);
        }

        @Override
        public void onMonitoringModeChanged(List<MonitoredItem> items) {
            subscriptions.onMonitoringModeChanged(items);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 4840;
        new OpcUaServer(port).start();
        System.out.println("Stand-in OPC UA server on opc.tcp://127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
