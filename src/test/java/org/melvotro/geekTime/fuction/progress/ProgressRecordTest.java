/*
 * Logs in, caches the session and stores one audio progress row with 12 study seconds and
 * operation 1. It also records a study time frame for the same article. It then posts
 * "notify_app_init" through RxManager and waits until the stored row's operation is 0. Both
 * operation and studySecond must then be 0. The waitFor helper alternates 50 ms of looper time
 * with 50 ms of real sleep, so main-thread tasks and background threads both move on; when its
 * steps run out it just returns and leaves the failure to the assertions.
 */
package org.melvotro.geekTime.fuction.progress;

import android.app.Application;
import android.os.Looper;


import com.core.rxcore.RxManager;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.bean.function.audio.AudioProgressInfo;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.fuction.audioplayer.AudioProgressDaoManager;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTimeKtx.funtion.report.StudyReportTimeManager;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class ProgressRecordTest {

    /**
     * A listened audio's study time, stored as the audio service stores it, is sent to the
     * stand-in once the app has started (consent given); on success its study seconds are cleared.
     */
    @Test
    public void studyTimeIsReportedAfterAppStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000001", "secret123", "").test();
        // 60 steps give the login about 3 s of looper time and 3 s of real time.
        waitFor(() -> !login.values().isEmpty(), 60);
        AppFunction.loginCacheMethod(app, login.values().get(0), "13800000001", "", null);

        AudioProgressInfo track = new AudioProgressInfo();
        track.audio_md5 = "md5-200001";
        track.aid = "200001";
        track.sku = 100001;
        track.product_type = "c1";
        track.progress = 12000;
        track.maxSecond = 12000;
        track.sourceTime = 15000;
        track.studySecond = 12;
        // The row starts at operation 1; the wait below watches for it to change to 0.
        track.operation = 1;
        track.currentUpdateTime = System.currentTimeMillis();
        AudioProgressDaoManager.getInstance().saveOneTrack(track);
        StudyReportTimeManager.saveOrUpdateTimeFrame("200001", 1, 0);

        // The consent dialog's accept button posts this; the app then starts its services.
        new RxManager().post("notify_app_init", "");
        // 200 steps allow about 10 s of looper time and 10 s of real time for the report.
        waitFor(() -> AudioProgressDaoManager.getInstance().getAudioProgressInfoByAid("200001").operation == 0, 200);

        AudioProgressInfo sent = AudioProgressDaoManager.getInstance().getAudioProgressInfoByAid("200001");
        assertEquals(0, sent.operation);
        assertEquals(0, sent.studySecond);
    }

    /**
     * Stops early once done is true; it never fails by itself.
     */
    static void waitFor(BooleanSupplier done, int steps) throws InterruptedException {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
