/*
 * Each test builds the article page through openAndRead, which waits until the activity holds the
 * parsed article. openAndRead sends the proxy request through the "common" bridge object, captures
 * its answer with Answer and passes it to the "article" object. The tests then check the parsed
 * fields, the like icon, the comment icon, the input bar asked for through article.bar, and the
 * share button. Tests that need a reader call signIn before opening. tap presses a view and then
 * runs a wait whose condition is never true, so the full wait passes for the tap's work to finish.
 */
package org.melvotro.geekTime.project.article;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.smallelement.dialog.BasePowfullDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.fuction.dsbridge.api.ArticleDetatilsDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.fuction.input.CommentStoreInputActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import wendu.dsbridge.CompletionHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.press;
import static org.melvotro.geekTime.Finger.shownText;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * The article page is an H5 page over the bridge: it asks the native proxy for the article and
 * hands the answer back with article.setArticleData. The test plays the page's two calls.
 */
@RunWith(AppTestRunner.class)
public class ArticleDetailsActivityTest {

    @Test
    public void readsAnArticleThroughTheBridgeProxy() throws Exception {
        ArticleDetailsActivity activity = openAndRead(200001);
        // The id, the sku 100001 and the "Threads" text all come from the server's answer to the
        // proxy request.
        assertEquals(200001, activity.getArticleDetail().id);
        assertEquals(100001L, activity.getArticleDetail().getProductSku());
        assertTrue(activity.getArticleDetail().article_content.contains("Threads"));
    }

    /** A reader of the course taps the like icon of the page's bottom bar: the article is liked. */
    @Test
    public void signedInReaderLikesTheArticle() throws Exception {
        signIn();
        ArticleDetailsActivity activity = openAndRead(200005);
        // Holds the tap until getIntro returns a value.
        waitFor(() -> activity.getIntro() != null);
        // The article must start unliked, so the like checked below comes from this tap.
        assertFalse(activity.getArticleDetail().had_liked);
        tap(activity.findViewById(R.id.ivLike));
        waitFor(() -> activity.getArticleDetail().had_liked);
        assertEquals(1, activity.getArticleDetail().like_count);
        // Opens and reads the page again, so the like must come back from the server and not only
        // from the local object.
        assertTrue(openAndRead(200005).getArticleDetail().had_liked);
    }

    /** The comment icon of the bottom bar opens the comment input of an article nobody commented on yet. */
    @Test
    public void commentIconOpensTheCommentInput() throws Exception {
        signIn();
        ArticleDetailsActivity activity = openAndRead(200005);
        waitFor(() -> activity.getIntro() != null);
        tap(activity.findViewById(R.id.ivDiscus));
        // Null if the tap started nothing, in which case getComponent throws.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommentStoreInputActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The page's bar asks for the input box: it reads 写留言, and a tap on it opens the comment input. */
    @Test
    public void commentBoxReadsAndOpensTheCommentInput() throws Exception {
        signIn();
        ArticleDetailsActivity activity = openAndRead(200005);
        waitFor(() -> activity.getIntro() != null);
        ArticleDetatilsDsApi article = (ArticleDetatilsDsApi) activity.getWebView().getJavascriptObject("article");
        // Asks for both bars to be visible, with the toolbar shown as the input box.
        article.bar("{\"navbar\":{\"visibility\":1},\"toolbar\":{\"visibility\":1,\"display\":\"input\"}}");
        View window = activity.getWindow().getDecorView();
        // shownText gives null until a view showing that text is in the window.
        waitFor(() -> shownText(window, "写留言") != null);
        tap(shownText(window, "写留言"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommentStoreInputActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
    }

    /** A finger's tap at the view's centre, through its window. */
    private static void tap(View view) {
        press(view, false);
        // The condition is never true, so the wait always runs to its limit, which gives the tap's
        // work time on both the looper and background threads.
        waitFor(() -> false);
    }

    @Test
    public void shareButtonOpensTheShareSheet() throws Exception {
        ArticleDetailsActivity activity = openAndRead(200001);
        waitFor(() -> activity.getIntro() != null);
        // Clicked directly; the wait below polls until a fragment has been added.
        activity.llBottomShareBtn.performClick();
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        // The first fragment must be the share sheet dialog.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof BasePowfullDialog);
    }

    /** Opens the page as the app does, then plays the H5 page's two calls. */
    private static ArticleDetailsActivity openAndRead(int aid) throws Exception {
        // The two extra arguments are passed as empty strings; comeIn only starts an intent, which
        // the next line takes.
        ArticleDetailsActivity.comeIn(RuntimeEnvironment.getApplication(), aid, "", "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ArticleDetailsActivity activity = Robolectric.buildActivity(ArticleDetailsActivity.class, intent).setup().get();
        CommonDsApi common = (CommonDsApi) activity.getWebView().getJavascriptObject("common");
        AtomicReference<String> answer = new AtomicReference<>();
        // The same proxy request the page makes: a POST to /serv/v1/article, not cached, with the
        // article id as its body; Answer stores the reply.
        common.proxy("{\"host\":\"https://app.example\",\"path\":\"/serv/v1/article\",\"method\":\"POST\","
                + "\"cached\":false,\"custom_headers\":{},\"requestBody\":{\"id\":" + aid + "}}", new Answer(answer));
        // If no answer ever arrives, setArticleData below receives null.
        waitFor(() -> answer.get() != null);
        ArticleDetatilsDsApi article = (ArticleDetatilsDsApi) activity.getWebView().getJavascriptObject("article");
        article.setArticleData(answer.get());
        waitFor(() -> activity.getArticleDetail() != null);
        return activity;
    }

    /**
     * CompletionHandler that keeps only the final value passed to complete(String); the
     * no-argument complete and progress updates are ignored.
     */
    private static final class Answer implements CompletionHandler<String> {
        private final AtomicReference<String> into;

        Answer(AtomicReference<String> into) {
            this.into = into;
        }

        @Override
        public void complete(String retValue) {
            // An AtomicReference lets the value set by the bridge be seen by the polling test
            // thread.
            into.set(retValue);
        }

        @Override
        public void complete() {
        }

        @Override
        public void setProgressData(String value) {
        }
    }
}
