package org.dranetix.lib.service.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The client side of the push service's binder. ClientType.asInterface turns the binder handed
 * to a ServiceConnection into a client: the service's own object when it runs in this process,
 * otherwise a proxy over the remote binder.
 */
public interface ImPusherClient extends IInterface {
    String DESCRIPTOR = "org.dranetix.lib.service.binder.ImPusherClient";

    abstract class ClientType extends Binder implements ImPusherClient {

        public ClientType() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ImPusherClient asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ImPusherClient) {
                return (ImPusherClient) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ImPusherClient {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
