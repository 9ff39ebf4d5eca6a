/*
 * Checks that watching the free lesson stores its position on the server. The test signs in, plays
 * for 15 simulated seconds, then fetches the lesson's detail through ArticleV1Model and reads back
 * the stored play seconds. It reuses VideoDetailActivityTest's openPlaying and play, so the looper
 * is driven the same way.
 */
package org.melvotro.geekTime.project.common.video;

import com.core.cache.model.CacheResult;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleV1Model;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.common.video.VideoDetailActivityTest.play;

@RunWith(AppTestRunner.class)
public class VideoProgressSyncTest {

    /** Watching a lesson stores its play position on the server, which the lesson's detail then answers. */
    @Test
    public void playPositionIsSyncedToTheServer() throws Exception {
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000001", "secret123", "").test();
        for (int i = 0; i < 60 && login.values().isEmpty(); i++) play(1);
        AppFunction.loginCacheMethod(RuntimeEnvironment.getApplication(), login.values().get(0), "13800000001", "", null);
        VideoDetailActivityTest.openPlaying();
        play(15);

        // The detail request is a fresh fetch through the model, so the seconds it returns come
        // from the server, not from the activity.
        TestObserver<CacheResult<ArticleDetailResult>> detail = new ArticleV1Model().getArticleDetailById(200004, false, false, false).test();
        for (int i = 0; i < 60 && detail.values().isEmpty(); i++) play(1);
        int seconds = detail.values().get(0).data.getVideo_play_seconds();
        // The value is in seconds; anything from 2 to 16 passes, covering wherever the last report
        // landed within the 15 s played.
        assertTrue("synced position " + seconds, seconds >= 2 && seconds <= 16);
    }
}
