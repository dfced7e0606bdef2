package s2;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * All additions go through one lock, so concurrent batches are never interleaved.
 */
final class LogEntryBuffer {

	private List<LogEntry> entries = new LinkedList<LogEntry>();
	private final Lock lock = new ReentrantLock();

	final void add(LogEntry entry) {
		try {
			lock.lock();
			this.entries.add(entry);
		} finally {
			lock.unlock();
		}
	}

	final void addAll(List<LogEntry> entries) {
		try {
			lock.lock();
			this.entries.addAll(entries);
		} finally {
			lock.unlock();
		}
	}

	final void addAllFirst(List<LogEntry> entries) {
		try {
			lock.lock();
			// The batch goes ahead of the existing entries and keeps its own order.
			this.entries.addAll(0, entries);
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Returns the backing list itself, not a copy, and does not take the lock.
	 */
	final List<LogEntry> getEntries() {
		return entries;
	}
}
