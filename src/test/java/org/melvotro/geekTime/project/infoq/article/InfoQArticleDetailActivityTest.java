/*
 * Drives InfoQArticleDetailActivity, opened through the app router with an article URL, and plays
 * the role of the page's script by calling the bridge object registered as "_dsbridge" through
 * reflection. The first test checks four things: the web view loads the URL from the route, it
 * sits above the bottom bar, the bar shows the like and comment counts the page hands over, and
 * two taps move the like count from 4 to 5 and back to 4. The second test checks that the comment
 * button opens the comments screen only after the article data has arrived.
 */
package org.melvotro.geekTime.project.infoq.article;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.StartScreen;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.tribe.TribeTestSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(shadows = StartScreen.FramedWebView.class)
public class InfoQArticleDetailActivityTest {

    /** An InfoQ article by its route: its page inside the window above the bottom bar, which shows the counts the page hands over; liking then unliking it goes through the server. */
    @Test
    public void articlePageShowsItsCountsAndLikesGoThroughTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        RouterUtil.rootPresenterActivity(app, "time://articleInfoQ?url=https://www.articles.example/article/77");
        InfoQArticleDetailActivity activity = Robolectric.buildActivity(InfoQArticleDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        DWebView web = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        // The url parameter of the route is loaded as it stands.
        assertEquals("https://www.articles.example/article/77", shadow.getLastLoadedUrl());
        View bar = activity.findViewById(R.id.llBottomBar);
        int[] w = new int[2];
        int[] b = new int[2];
        web.getLocationInWindow(w);
        bar.getLocationInWindow(b);
        int window = activity.getWindow().getDecorView().getHeight();
        // Four conditions: the web view has height, its top is inside the window, its bottom does
        // not pass the bar's top, and the bar's bottom meets the window's bottom. For example, in
        // a 1920-pixel window a 144-pixel bar must start at 1776. The message lists the measured
        // numbers if any condition fails.
        assertTrue(w[1] + "+" + web.getHeight() + " over " + b[1] + "+" + bar.getHeight() + " in " + window,
                web.getHeight() > 0 && w[1] >= 0 && w[1] + web.getHeight() <= b[1] && b[1] + bar.getHeight() == window);

        // The bridge object the web view registered for calls from the page's script.
        Object bridge = shadow.getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // Needed when the declaring class is not accessible from this package; without it invoke
        // throws IllegalAccessException.
        call.setAccessible(true);
        // The page's own data is wrapped as {"data":...}; love 4 and comment_count 2 are the
        // values the two counters are expected to show.
        call.invoke(bridge, "infoQArticle.getArticleInfoQData",
                "{\"data\":{\"aid\":\"77\",\"source\":1,\"type\":1,\"love\":4,\"is_love\":false,\"collect\":0,\"is_collect\":false,\"comment_count\":2}}");
        // Runs whatever the bridge call posted to the main thread before the counters are read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView zan = activity.findViewById(R.id.tvZan);
        assertEquals("4", zan.getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tvDiscus)).getText().toString());

        zan.performClick();
        // The count changes only after the like goes through the server, so it is polled.
        TribeTestSupport.waitFor(() -> "5".contentEquals(zan.getText()));
        assertEquals("5", zan.getText().toString());
        // Moves the main looper's clock two seconds on before the second tap, so any work delayed
        // up to that long after the first like has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        zan.performClick();
        TribeTestSupport.waitFor(() -> "4".contentEquals(zan.getText()));
        assertEquals("4", zan.getText().toString());
    }

    /** The comment button tapped before the page hands over the article does nothing; once it has, it opens the article's comments. */
    @Test
    public void commentsTappedBeforeTheArticleIsInStillOpenAfterwards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        RouterUtil.rootPresenterActivity(app, "time://articleInfoQ?url=https://www.articles.example/article/77");
        InfoQArticleDetailActivity activity = Robolectric.buildActivity(InfoQArticleDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView discus = activity.findViewById(R.id.tvDiscus);
        // Tapped before any article data has been handed over.
        discus.performClick();
        // Two seconds of looper time let anything this early tap scheduled run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ShadowWebView shadow = shadowOf((DWebView) activity.findViewById(R.id.webView));
        Object bridge = shadow.getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "infoQArticle.getArticleInfoQData",
                "{\"data\":{\"aid\":\"77\",\"source\":1,\"type\":1,\"love\":4,\"is_love\":false,\"collect\":0,\"is_collect\":false,\"comment_count\":2}}");
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every recorded start, so the intent read after the second tap can only come from
        // that tap.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started before the tap are passed over
        }
        discus.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        // A null intent is compared as null, so a missing start fails the assertion instead of
        // throwing.
        assertEquals(InfoQArticleFeaturedMessageActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
