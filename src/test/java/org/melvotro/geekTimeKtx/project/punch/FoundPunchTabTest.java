/*
 * One Robolectric test builds MainActivity, finds the discover tab whose title equals the app's
 * punch tab string, and taps it. It then checks that the nested punch group list fragment loaded
 * its web page. tabTitled and find both search depth-first and return the first match.
 */
package org.melvotro.geekTimeKtx.project.punch;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragmentTest;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Discover's 打卡 tab: the server's tab title matches the app's punch tab title, so tapping it
 * shows the punch page with its course group list.
 */
@RunWith(AppTestRunner.class)
public class FoundPunchTabTest {

    @Test
    public void tappingThePunchTabShowsTheCourseGroupList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String title = activity.getString(R.string.found_punch_tab_title);
        View tab = null;
        // Up to 50 rounds of settle(100) give the tabs from the server time to appear.
        for (int i = 0; i < 50 && tab == null; i++) {
            StudyMainFragmentTest.settle(100);
            tab = tabTitled(activity.getWindow().getDecorView(), title);
        }
        assertNotNull("no discover tab titled " + title, tab);
        // The title view is not the click target; climbing to the first clickable ancestor reaches
        // the tab itself.
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        StudyMainFragmentTest.settle(1000);

        // The list sits inside another fragment, so the search goes through child fragment
        // managers.
        FoundPunchGroupListFragment list = find(activity.getSupportFragmentManager(), FoundPunchGroupListFragment.class);
        assertNotNull(list);
        WebView web = list.requireView().findViewById(R.id.dWebView);
        // The web view's last loaded address shows which list the fragment opened.
        assertEquals("https://web.example/hybrid/next/checkin/list?type=2&mar=1", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Matches only views with the tab title id; contentEquals compares the text even when it is
     * not a plain String.
     */
    private static View tabTitled(View view, String title) {
        // A tab that shows an image in place of its title keeps the title, hidden, in its frame.
        if (view instanceof TextView && view.getId() == R.id.tv_tab_title
                && title.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = tabTitled(group.getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Checks each fragment before its children, so an outer match wins over a nested one.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
