/*
 * Tests the tag page that opens for a favourited article. The test signs in, favourites article
 * 200001 and opens MakeStoreTagActivity for it. It waits for three recommended tags, adds a typed
 * tag "Threads", picks two recommended tags by tapping their text, and saves. A second page built
 * from the same Intent must show all three as selected, in the order the server returns them.
 */
package org.melvotro.geekTimeKtx.project.store;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.Finger;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTimeKtx.network.response.store.TagResponse;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTimeKtx.project.store.MineFavActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * After favouriting an article, the tag page it opens makes a tag and, with two recommended tags that a
 * finger picks, tags the article with them (保存).
 */
@RunWith(AppTestRunner.class)
public class MakeStoreTagActivityTest {

    @Test
    public void madeTagIsSavedOnTheFavourite() throws InterruptedException {
        boolean[] done = {false, false};
        new LoginModel().passwordLogin(86, "13800000001", "secret123", "").subscribe(user -> {
            AppFunction.loginCacheMethod(RuntimeEnvironment.getApplication(), user, "13800000001", "", null);
            done[0] = true;
        });
        // Login has to be cached before favouriting, because the fav request is made as the
        // signed-in user.
        waitFor(() -> done[0]);
        new FavModel().doFav(0, 200001, 1).subscribe(r -> done[1] = true);
        waitFor(() -> done[1]);
        MakeStoreTagActivity.comeIn(new StoreMsgBean(0, 200001, 1, "01 | Why threads", false));
        // The Intent recorded by comeIn is kept, because it is reused for the second page below.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // This page is made visible, unlike the second one, because it is driven by taps on text
        // shown in its window.
        MakeStoreTagActivity page = Robolectric.buildActivity(MakeStoreTagActivity.class, opened).setup().visible().get();
        // Three recommended tags must be loaded, or the taps below find nothing.
        waitFor(() -> items(page, R.id.rvRecommendTab).size() == 3);

        View shown = page.getWindow().getDecorView();
        ((EditText) page.findViewById(R.id.etMakeTag)).setText("Threads");
        // 添加 adds the typed tag; the wait that follows holds until the had-tags list is no longer
        // empty.
        Finger.tap(Finger.shownText(shown, "添加"));
        waitFor(() -> !items(page, R.id.rvHadTab).isEmpty());
        Finger.tap(Finger.shownText(shown, "Concurrency"));
        Finger.tap(Finger.shownText(shown, "Interview"));
        Finger.tap(Finger.shownText(shown, "保存"));
        // Saving finishes the page, and the wait polls for that before the assertion.
        waitFor(page::isFinishing);
        assertTrue(page.isFinishing());

        // A new page from the same Intent reloads the tags from the server, so it shows what was
        // saved, not the old page's state.
        MakeStoreTagActivity again = Robolectric.buildActivity(MakeStoreTagActivity.class, opened).setup().get();
        // More than three items are awaited before reading, so the saved tags have loaded.
        waitFor(() -> items(again, R.id.rvHadTab).size() > 3);
        List<String> picked = new ArrayList<>();
        for (Object tag : items(again, R.id.rvHadTab)) {
            // isSelect returns a Boolean, and comparing with Boolean.TRUE treats null as not
            // selected without unboxing.
            if (tag instanceof TagResponse && Boolean.TRUE.equals(((TagResponse) tag).isSelect())) {
                picked.add(((TagResponse) tag).getName());
            }
        }
        // The tags were added as Threads, Concurrency, Interview; the expected list is that order
        // reversed.
        assertEquals(Arrays.asList("Interview", "Concurrency", "Threads"), picked);
    }

    /**
     * Reads the items of the MultiTypeAdapter behind the RecyclerView with the given id.
     */
    private static List<?> items(MakeStoreTagActivity page, int id) {
        return ((MultiTypeAdapter) ((RecyclerView) page.findViewById(id)).getAdapter()).getItems();
    }
}
