/*
 * Groups a byte array with an int offset and length, and has no logic of its own.
 */
package s2;

final class Chunk {
        int offset;
        int length;
        byte[] data;

    }
