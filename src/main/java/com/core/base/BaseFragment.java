package com.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.core.rxcore.RxManager;

/**
 * Base of the app's MVP fragments. onCreateView runs doBeforeOnCreateView, inflates getLayoutId()
 * into rootView, then butterKnifeBind, createPresenter/createModel, initModel, initPresenter,
 * initView, regRxBus and extraInit. Each time the fragment comes into sight (resumed and not
 * hidden) onVisible and doLoad are called; onInvisible when it leaves.
 */
public abstract class BaseFragment<P extends BasePresenter, M extends BaseModel> extends Fragment {

    public Context mContext;
    public View rootView;
    public P mPresenter;
    public M mModel;
    public RxManager mRxManager = new RxManager();
    public AbsHelperUtil mHelperUtil;

    private boolean isShowing;
    // True from the end of onCreateView (views bound and initialised) until onDestroyView.
    public boolean hasCreateView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mContext == null) {
            mContext = getActivity();
        }
        doBeforeOnCreateView();
        rootView = inflater.inflate(getLayoutId(), container, false);
        mHelperUtil = createHelperUtil();
        butterKnifeBind();
        mPresenter = createPresenter();
        mModel = createModel();
        if (mPresenter != null) {
            mPresenter.mContext = mContext;
        }
        initModel();
        initPresenter();
        initView();
        regRxBus();
        hasCreateView = true;
        extraInit();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        hasCreateView = false;
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract P createPresenter();

    public abstract M createModel();

    public abstract AbsHelperUtil createHelperUtil();

    public void doBeforeOnCreateView() {
    }

    public void butterKnifeBind() {
    }

    public void initModel() {
    }

    public void initPresenter() {
    }

    public void regRxBus() {
    }

    public void extraInit() {
    }

    /**
     * The fragment came into sight.
     */
    public void onVisible() {
    }

    /**
     * The fragment left sight.
     */
    public void onInvisible() {
    }

    /**
     * Loads what the fragment shows; called each time it comes into sight.
     */
    protected void doLoad() {
    }

    /**
     * True while the fragment is attached to a live activity.
     */
    public boolean isValidActivity() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed();
    }

    private void changeShowing(boolean show) {
        if (show == isShowing) {
            return;
        }
        isShowing = show;
        if (show) {
            onVisible();
            doLoad();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        changeShowing(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        changeShowing(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        changeShowing(!hidden && isResumed());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRxManager.clear();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mHelperUtil != null) {
            mHelperUtil.onDestroy();
        }
    }

    public void startAty(Class<?> cls) {
        startAty(cls, null);
    }

    /**
     * Opens the activity cls with the extras in bundle (may be null).
     */
    public void startAty(Class<?> cls, android.os.Bundle bundle) {
        if (getActivity() == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
