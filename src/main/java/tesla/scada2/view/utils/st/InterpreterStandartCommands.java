/*
 * Exposes a library of built-in functions to the script interpreter. setStandartCommands binds
 * lowercase names in a Scope to public static methods of this class, found by reflection, whose
 * parameters and results are all Value objects. Each method turns its Value arguments into Java
 * primitives or strings, works through the project model from MainActivity.getProject(), helper
 * utilities (DatabaseUtils, FileUtils, HttpPostUtils), server objects or the current activity, and
 * wraps any result in a new Value. Odoo requests run in small AsyncTask subclasses whose results
 * are awaited with get(), so scripts see them as synchronous calls. Some state lives outside the
 * methods: the static script field, and the named connections, requests and result sets and the
 * open file kept by the helpers, so a call that uses a name or the open file must come after the
 * call that created it.
 */
package tesla.scada2.view.utils.st;

import android.content.Intent;
import android.database.SQLException;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;

import com.odoojava.api.FilterCollection;
import com.odoojava.api.ObjectAdapter;
import com.odoojava.api.OdooApiException;
import com.odoojava.api.Row;
import com.odoojava.api.RowCollection;

import de.timroes.axmlrpc.XMLRPCException;

import java.io.EOFException;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

import tesla.scada2.android.Colors;
import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.HistoryDatabase;
import tesla.scada2.model.OdooERP;
import tesla.scada2.model.Recipe;
import tesla.scada2.model.Script;
import tesla.scada2.model.Tag;
import tesla.scada2.model.User;
import tesla.scada2.model.Value;
import tesla.scada2.model.Window;
import tesla.scada2.model.objects.HistoryTableObjectView;
import tesla.scada2.model.objects.ObjectView;
import tesla.scada2.model.objects.TrendView;
import tesla.scada2.model.properties.ranges.Curve;
import tesla.scada2.model.servers.CommonRTUServer;
import tesla.scada2.model.servers.CommonTCPServer;
import tesla.scada2.model.servers.OPCUAServer;
import tesla.scada2.model.servers.Server;
import tesla.scada2.view.utils.DatabaseUtils;
import tesla.scada2.view.utils.FileUtils;
import tesla.scada2.view.utils.HistoryRow;
import tesla.scada2.view.utils.HttpPostUtils;
import tesla.scada2.view.utils.ProjectDialogs;

/**
 * Holds only static members and is never instantiated. Each script-visible function is a public
 * static method whose parameters are all Value, because that is the shape setStandartCommands
 * looks up by reflection.
 */
public class InterpreterStandartCommands {
	/**
	 * Holds the Script from the latest setStandartCommands call. The tag functions register the
	 * tags they touch with it. Because the field is static, every scope set up through this class
	 * shares it, and the last registration wins.
	 */
	private static Script script=null;

