package com.core.base;

import android.content.Context;

import com.core.rxcore.RxManager;

/**
 * The presenter of an MVP triple. The screen hands it its model and view with setMV; requests it
 * starts go into mRxManage and are disposed in onDestroy.
 */
public abstract class BasePresenter<M extends BaseModel, V extends BaseView> {

    public Context mContext;
    public M mModel;
    public V mView;
    public RxManager mRxManage = new RxManager();

    public void setMV(M model, V view) {
        this.mModel = model;
        this.mView = view;
        onStart();
    }

    /**
     * Called once model and view are set.
     */
    public void onStart() {
    }

    public void onDestroy() {
        mRxManage.clear();
    }
}
