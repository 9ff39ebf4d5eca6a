/*
 * Routes to the QCon collection for topic 62, polls until the title text is non-empty as the sign
 * that the topic has loaded, then clicks the group button. It checks that the recorded intent
 * targets JoinQConPGroupActivity and that its WebView loaded the group page for the same topic id.
 */
package org.melvotro.geekTime.project.qcon.intro;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.core.rxcore.RxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class JoinQConPGroupActivityTest {

    @Test
    public void groupButtonOfTheTopicOpensItsGroupPage() throws InterruptedException {
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        RouterUtil.rootPresenterActivity(RuntimeEnvironment.getApplication(), "time://qconpCollection?topicId=62");
        QconIntroActivity intro = Robolectric.buildActivity(QconIntroActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // An empty title means the topic data has not arrived yet; the loop gives it up to 100
        // rounds of 100 ms looper time each.
        for (int i = 0; i < 100 && intro.tv_qcon_title.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        intro.tv_group_enjoy.performClick();
        // Idling runs work the click posted, so the intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JoinQConPGroupActivity.class.getName(), next.getComponent().getClassName());
        JoinQConPGroupActivity group = Robolectric.buildActivity(JoinQConPGroupActivity.class, next).setup().get();
        WebView web = group.findViewById(R.id.webView);
        // The loaded URL ends in 62, the topicId passed in the route.
        assertEquals("https://app.example/hybrid/qconplus/group/62", shadowOf(web).getLastLoadedUrl());
    }
}
