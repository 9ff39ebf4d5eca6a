/*
 * Signs a user in through the login model and stores the login. It then feeds two study ticks for
 * one article to StudyReportHandler and polls the report database for that user until a record
 * appears. The single record must carry the learning tag, the course's sku as type, the article as
 * target and the progress from the tick's user data.
 */
package org.melvotro.geekTimeKtx.funtion.report.study;

import android.app.Application;
import android.os.Looper;


import com.core.app.BaseFunction;

import io.reactivex.rxjava3.observers.TestObserver;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTimeKtx.funtion.report.core.data.ReportDataBase;
import org.melvotro.geekTimeKtx.funtion.report.core.data.ReportInfoEntity;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class StudyReportHandlerTest {

    /** Two study ticks of a video, as its player sends them, leave a study-time record in the report database. */
    @Test
    public void studyTicksAreStoredAsAReportRecord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000001", "secret123", "").test();
        // The login completes asynchronously. The loop advances the main looper up to 60 times by
        // 50 ms until a user arrives, and get(0) below throws if none did.
        for (int i = 0; i < 60 && login.values().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        AppFunction.loginCacheMethod(app, login.values().get(0), "13800000001", "", null);
        String uid = BaseFunction.getUserId(app);

        StudyReportHandler handler = StudyReportHandler.Companion.getInstance("");
        // Course sku 100001 and article 200002. The "12" values in the user data are expected to
        // come back as max_offset in the stored row.
        StudyProgressMetaData meta = new StudyProgressMetaData("c1", 100001, 3, "200002",
                new StudyProgressUserData("12", "12", "600", "c1", "0"));
        handler.javaOnStudy("200002", 1, meta, false);
        // The two identical ticks are 300 ms of real time apart, and the test expects them to end
        // up as one row, not two.
        Thread.sleep(300);
        handler.javaOnStudy("200002", 1, meta, false);

        List<ReportInfoEntity> rows = null;
        for (int i = 0; i < 60 && (rows == null || rows.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            // queryLimit is a Kotlin suspend function, so Java calls it inside runBlocking and
            // passes the continuation as the last argument. It reads at most 10 rows for the
            // signed-in uid and is retried until non-empty or 60 rounds pass.
            rows = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> ReportDataBase.Companion.getInstance(app).reportInfoDao().queryLimit(10, uid, cont));
        }
        assertEquals(1, rows.size());
        ReportInfoEntity row = rows.get(0);
        assertEquals("b_user_learning", row.getTag());
        assertEquals(100001, row.getType());
        assertEquals("200002", row.getTarget());
        assertTrue(row.getUserData().contains("\"max_offset\":\"12\""));
    }
}
