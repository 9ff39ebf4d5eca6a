/*
 * Walks from a collection page to a new look order and checks, through GetLookOrderListModel, the
 * order it saves. After the same init and Weex call as the collection test, plus a sign-in, the
 * collection page's add button brings up a dialog fragment listing look orders. The test waits for
 * that list to hold two rows, lays it out and taps the first with a raw down and up touch. The
 * started Intent builds the add page, whose name field must hold the collection title, and the
 * title bar's right control saves. Once a dialog with the saved text shows, a fresh model query is
 * subscribed with a TestObserver, and its first order must carry that name and three videos.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.core.rxcore.RxManager;
import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.observers.TestObserver;

import org.apache.weex.WXSDKInstance;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderListResult;
import org.melvotro.geekTime.project.mine.dailylesson.collection.DailyCollectionActivity;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.GetLookOrderListModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new look order from a collection page: its add button lists the user's look orders, the
 * "new" row opens this page with the collection's title, and saving makes the order on the
 * stand-in with the collection's videos in it.
 */
@RunWith(AppTestRunner.class)
public class AddLookOrderActivityTest {

    @Test
    public void newLookOrderFromACollectionHoldsItsVideos() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        SignIn.as(app, "13800000001", "secret123");
        HashMap<String, Object> option = new HashMap<>();
        option.put("name", "dailyLessonCollection");
        option.put("collectionId", 61);
        new WXSDKInstance(app).callModuleMethod("navigatorExtend", "pushNativeWithClassName", option, null);
        DailyCollectionActivity page = Robolectric.buildActivity(DailyCollectionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        page.findViewById(R.id.iv_add_look_order).performClick();
        // rows() returns null until the dialog's view exists, so it is tested before its adapter
        // is read; two rows must be present before the first one is tapped.
        waitFor(() -> rows(page) != null && rows(page).getAdapter().getItemCount() == 2);
        RecyclerView rows = rows(page);
        // Measured at 720 by 600 and laid out, so that the row views exist with real bounds for
        // the touch coordinates.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 600);
        View create = rows.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // The touch lands 5 px inside the first row's top-left corner, in the list's own
        // coordinates; the down and up events 50 ms apart make a tap that the list passes on to
        // the row.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, create.getLeft() + 5, create.getTop() + 5, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, create.getLeft() + 5, create.getTop() + 5, 0));
        // Read from the page's own shadow, because the start is made from the collection activity
        // that hosts the dialog.
        Intent next = shadowOf(page).getNextStartedActivity();
        AddLookOrderActivity add = Robolectric.buildActivity(AddLookOrderActivity.class, next).setup().visible().get();
        assertEquals("Go in practice", ((EditText) add.findViewById(R.id.edt_order_content)).getText().toString());
        add.findViewById(R.id.rl_title_tv_right).performClick();
        // The saved confirmation is also a dialog fragment; checking its text keeps the
        // still-attached look-order dialog from ending the wait.
        waitFor(() -> dialogOf(add) != null && texts(dialogOf(add).getView()).contains("已收藏到看单"));
        assertTrue("saved dialog", dialogOf(add) != null);

        // test() subscribes a TestObserver right away, so values() fills once the model emits; the
        // arguments 0, 5 and false go to getOrderList unchanged.
        TestObserver<DailyLookOrderListResult> lists = new GetLookOrderListModel().getOrderList(0, 5, false).test();
        waitFor(() -> !lists.values().isEmpty());
        DailyLookOrderBean made = lists.values().get(0).getList().get(0);
        // The message prints the name and count that were found, so a failure shows which of the
        // two checks failed.
        assertTrue(made.getName() + " " + made.getCount(), made.getName().equals("Go in practice") && made.getCount() == 3);
        // The first emission holds two orders in total, and the one just made is at index 0.
        assertEquals(2, lists.values().get(0).getList().size());
    }

    /**
     * The same bracketed depth-first join as in the collection test, but with no layout pass, so
     * it reads only the views that already exist.
     */
    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.widget.TextView) sb.append('[').append(((android.widget.TextView) v).getText()).append(']');
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /**
     * Returns null when no dialog with a view is shown; otherwise the view found by the
     * rv_look_order id, which is also null if the shown dialog has no such list.
     */
    private static RecyclerView rows(DailyCollectionActivity page) {
        BasePowfullDialog d = dialogOf(page);
        return d == null || d.getView() == null ? null : d.getView().findViewById(R.id.rv_look_order);
    }

    /**
     * Takes any FragmentActivity so it serves both the collection page and the add page; it
     * returns the first BasePowfullDialog with a view in the fragment manager's list.
     */
    private static BasePowfullDialog dialogOf(androidx.fragment.app.FragmentActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof BasePowfullDialog && f.getView() != null) {
                return (BasePowfullDialog) f;
            }
        }
        return null;
    }
}
