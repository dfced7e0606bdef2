/*
 * Represents one remote BACnet device, identified by instance number, MAC bytes and network
 * number, and keeps the Tag objects mapped to its objects supplied with present values.
 * createSubscription starts a periodic reachability check and then either subscribes to
 * change-of-value notifications for every key in tags, which arrive through
 * covNotificationReceived, or falls back to a fixed-rate poll when COV support is not reported.
 * Both paths store the first value seen per object in types, and Write relies on that entry to
 * encode new values with the same BACnet type. The reachability check marks the device lost, and
 * when the device answers again it tears down and rebuilds subscriptions or polling through
 * deleteSubscription and createSubscription.
 */
package bacnet.tesla2.wrapper.api;

import android.util.Log;

import com.serotonin.bacnet4j.LocalDevice;
import com.serotonin.bacnet4j.RemoteDevice;
import com.serotonin.bacnet4j.RemoteObject;
import com.serotonin.bacnet4j.ServiceFuture;
import com.serotonin.bacnet4j.event.DeviceEventListener;
import com.serotonin.bacnet4j.exception.BACnetException;
import com.serotonin.bacnet4j.obj.BACnetObject;
import com.serotonin.bacnet4j.service.Service;
import com.serotonin.bacnet4j.service.acknowledgement.ReadPropertyAck;
import com.serotonin.bacnet4j.service.confirmed.ReadPropertyRequest;
import com.serotonin.bacnet4j.service.confirmed.SubscribeCOVRequest;
import com.serotonin.bacnet4j.service.confirmed.WritePropertyRequest;
import com.serotonin.bacnet4j.type.Encodable;
import com.serotonin.bacnet4j.type.constructed.Address;
import com.serotonin.bacnet4j.type.constructed.Choice;
import com.serotonin.bacnet4j.type.constructed.DateTime;
import com.serotonin.bacnet4j.type.constructed.PropertyValue;
import com.serotonin.bacnet4j.type.constructed.SequenceOf;
import com.serotonin.bacnet4j.type.constructed.ServicesSupported;
import com.serotonin.bacnet4j.type.constructed.StatusFlags;
import com.serotonin.bacnet4j.type.constructed.TimeStamp;
import com.serotonin.bacnet4j.type.enumerated.EventState;
import com.serotonin.bacnet4j.type.enumerated.EventType;
import com.serotonin.bacnet4j.type.enumerated.MessagePriority;
import com.serotonin.bacnet4j.type.enumerated.NotifyType;
import com.serotonin.bacnet4j.type.enumerated.ObjectType;
import com.serotonin.bacnet4j.type.enumerated.PropertyIdentifier;
import com.serotonin.bacnet4j.type.notificationParameters.NotificationParameters;
import com.serotonin.bacnet4j.type.primitive.CharacterString;
import com.serotonin.bacnet4j.type.primitive.Enumerated;
import com.serotonin.bacnet4j.type.primitive.ObjectIdentifier;
import com.serotonin.bacnet4j.type.primitive.Real;
import com.serotonin.bacnet4j.type.primitive.SignedInteger;
import com.serotonin.bacnet4j.type.primitive.UnsignedInteger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.view.utils.ProjectDialogs;

public class Device implements DeviceEventListener {
    private final int instanceNumber;
    /**
     * Raw MAC bytes; together with networkNumber they form the Address built by getBacNet4jAddress
     * for every request.
     */
    private final byte[] address;
    private final int networkNumber;

    private String modelName = "";
    private String vendorName = "";
    private String name = "";


    private List<Property> properties;
    /**
     * A null value is treated as "no COV support", so createSubscription falls back to polling.
     */
    private ServicesSupported services = null;
    private SequenceOf<ObjectIdentifier> objectlist;
    /**
     * Keys decide which objects are subscribed or polled; each Tag receives values as strings, or
     * null when a read fails or the device is lost.
     */
    private Map<ObjectIdentifier, Tag> tags = new ConcurrentHashMap<>();
    private UnsignedInteger subscriptionid;
    /**
     * Holds the first value received per object, from polling or COV. It is only a type template
     * for parseDataType: without an entry, Write does nothing, so writes before the first read are
     * dropped.
     */
    private Map<ObjectIdentifier, Encodable> types = new ConcurrentHashMap<>();
    /**
     * Subscriber process id to monitored object, filled only for subscriptions the device
     * confirmed, and used by deleteSubscription to cancel them.
     */
    private Map<UnsignedInteger,ObjectIdentifier> subs = new ConcurrentHashMap<>();
    /**
     * Set once per outage by reportConnectionLost and cleared by createSubscription. The
     * reachability task reads it to notice recovery, and deleteSubscription reads it to skip
     * cancellations.
     */
    private boolean connectionlost = false;
    /**
     * Single-thread schedulers replaced on each start and shut down and nulled by stoppoll.
     */
    private ScheduledExecutorService readservice;
    private ScheduledExecutorService checkserverservice;

