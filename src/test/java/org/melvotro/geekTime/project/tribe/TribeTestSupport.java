/*
 * Static steps shared by the tribe tests: signing in with fixed credentials, polling a condition
 * while the main looper advances, forcing a 720 by 1280 layout, collecting shown texts, and
 * tapping a child inside a list. layout() and texts() are often chained, so a list binds its rows
 * before its texts are read. tap() works from screen positions, so the list needs a layout before
 * it is called.
 */
package org.melvotro.geekTime.project.tribe;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.melvotro.geekTime.SignIn;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the tribe tests: the app's own password login, waiting, laying out and tapping list rows. */
public final class TribeTestSupport {

    private TribeTestSupport() {
    }

    public static void login(Application app) {
        SignIn.as(app, "13800000001", "secret123");
    }

    /**
     * At most 100 rounds of 50 ms looper time plus 30 ms real sleep, stopping once done returns
     * true. It returns without throwing when the rounds run out or the thread is interrupted, so
     * callers must assert the condition themselves.
     */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Returns its argument, so the call nests, as in texts(layout(list)).
     */
    public static <V extends View> V layout(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
        return v;
    }

    /**
     * Collects each TextView's text followed by a newline, in depth-first order. A TextView's own
     * children are not visited, and views that are not groups add nothing. A row holding "A" and
     * "B" gives "A\nB\n".
     */
    public static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** A tap at target's top left (plus 2 px) inside the list, as the list's touch listeners see it. */
    public static void tap(ViewGroup list, View target) {
        // at receives the target's screen position and base the list's. Offsetting each event by
        // -base turns it into list-relative coordinates for dispatchTouchEvent. A target at (100,
        // 300) in a list at (0, 100) gives an event at (102, 202).
        int[] at = new int[2];
        int[] base = new int[2];
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // not a double tap with an earlier one
        target.getLocationOnScreen(at);
        list.getLocationOnScreen(base);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share down time t. The up comes 50 ms later at the same point.
            MotionEvent e = MotionEvent.obtain(t, t + (action == MotionEvent.ACTION_UP ? 50 : 0), action, at[0] + 2, at[1] + 2, 0);
            e.offsetLocation(-base[0], -base[1]);
            list.dispatchTouchEvent(e);
        }
        // Idling runs the click work that the up posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
