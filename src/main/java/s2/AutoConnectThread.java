/*
 * Watches a PLCcomDevice and closes its connection once readQueue.elapsedMillis exceeds
 * getAutoConnectIdleTimespan. Each call to start resets and restarts readQueue, but it launches
 * the monitor thread only when none is running. The volatile running flag is the only signal that
 * stops that thread.
 */
package s2;

import java.util.logging.Level;
import java.util.logging.Logger;

class AutoConnectThread {

    volatile boolean running = false;   //ist False, wenn PLC Com im destructor
    private PLCcomDevice device;

    AutoConnectThread() {
        // The no-argument constructor always throws, so every instance needs a device.
        throw new IllegalArgumentException("please use connection_control(PLCcomDevice Device)");
    }

    AutoConnectThread(PLCcomDevice Device) {
        device = Device;
    }

    final synchronized void start() {

        device.readQueue.reset();
        device.readQueue.start();

        if (!running) {
            running = true;
            new Thread() {
                @Override
                public void run() {
                    AutoConnectThread.monitor(AutoConnectThread.this);
                }
            }.start();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            running = false;
        } finally {
            super.finalize();
        }
    }

    /**
     * Polls every 20 ms. Each check runs under device.dataLock and then the watcher's monitor,
     * which is the same monitor start holds. The break still passes through finally, so dataLock
     * is always released.
     */
    static void monitor(AutoConnectThread watcher) {
        while (watcher.running) {
            try {

                watcher.device.dataLock.lock();

                synchronized (watcher) {
                    if (watcher.device.readQueue.elapsedMillis() > watcher.device.getAutoConnectIdleTimespan()) {

                        watcher.device.closeConnection();
                        watcher.running = false;
                        break;

                    }
                }
            } finally {
                watcher.device.dataLock.unlock();
            }

            try {
                Thread.sleep(20);
            } catch (InterruptedException ex) {
                Logger.getLogger(AutoConnectThread.class.getName()).log(Level.SEVERE, null, ex);
            }

        }

        // After the loop ends, for example once finalize has cleared running, the connection is
        // closed only if it is still connected and auto-connect is on.
        if (watcher.device.IsConnected()) {
            if (watcher.device.getAutoConnectState()) {
                watcher.device.closeConnection();
            }
        }

    }

}
