/*
 * Follows an article's comment path across three screens. The article screen receives its data
 * through the bridge, and its comment button starts InfoQArticleFeaturedMessageActivity, whose web
 * view loads a comment page built from article id 77. That page's script then asks for a comment
 * box, which starts InfoQArticleInputActivity. Sending there makes the featured-messages web view
 * run a script carrying the typed text. Each screen is built from the intent the one before it
 * started, because Robolectric records starts instead of launching them.
 */
package org.melvotro.geekTime.project.infoq.article;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.fuction.input.InfoQArticleInputActivity;
import org.melvotro.geekTime.project.tribe.TribeTestSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class InfoQArticleFeaturedMessageActivityTest {

    /** An article with comments opens its featured messages; the page's comment box sends the typed comment back to that page. */
    @Test
    public void featuredMessagesTakeACommentForThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        RouterUtil.rootPresenterActivity(app, "time://articleInfoQ?url=https://www.articles.example/article/77");
        InfoQArticleDetailActivity article = Robolectric.buildActivity(InfoQArticleDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Only the inner object is given here; call wraps it in the data field itself.
        call(article.findViewById(R.id.webView), "infoQArticle.getArticleInfoQData",
                "{\"aid\":\"77\",\"source\":1,\"type\":1,\"love\":4,\"is_love\":false,\"collect\":0,\"is_collect\":false,\"comment_count\":2}");
        article.findViewById(R.id.tvDiscus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        // Comment count 2 lets the button open the featured messages.
        assertEquals(InfoQArticleFeaturedMessageActivity.class.getName(), open.getComponent().getClassName());

        InfoQArticleFeaturedMessageActivity featured = Robolectric.buildActivity(InfoQArticleFeaturedMessageActivity.class, open).setup().get();
        DWebView web = featured.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        // The aid 77 handed to the article screen reappears as the aid parameter of this page's
        // URL.
        assertEquals("https://comments.example/hybrid/comment?aid=77&platform=infoq", shadow.getLastLoadedUrl());
        call(web, "_dsb.dsinit", "null");
        // Asks for the comment box for the same article, id 77, which the next line expects as a
        // started input screen.
        call(web, "infoQArticle.showInfoQCommentBox", "{\"type\":1,\"id\":77,\"source\":1}");
        Intent input = shadowOf(app).getNextStartedActivity();
        assertEquals(InfoQArticleInputActivity.class.getName(), input.getComponent().getClassName());

        InfoQArticleInputActivity box = Robolectric.buildActivity(InfoQArticleInputActivity.class, input).setup().get();
        ((EditText) box.findViewById(R.id.editText)).setText("写得很清楚");
        box.findViewById(R.id.tvSend).performClick();
        // String.valueOf turns a still-missing script into "null", so contains can be called
        // before any script has run.
        TribeTestSupport.waitFor(() -> String.valueOf(shadow.getLastEvaluatedJavascript()).contains("notifyArticleMethod"));
        String script = shadow.getLastEvaluatedJavascript();
        // The script names the notify method and the publish:comment event, and carries the typed
        // text; the script itself is the failure message.
        assertTrue(script, script.contains("notifyArticleMethod") && script.contains("publish:comment") && script.contains("写得很清楚"));
    }

    /**
     * Calls method on the web view's bridge as the page would, wrapping data as {"data":data}; for
     * example "null" gives {"data":null}. The main looper is then idled, so whatever the call
     * posted runs before the caller checks the result.
     */
    private static void call(DWebView web, String method, String data) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, method, "{\"data\":" + data + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }
}
