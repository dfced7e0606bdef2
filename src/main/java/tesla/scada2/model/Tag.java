/*
 * Holds one named process variable: its configuration read from XML attributes, its current value,
 * and what happens when that value moves. Drivers and the cloud feed new readings through
 * setValue. setValue stores the reading, with optional linear scaling. On a real change it
 * publishes to MQTT, syncs the cloud and notifies observers. On every non-null update it then runs
 * history sampling, alarm evaluation and script triggering in that order. User writes go through
 * writeValue, which checks access, logs a control event, and either hands the output value to the
 * named server or loops it straight back into setValue. Event and history rows go either to SQLite
 * adapters or to shared JDBC prepared statements, all reached through MainActivity.getProject().
 */
package tesla.scada2.model;

import android.content.ContentValues;
import android.util.Log;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.Preference;
import tesla.scada2.android.R;
import tesla.scada2.model.pointers.ABPointer;
import tesla.scada2.model.pointers.BACnetPointer;
import tesla.scada2.model.pointers.HTTPPointer;
import tesla.scada2.model.pointers.MQTTPointer;
import tesla.scada2.model.pointers.MicrologixPointer;
import tesla.scada2.model.pointers.ModbusPointer;
import tesla.scada2.model.pointers.OPCUAPointer;
import tesla.scada2.model.pointers.OmronPointer;
import tesla.scada2.model.pointers.Pointer;
import tesla.scada2.model.pointers.SiemensPointer;
import tesla.scada2.model.servers.Server;
import tesla.scada2.view.utils.EventsDBAdapter;
import tesla.scada2.view.utils.HistoryDBHelper;
import tesla.scada2.view.utils.NotificationHelper;
import tesla.scada2.view.utils.ProjectDialogs;
import tesla.scada2.view.utils.StringUtils;

@Root
public class Tag {
	/**
	 * Stored raw; getName expands patterns in it and writes the result back into this field.
	 */
	@Attribute
	private String name;
	/**
	 * Datatype code compared against Value.DataType constants; setValue applies scaling only when
	 * this code is between 1 and 6.
	 */
	@Attribute
	private byte datatype;
	/**
	 * One of the AccessMode codes: ReadOnly makes writeValue return before writing, WriteOnly
	 * routes writes to the output server, source and pointer.
	 */
	@Attribute
	private byte accessmode;
	/**
	 * Kept unexpanded; getInitialpv expands patterns on every read.
	 */
	@Attribute(required = false)
	private String initialpv;
	/**
	 * When true, writes use the output server, source and pointer even for ReadWrite tags.
	 */
	@Attribute(required = false)
	private boolean outputdiffers;
	@Attribute(required = false)
	private String pvinputserver;
	@Attribute(required = false)
	private String pvoutputserver;
	@Attribute(required = false)
	private String pvinputsource;
	@Attribute(required = false)
	private String pvoutputsource;

	/**
	 * Master switch for checkAlarms and for insertcontrolevent; the individual limit flags below
	 * are only consulted when this is set.
	 */
	@Attribute(required = false)
	private boolean enablealarming;
	@Attribute(required = false)
	private boolean enablehihi;
	@Attribute(required = false)
	private boolean enablehi;
	@Attribute(required = false)
	private boolean enablelo;
	@Attribute(required = false)
	private boolean enablelolo;
	@Attribute(required = false)
	private boolean enablenormal;
	@Attribute(required = false)
	private boolean opcuaevent;
	/**
	 * Alarm limits are applied with deadband on both sides: a state is entered at limit plus or
	 * minus deadband and held until the value crosses back past limit minus or plus deadband.
	 */
	@Attribute(required = false)
	private double hihilimit;
	@Attribute(required = false)
	private double hilimit;
	@Attribute(required = false)
	private double lolimit;
	@Attribute(required = false)
	private double lololimit;
	@Attribute(required = false)
	private String hihimessage;
	@Attribute(required = false)
	private String himessage;
	@Attribute(required = false)
	private String lomessage;
	@Attribute(required = false)
	private String lolomessage;
	@Attribute(required = false)
	private String normalmessage;
	/**
	 * An alarm whose priority is less than or equal to the static notpriority shows a notification
	 * or dialog; others only call CheckSounds.
	 */
	@Attribute(required = false)
	private short hihipriority;
	@Attribute(required = false)
	private short hipriority;
	@Attribute(required = false)
	private short lopriority;
	@Attribute(required = false)
	private short lolopriority;
	@Attribute(required = false)
	private short normalpriority;
	/**
	 * Hysteresis width shared by all four alarm limits in checkAlarms.
	 */
	@Attribute(required = false)
	private double deadband;

	/**
	 * Runtime only; a new tag starts at 0, which equals AlarmState.Normal, so no Normal event
	 * fires until some other state has been entered first.
	 */
	private byte alarmstate;

	// scaling
	@Attribute(required = false)
	private boolean enablescaling;
	/**
	 * Scaling range: raw min and max map onto EU min and max, plus offset; setValue converts raw
	 * to EU, writeValue converts EU back to raw.
	 */
	@Attribute(required = false)
	private double rawvaluemax;
	@Attribute(required = false)
	private double rawvaluemin;
	@Attribute(required = false)
	private double euvaluemax;
	@Attribute(required = false)
	private double euvaluemin;
	@Attribute(required = false)
	private double offset;

	// group
	@Attribute(required = false)
	private String groupname;
	@Attribute(required = false)
	private String subgroupname;
	/**
	 * writeValue with checkaccess rejects a logged-in user whose access level is lower than this
	 * value.
	 */
	@Attribute(required = false)
	private int accesslevel;

	// historizing
	@Attribute(required = false)
	private boolean enablehistorizing;
	/**
	 * Minimum gap in milliseconds between two in-memory history samples.
	 */
	@Attribute(required = false)
	private int storageperiod;
	/**
	 * Starts at Double.MAX_VALUE so the first history deadband check sees a huge difference and
	 * passes.
	 */
	private double previoushistorysavedvalue = Double.MAX_VALUE;
	/**
	 * When set, each in-memory history sample is also sent to inserthistory.
	 */
	@Attribute(required = false)
	private boolean storeindb;

	// for arrays
	@Attribute(required = false)
	private int numberofelements;
	/**
	 * Default 0, equal to ElementType.LETTERBYTE.
	 */
	@Attribute(required = false)
	private byte elementtype = 0;

	// values
	private Value value;
	/**
	 * Value prepared for writing, in raw units when scaling is on; created lazily by writeValue or
	 * writeValueFromCloud.
	 */
	private Value outputvalue;
	/**
	 * Address for reading; getWritePointer returns it for writes unless outputdiffers or WriteOnly
	 * picks outputpointer.
	 */
	private Pointer inputpointer;
	private Pointer outputpointer;

	/**
	 * Copy-on-write lists let Changed and EventChanged iterate while observers register or
	 * deregister from other threads or from inside a callback.
	 */
	private List<OnTagChangedObserver> tagobservers;
	private List<OnEventTagChangedObserver> tageventobservers;
	/**
	 * In-memory samples, oldest first; addHistory trims one entry from the front once the list
	 * holds more than MAXITEMS.
	 */
	private List<HistoryValue> historyvalues;
	/**
	 * Separate list filled outside this class; only read here by getHistoryDBValueAtTime.
	 */
	private List<HistoryValue> historydbvalues;

	/**
	 * Cap for the in-memory history list; because trimming happens before the add, the list
	 * settles at MAXITEMS + 1 entries.
	 */
	static final int MAXITEMS = 1500;

	@Element(required = false)
	private TagCloud tagcloud;

