package org.melvotro.geekTime.project.tribe;

import android.app.Application;

import com.core.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.project.tribe.fragment.AbsTribeFragment;
import org.melvotro.geekTime.project.tribe.fragment.AllFragment;
import org.melvotro.geekTime.project.tribe.fragment.EssenceFragment;
import org.melvotro.geekTime.project.tribe.fragment.FollowFragment;
import org.melvotro.geekTime.project.tribe.fragment.TribeFlowWeb;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TribeMainActivityTest {

    /**
     * A signed-in user who agreed to the statement: follow, all and essence tabs, the followed
     * channels behind the follow tab's arrow, and the follow tab's web flow, not covered.
     */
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
        // the follow tab's flow: its web view inside the tab's refresh layout, with the tab's page loaded
        FollowFragment follow = (FollowFragment) tribe.getFragmentList().get(0);
        TribeTestSupport.waitFor(() -> flowOf(follow) != null && shadowOf(flowOf(follow)).getLastLoadedUrl() != null);
        assertEquals(follow.getUrl(), shadowOf(flowOf(follow)).getLastLoadedUrl());
        assertFalse("the cover over the flow", follow.contentCover.isShown());
    }

    /** The web flow in a tribe tab's refresh layout, or null. */
    private static TribeFlowWeb flowOf(AbsTribeFragment tab) {
        for (int i = 0; i < tab.srl.getChildCount(); i++) {
            if (tab.srl.getChildAt(i) instanceof TribeFlowWeb) {
                return (TribeFlowWeb) tab.srl.getChildAt(i);
            }
        }
        return null;
    }
}
