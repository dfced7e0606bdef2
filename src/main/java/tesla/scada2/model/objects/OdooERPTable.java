/*
 * Shows the records of one Odoo model as a scrollable table on a SCADA screen, and lets the user
 * edit them, call model functions on them and choose which filters apply. drawObject starts a
 * background task that searches the model with the active filters and turns each row into display
 * strings. Back on the UI thread, the task inflates the table and binds the rows to a list
 * adapter. registerTags resolves the ERP connection and the model adapter, and deregisterTags
 * undoes that. Edits, function calls and writes to the selectrowvalue property go through
 * background tasks that call setUpdate(true) when they succeed.
 */
package tesla.scada2.model.objects;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.annotations.Expose;
import com.odoojava.api.Field;
import com.odoojava.api.FilterCollection;
import com.odoojava.api.ObjectAdapter;
import com.odoojava.api.OdooApiException;
import com.odoojava.api.Row;
import com.odoojava.api.RowCollection;
import com.odoojava.api.SelectionOption;

import de.timroes.axmlrpc.XMLRPCException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.OdooERP;
import tesla.scada2.model.OnOdooErpObserver;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ranges.OdooERPField;
import tesla.scada2.model.properties.ranges.OdooERPFilter;
import tesla.scada2.model.properties.ranges.OdooERPFunction;
import tesla.scada2.view.utils.OdooERPRow;
import tesla.scada2.view.utils.OdooERPTableViewAdapter;

public class OdooERPTable extends ObjectView implements OnOdooErpObserver {

	/**
	 * Heading text shown at the top of the table. It is sized with fontsize, like the column
	 * headers.
	 */
	@Expose
	@Attribute(required = false)
	private String title="Odoo ERP";
	/**
	 * Name of the ERP connection recipe. registerTags and drawObject look it up through the
	 * project's getRecipeByName.
	 */
	@Expose
	@Attribute(required = false)
	private String odooerpname="";
	@Expose
	@Attribute (required = false)//Tamano
	private int fontsize=12;
	/**
	 * When true, registerTags subscribes this table to the ERP connection, and Refresh calls
	 * setUpdate(true); when false, Refresh does nothing.
	 */
	@Expose
	@Attribute (required = false)
	private boolean autorefresh=false;
	/**
	 * Column definitions. Each one gives the Odoo field key, the header label, the pixel width,
	 * and whether the field is read-only or shown as a related record's name.
	 */
	@Expose
	@ElementList(required = false)
	private ArrayList<OdooERPField> erpfields;
	/**
	 * Filters the user can switch on or off. Only those with isUse() true go into the search, and
	 * functions can also refer to one by name to decide whether their button is enabled.
	 */
	@Expose
	@ElementList (required = false)
	private ArrayList<OdooERPFilter> filtres;
	/**
	 * Odoo model whose records are listed. It is used as the key into the ERP connection's model
	 * map.
	 */
	@Expose
	@Attribute(required = false)
	private String modelname;
	/**
	 * Buttons shown in the edit dialog. Each calls a model function on the row's ID and can
	 * optionally write a value to a bound tag.
	 */
	@Expose
	@ElementList(required = false)
	private ArrayList<OdooERPFunction> functions;
	/**
	 * Field key that the selectrowvalue property reads from and writes to on the selected row.
	 */
	private String selectrowfield;
	private String selectrowvalue;
	

	/**
	 * Adapter for modelname. It is set in registerTags, or lazily in setField, and used by the
	 * background search, write and call tasks.
	 */
	private ObjectAdapter model;
	public OdooERPRow getSelectRow() {
		return selectrow;
	}
	/**
	 * Row last tapped or long-pressed. It stays null until the user picks one, and getField and
	 * setField treat null as an empty value.
	 */
	private OdooERPRow selectrow;
	private OdooERPTableViewAdapter adapter;
	/**
	 * Rows currently bound to the list. Each refresh swaps in a new list on the UI thread instead
	 * of changing this one from the background.
	 */
	private CopyOnWriteArrayList<OdooERPRow> rows;
	private LinearLayout table;
	private OdooERP erp;
	
	
	/**
	 * Starts with empty field, filter and function lists, so the loops below never see null when
	 * deserialization leaves them unset.
	 */
	public OdooERPTable() {
		super();
		setERPFields(new ArrayList<OdooERPField>());
		setFiltres(new ArrayList<OdooERPFilter>());
		setFunctions(new ArrayList<OdooERPFunction>());
	}
	
	@Override
	public void initForCloud() {
		__type = "odooerptable";
	}
	
