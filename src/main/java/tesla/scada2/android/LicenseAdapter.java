/*
 * Activates and deactivates product licenses for this device against a remote license server, and
 * maps numeric license slot ids to server table names and to locally stored license numbers.
 * Activate and Deactivate each start an AsyncTask that shows a non-cancelable progress dialog. The
 * task posts the license number and table name to the lookup script, checks the single returned
 * record, and then calls updatelicense to write the record back through the update script. Once
 * the server confirms, the task stores or clears the slot's number and activation code in
 * Preference through setNumberActivationCode; every outcome ends in a Toast and a Preference.Init
 * reload. The slot id, 0 to 12 as in the *ID constants, picks both the Preference fields and,
 * through getTableName, the server table.
 */
package tesla.scada2.android;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

import tesla.scada2.view.utils.License;

public class  LicenseAdapter
{
    private final static String Tag = "LicenseAdapter";

    /**
     * Keys of the JSON responses and of the form fields posted to the server; the same names are
     * used in both directions, so renaming one changes what is sent and what is read back.
     */
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_ID = "_id";
    private static final String TAG_LICENSENUMBER = "licensenumber";
    private static final String TAG_LICENSENUMBERCODE = "licensenumbercode";
    private static final String TAG_DEVICEID= "deviceid";
    private static final String TAG_ACTIVATIONCODE= "activationcode";
    private static final String TAG_FIRSTNAME= "firstname";
    private static final String TAG_LASTNAME= "lastname";
    private static final String TAG_COMPANY= "company";
    private final static String TAG_ACTIVATED= "activated";
    private final static String TAG_ACTIVATEDTIME= "activatedtime";

    // Licenses JSONArray
    private static final String TAG_LICENSES= "licenses";

    // url to get license (host from the system property license.host, e.g. 127.0.0.1:8099):
    private static String url_select_license_where_number = "/db/get_license_where_number.php";
    /**
     * Paths of the two server scripts, combined with the host by url().
     */
    private static String url_update_license = "/db/update_license.php";
    /**
     * Builds an http URL by putting the host from the license.host system property in front of the
     * path, falling back to a built-in default host when the property is unset; the property is
     * read on every call, so changing it at runtime affects the next request.
     */
    private static String url(String path) { return "http://" + System.getProperty("license.host", "license-server.example") + path; }

    /**
     * One parser shared by both background tasks and by updatelicense.
     */
    static JSONParser jParser = new JSONParser();

    // maximum number of activations of one license
    private static int MAX_ACTIVATED = 10;

    /**
     * Server table names per license slot; getTableName returns these for slot ids 0 to 12, in the
     * same order as the *ID constants below.
     */
    public static String FULLTBNAME = "full";
    public static String OPCUATBNAME = "opcua";
    public static String MODBUSTBNAME = "modbus";
    public static String SIEMENSTBNAME = "siemens";
    public static String ETHERNETIPTBNAME = "ethernetip";
    public static String TAGS5DBNAME = "tags5";
    public static String TAGS10DBNAME = "tags10";
    public static String TAGS25DBNAME = "tags25";
    public static String TAGS50DBNAME = "tags50";
    public static String TAGS100DBNAME = "tags100";
    public static String MQTTDBNAME = "mqtt";
    public static String OMRONDBNAME = "omron";
    public static String BACNETDBNAME = "bacnet";

    /**
     * License slot ids, the values that getTableName, getNumber and setNumberActivationCode switch
     * on; ActivateLicense also passes the slot id into the License object the activation token is
     * built from.
     */
    public static int FULLID = 0;
    public static int OPCUAID = 1;
    public static int MODBUSID = 2;
    public static int SIEMENSID = 3;
    public static int ETHERNETIPID = 4;
    public static int TAGS5ID = 5;
    public static int TAGS10ID = 6;
    public static int TAGS25ID = 7;
    public static int TAGS50ID = 8;
    public static int TAGS100ID = 9;
    public static int MQTTID = 10;
    public static int OMRONID = 11;
    public static int BACNETID = 12;

