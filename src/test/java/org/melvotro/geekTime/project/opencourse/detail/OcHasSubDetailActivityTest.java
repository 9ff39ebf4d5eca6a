/*
 * Signed in, routes to the open-course intro with hadSub=1 and waits until the intro data is set
 * and its subscribed fragment is resumed. It then clicks the fragment's detail view, checks that
 * the recorded intent targets OcHasSubDetailActivity, builds that page and waits for the course
 * title. The "notify_app_init" post and the idle come first, as in the other open-course tests.
 */
package org.melvotro.geekTime.project.opencourse.detail;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.core.rxcore.RxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.melvotro.geekTime.ViewTexts.texts;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class OcHasSubDetailActivityTest {

    @Test
    public void joinedCourseOpensItsDetailFromTheIntro() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        SignIn.as(app, "13800000001", "secret123");

        RouterUtil.rootPresenterActivity(app, "time://openCourseDetail?sku=530001&type=p29&hadSub=1");
        OcIntroActivity intro = Robolectric.buildActivity(OcIntroActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The fields are read directly: the click below needs the fragment's view to exist, and a
        // resumed fragment has its view and click handling in place.
        waitFor(100, () -> intro.intro != null && intro.hasSubFragment != null && intro.hasSubFragment.isResumed());
        intro.hasSubFragment.tv_class_losing_detail.performClick();
        // Idling runs work the click posted, so the start intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OcHasSubDetailActivity.class.getName(), next.getComponent().getClassName());
        OcHasSubDetailActivity detail = Robolectric.buildActivity(OcHasSubDetailActivity.class, next).setup().get();
        View root = detail.getWindow().getDecorView();
        // The detail page loads its data asynchronously, so the title is polled for before the
        // assert.
        waitFor(100, () -> texts(root, new ArrayList<>()).contains("Open course: reading Go source"));
        List<String> shown = texts(root, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Open course: reading Go source"));
    }
}
