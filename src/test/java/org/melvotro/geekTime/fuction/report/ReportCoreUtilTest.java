/*
 * Signs in and stores one share record through HttpLogUploadDaoManager, as a failed upload would
 * leave it. It then checks the store holds exactly that row and posts "notify_app_init". The test
 * passes once the store is empty. The private waitFor polls up to 60 times, each time idling the
 * main looper 50 ms and sleeping 50 ms of real time.
 */
package org.melvotro.geekTime.fuction.report;

import android.app.Application;
import android.os.Looper;

import com.core.rxcore.RxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.bean.function.down.db.HttpLogUploadInfo;
import org.melvotro.geekTime.fuction.down.dbmanager.HttpLogUploadDaoManager;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class ReportCoreUtilTest {

    /** A share record kept locally after a failed upload is read back and sent when the app starts. */
    @Test
    public void keptRecordsAreResentAtStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        // What a failed share upload stores (ShareInfoReportUtil.reportShareInfo).
        HttpLogUploadInfo kept = new HttpLogUploadInfo();
        kept.ver = 2;
        // ctime is in seconds: current milliseconds divided by 1000.
        kept.ctime = System.currentTimeMillis() / 1000;
        kept.tag = "b_user_action";
        kept.type = 100001;
        kept.action = 101;
        kept.target = "200001";
        kept.udata = "";
        kept.session = "";
        kept.salt = "1200";
        kept.checker = "0123456789abcdef0123456789abcdef";
        HttpLogUploadDaoManager.getInstance().insert(kept);
        // A count of 1 right after the insert shows the store held no other rows, so emptying it
        // later means this row was handled.
        assertEquals(1, HttpLogUploadDaoManager.getInstance().getAllInfos().size());

        // The consent dialog's accept button posts this; the app then starts its services.
        new RxManager().post("notify_app_init", "");
        // About 3 s of looper time and 3 s of real time at most; the assertion below reports a
        // timeout.
        waitFor(() -> HttpLogUploadDaoManager.getInstance().getAllInfos().isEmpty());

        assertEquals(0, HttpLogUploadDaoManager.getInstance().getAllInfos().size());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
