package org.melvotro.geekTime.project.infoq.article;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.tribe.TribeTestSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class InfoQArticleDetailActivityTest {

    /** An InfoQ article by its route: its page hands over the counts, and liking then unliking it goes through the server. */
    @Test
    public void articlePageShowsItsCountsAndLikesGoThroughTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        RouterUtil.rootPresenterActivity(app, "time://articleInfoQ?url=https://www.articles.example/article/77");
        InfoQArticleDetailActivity activity = Robolectric.buildActivity(InfoQArticleDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        DWebView web = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://www.articles.example/article/77", shadow.getLastLoadedUrl());

        Object bridge = shadow.getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "infoQArticle.getArticleInfoQData",
                "{\"data\":{\"aid\":\"77\",\"source\":1,\"type\":1,\"love\":4,\"is_love\":false,\"collect\":0,\"is_collect\":false,\"comment_count\":2}}");
        shadowOf(Looper.getMainLooper()).idle();
        TextView zan = activity.findViewById(R.id.tvZan);
        assertEquals("4", zan.getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tvDiscus)).getText().toString());

        zan.performClick();
        TribeTestSupport.waitFor(() -> "5".contentEquals(zan.getText()));
        assertEquals("5", zan.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        zan.performClick();
        TribeTestSupport.waitFor(() -> "4".contentEquals(zan.getText()));
        assertEquals("4", zan.getText().toString());
    }
}
