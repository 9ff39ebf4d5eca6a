/*
 * Opens the my-membership page from a plain host activity and polls the main looper with short
 * real sleeps until its content has loaded. The first test reads the rights held by the fragment's
 * action view and checks three rights, a title and a button text. The second signs in first and
 * waits for the pay button's text before checking it and the validity line.
 */
package org.melvotro.geekTimeKtx.project.member.mymember;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.entity.MemberPrivilegeEntity;
import org.melvotro.geekTimeKtx.project.member.widget.MemberActionView;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragmentTest;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My membership (MyMemberActivity): the member rights block comes from the stand-in's intro page. */
@RunWith(AppTestRunner.class)
public class MyMemberActivityTest {

    @Test
    public void myMembershipShowsTheServersRights() throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MyMemberActivity.Companion.comeIn(caller);
        MyMemberActivity page = Robolectric.buildActivity(MyMemberActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // setup has already added the fragment into the container with id fcv.
        MyMemberFragment fragment = (MyMemberFragment) page.getSupportFragmentManager().findFragmentById(R.id.fcv);
        MemberActionView rights = fragment.getDataBinding().mavAction;
        // Up to 100 rounds of 100 ms looper time and 20 ms sleep, ending once three rights are
        // held.
        for (int i = 0; i < 100 && rights.getVipInfoData().size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<MemberPrivilegeEntity> shown = rights.getVipInfoData();
        assertEquals(3, shown.size());
        // Index 1 is the second right and index 0 the first.
        assertEquals("Offline audio", shown.get(1).getTitle());
        assertEquals("See all courses", shown.get(0).getBtnText());
    }

    /** For a user who was never a member the page offers membership, with the packages and a labelled pay button. */
    @Test
    public void aNeverMemberIsOfferedMembership() throws InterruptedException {
        // Signs in before the page is opened.
        StudyMainFragmentTest.signIn();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MyMemberActivity.Companion.comeIn(caller);
        MyMemberActivity page = Robolectric.buildActivity(MyMemberActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        TextView pay = page.findViewById(R.id.tv_confirm);
        // An empty text means the offer has not loaded yet; the loop ends at the first non-empty
        // text or after 100 rounds.
        for (int i = 0; i < 100 && pay.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("确认协议并支付", pay.getText().toString());
        assertEquals("解锁海量内容免费学特权", ((TextView) page.findViewById(R.id.tv_validate_info)).getText().toString());
    }
}
