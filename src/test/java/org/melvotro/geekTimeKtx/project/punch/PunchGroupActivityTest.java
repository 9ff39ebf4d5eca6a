/*
 * One Robolectric test signs in, builds PunchGroupActivity, and checks that the course group list
 * fragment it holds loaded its list page in the web view.
 */
package org.melvotro.geekTimeKtx.project.punch;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragmentTest;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class PunchGroupActivityTest {

    @Test
    public void punchGroupOpensTheCourseGroupList() {
        StudyMainFragmentTest.signIn();
        PunchGroupActivity activity = Robolectric.buildActivity(PunchGroupActivity.class).setup().get();
        // Gives the activity time to add its fragments before the manager is searched.
        StudyMainFragmentTest.settle(500);
        PunchGroupCourseListFragment course = null;
        // If more than one such fragment is attached, the loop keeps the last.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PunchGroupCourseListFragment) {
                course = (PunchGroupCourseListFragment) f;
            }
        }
        WebView web = course.requireView().findViewById(R.id.dWebView);
        assertEquals("https://app.example/hybrid/next/checkin/list?type=2", shadowOf(web).getLastLoadedUrl());
    }
}
