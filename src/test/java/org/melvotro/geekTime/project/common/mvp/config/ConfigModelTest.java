/*
 * Exercises two config requests. getConfigList is read with blockingFirst. getSingleConfigInfo
 * answers on the main looper, so its TestObserver is driven by idling until a value or an error
 * arrives. hasError turns assertNoErrors' failure into a boolean for that loop.
 */
package org.melvotro.geekTime.project.common.mvp.config;

import com.core.http.exception.ApiException;

import android.os.Looper;

import io.reactivex.rxjava3.observers.TestObserver;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTime.bean.project.common.ConfigResult;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launch config requests, sent by the app's config models to the stand-in server.
 */
@RunWith(AppTestRunner.class)
public class ConfigModelTest {

    @Test
    public void configListAnswersTheKnownKeysInTheOrderAsked() {
        // Three keys are sent with an unknown one in the middle; two come back in the asked order,
        // so the unknown key is dropped, not answered with an empty entry.
        JSONArray keys = new JSONArray().put(ConfigKey.COURSE_TAB).put("no_such_key").put(ConfigKey.HORDE_STATUS);
        List<ChargeConfigBean> list = new ConfigListModel().getConfigList(true, keys, 2000).blockingFirst();
        assertEquals(2, list.size());
        assertEquals(ConfigKey.COURSE_TAB, list.get(0).getKey());
        assertEquals(ConfigKey.HORDE_STATUS, list.get(1).getKey());
    }

    @Test
    public void anUnknownConfigComesBackAsTheServersApiException() throws InterruptedException {
        // Not a sync request: it runs on the io scheduler and answers on the main looper.
        TestObserver<ConfigResult> observer = new ConfigModel().getSingleConfigInfo("no_such_key").test();
        // At most 200 passes of 50 ms looper time plus 10 ms sleep, stopping early on either a
        // value or an error.
        for (int i = 0; i < 200 && observer.values().isEmpty() && !hasError(observer); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // The failure must be an ApiException whose message names the unknown key.
        observer.assertError(e -> e instanceof ApiException && e.getMessage().contains("no_such_key"));
    }

    /**
     * assertNoErrors throws AssertionError once an error has been received, so catching it yields
     * true without failing the test.
     */
    private static boolean hasError(TestObserver<?> observer) {
        try {
            observer.assertNoErrors();
            return false;
        } catch (AssertionError e) {
            return true;
        }
    }
}