	// script
	@Attribute(required = false)
	private boolean enablescript;
	@Attribute(required = false)
	private String scriptname;
	@Attribute(required = false)
	private double scriptvalue;
	/**
	 * Selects the comparison in checkScript: 0 equal, 1 at or above, 2 at or below, 3 above, 4
	 * below, 5 not equal to scriptvalue.
	 */
	@Attribute(required = false)
	private byte scripttype;
	/**
	 * Widens the trigger and release thresholds in checkScript so the latch does not chatter near
	 * scriptvalue.
	 */
	@Attribute(required = false)
	private double scriptdeadband;
	/**
	 * Latch set when the script condition first holds and cleared when the release condition
	 * holds; the script runs only when it goes from false to true.
	 */
	private boolean executescript;

	@Attribute(required = false)
	private String description;

	// deadband
	@Attribute(required = false)
	private boolean usehistorydeadband;
	/**
	 * Minimum change from the last saved sample before a new history sample is kept; the sign is
	 * ignored.
	 */
	@Attribute(required = false)
	private double historydeadband;

	/**
	 * Tags marked system refuse writeValue calls made with checkaccess true.
	 */
	@Attribute(required = false)
	private boolean system = false;

	/**
	 * Static and shared by every tag: the priority at or below which alarm events raise a
	 * notification or dialog.
	 */
	public static int notpriority;

	/**
	 * Constructor for deserialization: Simple XML sets attribute fields after this runs, so the
	 * defaults here only remain for attributes missing from the XML. The observer and history
	 * lists must be created here because those fields have no initializers.
	 */
	public Tag() {
		super();

		tagobservers = new CopyOnWriteArrayList<OnTagChangedObserver>();
		tageventobservers = new CopyOnWriteArrayList<OnEventTagChangedObserver>();
		setHistoryvalues(new CopyOnWriteArrayList<HistoryValue>());
		setHistoryDBvalues(new CopyOnWriteArrayList<HistoryValue>());

		enablescript = false;
		scriptname = "";
		scriptvalue = 0.0;
		scripttype = 0;
		scriptdeadband = 0.0;
		setExecutescript(false);

		description = "";

		usehistorydeadband = false;
		historydeadband = 0.0;

		accesslevel = 0;
	}

	/**
	 * Builds a new Boolean, ReadWrite tag with starting values for scaling (0..100 to 0..100),
	 * limits, priorities, a storage period of 1000 ms and 10 array elements.
	 */
	public Tag(String name_) {
		super();
		this.name = name_;
		datatype = Value.DataType.Boolean;
		accessmode = AccessMode.ReadWrite;
		initialpv = "false";
		rawvaluemax = 100;
		rawvaluemin = 0;
		euvaluemax = 100;
		euvaluemin = 0;
		offset = 0;
		hihilimit = 1;
		hilimit = 0;
		lolimit = 0;
		lololimit = 0;
		hihipriority = 50;
		hipriority = 500;
		lopriority = 500;
		lolopriority = 50;
		normalpriority = 900;
		deadband = 0.0;
		storageperiod = 1000;
		pvinputserver = "";
		pvoutputserver = "";
		elementtype = 0;
		numberofelements = 10;
		tagobservers = new CopyOnWriteArrayList<OnTagChangedObserver>();
		tageventobservers = new CopyOnWriteArrayList<OnEventTagChangedObserver>();
		historyvalues = new CopyOnWriteArrayList<HistoryValue>();
		historydbvalues = new CopyOnWriteArrayList<HistoryValue>();

		enablescript = false;
		scriptname = "";
		scriptvalue = 0.0;
		scripttype = 0;
		scriptdeadband = 0.0;
		setExecutescript(false);

		description = "";

		usehistorydeadband = false;
		historydeadband = 0.0;

		accesslevel = 0;
	}

	/**
	 * Byte codes stored in accessmode.
	 */
	public class AccessMode {
		public final static byte ReadOnly = 0;
		public final static byte ReadWrite = 1;
		public final static byte WriteOnly = 2;
	}

	/**
	 * Codes that elementtype is compared against; the default elementtype 0 equals LETTERBYTE.
	 */
	public class ElementType {
		public final static int LETTERBYTE = 0;
		public final static int LETTERWORD = 1;
		public final static int LETTERLONG = 2;
		public final static int LETTERFLOAT = 3;
		public final static int LETTERSWAPPEDBYTE = 4;
	}

	/**
	 * State codes for alarmstate. The codes are private, so only this class can compare against
	 * them.
	 */
	public static class AlarmState {

		private final static byte Normal = 0;
		private final static byte LoLo = 1;
		private final static byte Lo = 2;
		private final static byte Hi = 3;
		private final static byte HiHi = 4;
		private final static byte None = 5;

		/**
		 * Any code outside 0..5 gives an empty string.
		 */
		public static String toString(byte state) {
			switch (state) {
			case Normal:
				return "Normal";
			case LoLo:
				return "LoLo";
			case Lo:
				return "Lo";
			case Hi:
				return "Hi";
			case HiHi:
				return "HiHi";
			case None:
				return "None";
			}
			return "";
		}

	}

	/**
	 * indexOf relies on equals, so an observer that is already registered is not added a second
	 * time.
	 */
	public void registerEventObserver(OnEventTagChangedObserver o) {

		int i = tageventobservers.indexOf(o);
		if (i == -1) {
			tageventobservers.add(o);
		}
	}

	/**
	 * Does nothing if the observer is not registered.
	 */
	public void deregisterEventObserver(OnEventTagChangedObserver o) {

		int i = tageventobservers.indexOf(o);
		if (i != -1) {
			tageventobservers.remove(o);
		}
	}

	/**
	 * Called after an event row has been handed to the event store, so event views can refresh.
	 */
	public void EventChanged() {
		for (OnEventTagChangedObserver obs : tageventobservers) {
			obs.TagEventChanged();
		}

	}

	/**
	 * Duplicate registrations are ignored, so each observer gets one TagChanged per change.
	 */
	public void registerObserver(OnTagChangedObserver o) {
		int i = tagobservers.indexOf(o);
		if (i == -1) {
			tagobservers.add(o);
		}
	}

	public void deregisterObserver(OnTagChangedObserver o) {
		int i = tagobservers.indexOf(o);
		if (i != -1) {
			tagobservers.remove(o);
		}
	}

	public int getObserversCount() {
		return tagobservers.size();
	}

	public boolean isObservers() {
		return tagobservers.size() > 0;
	}

	/**
	 * Runs synchronously on the caller's thread, for example a driver thread or a simulation Timer
	 * thread.
	 */
	public void Changed() {
		for (OnTagChangedObserver obs : tagobservers) {
			obs.TagChanged();
		}

	}

	/**
	 * The expanded name replaces the stored one, so later calls expand the already expanded text.
	 */
	public String getName() {
		name = StringUtils.replacenamepattern(this, name, true);
		return name;
	}

	public void setName(String name_) {
		this.name = name_;
	}

	public byte getDatatype() {
		return datatype;
	}

	public void setDatatype(byte datatype_) {
		this.datatype = datatype_;
	}

	public byte getAccessmode() {
		return accessmode;
	}

	public void setAccessmode(byte accessmode_) {
		this.accessmode = accessmode_;
	}

	/**
	 * Source strings and messages are kept raw and expanded by StringUtils on each read, so the
	 * text reflects the time of the call.
	 */
	public String getInitialpv() {
		return StringUtils.replaceotherpattern(this, initialpv);
	}

	public void setInitialpv(String initialpv_) {
		this.initialpv = initialpv_;
	}

