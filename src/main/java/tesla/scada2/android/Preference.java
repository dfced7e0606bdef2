/*
 * Holds the app's persisted settings and license state as static fields backed by a
 * SharedPreferences store, and decides whether the loaded project may run. Init must be called
 * first: it captures the store and its editor, loads the stored values, fixes the evaluation start
 * time and runs each license check. A check compares a stored key with a token that License
 * computes from a product id, a product name and a hardware id. getId supplies the hardware id and
 * caches it. CheckLicense combines the resulting flags with the project's servers, its tag count
 * and the evaluation window from CheckDate. Setters of stored values commit at once, while the
 * checked flags live only in memory.
 */
package tesla.scada2.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings.Secure;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import tesla.scada2.model.servers.AllenBradleyServer;
import tesla.scada2.model.servers.BacnetIPServer;
import tesla.scada2.model.servers.CommonRTUServer;
import tesla.scada2.model.servers.CommonTCPServer;
import tesla.scada2.model.servers.HTTPServer;
import tesla.scada2.model.servers.MQTTServer;
import tesla.scada2.model.servers.ModbusRTUServer;
import tesla.scada2.model.servers.ModbusServer;
import tesla.scada2.model.servers.OPCUAServer;
import tesla.scada2.model.servers.OmronServer;
import tesla.scada2.model.servers.Server;
import tesla.scada2.model.servers.SiemensServer;
import tesla.scada2.view.utils.License;

public class Preference {
	private static final String Tag = "Preference:";
	/**
	 * Loaded with a default of true, so it reads true until setFirststart(false) has been
	 * committed.
	 */
	private static boolean firststart;
	/**
	 * Null until Init runs, so every persisting setter depends on Init having been called first;
	 * before that, editor is null and the put call throws NullPointerException.
	 */
	private static SharedPreferences preferences;
	private static SharedPreferences.Editor editor;
	/**
	 * These checked flags are never persisted; they are false until Init's checks run and are
	 * recomputed whenever the matching Check method is called.
	 */
	private static boolean fullchecked;
	private static boolean opcuachecked;
	private static boolean modbuschecked;
	private static boolean siemenschecked;
	private static boolean allenbradleychecked;
	private static boolean tags5checked;
	private static boolean tags10checked;
	private static boolean tags25checked;
	private static boolean tags50checked;
	private static boolean tags100checked;
	private static boolean mqttchecked;
	private static boolean omronchecked;
	private static boolean bacnetchecked;
	/**
	 * Activation keys as stored; each is compared for equality with a freshly computed token,
	 * never decoded.
	 */
	private static String key;
	private static String opcuakey;
	private static String modbuskey;
	private static String siemenskey;
	private static String allenbradleykey;
	private static String tags5key;
	private static String tags10key;
	private static String tags25key;
	private static String tags50key;
	private static String tags100key;
	private static String filepath;
	private static boolean fullscreen;
	private static boolean swipeaction;
	private static boolean debug;
	private static boolean pushunsubscribe;
	private static boolean fitintoscreen;
	private static boolean notification;
	private static boolean hideactionbar;
	private static boolean runtime;
	private static boolean soundoff;
	private static int showevents;
	private static int devicetype;
	/**
	 * The number fields are stored and returned, but no check in this class reads them.
	 */
	private static String fullnumber;
	private static String opcuanumber;
	private static String modbusnumber;
	private static String siemensnumber;
	private static String allenbradleynumber;
	private static String tags5number;
	private static String tags10number;
	private static String tags25number;
	private static String tags50number;
	private static String tags100number;
	private static String mqttkey;
	private static String mqttnumber;
	private static String omronkey;
	private static String omronnumber;
	private static String bacnetkey;
	private static String bacnetnumber;
	/**
	 * Evaluation start in milliseconds since the epoch; 0 means no start has been recorded in
	 * either store.
	 */
	private static long date;
	private static String uid;
	/**
	 * Cached hardware id, decoded from the store in Init; a non-empty value makes getId return it
	 * without probing the device.
	 */
	private static String saveddeviceid;

	/**
	 * Names under which values are saved in the preference store; changing one of these strings
	 * makes values saved under the old name unreachable.
	 */
	private static final String APP_FIRSTSTART = "firststart";
	private static final String APP_KEY = "key";
	private static final String APP_OPCUA_KEY = "opcuakey";
	private static final String APP_MODBUS_KEY = "modbuskey";
	private static final String APP_SIEMENS_KEY = "siemenskey";
	private static final String APP_ALLENBRADLEY_KEY = "allenbradleykey";
	private static final String APP_DEBUG = "debug";
	private static final String APP_PUSHUNSUBSCRIBE = "pushunsubscribe";
	private static final String APP_FULLSCREEN = "fullscreen";
	private static final String APP_SWIPEACTION = "swipeaction";
	private static final String APP_NOTIFICATION = "notification";
	private static final String APP_FITINTOSCREEN = "fitintoscreen";
	private static final String APP_HIDEACTIONBAR = "hideactionabar";
	private static final String APP_RUNTIME = "runtime";
	private static final String APP_SOUNDOFF = "soundoff";
    private static final String APP_SHOWEVENTS = "showevents";
	private static final String APP_FILEPATH = "filepath";
	private static final String APP_5TAGS_KEY = "5tagskey";
	private static final String APP_10TAGS_KEY = "10tagskey";
	private static final String APP_25TAGS_KEY = "25tagskey";
	private static final String APP_50TAGS_KEY = "50tagskey";
	private static final String APP_100TAGS_KEY = "100tagskey";
	private static final String APP_DATE = "date";
	/**
	 * A second copy of the evaluation start is written to this file under Constants.root, so it
	 * still exists if the preference store loses its value; getDate restores the store from it.
	 */
	private static final String FILENAME = "ts.txt";
	private static final String DIRECTORY = Constants.root
			+ "/local/tmp2/";
	private static final String APP_DEVICETYPE = "devicetype";
	/**
	 * The Base64-encoded device id is saved under this key name.
	 */
	private static final String APP_DEVICEID = "appstart";
	private static final String APP_UID = "uid";
	private static final String APP_FULL_NUMBER = "fullnumber" ;
	private static final String APP_OPCUA_NUMBER = "opcuanumber" ;
	private static final String APP_MODBUS_NUMBER = "modbusnumber" ;
	private static final String APP_SIEMENS_NUMBER = "siemensnumber" ;
	private static final String APP_ALLENBRADLEY_NUMBER = "allenbradleynumber" ;
	private static final String APP_5TAGS_NUMBER  = "5tagsnumber";
	private static final String APP_10TAGS_NUMBER = "10tagsnumber";
	private static final String APP_25TAGS_NUMBER = "25tagsnumber";
	private static final String APP_50TAGS_NUMBER = "50tagsnumber";
	private static final String APP_100TAGS_NUMBER = "100tagsnumber";

