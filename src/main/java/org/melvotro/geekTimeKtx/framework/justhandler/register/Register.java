package org.melvotro.geekTimeKtx.framework.justhandler.register;

import androidx.lifecycle.LifecycleOwner;

import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeWrapper;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Who listens to which tag. Receivers on the main or a worker thread are in invokeLifecycles /
 * invokeWrappers; receivers run on the sender's thread (RANDOM_THREAD) in the thread* pair.
 */
public final class Register {

    /** tag -> the owners with a receiver for it. */
    public static final Map<String, Set<LifecycleOwner>> invokeLifecycles = new ConcurrentHashMap<>();
    public static final Map<LifecycleOwner, InvokeWrapper> invokeWrappers = new ConcurrentHashMap<>();
    public static final Map<String, Set<LifecycleOwner>> threadInvokeLifecycles = new ConcurrentHashMap<>();
    public static final Map<LifecycleOwner, InvokeWrapper> threadInvokeWrappers = new ConcurrentHashMap<>();

    private Register() {
    }
}