	public String getPvinputserver() {
		return pvinputserver;
	}

	public void setPvinputserver(String pvinputserver_) {
		this.pvinputserver = pvinputserver_;
	}

	public String getPvinputsource() {

		return StringUtils.replaceotherpattern(this, pvinputsource);

	}

	public void setPvinputsource(String pvinputsource_) {
		this.pvinputsource = pvinputsource_;
	}

	public boolean isOutputdiffers() {
		return outputdiffers;
	}

	public void setOutputdiffers(boolean outputdiffers_) {
		this.outputdiffers = outputdiffers_;
	}

	public String getPvoutputserver() {
		return pvoutputserver;
	}

	public void setPvoutputserver(String pvoutputserver_) {
		this.pvoutputserver = pvoutputserver_;
	}

	public String getPvoutputsource() {
		return StringUtils.replaceotherpattern(this, pvoutputsource);
	}

	public void setPvoutputsource(String pvoutputsource_) {
		this.pvoutputsource = pvoutputsource_;
	}

	public boolean isEnablescaling() {
		return enablescaling;
	}

	public void setEnablescaling(boolean enablescaling_) {
		this.enablescaling = enablescaling_;
	}

	public double getRawvaluemax() {
		return rawvaluemax;
	}

	public void setRawvaluemax(double rawvaluemax_) {
		this.rawvaluemax = rawvaluemax_;
	}

	public double getRawvaluemin() {
		return rawvaluemin;
	}

	public void setRawvaluemin(double rawvaluemin_) {
		this.rawvaluemin = rawvaluemin_;
	}

	public double getEuvaluemax() {
		return euvaluemax;
	}

	public void setEuvaluemax(double euvaluemax_) {
		this.euvaluemax = euvaluemax_;
	}

	public double getEuvaluemin() {
		return euvaluemin;
	}

	public void setEuvaluemin(double euvaluemin_) {
		this.euvaluemin = euvaluemin_;
	}

	public double getOffset() {
		return offset;
	}

	public void setOffset(double offset_) {
		this.offset = offset_;
	}

	public boolean isEnablehistorizing() {
		return enablehistorizing;
	}

	public void setEnablehistorizing(boolean enablehistorizing_) {
		this.enablehistorizing = enablehistorizing_;
	}

	public int getStorageperiod() {
		return storageperiod;
	}

	public void setStorageperiod(int storageperiod_) {
		this.storageperiod = storageperiod_;
	}

	public boolean isEnablealarming() {
		return enablealarming;
	}

	public void setEnablealarming(boolean enablealarming_) {
		this.enablealarming = enablealarming_;
	}

	public boolean isEnablehihi() {
		return enablehihi;
	}

	public void setEnablehihi(boolean enablehihi_) {
		this.enablehihi = enablehihi_;
	}

	public double getHihilimit() {
		return hihilimit;
	}

	public void setHihilimit(double hihilimit_) {
		this.hihilimit = hihilimit_;
	}

	/**
	 * Alarm messages are read again inside the UI Runnable, so the displayed text is expanded when
	 * the dialog or notification is built.
	 */
	public String getHihimessage() {
		return StringUtils.replaceotherpattern(this, hihimessage);
	}

	public void setHihimessage(String hihimessage_) {
		this.hihimessage = hihimessage_;
	}

	public boolean isEnablehi() {
		return enablehi;
	}

	public void setEnablehi(boolean enablehi_) {
		this.enablehi = enablehi_;
	}

	public double getHilimit() {
		return hilimit;
	}

	public void setHilimit(double hilimit_) {
		this.hilimit = hilimit_;
	}

	public String getHimessage() {
		return StringUtils.replaceotherpattern(this, himessage);
	}

	public void setHimessage(String himessage_) {
		this.himessage = himessage_;
	}

	public boolean isEnablelo() {
		return enablelo;
	}

	public void setEnablelo(boolean enablelo_) {
		this.enablelo = enablelo_;
	}

	public double getLolimit() {
		return lolimit;
	}

	public void setLolimit(double lolimit_) {
		this.lolimit = lolimit_;
	}

	public String getLomessage() {
		return StringUtils.replaceotherpattern(this, lomessage);
	}

	public void setLomessage(String lomessage_) {
		this.lomessage = lomessage_;
	}

	public boolean isEnablelolo() {
		return enablelolo;
	}

	public void setEnablelolo(boolean enablelolo_) {
		this.enablelolo = enablelolo_;
	}

	public double getLololimit() {
		return lololimit;
	}

	public void setLololimit(double lololimit_) {
		this.lololimit = lololimit_;
	}

	public String getLolomessage() {
		return StringUtils.replaceotherpattern(this, lolomessage);
	}

	public void setLolomessage(String lolomessage_) {
		this.lolomessage = lolomessage_;
	}

	/**
	 * Creates an empty Value on first access so callers never get null.
	 */
	public Value getValue() {

		if (value == null) {
			value = new Value();
		}
		return value;
	}

	/**
	 * Stores the value with no scaling, MQTT, cloud, history, alarm or script handling, and
	 * notifies observers even when the value did not change; the simulation timers use this path.
	 */
	public void setEUValue(Object newvalue) {
		if (value == null) {
			value = new Value();
		}
		try {
			value.setValue(datatype, newvalue);
			Changed();
		} catch (ClassCastException e) {
			Log.e("TeslaScada2Runtime", e.toString());
		}
	}

	/**
	 * Main read path. fromcloud is true when the update came from the cloud, which stops it from
	 * being sent back there.
	 */
	public void setValue(Object newvalue, boolean fromcloud) {
		if (value == null) {
			value = new Value();
		}
		// The old and new string forms are compared afterwards to decide whether the value really
		// changed.
		String oldstring = null;
		String newstring = null;

		try {
			oldstring = value.toString();

			// Scaling is applied only for datatype codes 1 to 6; for other codes the value is
			// stored as given.
			if (enablescaling
					&& (datatype > 0 && datatype < 7)) {
				value.setValue(datatype, rawvaluemax, rawvaluemin,
						euvaluemax, euvaluemin, offset, newvalue);

			} else {
				value.setValue(datatype, newvalue);
			}
			newstring = value.toString();

			// A change means a different string form; repeating the same value, for example
			// writing 5 twice, skips MQTT, cloud and observers.
			if (oldstring != null && newstring != null
					&& (!oldstring.equals(newstring))) {
				
				Tag.checkMqttPublisher(this);

				// Cloud-originated updates are not pushed back to the cloud, which avoids an echo
				// loop.
				if (!fromcloud) {
					TagCloudProcessor.checkCloud(this);
				} 
				Changed();
			}
		} catch (ClassCastException e) {

		}
		// A null update can still reach observers above but skips history, alarms and scripts.
		if (newvalue == null) {
			return;
		}

		// These run on every non-null update, changed or not, so the storage period and hysteresis
		// checks are what limit repeats.
		addHistory(this);
		checkAlarms(this);
		checkScript(this);

	}

	/**
	 * Sends the tag name and string value only when the project has a publisher and it is enabled.
	 */
	private static void checkMqttPublisher(final Tag tag) {
		
		if (tag == null || tag.getName() == null || tag.getValue() == null) {
			return;
		}

		if (MainActivity.getProject().getMqttpublisher() == null) {
			return;
		}
		final MQTTPublisher mqttpublisher = MainActivity.getProject().getMqttpublisher();

		if (mqttpublisher.isEnabled()) {
			mqttpublisher.publishValue(tag.getName(),tag.getValue().toString());
		}

	}

