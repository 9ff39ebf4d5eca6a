/*
 * Opens the main screen on its third page and polls until the member centre fragment has a view
 * whose inner ViewPager lists three pages. It then checks each page's type through the adapter's
 * instantiateItem and reads the title and url arguments of the third page. pages returns null
 * while the member centre has no view, which lets the loop condition call it before the fragment
 * exists.
 */
package org.melvotro.geekTimeKtx.project.member;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTimeKtx.project.lecture.LectureChildFragment;
import org.melvotro.geekTimeKtx.project.member.adsfragment.CourseWebFragment;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The member tab of the main screen: its pages are the lecture page, then the stand-in's navbar tabs. */
@RunWith(AppTestRunner.class)
public class MemberCenterFragmentTest {

    @Test
    public void memberTabShowsTheLecturePageAndTheServersTabs() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(2);
        MemberCenterFragment center = null;
        // Keeps polling while there is no member centre, no pager yet, or fewer than three pages,
        // for at most 100 rounds of 100 ms looper time and 20 ms sleep.
        for (int i = 0; i < 100 && (center == null || pages(center) == null || pages(center).getAdapter().getCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // center is reassigned each round from the current top-level fragments, keeping
                // the last MemberCenterFragment found.
                center = f instanceof MemberCenterFragment ? (MemberCenterFragment) f : center;
            }
        }
        ViewPager pages = pages(center);
        assertEquals(3, pages.getAdapter().getCount());
        // instantiateItem yields the object for each position, so the page types are checked
        // without swiping to them.
        assertTrue(pages.getAdapter().instantiateItem(pages, 0) instanceof LectureChildFragment);
        assertTrue(pages.getAdapter().instantiateItem(pages, 1) instanceof CourseWebFragment);
        Fragment talks = (Fragment) pages.getAdapter().instantiateItem(pages, 2);
        // The third page is described only by its arguments: a title and a url.
        assertEquals("Talks", talks.requireArguments().getString("title"));
        assertEquals("https://h5.learning.example/page?name=pvip_talks", talks.requireArguments().getString("url"));
    }

    /**
     * Null while the member centre has no view, so callers can poll before it is created.
     */
    private static ViewPager pages(MemberCenterFragment center) {
        return center.getView() == null ? null : center.requireView().findViewById(R.id.vp);
    }
}
