package s2;

/**
 * Result of a connect attempt. The connect code goes into the message first (for example "0" or
 * "-11026"); Connect() then turns that text into the quality.
 */
public class ConnectResult extends OperationResult {

    private boolean connected = false;

    public boolean isConnected() {
        return connected;
    }

    final void setConnected(boolean value) {
        connected = value;
    }
}
