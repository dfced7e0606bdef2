package s2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

/**
 * The ReadWriteRequestSet class collects read and write requests and contains information about the corresponding read/write process.
 */
public class ReadWriteRequestSet {

    /**
     * Both maps are keyed by request UUID, so adding a request with a known UUID replaces the
     * earlier one.
     */
    private HashMap<UUID, ReadDataRequest> readRequests = new HashMap<UUID, ReadDataRequest>();
    private HashMap<UUID, WriteDataRequest> writeRequests = new HashMap<UUID, WriteDataRequest>();

    private eOperationOrder operationOrder = eOperationOrder.WRITE_BEVOR_READ;
    private eReadOptimizationMode readOptimizationMode = eReadOptimizationMode.NONE;
    private eWriteOptimizationMode writeOptimizationMode = eWriteOptimizationMode.NONE;
    /**
     * The mode actually used can differ from readOptimizationMode. setLocked(false) resets it to
     * readOptimizationMode.
     */
    private eReadOptimizationMode currentReadMode = eReadOptimizationMode.NONE;

    /**
     * Cleared by every change to the read requests, by clearAllRequests and by all removeRequest
     * overloads. Adding write requests or clearWriteRequests leaves it unchanged.
     */
    private boolean modeLocked = false;

    /**
     * Mirrors readRequests keyed by the UUID string. Every add, remove and clear of read requests
     * must update both.
     */
    private ReadDataRequestCollection readRequestCollection = new ReadDataRequestCollection(true);

    /**
     * Adds a read request.
     * @param request Object with information about a read request.
     */
    public void addRequest(ReadDataRequest request) {

        // A null request throws before the lock flag or the maps change.
        Objects.requireNonNull(request, "value is null or empty");

        setLocked(false);
        readRequests.put(request.getRequestUUID(), request);
        readRequestCollection.addReadDataRequest(request, request.getRequestUUID().toString());

    }

    /**
     * Adds a write request.
     * @param request Object with information about a write request.
     */
    public void addRequest(WriteDataRequest request) {

        Objects.requireNonNull(request, "value is null or empty");

        writeRequests.put(request.getRequestUUID(), request);

    }

    /**
     * Adds several read requests.
     * @param requests Objects with information about a read request.
     */
    public void addRequests(ReadDataRequest... requests) {

        // The flag is cleared before the loop. A null element throws after the earlier elements
        // were already added, and those stay added.
        setLocked(false);
        for (ReadDataRequest request : requests) {

            Objects.requireNonNull(request, "value is null or empty");

            readRequests.put(request.getRequestUUID(), request);
            readRequestCollection.addReadDataRequest(request, request.getRequestUUID().toString());

        }

    }

    /**
     * Adds several write requests.
     * @param requests Objects with information about a write request.
     */
    public void addRequests(WriteDataRequest... requests) {

        for (WriteDataRequest request : requests) {

            Objects.requireNonNull(request, "value is null or empty");

            writeRequests.put(request.getRequestUUID(), request);

        }

    }

    /**
     * Removes a read request.
     * @param request Object with information about a read request.
     * @return TRUE if element was removed. Otherwise FALSE.
     */
    public boolean removeRequest(ReadDataRequest request) {

        setLocked(false);
        // The request is removed from the collection even when it is not in readRequests. A null
        // request throws NullPointerException.
        readRequestCollection.removeReadDataRequest(request.getRequestUUID().toString());
        return readRequests.remove(request.getRequestUUID()) != null;

    }

    /**
     * Removes a write request.
     * @param request Object with information about a write request.
     * @return TRUE if element was removed. Otherwise FALSE.
     */
    public boolean removeRequest(WriteDataRequest request) {

        setLocked(false);
        return writeRequests.remove(request.getRequestUUID()) != null;

    }

    /**
     * Removes a request.
     * @param requestUUID UUID of a requests.
     * @return TRUE if element was removed. Otherwise FALSE.
     */
    public boolean removeRequest(UUID requestUUID) {

        setLocked(false);

        // Write requests are checked first. A UUID present in both maps removes only the write
        // entry.
        if (writeRequests.containsKey(requestUUID)) {
            return writeRequests.remove(requestUUID) != null;
        } else if (readRequests.containsKey(requestUUID)) {
            readRequestCollection.removeReadDataRequest(requestUUID.toString());
            return readRequests.remove(requestUUID) != null;
        } else {
            return false;
        }

    }

