package com.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.core.log.PrintLog;
import com.core.rxcore.RxManager;
import com.core.toast.ToastShow;

/**
 * Base of the app's MVP fragments. onCreateView runs doBeforeOnCreateView, inflates getLayoutId()
 * into rootView, then butterKnifeBind, createPresenter/createModel, initModel and initPresenter;
 * onViewCreated runs initView and extraInit (each fragment registers its own bus events), once the
 * view is the fragment's own (getView() answers it). Each time
 * the fragment comes into sight (resumed, not hidden and, in a pager, the current page) onVisible
 * and doLoad are called; onInvisible when it leaves.
 */
public abstract class BaseFragment<P extends BasePresenter, M extends BaseModel> extends Fragment {

    public Context mContext;
    public View rootView;
    public P mPresenter;
    public M mModel;
    public RxManager mRxManager = new RxManager();
    public AbsHelperUtil mHelperUtil;

    private boolean isShowing;
    // True from onViewCreated (views bound and initialised) until onDestroyView.
    public boolean hasCreateView;
    /**
     * True while the fragment is the page the user is given: its user-visible hint is set (a pager
     * clears it on the pages not current) and it is not hidden. Kept across pause and resume.
     */
    public boolean isFragmentVisible = true;
    /**
     * Set each time the base runs doLoad; a subclass may clear it once it has acted on it.
     */
    public boolean doLoadUsed;
    /**
     * For subclasses: set once their first data load has run; cleared when the view goes, so a
     * new view loads again.
     */
    public boolean isDataInit;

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
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        hasCreateView = true;
        extraInit();
    }

    @Override
    public void onDestroyView() {
        hasCreateView = false;
        isDataInit = false;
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
            doLoadUsed = true;
        } else {
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        changeShowing(isFragmentVisible);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isFragmentVisible = getUserVisibleHint() && !isHidden();
        changeShowing(isFragmentVisible && isResumed());
    }

    /**
     * True once onCreateView has bound and initialised the views, until onDestroyView.
     */
    public boolean isHasCreateView() {
        return hasCreateView;
    }

    @Override
    public void onPause() {
        super.onPause();
        changeShowing(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isFragmentVisible = !hidden && getUserVisibleHint();
        changeShowing(isFragmentVisible && isResumed());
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

    public void toast(String msg) {
        if (mContext != null) {
            ToastShow.showShort(mContext, msg);
        }
    }

    public void toastShort(String msg) {
        toast(msg);
    }

    public void toastLong(String msg) {
        if (mContext != null) {
            ToastShow.showLong(mContext, msg);
        }
    }

    /**
     * Logs a lifecycle step of this fragment.
     */
    public void showLife(String method) {
        PrintLog.i("Fragment_Life", getClass().getSimpleName() + "---" + method);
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
