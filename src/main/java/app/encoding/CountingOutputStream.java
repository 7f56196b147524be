/*
 * Sink that only tallies bytes, so ProtoEncoder.encodeNested can learn a nested message's length
 * before writing it.
 */
package app.encoding;

import java.io.OutputStream;

// Counts the bytes written to it without storing them.
public final class CountingOutputStream extends OutputStream {
    public long bytesWritten;

    @Override
    public final void write(int i) {
        bytesWritten++;
    }

    @Override
    public final void write(byte[] b) {
        bytesWritten += b.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // Same bounds rules as OutputStream. The off + len < 0 test catches int overflow, for
        // example off 1 with len Integer.MAX_VALUE.
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        bytesWritten += len;
    }
}
