package org.melvotro.geekTime.project.tribe;

import android.app.Application;

import com.core.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.project.tribe.fragment.AllFragment;
import org.melvotro.geekTime.project.tribe.fragment.EssenceFragment;
import org.melvotro.geekTime.project.tribe.fragment.FollowFragment;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TribeMainActivityTest {

    /** A signed-in user who agreed to the statement: follow, all and essence tabs, and the followed channels behind the follow tab's arrow. */
    @Test
    public void tribeShowsItsTabsAndTheUsersChannels() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        SPUtil.put(app, "is_agree_tribe_agreement", "agree");
        TribeMainActivity.comeIn(app);
        TribeMainActivity<?, ?> activity = Robolectric.buildActivity(TribeMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TribeFragment tribe = (TribeFragment) activity.getSupportFragmentManager().findFragmentByTag(TribeFragment.class.getSimpleName());
        TribeTestSupport.waitFor(() -> tribe.isTabArrowVisible(0));
        assertTrue("followed channels loaded for the follow tab", tribe.isTabArrowVisible(0));
        assertEquals(3, tribe.getFragmentList().size());
        assertTrue(tribe.getFragmentList().get(0) instanceof FollowFragment);
        assertTrue(tribe.getFragmentList().get(1) instanceof AllFragment);
        assertTrue(tribe.getFragmentList().get(2) instanceof EssenceFragment);
        assertEquals(3, tribe.getViewPager().getAdapter().getCount());
        assertEquals("关注", tribe.getTabTitle(0));
    }
}