    /**
     * Starts an ActivateLicense task and returns true at once, so the return value says nothing
     * about the outcome, which reaches the user only as a Toast when the task finishes. Must be
     * called on the UI thread, as AsyncTask.execute requires.
     */
    public static boolean Activate(Context context, int devicetypeid, String hardwareid,int id,String tablename,String number)
    {
        android.util.Log.d("TeslaScada2Runtime", "LicenseAdapteractivate id=" + id+" tablename="+tablename+" number="+number);
        new ActivateLicense(context,devicetypeid,hardwareid,id,tablename,number).execute();
        return true;
    }

    /**
     * Same pattern as Activate but starts a DeactivateLicense task; the result is again always
     * true, and the outcome is shown only by the task's Toast.
     */
    public static boolean  Deactivate(Context context,int devicetypeid,String hardwareid,int id,String tablename,String number)
    {
        android.util.Log.d("TeslaScada2Runtime", "LicenseAdapteractivate id=" + id+" tablename="+tablename+" number="+number);
        new DeactivateLicense(context,devicetypeid,hardwareid,id,tablename,number).execute();
        return true;
    }

    /**
     * Releases a license from this device. After the same lookup and checks as activation, it
     * writes the record back with deviceid reset to the literal "deviceid", which the activation
     * path treats as unbound, and with an empty activation code and time, leaving the activation
     * count unchanged.
     */
    static class DeactivateLicense extends AsyncTask<String, String, String> {

        private ProgressDialog pDialog;
        /**
         * Inputs copied from Deactivate; id is the local slot id, while the server row id is read
         * later from the lookup response.
         */
        int id;
        int devicetypeid;
        String tablename;
        String number;
        String hardwareid;
        Context context;
        public DeactivateLicense(Context context,int devicetypeid, String hardwareid,int id,String tablename,String number)
        {
            this.id=id;
            this.devicetypeid=devicetypeid;
            this.tablename=tablename;
            this.number=number;
            this.hardwareid=hardwareid;
            this.context=context;
        }
        /**
         * Before starting background thread Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(context);
            pDialog.setMessage(context.getString(R.string.deactivatingmessage));
            pDialog.setIndeterminate(false);
            // Not cancelable, so the user cannot dismiss the dialog while the lookup and update
            // requests are still running.
            pDialog.setCancelable(false);
            pDialog.show();
        }

        /**
         * Looks up the license on the server and releases it from this device
         */
        @Override
        protected String  doInBackground(String... args) {
            // Stays null only when the lookup and both checks pass but updatelicense reports
            // failure; every other path assigns a message or the exception text.
            String res = null;
            HttpClient httpClient = new DefaultHttpClient();
            try
            {
                // First request: fetch the license rows matching this number from the slot's
                // table.
                HttpPost post = new HttpPost(url(url_select_license_where_number));

                // add parameters
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("tablename", tablename));
                nameValuePairs.add(new BasicNameValuePair(LicenseAdapter.TAG_LICENSENUMBER,number));
                post.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                String response = EntityUtils.toString(httpClient.execute(post).getEntity());
                Log.d("TeslaScada2Runtime","LicenseAdapter "+response);

                // Any network, parse or cast failure ends in the catch below, and its text becomes
                // the Toast message. This includes a missing success key, which fails when
                // unboxed, and _id or activated fields that are not strings.
                JSONObject json = (JSONObject)jParser.parse(response);

                // json success tag
                long success = (long) (Long) json.get(TAG_SUCCESS);
                Log.d("TeslaScada2Runtime", "LicenseAdapter success="+success);
                // Any success value other than 1 is reported as license not found.
                if (success == 1) {
                    // successfully received license details
                    JSONArray licensesObj = (JSONArray)json.get(TAG_LICENSES); // JSON Array

                    // get the only license object from JSON Array
                    if(licensesObj.size()==1)
                    {
                        JSONObject product = (JSONObject) licensesObj.get(0);
                        // _id and activated arrive as strings and are parsed here; id1 is the
                        // server row id that is sent back to the update script.
                        long id1 = Long.parseLong((String) product.get(TAG_ID));
                        String licensenumbercode = (String)product.get(TAG_LICENSENUMBERCODE);
                        String deviceid = (String)product.get(TAG_DEVICEID);
                        int activated = Integer.parseInt((String) product.get(TAG_ACTIVATED));
                        String firstname = (String)product.get(TAG_FIRSTNAME);
                        String lastname = (String)product.get(TAG_LASTNAME);
                        String company = (String)product.get(TAG_COMPANY);
                        Log.d("TeslaScada2Runtime", "LicenseAdapter id="+id1+" licensenumbercode="+licensenumbercode+" deviceid="+deviceid);
                        // The record's licensenumbercode must equal Preference.md5 of the entered
                        // number with "0" appended; a mismatch is rejected before any update is
                        // sent.
                        if(Preference.md5(number+"0").equals(licensenumbercode))
                        {
                            Log.d("TeslaScada2Runtime", "LicenseAdapter numbercode correct");
                            Log.d("TeslaScada2Runtime", "LicenseAdapter hardwareid="+hardwareid);
                            // Accepted when the license is unbound (deviceid holds the literal
                            // "deviceid") or is already bound to this hardwareid; a license bound
                            // to another device is refused.
                            if(deviceid.equals("deviceid")||deviceid.equals(hardwareid))
                            {
                                Log.d("TeslaScada2Runtime", "LicenseAdapter deviceid correct");
                                // Writes the record back unbound: deviceid becomes "deviceid", and
                                // activation code and activated time become empty. Names, company
                                // and the activated count are sent back as received.
                                if(updatelicense(id1,number,licensenumbercode,"deviceid","",tablename,activated,"",firstname,lastname,company))
                                {
                                    Log.d("TeslaScada2Runtime", "LicenseAdapter update license success");
                                    // Only after the server confirms is the slot's local number
                                    // and key cleared to empty strings.
                                    setNumberActivationCode(id,"","");
                                    res =context.getString(R.string.deactivationcompleted);
                                }
                            }else
                            {
                                Log.d("TeslaScada2Runtime", "LicenseAdapterdeviceid incorrect");
                                res =context.getString(R.string.deviceidincorrect);
                            }
                        } else
                        {
                            Log.d("TeslaScada2Runtime", "LicenseAdapter numbercode incorrect");
                            res =context.getString(R.string.numbercodeincorrect);
                        }
                    }
                    else
                    {
                        Log.d("TeslaScada2Runtime", "licenses.size()="+licensesObj.size());
                        // Reached both for zero rows and for several rows; both cases get the
                        // too-many-licenses message.
                        res =context.getString(R.string.toomanylicenses);
                    }
                }
                else // failed to find license
                {
                    Log.d("TeslaScada2Runtime", "LicenseAdapter license not found");
                    res =context.getString(R.string.licensenotfound);
                }
            } catch (Exception e) {
                Log.e("TeslaScada2Runtime", e.toString());
                res = e.toString();
            }
            return res;
        }

