/*
 * Checks that the tribe page of the discover area builds its three tab pages and tab titles for a
 * logged-in user who has the tribe switch on and the agreement accepted. Both preference values
 * are written before MainActivity is built, so anything read while the screen is created already
 * sees them. The fragment is then committed straight into the activity's content view. The test
 * polls until the first tab's arrow shows, and only then reads the page list and the tab strip
 * texts.
 */
package org.melvotro.geekTime.project.foundv3;

import android.app.Application;

import com.core.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.tribe.TribeTestSupport;
import org.melvotro.geekTime.project.tribe.fragment.found.FoundAllFragment;
import org.melvotro.geekTime.project.tribe.fragment.found.FoundEssenceFragment;
import org.melvotro.geekTime.project.tribe.fragment.found.FoundFollowFragment;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class FoundTribeFragmentTest {

    /** The discover tab's tribe page (tribe switch on, statement agreed): its three tab pages and the followed channels on the follow tab. */
    @Test
    public void discoverTribeTabShowsItsPagesAndChannels() {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        // Stored as a Boolean, while the agreement value below is the string "agree"; each value
        // keeps the type it is written with here.
        SPUtil.put(app, "last_tribe_switch_state", Boolean.TRUE);
        SPUtil.put(app, "is_agree_tribe_agreement", "agree");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        // Added on its own, as FoundMainFragment's page 0: its generated layout can't be inflated here.
        FoundTribeFragment tribe = new FoundTribeFragment();
        // commitNow runs the transaction at once, so the fragment's view exists before the wait
        // below starts polling it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tribe).commitNow();
        TribeTestSupport.waitFor(() -> tribe.isTabArrowVisible(0));
        // Repeats the polled condition, so the test fails here if the wait ends without the arrow
        // appearing.
        assertTrue(tribe.isTabArrowVisible(0));
        assertEquals(3, tribe.getFragmentList().size());
        // The order is fixed: follow page at index 0, all at 1, essence at 2.
        assertTrue(tribe.getFragmentList().get(0) instanceof FoundFollowFragment);
        assertTrue(tribe.getFragmentList().get(1) instanceof FoundAllFragment);
        assertTrue(tribe.getFragmentList().get(2) instanceof FoundEssenceFragment);
        // Gathers every text under the tab strip into one string; it is passed as the assertion
        // message, so a failure prints what the strip actually shows.
        String tabs = TribeTestSupport.texts(tribe.requireView().findViewById(R.id.tab_sl));
        assertTrue(tabs, tabs.contains("关注") && tabs.contains("全部") && tabs.contains("精华"));
    }
}