	/**
	 * Same guards as checkMqttPublisher but publishes the event text; used after an alarm event
	 * has been recorded.
	 */
	private static void checkMqttPublisherEvent(final Tag tag,String eventtext) {
		
		if (tag == null || tag.getName() == null || tag.getValue() == null) {
			return;
		}

		if (MainActivity.getProject().getMqttpublisher() == null) {
			return;
		}
		final MQTTPublisher mqttpublisher = MainActivity.getProject().getMqttpublisher();

		if (mqttpublisher.isEnabled()) {
			mqttpublisher.publishEvent(tag.getName(),eventtext);
		}

	}
	

	/**
	 * User-facing write. With checkaccess false every gate here is skipped, including the
	 * system-tag, user and control-event steps.
	 */
	public void writeValue(Object newvalue, boolean checkaccess) {

		if (checkaccess) {
			if (isSystem()) {
				return;
			}
		}

		// With no logged-in user the user checks are skipped and the write goes ahead.
		User curruser = MainActivity.getProject().getCurruser();
		
		if (curruser != null) {
			if (checkaccess) {
				if (!curruser.isControlfunctions()) {
					return;
				}

				// Example: a user at level 2 writing a tag with accesslevel 3 is refused.
				if (curruser.getAccesslevel() < getAccesslevel()) {
					return;
				}
			}
		}

		// The control event is recorded before the ReadOnly check, so a write to a ReadOnly tag is
		// still logged even though nothing is written.
		if (checkaccess) {
			Tag.insertcontrolevent(this, newvalue, value);
		}

		if (outputvalue == null) {
			outputvalue = new Value();
		}

		try {
			if (accessmode == AccessMode.ReadOnly) {
				return;
			} else if (enablescaling) {
				outputvalue.setRawValue(datatype, rawvaluemax, rawvaluemin,
						euvaluemax, euvaluemin, offset, newvalue);
			} else {
				outputvalue.setValue(datatype, newvalue);
			}

			// If the conversion left no value, the null is passed on to setValue before the write
			// continues.
			if (outputvalue.getValue()==null)
			{
				setValue(getOutputvalue().getValue(),false);			
			}
			
			String servername = null;

			// Server and source follow the same rule as getWritePointer: output side when
			// outputdiffers or WriteOnly, otherwise input side.
			if (isOutputdiffers() || (accessmode == AccessMode.WriteOnly)) {
				servername = getPvoutputserver();
			} else {
				servername = getPvinputserver();
			}

			String pvsource = null;

			if (isOutputdiffers() || (accessmode == AccessMode.WriteOnly)) {
				pvsource = getPvoutputsource();
			} else {
				pvsource = getPvinputsource();
			}

			// An empty source means no device behind the tag, so the written value becomes the
			// read value at once through setValue.
			if (pvsource == null || pvsource.equals("")) {
				setValue(getOutputvalue().getValue(), false);
			} else {

				// An unknown server name drops the write without any error.
				Server w = MainActivity.getProject().getServerByName(
						servername);
				if (w != null) {
					w.Write(this, getOutputvalue());
				}
			}

		} catch (ClassCastException e) {

		}

	}

	/**
	 * Cloud write path: no system, user or access-level checks, no ReadOnly check and no control
	 * event. setValue is called with fromcloud true so the value is not sent back; every exception
	 * is swallowed.
	 */
	public void writeValueFromCloud(Object newvalue) {

		if (outputvalue == null) {
			outputvalue = new Value();
		}

		try {
			if (enablescaling) {
				outputvalue.setRawValue(datatype, rawvaluemax, rawvaluemin,
						euvaluemax, euvaluemin, offset, newvalue);
			} else {
				outputvalue.setValue(datatype, newvalue);
			}

			if (outputvalue.getValue()==null)
			{
				setValue(getOutputvalue().getValue(),true);			
			}
			
			
			String servername = null;

			if (isOutputdiffers() || (accessmode == AccessMode.WriteOnly)) {
				servername = getPvoutputserver();
			} else {
				servername = getPvinputserver();
			}

			String pvsource = null;

			if (isOutputdiffers() || (accessmode == AccessMode.WriteOnly)) {
				pvsource = getPvoutputsource();
			} else {
				pvsource = getPvinputsource();
			}

			if (pvsource == null || pvsource.equals("")) {
				setValue(getOutputvalue().getValue(), true);
			} else {

				Server w = MainActivity.getProject().getServerByName(
						servername);
				if (w != null) {
					w.Write(this, getOutputvalue());
				}
			}

		} catch (Exception e) {

		}

	}

	/**
	 * Example: a ReadWrite tag with outputdiffers false writes through inputpointer; set
	 * outputdiffers and it writes through outputpointer.
	 */
	public Pointer getWritePointer() {
		Pointer writepointer;

		if (isOutputdiffers() || accessmode == AccessMode.WriteOnly) {
			writepointer = getOutputpointer();
		} else {
			writepointer = getInputpointer();
		}
		return writepointer;
	}

	/**
	 * Each typed helper returns the pointer cast to its protocol type, or null when the pointer is
	 * null or of another type, so callers test for null instead of catching a cast error.
	 */
	public ModbusPointer getModbusPointer(Pointer pointer) {
		if (pointer != null) {
			if (pointer instanceof ModbusPointer) {
				return (ModbusPointer) pointer;
			}
		}
		return null;
	}

	public SiemensPointer getSiemensPointer(Pointer pointer) {
		if (pointer != null) {
			if (pointer instanceof SiemensPointer) {
				return (SiemensPointer) pointer;
			}
		}
		return null;
	}

	public ABPointer getABPointer(Pointer pointer) {
		if (pointer != null) {
			if (pointer instanceof ABPointer) {
				return (ABPointer) pointer;
			}
		}
		return null;
	}

	public MicrologixPointer getMicrologixPointer(Pointer pointer) {
		if (pointer != null) {
			if (pointer instanceof MicrologixPointer) {
				return (MicrologixPointer) pointer;
			}
		}
		return null;
	}

	public OPCUAPointer getOPCUAPointer(Pointer pointer) {
		if (pointer != null) {
			if (pointer instanceof OPCUAPointer) {
				return (OPCUAPointer) pointer;
			}
		}
		return null;
	}

	public OmronPointer getOmronPointer(Pointer pointer) {
		if (pointer != null) {
			if (pointer instanceof OmronPointer) {
				return (OmronPointer) pointer;
			}
		}
		return null;
	}

	public BACnetPointer getBACnetPointer(Pointer pointer) {
		if (pointer != null) {
			if (pointer instanceof BACnetPointer) {
				return (BACnetPointer) pointer;
			}
		}
		return null;
	}

	/**
	 * Input variants always look at inputpointer; output variants go through getWritePointer, so
	 * they may return the input pointer.
	 */
	public ModbusPointer getInputModbusPointer() {
		return getModbusPointer(getInputpointer());
	}

	public ModbusPointer getOutputModbusPointer() {
		return getModbusPointer(getWritePointer());
	}

	public SiemensPointer getInputSiemensPointer() {
		return getSiemensPointer(getInputpointer());
	}

	public SiemensPointer getOutputSiemensPointer() {
		return getSiemensPointer(getWritePointer());
	}
	
	public ABPointer getInputABPointer() {
		return getABPointer(getInputpointer());
	}

	public ABPointer getOutputABPointer() {
		return getABPointer(getWritePointer());
	}

	public MicrologixPointer getInputMicrologixPointer() {
		return getMicrologixPointer(getInputpointer());
	}

	public MicrologixPointer getOutputMicrologixPointer() {
		return getMicrologixPointer(getWritePointer());
	}
	
