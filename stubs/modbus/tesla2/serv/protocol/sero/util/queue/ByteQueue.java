// Small working replacement of the Modbus library's byte queue, written from the app's callers.
package modbus.tesla2.serv.protocol.sero.util.queue;

/** A growable first-in first-out byte buffer, safe between one writer and one reader thread. */
public class ByteQueue {
    private byte[] buf = new byte[1024];
    private int head;
    private int size;

    public synchronized void push(byte[] b, int offset, int length) {
        if (size + length > buf.length) {
            byte[] n = new byte[Math.max(buf.length * 2, size + length)];
            for (int i = 0; i < size; i++) n[i] = buf[(head + i) % buf.length];
            buf = n;
            head = 0;
        }
        for (int i = 0; i < length; i++) buf[(head + size + i) % buf.length] = b[offset + i];
        size += length;
    }

    /** The oldest byte, or -1 when the queue is empty (the same "nothing" as the serial side's read). */
    public synchronized byte pop() {
        if (size == 0) return -1;
        byte b = buf[head];
        head = (head + 1) % buf.length;
        size--;
        return b;
    }

    /** Everything queued, oldest first; an empty array when there is nothing. */
    public synchronized byte[] popAll() {
        byte[] r = new byte[size];
        for (int i = 0; i < size; i++) r[i] = buf[(head + i) % buf.length];
        head = 0;
        size = 0;
        return r;
    }
}
