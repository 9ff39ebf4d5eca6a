/*
 * Screen for editing the user's short profile description. The old text arrives as an intent
 * extra, is read before the layout is set, and fills the editor. Tapping the title bar's right
 * action strips line breaks and hands the text to DescriptionPresenter, whose success callback
 * updates the cached user info and closes the screen. Errors carrying the description update tag
 * are shown as a toast. Once the content area is laid out, its height shrinks by the soft
 * keyboard's height while the keyboard is shown.
 */
package org.melvotro.geekTime.project.mine.setting.dscription;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.http.exception.ApiException;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UidResult;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.GkTextWatcher;
import org.melvotro.geekTime.framework.util.SoftKeyBoardState;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;

public class DescriptionActivity extends AbsNetBaseActivity<DescriptionPresenter, DescriptionModel>
        implements DescriptionContact.V {
    @BindView(R.id.edt_description)
    EditText edt_description;
    @BindView(R.id.tv_text_number)
    TextView tv_text_number;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.root)
    LinearLayout root;
    private String oldDescription;
    /**
     * Intent extra key shared by comeIn, which writes it, and doBeforeSetContentView, which reads
     * it.
     */
    private static final String OLD_DESCRIPTION = "old_description";
    private SoftKeyBoardState mSoftKeyBoardState;

    /**
     * 启动Activity
     *
     * @param context
     * @param oldDescription 老的简介
     */
    public static void comeIn(Context context, String oldDescription) {
        Intent intent = new Intent(context, DescriptionActivity.class);
        intent.putExtra(OLD_DESCRIPTION, oldDescription);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public boolean childInterceptException(String tag, ApiException e) {
        // Returns true only for failures of the description request, after toasting their message;
        // every other tag goes to the base class.
        if (tag.equals(DescriptionContact.CHNAGE_DESCRIPTION_TAG)) {
            toast(e.getMessage());
            return true;
        }
        return super.childInterceptException(tag, e);
    }

    @Override
    public void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // Stored for initView, which fills the editor from it.
        oldDescription = getIntent().getStringExtra(OLD_DESCRIPTION);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_description;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Connects the presenter to the model and this view; setDescription needs both.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle("简介")
                .setRightText("完成")
                .setRightTextColor(R.color.color_FA8919)
                .setRightTextClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        // trim strips outer whitespace and filterDescription then drops inner line
                        // breaks, so "  a\nb  " is sent as "ab".
                        String edtDescription = edt_description.getText().toString().trim();
                        mPresenter.setDescription(filterDescription(edtDescription));
                    }
                })
                .builder();
        edt_description.addTextChangedListener(new GkTextWatcher(edt_description, tv_text_number, 90, true));
        // The literal text "undefined" is treated like an empty value and leaves the editor blank.
        if (!StrOperationUtil.isEmpty(oldDescription)
                && !"undefined".equals(oldDescription)) { //描述字段为undefined时
            edt_description.setText(oldDescription);
            // Puts the cursor after the filled-in text.
            StrOperationUtil.setEditTextSelection2End(edt_description);
        }
        // One-element array, so the posted Runnable and the keyboard listener can share the height
        // captured after layout.
        final int[] contentHeight = new int[1];
        // Posted so the height is read after the content has been measured rather than during
        // initView.
        content.post(new Runnable() {
            @Override
            public void run() {
                contentHeight[0] = content.getMeasuredHeight();
                mSoftKeyBoardState = new SoftKeyBoardState();
                mSoftKeyBoardState.setRootInfo(root);
                mSoftKeyBoardState.setOnSoftKeyBoardStateChangeListener(new SoftKeyBoardState.OnSoftKeyBoardStateChangeListener() {
                    @Override
                    public void onChange(boolean isShow, int height) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) content.getLayoutParams();
                        if (isShow) {
                            // Always measured from the first height, so repeated shows do not keep
                            // shrinking it: content 1200 px with a 500 px keyboard gives 700, and
                            // hiding restores 1200.
                            layoutParams.height = contentHeight[0] - height;
                        } else {
                            layoutParams.height = contentHeight[0];
                        }
                        content.setLayoutParams(layoutParams);
                    }
                });
            }
        });
        showInput(edt_description);
    }

    /**
     * 过滤简介自定义
     *
     * @param description
     */
    private String filterDescription(String description) {
        // Null becomes "", and only "\n" is removed; "\r" is kept.
        return description == null ? "" : description.replace("\n", "");
    }

    @Override
    public void setDescriptionSuccess(UidResult booleanResult, String description) {
        toast("简介设置成功");
        UserInfo userInfo = AppFunction.getUserInfo(mContext);
        // The cached user info is updated only if it exists, but the screen closes either way.
        if (userInfo != null) {
            userInfo.setDescription(description);
            AppFunction.refreshUserInfo(mContext, userInfo);
        }
        finish();
    }
}
