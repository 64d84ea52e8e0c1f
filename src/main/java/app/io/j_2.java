package app.io;

/**
 * Byte buffer type of BufferSink; nothing calls its members yet.
 */
public final class j_2 {}
