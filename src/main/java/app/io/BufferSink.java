package app.io;

import app.io.C_2;
import app.io.j_2;

import java.io.Closeable;
import java.io.Flushable;

/**
 * 버퍼의 바이트를 받아 쓰는 Sink 인터페이스.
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
