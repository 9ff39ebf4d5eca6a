/*
 * Opens the follow list by route with an empty ucode after signing in. It reads the two tab
 * fragments in manager order, followers first and following second. It waits until the followers
 * list shows its rows and the following tab's bar shows its count. Then it follows a follower back
 * by tapping that row's button and checks that both the bar count and the row's button text
 * change. A tap on the first row's name ends the test: the started user center intent must carry
 * that row's user id.
 */
package org.melvotro.geekTime.project.tribe.follow;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.tribe.TribeTestSupport;
import org.melvotro.geekTime.project.tribe.channel.UserCenterActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class FollowListActivityTest {

    /** The signed-in user's followers by route; following one back from the list moves the "following" count; a row opens that user's center. */
    @Test
    public void followingAFollowerBackCountsOnTheFollowingTab() {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        RouterUtil.rootPresenterActivity(app, "time://hordeFollowList?tab=0&ucode=");
        FollowListActivity activity = Robolectric.buildActivity(FollowListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Fragment order in the manager is taken as tab order; both casts fail if the activity
        // adds the fragments in another order.
        FollowerListFragment followers = (FollowerListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        FollowedListFragment following = (FollowedListFragment) activity.getSupportFragmentManager().getFragments().get(1);
        RecyclerView rows = followers.requireView().findViewById(R.id.rv);
        // Both conditions are awaited together, since the rows and the bar count are filled
        // separately and both are asserted next.
        TribeTestSupport.waitFor(() -> TribeTestSupport.texts(TribeTestSupport.layout(rows)).contains("New Learner")
                && following.tvBar.getText().toString().contains("1"));
        String shown = TribeTestSupport.texts(rows);
        assertTrue(shown, shown.contains("Second User") && shown.contains("互相关注") && shown.contains("+ 关注"));
        assertEquals("正在关注 1 人", following.tvBar.getText().toString());

        // Row index 1 is the follower who is not yet followed back, so its button can move the
        // count from 1 to 2.
        View newLearner = rows.getChildAt(1);
        assertEquals("New Learner", ((TextView) newLearner.findViewById(R.id.tvUserName)).getText().toString());
        TribeTestSupport.tap(rows, newLearner.findViewById(R.id.tvFollow));
        // The count change is polled for, since it need not be done when the tap returns.
        TribeTestSupport.waitFor(() -> following.tvBar.getText().toString().contains("2"));
        assertEquals("正在关注 2 人", following.tvBar.getText().toString());
        assertEquals("互相关注", ((TextView) TribeTestSupport.layout(rows).getChildAt(1).findViewById(R.id.tvFollow)).getText().toString());

        TribeTestSupport.tap(rows, rows.getChildAt(0).findViewById(R.id.tvUserName));
        Intent center = shadowOf(app).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), center.getComponent().getClassName());
        // The user id travels as a String extra, so "1002" is compared as text.
        assertEquals("1002", center.getStringExtra("strUid"));
    }
}