	public OPCUAPointer getInputOPCUAPointer() {
		return getOPCUAPointer(getInputpointer());
	}

	public OPCUAPointer getOutputOPCUAPointer() {
		return getOPCUAPointer(getWritePointer());
	}

	public OmronPointer getInputOmronPointer() {
		return getOmronPointer(getInputpointer());
	}

	public OmronPointer getOutputOmronPointer() {
		return getOmronPointer(getWritePointer());
	}

	public MQTTPointer getMQTTPointer(Pointer pointer) {
		if (pointer != null) {
			if (pointer instanceof MQTTPointer) {
				return (MQTTPointer) pointer;
			}
		}
		return null;
	}

	public HTTPPointer getHTTPPointer(Pointer pointer) {
		if (pointer != null) {
			if (pointer instanceof HTTPPointer) {
				return (HTTPPointer) pointer;
			}
		}
		return null;
	}

	public HTTPPointer getInputHTTPPointer() {
		return getHTTPPointer(getInputpointer());
	}

	public HTTPPointer getOutputHTTPPointer() {
		return getHTTPPointer(getWritePointer());
	}

	public MQTTPointer getInputMQTTPointer() {
		return getMQTTPointer(getInputpointer());
	}

	public MQTTPointer getOutputMQTTPointer() {
		return getMQTTPointer(getWritePointer());
	}

	public BACnetPointer getInputBACnetPointer() {
		return getBACnetPointer(getInputpointer());
	}

	public BACnetPointer getOutputBACnetPointer() {
		return getBACnetPointer(getWritePointer());
	}

	/**
	 * Edge-triggered script launch with hysteresis. Example: type 1, scriptvalue 50, deadband 5:
	 * the script runs once when the value reaches 55, and the latch is released only when the
	 * value drops below 45, so it can run again.
	 */
	private static void checkScript(final Tag tag) {

		if (!tag.isEnablescript()) {
			return;
		}

		double val = tag.getValue().doubleValue();
		double scrval = tag.getScriptvalue();
		double scrdead = tag.getScriptdeadband();

		if (!tag.isExecutescript()) {
			switch (tag.getScripttype()) {
			case 0:
				if (val == scrval) {
					tag.setExecutescript(true);
				}
				break;
			case 1:
				if (val >= scrval + scrdead) {
					tag.setExecutescript(true);
				}
				break;
			case 2:
				if (val <= scrval - scrdead) {
					tag.setExecutescript(true);
				}
				break;
			case 3:
				if (val > scrval + scrdead) {
					tag.setExecutescript(true);
				}
				break;
			case 4:
				if (val < scrval - scrdead) {
					tag.setExecutescript(true);
				}
				break;
			case 5:
				if (val != scrval) {
					tag.setExecutescript(true);
				}
				break;
			}

			// Runs only on the transition into the latched state and only for scripts of type 2;
			// if no script matches the name or the type differs, the latch stays set anyway.
			if (tag.isExecutescript()) {
				Script script = MainActivity.getProject().getScriptByName(
						tag.getScriptname());
				if (script == null) {
					return;
				}
				if (!(script.getType() == 2)) {
					return;
				}
				script.setUpdatestscript(true);
				script.RunSTScript();
			}

		} else {
			// Release conditions mirror the trigger on the other side of the deadband; types 0 and
			// 5 ignore the deadband.
			switch (tag.getScripttype()) {
			case 0:
				if (val != scrval) {
					tag.setExecutescript(false);
				}
				break;
			case 1:
				if (val < scrval - scrdead) {
					tag.setExecutescript(false);
				}
				break;
			case 2:
				if (val > scrval + scrdead) {
					tag.setExecutescript(false);
				}
				break;
			case 3:
				if (val <= scrval - scrdead) {
					tag.setExecutescript(false);
				}
				break;
			case 4:
				if (val >= scrval + scrdead) {
					tag.setExecutescript(false);
				}
				break;
			case 5:
				if (val == scrval) {
					tag.setExecutescript(false);
				}
				break;
			}
		}

	}

