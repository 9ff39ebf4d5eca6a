/*
 * Runs the publish screen's title bar, which has a publish button and a close button. Publishing
 * requires login: without it the activity's login jump runs, and with it the request goes to the
 * content helper through beganPublishRequest. Closing goes through isCacheData. That method checks
 * the content helper and either finishes at once or shows a PublishDialogHelper menu whose choices
 * save a draft, discard cached data or keep editing. Both flows read mCA.contentUiHelper at the
 * moment they run rather than keeping their own reference.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll.uiHeiler;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.rxcore.RxManager;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;

import java.lang.ref.WeakReference;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishActivity;
import org.melvotro.geekTime.project.tribe.publish.publishAll.mvp.PublishAcPresenter;
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.PublishDialogHelper;

public class TitleUiHelper extends AbsPublishUiHelper {


    private ImageView iv_publish_cancel;
    private TextView tv_publish;
    private LinearLayout ll_title;

    public TitleUiHelper(PublishActivity activity, RxManager rxManager, PublishAcPresenter presenter) {
        super(activity, rxManager, presenter);
    }


    @Override
    public void initListener() {
        RxViewUtil.addOnClick(mRx, iv_publish_cancel, o -> {
            isCacheData();
        });

        RxViewUtil.addOnClick(mRx, tv_publish, o -> {
            // Login is checked on every tap, so signing in elsewhere takes effect on the next tap.
            boolean isLogin = BaseFunction.isLogin(BaseApplication.getContext());
            if (isLogin) {
                beganPublishRequest();
            } else {
                mCA.jump2Login();
            }
        });
    }

    /**
     * 关闭时根据是否已有内容决定直接退出或提示保存草稿
     */
    public void isCacheData() {
        // Without an activity or a content helper the method returns without finishing the screen.
        if (null == mCA) return;
        ContentUiHelper contentUiHelper = mCA.contentUiHelper;
        if (null == contentUiHelper) return;
        // A dialog appears only when the content helper reports content.
        if (contentUiHelper.isHadData()) {
            // The dialog helper holds the activity only through a WeakReference.
            PublishDialogHelper helper = new PublishDialogHelper(new WeakReference<>(mCA));
            // A non-empty actionId selects the two-option menu, which has no draft saving.
            // Position 0 discards the cache and closes; position 1 only dismisses.
            if (!StrOperationUtil.isEmpty(mCA.contentUiHelper.actionId)) {
                PublishDialogHelper.ItemLayout tv_unSave = helper.getItemLayout(PublishDialogHelper.SelectLayout.RED_CONTENT_CENTER);
                tv_unSave.tvContent = "不保存";

                PublishDialogHelper.ItemLayout tv_continue = helper.getItemLayout(PublishDialogHelper.SelectLayout.NORMAL_CONTENT_CENTER);
                tv_continue.tvContent = "继续编辑";

                helper.setTitle("关闭后无法保存修改的内容")
                        .setDialogItems(tv_unSave, tv_continue)
                        .setListenerAndShow(position -> {
                            // The helper is fetched again inside the callback because the answer
                            // comes later, when the activity's content helper may have changed.
                            ContentUiHelper currentHelper = mCA.contentUiHelper;
                            if (null != currentHelper && position == 0) {
                                currentHelper.removeCacheData();
                                mCA.finish();
                            }
                        });
            } else {
                // Three options: position 0 caches a draft and closes, 1 removes the cache and
                // closes, and 2 matches neither branch, so editing continues.
                PublishDialogHelper.ItemLayout tv_save = helper.getItemLayout(PublishDialogHelper.SelectLayout.NORMAL_CONTENT_CENTER);
                tv_save.tvContent = "保存草稿";

                PublishDialogHelper.ItemLayout tv_unSave = helper.getItemLayout(PublishDialogHelper.SelectLayout.RED_CONTENT_CENTER);
                tv_unSave.tvContent = "不保存";

                PublishDialogHelper.ItemLayout tv_continue = helper.getItemLayout(PublishDialogHelper.SelectLayout.NORMAL_CONTENT_CENTER);
                tv_continue.tvContent = "继续编辑";

                helper.setDialogItems(tv_save, tv_unSave, tv_continue)
                        .setListenerAndShow(position -> {
                            ContentUiHelper currentHelper = mCA.contentUiHelper;
                            if (null != currentHelper) {
                                if (position == 0) {
                                    currentHelper.cacheData();
                                    mCA.finish();
                                } else if (position == 1) {
                                    currentHelper.removeCacheData();
                                    mCA.finish();
                                }
                            }
                        });
            }
        } else {
            // With no content, the cached data is removed and the screen closes without a dialog.
            contentUiHelper.removeCacheData();
            mCA.finish();
        }
    }

    @Override
    public void initViews() {
        // ll_title is already bound here because the base constructor runs findViews before
        // initViews.
        StatusBarCompatUtil.changeTopViewHeightAndPadding(ll_title, R.dimen.dp_50, 0);
    }

    @Override
    public void findViews() {
        ll_title = mCA.findViewById(R.id.ll_title);
        iv_publish_cancel = mCA.findViewById(R.id.iv_publish_cancel);
        tv_publish = mCA.findViewById(R.id.tv_publish);
    }
}
