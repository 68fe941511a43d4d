package com.quasavik.io.msg;

/**
 * The object KryoNet carries (Kryo id 75): a message's command and its payload bytes (id 74).
 */
public class DataNetwork {
    public int cmd;
    public byte[] data;

    public DataNetwork() {
    }

    public DataNetwork(Message message) {
        this.cmd = message.command;
        this.data = message.getData();
    }
}
