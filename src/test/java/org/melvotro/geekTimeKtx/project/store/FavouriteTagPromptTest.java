/*
 * Drives favouriting from an article page with no real web content. The test signs in, sets up
 * MainActivity and opens article 200003. It then calls the page's JavaScript bridge objects
 * itself: the "common" proxy fetches the article, and its answer is fed to the "article" object.
 * Once the page holds the detail, a tap on the like button must start MakeStoreTagActivity with
 * the article's id and type. Answer turns the bridge's callback into a value the test thread can
 * poll.
 */
package org.melvotro.geekTimeKtx.project.store;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.fuction.dsbridge.api.ArticleDetatilsDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.start.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import wendu.dsbridge.CompletionHandler;

import static org.junit.Assert.assertEquals;
import static org.melvotro.geekTimeKtx.project.store.MineFavActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * Favouriting an item: the article page's collect button stores the favourite on the stand-in,
 * and the main screen then offers the tag page for it (MakeStoreTagActivity with the article).
 */
@RunWith(AppTestRunner.class)
public class FavouriteTagPromptTest {

    @Test
    public void favouritingAnArticleOffersItsTagPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        // MainActivity is set up before the article page and left running for the rest of the
        // test.
        Robolectric.buildActivity(MainActivity.class).setup();
        ArticleDetailsActivity.comeIn(app, 200003, "", "");
        // The article page is built from the Intent that comeIn recorded, so it receives article
        // 200003 as its extra.
        ArticleDetailsActivity article = Robolectric.buildActivity(ArticleDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The article page's script: it reads the article through the proxy and hands it over.
        AtomicReference<String> answer = new AtomicReference<>();
        ((CommonDsApi) article.getWebView().getJavascriptObject("common")).proxy("{\"host\":\"https://app.example\",\"path\":\"/serv/v1/article\","
                + "\"method\":\"POST\",\"cached\":false,\"custom_headers\":{},\"requestBody\":{\"id\":200003}}", new Answer(answer));
        // The answer stays null until the proxy completes with a string, which is what this wait
        // polls for.
        waitFor(() -> answer.get() != null);
        ((ArticleDetatilsDsApi) article.getWebView().getJavascriptObject("article")).setArticleData(answer.get());
        // setArticleData hands the data over; the detail appears only after it is parsed, hence
        // the second wait.
        waitFor(() -> article.getArticleDetail() != null);

        article.findViewById(R.id.llLikeBtn).performClick();
        Intent[] next = {null};
        // The assignment sits inside the condition, so the first non-null Intent is both the
        // signal to stop and the value kept.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MakeStoreTagActivity.class.getName(), next[0].getComponent().getClassName());
        // The target id travels as a long extra and the type as an int; a missing extra would read
        // as the default 0 and fail.
        assertEquals(200003L, next[0].getLongExtra("intent_target_id", 0));
        assertEquals(1, next[0].getIntExtra("intent_target_type", 0));
    }

    /**
     * Only the completion that carries a value is recorded; the AtomicReference makes a write from
     * the callback visible to the polling thread.
     */
    private static final class Answer implements CompletionHandler<String> {
        private final AtomicReference<String> into;

        Answer(AtomicReference<String> into) {
            this.into = into;
        }

        @Override
        public void complete(String retValue) {
            into.set(retValue);
        }

        /**
         * The value-less completion and progress updates are ignored, so if only these fire, the
         * wait above runs out with a null answer.
         */
        @Override
        public void complete() {
        }

        @Override
        public void setProgressData(String value) {
        }
    }
}
