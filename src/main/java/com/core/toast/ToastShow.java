/*
 * Shows plain or custom toasts from any thread, with at most one toast tracked as showing. The
 * public methods check their input, resolve the application context and then hand the work to
 * runOnMain. On the main thread, each toast cancels the previously tracked toast before it is
 * shown and becomes the tracked toast. toastLength maps a free-form duration onto the two lengths
 * that Toast accepts.
 */
package com.core.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * Shows toasts from any thread (they are posted to the main thread). A new toast replaces the
 * one still showing. Empty text shows nothing.
 */
public class ToastShow {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Read and written only inside runnables passed to runOnMain, so it is used only on the main
     * thread.
     */
    private static Toast currentToast;

    public static void showShort(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int resId) {
        // A null context would make getString fail, so nothing is shown.
        if (context != null) {
            show(context, context.getString(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void showLong(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, int resId) {
        if (context != null) {
            show(context, context.getString(resId), Toast.LENGTH_LONG);
        }
    }

    public static void show(Context context, int resId, int duration) {
        if (context != null) {
            show(context, context.getString(resId), duration);
        }
    }

    /**
     * duration is Toast.LENGTH_SHORT or LENGTH_LONG, or a time in milliseconds (up to 2000 counts
     * as short, longer as long).
     */
    public static void show(final Context context, final CharSequence message, final int duration) {
        if (context == null || message == null || message.length() == 0) {
            return;
        }
        // Uses the application context when there is one, so the toast keeps no reference to the
        // Context that was passed in.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Cancelling first makes rapid calls replace each other instead of queueing up.
                cancelCurrent();
                currentToast = Toast.makeText(appContext, message, toastLength(duration));
                currentToast.show();
            }
        });
    }

    /**
     * A toast whose view the adapter makes and fills, shown in the middle of the screen.
     */
    public static void showCustom(final Context context, final ToastAdapter<?> adapter, final int duration) {
        if (context == null || adapter == null) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                View view = adapter.getView(appContext);
                // Returning before cancelCurrent leaves any toast that is already showing in
                // place.
                if (view == null) {
                    return;
                }
                adapter.bindView(view);
                cancelCurrent();
                Toast toast = new Toast(appContext);
                toast.setView(view);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(toastLength(duration));
                currentToast = toast;
                toast.show();
            }
        });
    }

    private static int toastLength(int duration) {
        // LENGTH_SHORT is 0 and LENGTH_LONG is 1, so those values pass through unchanged. Any
        // other value counts as milliseconds: 3000 gives LENGTH_LONG and 1500 gives LENGTH_SHORT.
        if (duration == Toast.LENGTH_SHORT || duration == Toast.LENGTH_LONG) {
            return duration;
        }
        return duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }

    private static void cancelCurrent() {
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }
    }

    private static void runOnMain(Runnable runnable) {
        // Code already on the main thread runs at once, which keeps calls in order; other threads
        // post to the main handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
