/*
 * Times intervals with System.nanoTime: start stamps the beginning, stop freezes the end, and
 * elapsedMillis uses the live clock while running. Integer division truncates, so 1,999,999 ns
 * reports 1.
 */
package s2;

final class Stopwatch {
    private long startTime = 0;
    private long stopTime = 0;
    private boolean running = false;

    final void start() {
        startTime = System.nanoTime();
        running = true;
    }

    final void stop() {
        stopTime = System.nanoTime();
        running = false;
    }

    final void reset() {
        startTime = 0;
        stopTime = 0;
        running = false;
    }

    final long elapsedMillis() {
        long end = running ? System.nanoTime() : stopTime;
        return (end - startTime) / 1_000_000;
    }
}