        /**
         * After completing background task Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String res) {
            // dismiss the dialog once got all details
            pDialog.dismiss();
            // Shown for every outcome. Preference is then re-initialised from the private
            // "settings" preferences, whether or not anything changed.
            Toast.makeText(context, res, Toast.LENGTH_LONG).show();
            SharedPreferences settings = context.getSharedPreferences("settings",Context.MODE_PRIVATE);
            Preference.Init(context,settings);
        }
    }

    /**
     * Binds a license to this device. Each fresh binding counts against MAX_ACTIVATED; the task
     * then generates an activation code and stores it both on the server and in the slot's
     * Preference fields.
     */
    static class ActivateLicense extends AsyncTask<String, String, String>
    {

        private ProgressDialog pDialog;
        /**
         * Inputs copied from Activate; id is the local slot id, and devicetypeid is stored in
         * Preference after a confirmed activation.
         */
        int id;
        int devicetypeid;
        String tablename;
        String number;
        String hardwareid;
        Context context;
        public ActivateLicense(Context context,int devicetypeid, String hardwareid,int id,String tablename,String number)
        {
            this.id=id;
            this.devicetypeid=devicetypeid;
            this.tablename=tablename;
            this.number=number;
            this.hardwareid=hardwareid;
            this.context=context;
        }
        /**
         * Before starting background thread Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(context);
            pDialog.setMessage(context.getString(R.string.activatingmessage));
            pDialog.setIndeterminate(false);
            // Not cancelable, so the dialog stays up until both requests have finished.
            pDialog.setCancelable(false);
            pDialog.show();
        }

        /**
         * Looks up the license on the server and binds it to this device
         */
        @Override
        protected String  doInBackground(String... args) {
            // Stays null only when every check passes but updatelicense reports failure.
            String res = null;
            HttpClient httpClient = new DefaultHttpClient();
            try
            {
                // Same lookup as in DeactivateLicense: rows for this number from the slot's table.
                HttpPost post = new HttpPost(url(url_select_license_where_number));

                // add parameters
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("tablename", tablename));
                nameValuePairs.add(new BasicNameValuePair(LicenseAdapter.TAG_LICENSENUMBER,number));
                post.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                String response = EntityUtils.toString(httpClient.execute(post).getEntity());
                Log.d("TeslaScada2Runtime","LicenseAdapter "+response);

                JSONObject json = (JSONObject)jParser.parse(response);

                // json success tag
                long success = (long) (Long) json.get(TAG_SUCCESS);
                Log.d("TeslaScada2Runtime", "success="+success);
                if (success == 1) {
                    // successfully received license details
                    JSONArray licensesObj = (JSONArray)json.get(TAG_LICENSES); // JSON Array

                    // get the only license object from JSON Array
                    if(licensesObj.size()==1)
                    {
                        JSONObject product = (JSONObject) licensesObj.get(0);
                        // id1 is the server row id used by the update; activated is the count of
                        // bindings recorded so far.
                        long id1 = Long.parseLong((String) product.get(TAG_ID));
                        String licensenumbercode = (String)product.get(TAG_LICENSENUMBERCODE);
                        String deviceid = (String)product.get(TAG_DEVICEID);
                        int activated = Integer.parseInt((String) product.get(TAG_ACTIVATED));
                        String firstname = (String)product.get(TAG_FIRSTNAME);
                        String lastname = (String)product.get(TAG_LASTNAME);
                        String company = (String)product.get(TAG_COMPANY);
                        Log.d("TeslaScada2Runtime", "LicenseAdapter id="+id1+" licensenumbercode="+licensenumbercode+" deviceid="+deviceid);
                        // Same code check as in deactivation: Preference.md5 of the number with
                        // "0" appended must equal the stored code.
                        if(Preference.md5(number+"0").equals(licensenumbercode))
                        {
                            Log.d("TeslaScada2Runtime", "LicenseAdapter numbercode correct");
                            Log.d("TeslaScada2Runtime", "LicenseAdapter hardwareid="+hardwareid);
                            // An unbound license, or one already bound to this hardware, may be
                            // activated; one bound elsewhere is refused.
                            if(deviceid.equals("deviceid")||deviceid.equals(hardwareid))
                            {
                                Log.d("TeslaScada2Runtime", "LicenseAdapter deviceid correct");
                                // Only binding an unbound license raises the counter; reactivating
                                // on the device the license is already bound to keeps the stored
                                // count.
                                if(deviceid.equals("deviceid"))// license not bound to a device yet
                                {
                                    activated++;
                                }
                                // With the limit of 10, an unbound license at 9 becomes 10 and is
                                // allowed, while one at 10 becomes 11 and is refused. A license
                                // already bound here at 10 stays at 10 and is allowed again.
                                if(activated<=MAX_ACTIVATED)
                                {
                                    // The token is built from the local slot id, the table name
                                    // and this hardware id, not from the server row id id1.
                                    String activationcode = License.getToken(new License(id,tablename,hardwareid));
                                    // Binds the record: deviceid becomes this hardwareid, and the
                                    // new code, the current Date text and the possibly raised
                                    // count are stored.
                                    if(updatelicense(id1,number,licensenumbercode,hardwareid,activationcode,tablename,activated,new Date().toString(),firstname,lastname,company))
                                    {
                                        Log.d("TeslaScada2Runtime", "LicenseAdapter update license success");
                                        // Local state changes only after the server confirms: the
                                        // slot's number and code are saved first, then the device
                                        // type is recorded.
                                        setNumberActivationCode(id,number,activationcode);
                                        Preference.setDevicetype(devicetypeid);
                                        res =context.getString(R.string.activationcompleted);
                                    }
                                }
                                else
                                {
                                    Log.d("TeslaScada2Runtime", "LicenseAdapter you can deactivate and activate again only one time");
                                    res =context.getString(R.string.activateonleonetime);
                                }
                            }else
                            {
                                Log.d("TeslaScada2Runtime", "LicenseAdapterdeviceid incorrect");
                                res =context.getString(R.string.deviceidincorrect);
                            }
                        } else
                        {
                            Log.d("TeslaScada2Runtime", "LicenseAdapter numbercode incorrect");
                            res =context.getString(R.string.numbercodeincorrect);
                        }
                    }
                    else
                    {
                        Log.d("TeslaScada2Runtime", "licenses.size()="+licensesObj.size());
                        res =context.getString(R.string.toomanylicenses);
                    }
                }
                else // failed to find license
                {
                    Log.d("TeslaScada2Runtime", "LicenseAdapter license not found");
                    res =context.getString(R.string.licensenotfound);
                }
            } catch (Exception e) {
                Log.e("TeslaScada2Runtime", e.toString());
                res = e.toString();
            }
            return res;
        }