    /**
     * Removes a request.
     * @param requestUUID UUID of a requests.
     * @return TRUE if element was removed. Otherwise FALSE.
     */
    public boolean removeRequest(String requestUUID) {

        setLocked(false);

        // Any exception from the collection is swallowed, e.g. for an unknown id. A malformed
        // string then throws IllegalArgumentException in UUID.fromString below.
        try {
            readRequestCollection.removeReadDataRequest(requestUUID);
        } catch (Exception e) {
        }

        if (writeRequests.containsKey(UUID.fromString(requestUUID))) {
            return writeRequests.remove(UUID.fromString(requestUUID)) != null;
        } else if (readRequests.containsKey(UUID.fromString(requestUUID))) {
            return readRequests.remove(UUID.fromString(requestUUID)) != null;
        } else {
            return false;
        }

    }

    /**
     * Clears the list of all read requests.
     */
    public void clearReadRequests() {

        setLocked(false);
        readRequestCollection.clearRequests();
        readRequests.clear();

    }

    /**
     * Clears the list of all write requests.
     */
    public void clearWriteRequests() {

        // Leaves the lock flag and the current read mode as they are.
        writeRequests.clear();

    }

    /**
     * Clears the lists of all requests.
     */
    public void clearAllRequests() {

        setLocked(false);
        readRequestCollection.clearRequests();
        readRequests.clear();
        writeRequests.clear();

    }

    final boolean isLocked() {
        return modeLocked;
    }

    /**
     * Sets the lock flag; unlocking resets the current read mode to the configured one.
     */
    final void setLocked(Boolean value) {
        // A null Boolean throws NullPointerException on unboxing. Locking leaves currentReadMode
        // unchanged.
        modeLocked = value;

        if (!value) {
            currentReadMode = readOptimizationMode;
        }
    }

    final ReadDataRequestCollection getReadRequestCollection() {
        return readRequestCollection;
    }

    /**
     * Returns the order of operations (read before write, or write before read).
     * @return eOperationOrder
     */
    public eOperationOrder getOperationOrder() {
        return operationOrder;
    }

    /**
     * Sets the order of operations (read before write, or write before read).
     * @param value eOperationOrder
     */
    public void setOperationOrder(eOperationOrder value) {
        this.operationOrder = value;
    }

    /**
     * Sets the optimization for read operation.
     * @param value Optimization methode
     */
    public void setReadOptimizationMode(eReadOptimizationMode value) {
        // Replaces both the configured and the current mode but does not touch the lock flag.
        readOptimizationMode = value;
        currentReadMode = value;
    }

    public eReadOptimizationMode getReadOptimizationMode() {
        return readOptimizationMode;
    }

    /**
     * Sets the optimization for write operation.
     * @param value Optimization methode
     */
    public void setWriteOptimizationMode(eWriteOptimizationMode value) {
        writeOptimizationMode = value;
    }

    public eWriteOptimizationMode getWriteOptimizationMode() {
        return writeOptimizationMode;
    }

    /**
     * Sets the ReadOptimizationMode actually used. The value can differ from the ReadOptimizationMode that is set.
     */
    final void setCurrentReadMode(eReadOptimizationMode readMode) {
        currentReadMode = readMode;
    }

    final eReadOptimizationMode getCurrentReadMode() {
        return currentReadMode;
    }

    /**
     * Gets the read request list
     */
    public ArrayList<ReadDataRequest> getReadDataRequests() {

        // Returns a new list on each call, in HashMap order rather than insertion order. Changes
        // to the list do not affect the set.
        ArrayList<ReadDataRequest> requests = new ArrayList<ReadDataRequest>();

        requests.addAll(readRequests.values());

        return requests;
    }

    /**
     * Gets the write requests list
     */
    public ArrayList<WriteDataRequest> getWriteDataRequests() {

        ArrayList<WriteDataRequest> requests = new ArrayList<WriteDataRequest>();

        requests.addAll(writeRequests.values());

        return requests;
    }

    /**
     * Returns null for an unknown UUID.
     */
    public ReadDataRequest tryGetReadDataRequests(UUID requestUUID) {

        return readRequests.get(requestUUID);

    }

    public WriteDataRequest tryGetWriteDataRequest(UUID requestUUID) {

        return writeRequests.get(requestUUID);

    }
}
