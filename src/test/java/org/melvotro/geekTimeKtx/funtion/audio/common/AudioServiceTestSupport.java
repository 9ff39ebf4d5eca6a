/*
 * Drives the app as a user would, for the audio tests. startApp puts the device on Wi-Fi, marks
 * the study guide as seen, launches LaunchActivity and accepts the consent dialog. It then waits
 * for the audio client to have a scene and a media service to be bound. openArticle starts the
 * article screen through its own entry point and feeds the page's article request back to it.
 * waitFor is the polling loop each step uses to let the main looper and background threads catch
 * up.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.melvotro.geekTime.MediaSessionShadows;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.fuction.dsbridge.api.ArticleDetatilsDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.start.LaunchActivity;
import org.melvotro.geekTimeKtx.project.guide.GuideRepo;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import wendu.dsbridge.CompletionHandler;

import static org.robolectric.Shadows.shadowOf;

/** The audio tests' common steps: the app started as a user starts it, an article page opened. */
public final class AudioServiceTestSupport {
    private AudioServiceTestSupport() {
    }

    /** Starts the app on Wi-Fi and accepts the consent dialog, which connects the audio client to AudioService. */
    public static AudioService startApp() {
        // Robolectric's default network is a mobile one, on which the player first asks the user
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The network is set before the launch, so the player's first check already sees Wi-Fi:
        // connected, Wi-Fi type, subtype 0, available.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        new GuideRepo().saveStudyGuideShow(); // the first start's guide entered before
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Runs the main-thread work posted during setup, so the consent dialog fragment exists
        // before it is looked up by tag. requireView below throws if it has no view.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("dialog_tag_user_protocol");
        View accept = dialog.requireView().findViewById(R.id.btn_dialog_right);
        accept.performClick();
        // Both values are needed because the cast below reads the bound service. If the wait runs
        // out, the method still returns, possibly with null.
        waitFor(() -> AudioClient.Companion.getInstance().getScene() != null && MediaSessionShadows.boundService != null);
        return (AudioService) MediaSessionShadows.boundService;
    }

    /** Opens an article page as the app does and plays the H5 page's calls that load it. */
    public static ArticleDetailsActivity openArticle(int aid) {
        Application app = RuntimeEnvironment.getApplication();
        // comeIn only fires an intent on the application context. Taking that intent from the
        // shadow lets Robolectric build the activity with exactly what the app sent.
        ArticleDetailsActivity.comeIn(app, aid, "", "");
        Intent intent = shadowOf(app).getNextStartedActivity();
        ArticleDetailsActivity activity = Robolectric.buildActivity(ArticleDetailsActivity.class, intent).setup().get();
        CommonDsApi common = (CommonDsApi) activity.getWebView().getJavascriptObject("common");
        AtomicReference<String> answer = new AtomicReference<>();
        common.proxy("{\"host\":\"https://api.example\",\"path\":\"/serv/v1/article\",\"method\":\"POST\","
                + "\"cached\":false,\"custom_headers\":{},\"requestBody\":{\"id\":" + aid + "}}", new Answer(answer));
        waitFor(() -> answer.get() != null);
        article(activity).setArticleData(answer.get());
        waitFor(() -> activity.getArticleDetail() != null && activity.getIntro() != null);
        return activity;
    }

    /** A play list of the stand-in's course 100001 lessons, as the course page hands it to the player. */
    public static List<PlayListBean> courseList(long... articleIds) {
        List<PlayListBean> list = new ArrayList<>();
        for (long id : articleIds) {
            PlayListBean bean = new PlayListBean();
            bean.article_id = String.valueOf(id);
            bean.id = String.valueOf(id);
            bean.sku = 100001;
            bean.product_type = "c1";
            bean.audio_md5 = "md5-" + id;
            bean.audio_url = "http://res.learning.example/audio/download?article_id=" + id;
            bean.article_title = "lesson " + id;
            bean.album_name = "Java Concurrency in Practice Notes";
            bean.column_cover = "";
            list.add(bean);
        }
        return list;
    }

    public static ArticleDetatilsDsApi article(ArticleDetailsActivity activity) {
        return (ArticleDetatilsDsApi) activity.getWebView().getJavascriptObject("article");
    }

    /**
     * Polls for up to 100 rounds. Each round advances the main looper by 10 ms of clock time and
     * sleeps 20 ms of real time, about 2 s of real time in all. It stops early once done is true
     * and returns without failing when the rounds run out, so callers assert afterwards. An
     * interrupt ends the wait at once.
     */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Only the value-bearing complete stores anything, so the other two callbacks never end
     * openArticle's wait.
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

        @Override
        public void complete() {
        }

        @Override
        public void setProgressData(String value) {
        }
    }
}
