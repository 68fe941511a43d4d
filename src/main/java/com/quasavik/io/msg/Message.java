package com.quasavik.io.msg;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One packet: a command number and its payload. A message built with a command alone is written
 * (write*), one built with a payload is read (read*), both in Java's Data stream formats.
 */
public class Message implements IMessage {
    public final int command;
    private ByteArrayOutputStream buffer;
    private DataOutputStream writer;
    private DataInputStream reader;
    private byte[] payload;

    public Message(int command) {
        this.command = command;
        this.buffer = new ByteArrayOutputStream();
        this.writer = new DataOutputStream(buffer);
    }

    public Message(int command, byte[] data) {
        this.command = command;
        this.payload = data == null ? new byte[0] : data;
        this.reader = new DataInputStream(new ByteArrayInputStream(payload));
    }

    /** The payload: what was written, or what is being read. */
    public byte[] getData() {
        return buffer == null ? payload : buffer.toByteArray();
    }

    public void writeByte(int value) throws IOException {
        writer.writeByte(value);
    }

    public void writeBoolean(boolean value) throws IOException {
        writer.writeBoolean(value);
    }

    public void writeInt(int value) throws IOException {
        writer.writeInt(value);
    }

    public void writeLong(long value) throws IOException {
        writer.writeLong(value);
    }

    public void writeFloat(float value) throws IOException {
        writer.writeFloat(value);
    }

    public void writeUTF(String value) throws IOException {
        writer.writeUTF(value);
    }

    @Override
    public byte readByte() throws IOException {
        return reader.readByte();
    }

    @Override
    public boolean readBoolean() throws IOException {
        return reader.readBoolean();
    }

    @Override
    public int readInt() throws IOException {
        return reader.readInt();
    }

    @Override
    public long readLong() throws IOException {
        return reader.readLong();
    }

    @Override
    public float readFloat() throws IOException {
        return reader.readFloat();
    }

    @Override
    public String readUTF() throws IOException {
        return reader.readUTF();
    }

    @Override
    public void readFully(byte[] target, int offset, int length) throws IOException {
        reader.readFully(target, offset, length);
    }

    /** Rewinds a received message to its first field. */
    public void reset() throws IOException {
        reader.reset();
    }

    /** Releases the streams; the message is not used again. */
    public void cleanup() {
        try {
            if (writer != null) {
                writer.close();
            }
            if (reader != null) {
                reader.close();
            }
        } catch (IOException ignored) {
        }
    }
}