	/**
	 * Must run before a script calls any built-in. It records the script for tag registration and
	 * then maps each script name to its Method. If any lookup fails, getMethod throws, and the
	 * names after it are never registered.
	 */
	public static void setStandartCommands(Scope scope,Script sc) throws NoSuchMethodException, SecurityException {
		// Assigned first, so the tag functions already see the right script if registration stops
		// partway with an exception.
		script=sc;
		
		// Each entry pairs a script name with the method found by exact parameter types. The
		// number of Value.class arguments is the number of arguments the script must pass. Adding
		// a command therefore needs a public static method whose signature matches this list
		// exactly, or getMethod throws NoSuchMethodException.
		scope.set("print", InterpreterStandartCommands.class.getMethod("print",Value.class));
		scope.set("sqrt", InterpreterStandartCommands.class.getMethod("sqrt",Value.class));
		scope.set("pow", InterpreterStandartCommands.class.getMethod("pow",Value.class,Value.class));
		scope.set("log", InterpreterStandartCommands.class.getMethod("log",Value.class,Value.class));
		scope.set("ln", InterpreterStandartCommands.class.getMethod("ln",Value.class));
		scope.set("bytestoshort", InterpreterStandartCommands.class.getMethod("bytestoshort",Value.class,Value.class));
		scope.set("shorttobyte", InterpreterStandartCommands.class.getMethod("shorttobyte",Value.class,Value.class));
		scope.set("shortstoint", InterpreterStandartCommands.class.getMethod("shortstoint",Value.class,Value.class));
		scope.set("inttoshort", InterpreterStandartCommands.class.getMethod("inttoshort",Value.class,Value.class));
		scope.set("readbit", InterpreterStandartCommands.class.getMethod("readbit",Value.class,Value.class));
		scope.set("setbit", InterpreterStandartCommands.class.getMethod("setbit",Value.class,Value.class));
		scope.set("resetbit", InterpreterStandartCommands.class.getMethod("resetbit",Value.class,Value.class));
		scope.set("max", InterpreterStandartCommands.class.getMethod("max",Value.class,Value.class));
		scope.set("min", InterpreterStandartCommands.class.getMethod("min",Value.class,Value.class));
		scope.set("abs", InterpreterStandartCommands.class.getMethod("abs",Value.class));
		scope.set("sign", InterpreterStandartCommands.class.getMethod("sign",Value.class));
		scope.set("toint", InterpreterStandartCommands.class.getMethod("toint",Value.class));
		scope.set("toradians", InterpreterStandartCommands.class.getMethod("toradians",Value.class));
		scope.set("todegrees", InterpreterStandartCommands.class.getMethod("todegrees",Value.class));
		scope.set("sin", InterpreterStandartCommands.class.getMethod("sin",Value.class));
		scope.set("cos", InterpreterStandartCommands.class.getMethod("cos",Value.class));
		scope.set("tan", InterpreterStandartCommands.class.getMethod("tan",Value.class));
		scope.set("asin", InterpreterStandartCommands.class.getMethod("asin",Value.class));
		scope.set("acos", InterpreterStandartCommands.class.getMethod("acos",Value.class));
		scope.set("atan", InterpreterStandartCommands.class.getMethod("atan",Value.class));
		// Hex, string and Base64 conversions. Each one takes the text form of its argument through
		// Value.toString().
		scope.set("inttohex", InterpreterStandartCommands.class.getMethod("inttohex",Value.class));
		scope.set("hextoint", InterpreterStandartCommands.class.getMethod("hextoint",Value.class));
		scope.set("stringsequals", InterpreterStandartCommands.class.getMethod("stringsequals",Value.class,Value.class));
		scope.set("stringtodouble", InterpreterStandartCommands.class.getMethod("stringtodouble",Value.class));
		scope.set("doubletostring", InterpreterStandartCommands.class.getMethod("doubletostring",Value.class));
		scope.set("stringtoint", InterpreterStandartCommands.class.getMethod("stringtoint",Value.class));
		scope.set("inttostring", InterpreterStandartCommands.class.getMethod("inttostring",Value.class));
		scope.set("substring", InterpreterStandartCommands.class.getMethod("substring",Value.class,Value.class,Value.class));
		scope.set("base64decode", InterpreterStandartCommands.class.getMethod("base64decode",Value.class));
		scope.set("base64encode", InterpreterStandartCommands.class.getMethod("base64encode",Value.class));
		// The date, server and recipe commands from here on reach the live project through
		// MainActivity.getProject(), so that project must exist before a script uses them.
		scope.set("datetime", InterpreterStandartCommands.class.getMethod("datetime",Value.class));
		scope.set("reconnect", InterpreterStandartCommands.class.getMethod("reconnect",Value.class,Value.class));
		scope.set("selrecipe", InterpreterStandartCommands.class.getMethod("selrecipe",Value.class,Value.class));
		scope.set("sendemail", InterpreterStandartCommands.class.getMethod("sendemail",Value.class,Value.class));
		// The Odoo commands take the ERP connection name, the model name, and for search commands
		// a comma-separated filter text made of field, operator and value triples.
		scope.set("odoogetmodelcount", InterpreterStandartCommands.class.getMethod("odoogetmodelcount",Value.class,Value.class,Value.class));
		scope.set("odooreadmodelfield", InterpreterStandartCommands.class.getMethod("odooreadmodelfield",Value.class,Value.class,Value.class,Value.class,Value.class));
		scope.set("odoowritemodelfield", InterpreterStandartCommands.class.getMethod("odoowritemodelfield",Value.class,Value.class,Value.class,Value.class,Value.class,Value.class));
		scope.set("odoocallfunction", InterpreterStandartCommands.class.getMethod("odoocallfunction",Value.class,Value.class,Value.class,Value.class));
		// The database commands use a connection name as their key in DatabaseUtils. A connection
		// created here is referred to by that same name in every later table, query and close
		// call.
		scope.set("createdbsqlliteconnection", InterpreterStandartCommands.class.getMethod("createdbsqlliteconnection",Value.class));
		scope.set("createdbconnection", InterpreterStandartCommands.class.getMethod("createdbconnection",Value.class,Value.class,Value.class));
		scope.set("closedbconnection", InterpreterStandartCommands.class.getMethod("closedbconnection",Value.class));
		scope.set("createdbtable", InterpreterStandartCommands.class.getMethod("createdbtable",Value.class,Value.class,Value.class));
		scope.set("insertvaluesintodb", InterpreterStandartCommands.class.getMethod("insertvaluesintodb",Value.class,Value.class,Value.class));
		scope.set("readvaluefromdb", InterpreterStandartCommands.class.getMethod("readvaluefromdb",Value.class,Value.class,Value.class,Value.class));
		scope.set("readvaluefromdbinpos", InterpreterStandartCommands.class.getMethod("readvaluefromdbinpos",Value.class,Value.class,Value.class,Value.class,Value.class));
		scope.set("updatevalueindb", InterpreterStandartCommands.class.getMethod("updatevalueindb",Value.class,Value.class,Value.class,Value.class,Value.class));
		scope.set("deleterowindb", InterpreterStandartCommands.class.getMethod("deleterowindb",Value.class,Value.class,Value.class));
		// The HTTP commands share a name-keyed registry in HttpPostUtils. A script creates a
		// request, adds parameters, executes it and then reads parameters back, all under one
		// name.
		scope.set("ifttttrigger", InterpreterStandartCommands.class.getMethod("ifttttrigger",Value.class,Value.class,Value.class,Value.class,Value.class));
		scope.set("httppostcreate", InterpreterStandartCommands.class.getMethod("httppostcreate",Value.class,Value.class));
		scope.set("httppostaddvalue", InterpreterStandartCommands.class.getMethod("httppostaddvalue",Value.class,Value.class,Value.class));
		scope.set("httppostexecute", InterpreterStandartCommands.class.getMethod("httppostexecute",Value.class));
		scope.set("httppostgetvalue", InterpreterStandartCommands.class.getMethod("httppostgetvalue",Value.class,Value.class));
		scope.set("currentdatetime", InterpreterStandartCommands.class.getMethod("currentdatetime",Value.class));
		// An empty Class array selects the no-argument overload, so the script calls this with no
		// arguments.
		scope.set("currentdatetimeinmil", InterpreterStandartCommands.class.getMethod("currentdatetimeinmil",new Class[0]));
		scope.set("split", InterpreterStandartCommands.class.getMethod("split",Value.class,Value.class,Value.class));
		scope.set("getglobalargument", InterpreterStandartCommands.class.getMethod("getglobalargument",Value.class,Value.class));
		scope.set("putglobalargument", InterpreterStandartCommands.class.getMethod("putglobalargument",Value.class,Value.class));
		// The tag functions below look up tags by name. Unknown names give a default value or a
		// silent return instead of an error, except in the dialog and curve commands.
		scope.set("gettagvalue", InterpreterStandartCommands.class.getMethod("gettagvalue",Value.class,Value.class));
		scope.set("settagvalue", InterpreterStandartCommands.class.getMethod("settagvalue",Value.class,Value.class));
		scope.set("gettagdescription", InterpreterStandartCommands.class.getMethod("gettagdescription",Value.class,Value.class));
		scope.set("settagdescription", InterpreterStandartCommands.class.getMethod("settagdescription",Value.class,Value.class));
		scope.set("cutbeginstring", InterpreterStandartCommands.class.getMethod("cutbeginstring",Value.class,Value.class));
		scope.set("cutendstring", InterpreterStandartCommands.class.getMethod("cutendstring",Value.class,Value.class));
		scope.set("opcuareadattribute", InterpreterStandartCommands.class.getMethod("opcuareadattribute",Value.class,Value.class,Value.class));
		scope.set("infodialogbox", InterpreterStandartCommands.class.getMethod("infodialogbox",Value.class,Value.class));
		scope.set("hidecurve", InterpreterStandartCommands.class.getMethod("hidecurve",Value.class,Value.class,Value.class));
		scope.set("gettagenablealarms", InterpreterStandartCommands.class.getMethod("gettagenablealarms",Value.class));
		scope.set("settagenablealarms", InterpreterStandartCommands.class.getMethod("settagenablealarms",Value.class,Value.class));
		scope.set("settagalarm", InterpreterStandartCommands.class.getMethod("settagalarm",Value.class,Value.class,Value.class));
		scope.set("settagalarmlimit", InterpreterStandartCommands.class.getMethod("settagalarmlimit",Value.class,Value.class,Value.class));
		scope.set("settagalarmpriority", InterpreterStandartCommands.class.getMethod("settagalarmpriority",Value.class,Value.class,Value.class));
		scope.set("settagalarmmessage", InterpreterStandartCommands.class.getMethod("settagalarmmessage",Value.class,Value.class,Value.class));
		scope.set("settagalarmdeadband", InterpreterStandartCommands.class.getMethod("settagalarmdeadband",Value.class,Value.class));
		scope.set("settagenablehistory", InterpreterStandartCommands.class.getMethod("settagenablehistory",Value.class,Value.class));
		scope.set("settagstorageperiod", InterpreterStandartCommands.class.getMethod("settagstorageperiod",Value.class,Value.class));
		scope.set("settagstoreindb", InterpreterStandartCommands.class.getMethod("settagstoreindb",Value.class,Value.class));
		scope.set("settaghistorydeadband", InterpreterStandartCommands.class.getMethod("settaghistorydeadband",Value.class,Value.class));
		scope.set("setdialogbox", InterpreterStandartCommands.class.getMethod("setdialogbox",Value.class,Value.class,Value.class,Value.class));
		scope.set("addcurve", InterpreterStandartCommands.class.getMethod("addcurve",Value.class,Value.class,Value.class,Value.class,Value.class,Value.class,Value.class,Value.class));
		scope.set("removecurve", InterpreterStandartCommands.class.getMethod("removecurve",Value.class,Value.class));
		scope.set("callpopup", InterpreterStandartCommands.class.getMethod("callpopup",Value.class));
		scope.set("callscreen", InterpreterStandartCommands.class.getMethod("callscreen",Value.class));
		// File management takes paths as strings and reports success as a Boolean. The stream
		// commands that follow use the one file opened with openfile and take no file argument.
		scope.set("createfile", InterpreterStandartCommands.class.getMethod("createfile",Value.class));
		scope.set("deletefile", InterpreterStandartCommands.class.getMethod("deletefile",Value.class));
		scope.set("renamefile", InterpreterStandartCommands.class.getMethod("renamefile",Value.class,Value.class));
		scope.set("copyfile", InterpreterStandartCommands.class.getMethod("copyfile",Value.class,Value.class));
		scope.set("fileexists", InterpreterStandartCommands.class.getMethod("fileexists",Value.class));
		scope.set("filedatetime", InterpreterStandartCommands.class.getMethod("filedatetime",Value.class));
		scope.set("datetimefrom", InterpreterStandartCommands.class.getMethod("datetimefrom",Value.class,Value.class));
		scope.set("datetimeto", InterpreterStandartCommands.class.getMethod("datetimeto",Value.class,Value.class));
		scope.set("writeline", InterpreterStandartCommands.class.getMethod("writeline",Value.class));
		scope.set("readline", InterpreterStandartCommands.class.getMethod("readline",new Class[0]));
		scope.set("openfile", InterpreterStandartCommands.class.getMethod("openfile",Value.class));
		scope.set("closefile", InterpreterStandartCommands.class.getMethod("closefile",new Class[0]));
		scope.set("checkeof", InterpreterStandartCommands.class.getMethod("checkeof",new Class[0]));
		scope.set("writebool", InterpreterStandartCommands.class.getMethod("writebool",Value.class));
		scope.set("readbool", InterpreterStandartCommands.class.getMethod("readbool",new Class[0]));
		scope.set("writebyte", InterpreterStandartCommands.class.getMethod("writebyte",Value.class));
		scope.set("readbyte", InterpreterStandartCommands.class.getMethod("readbyte",new Class[0]));
		scope.set("writeshort", InterpreterStandartCommands.class.getMethod("writeshort",Value.class));
		scope.set("readshort", InterpreterStandartCommands.class.getMethod("readshort",new Class[0]));
		scope.set("writeint", InterpreterStandartCommands.class.getMethod("writeint",Value.class));
		scope.set("readint", InterpreterStandartCommands.class.getMethod("readint",new Class[0]));
		scope.set("writelong", InterpreterStandartCommands.class.getMethod("writelong",Value.class));
		scope.set("readlong", InterpreterStandartCommands.class.getMethod("readlong",new Class[0]));
		scope.set("writefloat", InterpreterStandartCommands.class.getMethod("writefloat",Value.class));
		scope.set("readfloat", InterpreterStandartCommands.class.getMethod("readfloat",new Class[0]));
		scope.set("writedouble", InterpreterStandartCommands.class.getMethod("writedouble",Value.class));
		scope.set("readdouble", InterpreterStandartCommands.class.getMethod("readdouble",new Class[0]));
		scope.set("writestring", InterpreterStandartCommands.class.getMethod("writestring",Value.class));
		scope.set("readstring", InterpreterStandartCommands.class.getMethod("readstring",new Class[0]));
		scope.set("seek", InterpreterStandartCommands.class.getMethod("seek",Value.class));
		scope.set("filelength", InterpreterStandartCommands.class.getMethod("filelength",new Class[0]));
		scope.set("getfilepos", InterpreterStandartCommands.class.getMethod("getfilepos",new Class[0]));
		scope.set("closepopup", InterpreterStandartCommands.class.getMethod("closepopup",new Class[0]));
		scope.set("previousscreenname", InterpreterStandartCommands.class.getMethod("previousscreenname",new Class[0]));
		scope.set("currentscreenname", InterpreterStandartCommands.class.getMethod("currentscreenname",new Class[0]));
		scope.set("reporttopdf", InterpreterStandartCommands.class.getMethod("reporttopdf",Value.class,Value.class));
		scope.set("reporttoxls", InterpreterStandartCommands.class.getMethod("reporttoxls",Value.class,Value.class));
		scope.set("reporttofile", InterpreterStandartCommands.class.getMethod("reporttofile",Value.class,Value.class));
		scope.set("reportsendbyemail", InterpreterStandartCommands.class.getMethod("reportsendbyemail",Value.class,Value.class,Value.class,Value.class));
		scope.set("excelopenworkbook", InterpreterStandartCommands.class.getMethod("excelopenworkbook",Value.class));
		scope.set("excelreadcell", InterpreterStandartCommands.class.getMethod("excelreadcell",Value.class,Value.class,Value.class));
		// The common-server commands handle raw byte traffic. They behave differently for
		// CommonRTUServer and CommonTCPServer, and do nothing for other server types.
		scope.set("commonserverwrite", InterpreterStandartCommands.class.getMethod("commonserverwrite",Value.class,Value.class));
		scope.set("commonserverwritearray", InterpreterStandartCommands.class.getMethod("commonserverwritearray",Value.class,Value.class));
		scope.set("commonserverwritestring", InterpreterStandartCommands.class.getMethod("commonserverwritestring",Value.class,Value.class));
		scope.set("commonserverread", InterpreterStandartCommands.class.getMethod("commonserverread",Value.class));
		scope.set("commonserverreadarray", InterpreterStandartCommands.class.getMethod("commonserverreadarray",Value.class));
		scope.set("commonserverreadstring", InterpreterStandartCommands.class.getMethod("commonserverreadstring",Value.class,Value.class));
		scope.set("setemailsubject", InterpreterStandartCommands.class.getMethod("setemailsubject",Value.class));
		scope.set("setnotificationpriority", InterpreterStandartCommands.class.getMethod("setnotificationpriority",Value.class));
		scope.set("setemailaddresses", InterpreterStandartCommands.class.getMethod("setemailaddresses",Value.class));
		scope.set("sleep", InterpreterStandartCommands.class.getMethod("sleep",Value.class));
		scope.set("connect", InterpreterStandartCommands.class.getMethod("connect",Value.class));
		scope.set("disconnect", InterpreterStandartCommands.class.getMethod("disconnect",Value.class));
		// The byte packing commands are big-endian: byte index 1 is always the most significant
		// byte.
		scope.set("bytestoint", InterpreterStandartCommands.class.getMethod("bytestoint",Value.class,Value.class,Value.class,Value.class));
		scope.set("inttobyte", InterpreterStandartCommands.class.getMethod("inttobyte",Value.class,Value.class));
		scope.set("bytestolong", InterpreterStandartCommands.class.getMethod("bytestolong",Value.class,Value.class,Value.class,Value.class,Value.class,Value.class,Value.class,Value.class));
		scope.set("longtobyte", InterpreterStandartCommands.class.getMethod("longtobyte",Value.class,Value.class));
		scope.set("bytestofloat", InterpreterStandartCommands.class.getMethod("bytestofloat",Value.class,Value.class,Value.class,Value.class));
		scope.set("floattobyte", InterpreterStandartCommands.class.getMethod("floattobyte",Value.class,Value.class));
		scope.set("bytestodouble", InterpreterStandartCommands.class.getMethod("bytestodouble",Value.class,Value.class,Value.class,Value.class,Value.class,Value.class,Value.class,Value.class));
		scope.set("doubletobyte", InterpreterStandartCommands.class.getMethod("doubletobyte",Value.class,Value.class));
		scope.set("callexternalsoftware", InterpreterStandartCommands.class.getMethod("callexternalsoftware",Value.class));
		scope.set("callexternalsoftware2", InterpreterStandartCommands.class.getMethod("callexternalsoftware2",Value.class,Value.class));
		scope.set("mergepdffiles", InterpreterStandartCommands.class.getMethod("mergepdffiles",Value.class,Value.class,Value.class,Value.class,Value.class));
		scope.set("mergexlsfiles", InterpreterStandartCommands.class.getMethod("mergexlsfiles",Value.class,Value.class,Value.class,Value.class,Value.class));
		scope.set("readvaluefromhistorydb", InterpreterStandartCommands.class.getMethod("readvaluefromhistorydb",Value.class,Value.class,Value.class,Value.class,Value.class));
		// runsqlquery stores a query under a name in DatabaseUtils. The rs commands after it each
		// take one name and move through or read that stored result.
		scope.set("runsql", InterpreterStandartCommands.class.getMethod("runsql",Value.class,Value.class));
		scope.set("runsqlquery", InterpreterStandartCommands.class.getMethod("runsqlquery",Value.class,Value.class,Value.class));
		scope.set("rsfirst", InterpreterStandartCommands.class.getMethod("rsfirst",Value.class));
		scope.set("rslast", InterpreterStandartCommands.class.getMethod("rslast",Value.class));
		scope.set("rsnext", InterpreterStandartCommands.class.getMethod("rsnext",Value.class));
		scope.set("rsisempty", InterpreterStandartCommands.class.getMethod("rsisempty",Value.class));
		scope.set("rsmove", InterpreterStandartCommands.class.getMethod("rsmove",Value.class,Value.class));
		scope.set("rsbeforefirst", InterpreterStandartCommands.class.getMethod("rsbeforefirst",Value.class));
		scope.set("rsafterlast", InterpreterStandartCommands.class.getMethod("rsafterlast",Value.class));
		scope.set("rspos", InterpreterStandartCommands.class.getMethod("rspos",Value.class));
		scope.set("rsreadstring", InterpreterStandartCommands.class.getMethod("rsreadstring",Value.class,Value.class));
		scope.set("rsreadstringnum", InterpreterStandartCommands.class.getMethod("rsreadstringnum",Value.class,Value.class));
		scope.set("rsreaddouble", InterpreterStandartCommands.class.getMethod("rsreaddouble",Value.class,Value.class));
		scope.set("rsreaddoublenum", InterpreterStandartCommands.class.getMethod("rsreaddoublenum",Value.class,Value.class));
		scope.set("rsreadint", InterpreterStandartCommands.class.getMethod("rsreadint",Value.class,Value.class));
		scope.set("rsreadintnum", InterpreterStandartCommands.class.getMethod("rsreadintnum",Value.class,Value.class));
		scope.set("rsreadbool", InterpreterStandartCommands.class.getMethod("rsreadbool",Value.class,Value.class));
		scope.set("rsreadboolnum", InterpreterStandartCommands.class.getMethod("rsreadboolnum",Value.class,Value.class));
		scope.set("rsgetcolnum", InterpreterStandartCommands.class.getMethod("rsgetcolnum",Value.class));
		scope.set("rsgetcol", InterpreterStandartCommands.class.getMethod("rsgetcol",Value.class,Value.class));
		scope.set("rsremove", InterpreterStandartCommands.class.getMethod("rsremove",Value.class));
		scope.set("addemailrange", InterpreterStandartCommands.class.getMethod("addemailrange",Value.class,Value.class,Value.class,Value.class));
		scope.set("removeemailrange", InterpreterStandartCommands.class.getMethod("removeemailrange",Value.class));
		scope.set("addemailtorange", InterpreterStandartCommands.class.getMethod("addemailtorange",Value.class,Value.class));
		scope.set("removeemailfromrange", InterpreterStandartCommands.class.getMethod("removeemailfromrange",Value.class,Value.class));
		scope.set("adduser", InterpreterStandartCommands.class.getMethod("adduser",Value.class,Value.class,Value.class,Value.class,Value.class));
		scope.set("removeuser", InterpreterStandartCommands.class.getMethod("removeuser",Value.class));
		scope.set("saveproject", InterpreterStandartCommands.class.getMethod("saveproject",Value.class));
		scope.set("sendpush", InterpreterStandartCommands.class.getMethod("sendpush",Value.class,Value.class));
		scope.set("gettagvalueorerror", InterpreterStandartCommands.class.getMethod("gettagvalueorerror",Value.class,Value.class));
	}

	/**
	 * Writes the value's text to the Android debug log under the TeslaScada2Runtime tag. Nothing
	 * is returned to the script.
	 */
	public static void print(Value value) {
		Log.d("TeslaScada2Runtime","print: "+value.toString()+"\n");
	}

	/**
	 * The result is always a Double. Negative input gives NaN rather than an error.
	 */
	public static Value sqrt(Value value) {
		Value res=new Value();
		res.setValue(Value.DataType.Double, Math.sqrt(value.doubleValue()));
		return res;
	}

	public static Value pow(Value value,Value power) {// x^y
		Value res=new Value();
		res.setValue(Value.DataType.Double, Math.pow(value.doubleValue(),power.doubleValue()));
		return res;
	}

	/**
	 * Joins two bytes into a signed 16-bit value, high byte first. For example, high 0x12 and low
	 * byte -1 (0xFF) give 0x1200 + 255 = 4863 (0x12FF). High -1 and low 0x34 give -256 + 52 = -204
	 * (0xFF34).
	 */
	public static Value bytestoshort(Value hight,Value low) {
		// The low byte is masked with 0xFF so that a negative byte adds 0..255 instead of a
		// sign-extended negative number. The high byte keeps its sign, which sets the sign of the
		// result.
		short num=(short)((short)(hight.byteValue()<<8)+((short)low.byteValue()&0xFF));
		Value res=new Value();
		res.setValue(Value.DataType.Short,Short.valueOf(num));
		return res;
	}

	/**
	 * Computes the logarithm by change of base: ln(value)/ln(base). The division is in floating
	 * point, so log(1000,10) gives 2.9999999999999996 rather than exactly 3. A base of 1 divides
	 * by zero.
	 */
	public static Value log(Value value,Value base) {
		Value res=new Value();
		res.setValue(Value.DataType.Double,(Math.log(value.doubleValue())/Math.log(base.doubleValue())));
		return res;
	}

