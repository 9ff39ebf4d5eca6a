/*
 * Receives Android binding callbacks and publishes the bound service, converted to its client
 * interface, on the shared ConnectionManager, waking one thread blocked on that manager's lock;
 * disconnection clears the client.
 */
package org.dranetix.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.dranetix.lib.service.binder.ImPusherClient;

public class ServiceConnectionHandler implements ServiceConnection {
    public final ConnectionManager holder;
    
    
    public ServiceConnectionHandler(ConnectionManager holder) {
        this.holder = holder;
    }
    
    
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Set before notifying so that the woken thread already sees the client.
        holder.client = ImPusherClient.ClientType.asInterface(service);
        // wake up the thread waiting for the connection
        synchronized (holder.lock) {
            holder.lock.notify();
        }
    }
    
    @Override
    public void onServiceDisconnected(ComponentName name) {
        holder.client = null;
    }
}
