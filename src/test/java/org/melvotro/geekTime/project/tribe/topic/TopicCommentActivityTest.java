/*
 * Checks the topic comment screen from two entries. In the first, a signed-in user opens channel
 * 11, waits for its related topics and taps the first one. The started topic page loads its
 * address with topic id 501. The page then sends showTopicPublishButton with the topic's id, title
 * and tag as a JSON string, which makes the publish button visible. Clicking that button starts
 * the post editor carrying the topic. In the second, the screen answers the page's synchronous
 * navigation bar height request with the status bar height plus the title bar height.
 */
package org.melvotro.geekTime.project.tribe.topic;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.core.util.StatusBarCompatUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.TribeTestSupport;
import org.melvotro.geekTime.project.tribe.channel.ChannelDetailActivity;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TopicCommentActivityTest {

    /** A channel's related topic opens the topic's comment page; the page's publish button starts a post on that topic. */
    @Test
    public void topicOfAChannelOpensItsCommentsAndPostsOnIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        ChannelDetailActivity.comeIn(app, 11);
        ChannelDetailActivity channel = Robolectric.buildActivity(ChannelDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView topics = channel.findViewById(R.id.rv);
        // Row 0 is tapped only after the topic name is on screen, so it is a bound topic row.
        TribeTestSupport.waitFor(() -> TribeTestSupport.texts(TribeTestSupport.layout(topics)).contains("面试经验"));
        TribeTestSupport.tap(topics, topics.getChildAt(0));
        // The topic page is started on the application, so its intent is read from the
        // application's shadow.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(TopicCommentActivity.class.getName(), open.getComponent().getClassName());

        TopicCommentActivity page = Robolectric.buildActivity(TopicCommentActivity.class, open).setup().get();
        DWebView web = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://horde.melvotro.org/topic/comment/501", shadow.getLastLoadedUrl());
        Object bridge = shadow.getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The data value is itself a JSON string, hence the doubled escaping: the outer JSON holds
        // a string whose content is the topic object.
        call.invoke(bridge, "horde.showTopicPublishButton", "{\"data\":\"{\\\"id\\\":\\\"501\\\",\\\"title\\\":\\\"并发编程\\\",\\\"tag\\\":\\\"#并发编程#\\\"}\"}");
        shadowOf(Looper.getMainLooper()).idle();
        View publish = page.findViewById(R.id.ivPublish);
        assertEquals(View.VISIBLE, publish.getVisibility());
        publish.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent post = shadowOf(app).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), post.getComponent().getClassName());
        // The topic travels as a JSON string extra, so its id is checked as a substring rather
        // than a parsed field.
        assertTrue(post.getStringExtra("tribe_topic_info").contains("\"id\":\"501\""));
    }

    /** The topic page asks for the height of its navigation bar: the status bar plus the title bar. */
    @Test
    public void pageGetsTheNavigationBarHeight() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // comeIn takes the topic id as the String "501", and this test needs no sign-in.
        TopicCommentActivity.comeIn(app, "501");
        TopicCommentActivity page = Robolectric.buildActivity(TopicCommentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Object bridge = shadowOf((DWebView) page.findViewById(R.id.webView)).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The expected height is built the same way the screen reports it; for example, a 24 px
        // status bar and a 48 px title bar give 72.
        int height = StatusBarCompatUtil.getStatusBarHeight(page) + page.getResources().getDimensionPixelOffset(R.dimen.title_bar_height);
        // With no "_dscbstub" the call is synchronous, and its return value is the JSON reply with
        // code 0 and the height as data.
        assertEquals("{\"code\":0,\"data\":" + height + "}", call.invoke(bridge, "common.getNavigationBarHeight", "{\"data\":null}"));
    }
}