	/**
	 * States are tried in the order HiHi, LoLo, Hi, Lo, and the first one entered or still held
	 * ends the method, so a value above hihilimit never also raises Hi. Normal or None is reached
	 * only when no enabled state applies.
	 */
	private static void checkAlarms(final Tag tag) {
		if (!tag.isEnablealarming()) {
			return;
		}

		double val = tag.getValue().doubleValue();

		if (tag.isEnablehihi()) {
			if (tag.getAlarmstate() != AlarmState.HiHi) {
				// Example: hihilimit 90, deadband 2: HiHi is entered at 92 and, once active, held
				// while the value stays at or above 88.
				if (val >= tag.getHihilimit() + tag.getDeadband()) {
					tag.setAlarmstate(AlarmState.HiHi);
					boolean insertevent = insertevent(tag, tag.getHihipriority(),
							tag.getHihimessage());
					// If the event was not stored, there is no MQTT publish, notification or
					// sound, although alarmstate has already changed.
					if (insertevent) {
						checkMqttPublisherEvent(tag, tag.getHihimessage());
						// Priority at or below the threshold with a visible activity shows a
						// notification or dialog on the UI thread; otherwise only the project's
						// sound check runs.
						if (tag.getHihipriority() <= notpriority
								&& DisplayScreens.curractivity != null) {

							DisplayScreens.curractivity
									.runOnUiThread(new Runnable() {
										public void run() {

											if (Preference.isNotification()) {
												NotificationHelper
														.notifyobject(
																tag.getName(),
																tag.getHihimessage(),
																tag.getHihipriority());
											} else {
												ProjectDialogs.ErrorMessage(
														DisplayScreens.curractivity,
														tag.getName(),
														tag.getHihimessage(),
														tag.getHihipriority());
											}
										}
									});
						} else {
							MainActivity.getProject().CheckSounds(
									tag.getHihipriority());
						}
					}
					return;
				}
			} else {
				// Still within hysteresis of HiHi, so the state is kept and lower limits are not
				// examined.
				if (val >= tag.getHihilimit() - tag.getDeadband()) {
					return;
				}
			}
		}

		// LoLo is checked before Hi and Lo, so a very low value never lands in Lo.
		if (tag.isEnablelolo()) {
			if (tag.getAlarmstate() != AlarmState.LoLo) {
				if (val <= tag.getLololimit() - tag.getDeadband()) {
					tag.setAlarmstate(AlarmState.LoLo);
					boolean insertevent = insertevent(tag,
							tag.getLolopriority(), tag.getLolomessage());
					if (insertevent) {
						checkMqttPublisherEvent(tag, tag.getLolomessage());
						if (tag.getLolopriority() <= notpriority
								&& DisplayScreens.curractivity != null) {
							DisplayScreens.curractivity
									.runOnUiThread(new Runnable() {
										public void run() {

											if (Preference.isNotification()) {
												NotificationHelper
														.notifyobject(
																tag.getName(),
																tag.getLolomessage(),
																tag.getLolopriority());
											} else {
												ProjectDialogs.ErrorMessage(
														DisplayScreens.curractivity,
														tag.getName(),
														tag.getLolomessage(),
														tag.getLolopriority());
											}

										}
									});
						} else {
							MainActivity.getProject().CheckSounds(
									tag.getLolopriority());
						}

					}

					return;
				}
			} else {
				// Example: lololimit 10, deadband 1: LoLo is entered at 9 and held up to 11.
				if (val <= tag.getLololimit() + tag.getDeadband()) {
					return;
				}
			}
		}
		if (tag.isEnablehi()) {
			if (tag.getAlarmstate() != AlarmState.Hi) {
				if (val >= tag.getHilimit() + tag.getDeadband()) {
					tag.setAlarmstate(AlarmState.Hi);
					boolean insertevent = insertevent(tag, tag.getHipriority(),
							tag.getHimessage());
					if (insertevent) {
						checkMqttPublisherEvent(tag, tag.getHimessage());
						if (tag.getHipriority() <= notpriority
								&& DisplayScreens.curractivity != null) {

							DisplayScreens.curractivity
									.runOnUiThread(new Runnable() {
										public void run() {
											if (Preference.isNotification()) {
												NotificationHelper
														.notifyobject(
																tag.getName(),
																tag.getHimessage(),
																tag.getHipriority());
											} else {
												ProjectDialogs
														.ErrorMessage(
																DisplayScreens.curractivity,
																tag.getName(),
																tag.getHimessage(),
																tag.getHipriority());
											}

										}
									});
						} else {
							MainActivity.getProject().CheckSounds(
									tag.getHipriority());
						}

					}
					return;
				}
			} else {
				if (val >= tag.getHilimit() - tag.getDeadband()) {
					return;
				}
			}
		}
		if (tag.isEnablelo()) {
			if (tag.getAlarmstate() != AlarmState.Lo) {
				if (val <= tag.getLolimit() - tag.getDeadband()) {
					tag.setAlarmstate(AlarmState.Lo);
					boolean insertevent = insertevent(tag, tag.getLopriority(),
							tag.getLomessage());
					if (insertevent) {
						checkMqttPublisherEvent(tag, tag.getLomessage());
						if (tag.getLopriority() <= notpriority

								&& DisplayScreens.curractivity != null) {

							DisplayScreens.curractivity
									.runOnUiThread(new Runnable() {
										public void run() {
											if (Preference.isNotification()) {
												NotificationHelper
														.notifyobject(
																tag.getName(),
																tag.getLomessage(),
																tag.getLopriority());
											} else {
												ProjectDialogs
														.ErrorMessage(
																DisplayScreens.curractivity,
																tag.getName(),
																tag.getLomessage(),
																tag.getLopriority());
											}

										}
									});
						} else {
							MainActivity.getProject().CheckSounds(
									tag.getLopriority());
						}

					}
					return;
				}
			} else {
				if (val <= tag.getLolimit() + tag.getDeadband()) {
					return;
				}
			}
		}

		// Reaching here means no alarm state is entered or held; the Normal event fires only once
		// per return to Normal.
		if (tag.isEnablenormal()) {
			if (tag.getAlarmstate() != AlarmState.Normal) {
				tag.setAlarmstate(AlarmState.Normal);
				boolean insertevent = insertevent(tag,
						tag.getNormalpriority(), tag.getNormalmessage());
				if (insertevent) {
					checkMqttPublisherEvent(tag, tag.getNormalmessage());
					if (tag.getNormalpriority() <= notpriority

							&& DisplayScreens.curractivity != null) {

						DisplayScreens.curractivity
								.runOnUiThread(new Runnable() {
									public void run() {
										if (Preference.isNotification()) {
											NotificationHelper.notifyobject(
													tag.getName(),
													tag.getNormalmessage(),
													tag.getNormalpriority());
										} else {
											ProjectDialogs.ErrorMessage(
													DisplayScreens.curractivity,
													tag.getName(),
													tag.getNormalmessage(),
													tag.getNormalpriority());
										}

									}
								});
					} else {
						MainActivity.getProject().CheckSounds(
								tag.getNormalpriority());
					}

				}
			}
		} else {
			// Without enablenormal the state becomes None, so a later entry into any alarm state
			// still counts as new.
			tag.setAlarmstate(AlarmState.None);
		}
	}

	/**
	 * Returns true without storing anything when the current user may not insert events, so
	 * callers still publish and notify. Otherwise it returns whether the row was stored.
	 */
	private static boolean insertevent(final Tag tag, int priority,
			String eventmessage) {

		User curruser = MainActivity.getProject().getCurruser();

		if (curruser != null) {

			if (!curruser.isInsertevents()) {
				return true;
			}
		}

		// SQLite goes through the project's adapter; any other event DB type uses the shared JDBC
		// prepared statement.
		if (MainActivity.getProject().getEventdbtype() == Project.DBType.SQLLite) {
			EventsDBAdapter ev = MainActivity.getProject().getEventsdb();

			if (ev == null) {
				return false;
			}
			// Observers are notified before the SQLite insert, so they fire even if the insert
			// then fails.
			tag.EventChanged();
			return ev.inserevent(tag, priority, eventmessage);
		} else {

			PreparedStatement statinsert = MainActivity.getProject().getStatinsert();
			if (statinsert == null) {
				return false;
			}

			if (tag == null || tag.getValue() == null
					|| tag.getValue().getValue() == null) {
				return false;
			}

			try {
				// parameter indexes shift by the database type
				byte dbtype = MainActivity.getProject().getEventdbtype();

				// Example: with event DB type 1, the name goes to parameter 1 and the last column
				// to parameter 11.
				statinsert.setString(2 - dbtype, tag.getName());
				statinsert.setLong(3 - dbtype, Calendar.getInstance()
						.getTimeInMillis());

				// Boolean tags leave the state column empty; other types record the alarm state
				// name.
				if (tag.getDatatype() == Value.DataType.Boolean) {
					statinsert.setString(4 - dbtype, "");
				} else {
					statinsert.setString(4 - dbtype,
							AlarmState.toString(tag.getAlarmstate()));
				}

				statinsert.setInt(5 - dbtype, priority);

				statinsert.setString(6 - dbtype, eventmessage);

				if (tag.getValue() != null && tag.getValue().getValue() != null) {
					statinsert.setString(7 - dbtype, tag.getValue().getValue()
							.toString());
				} else {
					statinsert.setString(7 - dbtype, "");
				}
				// The remaining columns are filled with fixed values: false, 0 and three empty
				// strings.
				statinsert.setBoolean(8 - dbtype, false);
				statinsert.setLong(9 - dbtype, 0);
				statinsert.setString(10 - dbtype, "");
				statinsert.setString(11 - dbtype, "");
				statinsert.setString(12 - dbtype, "");

				statinsert.execute();

			} catch (SQLException e) {

				return false;
			}
			tag.EventChanged();
			return true;
		}

	}

