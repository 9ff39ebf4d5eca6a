/*
 * Base class for the publish screen's UI helpers, each owning one area of the PublishActivity
 * layout. The constructor stores the shared activity, RxManager and presenter, gets the input
 * method service, then runs findViews, initViews and initListener in that order. Because of this
 * order, every subclass binds its views before it configures them or attaches listeners.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll.uiHeiler;

import android.view.inputmethod.InputMethodManager;

import com.core.rxcore.RxManager;

import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishActivity;
import org.melvotro.geekTime.project.tribe.publish.publishAll.mvp.PublishAcPresenter;

public abstract class AbsPublishUiHelper {

    protected PublishActivity mCA;
    // Rxj维护
    protected RxManager mRx;

    // mvp中的p
    protected PublishAcPresenter mPresenter;
    // 管理输入法的显示与隐藏
    protected InputMethodManager imm;

    public AbsPublishUiHelper(PublishActivity activity, RxManager rxManager, PublishAcPresenter presenter) {
        mCA = activity;
        mRx = rxManager;
        mPresenter = presenter;
        imm = ((InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE));
        // Subclass fields assigned after super(...) are still null while these three hooks run.
        findViews();
        initViews();
        initListener();
    }

    public void addContentBtnRefresh() {
        //默认添加图片按钮
        if (mCA.addContentUIHelper != null) mCA.addContentUIHelper.addContentBtnRefresh();
    }

    public abstract void findViews();

    public abstract void initViews();

    public abstract void initListener();

    // 资源释放
    public void resolveRes() {

    }

    /**
     * Publishing is passed to the activity's content helper; nothing happens if that helper is
     * absent.
     */
    public void beganPublishRequest() {
        if (mCA.contentUiHelper != null) {
            mCA.contentUiHelper.makeNewPublish();
        }
    }

}
