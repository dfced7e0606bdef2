/*
 * Adapter over the list that FileSelectActivity fills. Each grid cell shows the file name and an
 * icon: a folder for directories, a 75x75 thumbnail for image extensions, an archive icon for
 * .tsp2 files, and a document icon otherwise. Cell views are reused through a ViewHolder stored in
 * each view's tag.
 */
package tesla.scada2.android;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

public class FileSelectAdapter extends ArrayAdapter<File> 
{
	private Context context;
	/**
	 * The same list object FileSelectActivity clears and refills, so notifyDataSetChanged shows
	 * its current contents.
	 */
	private ArrayList<File> files;	
	
	public FileSelectAdapter(Context context, int textViewResourceId,ArrayList<File> files) 
	{
		super(context, textViewResourceId,files);
		Log.d("info","FileSelectAdapter");
		this.files = files;
		this.context = context;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder;
		// A new cell is inflated only when there is no view to reuse; reused cells get their
		// holder back from the tag.
		if (convertView == null) 
		{
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.grid_view, null);
			holder = new ViewHolder();
			holder.text = (TextView) convertView.findViewById(R.id.grid_item_text);
			holder.icon = (ImageView) convertView.findViewById(R.id.grid_item_image);
			convertView.setTag(holder);
		} 
		else 
		{
			holder = (ViewHolder) convertView.getTag();
		}
		File file = files.get(position);
		if (file!=null) 
		{
			holder.text.setText(file.getName());
			if (file.isDirectory())
				holder.icon.setImageResource(R.drawable.folder);
			else
			{
				String extension;
				String name = file.getName();
				// The extension runs from the last dot and includes it, e.g. "a.b.png" gives
				// ".png"; a name without a dot gets the document icon.
				int i = name.lastIndexOf(".");
				if (i<0 || i>name.length()) 
					holder.icon.setImageResource(R.drawable.document);
				else
				{
					extension = name.substring(i);
					// Only all-lowercase or all-uppercase extensions match, so ".Png" gets the
					// document icon.
					if (extension.equals(".png") || extension.equals(".jpg") || extension.equals(".bmp") || extension.equals(".gif") ||
							extension.equals(".PNG") || extension.equals(".JPG") || extension.equals(".BMP") || extension.equals(".GIF"))
						holder.icon.setImageBitmap(FileUtils.decodeFile(context,file.getPath(),75,75));
					else if (extension.equals(".tsp2"))
						holder.icon.setImageResource(R.drawable.archive);						
					else
						holder.icon.setImageResource(R.drawable.document);					
				}
			}			
		} 
		return convertView;
	}
	
	static class ViewHolder 
	{
		TextView text;
		ImageView icon;	
	}		
}
