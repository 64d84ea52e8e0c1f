package app.io;

import app.io.C_2;
import app.io.j_2;

import java.io.Closeable;
import java.io.Flushable;

/**
 * A sink that takes and writes bytes from a buffer.
 */
public interface BufferSink extends Closeable, Flushable {
    /**
     * byteCount is a long, so counts beyond int range can be passed.
     */
    void write(j_2 source, long byteCount);

    @Override
    void flush();

    @Override
    void close();

    C_2 buffer();
}
