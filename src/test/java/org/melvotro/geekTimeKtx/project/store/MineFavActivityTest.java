/*
 * Tests the favourites screen, MineFavActivity. One test favourites an article and checks the all
 * tab's first article and its count summary. The other favourites two articles and taps through
 * the 内容 tab, its 文章 group and one article, which opens the article's detail page. Both tests sign
 * in first and favourite through FavModel before opening the activity. The shared waitFor is also
 * used by the other store tests; it polls a condition while advancing the main looper.
 */
package org.melvotro.geekTimeKtx.project.store;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTimeKtx.project.store.entity.FavArticleEntity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.shownText;
import static org.melvotro.geekTime.Finger.tap;
import static org.melvotro.geekTime.ViewTexts.texts;
import static org.robolectric.Shadows.shadowOf;

/** My favourites (MineFavActivity, the "collect" route) after favouriting an article through the app's fav model. */
@RunWith(AppTestRunner.class)
public class MineFavActivityTest {

    /**
     * A signed-in account with one favourite should see it as the all tab's second item and
     * counted in its summary.
     */
    @Test
    public void favouritedArticleIsListedAndCountedInTheAllTab() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        boolean[] done = {false};
        new FavModel().doFav(0, 200001, 1).subscribe(r -> done[0] = true);
        waitFor(() -> done[0]);
        MineFavActivity activity = Robolectric.buildActivity(MineFavActivity.class).setup().get();
        // The first fragment in the activity's fragment manager is the all tab.
        FavContentFragment all = (FavContentFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Index 0 is not an article, so more than one item must load before item 1 is read.
        waitFor(() -> all.getView() != null && items(all).size() > 1);
        assertEquals("01 | Why threads", ((FavArticleEntity) items(all).get(1)).getTitle());
        RecyclerView list = all.requireView().findViewById(R.id.rvContent);
        // Each poll measures and lays the list out at 720×1280, so rows are created and bound and
        // their texts can be read.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            return texts(list).contains("共1个收藏");
        });
        // The collected texts are the failure message, so a mismatch shows what was actually on
        // screen.
        assertTrue(texts(list), texts(list).contains("[共1个收藏，1个内容，0个课程]"));
    }

    /** 内容 lists its sub-category 文章; a tap unfolds the two favourited articles, and a tap on one opens it. */
    @Test
    public void contentTabListsFavouritedArticlesAndOpensOne() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // This test signs in with a different account from the first test.
        SignIn.as(app, "13800000002", "hunter22");
        boolean[] done = {false, false};
        // Both favourites are requested at once, and the wait holds until both callbacks have
        // fired.
        new FavModel().doFav(0, 200001, 1).subscribe(r -> done[0] = true);
        new FavModel().doFav(0, 200002, 1).subscribe(r -> done[1] = true);
        waitFor(() -> done[0] && done[1]);
        MineFavActivity activity = Robolectric.buildActivity(MineFavActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        waitFor(() -> shownText(window, "内容") != null);
        tap(shownText(window, "内容"));
        // The second fragment in the manager is the 内容 tab's page.
        Fragment content = activity.getSupportFragmentManager().getFragments().get(1);
        // The view can exist while the pager still shows another tab, so the wait holds until it
        // is actually in the window.
        waitFor(() -> inWindow(window, shownText(content.requireView(), "文章")));
        tap(shownText(content.requireView(), "文章"));
        waitFor(() -> inWindow(window, shownText(content.requireView(), "01 | Why threads")));
        assertNotNull(texts(content.requireView()), shownText(content.requireView(), "02 | Locks"));
        tap(shownText(content.requireView(), "01 | Why threads"));
        // The tap only records the started Intent, which is read back here.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(200001, next.getIntExtra("extra_article_detail_aid", 0));
    }

    /** After a frame is drawn (as on a device, so the pager moves on to the tapped tab): view's left edge is inside the window. */
    private static boolean inWindow(View window, View view) {
        // Drawing one frame into a window-sized bitmap lets pending scrolling and layout run
        // before the position is read.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        // Starting at -1 means a null view counts as outside the window.
        int[] at = {-1, -1};
        if (view != null) {
            view.getLocationInWindow(at);
        }
        // Only the left edge is checked: with a 720-wide window, x = 0 passes and x = 720 fails.
        return at[0] >= 0 && at[0] < window.getWidth();
    }

    private static List<?> items(FavContentFragment fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.rvContent);
        return ((MultiTypeAdapter) list.getAdapter()).getItems();
    }

    /**
     * Polls at most 100 times; each miss sleeps 50 ms of real time and advances the main looper by
     * 100 ms, roughly 5 s of real time in total. It returns without failing when the condition
     * never holds, so callers assert afterwards.
     */
    static void waitFor(BooleanSupplier ok) throws InterruptedException {
        for (int i = 0; i < 100 && !ok.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
