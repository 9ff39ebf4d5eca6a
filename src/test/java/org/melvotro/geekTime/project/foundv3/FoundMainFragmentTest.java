/*
 * Exercises the discover feed in MainActivity: the blocks it shows, refresh and load-more, a real
 * drag gesture, the tag label dialog, and routing from an article and a channel. openFeed adds the
 * recommend fragment directly and waits for lesson rows. The items, count and recommended helpers
 * re-read the adapter's list on every call, so they see refreshes. Navigation is checked by
 * reading the next started intent from the shadow application instead of launching the target.
 */
package org.melvotro.geekTime.project.foundv3;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.Finger;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundBannerEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundDeepReadingEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundLiveOnePreEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundNavigationMainEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendArticleEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendFooterBlockEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendLessonEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTitleEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundSelectedCollectionEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTopicEntity;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.core.rxcore.RxManager;
import com.smallelement.dialog.BasePowfullDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * The discover tab's feed (FoundRecommendFragment, the recommend page of FoundMainFragment) as
 * MainActivity hosts it, against the stand-in server.
 */
@RunWith(AppTestRunner.class)
public class FoundMainFragmentTest {

    @Test
    public void discoverFeedShowsTheServersBlocks() throws InterruptedException {
        // Only the set of item classes is checked, so neither order nor counts matter here.
        FoundRecommendFragment fragment = openFeed();
        Set<Class<?>> kinds = new HashSet<>();
        for (Object item : items(fragment)) {
            kinds.add(item.getClass());
        }
        assertTrue(kinds.contains(FoundBannerEntity.class));
        assertTrue(kinds.contains(FoundNavigationMainEntity.class));
        assertTrue(kinds.contains(FoundSelectedCollectionEntity.class));
        assertTrue(kinds.contains(FoundLiveOnePreEntity.class));
        assertTrue(kinds.contains(FoundDeepReadingEntity.class));
        assertTrue(kinds.contains(FoundRecommendLessonEntity.class));
    }

    @Test
    public void pullToRefreshRebuildsTheFeedAndLoadMoreAddsTheLastPage() throws InterruptedException {
        FoundRecommendFragment fragment = openFeed();
        int shown = items(fragment).size();
        Object first = items(fragment).get(0);
        // onRefresh is called directly instead of through a gesture; the drag test below covers
        // the gesture.
        fragment.onRefresh(fragment.smartRefreshLayout);
        // The first item must be a different object, not merely an equal one, which shows the list
        // was rebuilt rather than left in place.
        waitFor(100, () -> items(fragment).get(0) != first && count(fragment, FoundRecommendLessonEntity.class) > 0);
        assertEquals(shown, items(fragment).size());
        // The first page of the recommend list: ten of its courses, articles and topics.
        assertEquals(10, recommended(fragment));

        fragment.onLoadMore(fragment.smartRefreshLayout);
        waitFor(100, () -> count(fragment, FoundRecommendFooterBlockEntity.class) > 0);
        assertTrue(recommended(fragment) > 10);
        // The blocks that are not recommendations stay the same, the recommendations grow, and one
        // footer is added. For example, 25 shown items with 14 recommendations after loading give
        // 25 - 10 + 14 + 1 = 30.
        assertEquals(shown - 10 + recommended(fragment) + 1, items(fragment).size());
        assertTrue(items(fragment).get(items(fragment).size() - 1) instanceof FoundRecommendFooterBlockEntity);
    }

    @Test
    public void pullingTheFeedDownRefreshesItAndPutsTheListBack() throws InterruptedException {
        FoundRecommendFragment fragment = openFeed();
        Object first = items(fragment).get(0);
        // A finger drags down over the feed, through its window; the last page tells the layout it has no more.
        android.view.View window = fragment.requireActivity().getWindow().getDecorView();
        float x = window.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        // The drag starts at y = 60. Ten moves, each 38 px further with 16 ms of looper time
        // between them, end at 60 + 380 = 440, where the finger lifts.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 60, 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, 60 + 38 * step, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 440, 0));
        waitFor(100, () -> items(fragment).get(0) != first && fragment.smartRefreshLayout.getState() == RefreshState.None);
        assertTrue(items(fragment).get(0) != first);
        assertEquals(RefreshState.None, fragment.smartRefreshLayout.getState());
        // A translation of 0 means the list slid back after the refresh header closed.
        assertEquals(0f, fragment.requireView().findViewById(R.id.recyclerView).getTranslationY(), 0f);
    }

