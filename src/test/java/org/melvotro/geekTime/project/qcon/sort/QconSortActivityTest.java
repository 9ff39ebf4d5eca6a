/*
 * Two tests on the QCon sort page, a ViewPager of label tabs whose current fragment holds a
 * RecyclerView of talks. The rows helper returns the current list's row count, or -1 while any
 * part is not ready, and the tests poll it until a minimum is reached. The first test opens the
 * page signed out and checks the tabs, the selected tab and the row counts, including after
 * switching tabs. The second signs in, opens a channel page, finds the QCon block's footer by
 * exact text, climbs to a clickable ancestor and taps it into the sort page.
 */
package org.melvotro.geekTime.project.qcon.sort;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.core.rxcore.RxManager;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.foundv3.FoundClassChannelActivity;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class QconSortActivityTest {

    /**
     * Returns -1 when the pager has no adapter, the current index is past the count, the fragment
     * has no view yet, or its list has no adapter; otherwise it returns the list's item count.
     * With count 3 and current item 2, it reads fragment 2.
     */
    private static int rows(ViewPager vp) {
        if (vp.getAdapter() == null || vp.getAdapter().getCount() <= vp.getCurrentItem()) {
            return -1;
        }
        // The cast assumes a FragmentPagerAdapter and throws ClassCastException for any other
        // adapter.
        Fragment f = ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem());
        RecyclerView rv = f.getView() == null ? null : f.getView().findViewById(R.id.rv);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    @Test
    public void sortPageTabsTheQconLabelsAndListsTheChosenOnesTalks() throws InterruptedException {
        // The consent dialog's accept button posts this; the app then loads the (signed-out) vip state.
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        // comeIn with 202 must open the page on the third tab, titled AI, as the asserts below
        // check.
        QconSortActivity.comeIn(RuntimeEnvironment.getApplication(), 202);
        QconSortActivity activity = Robolectric.buildActivity(QconSortActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ViewPager vp = activity.findViewById(R.id.vp);
        // Polls until the current tab lists at least one talk, for up to 100 rounds.
        for (int i = 0; i < 100 && rows(vp) < 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(3, vp.getAdapter().getCount());
        assertEquals("AI", vp.getAdapter().getPageTitle(2));
        assertEquals(2, vp.getCurrentItem());
        // The AI tab lists exactly one talk.
        assertEquals(1, rows(vp));
        // Switching tabs loads another fragment's list, so the count is polled again, this time
        // for at least 2.
        vp.setCurrentItem(1);
        for (int i = 0; i < 100 && rows(vp) < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("a parent label holds its children's talks too", 2, rows(vp));
    }

    @Test
    public void signedInUserOpensTheSortPageFromAChannelsQConBlock() throws InterruptedException {
        // The login is cached before the init event below is posted, so the init sees a signed-in
        // user.
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000001", "secret123", "").test();
        for (int i = 0; i < 100 && login.values().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        AppFunction.loginCacheMethod(RuntimeEnvironment.getApplication(), login.values().get(0), "13800000001", "", null);
        // Consent given: the app starts and loads the signed-in user's vip state.
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();

        FoundClassChannelActivity.comeIn(RuntimeEnvironment.getApplication(), 1, "后端");
        FoundClassChannelActivity channel = Robolectric.buildActivity(FoundClassChannelActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View[] footer = new View[1];
        // The footer exists only after the channel data loads, so it is searched for again after
        // each round of idling.
        for (int i = 0; i < 100 && footer[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            footer[0] = text(channel.getWindow().getDecorView(), "查看全部后端 大会视频（2）");
        }
        // The QCon block's footer, as the user taps it.
        View clickable = footer[0];
        // The matched TextView may not handle clicks itself, so the loop climbs to the first
        // clickable ancestor.
        while (!clickable.isClickable()) {
            clickable = (View) clickable.getParent();
        }
        clickable.performClick();
        // The tap only records the intent; the sort page is built from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QconSortActivity.class.getName(), intent.getComponent().getClassName());
        QconSortActivity activity = Robolectric.buildActivity(QconSortActivity.class, intent).setup().get();
        ViewPager vp = activity.findViewById(R.id.vp);
        for (int i = 0; i < 100 && rows(vp) < 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Reached from a channel, the first tab has this title, and its list must show one talk.
        assertEquals("全部", vp.getAdapter().getPageTitle(0));
        assertEquals(1, rows(vp));
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string
     * exactly, or null if there is none; contentEquals compares against any CharSequence, styled
     * text included.
     */
    private static View text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The first match in a subtree is returned at once, so later siblings are not
                // searched.
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
