/*
 * Checks the ranking screen: which page it opens on for a given list id, switching pages by tab,
 * keeping its lists after being recreated, and a row's display and tap. Each test starts the
 * screen through RankingActivity.comeIn and builds it from the intent Robolectric recorded. The
 * helper rows reads a page's row count from the fragment the pager stored under its tag. The
 * helper waitFor polls until a supplier gives a nonzero value. A count of 0 always means "not
 * ready yet", so every wait below expects a positive result.
 */
package org.melvotro.geekTime.project.foundv3;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.foundv3.fragment.RankingFragment;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.IntSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class RankingActivityTest {

    @Test
    public void rankingPageOpensOnTheAskedListAndSwitchesToTheOther() throws InterruptedException {
        // As the discover feed's ranking block opens it: the list id of the tapped ranking.
        RankingActivity.comeIn(RuntimeEnvironment.getApplication(), 42);
        // Robolectric records a started activity instead of launching it, so the intent comeIn
        // produced is taken here and built by hand.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class, intent).setup().get();
        // Turns "adapter has two pages" into 1 or 0, so the helper keeps polling until both pages
        // exist.
        waitFor(() -> activity.vp.getAdapter().getCount() == 2 ? 1 : 0);
        // With list id 42 the screen opens on the second page (index 1).
        assertEquals(1, activity.vp.getCurrentItem());
        // The second page's list holds one row.
        assertEquals(1, waitFor(() -> rows(activity, 1)));

        // A tap on the first list's tab.
        activity.tab.getTabs().get(0).performClick();
        // Checked without waiting: the tab click changes the pager's page immediately.
        assertEquals(0, activity.vp.getCurrentItem());
        // The first page's list holds three rows.
        assertEquals(3, waitFor(() -> rows(activity, 0)));
    }

    @Test
    public void aRankingPageMadeAgainBySystemRefreshesItsOwnList() throws InterruptedException {
        RankingActivity.comeIn(RuntimeEnvironment.getApplication(), 42);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<RankingActivity> controller = Robolectric.buildActivity(RankingActivity.class, intent).setup();
        // Waits for the second page's list to fill before the screen is recreated.
        assertEquals(1, waitFor(() -> rows(controller.get(), 1)));
        // The device turns: the system makes the screen and its pages again.
        RankingActivity activity = controller.recreate().get();
        // The restored screen fills its first page again with the same three rows.
        assertEquals(3, waitFor(() -> rows(activity, 0)));
        // The second page, as the system made it again, refreshes its list.
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + activity.vp.getId() + ":1");
        ((SmartRefreshLayout) page.getView().findViewById(R.id.srl)).autoRefresh();
        assertEquals(1, waitFor(() -> rows(activity, 1)));
    }

    @Test
    public void rankingRowsShowTheirCoursesAndOpenThem() throws InterruptedException {
        RankingActivity.comeIn(RuntimeEnvironment.getApplication(), 41);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class, intent).setup().get();
        assertEquals(3, waitFor(() -> rows(activity, 0)));
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + activity.vp.getId() + ":0");
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        // Waits until the list has laid out at least one row view, since getChildAt(0) below needs
        // one.
        waitFor(() -> rv.getChildCount());
        // The first row on screen: its place, its course, and a tap on it.
        android.view.View row = rv.getChildAt(0);
        // The rank shown for the first row is "1".
        assertEquals("1", ((android.widget.TextView) row.findViewById(R.id.tv_rank_icon)).getText().toString());
        assertEquals("Java Concurrency in Practice Notes",
                ((android.widget.TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();
        // Runs the work posted on the main thread, so the start triggered by the click is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity", next.getComponent().getClassName());
        // 0 is the default when the extra is missing, so a missing SKU fails the check as 0.
        assertEquals(100001, next.getLongExtra("extra_column_sku", 0));
    }

    /**
     * Counts the rows on pager page page. It returns 0 when the fragment, its view or its list
     * adapter does not exist yet, which waitFor treats as not ready.
     */
    private static int rows(RankingActivity activity, int page) {
        // The pager keeps the page's fragment under its tag (the one made first may stand for it).
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + activity.vp.getId() + ":" + page);
        if (fragment == null || fragment.getView() == null) {
            return 0;
        }
        RecyclerView rv = fragment.getView().findViewById(R.id.rv);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * Polls up to 100 rounds. Each round moves the main looper's clock 100 ms, running any work
     * that becomes due, then sleeps 20 ms of real time so work on other threads can post back. The
     * longest wait is about 10 s of looper time and 2 s of real time. The value is read once more
     * at the end and returned even if it is still 0, so the caller's assertEquals reports the 0.
     */
    private static int waitFor(IntSupplier value) throws InterruptedException {
        // The condition is checked before each round, so a value that is already nonzero skips the
        // loop entirely.
        for (int i = 0; i < 100 && value.getAsInt() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return value.getAsInt();
    }
}