	private static final String APP_MQTT_KEY = "mqttkey";
	private static final String APP_MQTT_NUMBER = "mqttnumber";
	private static final String APP_OMRON_KEY = "omronkey";
	private static final String APP_OMRON_NUMBER = "omronnumber";
	private static final String APP_BACNET_KEY = "bacnetkey";
	private static final String APP_BACNET_NUMBER = "bacnetnumber";

	/**
	 * 1000 ms * 60 * 60 * 24 * 60 = 5,184,000,000 ms, i.e. 60 days; the L suffix keeps the product
	 * in long arithmetic, since the value exceeds the int maximum of about 2.1 billion.
	 */
	public static final long evalutionDays = 1000L * 60 * 60 * 24 * 60;

	/**
	 * The order is significant: preferences and editor are set first because the set* calls below
	 * commit through editor, and saveddeviceid, devicetype and date are loaded before the Check
	 * calls because getId and the evaluation logic read them. Values loaded through a setter are
	 * also committed straight back, so defaults get written to the store on first run.
	 */
	public static void Init(Context context,SharedPreferences pref) {
		preferences = pref;
		editor = pref.edit();
		firststart = preferences.getBoolean(APP_FIRSTSTART, true);
		setDebug(preferences.getBoolean(APP_DEBUG, false));
		setFullscreen(preferences.getBoolean(APP_FULLSCREEN, true));
		setSwipeaction(preferences.getBoolean(APP_SWIPEACTION, false));
		fitintoscreen = preferences.getBoolean(APP_FITINTOSCREEN, false);
		soundoff = preferences.getBoolean(APP_SOUNDOFF, false);
		runtime = preferences.getBoolean(APP_RUNTIME, false);
		pushunsubscribe = preferences.getBoolean(APP_PUSHUNSUBSCRIBE, false);
		hideactionbar = preferences.getBoolean(APP_HIDEACTIONBAR, false);
		notification = preferences.getBoolean(APP_NOTIFICATION, false);
		filepath = preferences.getString(APP_FILEPATH, "");
		// Defaults to 1 when nothing has been stored.
		setShowevents(preferences.getInt(APP_SHOWEVENTS, 1));

		key = preferences.getString(APP_KEY, "");
		opcuakey = preferences.getString(APP_OPCUA_KEY, "");
		modbuskey = preferences.getString(APP_MODBUS_KEY, "");
		siemenskey = preferences.getString(APP_SIEMENS_KEY, "");
		allenbradleykey = preferences.getString(APP_ALLENBRADLEY_KEY, "");

		tags5key = preferences.getString(APP_5TAGS_KEY, "");
		tags10key = preferences.getString(APP_10TAGS_KEY, "");
		tags25key = preferences.getString(APP_25TAGS_KEY, "");
		tags50key = preferences.getString(APP_50TAGS_KEY, "");
		tags100key = preferences.getString(APP_100TAGS_KEY, "");

		mqttkey = preferences.getString(APP_MQTT_KEY, "");
		omronkey = preferences.getString(APP_OMRON_KEY, "");
		bacnetkey = preferences.getString(APP_BACNET_KEY, "");

		setFullnumber(preferences.getString(APP_FULL_NUMBER, ""));
		setOpcuanumber(preferences.getString(APP_OPCUA_NUMBER, ""));
		setModbusnumber(preferences.getString(APP_MODBUS_NUMBER, ""));
		setSiemensnumber(preferences.getString(APP_SIEMENS_NUMBER, ""));
		setAllenbradleynumber(preferences.getString(APP_ALLENBRADLEY_NUMBER, ""));
		setTags5number(preferences.getString(APP_5TAGS_NUMBER, ""));
		setTags10number(preferences.getString(APP_10TAGS_NUMBER, ""));
		setTags25number(preferences.getString(APP_25TAGS_NUMBER, ""));
		setTags50number(preferences.getString(APP_50TAGS_NUMBER, ""));
		setTags100number(preferences.getString(APP_100TAGS_NUMBER, ""));

        setTags100number(preferences.getString(APP_100TAGS_NUMBER, ""));
		setMqttnumber(preferences.getString(APP_MQTT_NUMBER, ""));
		setOmronnumber(preferences.getString(APP_OMRON_NUMBER, ""));
		setBacnetnumber(preferences.getString(APP_BACNET_NUMBER, ""));

		setUid(preferences.getString(APP_UID, null));
        // Read straight from pref rather than through a setter, so loading the cached id does not
        // rewrite it.
        saveddeviceid = getDeviceID(pref);
		setDevicetype(preferences.getInt(APP_DEVICETYPE, 0));
		// getDate reconciles the store and the file copy, and it may write the surviving copy back
		// into the missing one.
		date = getDate();

		// Neither copy exists, so the evaluation window starts now, and setDate writes the start
		// to both the store and the file.
		if (date == 0) {
			Preference.setDate(new Date().getTime());
		}
		// Each check calls getId. The first call caches the hardware id when none was loaded, and
		// the later checks reuse it.
		FullCheck(context);
		CheckOPCUA(context);
		CheckModbus(context);
		CheckSiemens(context);
		CheckAllenBradley(context);
		Check5tags(context);
		Check10tags(context);
		Check25tags(context);
		Check50tags(context);
		Check100tags(context);

		CheckMQTT(context);
		CheckOmron(context);
		CheckBacnet(context);

	}

