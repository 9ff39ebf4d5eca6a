/*
 * Opens the comment list for article 200001 through its route and calls the "comment" bridge
 * object's shareComment with a comment's JSON. It then builds the poster activity that this starts
 * and checks that its WebView loaded a poster article URL. Next it plays the page's ready signals:
 * the bridge's internal dsinit and common.webViewDidFinish. After the main looper idles, the last
 * evaluated script must call requestData with the comment text.
 */
package org.melvotro.geekTime.fuction.share;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTimeKtx.project.comment.NiceCommentActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class SharePosterActivityTest {

    /** A comment's share button on the comment page opens the poster page, which hands the comment to the page when it is ready. */
    @Test
    public void sharingACommentOpensItsPoster() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouterUtil.rootPresenterActivity(app, "time://articleCommentList?id=200001");
        NiceCommentActivity comments = Robolectric.buildActivity(NiceCommentActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        DWebView commentWeb = comments.findViewById(R.id.dWebView);
        ((CommentDsApi) commentWeb.getJavascriptObject("comment"))
                .shareComment("{\"comment_id\":600001,\"comment_content\":\"Clear start, thanks.\"}");
        // The intent that shareComment started; the poster page is built from it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        SharePosterActivity poster = Robolectric.buildActivity(SharePosterActivity.class, intent).setup().get();
        DWebView web = poster.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/poster/article"));
        Object bridge = web.getJavascriptObject("_dsb");
        // getMethod finds dsinit among public methods; setAccessible lets invoke go through when
        // the bridge object's class itself is not public.
        Method ready = bridge.getClass().getMethod("dsinit", Object.class); // the page's bridge script says it is ready
        ready.setAccessible(true);
        ready.invoke(bridge, (Object) null);
        ((CommonDsApi) web.getJavascriptObject("common")).webViewDidFinish(null);
        // Runs queued main-thread tasks, so any script evaluation they post happens before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        // The script itself is the failure message, so a wrong call shows what was sent.
        assertTrue(script, script.contains("requestData") && script.contains("Clear start, thanks."));
    }
}
