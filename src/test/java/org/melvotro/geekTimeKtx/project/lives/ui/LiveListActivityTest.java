/*
 * Opens the lives page through its app link and reads the preview and replay fragments' view
 * models once they have loaded. The fragment helper polls the activity's fragment manager until a
 * fragment of the requested type has a view, and each check waits on the view model's item list
 * before reading it. The preview part also checks that the mini-program url LiveData is cleared
 * once its observer has handled a value.
 */
package org.melvotro.geekTimeKtx.project.lives.ui;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTimeKtx.project.lives.data.LivePreListResponse;
import org.melvotro.geekTimeKtx.project.lives.data.LiveReplayListResponse;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class LiveListActivityTest {

    @Test
    public void allLivesRouteListsTheComingAndEndedLives() {
        Application app = RuntimeEnvironment.getApplication();
        // As a link of the app opens it: the lives page on its preview tab.
        RouterUtil.rootPresenterActivity(app, "time://allLives?defaultTab=0");
        // The router only records the start intent; it must exist before the activity can be built
        // from it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        LiveListActivity activity = Robolectric.buildActivity(LiveListActivity.class, intent).setup().get();
        LivePreListFragment pre = fragment(activity, LivePreListFragment.class);
        // Waits both for items and for the loading flag to read false, so the list checked next is
        // the finished one.
        waitFor(100, () -> pre.getViewModel().getItems().size() > 0 && !pre.getViewModel().getShowLoadingLiveData().getValue());
        assertEquals(2, pre.getViewModel().getItems().size());
        // The first preview item's id is compared as a long.
        assertEquals(400001L, ((LivePreListResponse.LivePreListItemBean) pre.getViewModel().getItems().get(0)).getId());
        // The RecyclerView's adapter must show the same two items the view model holds.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) pre.requireView().findViewById(org.melvotro.geekTime.R.id.rv)).getAdapter().getItemCount());
        // The shown fragment opens a fetched mini-program url once; the url is not kept for the next observer.
        pre.getViewModel().getWxLiteUrlLiveData().setValue("{\"url\":\"pages/live\"}");
        // setValue dispatches to active observers before it returns, so this null shows the
        // observer has already cleared the value.
        assertNull(pre.getViewModel().getWxLiteUrlLiveData().getValue());

        // The replay fragment is looked up without switching tabs; the helper only needs it to
        // have a view.
        LiveReplayListFragment replay = fragment(activity, LiveReplayListFragment.class);
        waitFor(100, () -> replay.getViewModel().getItems().size() > 0);
        LiveReplayListResponse.LiveReplayListItemBean item = replay.getViewModel().getItems().get(0);
        assertEquals(200004, item.getAid());
        // The replay count LiveData holds an Integer, so it is compared boxed.
        assertEquals(Integer.valueOf(1), replay.getViewModel().getReplayCountLiveData().getValue());
    }

    /**
     * Polls until a fragment of the given type has a view; if several match, the last one in the
     * manager's list is returned.
     */
    private static <T extends Fragment> T fragment(LiveListActivity activity, Class<T> type) {
        // A one-slot array lets the polling lambda store its result; the unchecked generic array
        // cast only ever holds a T.
        T[] found = (T[]) new Fragment[1];
        waitFor(100, () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = type.cast(f);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
