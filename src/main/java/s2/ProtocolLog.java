package s2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps at most maxEntries records. Nothing is recorded while disabled, and that is the starting
 * state.
 */
final class ProtocolLog {

	class ProtocolHeader {
		Date createdAt = new Date();
		String headerText = "";

		ProtocolHeader(String headerText) {
			this.headerText = headerText;
		}
	};

	class LogRecord {
		String message;
		LogLevel level;
		Date timestamp;
	}

	enum LogLevel {
		Basic, Extended, Detailed, Full
	};

	private boolean timestampsEnabled = true;
	private boolean enabled = false;
	private ProtocolHeader header;
	private ArrayList<LogRecord> entries = new ArrayList<LogRecord>();
	private int maxEntries = 500;
	private LogLevel level;
	private ReentrantLock lock = new ReentrantLock();

	final void log(String message, LogLevel level) {
		// Any exception while recording is swallowed, and the lock is released in every case.
		try {
			lock.lock();
			if (this.enabled == true) {
				LogRecord record = new LogRecord();
				record.message = message;
				record.level = level;
				record.timestamp = new Date();
				entries.add(record);
				// Once the cap of 500 is exceeded, the oldest records are dropped first.
				if (this.entries.size() > maxEntries) {
					while (this.entries.size() > this.maxEntries) {
						this.entries.remove(0);
					}
				}
			}
		} catch (Exception exception) {

		} finally {
			lock.unlock();
		}

	}

	final void logBytes(String message, byte[] array, int start, int count, LogLevel level) {
		try {
			lock.lock();
			if (this.enabled == true) {
				LogRecord record = new LogRecord();
				String stringRecord = "";
				// Bytes from start to start+count-1 are written as "#" plus hex without padding.
				// Negative bytes are sign-extended, so 0x80 shows as #ffffff80 and 0x05 as #5.
				if (array.length > 0) {
					for (int i = start; i < start + count; i++) {
						stringRecord += "#" + Integer.toHexString(array[i]);
					}
				}
				record.message = message + " " + stringRecord;
				record.level = level;
				record.timestamp = new Date();
				entries.add(record);
				if (this.entries.size() > maxEntries) {
					while (this.entries.size() > this.maxEntries) {
						this.entries.remove(0);
					}
				}
			}
		} catch (Exception exception) {

		} finally {
			lock.unlock();
		}

	}

	final StringBuilder getLogText() {
		StringBuilder returnText = new StringBuilder();
		try {
			lock.lock();

			// setHeader and setLevel must be called first. If either is missing, the swallowed
			// exception ends the text early.
			if (this.header.createdAt != null) {
				String headerAsStr = new SimpleDateFormat("MM.dd.yyyy HH:mm:ss.SSS").format(this.header.createdAt)
						+ " HEADER: " + this.header.headerText + System.getProperty("line.separator");
				returnText.append(transformText(headerAsStr));
			} else {
				String headerAsStr = "Protokollheader = null" + System.getProperty("line.separator");
				returnText.append(transformText(headerAsStr));
			}

			for (LogRecord record : this.entries) {
				// A record is shown when its level is at or below the configured one; Extended
				// shows Basic and Extended records.
				if (level.ordinal() >= record.level.ordinal()) {
					String timestampLogEntry = record.message;
					if (timestampsEnabled == true) {
						timestampLogEntry = new SimpleDateFormat("MM.dd.yyyy HH:mm:ss.SSS").format(record.timestamp)
								+ " " + record.message;
					}
					timestampLogEntry += System.getProperty("line.separator");
					returnText.append(transformText(timestampLogEntry));
				}
			}
		} catch (Exception exception) {

		} finally {
			lock.unlock();
		}
		return returnText;
	}

	/**
	 * Every character, line separators included, is lowered by 4 ('E' becomes 'A'), so the text
	 * has to be shifted back before it can be read.
	 */
	private static String transformText(String text) {
		StringBuilder returnText = new StringBuilder();

		// shifts each character to obscure the log text
		char[] chartext = text.toCharArray();

		for (int i = 0; i < chartext.length; i++) {
			chartext[i] -= 4;
			returnText.append(chartext[i]);
		}

		return returnText.toString();
	}

	final void setHeader(String text) {
		this.header = new ProtocolHeader(text);
	}

	final void setEnabled(boolean value) {
		this.enabled = value;
	}

	final void setTimestampsEnabled(boolean value) {
		// timestamps always stay enabled, the value is ignored
		this.timestampsEnabled = true;
	}

	final void setLevel(LogLevel value) {
		this.level = value;
	}

}
