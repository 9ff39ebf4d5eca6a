/*
 * Gives live-play fragments a typed link to the activity they are attached to, and leaves initView
 * empty.
 */
package org.melvotro.geekTime.fuction.live.fragment;

import android.content.Context;

import org.melvotro.geekTime.framework.fragment.AbsBaseFragment;
import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity;

public abstract class BaseZbFragment extends AbsBaseFragment {
    protected GkLivePlayActivity gkLivePlayActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // For any other host the field keeps its default null, so subclasses that use it need a
        // GkLivePlayActivity host.
        if(context!=null&& context instanceof GkLivePlayActivity)
        gkLivePlayActivity= (GkLivePlayActivity) context;
    }

    @Override
    public void initView() {
    }
}