    public Device(int instanceNumber, byte[] address, int networkNumber, ServicesSupported services) {
        this.instanceNumber = instanceNumber;
        this.address = address;
        this.networkNumber = networkNumber;
        this.services = services;
    }

    public Device(int instanceNumber, Address address, ServicesSupported supportedServices) {
        // Splits a bacnet4j Address into its MAC bytes and network number.
        this(instanceNumber,address.getMacAddress().getBytes(), address.getNetworkNumber().intValue(), supportedServices);
    }

    public ObjectIdentifier getObjectIdentifier() {
        return new ObjectIdentifier(ObjectType.device, instanceNumber);
    }

    /**
     * Converts the string through parseDataType using the stored type for this object, then sends
     * a WriteProperty for presentValue with no array index and no priority. The call blocks on
     * future.get() until the device answers, and a BACnetException is only logged.
     */
    public void Write(LocalDevice localDevice,ObjectIdentifier i, String value, byte valuetype){
        Encodable e = parseDataType(value, valuetype, types.get(i));
        if(e==null)
            return;
        ServiceFuture future = localDevice.send(getBacNet4jAddress(), new WritePropertyRequest(i, PropertyIdentifier.presentValue, null, e, null));
        try {
            future.get();
        } catch (BACnetException exception) {
            Log.e("TeslaScada2Runtime", exception.toString());
        }
    }

    /**
     * Builds the new value in the BACnet type of the template. For example, "3.7" with an
     * Enumerated template gives Enumerated(3), and "true" with a Real template gives Real(1.0). A
     * null template, an unparsable number, or a template type not handled below gives null.
     */
    public static Encodable parseDataType(String datavalue, byte valuetype, Encodable value){
        if(value==null)
            return null;

        double value_number;
        if(valuetype == Value.DataType.Boolean){
            boolean value_boolean;
            try {
                value_boolean = Boolean.parseBoolean(datavalue);
            } catch (NumberFormatException e) {
                Log.e("TeslaScada2Runtime", e.toString());
                return null;
            }
            // Boolean text is reduced to 1 or 0 so it can be encoded into whatever numeric type
            // the object uses.
            if(value_boolean)
                value_number =1;
            else
                value_number =0;

        }else if(valuetype == Value.DataType.String && value instanceof CharacterString){
            // Strings are kept as text only when the object already holds a CharacterString. A
            // String value for a numeric object falls through and must parse as a number.
            return new CharacterString(datavalue);

        }else
        {
            try {
                value_number = Double.parseDouble(datavalue);
            } catch (NumberFormatException e) {
                Log.e("TeslaScada2Runtime", e.toString());
                return null;
            }
        }

        // the new value takes the BACnet type of the last value read for this object
        if(value instanceof Enumerated){
            // The int casts truncate toward zero, so "-2.9" becomes -2 for the Enumerated and
            // integer types.
            return new Enumerated((int)value_number);
        }else if(value instanceof Real){
            return new Real((float)value_number);
        }else if(value instanceof com.serotonin.bacnet4j.type.primitive.Double){
            return new com.serotonin.bacnet4j.type.primitive.Double(value_number);
        }else if(value instanceof UnsignedInteger){
            return new UnsignedInteger((int)value_number);
        }else if(value instanceof SignedInteger){
            return new SignedInteger((int)value_number);
        }
    return null;
    }