	/**
	 * Natural logarithm. Zero gives negative infinity and negative input gives NaN.
	 */
	public static Value ln(Value value) {
		Value res=new Value();
		res.setValue(Value.DataType.Double,Math.log(value.doubleValue()));
		return res;
	}

	/**
	 * Extracts one byte of a 16-bit value. Index 1 is the high byte and index 2 is the low byte,
	 * so 0x1234 gives 0x12 for 1 and 0x34 for 2.
	 */
	public static Value shorttobyte(Value number,Value num) throws Exception {
		short a=number.shortValue();
		byte c=num.byteValue();
		byte b=0;
		// Only indices 1 and 2 are accepted. Anything else raises an Exception that propagates to
		// the script.
		if(c<1||c>2) throw new Exception("Wrong number of byte");
		if(c==1) b=(byte)(a>>8);
		else if(c==2) b=(byte)(a&0xFF);
		Value res=new Value();
		res.setValue(Value.DataType.Byte,Byte.valueOf(b));
		return res;
	}

	/**
	 * Joins two 16-bit values into a 32-bit int, high half first. For example, high 1 and low -1
	 * give (1<<16) + 0xFFFF = 131071 (0x1FFFF).
	 */
	public static Value shortstoint(Value hight,Value low) {
		// Masking the low half with 0xFFFF stops a negative short from subtracting. Without the
		// mask, the example above would be 65536 + (-1) = 65535.
		int num=(int)((((int)hight.shortValue())<<16)+(((int)low.shortValue())&0xFFFF));
		Value res=new Value();
		res.setValue(Value.DataType.Integer,Integer.valueOf(num));
		return res;
	}

	/**
	 * Extracts one 16-bit half of an int. Index 1 is the high half and index 2 is the low half, so
	 * 0x12345678 gives 0x1234 for 1 and 0x5678 for 2.
	 */
	public static Value inttoshort(Value number,Value num) throws Exception {
		int a=number.intValue();
		byte c=num.byteValue();
		short b=0;
		if(c<1||c>2) throw new Exception("Wrong number of short");
		if(c==1) b=(short)(a>>16);
		else if(c==2) b=(short)(a&0x0000FFFF);
		Value res=new Value();
		res.setValue(Value.DataType.Short,Short.valueOf(b));
		return res;
	}

	/**
	 * Tests one bit of an int, counting from 0 at the least significant bit. For example, 5
	 * (binary 101) gives true for bit 2 and false for bit 1.
	 */
	public static Value readbit(Value number,Value num) throws Exception {
		int a=number.intValue();
		byte c=num.byteValue();
		// Bit indices are limited to 0..31, the width of an int. Any other index raises an
		// Exception.
		if(c<0||c>31) throw new Exception("Wrong number of short");
		boolean b=false;
		if(((a>>c)&1)==1) b=true;
		Value res=new Value();
		res.setValue(Value.DataType.Boolean,Boolean.valueOf(b));
		return res;
	}

	/**
	 * Returns a copy with one bit set. 5 with bit 1 gives 7, and setting bit 31 turns the result
	 * negative because that is the sign bit.
	 */
	public static Value setbit(Value number,Value num) throws Exception {
		int a=number.intValue();
		byte c=num.byteValue();
		int b=0;
		if(c<0||c>31) throw new Exception("Wrong number of short");
		b=a|(1<<c);
		Value res=new Value();
		res.setValue(Value.DataType.Integer,Integer.valueOf(b));
		return res;
	}

	/**
	 * Returns a copy with one bit cleared: the mask ~(1<<c) keeps every other bit. 7 with bit 1
	 * gives 5, and a bit that is already clear leaves the number unchanged.
	 */
	public static Value resetbit(Value number,Value num) throws Exception {
		int a=number.intValue();
		byte c=num.byteValue();
		int b=0;
		if(c<0||c>31) throw new Exception("Wrong number of short");
		b=a&(~(1<<c));
		Value res=new Value();
		res.setValue(Value.DataType.Integer,Integer.valueOf(b));
		return res;
	}

	public static Value abs(Value value) {
		Value res=new Value();
		res.setValue(Value.DataType.Double, Math.abs(value.doubleValue()));
		return res;
	}

	/**
	 * Returns -1.0, 0.0 or 1.0 as a Double. For example, -3.5 gives -1.0 and NaN stays NaN.
	 */
	public static Value sign(Value value) {
		Value res=new Value();
		res.setValue(Value.DataType.Double, Math.signum(value.doubleValue()));
		return res;
	}

	/**
	 * The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2. NaN gives 0, and values
	 * beyond the int range clamp to Integer.MIN_VALUE or MAX_VALUE.
	 */
	public static Value toint(Value value) {
		Value res=new Value();
		res.setValue(Value.DataType.Integer, (int)value.doubleValue());
		return res;
	}

	/**
	 * The comparison is a strict greater-than, so on a tie or when either side is NaN the second
	 * argument is returned. For example, max(3, NaN) is NaN but max(NaN, 3) is 3.
	 */
	public static Value max(Value value1,Value value2) {
		double val1=value1.doubleValue();
		double val2=value2.doubleValue();
		Double nd=0.0;
		if(val1>val2) nd=val1;
		else nd=val2;
		Value res=new Value();
		res.setValue(Value.DataType.Double,nd);
		return res;
	}

	/**
	 * Uses the same strict comparison as max, so a tie or a NaN on either side returns the first
	 * argument.
	 */
	public static Value min(Value value1,Value value2) {
		double val1=value1.doubleValue();
		double val2=value2.doubleValue();
		Double nd=0.0;
		if(val1>val2) nd=val2;
		else nd=val1;
		Value res=new Value();
		res.setValue(Value.DataType.Double,nd);
		return res;
	}

	public static Value toradians(Value value) {
		Value res=new Value();
		res.setValue(Value.DataType.Double,Math.toRadians(value.doubleValue()));
		return res;
	}

	public static Value todegrees(Value value) {
		Value res=new Value();
		res.setValue(Value.DataType.Double, Math.toDegrees(value.doubleValue()));
		return res;
	}

	/**
	 * The trigonometric functions work in radians. sin(toradians(30)) gives about 0.5.
	 */
	public static Value sin(Value value) {
		Value res=new Value();
		res.setValue(Value.DataType.Double, Math.sin(value.doubleValue()));
		return res;
	}

	public static Value cos(Value value) {
		Value res=new Value();
		res.setValue(Value.DataType.Double, Math.cos(value.doubleValue()));
		return res;
	}

	public static Value tan(Value value) {
		Value res=new Value();
		res.setValue(Value.DataType.Double, Math.tan(value.doubleValue()));
		return res;
	}

	/**
	 * asin and acos return NaN for input outside -1..1. All three inverse functions return
	 * radians, which todegrees converts.
	 */
	public static Value asin(Value value) {
		Value res=new Value();
		res.setValue(Value.DataType.Double, Math.asin(value.doubleValue()));
		return res;
	}

	public static Value acos(Value value) {
		Value res=new Value();
		res.setValue(Value.DataType.Double, Math.acos(value.doubleValue()));
		return res;
	}

	public static Value atan(Value value) {
		Value res=new Value();
		res.setValue(Value.DataType.Double, Math.atan(value.doubleValue()));
		return res;
	}

	/**
	 * Parses the text as base-16 with an optional leading minus sign. "ff" gives 255 and "-1a"
	 * gives -26. Text above 7fffffff or with a 0x prefix throws NumberFormatException, which
	 * reaches the script.
	 */
	public static Value hextoint(Value value) {
		Value res=new Value();
		res.setValue(Value.DataType.Integer, Integer.parseInt(value.toString(),16));
		return res;
	}

	/**
	 * Prints the int as unsigned hex digits without a prefix. 255 gives "ff" and -1 gives
	 * "ffffffff".
	 */
	public static Value inttohex(Value value) {
		Value res=new Value();
		res.setValue(Value.DataType.String, Integer.toHexString(value.intValue()));
		return res;
	}

	/**
	 * Compares the two text forms exactly, including case and whitespace.
	 */
	public static Value stringsequals(Value string1,Value string2) {
		Boolean nb=string1.toString().equals(string2.toString());
		Value res=new Value();
		res.setValue(Value.DataType.Boolean,nb);
		return res;
	}

	/**
	 * Text that does not parse yields 0.0 with no error, so a script cannot tell a bad string from
	 * a real zero. Double.parseDouble ignores surrounding whitespace and accepts forms like "1e3"
	 * (1000.0).
	 */
	public static Value stringtodouble(Value string) {
		Value res=new Value();
		Double nd=0.0;
		try {
			nd=Double.parseDouble(string.toString());
		}catch(java.lang.NumberFormatException ex) {}
		res.setValue(Value.DataType.Double,nd);
		return res;
	}

	public static Value doubletostring(Value value) {
		Value res=new Value();
		res.setValue(Value.DataType.String, value.toString());
		return res;
	}

	/**
	 * Falls back to 0 on any NumberFormatException. Integer.parseInt rejects whitespace and
	 * decimals, so " 12" and "12.5" both give 0.
	 */
	public static Value stringtoint(Value string) {
		Value res=new Value();
		Integer nd=0;
		try {
			nd=Integer.parseInt(string.toString());
		}catch(java.lang.NumberFormatException ex) {}
		res.setValue(Value.DataType.Integer,nd);
		return res;
	}

	public static Value inttostring(Value value) {
		Value res=new Value();
		res.setValue(Value.DataType.String, value.toString());
		return res;
	}

	/**
	 * Uses Java substring semantics: front is inclusive and back is exclusive, so ("abcdef",1,3)
	 * gives "bc". Indices outside 0..length, or front greater than back, throw
	 * StringIndexOutOfBoundsException to the script.
	 */
	public static Value substring(Value value,Value front,Value back) {
		int fr=front.intValue();
		int bk=back.intValue();
		Value res=new Value();
		String r=value.toString().substring(fr,bk);
		res.setValue(Value.DataType.String, r);
		return res;
	}

	/**
	 * Decodes standard Base64 text into an array Value with one signed Byte element per decoded
	 * byte. For example, "QUI=" gives [65, 66], and a 0xFF byte appears as -1.
	 */
	public static Value base64decode(Value value) throws Exception {
		try {
			// Trimming lets text with surrounding spaces or a trailing newline decode. The basic
			// decoder would reject those characters.
			String data=value.toString().trim();
			byte[] decoded=null;
			Base64.Decoder decoder=Base64.getDecoder();
			decoded=decoder.decode(data);
			if(decoded == null) {
				throw new Exception("Decoded value = null");
			}
			ArrayList<Value> array=new ArrayList<Value>();
			for(int i=0;i<decoded.length;i++) {
					Value temp=new Value();
					temp.setValue(Value.DataType.Byte,Byte.valueOf(decoded[i]));
					array.add(temp);
			}
			Value res=new Value();
			res.setValue(array);
			return res;
		}catch(java.lang.IllegalArgumentException ex) {
			throw new Exception(ex.toString());
		}
	}

	/**
	 * Treats its argument's text as a delimited list of signed byte numbers and returns the Base64
	 * string of those bytes. Text shorter than three characters is rejected.
	 */
	public static Value base64encode(Value value) throws Exception {
		if(value==null||value.toString().length()<3) throw new Exception("Wrong input value");
		String data=value.toString();
		// Drops the first and last characters and splits the rest on commas, so text like "[65,
		// 66]" yields "65" and " 66", which encode to "QUI=".
		String[] dd=data.substring(1,data.length()-1).split(",");
		if(dd==null||dd.length==0) throw new Exception("Wrong input value length");
		byte[] dec=new byte[dd.length];
		int i=0;
		for(String d:dd) {
			try {
				// Each item is trimmed and must fit a signed byte (-128..127). A value like 200
				// throws NumberFormatException out of the function.
				dec[i]=Byte.parseByte(d.trim());
				i++;
			}catch(NumberFormatException ex) {
				throw ex;
			}
		}
		Base64.Encoder encoder=Base64.getEncoder();
		String encodedString=encoder.encodeToString(dec);
		Value res=new Value();
		res.setValue(Value.DataType.String, encodedString);
		return res;
	}

	/**
	 * Returns one field of the current local time, selected by number: 0 seconds, 1 minutes, 2
	 * hour on a 12-hour clock, 3 hour of day, 4 weekday, 5 day of month, 6 month, 7 year, 8
	 * minutes since midnight. Any other number gives 0.
	 */
	public static Value datetime(Value value) {
		Value res=new Value();
		int part=value.intValue();
		Calendar c = GregorianCalendar.getInstance();
		int r=0;
		switch(part) {
		case 0:
			r=c.get(Calendar.SECOND);
			break;
		case 1:
			r=c.get(Calendar.MINUTE);
			break;
		case 2:
			// Calendar.HOUR is the 12-hour clock hour, 0..11, so both noon and midnight give 0.
			r=c.get(Calendar.HOUR);
			break;
		case 3:
			r=c.get(Calendar.HOUR_OF_DAY);
			break;
		case 4:
			// DAY_OF_WEEK counts Sunday as 1 through Saturday as 7.
			r=c.get(Calendar.DAY_OF_WEEK);
			break;
		case 5:
			r=c.get(Calendar.DAY_OF_MONTH);
			break;
		case 6:
			// Calendar months start at 0, so 1 is added to give 1..12.
			r=c.get(Calendar.MONTH)+1;
			break;
		case 7:
			r=c.get(Calendar.YEAR);
			break;
		case 8:
			// Minutes since midnight. For example, 14:30 gives 14*60+30 = 870.
			r=c.get(Calendar.HOUR_OF_DAY)*60+c.get(Calendar.MINUTE);
			break;
		}
		res.setValue(Value.DataType.Integer,Integer.valueOf(r));
		return res;
	}

	/**
	 * Points a named server at a new address and reconnects it. An unknown server name raises an
	 * Exception before anything changes.
	 */
	public static void reconnect(Value name, Value ip) throws Exception {
		Server s=MainActivity.getProject().getServerByName(name.toString());
		if(s==null) throw new Exception("Wrong server");
		if(ip==null) throw new Exception("Wrong IP address");
		// The address is set before reconnect() so that the reconnection uses the new value.
		s.setAddress(ip.toString());
		if(s!=null) s.reconnect();
	}

