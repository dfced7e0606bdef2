/*
 * Thin wrapper over ProtocolLog that starts disabled, with timestamps on and the Basic level, and
 * keeps its own enabled flag in step with the log.
 */
package s2;

import java.io.FileOutputStream;
import java.io.IOException;

final class LogWriter {

    private ProtocolLog logger = new ProtocolLog();         // Log for debugging if needed.
    private boolean enabled = false;

    public LogWriter() {
        logger.setTimestampsEnabled(true);
        logger.setLevel(ProtocolLog.LogLevel.Basic);
        logger.setEnabled(enabled);
    }

    /**
     * The one-argument form sets the log header rather than appending an entry.
     */
    final void log(String text) {

        logger.setHeader(text);
    }

    final void log(String text, byte[] ba, int startAddress, int length, ProtocolLog.LogLevel logLevel) {

        logger.logBytes(text, ba, startAddress, length, logLevel);
    }

    final void log(String text, ProtocolLog.LogLevel logLevel) {

        logger.log(text, logLevel);
    }

    final boolean isEnabled() {

        return enabled;
    }

    final void setEnabled(boolean value) {

        enabled = value;
        logger.setEnabled(value);
    }

    /**
     * Any exception while reading the log text yields an empty string.
     */
    final String getText() {

        try {
            return logger.getLogText().toString();
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Writes the text in the platform default charset. The stream is closed even if writing fails,
     * and true is returned only when no IOException was thrown.
     */
    final boolean saveToFile(String filepath) throws IOException {

        FileOutputStream fs = new FileOutputStream(filepath);

        try {
            fs.write(logger.getLogText().toString().getBytes());

            fs.flush();
        } finally {
            fs.close();
        }

        return true;

    }
}
