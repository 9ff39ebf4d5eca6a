/*
 * Register keeps the receivers in two pairs of maps, one pair for RANDOM_THREAD receivers and one
 * for the rest. In each pair, one map goes from a tag to the owners listening on it, and the other
 * goes from an owner to its InvokeWrapper of InvokeFun entries. getMsg fills both maps. The first
 * time it sees an owner, it hooks that owner's lifecycle so that ON_DESTROY deactivates the
 * wrapper and removes the owner everywhere. A ViewModel receives a private lifecycle that ends
 * when the view model is cleared.
 */
package org.melvotro.geekTimeKtx.framework.justhandler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;

import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeFun;
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeThreadType;
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeWrapper;
import org.melvotro.geekTimeKtx.framework.justhandler.register.Register;
import org.melvotro.geekTimeKtx.framework.justhandler.sender.MessageSender;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A message bus inside the app: sendMsg(tag, msg) hands msg to every receiver registered under
 * tag with getMsg (through MessageSender); a receiver is dropped when its owner is destroyed.
 */
public final class JustHandler {

    /**
     * Only static members, so it is never instantiated.
     */
    private JustHandler() {
    }

    public static void getMsg(final LifecycleOwner owner, InvokeFun fun) {
        // A destroyed owner never sees ON_DESTROY again, so registering it would leave entries
        // behind that nothing removes.
        if (owner == null || fun == null || owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        boolean sync = fun.getInvokeThread() == InvokeThreadType.RANDOM_THREAD;
        final Map<String, Set<LifecycleOwner>> lifecycles = sync ? Register.threadInvokeLifecycles : Register.invokeLifecycles;
        final Map<LifecycleOwner, InvokeWrapper> wrappers = sync ? Register.threadInvokeWrappers : Register.invokeWrappers;
        InvokeWrapper wrapper = wrappers.get(owner);
        // On an owner's first registration in this map pair, this creates its wrapper and a single
        // destroy observer. Later calls reuse both.
        if (wrapper == null) {
            wrapper = new InvokeWrapper();
            wrappers.put(owner, wrapper);
            final InvokeWrapper finalWrapper = wrapper;
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Deactivates the wrapper, then drops the owner from the wrapper map and
                        // from each tag's set, so later sends no longer find it.
                        finalWrapper.setActive(false);
                        wrappers.remove(owner);
                        for (Set<LifecycleOwner> set : lifecycles.values()) {
                            set.remove(owner);
                        }
                        // The observer removes itself, so cleanup runs once per owner.
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
        wrapper.getInvokes().add(fun);
        Set<LifecycleOwner> set = lifecycles.get(fun.getMsgTag());
        // A tag seen for the first time gets a concurrent set.
        if (set == null) {
            set = ConcurrentHashMap.newKeySet();
            lifecycles.put(fun.getMsgTag(), set);
        }
        set.add(owner);
    }

    /** A ViewModel receives until it is cleared. */
    public static void getMsg(final ViewModel owner, InvokeFun fun) {
        if (owner == null || fun == null) {
            return;
        }
        // The one-element array lets the lambda return a registry that is created afterwards,
        // because creating the registry needs the owner.
        final LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner lifecycleOwner = () -> registry[0];
        // createUnsafe skips the main-thread check, so this also works off the main thread.
        registry[0] = LifecycleRegistry.createUnsafe(lifecycleOwner);
        // RESUMED keeps the owner out of the DESTROYED state, which the other getMsg would reject.
        registry[0].setCurrentState(Lifecycle.State.RESUMED);
        // Clearing the view model fires ON_DESTROY on this registry, which runs the cleanup
        // observer that getMsg installs.
        owner.addCloseable(() -> registry[0].handleLifecycleEvent(Lifecycle.Event.ON_DESTROY));
        getMsg(lifecycleOwner, fun);
    }

    public static void sendMsg(String msgTag) {
        sendMsg(msgTag, null);
    }

    public static void sendMsg(String msgTag, Object msg) {
        // A delay of 0 sends without waiting.
        MessageSender.Companion.sendMessage(msgTag, msg, 0L);
    }
}
