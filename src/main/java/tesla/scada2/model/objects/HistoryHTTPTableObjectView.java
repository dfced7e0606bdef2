/*
 * Fills a history table by querying the HTTP server named in the httpserver attribute for the
 * table's database, time window, decimals, ordering, type and time format, storing the result in
 * rows.
 */
package tesla.scada2.model.objects;

import java.util.concurrent.CopyOnWriteArrayList;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.servers.HTTPServer;
import tesla.scada2.model.servers.Server;
import tesla.scada2.view.utils.HistoryRow;

public class HistoryHTTPTableObjectView extends HistoryTableObjectView {

    @Attribute(required = false)
    private String httpserver;

    public String getHttpserver() {
        return httpserver;
    }

    public void setHttpserver(String httpserver) {
        this.httpserver = httpserver;
    }

    @Override
    protected CopyOnWriteArrayList<HistoryRow> fillHistory() {
        // The server is looked up by name in the current project; a missing server or one that is
        // not an HTTPServer returns null and leaves rows unchanged.
        Server server = MainActivity.getProject().getServerByName(httpserver);
        if (server == null) {
            return null;
        }
        if (!(server instanceof HTTPServer)) {
            return null;
        }
        HTTPServer httpserver = (HTTPServer) server;
        // begin and end come from the base class, and their millisecond times bound the query.
        this.rows = httpserver.HistoryReadTableDB(this.getHistorydbname(), this.getDecimalpos(), begin.getTimeInMillis(), end.getTimeInMillis(), this.getOrderby(), this.getType(), this.getTimeformat());
        return rows;

    }

}
