package org.melvotro.geekTimeKtx.framework.justhandler.invoke;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The receivers one lifecycle owner registered; inactive once the owner is destroyed.
 */
public class InvokeWrapper {

    private final List<InvokeFun> invokes = new CopyOnWriteArrayList<>();
    private volatile boolean active = true;

    public List<InvokeFun> getInvokes() {
        return invokes;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
