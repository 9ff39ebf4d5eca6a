/*
 * Base for main tab fragments that ties MainOprHelper to the focus lifecycle: come marks the
 * helper as in front and requests badges, and leave marks it as away.
 */
package org.melvotro.geekTime.project.common.fragment;

import androidx.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;

import org.melvotro.geekTime.framework.fragment.AbsMianFragment;
import org.melvotro.geekTime.fuction.audioplayer.AudioForground;

public abstract class MainOprBaseFragment extends AbsMianFragment implements IMainOpr {

    private MainOprHelper mainOprHelper;


    @Override
    public void initView() {
        // Created first, since come and leave dereference the helper and would throw if it were
        // still null.
        mainOprHelper = new MainOprHelper(this, getContext(), getChildFragmentManager());
        super.initView();
    }

    @Override
    protected void leave() {
        super.leave();
        mainOprHelper.setIn(false);
    }


    @Override
    protected void come() {
        super.come();
        mainOprHelper.setIn(true);
        mainOprHelper.startInterval();

    }

    @Override
    public boolean canShowCard() {
        // Cards show only when the fragment is visible and has also created its view.
        return isFragmentVisible && hasCreateView;
    }


    @Override
    public void onLayoutFinish(@NonNull WXSDKInstance instance) {
        super.onLayoutFinish(instance);
        AudioForground.setAudioMsgCallback();
    }
}
