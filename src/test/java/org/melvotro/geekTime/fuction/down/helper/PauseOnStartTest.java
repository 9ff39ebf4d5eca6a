/*
 * Checks that downloads left LOADING or WAITING by an earlier run are set to PAUSE when the app
 * initialises. The test signs in, inserts two such rows built by left, and posts the app-init
 * event. It polls until the WAITING row is paused, then asserts both rows. left builds a row whose
 * tag and affiliation are the md5 and whose URL carries the article id.
 */
package org.melvotro.geekTime.fuction.down.helper;

import android.app.Application;
import android.os.Looper;

import com.core.rxcore.RxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class PauseOnStartTest {

    /** A download the last run left loading, and one left waiting, are paused when the app starts. */
    @Test
    public void unfinishedDownloadsArePausedAtStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        // The rows go in before the init event, so at start-up they look left over from a previous
        // run.
        ProgressDaoManager.getInstance().insert(left("md5-200002", Progress.LOADING));
        ProgressDaoManager.getInstance().insert(left("md5-200003", Progress.WAITING));

        // The consent dialog's accept button posts this; the app then starts its services.
        new RxManager().post("notify_app_init", "");
        // Only the WAITING row is polled; the LOADING row must also be paused by the time the wait
        // ends.
        waitFor(() -> ProgressDaoManager.getInstance().get("md5-200003").status == Progress.PAUSE);

        assertEquals(Progress.PAUSE, ProgressDaoManager.getInstance().get("md5-200002").status);
        assertEquals(Progress.PAUSE, ProgressDaoManager.getInstance().get("md5-200003").status);
    }

    private static Progress left(String md5, int status) {
        Progress progress = new Progress();
        progress.tag = md5;
        progress.affiliation = md5;
        // substring(4) drops the md5- prefix, so md5-200002 gives article_id=200002.
        progress.url = "http://res.learning.example/audio/download?article_id=" + md5.substring(4);
        progress.status = status;
        // A total of 4096 and a current size of 1024 describe a download a quarter done, as an
        // interrupted one would be.
        progress.totalSize = 4096;
        progress.currentSize = 1024;
        progress.date = System.currentTimeMillis();
        return progress;
    }

    /**
     * Polls up to 60 times, each round idling the looper 50 ms and sleeping 50 ms; it returns once
     * done is true and throws on interruption.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
