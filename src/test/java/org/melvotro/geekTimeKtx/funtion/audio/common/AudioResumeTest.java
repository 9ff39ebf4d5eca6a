/*
 * Seeds the audio database with an earlier session for the signed-in user and starts the app's
 * audio service. It checks that restoring and playing the lesson starts from the server's position
 * rather than the stored one, then waits for the report work to succeed and the user's local
 * report queue to empty. The order of steps matters. Login and the cached user come first so the
 * uid keys the seeded rows, the rows are written before the service starts, and a validated Wi-Fi
 * network is set for the upload work. waitLong pairs looper time with real sleeps, and the two
 * query helpers turn failures into values the wait can poll.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.core.app.BaseFunction;

import io.reactivex.rxjava3.observers.TestObserver;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioCurrentEntity;
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioProgressEntity;
import org.melvotro.geekTimeKtx.funtion.audio.helper.AudioDataBase;
import org.melvotro.geekTimeKtx.funtion.report.core.ReportWorker;
import org.melvotro.geekTimeKtx.funtion.report.core.data.ReportDataBase;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class AudioResumeTest {

    /**
     * This device last heard lesson 200001 up to 1 s; the user's other device since got to 4 s (the
     * stand-in's audio_progress). Restored after start and played, the lesson resumes at the
     * server's 4 s, and the time played is reported to the stand-in (uploaded and cleared locally).
     */
    @Test
    public void resumesFromTheServersPositionAndReportsProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // test() subscribes at once and records each emitted user for the wait below.
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000001", "secret123", "").test();
        waitLong(() -> !login.values().isEmpty());
        // Caches the logged-in user so that BaseFunction.getUserId returns its uid on the next
        // line.
        AppFunction.loginCacheMethod(app, login.values().get(0), "13800000001", "", null);
        String uid = BaseFunction.getUserId(app);

        // The earlier session's play list, current item and progress, as the player stored them.
        AudioDataBase db = AudioDataBase.Companion.getInstance(app);
        PlayListBean lesson = AudioServiceTestSupport.courseList(200001).get(0);
        // Keys the play-list row to this user's uid.
        lesson.userKey = uid;
        // The DAO methods are suspend functions; runBlocking lets Java call them, with the lambda
        // receiving the continuation it must pass on.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.playListBeanDao().insert(lesson, cont));
        AudioCurrentEntity current = new AudioCurrentEntity(uid, "200001", 0, "earliest", 0,
                null, null, null, null, null, null, null, null, null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.audioCurrentDao().insert(current, cont));
        // Stored progress sits at 1000 ms; resuming near it instead of near 4000 ms would fail the
        // range check below.
        AudioProgressEntity progress = new AudioProgressEntity(uid, "200001", 1000, 1000, 15328, 1700000000000L, 0, 1000, 0,
                null, null, null, null, null, null, null, null, null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.audioProgressDao().insert(progress, cont));

        // The service is started only after the rows exist, so restoring on start can read them.
        AudioService service = AudioServiceTestSupport.startApp();
        // The Wi-Fi network is a validated one, which the upload work waits for.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Marks the active network as Wi-Fi with internet and validated capabilities.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        waitLong(() -> AudioPlayer.getCurrentAudio() != null);
        assertEquals("200001", AudioPlayer.getCurrentAudio().article_id);
        AudioPlayer.play();
        waitLong(AudioPlayer::isPlaying);
        long position = service.player.getCurrentPosition();
        // The server's 4000 ms plus under a second of play gives a value from 4000 to 4999, and
        // the local 1000 ms falls outside that range.
        assertTrue("resumed at " + position, position >= 4000 && position < 5000);

        WorkManager work = WorkManager.getInstance(app);
        // Both must hold at once: a succeeded report job and no rows left to send.
        waitLong(() -> succeeded(work) && unsent(app, uid).isEmpty());
        assertTrue(succeeded(work));
        assertTrue(unsent(app, uid).isEmpty());
    }

    /**
     * Returns true if any work tagged with ReportWorker's class name has succeeded. Errors from
     * the future count as not yet, so a poll never throws.
     */
    private static boolean succeeded(WorkManager work) {
        try {
            for (WorkInfo info : work.getWorkInfosByTag(ReportWorker.class.getName()).get()) {
                if (info.getState() == WorkInfo.State.SUCCEEDED) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads up to 10 queued report rows for the uid; an empty list means every row was sent and
     * cleared. Interruption is rethrown unchecked so the helper fits inside a BooleanSupplier
     * lambda.
     */
    private static List<?> unsent(Application app, String uid) {
        try {
            return (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> ReportDataBase.Companion.getInstance(app).reportInfoDao().queryLimit(10, uid, cont));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Polls up to 200 rounds, each advancing the main looper by 50 ms and sleeping 50 ms of real
     * time, about 10 s of each in all. When time runs out it returns quietly, leaving the
     * assertions after it to fail.
     */
    private static void waitLong(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