	/**
	 * Selects a row of a named recipe. A missing recipe or a row number below 1 returns false
	 * without touching any recipe; otherwise the result of selectRow is returned.
	 */
	public static Value selrecipe(Value number, Value name) throws Exception {
		Value res=new Value();
		Recipe r=MainActivity.getProject().getRecipeByName(name.toString());
		int num=number.intValue();
		if(r==null||num<1) res.setValue(Value.DataType.Boolean,false);
		else res.setValue(Boolean.valueOf(r.selectRow(num)));
		return res;
	}

	public static void sendemail(Value recepientaddr, Value string) throws Exception {
	}

	/**
	 * Counts the Odoo records of a model that match a filter. Any missing connection or model, or
	 * any failure, gives a count of 0.
	 */
	public static Value odoogetmodelcount(Value erpname, Value modelname,Value filter) {
		Value res=new Value();
		int count=0;
		String dbname=erpname.toString();
		String mod=modelname.toString();
		// The filter text is split on every comma, so values in it cannot contain commas. An empty
		// filter string gives one empty item, which is not a whole triple.
		String[] filt=filter.toString().split("\\,");
		ObjectAdapter m=null;
		// ERP connections are looked up through the project's recipe list by name and cast to
		// OdooERP.
		OdooERP erp=(OdooERP)MainActivity.getProject().getRecipeByName(dbname);
		if(erp!=null&&erp.getModels()!=null&&!erp.getModels().isEmpty()) {
			if(erp.getModels().containsKey(mod)&&erp!=null) m=erp.getModels().get(mod);
			//create and fill filter collection
			FilterCollection collection=new FilterCollection();
			if(m!=null&&filt!=null) {
				// The filter is used only when the parts form whole triples of field, operator and
				// value. Otherwise the collection stays empty and the request is sent with no
				// conditions.
				if(filt.length%3==0) {
					for(int i=0;i<filt.length/3;i++) {
						try {
							// Before each condition after the first, an OR is inserted at the
							// front, which builds a prefix-notation chain. Two triples give [OR,
							// c1, c2]; three give [OR, OR, c1, c2, c3], meaning (c1 OR c2) OR c3.
							if(collection.size()>=1) collection.add(0,FilterCollection.FilterOperator.OR);
							collection.add(filt[i*3],filt[i*3+1],filt[i*3+2]);
						}catch(OdooApiException ex) {
							Log.e("TeslaScada2Runtime",ex.toString());
						}
					}
				}
			}
			//create request
			if(m!=null) {
				try {
					// The request runs on the AsyncTask worker thread, and get() blocks the
					// calling script thread until it finishes. Interruption or a failure in the
					// task is logged and leaves count at 0.
					count=new GetCount(m,collection).execute().get().intValue();
				}catch(ExecutionException ex) {
					Log.e("TeslaScada2Runtime",ex.toString());
				}catch(InterruptedException ex) {
					Log.e("TeslaScada2Runtime",ex.toString());
				}
			}
		}
		res.setValue(Value.DataType.Integer,new Integer(count));
		return res;
	}


	/**
	 * Reads one field from one matching record as text. The record is picked by pos among the
	 * filter matches. The filter is built the same way as in odoogetmodelcount, and an empty
	 * string is returned when no record, field value or connection is found.
	 */
	public static Value odooreadmodelfield(Value erpname, Value modelname,Value filter,Value field,Value pos) {
		Value res=new Value();
		String result="";
		String dbname=erpname.toString();
		String mod=modelname.toString();
		String[] filt=filter.toString().split("\\,");
		String f=field.toString();
		int posit=pos.intValue();
		ObjectAdapter m=null;
		OdooERP erp=(OdooERP)MainActivity.getProject().getRecipeByName(dbname);
		if(erp!=null&&erp.getModels()!=null&&!erp.getModels().isEmpty()) {
			if(erp.getModels().containsKey(mod)&&erp!=null) m=erp.getModels().get(mod);
			//create and fill filter collection
			FilterCollection collection=new FilterCollection();
			if(m!=null&&filt!=null) {
				if(filt.length%3==0) {
					for(int i=0;i<filt.length/3;i++) {
						try {
							if(collection.size()>=1) collection.add(0,FilterCollection.FilterOperator.OR);
							collection.add(filt[i*3],filt[i*3+1],filt[i*3+2]);
						}catch(OdooApiException ex) {
							Log.e("TeslaScada2Runtime",ex.toString());
						}
					}
				}
			}
			//create request
			if(m!=null) {
				try {
					// Only the requested field is fetched, with a limit of one row at position
					// pos. The blocking get() returns null when the request failed.
					RowCollection rows=new SearchAndReadObject(m,collection,posit,f).execute().get();
					if(rows!=null&&!rows.isEmpty()) {
						// A field missing from the returned row gives null, which leaves the
						// result as the empty string.
						Object temp=rows.get(0).get(f);
						if(temp!=null) result=temp.toString();
					}
				}catch(ExecutionException ex) {
					Log.e("TeslaScada2Runtime",ex.toString());
				}catch(InterruptedException ex) {
					Log.e("TeslaScada2Runtime",ex.toString());
				}
			}
		}
		res.setValue(Value.DataType.String,result);
		return res;
	}

	/**
	 * Overwrites one field of the record at position pos among the filter matches, written as the
	 * given string. It returns true only when the record was found and the write task reports
	 * success.
	 */
	public static Value odoowritemodelfield(Value erpname, Value modelname,Value filter,Value field,Value pos,Value writestring) {
		Value res=new Value();
		boolean result=false;
		String dbname=erpname.toString();
		String mod=modelname.toString();
		String[] filt=filter.toString().split("\\,");
		String f=field.toString();
		int posit=pos.intValue();
		String newstring=writestring.toString();
		ObjectAdapter m=null;
		OdooERP erp=(OdooERP)MainActivity.getProject().getRecipeByName(dbname);
		if(erp!=null&&erp.getModels()!=null&&!erp.getModels().isEmpty()) {
			if(erp.getModels().containsKey(mod)&&erp!=null) m=erp.getModels().get(mod);
			//create and fill filter collection
			FilterCollection collection=new FilterCollection();
			if(m!=null&&filt!=null) {
				if(filt.length%3==0) {
					for(int i=0;i<filt.length/3;i++) {
						try {
							if(collection.size()>=1) collection.add(0,FilterCollection.FilterOperator.OR);
							collection.add(filt[i*3],filt[i*3+1],filt[i*3+2]);
						}catch(OdooApiException ex) {
							Log.e("TeslaScada2Runtime",ex.toString());
						}
					}
				}
			}
			//create request
			if(m!=null) {
				try {
					RowCollection rows=new SearchAndReadObject(m,collection,posit,f).execute().get();
					if(rows!=null&&!rows.isEmpty()) {
						Row r=rows.get(0);
						// The field is changed on the fetched Row, and that Row is sent back by
						// WriteObject. The write is a second blocking request after the read.
						r.put(f,newstring);
						result=new WriteObject(m,r).execute().get();
					}
				}catch(OdooApiException ex) {
					Log.e("TeslaScada2Runtime",ex.toString());
				}catch(ExecutionException ex) {
					Log.e("TeslaScada2Runtime",ex.toString());
				}catch(InterruptedException ex) {
					Log.e("TeslaScada2Runtime",ex.toString());
				}
			}
		}
		res.setValue(Value.DataType.Boolean,result);
		return res;
	}

	/**
	 * Calls a named server-side function on a model. Unlike the read and write commands, pos is
	 * passed straight through as the single argument to the function, not as a search position.
	 */
	public static Value odoocallfunction(Value erpname, Value modelname,Value functionname,Value pos) {
		Value res=new Value();
		boolean result=false;
		String dbname=erpname.toString();
		String mod=modelname.toString();
		String function=functionname.toString();
		int posit=pos.intValue();
		ObjectAdapter m=null;
		OdooERP erp=(OdooERP)MainActivity.getProject().getRecipeByName(dbname);
		if(erp!=null&&erp.getModels()!=null&&!erp.getModels().isEmpty()) {
			if(erp.getModels().containsKey(mod)&&erp!=null) m=erp.getModels().get(mod);
			//create request
			if(m!=null) {
				try {
					// Blocks until the call finishes. Connection, model or task failures all give
					// false.
					result=new CallFunction(m,posit,function).execute().get();
				}catch(ExecutionException ex) {
					Log.e("TeslaScada2Runtime",ex.toString());
				}catch(InterruptedException ex) {
					Log.e("TeslaScada2Runtime",ex.toString());
				}
			}
		}
		res.setValue(Value.DataType.Boolean,result);
		return res;
	}

	/**
	 * Runs one Odoo function call off the calling thread. The fields are set once in the
	 * constructor and read only in doInBackground.
	 */
	private static class CallFunction extends AsyncTask<Void, Void, Boolean> {

		ObjectAdapter model=null;
		int id=0;
		String functionname=null;

		CallFunction(ObjectAdapter m,int i,String f) {
			model=m;
			id=i;
			functionname=f;
		}
	
		protected Boolean doInBackground(Void... params) {
			try {
			// Returns the library call's result. An OdooApiException is logged and turned into
			// false. A null model falls through to true, but the callers in this class never
			// construct the task with a null model.
			if(model!=null) return model.callFunction(functionname,new Object[] {Integer.valueOf(id)});
			}catch(OdooApiException ex) {
				Log.e("TeslaScada2Runtime",ex.toString());
				return false;
			}
			return true;
		}

		protected void onPostExecute(Boolean result) {
			 super.onPostExecute(result);
		}
		
	}

	/**
	 * Fetches one page of a model's records for a filter, reading just one field, off the calling
	 * thread.
	 */
	private static class SearchAndReadObject extends AsyncTask<Void, Void, RowCollection> {

		ObjectAdapter model=null;
		FilterCollection filter=null;
		int pos=0;
		String field=null;
		
		SearchAndReadObject(ObjectAdapter m,FilterCollection f,int p,String fie) {
			model=m;
			filter=f;
			pos=p;
			field=fie;
		}
	
		protected RowCollection doInBackground(Void... params) {
			try {
			// Passes the field as the only column, pos as the starting position, and 1 as the row
			// count. Either exception is logged and reported as null, which callers treat as no
			// record.
			if(model!=null) return model.searchAndReadObject(filter,new String[] {field},pos,1,"");
			}catch(XMLRPCException ex) {
				Log.e("TeslaScada2Runtime",ex.toString());
				return null;
			}catch(OdooApiException ex) {
				Log.e("TeslaScada2Runtime",ex.toString());
				return null;
			}
			return null;
		}

		protected void onPostExecute(RowCollection result) {
			 super.onPostExecute(result);
		}
		
	}

	/**
	 * Sends a modified Row back to Odoo off the calling thread. An OdooApiException gives false.
	 */
	private static class WriteObject extends AsyncTask<Void, Void, Boolean> {

		ObjectAdapter model=null;
		Row row=null;
		
		WriteObject(ObjectAdapter m,Row r) {
			model=m;
			row=r;
		}
	
		protected Boolean doInBackground(Void... params) {
			try {
			if(model!=null) return model.writeObject(row,true);
			}catch(OdooApiException ex) {
				Log.e("TeslaScada2Runtime",ex.toString());
				return false;
			}
			return true;
		}

		protected void onPostExecute(Boolean result) {
			 super.onPostExecute(result);
		}
		
	}

	/**
	 * Counts the records matching a filter off the calling thread.
	 */
	private static class GetCount extends AsyncTask<Void, Void, Integer> {

		ObjectAdapter model=null;
		FilterCollection filter=null;
		
		GetCount(ObjectAdapter m,FilterCollection f) {
			model=m;
			filter=f;
		}
	
		protected Integer doInBackground(Void... params) {
			try {
			// Failures return 0, the same value as an empty match, so callers cannot tell the two
			// apart.
			if(model!=null) return model.getObjectCount(filter);
			}catch(XMLRPCException ex) {
				Log.e("TeslaScada2Runtime",ex.toString());
				return 0;
			}catch(OdooApiException ex) {
				Log.e("TeslaScada2Runtime",ex.toString());
				return 0;
			}
			return 0;
		}

		protected void onPostExecute(Integer result) {
			 super.onPostExecute(result);
		}
		
	}