	/**
	 * Returns true while the current time is no more than evalutionDays after the stored start. A
	 * current time earlier than the start also returns false. Example: with date =
	 * 1,000,000,000,000, a current time of 1,005,184,000,000 differs by exactly 5,184,000,000,
	 * which is not greater, so the result is true; one millisecond later it is false.
	 */
	public static boolean CheckDate() {
		long curdate = new Date().getTime();
		if (curdate - date > evalutionDays
				|| curdate < date) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Decides in order of precedence. A full license passes at once. Otherwise, if any protocol
	 * license is active or the project has an HTTP server, servers are counted. If that does not
	 * pass, the tag-count licenses are checked, and after them the free and evaluation limits.
	 * Some failing paths show a Toast before returning or falling through.
	 */
	public static boolean CheckLicense(Context context) {
		Log.d("TeslaScada2Runtime","Preference::CheckLicense");
		if (Preference.isFullChecked()) {
			Log.d("TeslaScada2Runtime","Full license activated");
			return true;
		}

		if(Preference.isOpcuachecked() || Preference.isModbuschecked() || Preference.isSiemenschecked() ||
				Preference.isAllenbradleychecked() || Preference.isMqttchecked() || Preference.isOmronchecked() ||
				Preference.isBacnetchecked() || Preference.isHTTPServerAvailable()){

			int activatednumber = 0;

			// A server adds to the count when its type's license flag is set. HTTP servers add
			// without any license. Example: a project with one OPC UA server and one HTTP server,
			// with only OPC UA licensed, counts 2 of 2 and passes.
			for (Server s : MainActivity.getProject().getServers()){

				if(s instanceof OPCUAServer && Preference.isOpcuachecked()){
					activatednumber++;
				}
				if((s instanceof ModbusServer || s instanceof ModbusRTUServer || (s instanceof CommonTCPServer) || s instanceof CommonRTUServer)
						&& Preference.isModbuschecked()){
					activatednumber++;
				}
				if(s instanceof SiemensServer && Preference.isSiemenschecked()){
					activatednumber++;
				}
				if(s instanceof AllenBradleyServer && Preference.isAllenbradleychecked()){
					activatednumber++;
				}
				if(s instanceof MQTTServer && Preference.isMqttchecked()){
					activatednumber++;
				}
				if(s instanceof OmronServer && Preference.isOmronchecked()){
					activatednumber++;
				}
				if(s instanceof BacnetIPServer && Preference.isBacnetchecked()){
					activatednumber++;
				}
				if(s instanceof HTTPServer){
					activatednumber++;
				}
			}

			if(Preference.isOpcuachecked()){
				Log.d("TeslaScada2Runtime","OPC UA license activated");
			}
			if(Preference.isModbuschecked()){
				Log.d("TeslaScada2Runtime","Modbus license activated");
			}
			if(Preference.isSiemenschecked()){
				Log.d("TeslaScada2Runtime","Siemens license activated");
			}
			if(Preference.isAllenbradleychecked()){
				Log.d("TeslaScada2Runtime","Allen Bradley license activated");
			}
			if(Preference.isMqttchecked()){
				Log.d("TeslaScada2Runtime","MQTT license activated");
			}
			if(Preference.isOmronchecked()){
				Log.d("TeslaScada2Runtime","Omron license activated");
			}
			if(Preference.isBacnetchecked()){
				Log.d("TeslaScada2Runtime","BacNet license activated");
			}


			Log.d("TeslaScada2Runtime"," number of activated servers = " + Integer.toString(activatednumber));
			Log.d("TeslaScada2Runtime"," number of used servers = " + MainActivity.getProject().getServers().size() );
			// When not every server is covered, the method only shows a Toast and does not return
			// false; it continues to the tag-based rules below, which may still allow the project.
			if(activatednumber >= MainActivity.getProject().getServers().size()){
				return true;
			} else {
				Toast.makeText(context, context.getString(R.string.activated_not_allservers), Toast.LENGTH_LONG).show();
			}

		}

		// CheckDate is evaluated here even when a tag license decides the result; it is used only
		// in the unlicensed branch.
		boolean evalutionPeriod = CheckDate();
		int numberofusedtags = MainActivity.getProject().getNumberOfUsedTags();

		Log.d("TeslaScada2Runtime","EvaluationPeriod=" + evalutionPeriod + " NumberOfUsedTags=" + Integer.toString(numberofusedtags));

		if (Preference.isTags5checked() || Preference.isTags10checked()
				|| Preference.isTags25checked() || Preference.isTags50checked()
				|| Preference.isTags100checked()) {
			// The checks run in ascending order and each overwrites the last, so the largest
			// active tier wins; with both the 10 and 50 tiers checked, numberofals ends as 50.
			int numberofals = 0;
			if (Preference.isTags5checked()) {
				numberofals = 5;
			}
			if (Preference.isTags10checked()) {
				numberofals = 10;
			}
			if (Preference.isTags25checked()) {
				numberofals = 25;
			}
			if (Preference.isTags50checked()) {
				numberofals = 50;
			}
			if (Preference.isTags100checked()) {
				numberofals = 100;
			}
			// The limit is inclusive: a 25-tag license allows a project using exactly 25 tags.
			if (numberofals >= numberofusedtags) {
				return true;
			} else {
				Toast.makeText(
						context,
						context.getString(R.string.numofused_string) + " "
								+ Integer.toString(numberofusedtags) + " "
								+ context.getString(R.string.numofallowed_string) + " "
								+ Integer.toString(numberofals),
						Toast.LENGTH_LONG).show();
				return false;
			}
		} else {
			// Without any tag license, up to 5 tags are always allowed, and up to 16 while the
			// evaluation window is open; for 10 tags this passes only while CheckDate is true.
			if ((numberofusedtags <= 5)) {
				Log.d("TeslaScada2Runtime","number of used tags <= 5");
				return true;
			} else {
				if ((evalutionPeriod == true) && (numberofusedtags <= 16)) {
					Log.d("TeslaScada2Runtime","Evaluation period and number of used tags <= 16");
					return true;
				} else {
					// The Toast text tells an expired evaluation apart from an active evaluation
					// whose tag count is still too high.
					if (evalutionPeriod == false) {
						Toast.makeText(context,
								context.getString(R.string.activationmust_toast_message2),
								Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(context,
								context.getString(R.string.activationmust_toast_message),
								Toast.LENGTH_LONG).show();
					}
					return false;
				}
			}
		}
	}

    /**
     * Every Check method follows this pattern: it builds a License from the product constants and
     * the current hardware id, asks for its token, and compares it with the stored key. The flag
     * is recomputed on every call, so calling the check again after setKey brings it up to date.
     */
    public static boolean FullCheck(Context context) {
        Log.v("TeslaScada2Runtime", Tag + " Full Check");
        int id = Preference.getDevicetype();
        String hardwareid = Preference.getId(id, context);
        Log.v("TeslaScada2Runtime", Tag + " hardwareid =" + hardwareid);
        License license = new License(LicenseAdapter.FULLID,LicenseAdapter.FULLTBNAME,hardwareid);
        String hashnum = License.getToken(license);
        if (hashnum.equals(key)) {
            fullchecked = true;
            return true;
        } else {
            fullchecked = false;
            return false;
        }

    }

    /**
     * Same comparison as FullCheck, using the OPC UA constants and opcuakey; the resulting flag
     * lets OPCUAServer instances count in CheckLicense.
     */
    public static boolean CheckOPCUA(Context context) {
        Log.v("TeslaScada2Runtime", Tag + " CheckOPCUA");
        int id = Preference.getDevicetype();
        String hardwareid = Preference.getId(id, context);
        Log.v("TeslaScada2Runtime", Tag + "hardwareid =" + hardwareid);
        License license = new License(LicenseAdapter.OPCUAID,LicenseAdapter.OPCUATBNAME,hardwareid);
        String hashnum = License.getToken(license);
        if (hashnum.equals(opcuakey)) {
            opcuachecked = true;
            return true;
        } else {
            opcuachecked = false;
            return false;
        }

    }

    /**
     * Same comparison, using the Modbus constants; in CheckLicense a positive result covers
     * ModbusServer, ModbusRTUServer, CommonTCPServer and CommonRTUServer alike.
     */
    public static boolean CheckModbus(Context context) {
        Log.v("TeslaScada2Runtime", Tag + " CheckModbus");
        int id = Preference.getDevicetype();
        String hardwareid = Preference.getId(id, context);
        Log.v("TeslaScada2Runtime", Tag + "hardwareid =" + hardwareid);
        License license = new License(LicenseAdapter.MODBUSID,LicenseAdapter.MODBUSTBNAME,hardwareid);
        String hashnum = License.getToken(license);
        if (hashnum.equals(modbuskey)) {
            modbuschecked = true;
            return true;
        } else {
            modbuschecked = false;
            return false;
        }

    }

    /**
     * Same comparison, using the Siemens constants and siemenskey; the result covers SiemensServer
     * instances.
     */
    public static boolean CheckSiemens(Context context) {
        Log.v("TeslaScada2Runtime", Tag + " CheckSiemens");
        int id = Preference.getDevicetype();
        String hardwareid = Preference.getId(id, context);
        Log.v("TeslaScada2Runtime", Tag + "hardwareid =" + hardwareid);
        License license = new License(LicenseAdapter.SIEMENSID,LicenseAdapter.SIEMENSTBNAME,hardwareid);
        String hashnum = License.getToken(license);
        if (hashnum.equals(siemenskey)) {
            siemenschecked = true;
            return true;
        } else {
            siemenschecked = false;
            return false;
        }

    }

    /**
     * Uses the ETHERNETIP constants, yet sets the flag that covers AllenBradleyServer instances in
     * CheckLicense.
     */
    public static boolean CheckAllenBradley(Context context) {
        Log.v("TeslaScada2Runtime", Tag + " CheckAllenBradley");
        int id = Preference.getDevicetype();
        String hardwareid = Preference.getId(id, context);
        Log.v("TeslaScada2Runtime", Tag + "hardwareid =" + hardwareid);
        License license = new License(LicenseAdapter.ETHERNETIPID,LicenseAdapter.ETHERNETIPTBNAME,hardwareid);
        String hashnum = License.getToken(license);

        if (hashnum.equals(allenbradleykey)) {
            allenbradleychecked = true;
            return true;
        } else {
            allenbradleychecked = false;
            return false;
        }

    }

    /**
     * The tag-tier checks feed the tier selection in CheckLicense and differ only in constants and
     * key; this one uses the 5-tag constants.
     */
    public static boolean Check5tags(Context context) {
        Log.v("TeslaScada2Runtime", Tag + " Check5tags");
        int id = Preference.getDevicetype();
        String hardwareid = Preference.getId(id, context);
        Log.v("TeslaScada2Runtime", Tag + "hardwareid =" + hardwareid);
        License license = new License(LicenseAdapter.TAGS5ID,LicenseAdapter.TAGS5DBNAME,hardwareid);
        String hashnum = License.getToken(license);
        if (hashnum.equals(tags5key)) {
            tags5checked = true;
            return true;
        } else {
            tags5checked = false;
            return false;
        }

    }

    /**
     * Same comparison for the 10-tag tier.
     */
    public static boolean Check10tags(Context context) {
        Log.v("TeslaScada2Runtime", Tag + " Check10tags");
        int id = Preference.getDevicetype();
        String hardwareid = Preference.getId(id, context);
        Log.v("TeslaScada2Runtime", Tag + "hardwareid =" + hardwareid);
        License license = new License(LicenseAdapter.TAGS10ID,LicenseAdapter.TAGS10DBNAME,hardwareid);
        String hashnum = License.getToken(license);
        if (hashnum.equals(tags10key)) {
            tags10checked = true;
            return true;
        } else {
            tags10checked = false;
            return false;
        }

    }

    /**
     * Same comparison for the 25-tag tier.
     */
    public static boolean Check25tags(Context context) {
        Log.v("TeslaScada2Runtime", Tag + " Check25tags");
        int id = Preference.getDevicetype();
        String hardwareid = Preference.getId(id, context);
        Log.v("TeslaScada2Runtime", Tag + "hardwareid =" + hardwareid);
        License license = new License(LicenseAdapter.TAGS25ID,LicenseAdapter.TAGS25DBNAME,hardwareid);
        String hashnum = License.getToken(license);

        if (hashnum.equals(tags25key)) {
            tags25checked = true;
            return true;
        } else {
            tags25checked = false;
            return false;
        }

    }

    /**
     * Same comparison for the 50-tag tier.
     */
    public static boolean Check50tags(Context context) {
        Log.v("TeslaScada2Runtime", Tag + " Check50tags");
        int id = Preference.getDevicetype();
        String hardwareid = Preference.getId(id, context);
        Log.v("TeslaScada2Runtime", Tag + "hardwareid =" + hardwareid);
        License license = new License(LicenseAdapter.TAGS50ID,LicenseAdapter.TAGS50DBNAME,hardwareid);
        String hashnum = License.getToken(license);
        if (hashnum.equals(tags50key)) {
            tags50checked = true;
            return true;
        } else {
            tags50checked = false;
            return false;
        }

    }

    /**
     * Same comparison for the 100-tag tier, which wins over any smaller tier in CheckLicense.
     */
    public static boolean Check100tags(Context context) {
        Log.v("TeslaScada2Runtime", Tag + " Check100tags");
        int id = Preference.getDevicetype();
        String hardwareid = Preference.getId(id, context);
        Log.v("TeslaScada2Runtime", Tag + "hardwareid =" + hardwareid);
        License license = new License(LicenseAdapter.TAGS100ID,LicenseAdapter.TAGS100DBNAME,hardwareid);
        String hashnum = License.getToken(license);
        if (hashnum.equals(tags100key)) {
            tags100checked = true;
            return true;
        } else {
            tags100checked = false;
            return false;
        }

    }

	/**
	 * Same comparison for MQTT; it goes through setMqttchecked instead of assigning the field,
	 * with the same effect.
	 */
	public static boolean CheckMQTT(Context context) {
		Log.v("TeslaScada2Runtime", Tag + " CheckMQTT");
		int id = Preference.getDevicetype();
		String hardwareid = Preference.getId(id, context);
		Log.v("TeslaScada2Runtime", Tag + "hardwareid =" + hardwareid);
		License license = new License(LicenseAdapter.MQTTID,LicenseAdapter.MQTTDBNAME,hardwareid);
		String hashnum = License.getToken(license);
		if (hashnum.equals(mqttkey)) {
			setMqttchecked(true);
			return true;
		} else {
			setMqttchecked(false);
			return false;
		}

	}

	/**
	 * Same comparison for Omron, using the Omron constants and omronkey.
	 */
	public static boolean CheckOmron(Context context) {
		Log.v("TeslaScada2Runtime", Tag + " CheckOmron");
		int id = Preference.getDevicetype();
		String hardwareid = Preference.getId(id, context);
		Log.v("TeslaScada2Runtime", Tag + "hardwareid =" + hardwareid);
		License license = new License(LicenseAdapter.OMRONID,LicenseAdapter.OMRONDBNAME,hardwareid);
		String hashnum = License.getToken(license);
		if (hashnum.equals(omronkey)) {
			setOmronchecked(true);
			return true;
		} else {
			setOmronchecked(false);
			return false;
		}

	}

	/**
	 * Same comparison for BACnet, using the BACnet constants and bacnetkey.
	 */
	public static boolean CheckBacnet(Context context) {
		Log.v("TeslaScada2Runtime", Tag + " CheckBacnet");
		int id = Preference.getDevicetype();
		String hardwareid = Preference.getId(id, context);
		Log.v("TeslaScada2Runtime", Tag + "hardwareid =" + hardwareid);
		License license = new License(LicenseAdapter.BACNETID,LicenseAdapter.BACNETDBNAME,hardwareid);
		String hashnum = License.getToken(license);
		if (hashnum.equals(bacnetkey)) {
			setBacnetchecked(true);
			return true;
		} else {
			setBacnetchecked(false);
			return false;
		}

	}

	/**
	 * Returns the lowercase hex MD5 digest of s, encoded with the platform default charset, or the
	 * empty string if the MD5 algorithm is unavailable.
	 */
	public static final String md5(final String s) {
		final String MD5 = "MD5";
		try {
			// Create MD5 Hash
			MessageDigest digest = java.security.MessageDigest
					.getInstance(MD5);
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();

			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				// Masking with 0xFF stops sign extension; without it, byte -1 would become
				// "ffffffff" instead of "ff".
				String h = Integer.toHexString(0xFF & messageDigest[i]);
				// Pads to two digits so each byte adds exactly two characters; byte 10 gives "0a",
				// and the 16 digest bytes give 32 characters.
				while (h.length() < 2)
					h = "0" + h;
				hexString.append(h);
			}
			return hexString.toString();

		} catch (NoSuchAlgorithmException e) {
			Log.e("TeslaScada2Runtime", Tag + e.toString());
		}
		return "";
	}

	/**
	 * Updates memory and commits to the store at once; the other persisting setters below behave
	 * the same way.
	 */
	public static void setFirststart(boolean f) {
		firststart = f;
		editor.putBoolean(APP_FIRSTSTART, f);
		editor.commit();
	}

	public static boolean isFirststart() {
		return firststart;
	}

	public static void setKey(String k) {
		key = k;
		editor.putString(APP_KEY, k);
		editor.commit();
	}

	public static String getKey() {
		return key;
	}

	/**
	 * Changes memory only; the next FullCheck overwrites it.
	 */
	public static void setFullChecked(boolean fc) {
		fullchecked = fc;
	}

	public static boolean isFullChecked() {
		return fullchecked;
	}

	/**
	 * The cached id takes priority over the id argument. Without a cached id, device type 0 uses
	 * the build serial and falls back to system properties, then the secure Android id, then a
	 * fixed string; any other type uses the Wi-Fi MAC address. The result is cached and persisted,
	 * so later calls and later app starts return the same id even if its source changes.
	 */
	public static String getId(int id, Context context) {

		String hardwareid = null;
        String deviceid = getSavedDeviceID();
        if(deviceid != null && !deviceid.equals("")) {
            return deviceid ;
        }

        if (id == 0) {
            String SERIAL = Build.SERIAL;
            Log.d("TeslaScada2Runtime",Tag + "SERIAL1=" + SERIAL);
            // From API 26, Build.SERIAL is replaced through getSerialNumber when it equals either
            // of the two values tested here.
            if (Build.VERSION.SDK_INT >= 26) {
                if (SERIAL.equals("unknown") || SERIAL.equals("1234567890")) {
                    SERIAL = Preference.getSerialNumber();
                }
                Log.d("TeslaScada2Runtime", Tag + "SERIAL2=" + SERIAL);
            }
            Log.d("TeslaScada2Runtime",Tag + "SERIAL3=" + SERIAL);
            // getSerialNumber can return null, so null is tested along with the same two values
            // before falling back to the secure Android id.
            if (SERIAL == null || SERIAL.equals("unknown") || SERIAL.equals("1234567890")) {
                SERIAL = Secure.getString(context.getContentResolver(),Secure.ANDROID_ID);
            }
            if (SERIAL == null) {
                SERIAL = "234567";
            }
            Log.d("TeslaScada2Runtime",Tag + "SERIAL=" + SERIAL);
            hardwareid = SERIAL;
            Preference.setDeviceID(hardwareid);
        } else {
            // Any non-zero device type takes this branch; the MAC address reported by WifiInfo
            // becomes the hardware id.
            WifiManager wifimanager = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiinfo = wifimanager.getConnectionInfo();
            hardwareid = wifiinfo.getMacAddress();
            Preference.setDeviceID(hardwareid);
        }
		return hardwareid;
	}

    /**
     * Calls the hidden SystemProperties.get by reflection and queries each property name in turn
     * only while every earlier one came back empty. Build.getSerial is the last resort and can
     * throw, for example without the phone-state permission, so it has its own catch that keeps
     * any earlier result. Returns null when every source is empty or the reflection fails.
     */
    private static String getSerialNumber(){
        String serialNumber = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // try each property in turn until one is non-empty
            String devIdShit = (String) get.invoke(c, "gsm.sn1");
            if (devIdShit.equals(""))
                devIdShit = (String) get.invoke(c, "ril.serialnumber");
            if (devIdShit.equals(""))
                devIdShit = (String) get.invoke(c, "ro.serialno");
            if (devIdShit.equals(""))
                devIdShit = (String) get.invoke(c, "sys.serialnumber");
            try {
                if (devIdShit.equals("")) {
                    devIdShit = android.os.Build.getSerial();
                }
            } catch (Exception exc) {
                Log.e("TeslaScada2Runtime", exc.toString());
            }
            if (!devIdShit.equals(""))
                serialNumber = devIdShit;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return serialNumber;
    }

	/**
	 * Reads the start from the store and the first line of the file; a missing, unreadable or
	 * unparsable file counts as 0. If only one copy is non-zero, setDate copies it into both. If
	 * both exist, the earlier one wins, so a later value in one copy cannot extend the window.
	 * Example: prefdate 1000 and filedate 2000 return 1000.
	 */
	public static long getDate() {
		long prefdate = preferences.getLong(APP_DATE, 0);
		File dirFile = new File(DIRECTORY);
		File tmsFile = new File(dirFile, FILENAME);
		long filedate = 0;
		InputStream inputstream;
		String inputstring;
		try {
			inputstream = new FileInputStream(tmsFile);
			BufferedReader bfr = new BufferedReader(new InputStreamReader(
					inputstream));
			// On an empty file, readLine returns null and Long.parseLong throws
			// NumberFormatException, which is caught below, so filedate stays 0.
			inputstring = bfr.readLine();
			inputstream.close();
			filedate = Long.parseLong(inputstring);
		} catch (FileNotFoundException e) {
			Log.e("TeslaScada2Runtime", Tag + e.toString());
		} catch (IOException e) {
			Log.e("TeslaScada2Runtime", Tag + e.toString());
		} catch (NumberFormatException e) {
			Log.e("TeslaScada2Runtime", e.toString());
		}
		Log.v("TeslaScada2Runtime","prefdate=" + prefdate);
		Log.v("TeslaScada2Runtime", "filedate=" + filedate);
		if ((prefdate == 0) && (filedate == 0)) {
			return 0;
		} else if (filedate == 0) {
			Preference.setDate(prefdate);
			return prefdate;
		} else if (prefdate == 0) {
			Preference.setDate(filedate);
			return filedate;
		} else {

			if (prefdate < filedate) {
				return prefdate;
			} else {
				return filedate;
			}
		}

	}

	/**
	 * Writes the same start to memory, the store and the file. mkdirs creates the directory on
	 * first use. A failing file write is only logged, and the store copy still holds the value.
	 */
	public static void setDate(long dt) {

		date = dt;
		editor.putLong(APP_DATE, dt);
		editor.commit();

		File dirFile = new File(DIRECTORY);
		dirFile.mkdirs();
		File tmsFile = new File(dirFile, FILENAME);
		try {
			FileOutputStream fileoutputstream = new FileOutputStream(tmsFile);
			// Overwrites the file with the decimal text of dt, the single line that getDate reads
			// back.
			fileoutputstream.write(String.valueOf(dt).getBytes());
			fileoutputstream.close();
		} catch (FileNotFoundException e) {
			Log.e("TeslaScada2Runtime", Tag + e.toString());
		} catch (IOException e) {
			Log.e("TeslaScada2Runtime", Tag + e.toString());
		}
	}

	public static boolean isSoundoff() {
		return soundoff;
	}

	public static void setSoundoff(boolean s) {
		soundoff = s;
		editor.putBoolean(APP_SOUNDOFF, s);
		editor.commit();
	}

	public static boolean isHideactionbar() {
		return hideactionbar;
	}

	public static void setHideactionbar(boolean h) {
		hideactionbar = h;
		editor.putBoolean(APP_HIDEACTIONBAR, h);
		editor.commit();
	}

	public static boolean isRuntime() {
		return runtime;
	}

	public static void setRuntime(boolean r) {
		runtime = r;
		editor.putBoolean(APP_RUNTIME, r);
		editor.commit();
	}

	public static int getShowevents() {
		return showevents;
	}

	/**
	 * Stores the value as given; no range is enforced, and Init supplies 1 when nothing is stored.
	 */
	public static void setShowevents(int s) {
		showevents = s;
		editor.putInt(APP_SHOWEVENTS, s);
		editor.commit();
	}

	public static String getFilepath() {
		return filepath;
	}

	public static void setFilepath(String f) {
		filepath = f;
		editor.putString(APP_FILEPATH, f);
		editor.commit();
	}

	public static String getModbuskey() {
		return modbuskey;
	}

	public static void setModbuskey(String m) {
		modbuskey = m;
		editor.putString(APP_MODBUS_KEY, m);
		editor.commit();
	}

	public static String getSiemenskey() {
		return siemenskey;
	}

	public static void setSiemenskey(String m) {
		siemenskey = m;
		editor.putString(APP_SIEMENS_KEY, m);
		editor.commit();
	}

	public static String getAllenBradleykey() {
		return allenbradleykey;
	}

	/**
	 * Stores the key only; allenbradleychecked stays unchanged until CheckAllenBradley runs again.
	 */
	public static void setAllenBradleykey(String m) {
		allenbradleykey = m;
		editor.putString(APP_ALLENBRADLEY_KEY, m);
		editor.commit();
	}

	public static boolean isModbuschecked() {
		return modbuschecked;
	}

	/**
	 * Memory only, like the other checked-flag setters; Init recomputes these flags on the next
	 * start.
	 */
	public static void setModbuschecked(boolean modbuschecked) {
		Preference.modbuschecked = modbuschecked;
	}

	public static boolean isSiemenschecked() {
		return siemenschecked;
	}

	public static void setSiemenschecked(boolean siemenschecked) {
		Preference.siemenschecked = siemenschecked;
	}

	public static boolean isAllenbradleychecked() {
		return allenbradleychecked;
	}

	public static void setAllenbradleychecked(boolean allenbradleychecked) {
		Preference.allenbradleychecked = allenbradleychecked;
	}

	public static String getTags5key() {
		return tags5key;
	}

	/**
	 * Persists the key; the 5-tag flag changes only once Check5tags is run afterwards.
	 */
	public static void setTags5key(String t) {
		tags5key = t;
		editor.putString(APP_5TAGS_KEY, t);
		editor.commit();
	}

	public static String getTags10key() {
		return tags10key;
	}

	public static void setTags10key(String t) {
		tags10key = t;
		editor.putString(APP_10TAGS_KEY, t);
		editor.commit();
	}

	public static String getTags25key() {
		return tags25key;
	}

	public static void setTags25key(String t) {
		tags25key = t;
		editor.putString(APP_25TAGS_KEY, t);
		editor.commit();
	}

	public static String getTags50key() {
		return tags50key;
	}

	public static void setTags50key(String t) {
		tags50key = t;
		editor.putString(APP_50TAGS_KEY, t);
		editor.commit();
	}

	public static String getTags100key() {
		return tags100key;
	}

	public static void setTags100key(String t) {
		tags100key = t;
		editor.putString(APP_100TAGS_KEY, t);
		editor.commit();
	}

	public static String getMqttkey() {
		return mqttkey;
	}

	public static void setMqttkey(String t) {
		mqttkey = t;
		editor.putString(APP_MQTT_KEY, t);
		editor.commit();
	}

	public static String getOmronkey() {
		return omronkey;
	}

	public static void setOmronkey(String t) {
		omronkey = t;
		editor.putString(APP_OMRON_KEY, t);
		editor.commit();
	}

	public static String getBacnetkey() {
		return bacnetkey;
	}

	public static void setBacnetkey(String t) {
		bacnetkey = t;
		editor.putString(APP_BACNET_KEY, t);
		editor.commit();
	}

	public static boolean isTags5checked() {
		return tags5checked;
	}

	public static void setTags5checked(boolean t) {
		tags5checked = t;
	}

	public static boolean isTags10checked() {
		return tags10checked;
	}

	public static void setTags10checked(boolean t) {
		tags10checked = t;
	}

	public static boolean isTags25checked() {
		return tags25checked;
	}

	public static void setTags25checked(boolean t) {
		tags25checked = t;
	}

	public static boolean isTags50checked() {
		return tags50checked;
	}

	public static void setTags50checked(boolean t) {
		tags50checked = t;
	}

	public static boolean isTags100checked() {
		return tags100checked;
	}

	public static void setTags100checked(boolean t) {
		tags100checked = t;
	}

	public static boolean isMqttchecked() {
		return mqttchecked;
	}

	public static void setMqttchecked(boolean t) {
		mqttchecked = t;
	}

	public static boolean isOmronchecked() {
		return omronchecked;
	}

	/**
	 * Scans the project's servers and returns true at the first HTTPServer. A true result makes
	 * CheckLicense take its server-count branch even when no protocol is licensed.
	 */
	public static boolean isHTTPServerAvailable() {
		for (Server s : MainActivity.getProject().getServers()){
			if(s instanceof HTTPServer){
				return true;
			}
		}
		return false;
	}

	public static void setOmronchecked(boolean t) {
		omronchecked = t;
	}

	public static boolean isBacnetchecked() {
		return bacnetchecked;
	}

	public static void setBacnetchecked(boolean t) {
		bacnetchecked = t;
	}

	/**
	 * True if the full license, any protocol license or any tag tier is active; an HTTP server
	 * alone does not count.
	 */
	public static boolean isAnyChecked() {

		if (isOpcuachecked() || isFullChecked() || isModbuschecked()
				|| isSiemenschecked() || isAllenbradleychecked()
				|| isTags5checked() || isTags10checked() || isOmronchecked()
				|| isTags25checked() || isTags50checked()
				|| isTags100checked() || isMqttchecked() || isBacnetchecked()) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean isOpcuachecked() {
		return opcuachecked;
	}

	public static void setOpcuachecked(boolean o) {
		opcuachecked = o;
	}

	public static String getOpcuakey() {
		return opcuakey;
	}

	public static void setOpcuakey(String o) {
		opcuakey = o;
		editor.putString(APP_OPCUA_KEY, o);
		editor.commit();
	}

	public static int getDevicetype() {
		return devicetype;
	}

	/**
	 * Because getId returns a cached device id first, a new type changes the hardware id source
	 * only when no id has been cached yet.
	 */
	public static void setDevicetype(int devicet) {
		devicetype = devicet;
		editor.putInt(APP_DEVICETYPE, devicet);
		editor.commit();
	}

	public static String getFullnumber() {
		return fullnumber;
	}

	public static void setFullnumber(String n) {
		fullnumber = n;
		editor.putString(APP_FULL_NUMBER, n);
		editor.commit();
	}

	public static String getOpcuanumber() {
		return opcuanumber;
	}

	public static void setOpcuanumber(String n) {
		opcuanumber = n;
		editor.putString(APP_OPCUA_NUMBER, n);
		editor.commit();
	}

	public static String getModbusnumber() {
		return modbusnumber;
	}

	public static void setModbusnumber(String n) {
		modbusnumber = n;
		editor.putString(APP_MODBUS_NUMBER, n);
		editor.commit();
	}

	public static String getSiemensnumber() {
		return siemensnumber;
	}

	public static void setSiemensnumber(String n) {
		siemensnumber = n;
		editor.putString(APP_SIEMENS_NUMBER, n);
		editor.commit();
	}

	public static String getAllenbradleynumber() {
		return allenbradleynumber;
	}

	public static void setAllenbradleynumber(String n) {
		allenbradleynumber = n;
		editor.putString(APP_ALLENBRADLEY_NUMBER, n);
		editor.commit();
	}

	public static String getTags5number() {
		return tags5number;
	}

	public static void setTags5number(String n) {
		tags5number = n;
		editor.putString(APP_5TAGS_NUMBER, n);
		editor.commit();
	}

	public static String getTags10number() {
		return tags10number;
	}

	public static void setTags10number(String n) {
		tags10number = n;
		editor.putString(APP_10TAGS_NUMBER, n);
		editor.commit();
	}

	public static String getTags25number() {
		return tags25number;
	}

	public static void setTags25number(String n) {
		tags25number = n;
		editor.putString(APP_25TAGS_NUMBER, n);
		editor.commit();
	}

	public static String getTags50number() {
		return tags50number;
	}

	public static void setTags50number(String n) {
		tags50number = n;
		editor.putString(APP_50TAGS_NUMBER, n);
		editor.commit();
	}

	public static String getTags100number() {
		return tags100number;
	}

	public static void setTags100number(String n) {
		tags100number = n;
		editor.putString(APP_100TAGS_NUMBER, n);
		editor.commit();
	}

	public static String getMqttnumber() {
		return mqttnumber;
	}

	public static void setMqttnumber(String n) {
		mqttnumber = n;
		editor.putString(APP_MQTT_NUMBER, n);
		editor.commit();
	}

	public static String getOmronnumber() {
		return omronnumber;
	}

	public static void setOmronnumber(String n) {
		omronnumber = n;
		editor.putString(APP_OMRON_NUMBER, n);
		editor.commit();
	}

	public static String getBacnetnumber() {
		return bacnetnumber;
	}

	public static void setBacnetnumber(String n) {
		bacnetnumber = n;
		editor.putString(APP_BACNET_NUMBER, n);
		editor.commit();
	}

	public static boolean isDebug() {
		return debug;
	}

	public static void setDebug(boolean debug) {
		Preference.debug = debug;
		editor.putBoolean(APP_DEBUG, debug);
		editor.commit();
	}

	public static boolean isFullscreen() {
		return fullscreen;
	}

	public static void setFullscreen(boolean fullscreen) {
		Preference.fullscreen = fullscreen;
		editor.putBoolean(APP_FULLSCREEN, fullscreen);
		editor.commit();
	}

	public static boolean isSwipeaction() {
		return swipeaction;
	}

	public static void setSwipeaction(boolean swipeaction) {
		Preference.swipeaction = swipeaction;
		editor.putBoolean(APP_SWIPEACTION, swipeaction);
		editor.commit();
	}

	public static boolean isPushunsubscribe() {
		return pushunsubscribe;
	}

	public static void setPushunsubscribe(boolean p) {
		pushunsubscribe = p;
		editor.putBoolean(APP_PUSHUNSUBSCRIBE, p);
		editor.commit();
	}

	public static boolean isNotification() {
		return notification;
	}

	public static void setNotification(boolean n) {
		notification = n;
		editor.putBoolean(APP_NOTIFICATION, n);
		editor.commit();
	}

	public static boolean isFitintoscreen() {
		return fitintoscreen;
	}

	public static void setFitintoscreen(boolean fitintoscreen) {
		Preference.fitintoscreen = fitintoscreen;
		editor.putBoolean(APP_FITINTOSCREEN, fitintoscreen);
		editor.commit();
	}

	/**
	 * Updates the in-memory cache and stores the id Base64-encoded without line breaks, using the
	 * platform default charset.
	 */
	private static void setDeviceID(String deviceid) {
        saveddeviceid = deviceid ;
		String dev = Base64.encodeToString(deviceid.getBytes(), Base64.NO_WRAP);
		editor.putString(APP_DEVICEID,dev);
		editor.commit();
	}

	private static String getSavedDeviceID() {
        return saveddeviceid;
	}

    /**
     * Returns "" when nothing is stored, which getId treats as no cached id; otherwise it reverses
     * the Base64 encoding done in setDeviceID.
     */
    private static String getDeviceID(SharedPreferences pref){
        String dev = pref.getString(APP_DEVICEID,"");
        if(dev.equals("")){
            return "";
        }
        byte[] data = Base64.decode(dev, Base64.NO_WRAP);
        String deviceid = new String(data);
        return deviceid ;
    }

	public static String getUid() {
		return uid;
	}

	/**
	 * Init passes the stored value through this setter, so a missing uid is loaded as null and
	 * written back.
	 */
	public static void setUid(String u) {
		uid = u;
		editor.putString(APP_UID, u);
		editor.commit();
	}

}