	@Override
	public void ScaleObjectView(double scaleX, double scaleY) {
		super.ScaleObjectView(scaleX, scaleY);
		// When the object is turned 90 or 270 degrees, the table's width runs along the screen's
		// vertical axis, so column widths use scaleY and the font uses scaleX. Example: width 100
		// with scaleY 0.8 gives 80, and fontsize 12 with scaleX 1.25 gives 15. The int cast
		// truncates the result.
		if(angle != 0 && angle != 180){
			fontsize = (int)(fontsize * scaleX);
			for(OdooERPField af : getERPFields())
			{
				af.setWidth((int)(af.getWidth() * scaleY));
			}
		}
		else{
			fontsize = (int)(fontsize * scaleY);
			for(OdooERPField af : getERPFields())
			{
				af.setWidth((int)(af.getWidth() * scaleX));
			}
		}
	};
	 

	@Override
	public void drawObject() {
		// deregisterTags sets erp to null, so the connection is looked up again here before the
		// background search needs it.
		if(erp == null){
			erp = (OdooERP) MainActivity.getProject().getRecipeByName(odooerpname);
		}
		OdooERPTask task = new OdooERPTask();
		task.execute();
		setNode();
	}	

	/**
	 * Builds the rows off the UI thread in its own list, then swaps them in and builds the view in
	 * onPostExecute, where touching views is allowed.
	 */
	private class OdooERPTask extends AsyncTask<Void, Void, Boolean>{
		CopyOnWriteArrayList<OdooERPRow> taskrows;
		@Override
		protected Boolean doInBackground(Void... params) {

			taskrows = new CopyOnWriteArrayList<OdooERPRow>();
			if(erp != null)
			{
				// Without a connection, no search runs and the table is drawn with no rows.
				fillTable(erp,model,taskrows,erpfields, filtres);
			}
			return true;
		}

		@Override
		protected void onPostExecute(final Boolean success) {
			if (success) {
				try{
					initdraw();
					// A new table view is inflated on every refresh. The list below is therefore
					// bound to the fresh ListView, and the rows are swapped in only after that
					// view exists.
					CreateTable();
					rows = taskrows;
					ListView listview = (ListView) table.findViewById(R.id.listView);
					adapter = new OdooERPTableViewAdapter(OdooERPTable.this, context, 0, rows);
					listview.setAdapter(adapter);
				}
				catch(Exception e){
					Log.e("TeslaScada2Runtime",e.toString());
				}
				node.addView(table);
				setNode();
				// Listeners must be attached again because the table view was just replaced.
				setFunctions();
			}
		}

	}

	/**
	 * Inflates the table layout, sets the title, and adds one bold header cell per column, using
	 * the column's width so headers line up with the row cells.
	 */
	private void CreateTable()
	{
		Log.d("TeslaScada2Runtime", "createTable()");
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		table =(LinearLayout)inflater.inflate(R.layout.table_view, null);

		//Establecer el titulo
		TextView tituloview = (TextView) table.findViewById(R.id.eventstitle);
		tituloview.setTextSize(fontsize);
		tituloview.setText(title);

		//Crear las columnas
		if(getERPFields()!=null && !getERPFields().isEmpty()){
			LinearLayout ll = (LinearLayout) table.findViewById(R.id.titles);
			for(OdooERPField af : getERPFields())
			{
				String fieldname = af.getName();
				TextView tv = new TextView(context);
				tv.setText(fieldname);
				tv.setWidth(af.getWidth());
				tv.setTextSize(fontsize);
				tv.setTypeface(null, Typeface.BOLD);
				tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
				ll.addView(tv);
			}
		}
	}

