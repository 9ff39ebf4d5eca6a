/*
 * Posts the app-init event and drains the main looper before the Weex module call, because the
 * call goes through the navigatorExtend module registration. The page is built from the Intent the
 * call started. The test waits for a known video title in the list, then checks the page title,
 * the order of two videos and that a third title is absent. texts lays out any view at 720 by 1280
 * and joins the text of every TextView, depth-first and each wrapped in square brackets, into one
 * string that order checks can index.
 */
package org.melvotro.geekTime.project.mine.dailylesson.collection;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.rxcore.RxManager;

import org.apache.weex.WXSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * The daily-lesson collection page, opened the one way the built app has: a Weex page calling the
 * navigatorExtend module's pushNativeWithClassName("dailyLessonCollection"). It shows the
 * collection's info and its videos from the stand-in.
 */
@RunWith(AppTestRunner.class)
public class DailyCollectionActivityTest {

    @Test
    public void weexCallOpensTheCollectionWithItsVideos() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new RxManager().post("notify_app_init", ""); // the consent: the app's init registers the Weex modules
        // idle runs whatever the init event posted to the main looper, so registration has
        // finished before callModuleMethod is made.
        shadowOf(Looper.getMainLooper()).idle();
        HashMap<String, Object> option = new HashMap<>();
        option.put("name", "dailyLessonCollection");
        // collectionId goes in as an Integer, the numeric form a Weex call passes.
        option.put("collectionId", 61);
        // The null last argument passes no callback; the activity the module starts is read back
        // from the application shadow on the next line.
        new WXSDKInstance(app).callModuleMethod("navigatorExtend", "pushNativeWithClassName", option, null);
        DailyCollectionActivity page = Robolectric.buildActivity(DailyCollectionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rv = page.findViewById(R.id.rv);
        waitFor(() -> texts(rv).contains("Tracing a Go service"));
        assertEquals("Go in practice", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        String shown = texts(rv);
        // Order by index in the joined text: the ten-minutes video comes before the cancellation
        // one, and the monolith title does not appear at all.
        assertTrue(shown, shown.indexOf("Go handlers in ten minutes") < shown.indexOf("Context and cancellation in Go")
                && !shown.contains("Splitting a monolith"));
    }

    /**
     * Measure and layout come first, so a RecyclerView has created its rows before the tree is
     * walked.
     */
    static String texts(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
        return collect(v, new StringBuilder()).toString();
    }

    private static StringBuilder collect(View v, StringBuilder sb) {
        // Brackets mark where each text starts and ends, so two neighbouring texts cannot join
        // into a false match; TextView subclasses such as EditText and Button are included too.
        if (v instanceof TextView) sb.append('[').append(((TextView) v).getText()).append(']');
        // The ViewGroup check is part of the loop condition, so a leaf view runs no iterations.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        return sb;
    }
}
