package org.melvotro.geekTimeKtx.framework.justhandler;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeFun;
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeThreadType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A message bus inside the app: sendMsg(tag, msg) hands msg to every receiver registered under
 * tag with getMsg; a receiver is dropped when its owner is destroyed.
 */
public final class JustHandler {

    private static final List<InvokeFun> RECEIVERS = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();

    private JustHandler() {
    }

    public static void getMsg(LifecycleOwner owner, final InvokeFun fun) {
        if (owner == null || fun == null || owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        RECEIVERS.add(fun);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    RECEIVERS.remove(fun);
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    public static void sendMsg(String tag, final Object msg) {
        for (final InvokeFun fun : RECEIVERS) {
            if (tag == null || !tag.equals(fun.getTag())) {
                continue;
            }
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    if (RECEIVERS.contains(fun)) {
                        fun.invoke(msg);
                    }
                }
            };
            InvokeThreadType type = fun.getThreadType();
            if (type == InvokeThreadType.MAIN_THREAD) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    run.run();
                } else {
                    MAIN.post(run);
                }
            } else if (type == InvokeThreadType.SUB_THREAD) {
                WORKER.execute(run);
            } else {
                run.run();
            }
        }
    }
}
