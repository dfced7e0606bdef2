/*
 * Lets the user browse from a root directory, given in the "root" extra, and pick a file. The grid
 * lists the current directory's entries; tapping a directory lists its contents, and tapping a
 * file returns its path as "filename" with RESULT_OK. Back climbs to the parent until the current
 * path equals root, then finishes. root, file and files are static; files is the same list the
 * adapter displays.
 */
package tesla.scada2.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileSelectActivity extends Activity implements AdapterView.OnItemClickListener 
{
	private final String Tag = "FileSelectActivity:";
	/**
	 * Static, so a launch without extras keeps the root from the previous launch.
	 */
	private static String root;
	private static File file;
	private static ArrayList<File> files;
	private FileSelectAdapter adapter;
	GridView filesgrid;
	TextView title;
	Button add;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		Log.v("TeslaScada2Runtime",Tag+"onCreate");
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.grid);
		title = (TextView)findViewById(R.id.title_text);
		title.setTextSize(14);
		add = (Button)findViewById(R.id.add);
		add.setVisibility(View.INVISIBLE);
		Bundle extras = getIntent().getExtras();
		if (extras!=null)
    		root = extras.getString("root");			
		filesgrid = (GridView) findViewById(R.id.gridview);		
		files = new ArrayList<File>();
		adapter = new FileSelectAdapter(this,R.layout.grid_view, files);		
		filesgrid.setAdapter(adapter); 
		filesgrid.setOnItemClickListener(this);
		file = new File(root);
		// Creates the root directory if it does not exist yet.
		file.mkdirs();
		ListFiles(file);
	}
	
	/**
	 * Refills the shared list in place and notifies the adapter. An empty or unlistable directory
	 * leaves the grid empty, and the title shows the path.
	 */
	private void ListFiles(File f)
	{
		files.clear();
		File[] allFiles = null;
		if (f.listFiles()!=null)
			if (f.listFiles().length>0)
			{
				allFiles = f.listFiles();
				List<File> filesList = Arrays.asList(allFiles);
				files.addAll(filesList);
			}
		adapter.notifyDataSetChanged();
		title.setText(f.getPath());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
	{
		// file tracks the directory being shown, so that back can climb from it.
		file = files.get(position);
		if (file.isDirectory())
			ListFiles(file);
		else
		{
			Intent result = new Intent();
	        result.putExtra("filename",file.getPath());
	        setResult(Activity.RESULT_OK,result);
	        finish();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
	    if (keyCode == KeyEvent.KEYCODE_BACK) 
	    {
	    	Log.d("FileSelectActivity",file.getPath());	    	
	    	// Compared as strings, so root must match getPath's form exactly; e.g. a trailing
	    	// slash on root would never match.
	    	if (root.equals(file.getPath()))
	    		finish();	    		    	
	    	else
	    	{
	    		file = file.getParentFile();
	    		ListFiles(file);
	    	}
	        return true;
	    }	    
	    return super.onKeyDown(keyCode, event);    
	}
}
