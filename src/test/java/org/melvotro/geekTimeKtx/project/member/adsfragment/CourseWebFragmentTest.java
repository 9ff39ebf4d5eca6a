/*
 * Checks that the web page behind the member centre's second tab loads only when that tab is
 * selected. It waits until the member centre's inner ViewPager reports three pages and takes the
 * course web fragment at position 1 through instantiateItem. Its DWebView must have loaded nothing
 * until position 1 is selected, after which the last loaded url is the pvip_systems page.
 */
package org.melvotro.geekTimeKtx.project.member.adsfragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTimeKtx.project.member.MemberCenterFragment;
import org.robolectric.Robolectric;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** The member tab's course tab (the stand-in's pvip navbar): its page loads only once the tab is shown. */
@RunWith(AppTestRunner.class)
public class CourseWebFragmentTest {

    @Test
    public void memberCourseTabLoadsItsPageWhenShown() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(2);
        // A one-slot array lets the polling lambda hand the pager back to the test.
        ViewPager[] tabs = {null};
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MemberCenterFragment && f.getView() != null) {
                    tabs[0] = f.requireView().findViewById(R.id.vp);
                }
            }
            // Ready only once the pager has an adapter reporting three pages.
            return tabs[0] != null && tabs[0].getAdapter() != null && tabs[0].getAdapter().getCount() == 3;
        });
        CourseWebFragment course = (CourseWebFragment) tabs[0].getAdapter().instantiateItem(tabs[0], 1);
        DWebView view = course.requireView().findViewById(R.id.webView);
        // The shadow web view reports null here because nothing has been loaded into it yet.
        assertNull(shadowOf(view).getLastLoadedUrl());
        // Selecting position 1 is what triggers the fragment's load.
        tabs[0].setCurrentItem(1);
        waitFor(() -> shadowOf(view).getLastLoadedUrl() != null);
        assertEquals("https://h5.learning.example/page?name=pvip_systems", shadowOf(view).getLastLoadedUrl());
    }
}