	/**
	 * Records a user write as an event. It needs a logged-in user with control functions and a tag
	 * with alarming enabled, and it runs before the new value is applied, so oldvalue still holds
	 * the previous reading.
	 */
	private static boolean insertcontrolevent(final Tag tag, Object newvalue,
			Value oldvalue) {

		User curruser = MainActivity.getProject().getCurruser();

		if (curruser == null) {
			return false;
		}

		if (!curruser.isControlfunctions()) {
			return false;
		}

		if (!tag.isEnablealarming()) {
			return false;
		}

		if (MainActivity.getProject().getEventdbtype() == Project.DBType.SQLLite) {
			EventsDBAdapter ev = MainActivity.getProject().getEventsdb();

			if (ev == null) {
				return false;
			}

			tag.EventChanged();

			return ev.insertcontrolevent(DisplayScreens.curractivity, tag,
					newvalue, oldvalue);
		} else {
			PreparedStatement statinsert = MainActivity.getProject().getStatinsert();

			if (statinsert == null) {
				return false;
			}

			if (tag == null || tag.getValue() == null
					|| tag.getValue().getValue() == null) {
				return false;
			}

			try {

				byte dbtype = MainActivity.getProject().getEventdbtype();

				statinsert.setString(2 - dbtype, tag.getName());
				statinsert.setLong(3 - dbtype, Calendar.getInstance()
						.getTimeInMillis());
				statinsert.setString(4 - dbtype,
						DisplayScreens.curractivity
								.getString(R.string.tagchangetype));

				// The event priority comes from the current user, not from the tag.
				statinsert.setInt(5 - dbtype, MainActivity.getProject()
						.getCurruser().getPriority());

				// The message is built as user name, a resource text, and the previous value, with
				// a literal ")" appended; a null previous value shows as "null".
				String oldvaluetext = oldvalue != null ? oldvalue.toString()
						: "null";

				statinsert.setString(
						6 - dbtype,
						MainActivity.getProject().getCurruser().getName()
								+ " "

								+ DisplayScreens.curractivity
										.getString(R.string.writevaluemessage)
								+ oldvaluetext + ")");

				if (tag.getValue() != null && tag.getValue().getValue() != null) {
					statinsert.setString(7 - dbtype, tag.getValue().getValue()
							.toString());
				} else {
					statinsert.setString(7 - dbtype, "");
				}
				statinsert.setBoolean(8 - dbtype, false);
				statinsert.setLong(9 - dbtype, 0);
				statinsert.setString(10 - dbtype, "");
				statinsert.setString(11 - dbtype, "");
				statinsert.setString(12 - dbtype, "");
				statinsert.execute();
			} catch (SQLException e) {

				return false;
			}
			tag.EventChanged();
			return true;
		}
	}

	/**
	 * Public entry for events that come from an OPC UA source rather than a tag; no tag observers
	 * are notified here.
	 */
	public static boolean insertopcevent(String source, int priority,
			String eventmessage) {

		User curruser = MainActivity.getProject().getCurruser();

		if (curruser != null) {

			if (!curruser.isInsertevents()) {
				return true;
			}
		}

		if (MainActivity.getProject().getEventdbtype() == Project.DBType.SQLLite) {
			EventsDBAdapter ev = MainActivity.getProject().getEventsdb();

			if (ev == null) {
				return false;
			}
			return ev.insertopcevent(source, priority, eventmessage);
		} else {
			PreparedStatement statinsert = MainActivity.getProject().getStatinsert();

			if (statinsert == null) {
				return false;
			}

			try {
				byte dbtype = MainActivity.getProject().getEventdbtype();
				statinsert.setString(2 - dbtype, source);
				statinsert.setLong(3 - dbtype, Calendar.getInstance()
						.getTimeInMillis());
				statinsert.setString(4 - dbtype, "");
				statinsert.setInt(5 - dbtype, priority);

				statinsert.setString(6 - dbtype, eventmessage);

				statinsert.setString(7 - dbtype, "");
				statinsert.setBoolean(8 - dbtype, false);
				statinsert.setLong(9 - dbtype, 0);
				statinsert.setString(10 - dbtype, "");
				statinsert.setString(11 - dbtype, "");
				statinsert.setString(12 - dbtype, "");

				statinsert.execute();

			} catch (SQLException e) {

				return false;
			}
		}
		return true;
	}

	/**
	 * Samples the value into the in-memory list at most once per storage period and, when
	 * storeindb is set, also sends it to the history store.
	 */
	private static void addHistory(final Tag tag) {
		try {
			if (!tag.isEnablehistorizing()) {
				return;
			}

			long currenttime = Calendar.getInstance().getTimeInMillis();
			long lastdate = 0;

			if (tag.getHistoryvalues(false) != null) {
				if (!tag.getHistoryvalues(false).isEmpty()) {

					HistoryValue ltag = tag.getHistoryvalues(false).get(
							tag.getHistoryvalues(false).size() - 1);
					lastdate = ltag.getDate();
				}
			}

			// With an empty list lastdate is 0, so the first sample always passes. Example:
			// storageperiod 1000, last sample at 5000: a reading at 5800 is skipped and one at
			// 6001 is kept.
			if (((currenttime - lastdate) > tag.getStorageperiod()) ) {
				
				// The deadband check runs only after the time check passes, so a skipped sample
				// does not update the saved reference value.
				if (!tag.checkhistorydeadband()) {
					return;
				}
				// Drops the oldest entry before adding when the list holds more than MAXITEMS.
				if (tag.historyvalues.size() > MAXITEMS) {
					tag.getHistoryvalues(false).remove(0);
				}
				tag.getHistoryvalues(false).add(
						new HistoryValue(tag.getValue().doubleValue(),
								currenttime));

				if (tag.isStoreindb()) {
					inserthistory(tag.getName(), currenttime, tag.getValue()
							.doubleValue());
				}

			}
		} catch (ArrayIndexOutOfBoundsException e) {
			Log.e("TeslaScada2Runtime", e.toString());
		}
	}

	/**
	 * Returns true and records the current value as the new reference when the change is big
	 * enough or the deadband is off. Example: deadband 0.5, reference 10.0: 10.3 gives false, 10.6
	 * gives true and 10.6 becomes the reference.
	 */
	public boolean checkhistorydeadband() {

		if (isUsehistorydeadband()) {
			if (Math.abs(getValue().doubleValue() - getPrevioushistorysavedvalue()) < Math
					.abs(getHistorydeadband())) {
				return false;
			}
			setPrevioushistorysavedvalue(getValue().doubleValue());
		}
		return true;

	}

	/**
	 * Static and shared by every tag; prepared outside this class and used by inserthistory for
	 * non-SQLite history stores.
	 */
	public static PreparedStatement hisinsert;

	/**
	 * Returns true without storing when the user may not insert history. The SQLite path writes
	 * name, time and value into table "history"; the other path fills hisinsert with the same
	 * index shift used for events.
	 */
	private static boolean inserthistory(String name, long date,
			double valuedouble) {
		User curruser = MainActivity.getProject().getCurruser();
		if (curruser != null) {

			if (!curruser.isInserthistory()) {
				return true;
			}
		}

		if (MainActivity.getProject().getHistorydbtype() == Project.DBType.SQLLite) {
			HistoryDBHelper hist = MainActivity.getProject().getHistorydb();
            if (hist==null)
            {
            	return false;
            }

			// Create a container for the data.

			ContentValues values = new ContentValues();

			try {
				values.put("name", name);
				values.put("time", date);
				values.put("value", valuedouble);
				hist.getWritableDatabase().insert("history", null, values);
				
			} catch (Exception  e) {

				return false;
			}
			return true;
		} else {
			if (hisinsert == null) {
				return false;
			}
			boolean ret = true;
			try {
				byte dbtype = MainActivity.getProject().getHistorydbtype();

				hisinsert.setString(2 - dbtype, name);
				hisinsert.setLong(3 - dbtype, date);
				hisinsert.setDouble(4 - dbtype, valuedouble);
				hisinsert.setString(5 - dbtype, "");
				hisinsert.setString(6 - dbtype, "");
				hisinsert.execute();

			} catch (SQLException e) {

				return false;
			}
			return ret;
		}
	}

	public short getHihipriority() {
		return hihipriority;
	}

	public void setHihipriority(short hihipriority) {
		this.hihipriority = hihipriority;
	}

	public short getHipriority() {
		return hipriority;
	}

	public void setHipriority(short hipriority) {
		this.hipriority = hipriority;
	}

	public short getLopriority() {
		return lopriority;
	}

	public void setLopriority(short lopriority) {
		this.lopriority = lopriority;
	}

	public short getLolopriority() {
		return lolopriority;
	}

	public void setLolopriority(short lolopriority) {
		this.lolopriority = lolopriority;
	}

	public double getDeadband() {
		return deadband;
	}

