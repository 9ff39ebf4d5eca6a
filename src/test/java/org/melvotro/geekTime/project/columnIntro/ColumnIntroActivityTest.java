package org.melvotro.geekTime.project.columnIntro;

import android.app.Application;
import android.os.Looper;

import com.core.rxcore.RxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.framework.application.RxBusKey;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class ColumnIntroActivityTest {

    /** The course page of an unsubscribed reader shows its catalogue: each chapter, then its articles. */
    @Test
    public void theCoursePageListsItsChaptersAndArticles() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        new RxManager().post(RxBusKey.NOTIFY_APP_INIT, "app_init"); // the consent dialog's accept
        shadowOf(Looper.getMainLooper()).idle();
        ColumnIntroActivity.comeIn(app, 100001L, false, false);
        ColumnIntroActivity page = Robolectric.buildActivity(ColumnIntroActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> catalogue(page) != null && catalogue(page).getAdapter() != null
                && catalogue(page).getAdapter().getDatas().size() > 4);
        List<String> rows = new ArrayList<>();
        for (Object o : catalogue(page).getAdapter().getDatas()) {
            ClassIntroBean row = (ClassIntroBean) o;
            if (row.id == 0) {
                rows.add("chapter " + row.chapter_id);
            } else if (row.id > 0) {
                rows.add("article " + row.id);
            }
        }
        assertEquals(Arrays.asList("chapter 300001", "article 200001", "article 200002",
                "chapter 300002", "article 200003"), rows);
    }

    private static CatalogueTabFragment<?> catalogue(ColumnIntroActivity page) {
        return page.pubRequestUtil.getClassListFragment();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
