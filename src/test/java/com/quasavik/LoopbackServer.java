/*
 * Runs a KryoNet server on a free loopback port, registered with DataNetwork as 75 and byte[] as
 * 74, that queues every DataNetwork request and remembers the connection it came on. Tests read
 * requests with next, which drops queued requests of other commands until one matches or 20 s
 * pass. They answer with send, which goes to the connection of the latest request, so a request
 * must arrive before send is called.
 */
package com.quasavik;

import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.Listener;
import com.esotericsoftware.kryonet.Server;
import com.quasavik.io.msg.DataNetwork;
import com.quasavik.io.msg.Message;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** A KryoNet server on loopback, registered as NetworkClient registers, that records each request. */
public final class LoopbackServer {
    public final int port;
    public final Server server = new Server(524288, 524288);
    public final LinkedBlockingQueue<DataNetwork> received = new LinkedBlockingQueue<>();
    public volatile Connection last;

    public LoopbackServer() throws IOException {
        // Port 0 lets the system pick a free port; the probe is closed again so the server can
        // bind that port.
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        // These ids must be the ones the client registers, or Kryo cannot decode its packets.
        server.getKryo().register(DataNetwork.class, 75);
        server.getKryo().register(byte[].class, 74);
        server.addListener(new Listener() {
            @Override
            public void received(Connection connection, Object object) {
                if (object instanceof DataNetwork) {
                    // Set before the request is queued, so a test that has read it can already
                    // reply.
                    last = connection;
                    received.add((DataNetwork) object);
                }
            }
        });
        server.start();
        server.bind(port);
    }

    /** The next request with this command, read from its start; fails after 20 s. */
    public Message next(int command) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        DataNetwork d;
        // Each poll waits for what is left of the 20 s, at least 1 ms; a null poll means time ran
        // out and ends the loop.
        while ((d = received.poll(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) != null) {
            if (d.cmd == command) {
                return new Message(d.cmd, d.data);
            }
        }
        throw new AssertionError("no request " + command + " arrived");
    }

    /** The next request with this command whose first byte is sub, read past that byte. */
    public Message next(int command, int sub) throws Exception {
        while (true) {
            Message m = next(command);
            // Reading the byte consumes it; a request whose first byte differs is dropped, and
            // each call to next starts a fresh 20 s.
            if (m.readByte() == sub) {
                return m;
            }
        }
    }

    public void send(Message message) {
        last.sendTCP(new DataNetwork(message));
    }
}
