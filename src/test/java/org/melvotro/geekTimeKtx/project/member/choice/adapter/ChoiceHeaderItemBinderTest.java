/*
 * Builds a header view holder for a member choice fragment, then detaches and reattaches the
 * fragment so its view is rebuilt. A sign-in result posted to the fragment's view model afterwards
 * must not reach the old holder's binding. The binder is thereby required to drop updates to
 * holders made for an earlier view.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.melvotro.geekTimeKtx.project.member.choice.MemberChoiceFragment;
import org.melvotro.geekTimeKtx.project.member.data.response.SignInResponse;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotSame;

@RunWith(AppTestRunner.class)
public class ChoiceHeaderItemBinderTest {

    @Test
    public void headerOfAnEarlierViewIsNotUpdatedAfterTheViewIsRebuilt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the app-wide VIP LiveData an empty VipInfo before the fragment is added.
        AppParams.getInstance().getVipInfoLiveData().setValue(new VipInfo());
        MemberChoiceFragment fragment = MemberChoiceFragment.Companion.newInstance();
        FragmentManager fm = activity.getSupportFragmentManager();
        // commitNow runs the transaction at once, so requireView works on the next line.
        fm.beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The holder is created against the fragment's first view, which serves as its parent.
        ChoiceHeaderItemBinder.VH old = new ChoiceHeaderItemBinder(fragment, new ExposureManager(fragment))
                .onCreateViewHolder(LayoutInflater.from(activity), (ViewGroup) fragment.requireView());
        // Detach then attach destroys the fragment's view and creates a new one, while the
        // fragment and its view model stay the same.
        fm.beginTransaction().detach(fragment).commitNow();
        fm.beginTransaction().attach(fragment).commitNow();
        // A fresh response object, so assertNotSame can tell whether this exact value reached the
        // old binding.
        SignInResponse signIn = new SignInResponse(true, 3, 3);
        fragment.getVm().getSignInLiveData().setValue(signIn);
        assertNotSame(signIn, old.getBinding().getSignIn());
    }
}
