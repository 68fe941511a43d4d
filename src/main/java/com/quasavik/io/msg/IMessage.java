package com.quasavik.io.msg;

import java.io.IOException;

/**
 * A received message, read field by field in wire order.
 */
public interface IMessage {
    byte readByte() throws IOException;

    boolean readBoolean() throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    float readFloat() throws IOException;

    String readUTF() throws IOException;

    void readFully(byte[] buffer, int offset, int length) throws IOException;
}
