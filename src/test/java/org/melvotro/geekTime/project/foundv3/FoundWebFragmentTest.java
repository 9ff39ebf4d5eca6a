/*
 * Checks that the web page in the training tab knows its URL as soon as it exists, but loads that
 * URL into its web view only once its pager page becomes current. It also checks that the page
 * registers a script object named "common". MainActivity's main pager is moved to index 1, and the
 * test polls the fragment manager until a TrainingMainFragment with a two-page adapter appears.
 * The test then asks that adapter for page 1 directly, so it can inspect the web fragment before
 * showing it.
 */
package org.melvotro.geekTime.project.foundv3;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.training.TrainingMainFragment;
import org.robolectric.Robolectric;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** The training tab's web tab (the stand-in's training_camp_navbar): its page loads once the tab is shown. */
@RunWith(AppTestRunner.class)
public class FoundWebFragmentTest {

    @Test
    public void trainingWebTabLoadsItsPageWhenShown() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(1);
        // A one-element array, because a lambda can only capture effectively final locals; the
        // array lets the polling loop hand back the fragment it finds.
        TrainingMainFragment[] training = {null};
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Keeps the earlier value when f is some other fragment, so a match found on one
                // pass is not lost.
                training[0] = f instanceof TrainingMainFragment ? (TrainingMainFragment) f : training[0];
            }
            return training[0] != null && training[0].getVp() != null && training[0].getVp().getAdapter() != null
                    && training[0].getVp().getAdapter().getCount() == 2;
        });
        ViewPager tabs = training[0].getVp();
        // instantiateItem gives page 1's object even though that page is not current yet.
        FoundWebFragment web = (FoundWebFragment) tabs.getAdapter().instantiateItem(tabs, 1);
        assertEquals("https://h5.learning.example/page?name=camp_guide", web.getUrl());
        DWebView view = web.requireView().findViewById(R.id.webView);
        // No URL loaded yet shows that creating the page alone does not start the load.
        assertNull(shadowOf(view).getLastLoadedUrl());
        tabs.setCurrentItem(1);
        // Polls because the load follows the page change instead of happening inside
        // setCurrentItem.
        waitFor(() -> shadowOf(view).getLastLoadedUrl() != null);
        assertEquals("https://h5.learning.example/page?name=camp_guide", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getJavascriptObject("common") != null);
    }
}
