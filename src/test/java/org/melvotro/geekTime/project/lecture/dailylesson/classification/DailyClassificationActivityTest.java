/*
 * Drives the classification screen through its route link and checks what its two lists hold. open
 * builds the link from a ptype value, lets RouterUtil start the screen, takes the started Intent
 * from the Robolectric application shadow and builds the activity from it, then returns only once
 * the child list's adapter reports items. The first two tests compare header and child counts and
 * child names for ptype "c" and "d". The third follows a tap on a "Go" text to the video list,
 * then a tap on that list's first row to the detail page. The started-activity queue is read right
 * after each navigation, so each read takes the Intent the last step produced.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.classification;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsator.adapter.base.BaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.DLVideoListActivity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.melvotro.geekTime.Finger.press;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class DailyClassificationActivityTest {

    /**
     * ptype is appended to the link as given, with no encoding, so it must already be valid inside
     * a query string; the tests pass single letters.
     */
    private static DailyClassificationActivity open(String ptype) throws InterruptedException {
        RouterUtil.rootPresenterActivity(RuntimeEnvironment.getApplication(), "time://classification?ptype=" + ptype);
        // getNextStartedActivity removes the Intent from the queue, so it is read once here and
        // the activity is built from exactly what the router sent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist before findViewById.
        DailyClassificationActivity activity = Robolectric.buildActivity(DailyClassificationActivity.class, intent).setup().get();
        RecyclerView child = activity.findViewById(R.id.rvChild);
        // The tests assert exact counts, which an adapter that is still empty would fail, so the
        // activity is handed back only after the child adapter holds items; the 100 goes to
        // waitFor unchanged.
        waitFor(100, () -> child.getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void classificationRouteGroupsTheCourseLabelsAndOpensTheFirst() throws InterruptedException {
        DailyClassificationActivity activity = open("c");
        // For ptype "c" the header list has three entries and the child list two, with the first
        // child's name carrying a course count of 1.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rvHeader)).getAdapter().getItemCount());
        BaseAdapter<?> children = (BaseAdapter<?>) ((RecyclerView) activity.findViewById(R.id.rvChild)).getAdapter();
        assertEquals(2, children.getItemCount());
        // getData returns the adapter's wildcard element type, so each element is cast to
        // LabelBean to read its name.
        assertEquals("全部/1个课程", ((LabelBean) children.getData(0)).getName());
        assertEquals("Java", ((LabelBean) children.getData(1)).getName());
    }

    @Test
    public void dailyLessonClassificationCountsVideosOfTheTopLabel() throws InterruptedException {
        DailyClassificationActivity activity = open("d");
        // For ptype "d" the counts differ: two headers and three children, with the first child's
        // name counting 3 videos.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvHeader)).getAdapter().getItemCount());
        BaseAdapter<?> children = (BaseAdapter<?>) ((RecyclerView) activity.findViewById(R.id.rvChild)).getAdapter();
        assertEquals(3, children.getItemCount());
        assertEquals("全部/3个视频", ((LabelBean) children.getData(0)).getName());
    }

    @Test
    public void aLabelsVideoOpensItsDetailPage() throws InterruptedException {
        DailyClassificationActivity activity = open("d");
        // text() searches the whole window from the decor view, so the "Go" label is found in
        // whichever list shows it; it returns null if no view has exactly that text.
        tap(text(activity.getWindow().getDecorView(), "Go"));
        // The tap's Intent must target the video list page; that page is then built from the same
        // Intent, so it receives the chosen label.
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DLVideoListActivity.class.getName(), list.getComponent().getClassName());

        DLVideoListActivity videos = Robolectric.buildActivity(DLVideoListActivity.class, list).setup().get();
        RecyclerView rv = videos.findViewById(R.id.rv);
        // At least three rows must exist as laid-out child views, not just as adapter items,
        // because the row is read back through getChildAt.
        waitFor(100, () -> rv.getChildCount() >= 3);
        // The first video on screen, tapped as a finger does.
        View first = rv.getChildAt(0);
        // The title is read from the row before the tap, so the assertion checks what the list
        // showed and not what the detail page shows.
        String title = ((TextView) first.findViewById(R.id.tvTitle)).getText().toString();
        tap(first.findViewById(R.id.tvTitle));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DailyLessonVideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Tracing a Go service", title);
        // The detail Intent carries the row's sku as a long extra; 0 is the default passed to
        // getLongExtra, so an Intent without the extra reads as 0 here.
        assertEquals(500003, detail.getLongExtra(DailyLessonVideoDetailActivity.INTENT_EXTRA_SKU, 0));
    }

    /** A finger's tap at the view's centre: a down and an up touch event through its window. */
    private static void tap(View view) {
        press(view, true);
        // idle runs the main looper's pending messages, so a click posted during touch handling
        // has started its activity before the caller reads the queue.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first and in child order, it returns the first view whose text equals the string
     * exactly; contentEquals compares any CharSequence, such as a Spannable, by content. It
     * returns null when nothing matches, including for a single non-group view with other text.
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
}
