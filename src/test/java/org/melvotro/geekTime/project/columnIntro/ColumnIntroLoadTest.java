/*
 * Calls the course page's two data models directly, with no activity. The course-info request is
 * subscribed through a TestObserver and driven by idling the main looper until a value arrives.
 * The catalogue model's article list for one chapter is then read with a blocking call. The checks
 * require the course to report not subscribed and the chapter to hold two articles in a fixed
 * order.
 */
package org.melvotro.geekTime.project.columnIntro;

import android.os.Looper;

import io.reactivex.rxjava3.observers.TestObserver;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroListResult;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroModel;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.mvp.CatalogueTabModel;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The course page's two loads: the course info its presenter asks for, and the catalogue tab's
 * article list of the chosen chapters. (The page itself waits on its fragment layouts.)
 */
@RunWith(AppTestRunner.class)
public class ColumnIntroLoadTest {

    @Test
    public void courseInfoAndOneChaptersArticlesComeFromTheServer() throws InterruptedException {
        TestObserver<ColumnIntroResult> info = new ColumnIntroModel().getV3ColumnIntro(100001L, true).test();
        // Each pass runs 50 ms of queued main-looper work and sleeps 10 ms of real time for the
        // background request, for at most 200 passes; if nothing came, get(0) below fails with an
        // index error.
        for (int i = 0; i < 200 && info.values().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        ColumnIntroResult intro = info.values().get(0);
        assertFalse(intro.isDataError());
        assertFalse(intro.getExtra().getSub().isHad_done());
        // Passing a one-element chapter array with "earliest" order limits the list to chapter
        // 300001; the second entry being 200002 checks that order.
        ClassIntroListResult list = new CatalogueTabModel()
                .getColumnClassList(100001L, new JSONArray().put("300001"), "earliest", false).blockingFirst();
        assertEquals(2, list.getList().size());
        assertEquals(200002, list.getList().get(1).id);
    }
}
