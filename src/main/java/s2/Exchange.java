/*
 * Bundles a request set, a result set and an int count, with no logic.
 */
package s2;

final class Exchange {

    ReadWriteRequestSet request;
    ReadWriteResultSet result;
    int count;

}
