/*
 * Robolectric tests for the order pages, each run after signing in the same user: one opens the
 * order list and taps the top row into its detail, the other searches orders by course name. Both
 * tests start a page from the intent the app recorded and then poll with waitFor until the list
 * shows an expected title. They read the shown rows with texts, after the layout helper has laid
 * the RecyclerView out at a fixed size, since a RecyclerView creates its rows only during layout.
 */
package org.melvotro.geekTime.project.mine.order;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.ViewTexts.texts;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** My orders: the purchase orders are listed newest first and one opens in its detail; the search finds orders by course name. */
@RunWith(AppTestRunner.class)
public class MineOrderActivityTest {

    private Application app;

    @Before
    public void signIn() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        // Signing in before every test gives both order queries a user to load orders for.
        SignIn.as(app, "13800000001", "secret123");
    }

    @Test
    public void purchaseOrdersAreListedAndOneOpensInDetail() throws Exception {
        // comeIn only records the start intent under Robolectric, so the next line takes that
        // intent and builds the page from it, with setup running create, start and resume.
        MineOrderActivity.comeIn(app);
        MineOrderActivity page = Robolectric.buildActivity(MineOrderActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.rv);
        // Each poll lays the list out again, so rows bound since the last poll exist as children
        // when texts reads them.
        waitFor(() -> texts(layout(list)).contains("Java Concurrency"));
        String shown = texts(list);
        // The first title must come before the second in the shown text, and no top-up row may
        // appear; the whole text is the failure message, so a failing order can be read from the
        // report.
        assertTrue(shown, shown.indexOf("Android Performance") < shown.indexOf("Java Concurrency") && !shown.contains("top-up"));

        // After the layout in the wait, child 0 is the top row, the order the detail assertions
        // expect.
        View first = list.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart, at 5 px inside the row's top-left corner, form a tap that
        // goes through the list's own touch handling.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, first.getLeft() + 5, first.getTop() + 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, first.getLeft() + 5, first.getTop() + 5, 0));
        // The tap only records the detail intent, so the detail page is built by hand from it.
        Intent detail = shadowOf(app).getNextStartedActivity();
        OrderDetailActivity info = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        TextView number = info.findViewById(R.id.tv_order_number);
        // The order number is filled in asynchronously, so the asserts wait until it is non-empty.
        waitFor(() -> number.getText().length() > 0);
        // This number belongs to the Android Performance order, the row tapped above.
        assertEquals("202312050002", number.getText().toString());
        assertEquals("Android Performance Video Course", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void searchFindsOrdersByCourseName() throws Exception {
        // The search page is opened directly with SEARCH_TYPE set to 2.
        Intent intent = new Intent(app, OrderSearchActivity.class).putExtra(OrderSearchActivity.SEARCH_TYPE, 2);
        OrderSearchActivity page = Robolectric.buildActivity(OrderSearchActivity.class, intent).setup().get();
        EditText search = page.findViewById(R.id.edt_search);
        search.setText("java");
        // This runs the same handler the keyboard's search key would, which starts the query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = page.findViewById(R.id.rv);
        waitFor(() -> texts(layout(list)).contains("Java Concurrency"));
        String shown = texts(list);
        // The lowercase query "java" must match order 202312010001 ("Java Concurrency") while
        // leaving out the Android order.
        assertTrue(shown, shown.contains("202312010001") && !shown.contains("Android Performance"));
    }

    /**
     * Lays the view out at 720 by 1280 and returns it, so a call can be nested inside texts(...).
     */
    private static View layout(View v) {
        // EXACTLY fixes both sizes regardless of what the view asks for, so the rows have a real
        // height to fill.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
        return v;
    }
}