    @Test
    public void signedInUsersTagLabelOnTheFirstFeedOpensTheTagDialog() throws InterruptedException {
        SignIn.as(RuntimeEnvironment.getApplication(), "13800000001", "secret123");
        // The consent dialog's accept button posts this; the app then loads the user's vip state.
        new RxManager().post("notify_app_init", "");
        FoundRecommendFragment fragment = openFeed();
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        int position = 0;
        // The scan stops at the first recommend title; a feed without one would fail with an index
        // error.
        while (!(items(fragment).get(position) instanceof FoundRecommendTitleEntity)) {
            position++;
        }
        assertTrue(((FoundRecommendTitleEntity) items(fragment).get(position)).isShowLabel());
        // The user scrolls to the recommend title, reads a moment, and taps its label.
        list.scrollToPosition(position);
        // Two simulated seconds with no assertion let the scroll settle, so the row's view holder
        // exists for the lookup below.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        Finger.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvSubTitle));
        // The dialog is looked for among the fragment's child fragments, where the label's tap
        // attaches it.
        assertTrue(fragment.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BasePowfullDialog));
    }

    @Test
    public void tappingAnArticleOfTheFeedOpensItThroughTheRouter() throws InterruptedException {
        FoundRecommendFragment fragment = openFeed();
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        int position = 0;
        while (!(items(fragment).get(position) instanceof FoundRecommendArticleEntity)) {
            position++;
        }
        // The row as the list makes it for that place, then a tap on it: time://article?id=...
        RecyclerView.Adapter adapter = list.getAdapter();
        // A view holder is created and bound for that position off screen, so the click works
        // wherever the article sits in the feed.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());
        // 200001 is the id of the first article in the feed; 0 is the fallback if the extra is
        // missing.
        assertEquals(200001, next.getIntExtra(ArticleDetailsActivity.EXTRA_ARTICLE_DETAIL_AID, 0));
    }

    @Test
    public void tappingAChannelOfTheFeedOpensItsChannelPage() throws InterruptedException {
        // The discover tab as the main screen shows it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.view.View screen = activity.getWindow().getDecorView();
        // The channel name is waited for as text on the screen, because navigation rows come from
        // the server.
        waitFor(100, () -> text(screen, "后端") != null);
        // The channel's name on screen, and the row around it that takes the tap.
        android.view.View view = text(screen, "后端");
        // Climbs from the label to the nearest clickable ancestor, which is the row that owns the
        // click listener.
        while (!view.isClickable()) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Skips any other activities started on the way until the channel page's intent is found.
        while (next != null && !FoundClassChannelActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // These extras match the id and name that FoundClassChannelActivityTest passes to comeIn.
        assertEquals(1, next.getIntExtra("tag_id", 0));
        assertEquals("后端", next.getStringExtra("tag_name"));
    }

    /**
     * A depth-first search that returns the first TextView whose text equals the given string, or
     * null if none does.
     */
    private static android.view.View text(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = text(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static FoundRecommendFragment openFeed() throws InterruptedException {
        // The recommend page is added on its own: FoundMainFragment's generated layout can't be
        // inflated yet (see the report).
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
        FoundRecommendFragment fragment = new FoundRecommendFragment();
        // commitNow adds the fragment synchronously, so requireView works as soon as this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(100, () -> count(fragment, FoundRecommendLessonEntity.class) > 0);
        return fragment;
    }

    private static List<Object> items(FoundRecommendFragment fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        // The cast is unchecked; the adapter's current items are read on every call, so callers
        // always see the latest list.
        return (List<Object>) ((MultiTypeAdapter) list.getAdapter()).getItems();
    }

    /**
     * isInstance also counts subclasses of kind.
     */
    private static int count(FoundRecommendFragment fragment, Class<?> kind) {
        int n = 0;
        for (Object item : items(fragment)) {
            n += kind.isInstance(item) ? 1 : 0;
        }
        return n;
    }

    /**
     * The recommend list is made of courses, articles and topics; their sum is the number of
     * recommendations loaded so far.
     */
    private static int recommended(FoundRecommendFragment fragment) {
        return count(fragment, FoundRecommendLessonEntity.class) + count(fragment, FoundRecommendArticleEntity.class)
                + count(fragment, FoundTopicEntity.class);
    }
}