    /**
     * Does nothing when there are no tags. Otherwise it starts the reachability check at ten times
     * the poll interval (1000 ms gives a check every 10000 ms), then uses COV when supported and
     * polling when not.
     */
    public void createSubscription(LocalDevice localDevice,int pollintervall ){
        if(getTags()==null || getTags().isEmpty())
            return;
        connectionlost = false;
        checkserverpoll(localDevice,pollintervall*10);
        if (services == null || !services.isSubscribeCov()) {
            startpoll(localDevice,pollintervall);
            return;
        }

        // Drops ids from an earlier run so subs only describes the subscriptions made below.
        if(!subs.isEmpty())
            subs.clear();

        // The id is incremented before each use, so the first object gets 2, the next 3, and so
        // on. The listener is registered before any request, so notifications sent right after a
        // subscription succeeds are not missed.
        UnsignedInteger subid = new UnsignedInteger(1);
        localDevice.getEventHandler().addListener(this);
        for (ObjectIdentifier id : getTags().keySet()) {
            subid = subid.increment32();
            // Requests confirmed notifications with a lifetime of 0, which BACnet treats as
            // indefinite.
            SubscribeCOVRequest subscribereq = new SubscribeCOVRequest(subid, id, com.serotonin.bacnet4j.type.primitive.Boolean.TRUE, new UnsignedInteger(0));
            try {
                // Each subscription blocks until confirmed. A failed one is not put into subs, so
                // that object gets no COV updates and is never cancelled.
                localDevice.send(getBacNet4jAddress(), subscribereq).get();
                subs.put(subid,id);
            } catch (BACnetException e) {
                Log.e("TeslaScada2Runtime", e.toString());
            }
        }
    }

    /**
     * Reads presentValue of each observed tag one after another on a single thread, first
     * immediately and then every pollintervall milliseconds. Tags that are missing or have no
     * observers are skipped.
     */
    public void startpoll(LocalDevice localDevice,int pollintervall){
        readservice = new ScheduledThreadPoolExecutor(1);
        readservice.scheduleAtFixedRate(new Runnable() {
            public void run() {
                BypassBacnetConverter Converter = new BypassBacnetConverter();
                for (ObjectIdentifier i : getTags().keySet()) {
                    Tag t = getTags().get(i);
                    if(t==null || !t.isObservers())
                        continue;

                    Encodable o;
                    try {
                        ReadPropertyAck ack = (ReadPropertyAck) localDevice.send(getBacNet4jAddress(), new ReadPropertyRequest(i, PropertyIdentifier.presentValue)).get();

                        // An empty answer, an unconvertible value or an exception all set the tag
                        // to null, so its display shows the value as missing rather than stale.
                        if (ack == null || ack.getValue() == null) {
                            t.setValue(null, false);
                            continue;
                        }

                        o = Converter.fromBacNet(ack.getValue());
                        if (o == null) {
                            t.setValue(null, false);
                            continue;
                        }
                        // Only the first value fixes the type template; later reads do not replace
                        // it.
                        if (!types.containsKey(i)) {
                            types.put(i, o);
                        }
                        t.setValue(o.toString(), false);
                    } catch (BACnetException e) {
                        t.setValue(null, false);
                        Log.e("TeslaScada2Runtime", e.toString());
                    }
                }
            }
        }, 0, pollintervall, TimeUnit.MILLISECONDS);
    }

