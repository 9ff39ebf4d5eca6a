/*
 * Checks that a catalogue recommendation row's bus subscription lasts only as long as the course
 * page. Once the catalogue fragment has a view, a row holder is built straight from a new
 * RecommendItemBinders over that fragment and the page's intro. RxBus's subject map is then
 * inspected: the row's RxManager name must be listed under "media_start" while the page lives, and
 * gone once its controller is destroyed.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.core.rxcore.RxBus;
import com.core.rxcore.RxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.framework.application.RxBusKey;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class RecommendItemBindersTest {

    /** A recommendation row of the course catalogue stops hearing the player once the course page is closed. */
    @Test
    public void rowStopsListeningWhenTheCoursePageCloses() {
        Application app = RuntimeEnvironment.getApplication();
        new RxManager().post(RxBusKey.NOTIFY_APP_INIT, "app_init"); // the consent dialog's accept
        shadowOf(Looper.getMainLooper()).idle();
        ColumnIntroActivity.comeIn(app, 100001L, false, false);
        ActivityController<ColumnIntroActivity> controller = Robolectric.buildActivity(ColumnIntroActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible();
        ColumnIntroActivity page = controller.get();
        // The fragment can exist before its view, so both are waited for before a row is made.
        waitFor(() -> page.pubRequestUtil.getClassListFragment() != null && page.pubRequestUtil.getClassListFragment().getView() != null);
        RecommendItemBinders.VH row = new RecommendItemBinders(page.pubRequestUtil.getClassListFragment(), page.intro)
                .onCreateViewHolder(LayoutInflater.from(page), new FrameLayout(page));
        assertTrue(RxBus.getInstance().getSubjectMapper().get("media_start").containsKey(row.mRxManager.getSubName()));
        controller.pause().stop().destroy();
        // getOrDefault with an empty map avoids a null when removing the last subscriber also
        // removed the "media_start" entry.
        assertFalse(RxBus.getInstance().getSubjectMapper().getOrDefault("media_start", Collections.emptyMap()).containsKey(row.mRxManager.getSubName()));
    }
}
