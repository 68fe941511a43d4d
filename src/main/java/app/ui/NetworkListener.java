/*
 * Bridges KryoNet events into the client: a disconnect resets the owning NetworkClient, and each
 * received DataNetwork is rebuilt as a Message of its cmd and data and passed to the shared
 * MessageDispatcher.
 */
package app.ui;

import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.Listener;
import com.quasavik.io.msg.DataNetwork;
import com.quasavik.io.msg.Message;

public final class NetworkListener extends Listener {
  public NetworkClient controller;

  public NetworkListener(NetworkClient controller) {
    this.controller = controller;
  }

  @Override
  public void disconnected(Connection connection) {
    NetworkClient.resetConnection(controller);
  }

  @Override
  public void received(Connection connection, Object object) {
    // Any other received object, such as KryoNet's own framework messages, is ignored.
    if (object instanceof DataNetwork) {
      DataNetwork ds = (DataNetwork) object;
      MessageDispatcher.getInstance().dispatch(new Message(ds.cmd, ds.data));
    }
  }
}
