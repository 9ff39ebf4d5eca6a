/*
 * Checks what happens to a running download when the connection moves from Wi-Fi to mobile data.
 * The test starts on Wi-Fi, signs in, posts the app-init event and opens the main screen. It
 * stores a LOADING progress row and hands it to OkDownload.restore to get its task. After
 * switching to mobile data it polls for a confirm dialog on the main screen and checks that the
 * task has paused. It then taps the dialog's right button and waits until both the task and the
 * stored row reach FINISH. network builds a connected NetworkInfo, and dialog finds the dialog by
 * its right button.
 */
package org.melvotro.geekTime.fuction.down.helper;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.core.rxcore.RxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.fuction.down.core.down.DownloadTask;
import org.melvotro.geekTime.fuction.down.core.down.OkDownload;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.melvotro.geekTime.project.start.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class DownLoadWifiTo4GTest {

    /** Leaving Wi-Fi for mobile data pauses a running download and asks; agreeing resumes it. */
    @Test
    public void downloadPausesOnMobileDataUntilTheUserAgrees() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi must be the network before init, so the later switch to mobile data is a move away
        // from Wi-Fi.
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI));
        SignIn.as(app, "13800000001", "secret123");
        // The consent dialog's accept button posts this; the app then starts watching the network.
        new RxManager().post("notify_app_init", "");
        // The main screen must exist because the mobile-data question appears as a dialog in its
        // fragment manager.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> false);

        // A download the task list holds as running.
        Progress running = new Progress();
        running.tag = "md5-200003";
        running.affiliation = "md5-200003";
        running.url = "http://res.learning.example/audio/download?article_id=200003";
        running.folder = AppFunction.getGkDownLoadPath(app);
        running.fileName = "200003.mp3";
        running.status = Progress.LOADING;
        running.totalSize = -1;
        running.date = System.currentTimeMillis();
        ProgressDaoManager.getInstance().insert(running);
        // restore turns the stored row into a DownloadTask, and the status checks below read its
        // progress field.
        DownloadTask task = OkDownload.restore(running);

        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE));
        // A one-element array lets the lambda keep the dialog it found, because a lambda cannot
        // assign a local variable.
        DialogFragment[] ask = new DialogFragment[1];
        waitFor(() -> (ask[0] = dialog(main)) != null);
        // The task must already be paused when the question appears, before the user answers.
        assertEquals(Progress.PAUSE, task.progress.status);
        assertNotNull("asked whether to download on mobile data", ask[0]);

        // The right button is taken as agreement to download on mobile data; after it, both the
        // task and the database row must reach FINISH.
        ask[0].requireView().findViewById(R.id.btn_dialog_right).performClick();
        waitFor(() -> task.progress.status == Progress.FINISH);
        assertEquals(Progress.FINISH, ProgressDaoManager.getInstance().get("md5-200003").status);
    }

    /**
     * Builds a connected, available NetworkInfo of the given type with subtype 0.
     */
    private static NetworkInfo network(int type) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
    }

    /**
     * Returns the first DialogFragment that shows a btn_dialog_right view, or null, so the method
     * can serve as a wait condition.
     */
    private static DialogFragment dialog(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.btn_dialog_right) != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /**
     * Up to 60 rounds of 50 ms looper time plus a 50 ms sleep, stopping early once done is true;
     * an interruption is thrown to the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
