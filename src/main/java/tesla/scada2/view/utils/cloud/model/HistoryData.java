package tesla.scada2.view.utils.cloud.model;

/**
 * One history point as the cloud exchanges it (Gson): x is the time in epoch ms, y the value.
 */
public class HistoryData {
    private long x;
    private double y;

    public HistoryData(){

    }

    public HistoryData(long x, double y) {
        this.x = x;
        this.y = y;
    }

    public long getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
