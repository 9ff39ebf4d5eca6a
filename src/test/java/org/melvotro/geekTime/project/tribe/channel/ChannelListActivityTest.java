package org.melvotro.geekTime.project.tribe.channel;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.Finger;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.StartScreen;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.tribe.TribeTestSupport;
import org.melvotro.geekTime.project.tribe.channel.adapter.ChannelLIstAdapter;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(shadows = StartScreen.FramedWebView.class)
public class ChannelListActivityTest {

    /** The channel list by category (as the tribe's pages route to it); following a channel there; its detail then shows the follow in its header, over its posts. */
    @Test
    public void followingAChannelFromTheListShowsInItsDetail() {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        RouterUtil.rootPresenterActivity(app, "time://hordeChannelList");
        Intent intent = shadowOf(app).getNextStartedActivity();
        ChannelListActivity list = Robolectric.buildActivity(ChannelListActivity.class, intent).setup().get();
        RecyclerView channels = list.findViewById(R.id.rvChannelList);
        // Each poll lays the list out again, so rows bound after the data arrives are measured
        // before their texts are read.
        TribeTestSupport.waitFor(() -> TribeTestSupport.texts(TribeTestSupport.layout(channels)).contains("前端"));
        String shown = TribeTestSupport.texts(channels);
        // The list must show another category and the already-followed label, and must not show
        // "管理".
        assertTrue(shown, shown.contains("后端") && shown.contains("已关注") && !shown.contains("管理"));

        // Child 1 is the second laid-out row, checked to be "前端" before its follow checkbox is
        // tapped.
        View frontEnd = channels.getChildAt(1);
        assertEquals("前端", ((TextView) frontEnd.findViewById(R.id.tvChannelName)).getText().toString());
        TribeTestSupport.tap(channels, frontEnd.findViewById(R.id.cbIsFollow));
        ChannelLIstAdapter adapter = (ChannelLIstAdapter) channels.getAdapter();
        // The adapter's item at the same position must report is_follower once the follow request
        // completes.
        TribeTestSupport.waitFor(() -> adapter.getDatas().get(1).isIs_follower());
        assertTrue(adapter.getDatas().get(1).isIs_follower());

        // Laying out again before the second tap gives the row's name view current screen
        // coordinates.
        TribeTestSupport.tap(channels, TribeTestSupport.layout(channels).getChildAt(1).findViewById(R.id.tvChannelName));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ChannelDetailActivity.class.getName(), open.getComponent().getClassName());
        ChannelDetailActivity detail = Robolectric.buildActivity(ChannelDetailActivity.class, open).setup().get();
        TextView title = detail.findViewById(R.id.tv_main_title);
        // The detail title fills in asynchronously, so waiting for "前端" means the channel's data
        // has arrived.
        TribeTestSupport.waitFor(() -> "前端".contentEquals(title.getText()));
        assertEquals("81 人关注", ((TextView) detail.findViewById(R.id.tv_people_number)).getText().toString());
        ImageView follow = detail.findViewById(R.id.iv_attention);
        // The icon is checked by the resource its drawable was created from, and the "已关注" word by
        // searching the shown views.
        assertEquals(R.mipmap.ic_tribe_unfollow, shadowOf(follow.getDrawable()).getCreatedFromResId());
        assertNotNull("the follow control's word", Finger.shownText(detail.getWindow().getDecorView(), "已关注"));
        // the header's follow control above the channel's posts, whose web view takes the page below it
        View posts = detail.findViewById(R.id.scDwebview);
        // f and p receive the window positions of the follow icon and the posts view. The icon
        // must be visible and end at or above the top of the posts. The posts must start in the
        // upper half of the window and reach its bottom. For example, an icon at 300 with height
        // 40 ends at 340, and posts at 400 in a 1280 px window pass only if they are at least 880
        // px tall.
        int[] f = new int[2];
        int[] p = new int[2];
        follow.getLocationInWindow(f);
        posts.getLocationInWindow(p);
        int window = detail.getWindow().getDecorView().getHeight();
        assertTrue(f[1] + "+" + follow.getHeight() + " over " + p[1] + "+" + posts.getHeight() + " in " + window,
                follow.getHeight() > 0 && f[1] + follow.getHeight() <= p[1] && p[1] < window / 2 && p[1] + posts.getHeight() >= window);
    }
}
