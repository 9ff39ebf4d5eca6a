/*
 * Checks that a download queued with no network starts on its own once Wi-Fi connects. The test
 * signs in, clears the active network, and posts the app-init event so that the app begins
 * watching connectivity. It inserts a WAITING progress row straight into the database, then
 * reports Wi-Fi as connected. It polls until that row reaches FINISH with a 4096-byte file. The
 * local waitFor advances the main looper and sleeps in step, and lets InterruptedException
 * propagate.
 */
package org.melvotro.geekTime.fuction.down.helper;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.core.rxcore.RxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class DownLoadNetStatusObserverTest {

    /** A download queued while offline starts by itself once Wi-Fi comes back. */
    @Test
    public void queuedDownloadStartsWhenWifiReturns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means the app is offline when it starts watching, so the later
        // switch to Wi-Fi is a change it can observe.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The consent dialog's accept button posts this; the app then starts watching the network.
        new RxManager().post("notify_app_init", "");
        // The full 60-round wait lets the init work finish before the row is inserted.
        waitFor(() -> false);

        Progress queued = new Progress();
        queued.tag = "md5-200002";
        queued.affiliation = "md5-200002";
        queued.url = "http://res.learning.example/audio/download?article_id=200002";
        // folder is the app's own download path, so the finished file's filePath points there and
        // its length can be checked.
        queued.folder = AppFunction.getGkDownLoadPath(app);
        queued.fileName = "200002.mp3";
        queued.status = Progress.WAITING;
        queued.totalSize = -1;
        queued.date = System.currentTimeMillis();
        ProgressDaoManager.getInstance().insert(queued);

        // Nothing else starts the download: only this change of network can move the row from
        // WAITING to FINISH.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        waitFor(() -> ProgressDaoManager.getInstance().get("md5-200002").status == Progress.FINISH);

        Progress done = ProgressDaoManager.getInstance().get("md5-200002");
        assertEquals(Progress.FINISH, done.status);
        assertEquals(4096, new File(done.filePath).length());
    }

    /**
     * Same polling as DownLoadActivityTest.waitFor, up to 60 rounds of 50 ms looper time plus 50
     * ms sleep, except that an interruption is thrown to the test instead of ending the wait.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
