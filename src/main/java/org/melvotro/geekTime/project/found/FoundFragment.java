/*
 * Discovery tab fragment that shows only the gift entries meant for the "explore" page and manages
 * a shake feature alongside its parent's lifecycle. The shake helper is built in extraInit and
 * later driven by four things: come and leave hooks, onPause, a "startShake" event and activity
 * results. Every hook that touches shakeFunction assumes extraInit has already run, because the
 * field stays null until then.
 */
package org.melvotro.geekTime.project.found;

import android.content.Intent;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.NewComerGiftBean;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.project.common.fragment.MainOprBaseFragment;
import org.melvotro.geekTime.project.found.shake.ShakeFunction;

public class FoundFragment extends MainOprBaseFragment {

    private ShakeFunction shakeFunction;


    @Override
    public void extraInit() {
        super.extraInit();
        // The helper is given the host activity and the parent's mHelperUtil, cast to
        // NetBaseHelperUtil. The cast throws if that helper is of any other type.
        shakeFunction = new ShakeFunction(getActivity(), (NetBaseHelperUtil) mHelperUtil);
        // Registers a listener for the "startShake" event on mRxManager. Whenever that event
        // fires, shaking starts without any check of the open flag here.
        mRxManager.on("startShake", new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        shakeFunction.startShake();
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public List<NewComerGiftBean.ExtraArrBean> filiterData(List<NewComerGiftBean.ExtraArrBean> listData) {
        List<NewComerGiftBean.ExtraArrBean> extraArrBeans = new ArrayList<>();
        extraArrBeans.clear();
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).getData().getPages().contains("explore")) {
                extraArrBeans.add(listData.get(i));
            }
        }
        return extraArrBeans;
    }

    @Override
    public void come() {
        super.come();
        shakeFunction.openShake();
    }

    @Override
    public void leave() {
        super.leave();
        shakeFunction.closeShakeByLeave();
    }

    @Override
    public void onPause() {
        super.onPause();
        shakeFunction.closeShake();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 666 with result 888, the code marks shaking as open again, restarts it
        // and returns early, so the check below never runs for this case.
        if (requestCode == 666 && resultCode == 888) {
            shakeFunction.setIsOpenShake(true);
            shakeFunction.startShake();
            return;
        }

        // Any other request that ends with result code 0 (Activity.RESULT_CANCELED) also reopens
        // and restarts shaking.
        if(resultCode == 0){
            shakeFunction.setIsOpenShake(true);
            shakeFunction.startShake();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.found_fragment;
    }

    @Override
    public String getWeexUrl() {
        return "views/explore.js";
    }
}