    /**
     * Uses a read of the device object's objectIdentifier property as a heartbeat. Any failure or
     * empty answer reports the connection as lost, and a good answer while marked lost triggers
     * recovery. The interval received here is already multiplied by ten.
     */
    public void checkserverpoll(LocalDevice localDevice,int pollintervall){
        checkserverservice = new ScheduledThreadPoolExecutor(1);
        checkserverservice.scheduleAtFixedRate(new Runnable() {
            public void run() {
                Encodable o;
                BypassBacnetConverter Converter = new BypassBacnetConverter();
                try {
                        ReadPropertyAck ack = (ReadPropertyAck) localDevice.send(getBacNet4jAddress(), new ReadPropertyRequest(getObjectIdentifier(), PropertyIdentifier.objectIdentifier)).get();
                        if (ack == null || ack.getValue() == null) {
                            reportConnectionLost();
                        } else {
                            o = Converter.fromBacNet(ack.getValue());
                            if (o == null) {
                                reportConnectionLost();
                            } else if (connectionlost) {
                                // device answers again: rebuild subscriptions or polling
                                if(DisplayScreens.curractivity!=null)
                                    Tag.insertopcevent(getName(), 900, DisplayScreens.curractivity.getString(R.string.cannectionrestored));
                                // Deletion must come first: it shuts down both current schedulers,
                                // including the one running this task, which may finish its
                                // current run. createSubscription then assigns fresh ones;
                                // reversing the order would leave the old executors running
                                // unreferenced. Dividing by ten restores the original poll
                                // interval exactly, since it was multiplied by ten.
                                deleteSubscription(localDevice);
                                createSubscription(localDevice, pollintervall / 10);
                                if(MainActivity.getProject().isShowServerEvents() && DisplayScreens.curractivity!=null)
                                    DisplayScreens.curractivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ProjectDialogs.InfoMessage(DisplayScreens.curractivity, getObjectIdentifier().toString(), DisplayScreens.curractivity.getString(R.string.cannectionrestored));
                                        }
                                    });

                            }
                        }
                } catch (BACnetException e) {
                    reportConnectionLost();
                    Log.e("TeslaScada2Runtime", e.toString());
                }

            }
        }, 0, pollintervall, TimeUnit.MILLISECONDS);

    }

    /**
     * The flag check makes this report only once per outage: one event, an optional error dialog,
     * and all tag values set to null. Later failures return at once until createSubscription
     * clears the flag.
     */
    private void reportConnectionLost(){
        if(connectionlost)
            return;
        if(DisplayScreens.curractivity!=null)
            Tag.insertopcevent(getName(), 50, DisplayScreens.curractivity.getString(R.string.cannectionlost));
        if(MainActivity.getProject().isShowServerEvents() && DisplayScreens.curractivity!=null)
            DisplayScreens.curractivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ProjectDialogs.ErrorMessage(DisplayScreens.curractivity, getObjectIdentifier().toString(), DisplayScreens.curractivity.getString(R.string.cannectionlost));
                }
            });
        this.connectionlost =true;
        for (Tag t : getTags().values()) {   // Nicht anerkannt Quality berücksichtigen?
           t.setValue(null, false);
        }
    }

    /**
     * Clears all tag values without raising events or touching the connection flag.
     */
    private void disconnect(){
        for (Tag t : getTags().values()) {   // Nicht anerkannt Quality berücksichtigen?
        t.setValue(null, false);
        }
    }

    /**
     * Stops both schedulers and clears tag values first, so no poll writes values after they are
     * cleared. The listener is only removed when subscriptions were made, because polling never
     * registered it. While the device is marked lost, no cancellations are sent and subs keeps its
     * entries until the next createSubscription clears them.
     */
    public void deleteSubscription(LocalDevice localDevice){

        stoppoll();
        disconnect();
        if (subs.isEmpty())
            return;
        localDevice.getEventHandler().removeListener(this);
        if(this.connectionlost)
            return;
        // Removing from a ConcurrentHashMap while iterating its key set is allowed; only ids whose
        // cancellation was confirmed are removed, so failed ones remain for a later attempt.
        for (UnsignedInteger subid:subs.keySet()) {
            ObjectIdentifier i = subs.get(subid);
            if(i==null)
                continue;
            // a request without confirmation and lifetime cancels the subscription
            SubscribeCOVRequest subscribereq = new SubscribeCOVRequest(subid,i,null,null);
            try {
                localDevice.send(getBacNet4jAddress(), subscribereq).get();
                subs.remove(subid);
            } catch (BACnetException e) {
                Log.e("TeslaScada2Runtime", e.toString());
            }
        }
    }

    /**
     * shutdown() stops further scheduled runs but lets a run in progress finish.
     */
    private void stoppoll(){
        if(readservice!=null)
            readservice.shutdown();
        readservice = null;
        if(checkserverservice!=null)
            checkserverservice.shutdown();
        checkserverservice = null;
    }

    public int getInstanceNumber() {
        return instanceNumber;
    }

    public byte[] getAddress() {
        return address;
    }

    public int getNetworkNumber(){
        return networkNumber;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Creates a new Address on every call from the stored network number and MAC bytes.
     */
    public Address getBacNet4jAddress() {
        return new Address(networkNumber, address);
    }

    @Override
    public String toString() {
        return getObjectIdentifier().toString();
    }

    public ServicesSupported getServices() {
        return services;
    }

    public void setServices(ServicesSupported services) {
        this.services = services;
    }

    public List<Property> getProperties() {
        // Created lazily so callers always get a list they can add to.
        if(properties==null)
            properties = new ArrayList<>();
        return properties;
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }

    public SequenceOf<ObjectIdentifier> getObjectlist() {
        return objectlist;
    }

    public void setObjectlist(SequenceOf<ObjectIdentifier> objectlist) {
        this.objectlist = objectlist;
    }

    public Map<ObjectIdentifier, Tag> getTags() {
        return tags;
    }

    public void setTags(Map<ObjectIdentifier, Tag> tags) {
        this.tags = tags;
    }

    public UnsignedInteger getSubscriptionid() {
        return subscriptionid;
    }

    public void setSubscriptionid(UnsignedInteger subscriptionid) {
        this.subscriptionid = subscriptionid;
    }


    @Override
    public void iAmReceived(RemoteDevice d) {
        // Ignore.
    }

    @Override
    public void iHaveReceived(RemoteDevice remoteDevice, RemoteObject remoteObject) {
        // Ignore.
    }

    /**
     * The object is matched only by monitoredObject; the subscriber id and initiating device are
     * not checked. A value is applied only when no status flags are reported or all are false.
     * Otherwise it is just logged and the tag keeps its previous value.
     */
    @Override
    public void covNotificationReceived(UnsignedInteger subscriberProcessIdentifier, ObjectIdentifier initiatingDevice,
                                        ObjectIdentifier monitoredObject, UnsignedInteger timeRemaining, SequenceOf<PropertyValue> listOfValues) {
        if(monitoredObject == null)
            return;
        Encodable o = getPresentValue(listOfValues);
        if(o == null)
            return;
        StatusFlags statusFlags = getStatusFlags(listOfValues);
        if(statusFlags != null)
            Log.d("TeslaScada2Runtime", "StatusFlags:" + statusFlags.toString());
        if(statusFlags == null || statusFlags.allFalse()) {
            Log.d("TeslaScada2Runtime", "COV_Result: ObjectIdentifier:" + monitoredObject.toString() + " Value:" + o);
            Tag t = getTags().get(monitoredObject);
            if(t!=null)
                t.setValue(o.toString(),false);
            if(!types.containsKey(monitoredObject))
                types.put(monitoredObject,o);
        }
    }

    /**
     * Returns the first entry with property presentValue and a non-null value, or null if there is
     * none.
     */
    private Encodable getPresentValue(SequenceOf<PropertyValue> listOfValues){
        for (int i = 0; i < listOfValues.getCount(); i++) {
            if (listOfValues != null && listOfValues.getValues() != null && listOfValues.getValues().get(i) != null && listOfValues.getValues().get(i).getValue() != null) {
                if (listOfValues.getValues().get(i).getPropertyIdentifier().equals(PropertyIdentifier.presentValue))
                    return listOfValues.getValues().get(i).getValue();
            }
        }
        return null;
    }

    /**
     * Same scan as getPresentValue, but for statusFlags, whose value is cast to StatusFlags.
     */
    private StatusFlags getStatusFlags(SequenceOf<PropertyValue> listOfValues){
        for (int i = 0; i < listOfValues.getCount(); i++) {
            if (listOfValues != null && listOfValues.getValues() != null && listOfValues.getValues().get(i) != null && listOfValues.getValues().get(i).getValue() != null) {
                if (listOfValues.getValues().get(i).getPropertyIdentifier().equals(PropertyIdentifier.statusFlags))
                    return (StatusFlags) listOfValues.getValues().get(i).getValue();
            }
        }
        return null;
    }

    @Override
    public void listenerException(Throwable throwable) {
        // Ignore.
    }

    @Override
    public void propertyWritten(Address from, BACnetObject o, PropertyValue value) {
        // Ignore.
    }

    @Override
    public void requestReceived(Address from, Service service) {
        // Ignore.
    }

    /**
     * Refuses every property write offered to this listener.
     */
    @Override
    public boolean allowPropertyWrite(Address from, BACnetObject o, PropertyValue value) {
        return false;
    }

    @Override
    public void eventNotificationReceived(UnsignedInteger processIdentifier, ObjectIdentifier initiatingObjectIdentifier,
                                          ObjectIdentifier eventObjectIdentifier, TimeStamp timeStamp, UnsignedInteger notificationClass,
                                          UnsignedInteger priority, EventType eventType, CharacterString messageText,
                                          NotifyType notifyType, com.serotonin.bacnet4j.type.primitive.Boolean ackRequired, EventState fromState, EventState toState,
                                          NotificationParameters eventValues) {
        // Ignore.
    }

    @Override
    public void textMessageReceived(ObjectIdentifier textMessageSourceDevice, Choice messageClass,
                                    MessagePriority messagePriority, CharacterString message) {
        // Ignore.
    }

    @Override
    public void synchronizeTime(Address from, DateTime dateTime, boolean utc) {
        // Ignore.
    }

    public void HistoryRead(LocalDevice localDevice,Tag tag){
    }

}
