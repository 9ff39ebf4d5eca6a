/*
 * Checks that a tag's detail page lists an article carrying that tag. The test signs in,
 * favourites article 200001, creates the tag "Reread" and relates it to the article through
 * StoreRepo's suspend calls. It then opens the page through comeIn and waits for the first list
 * item to be that article. Setup runs strictly in order, because each step needs the server state
 * left by the one before it.
 */
package org.melvotro.geekTimeKtx.project.store;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;
import org.melvotro.geekTimeKtx.network.request.store.MakeTagRequest;
import org.melvotro.geekTimeKtx.network.request.store.RelateTagRequest;
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse;
import org.melvotro.geekTimeKtx.network.response.store.MakeTagResponse;
import org.melvotro.geekTimeKtx.project.store.data.StoreRepo;
import org.melvotro.geekTimeKtx.project.store.entity.FavArticleEntity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.melvotro.geekTimeKtx.project.store.MineFavActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** A tag's detail page (FavTagDetailActivity, opened from the tag list) lists the favourites tagged with it. */
@RunWith(AppTestRunner.class)
public class FavTagDetailActivityTest {

    @Test
    public void tagDetailListsTheTaggedArticle() throws Exception {
        // One flag each for login and favouriting, set from their callbacks and polled by waitFor.
        boolean[] done = {false, false};
        new LoginModel().passwordLogin(86, "13800000001", "secret123", "").subscribe(user -> {
            AppFunction.loginCacheMethod(RuntimeEnvironment.getApplication(), user, "13800000001", "", null);
            done[0] = true;
        });
        waitFor(() -> done[0]);
        new FavModel().doFav(0, 200001, 1).subscribe(r -> done[1] = true);
        waitFor(() -> done[1]);
        // The repository is built directly on a new API factory, outside any activity, so the tag
        // can be set up before the page exists.
        StoreRepo repo = new StoreRepo(new GeekTimeApiFactory());
        // runBlocking drives the Kotlin suspend function from Java: the lambda receives the
        // continuation c and passes it as makeTag's last argument, and the call blocks until the
        // response is back.
        GeekTimeResponse<MakeTagResponse> made = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repo.makeTag(new MakeTagRequest("Reread"), c));
        // The server-assigned id is used both to relate the tag and to open its page, so the test
        // needs no fixed id.
        int tagId = made.getData().getTagId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.tagRelate(
                new RelateTagRequest(1, 200001, 0, Collections.singletonList(tagId), Collections.emptyList()), c));

        // Under Robolectric, starting an activity only records the Intent. The next line takes
        // that Intent back so the page is built with exactly the extras comeIn put in.
        FavTagDetailActivity.comeIn(RuntimeEnvironment.getApplication(), tagId, "Reread");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FavTagDetailActivity page = Robolectric.buildActivity(FavTagDetailActivity.class, opened).setup().get();
        // Waits until the list is non-empty and its first entry is an article, so the cast below
        // holds.
        waitFor(() -> !items(page).isEmpty() && items(page).get(0) instanceof FavArticleEntity);
        assertEquals("01 | Why threads", ((FavArticleEntity) items(page).get(0)).getTitle());
    }

    private static List<?> items(FavTagDetailActivity page) {
        return ((MultiTypeAdapter) ((RecyclerView) page.findViewById(R.id.rvContent)).getAdapter()).getItems();
    }
}