        /**
         * After completing background task Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String res) {
            // dismiss the dialog once got all details
            pDialog.dismiss();
            // Shown for every outcome, followed by the same Preference reload as in
            // DeactivateLicense.
            Toast.makeText(context, res, Toast.LENGTH_LONG).show();
            SharedPreferences settings = context.getSharedPreferences("settings",Context.MODE_PRIVATE);
            Preference.Init(context,settings);
        }
    }
    /**
     * Posts every license field to the update script and returns true only when the JSON reply has
     * success equal to 1. Any exception, including a missing success key, is logged and yields
     * false. The request runs on the calling thread, so this must not be called on the UI thread;
     * both tasks call it from doInBackground.
     */
    public static boolean updatelicense(long id1,String licensenumber,String licensenumbercode,String deviceid,String activationcode,String tablename,int activated,String activatedtime,String firstname,String lastname,String company)
    {
        android.util.Log.d("TeslaScada2Runtime", "LicenseAdapter update license:"+id1);
        HttpClient httpClient = new DefaultHttpClient();

        try
        {
            HttpPost post = new HttpPost(url(url_update_license));

            // add parameters
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("tablename", tablename));
            // All values are sent as form strings, including the row id and the activated count.
            nameValuePairs.add(new BasicNameValuePair(LicenseAdapter.TAG_ID,Long.toString(id1)));
            nameValuePairs.add(new BasicNameValuePair(LicenseAdapter.TAG_LICENSENUMBER,licensenumber));
            nameValuePairs.add(new BasicNameValuePair(LicenseAdapter.TAG_LICENSENUMBERCODE,licensenumbercode));
            nameValuePairs.add(new BasicNameValuePair(LicenseAdapter.TAG_DEVICEID,deviceid));
            nameValuePairs.add(new BasicNameValuePair(LicenseAdapter.TAG_ACTIVATIONCODE,activationcode));
            nameValuePairs.add(new BasicNameValuePair(LicenseAdapter.TAG_FIRSTNAME,firstname));
            nameValuePairs.add(new BasicNameValuePair(LicenseAdapter.TAG_LASTNAME,lastname));
            nameValuePairs.add(new BasicNameValuePair(LicenseAdapter.TAG_COMPANY,company));
            nameValuePairs.add(new BasicNameValuePair(LicenseAdapter.TAG_ACTIVATED,Integer.toString(activated)));
            nameValuePairs.add(new BasicNameValuePair(LicenseAdapter.TAG_ACTIVATEDTIME,activatedtime));
            post.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            HttpResponse response = httpClient.execute(post);
            String responseString = EntityUtils.toString(response.getEntity());
            Log.d("TeslaScada2Runtime","LicenseAdapter " +responseString);

            JSONObject object = (JSONObject)jParser.parse(responseString);
            long success = (long)(Long)object.get(TAG_SUCCESS);
            Log.d("TeslaScada2Runtime", "LicenseAdapter success="+success);
            if(success==1)
            {
                return true;
            }
        }catch (Exception e) {
            Log.e("TeslaScada2Runtime","LicenseAdapter " + e.toString());
        }
        return false;
    }
    /**
     * Stores the slot's license number and key in that slot's Preference fields; an id outside 0
     * to 12 changes nothing. Deactivation passes empty strings here to clear a slot.
     */
    private static void setNumberActivationCode(int id,String number,String key)
    {
        switch(id)
        {
            case 0:
                Preference.setFullnumber(number);
                Preference.setKey(key);
                break;

            case 1:
                Preference.setOpcuanumber(number);
                Preference.setOpcuakey(key);
                break;
            case 2:
                Preference.setModbusnumber(number);
                Preference.setModbuskey(key);
                break;
            case 3:
                Preference.setSiemensnumber(number);
                Preference.setSiemenskey(key);
                break;
            // Slot 4 (ETHERNETIPID, table ethernetip) is kept in the Allenbradley preference
            // fields.
            case 4:
                Preference.setAllenbradleynumber(number);
                Preference.setAllenBradleykey(key);
                break;
            case 5:
                Preference.setTags5number(number);
                Preference.setTags5key(key);
                break;
            case 6:
                Preference.setTags10number(number);
                Preference.setTags10key(key);
                break;
            case 7:
                Preference.setTags25number(number);
                Preference.setTags25key(key);
                break;
            case 8:
                Preference.setTags50number(number);
                Preference.setTags50key(key);
                break;
            case 9:
                Preference.setTags100number(number);
                Preference.setTags100key(key);
                break;
            case 10:
                Preference.setMqttnumber(number);
                Preference.setMqttkey(key);
                break;
            case 11:
                Preference.setOmronnumber(number);
                Preference.setOmronkey(key);
                break;
            case 12:
                Preference.setBacnetnumber(number);
                Preference.setBacnetkey(key);
                break;
        }
    }
    /**
     * Maps a slot id to its server table name; an id outside 0 to 12 returns null.
     */
    public static String getTableName(int id)
    {
        String tbname = null;
        switch(id)
        {
            case 0:
                tbname=FULLTBNAME;
                break;
            case 1:
                tbname=OPCUATBNAME;
                break;
            case 2:
                tbname=MODBUSTBNAME;
                break;
            case 3:
                tbname=SIEMENSTBNAME;
                break;
            // Slot 4 maps to the ethernetip table even though its Preference fields are the
            // Allenbradley ones.
            case 4:
                tbname=ETHERNETIPTBNAME;
                break;
            case 5:
                tbname=TAGS5DBNAME;
                break;
            case 6:
                tbname=TAGS10DBNAME;
                break;
            case 7:
                tbname=TAGS25DBNAME;
                break;
            case 8:
                tbname=TAGS50DBNAME;
                break;
            case 9:
                tbname=TAGS100DBNAME;
                break;
            case 10:
                tbname=MQTTDBNAME;
                break;
            case 11:
                tbname=OMRONDBNAME;
                break;
            case 12:
                tbname=BACNETDBNAME;
                break;
        }
        return tbname;
    }

    /**
     * Reads the stored license number for a slot from Preference; an id outside 0 to 12 returns
     * the empty string.
     */
    public static String getNumber(int id)
    {
        String number = "";
        switch(id)
        {
            case 0:
                number=Preference.getFullnumber();
                break;
            case 1:
                number=Preference.getOpcuanumber();
                break;
            case 2:
                number=Preference.getModbusnumber();
                break;
            case 3:
                number=Preference.getSiemensnumber();
                break;
            // Slot 4 reads the Allenbradley number, matching where setNumberActivationCode stores
            // it.
            case 4:
                number=Preference.getAllenbradleynumber();
                break;
            case 5:
                number=Preference.getTags5number();
                break;
            case 6:
                number=Preference.getTags10number();
                break;
            case 7:
                number=Preference.getTags25number();
                break;
            case 8:
                number=Preference.getTags50number();
                break;
            case 9:
                number=Preference.getTags100number();
                break;
            case 10:
                number=Preference.getMqttnumber();
                break;
            case 11:
                number=Preference.getOmronnumber();
                break;
            case 12:
                number=Preference.getBacnetnumber();
                break;
        }
        return number;
    }
}