	/**
	 * Opens a local database connection under a name. The URL and user are passed empty, so the
	 * name alone identifies it. Any failure is logged and rethrown unchecked, which stops the
	 * script.
	 */
	public static void createdbsqlliteconnection(Value name) {
		try {
			String n=name.toString();
			DatabaseUtils.createconnection(DisplayScreens.curractivity,n,"","");
		}catch(java.lang.Exception ex) {
			Log.e("TeslaScada2Runtime",ex.toString());
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Opens a named connection to a database at a URL for a user. Failures are wrapped in
	 * RuntimeException like the local variant.
	 */
	public static void createdbconnection(Value name,Value url,Value user) {
		try {
			String n=name.toString();
			String u=url.toString();
			String us=user.toString();
			DatabaseUtils.createconnection(DisplayScreens.curractivity,n,u,us);
		}catch(java.lang.Exception ex) {
			Log.e("TeslaScada2Runtime",ex.toString());
			throw new RuntimeException(ex);
		}
	}

	public static void closedbconnection(Value name) {
		DatabaseUtils.closeconnection(name.toString());
	}

	/**
	 * Creates a table on a named connection. The fields text is passed to DatabaseUtils as one
	 * string.
	 */
	public static void createdbtable(Value name, Value tablename,Value fields) throws Exception {
		String n=name.toString();
		String tn=tablename.toString();
		String fl=fields.toString();
		try {
			DatabaseUtils.createtable(n,tn,fl);
		}catch(java.lang.Exception ex) {
			Log.e("TeslaScada2Runtime",ex.toString());
			// The exception is logged and then rethrown unchanged, so the script still sees the
			// failure.
			throw ex;
		}
	}

	public static void insertvaluesintodb(Value name, Value tablename,Value string) throws Exception {
		String n=name.toString();
		String tn=tablename.toString();
		String str=string.toString();
		try {
			DatabaseUtils.insertvaluesintodb(n,tn,str);
		}catch(java.lang.Exception ex) {
			Log.e("TeslaScada2Runtime",ex.toString());
			throw ex;
		}
	}

	/**
	 * Reads a field from the first matching row. It is readvaluefromdbinpos with the position
	 * fixed at 1.
	 */
	public static Value readvaluefromdb(Value name, Value tablename,Value field,Value where) throws Exception {
		Value val=new Value();
		String n=name.toString();
		String tn=tablename.toString();
		String fl=field.toString();
		String wh=where.toString();
		try {
			val.setValue(DatabaseUtils.readvaluefromdb(n,tn,fl,wh,1));
		}catch(java.lang.Exception ex) {
			Log.e("TeslaScada2Runtime",ex.toString());
			throw ex;
		}
		return val;
	}

	/**
	 * Reads a field from the matching row at position pos. The position is passed straight to
	 * DatabaseUtils.readvaluefromdb.
	 */
	public static Value readvaluefromdbinpos(Value name, Value tablename,Value field,Value where,Value pos) throws Exception {
		Value val=new Value();
		String n=name.toString();
		String tn=tablename.toString();
		String fl=field.toString();
		String wh=where.toString();
		int p=pos.intValue();
		try {
			val.setValue(DatabaseUtils.readvaluefromdb(n,tn,fl,wh,p));
		}catch(java.lang.Exception ex) {
			Log.e("TeslaScada2Runtime",ex.toString());
			throw ex;
		}
		return val;
	}

	/**
	 * Sets a field to a value, given as text, in the rows matching the where clause. It returns
	 * DatabaseUtils' Boolean result and rethrows failures after logging them.
	 */
	public static Value updatevalueindb(Value name, Value tablename,Value field,Value where,Value val) throws Exception {
		Value res=new Value();
		String n=name.toString();
		String tn=tablename.toString();
		String fl=field.toString();
		String wh=where.toString();
		String str=val.toString();
		boolean result=false;
		try {
			result=DatabaseUtils.updatevalueindb(n,tn,fl,wh,str);
		}catch(java.lang.Exception ex) {
			Log.e("TeslaScada2Runtime",ex.toString());
			throw ex;
		}
		res.setValue(result);
		return res;
	}

	/**
	 * Deletes the rows matching the where clause and returns DatabaseUtils' Boolean result.
	 */
	public static Value deleterowindb(Value name, Value tablename,Value where) throws Exception {
		Value res=new Value();
		String n=name.toString();
		String tn=tablename.toString();
		String wh=where.toString();
		boolean result=false;
		try {
			result=DatabaseUtils.deleterowindb(n,tn,wh);
		}catch(java.lang.Exception ex) {
			Log.e("TeslaScada2Runtime",ex.toString());
			throw ex;
		}
		res.setValue(result);
		return res;
	}


	/**
	 * Sends an IFTTT webhook event carrying three values. It reuses the HttpPostUtils request
	 * registry under the fixed name "ifttt", so a script request with that same name shares the
	 * entry.
	 */
	public static void ifttttrigger(Value key, Value event,Value v1,Value v2,Value v3) {
		String k=key.toString();
		String e=event.toString();
		String value1=v1.toString();
		String value2=v2.toString();
		String value3=v3.toString();
		// The host comes from the ifttt.host system property, with a built-in default when the
		// property is unset. The event and key fill the path in that order.
		HttpPostUtils.createhttppost("ifttt",String.format(System.getProperty("ifttt.host", "https://maker.ifttt.com")+"/trigger/%s/with/key/%s",e,k));
		HttpPostUtils.addparameter("ifttt","value1",value1);
		HttpPostUtils.addparameter("ifttt","value2",value2);
		HttpPostUtils.addparameter("ifttt","value3",value3);
		HttpPostUtils.execute("ifttt");
	}

	/**
	 * Registers a request under a name. That name is the handle that httppostaddvalue,
	 * httppostexecute and httppostgetvalue use later.
	 */
	public static void httppostcreate(Value name, Value url) {
		HttpPostUtils.createhttppost(name.toString(),url.toString());
	}

	public static void httppostaddvalue(Value name, Value variable,Value value) {
		HttpPostUtils.addparameter(name.toString(),variable.toString(),value.toString());
	}

	/**
	 * Runs the named request and returns whatever HttpPostUtils.execute reports, wrapped in a
	 * Value.
	 */
	public static Value httppostexecute(Value name) {
		Value result=new Value();
		result.setValue(HttpPostUtils.execute(name.toString()));
		return result;
	}

	/**
	 * Reads a named parameter from the named request after it has run, as HttpPostUtils stores it.
	 */
	public static Value httppostgetvalue(Value name,Value variable) {
		Value result=new Value();
		result.setValue(HttpPostUtils.getparameter(name.toString(),variable.toString()));
		return result;
	}

	/**
	 * Formats the current time with a SimpleDateFormat pattern; for example, "HH:mm" gives text
	 * like "14:05". An invalid pattern throws IllegalArgumentException to the script.
	 */
	public static Value currentdatetime(Value mask) {
		Value result=new Value();
		String m=mask.toString();
		result.setValue(new SimpleDateFormat(m).format(Calendar.getInstance().getTime()));
		return result;
	}

	/**
	 * Milliseconds since the Unix epoch, as a Long. This is the same scale that datetimefrom and
	 * readvaluefromhistorydb take.
	 */
	public static Value currentdatetimeinmil() {
		Value result=new Value();
		result.setValue(Value.DataType.Long,Calendar.getInstance().getTimeInMillis());
		return result;
	}

	/**
	 * Splits text on a literal delimiter into an array of strings. The array is padded with empty
	 * strings up to arraysize, but is never cut when there are more parts.
	 */
	public static Value split(Value string, Value delimeter,Value arraysize) {
		Value result=new Value();
		String str=string.toString();
		String del=delimeter.toString();
		int s=arraysize.intValue();
		ArrayList<Value> ret=new ArrayList<Value>();
		// Pattern.quote makes delimiters like "." or "|" match literally instead of as regex.
		// String.split drops trailing empty parts, so "a,b,," on "," gives only "a" and "b".
		ArrayList<String> l=new ArrayList<String>(Arrays.asList(str.split(Pattern.quote(del))));
		for(String item:l) { Value v=new Value(); v.setValue(Value.DataType.String,item); ret.add(v); }
		// Padding restores fixed positions. With arraysize 4, the example above becomes "a", "b",
		// "", "".
		while(s>ret.size()) { Value v=new Value(); v.setValue(Value.DataType.String,""); ret.add(v); }
		result.setValue(Value.DataType.Array,ret);
		return result;
	}

	/**
	 * Looks up a project-wide string argument. The default text is returned when the key is absent
	 * or maps to null. Each lookup is logged at debug level.
	 */
	public static Value getglobalargument(Value string, Value defvalue) {
		Value result=new Value();
		String arg=string.toString();
		String defval=defvalue.toString();
		// The arg variable is reused to hold the looked-up value, so after this line it no longer
		// holds the key.
		arg=MainActivity.getProject().getGlobalarguments().get(arg);
		Log.d("TeslaScada2Runtime","argument="+string.toString()+";value="+arg);
		if(arg!=null) result.setValue(Value.DataType.String,arg);
		else result.setValue(Value.DataType.String,defval);
		return result;
	}

	/**
	 * Stores the value's text under the key, replacing any earlier value, so every script reading
	 * the key afterwards sees it.
	 */
	public static void putglobalargument(Value string, Value val) {
		String argument=string.toString();
		String value=val.toString();
		MainActivity.getProject().getGlobalarguments().put(argument,value);
	}

	/**
	 * Returns the tag's current underlying value, or the default text when the tag is unknown or
	 * has no value yet. The tag is then registered with the current script.
	 */
	public static Value gettagvalue(Value string,Value defvalue) {
		Value result=new Value();
		String argument=string.toString();
		String defval=defvalue.toString();
		Tag r=MainActivity.getProject().getTagByName(argument);
		// The result takes the raw object held in the tag's Value, so its type follows the tag's
		// data, not the default's.
		if(r!=null&&r.getValue()!=null) result.setValue(r.getValue().getValue());
		else result.setValue(defval);
		if(script!=null) script.registerTag(r);
		return result;
	}

	/**
	 * Reads a tag and reports availability through a second tag. The error tag is set false when
	 * the value was read, or true while 0 is returned in its place. An unknown error tag is simply
	 * skipped.
	 */
	public static Value gettagvalueorerror(Value tag,Value errortag) {
		Value result=new Value();
		String name=tag.toString();
		String errorstring=errortag.toString();
		Tag r=MainActivity.getProject().getTagByName(name);
		Tag rerror=MainActivity.getProject().getTagByName(errorstring);
		if(r!=null&&r.getValue()!=null) {
			if(rerror!=null) rerror.setValue(false,false);
			result.setValue(r.getValue().getValue());
		}
		else {
			result.setValue(Integer.valueOf(0));
			if(rerror!=null) rerror.setValue(true,false);
		}
		if(script!=null) script.registerTag(r);
		return result;
	}

	/**
	 * Writes text to a tag through the tag's own writeValue conversion. Unknown tag names are
	 * ignored without an error.
	 */
	public static void settagvalue(Value string,Value value) {
		String nameofvariable=string.toString();
		String val=value.toString();
		Tag v=MainActivity.getProject().getTagByName(nameofvariable);
		if(v==null) return;
		//register tag in script
		if(script!=null) script.registerTag(v);
		v.writeValue(val,false);
	}

	/**
	 * The description is returned only when the tag exists and already holds a value. A known tag
	 * with no value yet still returns the default.
	 */
	public static Value gettagdescription(Value string,Value defvalue) {
		Value result=new Value();
		String argument=string.toString();
		String defval=defvalue.toString();
		Tag r=MainActivity.getProject().getTagByName(argument);
		if(r!=null&&r.getValue()!=null) result.setValue(Value.DataType.String,r.getDescription());
		else result.setValue(defval);
		return result;
	}

	/**
	 * Replaces a tag's description text. Unknown names are ignored.
	 */
	public static void settagdescription(Value string,Value value) {
		String nameofvariable=string.toString();
		String val=value.toString();
		Tag v=MainActivity.getProject().getTagByName(nameofvariable);
		if(v==null) return;
		v.setDescription(val);
	}

	/**
	 * Removes the first n characters: ("abcdef",2) gives "cdef". When n is at least the length,
	 * the result is an empty string instead of an error.
	 */
	public static Value cutbeginstring(Value string, Value num) {
		int n=num.intValue();
		Value result=new Value();
		if(string.toString().length()>n) result.setValue(Value.DataType.String,string.toString().substring(n));
		else result.setValue(Value.DataType.String,"");
		return result;
	}

	/**
	 * Removes the last n characters: ("abcdef",2) gives "abcd". When n is at least the length, the
	 * result is empty.
	 */
	public static Value cutendstring(Value string, Value num) {
		int n=num.intValue();
		Value result=new Value();
		int len=string.toString().length();
		if(len>n) result.setValue(Value.DataType.String,string.toString().substring(0,len-n));
		else result.setValue(Value.DataType.String,"");
		return result;
	}

	/**
	 * Reads one attribute of a tag from a named OPC UA server, returned as text. The server must
	 * exist and be an OPCUAServer, and the tag must exist, or an Exception is raised.
	 */
	public static Value opcuareadattribute(Value servername,Value tagname,Value attribute) throws Exception {
		Value val=new Value();
		String sn=servername.toString();
		Server server=MainActivity.getProject().getServerByName(sn);
		if(server==null) throw new Exception("Wrong server");
		if(!(server instanceof OPCUAServer)) throw new Exception("Not OPC UA server");
		String tn=tagname.toString();
		Tag tag=MainActivity.getProject().getTagByName(tn);
		if(tag==null) throw new Exception("Wrong tag name");
		int a=attribute.intValue();
		// The server is connected on demand using the current activity. If it is still not
		// connected afterwards, an empty string is returned instead of an error.
		if(!server.isConnected()) server.connect(DisplayScreens.curractivity);
		if(server.isConnected()) val.setValue(Value.DataType.String,((OPCUAServer)server).ReadAttribute(tag,a));
		else val.setValue(Value.DataType.String,"");
		return val;
	}

	/**
	 * Shows an information dialog without waiting for it. The dialog is built on the UI thread
	 * through runOnUiThread, and the script continues at once.
	 */
	public static void infodialogbox(Value title, Value message) {
		// The strings are copied into final locals so that the Runnable can capture them.
		final String t=title.toString();
		final String m=message.toString();
		DisplayScreens.curractivity.runOnUiThread(new Runnable() {
			public void run () {
				ProjectDialogs.InfoMessageWithoutSound(DisplayScreens.curractivity,t,m);
			}
		});
	}

	/**
	 * Shows or hides a named curve on a trend object. A missing object, an object that is not a
	 * trend, or a missing curve raises IllegalArgumentException.
	 */
	public static void hidecurve(Value string,Value string1,Value bhide) throws IllegalArgumentException {
		String objectname=string.toString();
		String curvename=string1.toString();
		boolean hide=bhide.booleanValue();
		ObjectView o=MainActivity.getProject().getObjectByName(objectname);
		if(o!=null&&o instanceof TrendView) {
			TrendView trendobject=(TrendView)o;
			Curve c=trendobject.getCurve(curvename);
			if(c==null) throw new IllegalArgumentException("there is not curve with name: "+curvename);
			c.setHide(hide);
			// The update flag marks the trend for redrawing so the change shows up.
			trendobject.setUpdate(true);
		}else throw new IllegalArgumentException("object is not exist or not trend");
	}

	/**
	 * Unknown tags report false, the same answer as a tag with alarming disabled.
	 */
	public static Value gettagenablealarms(Value name) {
		String n=name.toString();
		Tag t=MainActivity.getProject().getTagByName(n);
		Value res=new Value();
		if(t==null) res.setValue(Boolean.valueOf(false));
		else res.setValue(Boolean.valueOf(t.isEnablealarming()));
		return res;
	}

	public static void settagenablealarms(Value name, Value p) {
		String n=name.toString();
		boolean param=p.booleanValue();
		Tag t=MainActivity.getProject().getTagByName(n);
		if(t==null) return;
		t.setEnablealarming(param);
	}

	/**
	 * Enables or disables one alarm level. The level name is matched case-insensitively against
	 * hihi, hi, lolo, lo and normal; any other name, or an unknown tag, changes nothing.
	 */
	public static void settagalarm(Value name,Value lev,Value p) {
		String n=name.toString();
		String level=lev.toString().toLowerCase();
		boolean param=p.booleanValue();
		Tag t=MainActivity.getProject().getTagByName(n);
		if(t==null) return;
		if(level.equals("hihi")) t.setEnablehihi(param);
		else if(level.equals("hi")) t.setEnablehi(param);
		else if(level.equals("lolo")) t.setEnablelolo(param);
		else if(level.equals("lo")) t.setEnablelo(param);
		else if(level.equals("normal")) t.setEnablenormal(param);
	}

	/**
	 * Sets the threshold for hihi, hi, lolo or lo. There is no normal limit here, so "normal" is
	 * ignored like any unknown level.
	 */
	public static void settagalarmlimit(Value name,Value lev,Value p) {
		String n=name.toString();
		String level=lev.toString().toLowerCase();
		double param=p.doubleValue();
		Tag t=MainActivity.getProject().getTagByName(n);
		if(t==null) return;
		if(level.equals("hihi")) t.setHihilimit(param);
		else if(level.equals("hi")) t.setHilimit(param);
		else if(level.equals("lolo")) t.setLololimit(param);
		else if(level.equals("lo")) t.setLolimit(param);
	}

	/**
	 * Sets the priority of one alarm level, taken as a short. The level names are matched as in
	 * settagalarm.
	 */
	public static void settagalarmpriority(Value name,Value lev,Value p) {
		String n=name.toString();
		String level=lev.toString().toLowerCase();
		short param=p.shortValue();
		Tag t=MainActivity.getProject().getTagByName(n);
		if(t==null) return;
		if(level.equals("hihi")) t.setHihipriority(param);
		else if(level.equals("hi")) t.setHipriority(param);
		else if(level.equals("lolo")) t.setLolopriority(param);
		else if(level.equals("lo")) t.setLopriority(param);
		else if(level.equals("normal")) t.setNormalpriority(param);
	}

	/**
	 * Sets the message text of one alarm level, using the same level names as settagalarm.
	 */
	public static void settagalarmmessage(Value name,Value lev,Value p) {
		String n=name.toString();
		String level=lev.toString().toLowerCase();
		String param=p.toString();
		Tag t=MainActivity.getProject().getTagByName(n);
		if(t==null) return;
		if(level.equals("hihi")) t.setHihimessage(param);
		else if(level.equals("hi")) t.setHimessage(param);
		else if(level.equals("lolo")) t.setLolomessage(param);
		else if(level.equals("lo")) t.setLomessage(param);
		else if(level.equals("normal")) t.setNormalmessage(param);
	}

	/**
	 * Each of the following setters changes one history or alarm setting of a named tag, and
	 * returns silently when the tag does not exist.
	 */
	public static void settagalarmdeadband(Value name,Value p) {
		String n=name.toString();
		double param=p.doubleValue();
		Tag t=MainActivity.getProject().getTagByName(n);
		if(t==null) return;
		t.setDeadband(param);
	}

	public static void settagenablehistory(Value name,Value p) {
		String n=name.toString();
		boolean param=p.booleanValue();
		Tag t=MainActivity.getProject().getTagByName(n);
		if(t==null) return;
		t.setEnablehistorizing(param);
	}

	public static void settagstorageperiod(Value name,Value p) {
		String n=name.toString();
		int param=p.intValue();
		Tag t=MainActivity.getProject().getTagByName(n);
		if(t==null) return;
		t.setStorageperiod(param);
	}

	public static void settagstoreindb(Value name,Value p) {
		String n=name.toString();
		boolean param=p.booleanValue();
		Tag t=MainActivity.getProject().getTagByName(n);
		if(t==null) return;
		t.setStoreindb(param);
	}

	public static void settaghistorydeadband(Value name,Value p) {
		String n=name.toString();
		double param=p.doubleValue();
		Tag t=MainActivity.getProject().getTagByName(n);
		if(t==null) return;
		t.setHistorydeadband(param);
	}

	/**
	 * Opens a dialog that lets the user enter a value for a tag, prefilled with the default. The
	 * tag is checked first on the calling thread, so a bad name fails in the script instead of on
	 * the UI thread.
	 */
	public static void setdialogbox(Value title,Value message,Value tagname,Value defaultvalue) throws IllegalArgumentException {
		final String t=title.toString();
		final String m=message.toString();
		String tagn=tagname.toString();
		final Tag tagv=MainActivity.getProject().getTagByName(tagn);
		if(tagv==null) throw new IllegalArgumentException("there is not tag with name: "+tagn);
		final String defv=defaultvalue.toString();
		DisplayScreens.curractivity.runOnUiThread(new Runnable() {
			public void run () {
				ProjectDialogs.SetTagValue(DisplayScreens.curractivity,t,tagv,m,defv);
			}
		});
	}

	/**
	 * Adds a curve for a historized tag to a trend object. The colour comes from red, green and
	 * blue components. A missing object, a missing tag, or a tag without history raises
	 * IllegalArgumentException.
	 */
	public static void addcurve(Value string,Value string1,Value string2,Value num2,Value num3,Value num4,Value num5,Value num6) throws IllegalArgumentException {
		String objectname=string.toString();
		String curvename=string1.toString();
		String tagname=string2.toString();
		short linesize=num2.shortValue();
		int r=num3.intValue();
		int g=num4.intValue();
		int b=num5.intValue();
		byte style=num6.byteValue();
		ObjectView o=MainActivity.getProject().getObjectByName(objectname);
		if(o!=null&&o instanceof TrendView) {
			TrendView trendobject=(TrendView)o;
			Tag tag=MainActivity.getProject().getTagByName(tagname);
			if(tag!=null) {
				// Only historized tags are accepted, since the trend draws from stored history.
				if(tag.isEnablehistorizing()) {
					// The alpha is fixed at 255, so the line is always opaque. For example, 255,
					// 0, 0 gives 0xFFFF0000, opaque red.
					int linecolor = Color.argb(255, r, g, b);
					String clr=Colors.toHexString(linecolor);
					trendobject.addCurve(tagname,curvename,linesize,clr, style);
					trendobject.setUpdate(true);
				}else throw new IllegalArgumentException("tag "+tagname+" doesn't support history");
			}else throw new IllegalArgumentException("there is not tag with name: "+tagname);
		}else throw new IllegalArgumentException("object is not exist or not trend");
	}

	/**
	 * Removes a named curve and flags the trend for redrawing. Only a missing or non-trend object
	 * raises an error.
	 */
	public static void removecurve(Value string,Value string1) {
		String objectname=string.toString();
		String curvename=string1.toString();
		ObjectView o=MainActivity.getProject().getObjectByName(objectname);
		if(o!=null&&o instanceof TrendView) {
			TrendView trendobject=(TrendView)o;
			trendobject.removeCurve(curvename);
			trendobject.setUpdate(true);
		}else throw new IllegalArgumentException("object is not exist or not trend");
	}

	/**
	 * Opens a screen as a popup on the UI thread. The name is validated first, and the call
	 * silently does nothing while another popup is open.
	 */
	public static void callpopup(Value screenname) throws IllegalArgumentException {
		final String scrname=screenname.toString();
		Window w=MainActivity.getProject().getWindowByName(scrname);
		if(w==null) throw new IllegalArgumentException("screen: "+scrname+" doesn't exist");
		if(Window.getWindowpopup()==null) DisplayScreens.curractivity.runOnUiThread(new Runnable() {
			public void run () {
				Window.CallPopup(scrname,DisplayScreens.curractivity);
			}
		});
	}

	/**
	 * Switches the main screen on the UI thread. Like callpopup, it does nothing while a popup is
	 * open.
	 */
	public static void callscreen(Value screenname) throws IllegalArgumentException {
		final String scrname=screenname.toString();
		final Window w=MainActivity.getProject().getWindowByName(scrname);
		if(w==null) throw new IllegalArgumentException("screen: "+scrname+" doesn't exist");
		if(Window.getWindowpopup()==null) DisplayScreens.curractivity.runOnUiThread(new Runnable() {
			public void run() {
					DisplayScreens.curractivity.OpenWindow(w);
				}
			});
	}

	/**
	 * The file management functions pass a path to FileUtils and wrap its boolean result, so
	 * failures show up as false, not as exceptions.
	 */
	public static Value createfile(Value filename) {
		Value result=new Value();
		String fname=filename.toString();
		result.setValue(Value.DataType.Boolean,Boolean.valueOf(FileUtils.createfile(fname)));
		return result;
	}

	public static Value deletefile(Value filename) {
		Value result=new Value();
		String fname=filename.toString();
		result.setValue(Value.DataType.Boolean,Boolean.valueOf(FileUtils.deletefile(fname)));
		return result;
	}

	public static Value fileexists(Value filename) {
		Value result=new Value();
		String fname=filename.toString();
		result.setValue(Value.DataType.Boolean,Boolean.valueOf(FileUtils.fileexists(fname)));
		return result;
	}

	/**
	 * Returns the file's time as a Long from FileUtils.filedatetime.
	 */
	public static Value filedatetime(Value filename) {
		Value result=new Value();
		String fname=filename.toString();
		result.setValue(Value.DataType.Long,FileUtils.filedatetime(fname));
		return result;
	}

	public static Value renamefile(Value currentname, Value newfilename) {
		Value result=new Value();
		String cname=currentname.toString();
		String nname=newfilename.toString();
		result.setValue(Value.DataType.Boolean,Boolean.valueOf(FileUtils.renamefile(cname,nname)));
		return result;
	}

	public static Value copyfile(Value currentname, Value newfilename) {
		Value result=new Value();
		String cname=currentname.toString();
		String nname=newfilename.toString();
		result.setValue(Value.DataType.Boolean,Boolean.valueOf(FileUtils.copyfile(cname,nname)));
		return result;
	}

	/**
	 * Formats epoch milliseconds with a pattern. Any failure, such as a bad pattern, is logged and
	 * returns the fresh, unset Value instead of a string.
	 */
	public static Value datetimefrom(Value format,Value date) {
		Value result=new Value();
		String f=format.toString();
		SimpleDateFormat sdf=null;
		String s="";
		long d=date.longValue();
		try {
			sdf=new SimpleDateFormat(f);
			s=sdf.format(new Date(d));
			result.setValue(s);
		}catch(java.lang.Exception ex) {
			Log.e("TeslaScada2Runtime",ex.toString());
		}
		return result;
	}

	/**
	 * Parses text with a pattern into epoch milliseconds. Text that does not match is logged and
	 * gives 0, the same as the epoch itself.
	 */
	public static Value datetimeto(Value format,Value datestr) {
		Value result=new Value();
		String f=format.toString();
		SimpleDateFormat sdf=null;
		String d=datestr.toString();
		Date date=null;
		long datein=0;
		try {
			sdf=new SimpleDateFormat(f);
			date=sdf.parse(d);
			datein=date.getTime();
		}catch(ParseException ex) {
			Log.e("TeslaScada2Runtime",ex.toString());
		}
		result.setValue(Value.DataType.Long,datein);
		return result;
	}

	/**
	 * Opens the file that the following read, write, seek and position commands use. They take no
	 * file argument, so only this one file is active at a time.
	 */
	public static Value openfile(Value filename) {
		Value result=new Value();
		String fname=filename.toString();
		result.setValue(Value.DataType.Boolean,Boolean.valueOf(FileUtils.openfile(fname)));
		return result;
	}

	public static void closefile() {
		FileUtils.closefile();
	}

	/**
	 * Reports whether the open file is at its end. A script can test it before reading, instead of
	 * catching the EOFException the read functions throw.
	 */
	public static Value checkeof() {	
		Value result=new Value();
		result.setValue(Value.DataType.Boolean,Boolean.valueOf(FileUtils.checkeof()));
		return result;
	}

	public static void writeline(Value string) {
		String str=string.toString();
		FileUtils.writeline(str);
	}

	/**
	 * FileUtils returns null at the end of the file, and that is turned into an EOFException so
	 * the script's read loop stops.
	 */
	public static Value readline() throws EOFException {
		Value result=new Value();
		String str=FileUtils.readline();
		if(str==null) throw new EOFException("EOFExceiption");
		result.setValue(Value.DataType.String,str);
		return result;
	}

	/**
	 * The typed write and read pairs pass primitives to and from the open file. Each read returns
	 * the type it names and throws EOFException when FileUtils reports null.
	 */
	public static void writebool(Value b) {
		boolean p=b.booleanValue();
		FileUtils.writebool(p);
	}

	public static Value readbool() throws EOFException {
		Value result=new Value();
		Boolean b=FileUtils.readbool();
		if(b==null) throw new EOFException("EOFExceiption");
		result.setValue(Value.DataType.Boolean,b);
		return result;
	}

	public static void writebyte(Value b) {
		byte p=b.byteValue();
		FileUtils.writebyte(p);
	}

	public static Value readbyte() throws EOFException {
		Value result=new Value();
		Byte b=FileUtils.readbyte();
		if(b==null) throw new EOFException("EOFExceiption");
		result.setValue(Value.DataType.Byte,b);
		return result;
	}

	public static void writeshort(Value b) {
		short p=b.shortValue();
		FileUtils.writeshort(p);
	}

	public static Value readshort() throws EOFException {
		Value result=new Value();
		Short b=FileUtils.readshort();
		if(b==null) throw new EOFException("EOFExceiption");
		result.setValue(Value.DataType.Short,b);
		return result;
	}

	public static void writeint(Value b) {
		int p=b.intValue();
		FileUtils.writeint(p);
	}

	public static Value readint() throws EOFException {
		Value result=new Value();
		Integer b=FileUtils.readint();
		if(b==null) throw new EOFException("EOFExceiption");
		result.setValue(Value.DataType.Integer,b);
		return result;
	}

	public static void writelong(Value b) {
		long p=b.longValue();
		FileUtils.writelong(p);
	}

	public static Value readlong() throws EOFException {
		Value result=new Value();
		Long b=FileUtils.readlong();
		if(b==null) throw new EOFException("EOFExceiption");
		result.setValue(Value.DataType.Long,b);
		return result;
	}

	public static void writefloat(Value b) {
		float p=b.floatValue();
		FileUtils.writefloat(p);
	}

	public static Value readfloat() throws EOFException {
		Value result=new Value();
		Float b=FileUtils.readfloat();
		if(b==null) throw new EOFException("EOFExceiption");
		result.setValue(Value.DataType.Float,b);
		return result;
	}

	public static void writedouble(Value b) {
		double p=b.doubleValue();
		FileUtils.writedouble(p);
	}

	public static Value readdouble() throws EOFException {
		Value result=new Value();
		Double b=FileUtils.readdouble();
		if(b==null) throw new EOFException("EOFExceiption");
		result.setValue(Value.DataType.Double,b);
		return result;
	}

	public static void writestring(Value string) {
		String p=string.toString();
		FileUtils.writestring(p);
	}

	public static Value readstring() throws EOFException {
		Value result=new Value();
		String b=FileUtils.readstring();
		if(b==null) throw new EOFException("EOFExceiption");
		result.setValue(Value.DataType.String,b);
		return result;
	}

	/**
	 * Moves the open file's position to the given offset, taken as a long.
	 */
	public static void seek(Value num) {
		long p=num.longValue();
		FileUtils.seek(p);
	}

	/**
	 * The length and position of the open file, as Long values.
	 */
	public static Value filelength() {
		Value result=new Value();
		result.setValue(Value.DataType.Long,FileUtils.filelength());
		return result;
	}

	public static Value getfilepos() {
		Value result=new Value();
		result.setValue(Value.DataType.Long,FileUtils.getfilepos());
		return result;
	}

	/**
	 * Closes the popup opened by callpopup. Once it is closed, callpopup and callscreen act again.
	 */
	public static void closepopup() {
		Window.ClosePopup();
	}

	/**
	 * Names of the previous and current screens as the project records them.
	 */
	public static Value previousscreenname() {
		Value result=new Value();
		result.setValue(Value.DataType.String,MainActivity.getProject().getPreviouswindowname());
		return result;
	}

	public static Value currentscreenname() {
		Value result=new Value();
		result.setValue(Value.DataType.String,MainActivity.getProject().getCurrentwindowname());
		return result;
	}

	public static void reporttopdf(Value string,Value string1) {
	}

	public static void reporttoxls(Value string,Value string1) {
	}

	public static void reporttofile(Value string,Value string1) {

	}

	public static void reportsendbyemail(Value string,Value string1,Value string2,Value string3) {
	}

	public static Value excelopenworkbook(Value string) {
		Value result=new Value();

		return result;
	}

	public static Value excelreadcell(Value workbook, Value sheet,Value cell) throws Exception {
		Value result=new Value();

		return result;
	}

	/**
	 * Writes one unit to a common server. An RTU server takes the int value and a TCP server takes
	 * it as a one-byte array. An unknown name or another server type does nothing.
	 */
	public static void commonserverwrite(Value name, Value num1) throws IOException {
		Server s=null;
		String n=name.toString();
		s=MainActivity.getProject().getServerByName(n);
		if(s instanceof CommonRTUServer) ((CommonRTUServer)s).write(num1.intValue());
		else if(s instanceof CommonTCPServer) ((CommonTCPServer)s).write(new byte[] {num1.byteValue()});
	}

	/**
	 * Writes the elements of an array Value. The RTU path writes one int per element and the TCP
	 * path packs every element into one byte array for a single write. A value that is not an
	 * ArrayList is ignored.
	 */
	public static void commonserverwritearray(Value name, Value num1) throws IOException {
		Server s=null;
		String n=name.toString();
		s=MainActivity.getProject().getServerByName(n);
		if(num1.getValue() instanceof ArrayList) {
			ArrayList<Value> a=(ArrayList<Value>)num1.getValue();
			if(a==null) return;
			if(s instanceof CommonRTUServer) {
				CommonRTUServer serv=(CommonRTUServer)s;
				for(Value b:a) serv.write(b.intValue());
			}
			else if(s instanceof CommonTCPServer) {
				CommonTCPServer serv=(CommonTCPServer)s;
				byte[] ba=new byte[a.size()];
				int i=0;
				for(Value b:a) {
					ba[i]=b.byteValue();
					i++;
				}
				serv.write(ba);
			}
		}
	}

	public static void commonserverwritestring(Value name, Value string) throws IOException {
		Server s=null;
		String n=name.toString();
		s=MainActivity.getProject().getServerByName(n);
		// Only values typed as String are sent. Anything else returns without writing.
		if(string.getDatatype()!=Value.DataType.String) return;
		if(string.getValue() instanceof String) {
			// String.getBytes uses the platform's default charset. The RTU path then writes these
			// bytes one at a time and the TCP path writes them in one call.
			byte[] data=((String)string.getValue()).getBytes();
		    if(s instanceof CommonRTUServer) {
		    	CommonRTUServer serv=(CommonRTUServer)s;
		    	for(int i=0;i<data.length;i++) serv.write(data[i]);
		    }
		    else if(s instanceof CommonTCPServer) {
		    	CommonTCPServer serv=(CommonTCPServer)s;
		    	serv.write(data);
		    }
		}
	}

	/**
	 * Reads a single value from a common server. When the name does not resolve to an RTU or TCP
	 * server, the result is 0.
	 */
	public static Value commonserverread(Value name) throws IOException {
		Value result=new Value();
		Server s=null;
		String n=name.toString();
		s=MainActivity.getProject().getServerByName(n);
		CommonRTUServer serv =null;
		int nret=0;
		if(s instanceof CommonRTUServer) {
			serv=(CommonRTUServer)s;
			nret=serv.read();
		}
	    else if(s instanceof CommonTCPServer) {
	    	CommonTCPServer ser=(CommonTCPServer)s;
	    	nret=ser.read();
	    }
		result.setValue(Value.DataType.Integer,Integer.valueOf(nret));
		return result;
	}

	/**
	 * Collects what a common server has available into an array of Values. The RTU path keeps
	 * reading until read() returns -1; the TCP path takes the whole buffer from readarray.
	 */
	public static Value commonserverreadarray(Value name) throws IOException {
		Value result=new Value();
		Server s=null;
		String n=name.toString();
		s=MainActivity.getProject().getServerByName(n);
		CommonRTUServer serv =null;
		int nret=0;
		ArrayList<Value> arr=new ArrayList<Value>();
		if(s instanceof CommonRTUServer) {
			serv=(CommonRTUServer)s;
			while(true) {
				nret=serv.read();
				if(nret==-1) break;
				Value v=new Value();
				v.setValue(Value.DataType.Integer,Integer.valueOf(nret));
				arr.add(v);
			}
		}
	    else if(s instanceof CommonTCPServer) {
	    	CommonTCPServer ser=(CommonTCPServer)s;
	    	byte[] r=ser.readarray();
	    	for(int i=0;i<r.length;i++) {
				Value v=new Value();
				v.setValue(Value.DataType.Integer,Byte.valueOf(r[i]));
				arr.add(v);
	    	}
	    }
		result.setValue(Value.DataType.Array,arr);
		return result;
	}

	/**
	 * Reads available data as text, optionally removing every carriage return and line feed.
	 */
	public static Value commonserverreadstring(Value name,Value erasenewline) throws IOException {
		Value result=new Value();
		Server s=null;
		String n=name.toString();
		boolean erase=erasenewline.booleanValue();
		s=MainActivity.getProject().getServerByName(n);
		CommonRTUServer serv =null;
		int nret=0;
		String ret="";
		if(s instanceof CommonRTUServer) {
			serv=(CommonRTUServer)s;
			ArrayList<Character> a=new ArrayList<Character>();
			while(true) {
				nret=serv.read();
				if(nret==-1) break;
				// Each int read is cast straight to a char, so every byte becomes one character
				// with no charset decoding.
				a.add(Character.valueOf((char)nret));
			}
			char[] largebuffer=new char[a.size()];
			for(int i=0;i<largebuffer.length;i++) {
				largebuffer[i]=a.get(i);
			}
			ret=new String(largebuffer);
		}
	    else if(s instanceof CommonTCPServer) {
	    	CommonTCPServer ser=(CommonTCPServer)s;
	    	byte[] bres=ser.readarray();
	    	// The TCP bytes are decoded with the platform default charset, unlike the
	    	// one-char-per-byte RTU path.
	    	ret=new String(bres);
	    }
		// This removes line breaks everywhere, not only at the end: "OK\r\nDONE\r\n" becomes
		// "OKDONE".
		if(erase) ret=ret.replaceAll("(\\r|\\n)","");
		result.setValue(Value.DataType.String,ret);
		return result;
	}

	/**
	 * Sets the subject of the project's e-mail client. It returns silently when no client is
	 * configured.
	 */
	public static void setemailsubject(Value subject) {
		String subj=subject.toString();
		if(MainActivity.getProject().getEmailclient()==null) return;
		MainActivity.getProject().getEmailclient().setSubject(subj);
	}

	public static void setemailaddresses(Value addresses) {
		String adr=addresses.toString();
		if(MainActivity.getProject()==null||MainActivity.getProject().getEmailclient()==null) return;
		MainActivity.getProject().getEmailclient().setEmailaddresses(adr);
	}

	/**
	 * Stores a notification priority on the project, which must exist or the call returns
	 * silently.
	 */
	public static void setnotificationpriority(Value priority) {
		int p=priority.intValue();
		if(MainActivity.getProject()==null) return;
		MainActivity.getProject().setNotpriority(p);
	}

	/**
	 * Pauses the calling script thread for the given milliseconds. An interruption ends the pause
	 * and propagates as InterruptedException.
	 */
	public static void sleep(Value number) throws InterruptedException {
		int p=number.intValue();
		Thread.sleep(p);
	}

	/**
	 * Connects a named server using the current activity and starts it only when the connection
	 * succeeds. An unknown name raises an Exception.
	 */
	public static void connect(Value servername) throws Exception {
		Server s=MainActivity.getProject().getServerByName(servername.toString());
		if(s==null) throw new Exception("Wrong server");
		if(s.connect(DisplayScreens.curractivity)) s.start();
	}

	public static void disconnect(Value servername) throws Exception {
		Server s=MainActivity.getProject().getServerByName(servername.toString());
		if(s==null) throw new Exception("Wrong server");
		s.disconnect(DisplayScreens.curractivity);
	}

	/**
	 * Joins four bytes, most significant first. 0x12,0x34,0x56,0x78 give 0x12345678. Each byte is
	 * masked to 0..255 before shifting, and the sum wraps in int arithmetic, so four bytes of -1
	 * give -1.
	 */
	public static Value bytestoint(Value data1,Value data2,Value data3,Value data4) {
		int val=((data1.byteValue()&0xFF)<<24)+((data2.byteValue()&0xFF)<<16)+((data3.byteValue()&0xFF)<<8)+(data4.byteValue()&0xFF);
		Value v=new Value();
		v.setValue(Value.DataType.Integer,Integer.valueOf(val));
		return v;
	}

	/**
	 * Extracts byte 1..4 of an int, most significant first. 0x12345678 gives 0x12 for 1 and 0x34
	 * for 2, because the cast keeps only the low 8 bits after each shift.
	 */
	public static Value inttobyte(Value number,Value num) throws Exception {
		int a=number.intValue();
		byte c=num.byteValue();
		byte b=0;
		if(c<1||c>4) throw new Exception("Wrong number of byte");
		if(c==1) b=(byte)(a>>24);
		else if(c==2) b=(byte)(a>>16);
		else if(c==3) b=(byte)(a>>8);
		else if(c==4) b=(byte)(a&0xFF);
		Value res=new Value();
		res.setValue(Value.DataType.Byte,Byte.valueOf(b));
		return res;
	}

	public static Value bytestolong(Value data1,Value data2,Value data3,Value data4,Value data5,Value data6,Value data7,Value data8) {
		// The masks are long (0xFFL) so that shifts of 32 and more move bits within 64 bits. An
		// int mask would shift by the count modulo 32.
		long val=((data1.byteValue()&0xFFL)<<56)+((data2.byteValue()&0xFFL)<<48)+((data3.byteValue()&0xFFL)<<40)+((data4.byteValue()&0xFFL)<<32)+((data5.byteValue()&0xFFL)<<24)+((data6.byteValue()&0xFFL)<<16)+((data7.byteValue()&0xFFL)<<8)+(data8.byteValue()&0xFF);
		Value v=new Value();
		v.setValue(Value.DataType.Long,Long.valueOf(val));
		return v;
	}

	/**
	 * Extracts byte 1..8 of a long, most significant first. For example, index 8 of
	 * 0x0102030405060708 is 0x08.
	 */
	public static Value longtobyte(Value number,Value num) throws Exception {
		long a=number.longValue();
		byte c=num.byteValue();
		byte b=0;
		if(c<1||c>8) throw new Exception("Wrong number of byte");
		if(c==1) b=(byte)(a>>56);
		else if(c==2) b=(byte)((a>>48)&0xFF);
		else if(c==3) b=(byte)((a>>40)&0xFF);
		else if(c==4) b=(byte)((a>>32)&0xFF);
		else if(c==5) b=(byte)((a>>24)&0xFF);
		else if(c==6) b=(byte)((a>>16)&0xFF);
		else if(c==7) b=(byte)((a>>8)&0xFF);
		else if(c==8) b=(byte)(a&0xFF);
		Value res=new Value();
		res.setValue(Value.DataType.Byte,Byte.valueOf(b));
		return res;
	}

	/**
	 * Reinterprets four big-endian bytes as IEEE 754 float bits. 0x3F,0x80,0x00,0x00 give 1.0f.
	 */
	public static Value bytestofloat(Value data1,Value data2,Value data3,Value data4) {
		int val=((data1.byteValue()&0xFF)<<24)+((data2.byteValue()&0xFF)<<16)+((data3.byteValue()&0xFF)<<8)+(data4.byteValue()&0xFF);
		float v=Float.intBitsToFloat(val);
		Value va=new Value();
		va.setValue(Value.DataType.Float,Float.valueOf(v));
		return va;
	}

	/**
	 * Returns byte 1..4 of the float's IEEE 754 bits. For 1.0f (0x3F800000), index 1 is 0x3F and
	 * index 2 is (byte)0x80 = -128.
	 */
	public static Value floattobyte(Value number,Value num) throws Exception {
		int d=Float.floatToIntBits(number.floatValue());
		byte c=num.byteValue();
		byte b=0;
		if(c<1||c>4) throw new Exception("Wrong number of byte");
		if(c==1) b=(byte)(d>>24);
		else if(c==2) b=(byte)(d>>16);
		else if(c==3) b=(byte)(d>>8);
		else if(c==4) b=(byte)(d&0xFF);
		Value v=new Value();
		v.setValue(Value.DataType.Byte,b);
		return v;
	}

	/**
	 * Reinterprets eight big-endian bytes as IEEE 754 double bits. 0x3F,0xF0 followed by six zero
	 * bytes give 1.0.
	 */
	public static Value bytestodouble(Value data1,Value data2,Value data3,Value data4,Value data5,Value data6,Value data7,Value data8) {
		long val=((data1.byteValue()&0xFFL)<<56)+((data2.byteValue()&0xFFL)<<48)+((data3.byteValue()&0xFFL)<<40)+((data4.byteValue()&0xFFL)<<32)+((data5.byteValue()&0xFFL)<<24)+((data6.byteValue()&0xFFL)<<16)+((data7.byteValue()&0xFFL)<<8)+(data8.byteValue()&0xFF);
		double v=Double.longBitsToDouble(val);
		Value va=new Value();
		va.setValue(Value.DataType.Double,Double.valueOf(v));
		return va;
	}

	/**
	 * Returns byte 1..8 of the double's IEEE 754 bits. For 1.0 (0x3FF0000000000000), index 1 is
	 * 0x3F and index 2 is (byte)0xF0 = -16.
	 */
	public static Value doubletobyte(Value number,Value num) throws Exception {
		long d=Double.doubleToLongBits(number.doubleValue());
		byte c=num.byteValue();
		byte b=0;
		if(c<1||c>8) throw new Exception("Wrong number of byte");
		if(c==1) b=(byte)(d>>56);
		else if(c==2) b=(byte)((d>>48)&0xFF);
		else if(c==3) b=(byte)((d>>40)&0xFF);
		else if(c==4) b=(byte)((d>>32)&0xFF);
		else if(c==5) b=(byte)((d>>24)&0xFF);
		else if(c==6) b=(byte)((d>>16)&0xFF);
		else if(c==7) b=(byte)((d>>8)&0xFF);
		else if(c==8) b=(byte)(d&0xFF);
		Value v=new Value();
		v.setValue(Value.DataType.Byte,b);
		return v;
	}

	/**
	 * Launches the installed app that has this package name. With no current activity, or no
	 * launch intent because the package is absent, the call does nothing.
	 */
	public static void callexternalsoftware(Value packagename) {
		String name=packagename.toString();
		if(DisplayScreens.curractivity==null) return;
		Intent intent=DisplayScreens.curractivity.getPackageManager().getLaunchIntentForPackage(name);
		 if (intent != null) DisplayScreens.curractivity.startActivity(intent);
	}

	/**
	 * Same as callexternalsoftware, but the text is also attached as Intent.EXTRA_TEXT for the
	 * launched app.
	 */
	public static void callexternalsoftware2(Value packagename,Value extra) {
		String name=packagename.toString();
		if(DisplayScreens.curractivity==null) return;
		Intent intent=DisplayScreens.curractivity.getPackageManager().getLaunchIntentForPackage(name);
		 if (intent != null) intent.putExtra(Intent.EXTRA_TEXT,extra.toString());
		 if (intent != null) DisplayScreens.curractivity.startActivity(intent);
	}

	public static void mergepdffiles(Value file1,Value file2,Value newfile,Value offset,Value deletesource_flag) {

	}

	public static void mergexlsfiles(Value file1,Value file2,Value newfile,Value offset,Value deletesource_flag) {
	}

	/**
	 * Reads one tag's value from one row of a history database over a time range given in epoch
	 * milliseconds. The name must resolve to a HistoryDatabase, otherwise an Exception is raised.
	 * If the range gives no rows, the result is the text "0".
	 */
	public static Value readvaluefromhistorydb(Value dbname,Value begin,Value end,Value tagname,Value row) throws Exception {
		Value value=new Value();
		String databasename=dbname.toString();
		long beg=begin.longValue();
		long en=end.longValue();
		String tagn=tagname.toString();
		int r=row.intValue();
		HistoryDatabase base=null;
		Recipe recipe=MainActivity.getProject().getRecipeByName(databasename);
		if(recipe==null) throw new Exception("History database "+databasename+" does not exist");
		if(recipe instanceof HistoryDatabase) base=(HistoryDatabase)recipe;
		else throw new Exception(databasename+" is not history database");
		// The long bounds become Calendar objects because that is what fillTable takes.
		Calendar b=Calendar.getInstance();
		Calendar e=Calendar.getInstance();
		b.setTimeInMillis(beg);
		e.setTimeInMillis(en);
		CopyOnWriteArrayList<HistoryRow> historyroots=new CopyOnWriteArrayList<HistoryRow>();
		// The database type decides the source: type 1 passes getConnection() and type 0 passes
		// getDbhelper(). Any other type fills nothing and gives "0".
		if(base!=null&&base.getDbtype()==1) HistoryTableObjectView.fillTable(base.getConnection(),historyroots,base,r,b,e,(byte)0,(byte)0,"HH:mm:ss");
		if(base!=null&&base.getDbtype()==0) HistoryTableObjectView.fillTable(base.getDbhelper(),historyroots,base,r,b,e,(byte)0,(byte)0,"HH:mm:ss");
		// Only the first filled row is read, and the tag's entry in its ingredients map becomes
		// the result.
		if(historyroots.isEmpty()) value.setValue("0");
		else value.setValue(historyroots.get(0).getIngredients().get(tagn));
		return value;
	}

	/**
	 * Executes a statement on a named connection. An SQLException propagates to the script.
	 */
	public static void runsql(Value sql,Value name) throws SQLException {
		String sq=sql.toString();
		String nam=name.toString();
		DatabaseUtils.runsql(sq,nam);
	}

	/**
	 * Runs a query on the named connection and passes qname along with it to DatabaseUtils.
	 */
	public static void runsqlquery(Value sql,Value name,Value qname) throws SQLException {
		String sq=sql.toString();
		String nam=name.toString();
		String qn=qname.toString();
		DatabaseUtils.runsqlquery(sq,nam,qn);
	}

	/**
	 * The navigation functions return DatabaseUtils' Boolean for moving the named result to the
	 * first row, last row, next row or a relative row, or for testing it for emptiness.
	 */
	public static Value rsfirst(Value name) throws SQLException {
		Value result=new Value();
		String n=name.toString();
		result.setValue(Value.DataType.Boolean,Boolean.valueOf(DatabaseUtils.rsfirst(n)));
		return result;
	}

	public static Value rslast(Value name) throws SQLException {
		Value result=new Value();
		String n=name.toString();
		result.setValue(Value.DataType.Boolean,Boolean.valueOf(DatabaseUtils.rslast(n)));
		return result;
	}

	public static Value rsnext(Value name) throws SQLException {
		Value result=new Value();
		String n=name.toString();
		result.setValue(Value.DataType.Boolean,Boolean.valueOf(DatabaseUtils.rsnext(n)));
		return result;
	}

	public static Value rsisempty(Value name) throws SQLException {
		Value result=new Value();
		String n=name.toString();
		result.setValue(Value.DataType.Boolean,Boolean.valueOf(DatabaseUtils.rsisempty(n)));
		return result;
	}

	public static Value rsmove(Value name,Value num) throws SQLException {
		Value result=new Value();
		String n=name.toString();
		int nu=num.intValue();
		result.setValue(Value.DataType.Boolean,Boolean.valueOf(DatabaseUtils.rsmove(n,nu)));
		return result;
	}

	public static Value rsbeforefirst(Value name) throws SQLException {
		Value result=new Value();
		String n=name.toString();
		result.setValue(Value.DataType.Boolean,Boolean.valueOf(DatabaseUtils.rsbeforefirst(n)));
		return result;
	}

	public static Value rsafterlast(Value name) throws SQLException {
		Value result=new Value();
		String n=name.toString();
		result.setValue(Value.DataType.Boolean,Boolean.valueOf(DatabaseUtils.rsafterlast(n)));
		return result;
	}

	public static Value rspos(Value name) throws SQLException {
		Value result=new Value();
		String n=name.toString();
		result.setValue(Value.DataType.Integer,Integer.valueOf(DatabaseUtils.rspos(n)));
		return result;
	}

	/**
	 * The rsread functions come in pairs: the plain form takes a column name, and the num form
	 * takes a column number passed as an int.
	 */
	public static Value rsreadstring(Value name,Value col) throws SQLException {
		Value result=new Value();
		String n=name.toString();
		String c=col.toString();
		result.setValue(Value.DataType.String,DatabaseUtils.rsreadstring(n,c));
		return result;
	}

	public static Value rsreadstringnum(Value name,Value col) throws SQLException {
		Value result=new Value();
		String n=name.toString();
		int c=col.intValue();
		result.setValue(Value.DataType.String,DatabaseUtils.rsreadstringnum(n,c));
		return result;
	}

	public static Value rsreaddouble(Value name,Value col) throws SQLException {
		Value result=new Value();
		String n=name.toString();
		String c=col.toString();
		result.setValue(Value.DataType.Double,DatabaseUtils.rsreaddouble(n,c));
		return result;
	}

	public static Value rsreaddoublenum(Value name,Value col) throws SQLException {
		Value result=new Value();
		String n=name.toString();
		int c=col.intValue();
		result.setValue(Value.DataType.Double,DatabaseUtils.rsreaddoublenum(n,c));
		return result;
	}

	public static Value rsreadint(Value name,Value col) throws SQLException {
		Value result=new Value();
		String n=name.toString();
		String c=col.toString();
		result.setValue(Value.DataType.Integer,DatabaseUtils.rsreadint(n,c));
		return result;
	}

	public static Value rsreadintnum(Value name,Value col) throws SQLException {
		Value result=new Value();
		String n=name.toString();
		int c=col.intValue();
		result.setValue(Value.DataType.Integer,DatabaseUtils.rsreadintnum(n,c));
		return result;
	}

	public static Value rsreadbool(Value name,Value col) throws SQLException {
		Value result=new Value();
		String n=name.toString();
		String c=col.toString();
		result.setValue(Value.DataType.Boolean,Boolean.valueOf(DatabaseUtils.rsreadbool(n,c)));
		return result;
	}

	public static Value rsreadboolnum(Value name,Value col) throws SQLException {
		Value result=new Value();
		String n=name.toString();
		int c=col.intValue();
		result.setValue(Value.DataType.Boolean,Boolean.valueOf(DatabaseUtils.rsreadboolnum(n,c)));
		return result;
	}

	/**
	 * Column count and column name by position, used to walk a result whose shape the script does
	 * not know beforehand.
	 */
	public static Value rsgetcolnum(Value name) throws SQLException {
		Value result=new Value();
		String n=name.toString();
		result.setValue(Value.DataType.Integer,Integer.valueOf(DatabaseUtils.rsgetcolnum(n)));
		return result;
	}

	public static Value rsgetcol(Value name,Value pos) throws SQLException {
		Value result=new Value();
		String n=name.toString();
		int np=pos.intValue();
		result.setValue(Value.DataType.String,DatabaseUtils.rsgetcol(n,np));
		return result;
	}

	/**
	 * Drops the named result from DatabaseUtils. The rs functions using that name are meant for
	 * before this call.
	 */
	public static void rsremove(Value name) throws SQLException {
		String n=name.toString();
		DatabaseUtils.rsremove(n);
	}

	public static void addemailrange(Value name,Value aver, Value imin,Value imax) {
	}

	public static void removeemailrange(Value name) {
	}

	public static void addemailtorange(Value name,Value email) {
	}

	public static void removeemailfromrange(Value name,Value addresses) {
	}

	/**
	 * Creates a user and adds it to the project's user list. Nothing checks for an existing login,
	 * so the same login added twice gives two entries.
	 */
	public static void adduser(Value login, Value password,Value priority,Value access,Value rights) {
		String l=login.toString();
		String p=password.toString();
		int prior=priority.intValue();
		int acc=access.intValue();
		int right=rights.intValue();
		String encodedpassword="";
		byte[] passbytes;
		passbytes=p.getBytes();
		// The password is stored as the Base64 of its bytes in the platform default charset, so
		// "abc" is stored as "YWJj".
		encodedpassword=Base64.getEncoder().encodeToString(passbytes);
		User us=new User(l);
		us.setPassword(encodedpassword);
		us.setPriority(prior);
		us.setAccesslevel(acc);
		// The rights argument is a bit mask read bit by bit. Bit 0 is control functions, bit 1
		// acknowledge events, and so on up to bit 9, can stop. For example, rights 5 (binary 101)
		// grants control functions and delete events only.
		us.setControlfunctions((right&1)!=0);
		us.setAcknowledgeevents((right&2)!=0);
		us.setDeleteevents((right&4)!=0);
		us.setInsertevents((right&8)!=0);
		us.setInserthistory((right&0x10)!=0);
		us.setSettings((right&0x20)!=0);
		us.setEditrecipes((right&0x40)!=0);
		us.setSavecontroloperations((right&0x80)!=0);
		us.setCanclose((right&0x100)!=0);
		us.setCanstop((right&0x200)!=0);
		MainActivity.getProject().getUsers().add(us);
	}

	/**
	 * Removes a user by login through the project.
	 */
	public static void removeuser(Value name) {
		String n=name.toString();
		MainActivity.getProject().removeUser(n);
	}

	/**
	 * Saves the whole project to the given file name through the project's own save routine.
	 */
	public static void saveproject(Value filename) {
		String fname=filename.toString();
		MainActivity.getProject().saveProject(fname);
	}

	public static void sendpush(Value topic,Value msg) {
	}

}
