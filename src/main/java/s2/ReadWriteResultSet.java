package s2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

/**
 * The ReadWriteResultSet class provides information about the result of read write operations.
 */
public class ReadWriteResultSet {

    /**
     * Request and result maps share the same UUID keys.
     */
    private HashMap<UUID, ReadDataRequest> readRequests = new HashMap<UUID, ReadDataRequest>();
    private HashMap<UUID, WriteDataRequest> writeRequests = new HashMap<UUID, WriteDataRequest>();
    private HashMap<UUID, ReadDataResult> readResults = new HashMap<UUID, ReadDataResult>();
    private HashMap<UUID, WriteDataResult> writeResults = new HashMap<UUID, WriteDataResult>();
    private eReadOptimizationMode readOptimizationMode = eReadOptimizationMode.AUTO;

    /**
     * Creates a fresh result for every read and write request and takes the mode actually used
     * from the request set.
     */
    ReadWriteResultSet(ReadWriteRequestSet requestSet) {

        readOptimizationMode = requestSet.getCurrentReadMode();

        for (ReadDataRequest request : requestSet.getReadDataRequests()) {

            readRequests.put(request.getRequestUUID(), request);
            readResults.put(request.getRequestUUID(), new ReadDataResult(request));

        }

        for (WriteDataRequest request : requestSet.getWriteDataRequests()) {

            writeRequests.put(request.getRequestUUID(), request);
            writeResults.put(request.getRequestUUID(), new WriteDataResult(request));

        }

    }

    /**
     * Reuses the old result for every request UUID still present and creates a new result for
     * added requests. Results of requests no longer in the set are not carried over.
     */
    ReadWriteResultSet(ReadWriteRequestSet requestSet, ReadWriteResultSet oldResultSet) {

        readOptimizationMode = requestSet.getCurrentReadMode();

        for (ReadDataRequest request : requestSet.getReadDataRequests()) {

            readRequests.put(request.getRequestUUID(), request);

            ReadDataResult res = oldResultSet.tryGetReadDataResult(request.getRequestUUID());

            if (res == null) {
                res = new ReadDataResult(request);
            }

            readResults.put(request.getRequestUUID(), res);

        }

        for (WriteDataRequest request : requestSet.getWriteDataRequests()) {

            writeRequests.put(request.getRequestUUID(), request);

            WriteDataResult res = oldResultSet.tryGetWriteDataResult(request.getRequestUUID());

            if (res == null) {
                res = new WriteDataResult(request);
            }

            writeResults.put(request.getRequestUUID(), res);

        }

    }

    /**
     * Returns the ReadOptimizationMode. The value can differ from the ReadOptimizationMode that was set.
     * @return ReadOptimizationMode
     */
    public eReadOptimizationMode getReadOptimizationMode() {
        return readOptimizationMode;
    }

    /**
     * Gets results for a list of read requests.
     * @return ArrayList<ReadDataResult>
     */
    public ArrayList<ReadDataResult> getReadDataResults() {

        // Returns a new list on each call, in HashMap order.
        ArrayList<ReadDataResult> results = new ArrayList<ReadDataResult>();

        results.addAll(readResults.values());

        return results;
    }

    /**
     * Gets results for a list of write requests.
     * @return ArrayList<WriteDataResult>
     */
    public ArrayList<WriteDataResult> getWriteDataResults() {

        ArrayList<WriteDataResult> results = new ArrayList<WriteDataResult>();

        results.addAll(writeResults.values());

        return results;
    }

    /**
     * Returns the result of a read request.
     * @param requestUUID RequestUUID to return the requests.
     * @return ReadDataResult with information about the result of a read request.
     */
    public ReadDataResult tryGetReadDataResult(UUID requestUUID) {

        // Returns null for an unknown UUID.
        return this.readResults.get(requestUUID);

    }

    /**
     * Returns the result of a write request.
     * @param requestUUID RequestUUID to return the result.
     * @return WriteDataResult with information about the result of a write request.
     */
    public WriteDataResult tryGetWriteDataResult(UUID requestUUID) {

        return this.writeResults.get(requestUUID);

    }

    /**
     * Replaces any result with the same UUID. It also accepts a UUID that has no matching request.
     */
    final void addReadResult(ReadDataResult resultItem) {

        this.readResults.put(resultItem.getRequestUUID(), resultItem);

    }

    final void addWriteResult(WriteDataResult resultItem) {

        this.writeResults.put(resultItem.getRequestUUID(), resultItem);

    }

}
