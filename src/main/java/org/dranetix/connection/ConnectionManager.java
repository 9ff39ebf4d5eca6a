package org.dranetix.connection;

import org.dranetix.lib.service.binder.ImPusherClient;

/**
 * Holds the push service client once ServiceConnectionHandler is connected; a thread that needs it
 * waits on lock until then.
 */
public class ConnectionManager {
    public final Object lock = new Object();
    public volatile ImPusherClient client;
}
