/*
 * Batches tag writes for one static observer. checkCloud queues a tag, and a single-thread timer
 * hands each queued tag to observer.TagCloudChanged every 1000 ms, while checkEventCloud reports
 * events at once on the caller's thread. registerObserver must run first, because it creates the
 * queue and starts the timer; before that, checkCloud drops tags.
 */
package tesla.scada2.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TagCloudProcessor {

    private static ScheduledExecutorService writechecker;

    private static List<Tag> writevalues;
    private static final long WRITEPERIOD = 1000;

    public static OnTagCloudChangedObserver observer;

    public static void registerObserver(OnTagCloudChangedObserver obs) {
        observer = obs;
        // A new list replaces any previous one, so tags queued before re-registering are dropped.
        writevalues = new CopyOnWriteArrayList<Tag>();
        startWriteChecker();
    }

    public static void deregisterObserver(){
        stopWriteChecker();
        observer = null;
    }

    /**
     * A tag that is already queued is moved to the end instead of being added twice, so several
     * changes within one period produce one callback. contains and remove rely on Tag's equals.
     */
    public static synchronized void checkCloud(Tag tag){
        if (tag != null && tag.getName()!= null && tag.getValue() != null && writevalues != null) {
            if (writevalues.contains(tag))
                writevalues.remove(tag);
            writevalues.add(tag);
        }
    }

    private static void stopWriteChecker() {
        if (writechecker != null) {
            writechecker.shutdown();
            writechecker = null;
        }
    }

    private static void startWriteChecker() {
        stopWriteChecker();
        writechecker = new ScheduledThreadPoolExecutor(1);
        writechecker.scheduleAtFixedRate(new Runnable() {
            public void run() {
                CheckWrite();
            }
        }, WRITEPERIOD, WRITEPERIOD, TimeUnit.MILLISECONDS);
    }

    private static void CheckWrite() {
        if (writevalues.isEmpty())
            return;

        // The copy-on-write list is iterated over a snapshot, so removals and additions during the
        // loop do not disturb it.
        for (Tag tag : writevalues) {
            // Removed before it is sent, so a change queued while sending stays for the next pass.
            removeSame(tag);
            if (observer != null){
                try {
                    observer.TagCloudChanged(tag);
                } catch (RuntimeException e) {
                    // keep the timer running for the remaining tags
                }
            }
        }
    }

    private static synchronized void removeSame(Tag tag) {
        for (int i = 0; i < writevalues.size(); i++) {
            if (writevalues.get(i) == tag) {
                writevalues.remove(i);
                return;
            }
        }
    }

    public static void checkEventCloud(Tag tag, String eventstring){
        if (tag != null && tag.getName()!= null && tag.getValue() != null && observer != null) {
            observer.EventCloudChanged(tag, eventstring);
        }
    }
}