	/**
	 * Static and synchronized on the class, so fills from every table instance run one at a time.
	 * It reads only its arguments, appending one OdooERPRow per record to rowsar with display
	 * strings keyed by field. Any exception during the search or conversion is logged, and the
	 * rows added before it stay in the list.
	 */
	synchronized public static void fillTable(OdooERP erpar, ObjectAdapter modelar, CopyOnWriteArrayList<OdooERPRow> rowsar,
			ArrayList<OdooERPField> erpfieldsar, ArrayList<OdooERPFilter> filtresar){
		ArrayList<String> fields = new ArrayList<String>();
		for(OdooERPField af : erpfieldsar)
		{
			fields.add(af.getField());
		}
		//Los filtros activos se combinan con OR
		FilterCollection  cfilter = new FilterCollection();
		for(OdooERPFilter eff : filtresar)
		{
			if(eff.isUse())
			{
				try {
					// Odoo domains use prefix notation, so each further filter puts an OR at the
					// front. With three active filters A, B and C the list becomes OR, OR, A, B,
					// C.
					if(cfilter.size()>=1){
						cfilter.add(0, FilterCollection.FilterOperator.OR);
					}
					cfilter.add(eff.getField(),eff.getComparison(), eff.getValue());
				} catch (OdooApiException e) {
					Log.e("TeslaScada2Runtime",e.toString());
				}
			}

		}
		try {
			RowCollection records = modelar.searchAndReadObject(
					cfilter, 
					fields.toArray(new String[0])
					);
			//Llenar las filas
			for(Row row : records)
			{
				OdooERPRow eventrow = new OdooERPRow(); 
				for(OdooERPField af : erpfieldsar)
				{
					// Related fields cost one extra search per row and column, because the related
					// record's name is fetched separately.
					if(!af.isUserelation())
					{
						String fieldvalue = getValueWithConversations(row, af.getField());
						eventrow.getErpfields().put(af.getField(), fieldvalue);
					}
					else
					{
						String relationvalue = getRelationValue(erpar,row, af);
						eventrow.getErpfields().put(af.getField(), relationvalue);
					}
				}
				// The raw Row is kept with the strings so the edit dialog and the functions can
				// read field types, the ID, and write values back.
				eventrow.setRow(row);
				rowsar.add(eventrow);
			}
		} catch (Exception e) {
			Log.e("TeslaScada2Runtime",e.toString());
		}
	}
	/**
	 * Turns a stored value into display text. Null input, a missing value or a missing field
	 * definition gives "". Selection codes become their labels, with the code kept if no option
	 * matches. Dates and datetimes are reformatted, and anything else uses its toString.
	 */
	private static String getValueWithConversations(Row row, String field)
	{
		
		if(row == null || field == null)
		{
			return "";
		}
		String fieldvalue;
		Object obj = row.get(field);
		if(obj == null)
		{
			return "";
		}
		fieldvalue = obj.toString();
		Field f=row.getField(field);
		if(f==null)
		{
			return "";
		}
		if(f.getType() == Field.FieldType.SELECTION )
		{
			SelectionOption[] sopt = f.getSelectionOptions();
			// The loop does not stop at a match, so if two options share a code, the label of the
			// last one wins.
			for (SelectionOption so: sopt) {
				if(so.code.equals(fieldvalue)){
					fieldvalue=so.value;
				}
			}
		}
		// Parsed and written as UTC, so the date doesn't shift. A value that doesn't parse gives
		// null, not "".
		if(fieldvalue instanceof String &&(f.getType() == Field.FieldType.DATE))
		{
			DateFormat formatr = new SimpleDateFormat("yyyy-MM-dd");
			DateFormat formatw = new SimpleDateFormat("yyyy-MM-dd");
			formatr.setTimeZone(TimeZone.getTimeZone("UTC"));
			formatw.setTimeZone(TimeZone.getTimeZone("UTC"));
			try {
				Date odooDate = formatr.parse(fieldvalue.toString());
				String machineDate = formatw.format(odooDate);
				return machineDate;
			} catch (ParseException e) {
				return null;
			}
		}
		// Only the reading format is set to UTC here. The writing format uses the device's default
		// zone, so the shown time is the UTC value converted to local time.
		if(fieldvalue instanceof String &&(f.getType() == Field.FieldType.DATETIME))
		{
			DateFormat formatr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			DateFormat formatw = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			formatr.setTimeZone(TimeZone.getTimeZone("UTC"));
			try {
				Date odooDate = formatr.parse(fieldvalue.toString());
				String machineDate = formatw.format(odooDate);
				return machineDate;
			} catch (ParseException e) {
				return null;
			}
		}
		return fieldvalue;
	}
	
	/**
	 * Looks up the name of the record a relational field points to. It gives "" if the field has
	 * no definition or relation, or if no record matches. The relation model is added to the
	 * connection's model map the first time it is needed, and later rows reuse it.
	 */
	private static String getRelationValue(OdooERP erp, Row row, OdooERPField af) throws OdooApiException, XMLRPCException
	{
		
		String relationvalue="";
		Field f = row.getField(af.getField());
		if(f == null)
		{
			return "";
		}
		String modelname = f.getRelation();

		if(modelname != null && !modelname.equals(""))
		{
			if(!erp.getModels().containsKey(modelname))
			{
				erp.addmodel(modelname);
			}
			ObjectAdapter relationmodel = erp.getModels().get(modelname);

			ArrayList<String> relationfields = new ArrayList<String>();
			String relationfield = "name";
			relationfields.add(relationfield);

			FilterCollection relationfilter = new FilterCollection();
			// The search uses the string form of the stored value as the id, so it only matches
			// when that string is a bare record id.
			relationfilter.add("id", "=", row.get(af.getField()).toString());
			RowCollection rcc = relationmodel.searchAndReadObject(
					relationfilter, 
					relationfields.toArray(new String[0])
					);
			if(!rcc.isEmpty())
			{
				Row rr = rcc.get(0);
				relationvalue = rr.get("name").toString();
			}
		}
		

		return relationvalue;
	}
	
	
	
