package org.melvotro.geekTime.framework.fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.core.base.AbsHelperUtil;
import com.core.base.BaseFragment;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import org.melvotro.geekTime.framework.util.helperutil.AbsBaseHelperUtil;
import org.melvotro.geekTimeKtx.framework.fragment.FragmentShowHelper;
import org.melvotro.geekTimeKtx.framework.fragment.IFragmentShow;

/**
 * Base fragment where the presenter, model and ButterKnife binding are optional. The dialog
 * helpers act only when the helper util is an AbsBaseHelperUtil.
 */
public abstract class AbsBaseFragment<P extends BasePresenter, M extends BaseModel> extends BaseFragment<P, M> implements IFragmentShow {

    protected Unbinder mUnbinder;

    @Override
    public void butterKnifeBind() {
        // rootView must already be inflated when this runs, since the views are bound against it.
        mUnbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy clears the bound view fields. The null check covers a
        // fragment destroyed before butterKnifeBind ran.
        if (mUnbinder != null) mUnbinder.unbind();
    }

    @Override
    public P createPresenter() {
        // Null means no presenter; subclasses that need one override this.
        return null;
    }

    @Override
    public M createModel() {
        return null;
    }

    @Override
    public AbsHelperUtil createHelperUtil() {
        return new AbsBaseHelperUtil(this);
    }

    @Override
    public void doBeforeOnCreateView() {

    }

    /**
     * 关闭loading框
     */
    public void missLoadingDialog() {
        // A subclass may override createHelperUtil with another AbsHelperUtil. In that case this
        // call and the other dialog calls do nothing.
        if (mHelperUtil != null && mHelperUtil instanceof AbsBaseHelperUtil)
            ((AbsBaseHelperUtil) mHelperUtil).missLoadingDialog();

    }

    /**
     * 显示loading框
     *
     * @param onLoadingDialogCanceledListener 关闭loading框监听回掉
     */
    public void showLoadingDialog(AbsBaseHelperUtil.OnLoadingDialogCanceledListener
                                          onLoadingDialogCanceledListener) {
        if (mHelperUtil != null && mHelperUtil instanceof AbsBaseHelperUtil)
            ((AbsBaseHelperUtil) mHelperUtil).showLoadingDialog(onLoadingDialogCanceledListener);

    }

    /**
     * 显示MsgDialg框
     *
     * @param msg 显示消息
     */
    public void showMsgDialg(String msg) {
        // Uses "提示" as the default title.
        showMsgDialg("提示", msg);
    }

    /**
     * 显示MsgDialg框
     *
     * @param title 显示标题
     * @param msg   显示消息
     */
    public void showMsgDialg(String title, String msg) {
        if (mHelperUtil != null && mHelperUtil instanceof AbsBaseHelperUtil)
            ((AbsBaseHelperUtil) mHelperUtil).showMsgDialg(title, msg);

    }
    /**
     * 显示友盟系统通知消息
     *
     * @param pushType 消息类型
     */
    public void regShowUmMsgCard(final String pushType) {
        if (mHelperUtil != null && mHelperUtil instanceof AbsBaseHelperUtil)
            ((AbsBaseHelperUtil) mHelperUtil).regShowUmMsgCard(getActivity(), pushType);

    }

    /**
     * True while the page is shown to the user: set by come, cleared by leave.
     */
    public boolean isComeIn;
    /**
     * come() calls since the view was created.
     */
    public int comeNumber;

    /**
     * The page is shown to the user (resumed while not hidden, or un-hidden); reason names the
     * cause, e.g. "onResume".
     */
    public void come(String reason) {
        come();
    }

    /**
     * The page is shown to the user; come(String) ends here.
     */
    public void come() {
        isComeIn = true;
        comeNumber++;
    }

    /**
     * The page is no longer shown (resumed while hidden, or hidden).
     */
    public void leave() {
        isComeIn = false;
    }

    /**
     * Called on pause and on hide; may repeat.
     */
    @Override
    public void onNotShow() {
    }

    /**
     * The page became visible to the user: un-hidden, made the current pager page, or found
     * visible when its parent or the activity came back.
     */
    @Override
    public void onShow() {
    }

    @Override
    public void onActivityVisibilityChanged(boolean isVisible) {
        FragmentShowHelper.fragmentOnActivityVisibilityChanged(this, isVisible);
    }

    @Override
    public void checkIfVisibleToUser() {
        FragmentShowHelper.innerFragmentCheckIfVisibleToUser(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentShowHelper.fragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        comeNumber = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            come("onResume");
        } else {
            leave();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onNotShow();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getActivity() != null && !getActivity().isDestroyed()) {
            come("onHiddenChanged");
        } else {
            leave();
            onNotShow();
        }
        FragmentShowHelper.fragmentOnHiddenChanged(this, hidden);
    }
}
