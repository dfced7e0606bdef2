/*
 * Shows a web page: drawObject runs the inherited initdraw, adds a WebView that loads url, then
 * calls setNode. An empty url loads a small inline HTML heading instead. The url is the only extra
 * field; setField and getField read and write it by name after deferring to the base class.
 */
package tesla.scada2.model.objects;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Value;
import tesla.scada2.model.properties.Property;

public class WebObjectView extends ObjectView 
{
	
	@Expose
	@Attribute(required = false)
	private String url = "";

	public WebObjectView()
	{
		super();
	}

	@Override
	public void initForCloud() 
	{
		__type = "webview";
	}

	@Override
	public void drawObject()
	{
		super.initdraw();
		drawObject(getProperties(), node, width, height, url);
		setNode();
	}

	private void drawObject(Map<String, Property> properties, ViewGroup tabNode, double newwidth, double newheight, String url)
	{
		WebView web = new WebView(context);

		// A default WebViewClient keeps link navigation inside this WebView instead of handing it
		// to another app.
		web.setWebViewClient(new WebViewClient());

		web.setBackgroundColor(0x00000000);
		// The page's viewport width is honoured, but with overview mode off the page is not zoomed
		// out to fit the view.
		web.getSettings().setUseWideViewPort(true);

		web.getSettings().setLoadWithOverviewMode(false);
		// an empty url shows a placeholder page
		if (url.equals(""))
		{
			String summary = "<html><body><h3>WebView</h3></body></html>";
			web.loadDataWithBaseURL("", summary, "text/html", "UTF-8", "");
		}
		else web.loadUrl(url);

		tabNode.addView(web);
	}

    @Override
    public boolean setField(String fieldname, Value value) {
        if (super.setField(fieldname, value))
            return true;
        switch (Fields.valueOf(fieldname)) {
            case url:
                this.url = value.toString();
                // Returns directly; any other name falls through to false.
                return true;
            default:
                return false;
        }
    }

    @Override
    public Value getField(String fieldname) {
        Value value = super.getField(fieldname);
        if (value != null)
            return value;
        value = new Value();
        switch (Fields.valueOf(fieldname)) {
            case url:
                value.setValue(Value.DataType.String, this.url);
                return value;
            default:
                // Unknown names return null so callers can tell them apart from a handled field.
                return null;
        }
    }

}
