/*
 * Fetches the member intro page through the repository, data source and API service, blocking on
 * the coroutine, and turns the first type's content list into MemberPrivilegeEntity rights. It
 * opens the details activity with those rights at index 0 from a plain host activity. It checks
 * that the see-all button shows the first right's button text. It then sets the content list's
 * current index to 1 and checks that the top adapter follows and the button is hidden.
 */
package org.melvotro.geekTimeKtx.project.member.memberdetails;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse;
import org.melvotro.geekTimeKtx.project.member.data.MemberApiService;
import org.melvotro.geekTimeKtx.project.member.data.MemberRemoteDataSource;
import org.melvotro.geekTimeKtx.project.member.data.MemberRepository;
import org.melvotro.geekTimeKtx.project.member.data.entity.MemberPrivilegeEntity;
import org.melvotro.geekTimeKtx.project.member.data.request.MyMemberIntroRequest;
import org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Member details (MemberDetailsActivity) for the stand-in's member rights, opened at one of them as
 * a tap on a right does: the "see all" button shows for a right with a button text, and hides when
 * another right without one is picked.
 */
@RunWith(AppTestRunner.class)
public class MemberDetailsActivityTest {

    @Test
    public void detailsOpenAtTheTappedRightAndSeeAllFollowsTheChoice() throws Exception {
        MemberRepository repo = new MemberRepository(new MemberRemoteDataSource(MemberApiService.Companion.create()));
        // runBlocking calls the suspend function from Java by passing the continuation c
        // explicitly.
        GeekTimeResponse<MyMemberIntroResponse> intro = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repo.v3ExploreAll(new MyMemberIntroRequest("pvip_intro_page"), c));
        ArrayList<MemberPrivilegeEntity> rights = new ArrayList<>();
        // Only the first entry of the type list is used, in the order returned; its rights at
        // index 0 and 1 are the ones checked below.
        for (MyMemberIntroResponse.RightPVipInfo it : intro.getData().getTypeList().get(0).getContentData()) {
            rights.add(new MemberPrivilegeEntity(it.getId(), it.getCover(), it.getCoverSquare(), it.getTitle(),
                    it.getSubTitle(), it.getRedirectType(), it.getRedirectParam(), it.getButtonDesc()));
        }

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // comeIn only records a start intent on the caller's shadow; the next line builds the
        // details page from it.
        MemberDetailsActivity.Companion.comeIn(caller, rights, 0, 0);
        MemberDetailsActivity page = Robolectric.buildActivity(MemberDetailsActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // Runs pending main-looper work so the binding has settled before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.getDataBinding().tvSeeAll.getVisibility());
        assertEquals("See all courses", page.getDataBinding().tvSeeAll.getText().toString());

        // Picks right 1 through the content list's current-index LiveData rather than by a swipe.
        page.getDataBinding().rvContent.getMCurrentIndex().setValue(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The top adapter's position must follow the index change.
        assertEquals(1, page.topAdapter.getMPosition());
        assertEquals(View.GONE, page.getDataBinding().tvSeeAll.getVisibility());
    }
}
