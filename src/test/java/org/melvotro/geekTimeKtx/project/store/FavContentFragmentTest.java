/*
 * Checks two parts of the favourites list. In the first test, a signed-in user favourites article
 * 200001 and opens the all tab. The test then long-presses that article's row, taps delete on the
 * sheet that pops up, waits for the "取消成功" toast, and checks that a freshly opened tab no longer
 * lists the article. The second test binds one coupon row offline and checks its spend-threshold
 * text. Every wait goes through MineFavActivityTest.waitFor, which pumps the main looper while
 * polling.
 */
package org.melvotro.geekTimeKtx.project.store;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTimeKtx.project.store.entity.FavArticleEntity;
import org.melvotro.geekTimeKtx.project.store.entity.FavCoupunEntity;
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavCouponItemBinder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.melvotro.geekTimeKtx.project.store.MineFavActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Removing a favourite: a long press on its row in my favourites, then the sheet's delete. */
@RunWith(AppTestRunner.class)
public class FavContentFragmentTest {

    @Test
    public void longPressDeleteRemovesTheFavourite() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Lambdas cannot assign captured locals, so each asynchronous step flips its own slot in
        // this array instead.
        boolean[] done = {false, false};
        // The user is written to the login cache before the flag is set, so every later request
        // runs as this account.
        new LoginModel().passwordLogin(86, "13800000001", "secret123", "").subscribe(user -> {
            AppFunction.loginCacheMethod(app, user, "13800000001", "", null);
            done[0] = true;
        });
        waitFor(() -> done[0]);
        // The favourite must already exist on the server before the tab is opened, or the list
        // loads without it.
        new FavModel().doFav(0, 200001, 1).subscribe(r -> done[1] = true);
        waitFor(() -> done[1]);
        FavContentFragment all = openAllTab();
        // waitFor gives up silently after its polls, so if the row never arrives the search below
        // runs past the end with IndexOutOfBoundsException.
        waitFor(() -> items(all).stream().anyMatch(FavContentFragmentTest::isWhyThreads));

        RecyclerView list = all.requireView().findViewById(R.id.rvContent);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Linear search for the first item that is the target article; the adapter position equals
        // the index in the adapter's items.
        int position = 0;
        while (!isWhyThreads(items(all).get(position))) {
            position++;
        }
        // A detached holder is created and bound at the found position, so its long-click listener
        // acts on that item without needing a laid-out row.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.performLongClick();
        // Runs the posted fragment transaction so the sheet becomes one of the fragment's child
        // fragments.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = null;
        // Keeps the last DialogFragment found; with none, sheet stays null and requireDialog below
        // throws NullPointerException.
        for (Fragment f : all.getChildFragmentManager().getFragments()) {
            sheet = f instanceof DialogFragment ? (DialogFragment) f : sheet;
        }
        View delete = sheet.requireDialog().findViewById(R.id.clDelete);
        delete.performClick();
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());

        // A new activity reloads the list from the server rather than reusing the old adapter, so
        // the check sees the stored state.
        FavContentFragment reopened = openAllTab();
        // More than one item is awaited because the article rows come after the first item
        // (MineFavActivityTest reads the article at index 1).
        waitFor(() -> reopened.getView() != null && items(reopened).size() > 1);
        for (Object item : items(reopened)) {
            assertFalse(isWhyThreads(item));
        }
    }

    /**
     * The binder gets a fragment that was never attached, and the row is bound without any server
     * call.
     */
    @Test
    public void couponRowShowsItsSpendThreshold() {
        FrameLayout list = new FrameLayout(RuntimeEnvironment.getApplication());
        MultiTypeAdapter adapter = new MultiTypeAdapter(Collections.singletonList(new FavCoupunEntity(1L, 0L, 0L, 0L,
                "券", "", "", "领取", 1000L, 5000L, 0L, 0L, 0L, 1L, false)));
        adapter.register(FavCoupunEntity.class, new FavCouponItemBinder(new FavContentFragment()));
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        // The expected 50 is one hundredth of the 5000 passed to the entity.
        assertEquals("满 50 可用", ((TextView) row.itemView.findViewById(R.id.tvAmountLimit)).getText().toString());
    }

    /**
     * Matches by both type and exact title; any other entity type yields false.
     */
    private static boolean isWhyThreads(Object item) {
        return item instanceof FavArticleEntity && "01 | Why threads".equals(((FavArticleEntity) item).getTitle());
    }

    /**
     * Each call builds and sets up a new MineFavActivity and waits until its fragment manager
     * holds a fragment. The first fragment is taken as the all tab.
     */
    private static FavContentFragment openAllTab() throws InterruptedException {
        MineFavActivity activity = Robolectric.buildActivity(MineFavActivity.class).setup().get();
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        return (FavContentFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Reads the items straight from the list's MultiTypeAdapter; requireView throws if the
     * fragment's view is gone.
     */
    private static List<?> items(FavContentFragment fragment) {
        return ((MultiTypeAdapter) ((RecyclerView) fragment.requireView().findViewById(R.id.rvContent)).getAdapter()).getItems();
    }
}
