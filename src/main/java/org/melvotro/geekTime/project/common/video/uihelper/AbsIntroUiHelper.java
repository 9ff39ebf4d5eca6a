package org.melvotro.geekTime.project.common.video.uihelper;

import com.core.rxcore.RxManager;

import org.melvotro.geekTime.framework.activity.AbsBaseActivity;

public abstract class AbsIntroUiHelper {

    protected AbsBaseActivity mCA;
    protected RxManager mRx;


    public AbsIntroUiHelper(AbsBaseActivity atv, RxManager rx) {
        mCA = atv;
        mRx = rx;
        // These calls run before subclass field initializers, so fields set in findViews must have
        // no initial value in their declaration.
        findViews();
        initViews();
    }

    public abstract void findViews();

    public abstract void initViews();
}
