/*
 * Checks that the replay of a lesson the signed-in subscriber has downloaded plays the file on
 * disk. It fakes a connected Wi-Fi link, logs in through LoginModel, caches that session and gives
 * both storage roots free space. It then drives the lesson page's download sheet until
 * VideoDownLoadHelper reports lesson 200004 as local. Last, it opens the replay page for the same
 * lesson and checks that the player's source is an existing file. The play helper moves time
 * forward in one-second steps, and every wait loop has a bound, so a stall ends in a failed
 * assertion instead of a hang.
 */
package org.melvotro.geekTime.fuction.live.activity;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.common.video.VideoDetailActivity;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class LiveReplayLocalPlayTest {

    /** The replay of a lesson the subscriber downloaded from the lesson page plays the downloaded file. */
    @Test
    public void downloadedReplayPlaysTheLocalFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets the active network to a connected Wi-Fi one, so any code that reads
        // ConnectivityManager's active network sees a usable link.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000002", "hunter22", "").test();
        // Allows up to 60 simulated seconds for the login answer; if none comes, get(0) on the
        // next line throws.
        for (int i = 0; i < 60 && login.values().isEmpty(); i++) play(1);
        // Stores the logged-in user in the app's cache, so the pages opened below run as this
        // subscriber.
        AppFunction.loginCacheMethod(app, login.values().get(0), "13800000002", "", null);
        for (File disk : new File[]{Environment.getExternalStorageDirectory(), Environment.getDataDirectory()}) {
            // Each root gets 1 << 20 = 1,048,576 blocks with 1 << 19 = 524,288 free and available,
            // so a free-space query on either path sees room for the download.
            ShadowStatFs.registerStats(disk, 1 << 20, 1 << 19, 1 << 19);
        }

        // The lesson page's download sheet downloads lesson 200004.
        VideoDetailActivity.comeIn(app, 100002L, 200004);
        // comeIn only starts an intent; getNextStartedActivity takes that intent, and setup() runs
        // the activity through create, start and resume.
        VideoDetailActivity lesson = Robolectric.buildActivity(VideoDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        play(5);
        lesson.findViewById(R.id.id_vp_download).performClick();
        play(3);
        View sheet = null;
        for (Fragment f : lesson.getSupportFragmentManager().getFragments()) {
            // The sheet is the view of the last BasePowfullDialog among the fragments; if none is
            // shown, sheet stays null and the click below throws.
            if (f instanceof BasePowfullDialog) sheet = f.requireView();
        }
        sheet.findViewById(R.id.tv_select_all).performClick();
        play(1);
        sheet.findViewById(R.id.rl_look_cache).performClick();
        // Polls for up to 60 simulated seconds until the helper reports lesson 200004 as stored
        // locally.
        for (int i = 0; i < 60 && !VideoDownLoadHelper.isLocalByAid(200004, app); i++) play(1);
        assertTrue("downloaded", VideoDownLoadHelper.isLocalByAid(200004, app));
        // The lesson page is closed before the replay page is opened.
        lesson.finish();

        // The replay of that lesson, opened as a row of the replay list opens it.
        LiveReplayDetailActivity.comeIn(app, 400003L, 100002L, 200004);
        LiveReplayDetailActivity replay = Robolectric.buildActivity(LiveReplayDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 30 && !replay.videoPlayer.isPlaying(); i++) play(1);
        // Reads the URL of the first entry in the current video's URL map; the next assertion
        // treats it as a path and uses it as the failure message.
        String source = replay.videoPlayer.getCurrentVideo().getMapUrl().values().iterator().next().getUrl();
        assertTrue(source, new File(source).isFile());
        assertTrue(replay.videoPlayer.isPlaying());
    }

    /**
     * Each simulated second sleeps 20 ms of real time for background threads, then idles the main
     * looper one second forward so tasks due by then run.
     */
    private static void play(int seconds) throws Exception {
        for (int i = 0; i < seconds; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