	/**
	 * Wires the current table view: a long press on the table opens the filter chooser, a tap
	 * selects a row, and a long press on a row selects it and opens the edit dialog. It returns
	 * early before the first draw, while table is still null.
	 */
	@Override
	public void setFunctions() {
		super.setFunctions();
		if(table==null)
		{
			return;
		}

		table.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				ChooseFilters();
				return true;
			}
		});
		ListView listview = (ListView) table.findViewById(R.id.listView);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View arg1,int position, long id) {
				if(rows == null)
				{
					return;
				}
				selectrow = rows.get(position);
				// Redraws the list so the adapter, which was given this table, can show the new
				// selection.
				adapter.notifyDataSetChanged();
			}
		});
		listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View arg1,int position, long id) {
				if(rows == null)
				{
					return true;
				}
				selectrow = rows.get(position);
				EditRow(selectrow);
				adapter.notifyDataSetChanged();
				return true;
			}

		});

	}

	/**
	 * Builds an edit dialog with one labelled control per column: a spinner of option labels for
	 * selection fields, a checkbox for booleans, and a text box for everything else. Each
	 * control's tag holds its field key. OK copies the values from the enabled controls into the
	 * raw Row and writes it to Odoo in the background. Function buttons are added below a
	 * separator.
	 */
	private void EditRow(final OdooERPRow row)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		LinearLayout rlf = new LinearLayout(context);
		rlf.setOrientation(LinearLayout.VERTICAL);
		//Crear campos
		final ArrayList<View> controlfields = new ArrayList<View>();

		for(final OdooERPField af : getERPFields())
		{
			LinearLayout ll = new LinearLayout(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			ll.setOrientation(LinearLayout.HORIZONTAL);
			ll.setLayoutParams(params);

			TextView namefield = new TextView(context);
			namefield.setText(af.getName());
			namefield.setWidth(500);
			namefield.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
			ll.addView(namefield);

			// The control type is chosen from the Odoo field type of the raw row, not from the
			// display string, so every column's field must be present in the row.
			Field ff = row.getRow().getField(af.getField());
			View value_edit;
			if(ff.getType() == Field.FieldType.SELECTION){
				value_edit = new Spinner(context);
				ArrayList<String> spinnerArray = new ArrayList<String>();
				SelectionOption[] sopt = ff.getSelectionOptions();
				for (SelectionOption so: sopt) {
					spinnerArray.add(so.value);
				}
				ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
						context, android.R.layout.simple_spinner_dropdown_item, spinnerArray); 

				((Spinner) value_edit).setAdapter(spinnerArrayAdapter);
				// The stored display string is the label, because fillTable already turned the
				// code into its label, so the spinner position is looked up by label.
				String fieldvalue = row.getErpfields().get(af.getField());
				if(fieldvalue!=null){
					((Spinner) value_edit).setSelection(spinnerArrayAdapter.getPosition(fieldvalue));
				}
			}
			else{
				if(ff.getType() == Field.FieldType.BOOLEAN)
				{
					value_edit = new CheckBox(context);
					((CheckBox)value_edit).setChecked(Boolean.parseBoolean(row.getErpfields().get(af.getField())));
				}
				else
				{
					value_edit = new EditText(context);
					((EditText)value_edit).setText(row.getErpfields().get(af.getField()));
				}
			}
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
			layoutParams.width=400;
			value_edit.setLayoutParams(layoutParams);
			value_edit.setTag(af.getField());

			// Disabled controls are skipped when OK is pressed, so read-only and related columns
			// are never written back.
			if(af.isUserelation() || af.isReadonly())
			{
				namefield.setEnabled(false);
				value_edit.setEnabled(false);
			}
			controlfields.add(value_edit);
			ll.addView(value_edit);
			rlf.addView(ll);
		}
		
		if(!functions.isEmpty())
		{
			View v = new View(context);
			v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
			v.setBackgroundColor(Color.BLACK);
			rlf.addView(v);
		}
		
		ScrollView sc = new ScrollView(context);

		sc.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));

		sc.addView(rlf);
		builder.setView(sc);

		// The dialog title gets a suffix only when the row has a non-empty "name" column among the
		// configured fields.
		String name = row.getErpfields().get("name");
		//Sufijo del titulo con el nombre de la fila
		String bname = "";
		if(name != null && !name.isEmpty())
		{
			bname =": " + name;
		}

		builder.setTitle(context.getString(R.string.menuitemedit)+bname);

		builder.setNegativeButton("Cancel",

				new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Row rwr = row.getRow();
				// Each control is matched by its type, and its tag gives the field key to put. A
				// spinner writes the selected item's text, a checkbox writes a Boolean, and a text
				// box writes its string. A put that fails is logged, and that field is left
				// unchanged.
				for(View v : controlfields)
				{
					if(!v.isEnabled())
					{
						continue;
					}

					if(v instanceof Spinner)
					{
						String fvalue = ((Spinner)v).getSelectedItem().toString();
						try {
							rwr.put(v.getTag().toString(), fvalue);
						} catch (OdooApiException e) {
							Log.e("TeslaScada2Runtime",e.toString());
						}
						continue;
					}
					if(v instanceof CheckBox)
					{
						CheckBox cb =(CheckBox) v;
						try {
							rwr.put(v.getTag().toString(), cb.isChecked());
						} catch (OdooApiException e) {
							Log.e("TeslaScada2Runtime",e.toString());
						}
						continue;
					}
					if(v instanceof EditText)
					{
						EditText et =(EditText) v;
						try {
							rwr.put(v.getTag().toString(), et.getText().toString());
						} catch (OdooApiException e) {
							Log.e("TeslaScada2Runtime",e.toString());
						}
						continue;
					}
				}
				// The write runs on a background task, and a successful write calls
				// setUpdate(true). The dialog closes right away and does not wait for the result.
				WriteObject wo = new WriteObject(rwr);
				wo.execute();
				dialog.cancel();
			}
		});

		final AlertDialog ad = builder.create();
		
		// Function rows are added after create(), but they go into rlf, which is already the
		// dialog's content, so they still appear below the separator when the dialog is shown.
		for(final OdooERPFunction func : functions)
		{
			LinearLayout ll = new LinearLayout(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			ll.setOrientation(LinearLayout.HORIZONTAL);
			ll.setLayoutParams(params);

			TextView namefield = new TextView(context);
			namefield.setText(R.string.functionlabel);
			namefield.setWidth(500);
			namefield.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
			ll.addView(namefield);
			
			Button bfunction = new Button(context);
			bfunction.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
			bfunction.setWidth(400);
			bfunction.setText(func.getName());
			boolean enabledfunction = true;
			// A button stays enabled unless its filter name matches a configured filter and the
			// row fails that filter. An unknown filter name leaves it enabled.
			if(func.isUsefilter())
			{
				OdooERPFilter functionfilter = null;
				
				for(OdooERPFilter f : getFiltres())
				{
					if(func.getFilter().equals(f.getName()))
					{
						functionfilter = f;
						break;
					}
				}
				if(functionfilter != null)
				{
					enabledfunction = CheckValueFitler(row.getRow(),functionfilter);
				}
			}
			bfunction.setEnabled(enabledfunction);
			bfunction.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Calls the model function with the row's ID as its only argument. The bound
					// tag is written at once, without waiting for the call's result.
					CallFunction cf = new CallFunction(func.getFunction(), new Object[]{row.getRow().getID()});
					cf.execute();
					if(func.isBindtag())
					{
						func.getTag().writeValue(func.getValue(), true);
					}
					ad.dismiss();
				}

			});
			ll.addView(bfunction);
			rlf.addView(ll);
		}
		try{
			ad.show();
		}
		catch (Exception e) {
			Log.e("TeslaScada2Runtime", e.toString());
		}
	}
	/**
	 * Lists every filter with a checkbox. A toggle changes the filter's use flag immediately, so
	 * Cancel only closes the dialog and keeps any changes, while OK also calls setUpdate(true).
	 */
	private void ChooseFilters()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		LinearLayout rlf = new LinearLayout(context);
		rlf.setOrientation(LinearLayout.VERTICAL);
		//Crear campos


		for(final OdooERPFilter filter : getFiltres())
		{
			LinearLayout ll = new LinearLayout(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			ll.setOrientation(LinearLayout.HORIZONTAL);
			ll.setLayoutParams(params);

			TextView namefield = new TextView(context);
			namefield.setText(filter.getName());
			namefield.setWidth(500);
			namefield.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
			ll.addView(namefield);

			CheckBox value_edit = new CheckBox(context);
			value_edit.setChecked(filter.isUse());
			value_edit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					filter.setUse(isChecked);
				}
			});
			value_edit.setWidth(200);
			value_edit.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
			ll.addView(value_edit);

			rlf.addView(ll);
		}
		ScrollView sc = new ScrollView(context);

		sc.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));

		sc.addView(rlf);
		builder.setView(sc);

		builder.setTitle(context.getString(R.string.selectfiltertitle));
		builder.setNegativeButton("Cancel",

				new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				setUpdate(true);
				dialog.cancel();
			}
		});

		final AlertDialog ad = builder.create();
		try{
			ad.show();
		}
		catch (Exception e) {
			Log.e("TeslaScada2Runtime", e.toString());
		}
	}
	
	/**
	 * Evaluates one filter locally against a row, for enabling function buttons. The value is
	 * converted to text first. Selection fields keep their raw code, because the filter value is
	 * compared with the stored code and not the label. Numbers compare as doubles, so "5" equals
	 * "5.0". Booleans compare through parseBoolean, and text only with = and !=. An unknown
	 * operator, or a number or date that cannot be parsed, gives false.
	 */
	public boolean CheckValueFitler(Row row, OdooERPFilter filtervar){
		Field f=row.getField(filtervar.getField());
		// A field missing from the row is treated as text, which allows only the string
		// comparisons under = and !=.
		Field.FieldType t=(f!=null)?f.getType():Field.FieldType.TEXT;
		SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
		// DateFormat.parse(String) does not have to consume the whole text, so the seconds part of
		// a datetime value is ignored, and values that agree to the minute compare as equal.
		SimpleDateFormat datetimeformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String valuestr;
		if(t==Field.FieldType.SELECTION)
		{
			Object value = row.get(filtervar.getField());
			if(value == null)
			{
				return false;
			}
			valuestr = value.toString();
		}
		else
		{
			valuestr = getValueWithConversations(row,filtervar.getField());
		}

		String comparation = filtervar.getComparison();
		try{
			if(comparation.equals("=")){
				if(t==Field.FieldType.BOOLEAN && (Boolean.parseBoolean(valuestr)==Boolean.parseBoolean(filtervar.getValue())))
				{
					return true;
				}
				if((t==Field.FieldType.INTEGER || t==Field.FieldType.FLOAT) && (Double.parseDouble(valuestr)==Double.parseDouble(filtervar.getValue())))
				{
					return true;
				}
				if(t==Field.FieldType.DATE && (dateformat.parse(valuestr).compareTo(dateformat.parse(filtervar.getValue())) == 0))
				{
					return true;
				}
				if(t==Field.FieldType.DATETIME && (datetimeformat.parse(valuestr).compareTo(datetimeformat.parse(filtervar.getValue())) == 0))
				{
					return true;
				}
				if(valuestr.equals(filtervar.getValue()))
				{
					return true;
				}
			}
			if(comparation.equals("!=")){
				if(t==Field.FieldType.BOOLEAN && (Boolean.parseBoolean(valuestr)!=Boolean.parseBoolean(filtervar.getValue())))
				{
					return true;
				}
				if((t==Field.FieldType.INTEGER || t==Field.FieldType.FLOAT) && (Double.parseDouble(valuestr)!=Double.parseDouble(filtervar.getValue())))
				{
					return true;
				}
				// For every non-numeric type, plain string inequality is checked before the date
				// checks below, so those date checks can only return true after this one has
				// already failed.
				if(t!=Field.FieldType.INTEGER && t!=Field.FieldType.FLOAT && !valuestr.equals(filtervar.getValue()))
				{
					return true;
				}
				if(t==Field.FieldType.DATE && (dateformat.parse(valuestr).compareTo(dateformat.parse(filtervar.getValue())) != 0))
				{
					return true;
				}
				if(t==Field.FieldType.DATETIME && (datetimeformat.parse(valuestr).compareTo(datetimeformat.parse(filtervar.getValue())) != 0))
				{
					return true;
				}
			}
			if(comparation.equals(">")){
				if((t==Field.FieldType.INTEGER || t==Field.FieldType.FLOAT) && (Double.parseDouble(valuestr)>Double.parseDouble(filtervar.getValue())))
				{
					return true;
				}
				if(t==Field.FieldType.DATE && (dateformat.parse(valuestr).compareTo(dateformat.parse(filtervar.getValue())) > 0))
				{
					return true;
				}
				if(t==Field.FieldType.DATETIME && (datetimeformat.parse(valuestr).compareTo(datetimeformat.parse(filtervar.getValue())) > 0))
				{
					return true;
				}
			}
			if(comparation.equals(">=")){
				if((t==Field.FieldType.INTEGER || t==Field.FieldType.FLOAT) && (Double.parseDouble(valuestr)>=Double.parseDouble(filtervar.getValue())))
				{
					return true;
				}
				if(t==Field.FieldType.DATE && (dateformat.parse(valuestr).compareTo(dateformat.parse(filtervar.getValue())) >= 0))
				{
					return true;
				}
				if(t==Field.FieldType.DATETIME && (datetimeformat.parse(valuestr).compareTo(datetimeformat.parse(filtervar.getValue())) >= 0))
				{
					return true;
				}
			}
			if(comparation.equals("<")){
				if((t==Field.FieldType.INTEGER || t==Field.FieldType.FLOAT) && (Double.parseDouble(valuestr)<Double.parseDouble(filtervar.getValue())))
				{
					return true;
				}
				if(t==Field.FieldType.DATE && (dateformat.parse(valuestr).compareTo(dateformat.parse(filtervar.getValue())) < 0))
				{
					return true;
				}
				if(t==Field.FieldType.DATETIME && (datetimeformat.parse(valuestr).compareTo(datetimeformat.parse(filtervar.getValue())) < 0))
				{
					return true;
				}
			}
			if(comparation.equals("<=")){
				if((t==Field.FieldType.INTEGER || t==Field.FieldType.FLOAT) && (Double.parseDouble(valuestr)<=Double.parseDouble(filtervar.getValue())))
				{
					return true;
				}
				if(t==Field.FieldType.DATE && (dateformat.parse(valuestr).compareTo(dateformat.parse(filtervar.getValue())) <= 0))
				{
					return true;
				}
				if(t==Field.FieldType.DATETIME && (datetimeformat.parse(valuestr).compareTo(datetimeformat.parse(filtervar.getValue())) <= 0))
				{
					return true;
				}
			}
		}
		catch (NumberFormatException e) {
			Log.e("TeslaScada2Runtime",e.toString());
		} 
		catch (ParseException e) {
			Log.e("TeslaScada2Runtime",e.toString());
		}

		return false;
	}
	/**
	 * Binds each function to its tag and observes that tag, then resolves the ERP connection and
	 * the model adapter for modelname. The adapter is taken from the connection's model map, so it
	 * is null if that map has no entry for modelname. With autorefresh on, the table also
	 * subscribes to the connection.
	 */
	@Override
	public void registerTags() {
		super.registerTags();
		for(OdooERPFunction functionvar : functions)
		{
			Tag tag = MainActivity.getProject().getTagByName(functionvar.getTagname());
			if(tag!=null)
			{
				functionvar.setTag(tag);
				tag.registerObserver(this);
			}
		}
		erp = (OdooERP) MainActivity.getProject().getRecipeByName(odooerpname);
		if(erp!=null)
		{
			model = erp.getModels().get(modelname);
			if(autorefresh)
			{
				erp.registerOdooErpObserver(this);
			}
		}
	}

	/**
	 * Clears the shown rows, unsubscribes from the tags and the connection, and sets erp to null
	 * so the next draw or registration looks it up again.
	 */
	@Override
	public void deregisterTags() {
		super.deregisterTags();
		for(OdooERPFunction functionvar : functions)
		{
			Tag tag = MainActivity.getProject().getTagByName(functionvar.getTagname());
			if(tag!=null)
			{
				functionvar.setTag(tag);
				tag.deregisterObserver(this);
			}
		}
		if(rows!=null)
		{
			rows.clear();
		}
		if(erp!=null && autorefresh)
		{
			erp.deregisterOdooErpObserver(this);
		}
		erp =null;
	}
	
	@Override
	public void Refresh() {
		if(autorefresh)
		{
			setUpdate(true);
		}
	}
	
	public String getOdooerpname() {
		return odooerpname;
	}

	public void setOdooerpname(String odooerpname) {
		this.odooerpname = odooerpname;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getFontsize() {
		return fontsize;
	}

	public void setFontsize(int fontsize) {
		this.fontsize = fontsize;
	}
	
	public boolean isAutorefresh() {
		return autorefresh;
	}

	public void setAutorefresh(boolean autorefresh) {
		this.autorefresh = autorefresh;
	}

	public ArrayList<OdooERPField> getERPFields() {
		return erpfields;
	}

	public void setERPFields(ArrayList<OdooERPField> fields) {
		this.erpfields = fields;
	}

	public ArrayList<OdooERPFilter> getFiltres() {
		return filtres;
	}

	public void setFiltres(ArrayList<OdooERPFilter> filtres) {
		this.filtres = filtres;
	}

	public String getModelname() {
		return modelname;
	}

	public void setModelname(String modelname) {
		this.modelname = modelname;
	}

	public ArrayList<OdooERPFunction> getFunctions() {
		return functions;
	}

	public void setFunctions(ArrayList<OdooERPFunction> functions) {
		this.functions = functions;
	}
	
	/**
	 * The parent class handles its own properties first. Fields.valueOf throws for a name that is
	 * not an enum constant, and constants with no case here return false. Changing odooerpname
	 * registers everything again, so the connection and the model adapter match the new name.
	 */
	@Override
	public boolean setField(String paramName, Value value) {
		if(super.setField(paramName, value))
		{
			return true;
		}
		Fields property =  Fields.valueOf(paramName);
		switch(property)
		{
		default:
			return false;
		case title:
			title = value.toString();
			break;
		case odooerpname:
			odooerpname = value.toString();
			deregisterTags();
			registerTags();
			break;
		case fontsize:
			fontsize = value.intValue();
			break;
		case modelname:
			modelname = value.toString();
			break;
		case selectrowfield:
			selectrowfield = value.toString();
			break;
		case selectrowvalue:
			// With no selected row there is nothing to write, so the property reads back as "".
			if(selectrow==null)
			{
				selectrowvalue = "";
				break;
			}
			try {
				Row rw = selectrow.getRow();
				rw.put(selectrowfield, value.toString());
				selectrowvalue = value.toString();
				// The model adapter is resolved here if registerTags has not set it. The write is
				// sent only when an adapter is found, but the value has already been put into the
				// row either way.
				if(model == null){
					erp = (OdooERP) MainActivity.getProject().getRecipeByName(odooerpname);
					if(erp!=null)
					{
						model = erp.getModels().get(modelname);
					}
				}
				if(model != null){
					WriteObject wr = new WriteObject(rw);
					wr.execute();
				}
			} 
			catch (OdooApiException e) {
				Log.e("TeslaScada2Runtime",e.toString());
			}
			break;
		case autorefresh:
			autorefresh = value.booleanValue();
			break;
		}
		return true;
	}
	
	@Override
	public Value getField(String paramName) {
		Value obj =  super.getField(paramName);
		if(obj != null)
		{
			return obj;
		}
		Value valueR = new Value();
		Fields property =  Fields.valueOf(paramName);
		switch(property)
		{
		default:
			return null;
		case title:
			valueR.setValue(Value.DataType.String,title);
			break;
		case odooerpname:
			valueR.setValue(Value.DataType.String,odooerpname);
			break;
		case fontsize:
			valueR.setValue(Value.DataType.Integer, fontsize);
			break;
		case modelname:
			valueR.setValue(Value.DataType.String, modelname);
			break;
		case selectrowfield:
			valueR.setValue(Value.DataType.String, selectrowfield);
			break;
		// The value is read again from the selected row on each call, using the same conversions
		// as the table, so a selection field returns its label.
		case selectrowvalue:
			if(selectrow==null)
			{
				selectrowvalue = "";
			}
			else
			{
				Row rw = selectrow.getRow();
				selectrowvalue =  getValueWithConversations(rw,selectrowfield);
			}
			valueR.setValue(Value.DataType.String, selectrowvalue);
			break;
		case autorefresh:
			valueR.setValue(Value.DataType.Boolean, autorefresh);
			break;
		}
		return valueR;
	}
	/**
	 * Calls a named model function in the background. A successful call calls setUpdate(true), and
	 * an OdooApiException is logged and gives false.
	 */
	private class CallFunction extends AsyncTask<Void, Void, Boolean>{
		String functionname;
		Object[] parameters;
		CallFunction(String functionname, Object[] arguments)
		{
			this.functionname = functionname;
			this.parameters = arguments;
		}
		
		@Override
		protected Boolean doInBackground(Void... arg0) {
			try {
				model.callFunction(functionname, parameters);
			} catch (OdooApiException e) {
				Log.e("TeslaScada2Runtime",e.toString());
				return false;
			}
			return true;
		}
		@Override
		protected void onPostExecute(final Boolean success) {
			if(success)
			{
				setUpdate(true);
			}
		}
	}
	
	/**
	 * Sends a changed Row to Odoo in the background. A successful write calls setUpdate(true), and
	 * an OdooApiException is logged and gives false.
	 */
	private class WriteObject extends AsyncTask<Void, Void, Boolean>{
		Row row;
		
		WriteObject(Row r)
		{
			row = r;
		}
		@Override
		protected Boolean doInBackground(Void... params) {
			try {
				model.writeObject(row, true);
			} catch (OdooApiException e) {
				Log.e("TeslaScada2Runtime",e.toString());
				return false;
			}
			return true;
		}
		@Override
		protected void onPostExecute(final Boolean success) {
			if(success)
			{
				setUpdate(true);
			}
		}
	}
}