	public void setDeadband(double deadband) {
		this.deadband = deadband;
	}

	/**
	 * Simulation timers: at most one of randomtimer and ramptimer runs at a time, because each
	 * start method calls stoptimers first.
	 */
	Timer randomtimer;

	/**
	 * Every 100 ms sets a uniform random value in [euvaluemin, euvaluemax) through setEUValue, so
	 * observers update but alarms, history and scripts do not run.
	 */
	public void startrandomtimer() {
		stoptimers();
		if (randomtimer == null) {
			randomtimer = new Timer();
		}

		randomtimer.schedule(new TimerTask() {
			@Override
			public void run() {

				Random r = new Random();
				double newval = euvaluemin
						+ ((euvaluemax - euvaluemin) * r.nextDouble());
				setEUValue(newval);
			}
		}, 0, 100);
	}

	/**
	 * A cancelled java.util.Timer cannot be scheduled again, so the field is set to null and the
	 * next start creates a new Timer.
	 */
	public void stoptimers() {
		if (randomtimer != null) {
			randomtimer.cancel();
			randomtimer.purge();
			randomtimer = null;
		}
		if (ramptimer != null) {
			ramptimer.cancel();
			ramptimer.purge();
			ramptimer = null;
		}

	}

	Timer ramptimer;

	/**
	 * Every 100 ms adds 1% of the EU span. Example: min 0, max 100: 99 becomes 100, then the next
	 * tick wraps to 0 and adds 1, giving 1. If the stored value reads back more than 0.01 below
	 * the computed step, it is raised by a whole 1 so that a small step still moves the ramp.
	 */
	public void startramptimer() {
		stoptimers();
		if (ramptimer == null) {
			ramptimer = new Timer();
		}

		ramptimer.schedule(new TimerTask() {
			@Override
			public void run() {

				double currval = value.doubleValue();
				if (currval >= euvaluemax) {
					currval = euvaluemin;
				}

				currval += ((euvaluemax - euvaluemin) / 100);
				setEUValue(currval);
				if (currval - value.doubleValue() > 0.01) {
					setEUValue(value.doubleValue() + 1);
				}

			}
		}, 0, 100);
	}

	public List<OnTagChangedObserver> getTagobservers() {
		return tagobservers;
	}

	public void setTagobservers(List<OnTagChangedObserver> tagobservers) {
		this.tagobservers = tagobservers;
	}

	/**
	 * true selects the list filled from the database; false selects the in-memory samples that
	 * addHistory maintains.
	 */
	public List<HistoryValue> getHistoryvalues(boolean isdatabase) {
		if (isdatabase) {
			return historydbvalues;
		}
		return historyvalues;
	}

	/**
	 * Iterates over a copy, so concurrent changes do not affect the loop; only an exact timestamp
	 * match counts, and 0.0 is returned when nothing matches.
	 */
	public double getHistoryDBValueAtTime(long time) {
		List<HistoryValue> hv = new ArrayList<HistoryValue>(historydbvalues);
		for (HistoryValue hh : hv) {
			if (hh.getDate() == time) {
				return hh.getValue();
			}
		}

		return 0.0;
	}

	public void setHistoryvalues(List<HistoryValue> historyvalues) {
		this.historyvalues = historyvalues;
	}

	public void setHistoryDBvalues(List<HistoryValue> historydbvalues) {
		this.historydbvalues = historydbvalues;
	}

	public byte getAlarmstate() {
		return alarmstate;
	}

	public void setAlarmstate(byte alarmstate) {
		this.alarmstate = alarmstate;
	}

	public boolean isEnablenormal() {
		return enablenormal;
	}

	public void setEnablenormal(boolean enablenormal) {
		this.enablenormal = enablenormal;
	}

	public short getNormalpriority() {
		return normalpriority;
	}

	public void setNormalpriority(short normalpriority) {
		this.normalpriority = normalpriority;
	}

	public String getNormalmessage() {
		return StringUtils.replaceotherpattern(this, normalmessage);
	}

	public void setNormalmessage(String normalmessage) {
		this.normalmessage = normalmessage;
	}

	public boolean isStoreindb() {
		return storeindb;
	}

	public void setStoreindb(boolean storeindb) {
		this.storeindb = storeindb;
	}

	public int getNumberofelements() {
		return numberofelements;
	}

	public void setNumberofelements(int numberofelements) {
		this.numberofelements = numberofelements;
	}

	public byte getElementtype() {
		return elementtype;
	}

	public void setElementtype(byte elementtype) {
		this.elementtype = elementtype;
	}

	public Pointer getInputpointer() {
		return inputpointer;
	}

	public void setInputpointer(Pointer inputpointer) {
		this.inputpointer = inputpointer;
	}

	public Pointer getOutputpointer() {
		return outputpointer;
	}

	public void setOutputpointer(Pointer outputpointer) {
		this.outputpointer = outputpointer;
	}

	public Value getOutputvalue() {
		return outputvalue;
	}

	public void setOutputvalue(Value outputvalue) {
		this.outputvalue = outputvalue;
	}

	public boolean isOpcuaevent() {
		return opcuaevent;
	}

	public void setOpcuaevent(boolean opcuaevent) {
		this.opcuaevent = opcuaevent;
	}

	public boolean isEnablescript() {
		return enablescript;
	}

	public void setEnablescript(boolean enablescript) {
		this.enablescript = enablescript;
	}

	public String getScriptname() {
		return scriptname;
	}

	public void setScriptname(String scriptname) {
		this.scriptname = scriptname;
	}

	public double getScriptvalue() {
		return scriptvalue;
	}

	public void setScriptvalue(double scriptvalue) {
		this.scriptvalue = scriptvalue;
	}

	public byte getScripttype() {
		return scripttype;
	}

	public void setScripttype(byte scripttype) {
		this.scripttype = scripttype;
	}

	public double getScriptdeadband() {
		return scriptdeadband;
	}

	public void setScriptdeadband(double scriptdeadband) {
		this.scriptdeadband = scriptdeadband;
	}

	public boolean isExecutescript() {
		return executescript;
	}

	public void setExecutescript(boolean executescript) {
		this.executescript = executescript;
	}

	/**
	 * The description uses its own pattern expansion, separate from the one used for messages and
	 * sources.
	 */
	public String getDescription() {

		return StringUtils.replacedescriptionpattern(this, description);
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isUsehistorydeadband() {
		return usehistorydeadband;
	}

	public void setUsehistorydeadband(boolean usehistorydeadband) {
		this.usehistorydeadband = usehistorydeadband;
	}

	public double getHistorydeadband() {
		return historydeadband;
	}

	public void setHistorydeadband(double historydeadband) {
		this.historydeadband = historydeadband;
	}

	/**
	 * Reference value for checkhistorydeadband, updated only when a sample passes the deadband.
	 */
	public double getPrevioushistorysavedvalue() {
		return previoushistorysavedvalue;
	}

	public void setPrevioushistorysavedvalue(double previoushistorysavedvalue) {
		this.previoushistorysavedvalue = previoushistorysavedvalue;
	}

	public String getGroupname() {
		return groupname;
	}

	public String getSubgroupname() {
		return subgroupname;
	}

	public int getAccesslevel() {
		return accesslevel;
	}

	public void setAccesslevel(int accesslevel) {
		this.accesslevel = accesslevel;
	}

	public boolean isSystem() {
		return system;
	}

	public void setSystem(boolean system) {
		this.system = system;
	}

	/**
	 * Cloud settings read from the XML child element; null when the element is absent.
	 */
	public TagCloud getTagcloud() {
		return tagcloud;
	}

}
