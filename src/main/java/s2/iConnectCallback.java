package s2;

public interface iConnectCallback {
  /**
   * Called with the outcome of a connect attempt.
   */
  void On_ConnectCallback(ConnectResult connectResult);
}
