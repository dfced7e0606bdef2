/*
 * Collects form fields for one HTTP POST and sends them as a URL-encoded body, returning the
 * response text. Callers build the object with a URL, add name/value pairs, then call execute.
 * Execute runs the request on a worker thread and blocks the caller until that thread ends, so the
 * call is synchronous. A failure comes back as an empty string rather than an exception.
 */
package tesla.scada2.view.utils;

import android.util.Log;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.ClientProtocolException;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.params.BasicHttpParams;
import cz.msebera.android.httpclient.params.HttpConnectionParams;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HttpPostObject {
    private HttpPost httppost;
    /**
     * Ordered list of form fields; duplicates are kept, so adding the same tag twice sends it
     * twice.
     */
    private List<NameValuePair> urlParameters;

    public HttpPostObject(String url) {
        this.httppost = new HttpPost(url);
        this.urlParameters = new ArrayList<NameValuePair>();
    }

    public void addParameter(String tag, String value) {
        this.urlParameters.add(new BasicNameValuePair(tag, value));
    }

    public String execute() {
        // A one-element array lets the anonymous thread hand its result back, because locals
        // captured by the inner class must be effectively final.
        final String[] resp = new String[1];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                BasicHttpParams httpParameters = new BasicHttpParams();
                // Only the connect timeout is set, at 3000 ms; no limit on reading the response is
                // set here.
                int timeoutConnection = 3000;
                HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);

                HttpClient client = new DefaultHttpClient(httpParameters);
                HttpResponse response;
                try {
                    // The entity is rebuilt from the current list on every execute, so parameters
                    // added between calls are included.
                    HttpPostObject.this.httppost.setEntity(new UrlEncodedFormEntity(urlParameters));
                    response = client.execute(HttpPostObject.this.httppost);
                    resp[0] = EntityUtils.toString(response.getEntity());
                } catch (ClientProtocolException e) {
                    Log.e("TeslaScada2Runtime", e.toString());
                    resp[0] = "";
                } catch (IOException e) {
                    Log.e("TeslaScada2Runtime", e.toString());
                    resp[0] = "";
                } catch (Exception e) {
                    // Any other exception, runtime ones included, is logged and also yields an
                    // empty string.
                    Log.e("TeslaScada2Runtime", e.toString());
                    resp[0] = "";
                }
            }
        });

        thread.start();
        try {
            // Waits for the worker to finish; if the waiting thread is interrupted, an empty
            // string is returned while the worker may still be running.
            thread.join();
        } catch (InterruptedException e) {
            Log.e("TeslaScada2Runtime", e.toString());
            return "";
        }

        return resp[0];
    }

    public List<NameValuePair> getUrlParameters() {
        return urlParameters;
    }

    public void setUrlParameters(List<NameValuePair> urlParameters) {
        // Replaces the list wholesale; execute reads whichever list is set when it runs.
        this.urlParameters = urlParameters;
    }

    public HttpPost getHttppost() {
        return httppost;
    }

    public void setHttppost(HttpPost httppost) {
        this.httppost = httppost;
    }

}
