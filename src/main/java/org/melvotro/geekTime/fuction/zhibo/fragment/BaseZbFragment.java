/*
 * Base for the live-play tab fragments. onAttach keeps the host in gkLivePlayActivity only when it
 * is a GkLivePlayActivity; otherwise the field stays null.
 */
package org.melvotro.geekTime.fuction.zhibo.fragment;

import android.content.Context;

import org.melvotro.geekTime.framework.fragment.AbsBaseFragment;
import org.melvotro.geekTime.fuction.zhibo.activity.GkLivePlayActivity;

public abstract class BaseZbFragment extends AbsBaseFragment {
    protected GkLivePlayActivity gkLivePlayActivity;


    @Override
    public void initView() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if(context != null && context instanceof GkLivePlayActivity){
            gkLivePlayActivity = (GkLivePlayActivity) context;
        }
    }

    /**
     * Rechecks getContext on each call, so it does nothing while detached or hosted elsewhere, and
     * it passes the flag through unchanged.
     */
    protected void tryShowOrHideAdv(boolean show) {
        if (getContext() != null && getContext() instanceof GkLivePlayActivity) {
            ((GkLivePlayActivity) getContext()).showOrHideAdv(show);
        }
    }


}
