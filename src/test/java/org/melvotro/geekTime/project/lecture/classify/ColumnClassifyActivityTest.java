/*
 * Checks the course classification screen. It must list its directions and labels, and tapping the
 * label "Java" must open a course list holding one course, with id 100001. First the app-init
 * event is posted and the main looper idled, so that startup work has run before the screen opens.
 * Screens are built from the intents Robolectric records. One helper finds a view by its exact
 * text, and another unwraps an adapter wrapper to reach the data list.
 */
package org.melvotro.geekTime.project.lecture.classify;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.rxcore.RxManager;
import com.norsator.adapter.base.BaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.lecture.channel.ColumnChannelActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class ColumnClassifyActivityTest {

    /**
     * Depth-first search that checks a view before its children and children in index order,
     * returning the first match or null. contentEquals needs the whole text to match, so "Java"
     * does not match a longer label that starts with it.
     */
    private static View text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void classificationListsTheLabelsAndALabelListsItsCourses() throws InterruptedException {
        // The consent dialog's accept button posts this; the app then loads the (signed-out) vip state.
        new RxManager().post("notify_app_init", "");
        // Runs the subscribers of the posted event before the screen is opened.
        shadowOf(Looper.getMainLooper()).idle();
        ColumnClassifyActivity.comeIn(RuntimeEnvironment.getApplication());
        ColumnClassifyActivity activity = Robolectric.buildActivity(ColumnClassifyActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        // The label appearing shows the classification data has been loaded and drawn.
        waitFor(100, () -> text(root, "Java") != null);
        // The three directions with their labels; the user taps one.
        assertNotNull(text(root, "后端"));
        assertNotNull(text(root, "移动"));
        text(root, "Java").performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A label tap opens the channel screen for that label.
        assertEquals(ColumnChannelActivity.class.getName(), intent.getComponent().getClassName());

        ColumnChannelActivity channel = Robolectric.buildActivity(ColumnChannelActivity.class, intent).setup().get();
        RecyclerView rv = channel.findViewById(R.id.rv);
        // Also waits until the first item is a ProductInfo, so the cast in the id check below
        // holds.
        waitFor(100, () -> rv.getAdapter() != null && ((BaseAdapter<?>) adapter(rv)).getDatas().size() > 0
                && ((BaseAdapter<?>) adapter(rv)).getDatas().get(0) instanceof ProductInfo);
        BaseAdapter<?> courses = (BaseAdapter<?>) adapter(rv);
        assertEquals(1, courses.getDatas().size());
        assertEquals(100001, ((ProductInfo) courses.getDatas().get(0)).getId());
    }

    /**
     * Returns the adapter inside a BaseWrapper, or the list's adapter itself when it is not
     * wrapped. A null adapter fails the instanceof check and comes back as null.
     */
    private static RecyclerView.Adapter<?> adapter(RecyclerView rv) {
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        return adapter instanceof com.norsator.adapter.wrapper.BaseWrapper ? ((com.norsator.adapter.wrapper.BaseWrapper<?>) adapter).getWrapperedAdapter() : adapter;
    }
}
