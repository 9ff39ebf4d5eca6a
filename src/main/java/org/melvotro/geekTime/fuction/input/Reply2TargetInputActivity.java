/*
 * Shows a reply input screen whose title, target name, identity tag, hint, prefilled text, send
 * label and optional checkbox all come from the launch parameters in mParam.
 * doBeforeSetContentView copies those parameters into fields, and initView applies them to the
 * bound views. The subscriptions made in initEditText keep the trimmed content and the send
 * button's color in step with edits. However the screen closes, handlerCommit serializes the
 * content, a send flag and the checkbox state to JSON for mHandler: pressing send reports flag 1,
 * and any other finish reports 0.
 */
package org.melvotro.geekTime.fuction.input;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.base.BaseView;
import com.core.log.CatchHook;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.jakewharton.rxbinding4.widget.RxTextView;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;

public class Reply2TargetInputActivity extends AbsInputActivity<BasePresenter<BaseModel, BaseView>, BaseModel> {


    @BindView(R.id.tvCommentTitle)
    TextView tvCommentTitle;

    @BindView(R.id.tvReplayName)
    TextView tvReplayName;

    @BindView(R.id.tv_identity_tag)
    TextView tv_identity_tag;

    @BindView(R.id.editText)
    EditText editText;

    @BindView(R.id.tvSend)
    TextView tvSend;

    @BindView(R.id.ll_check)
    LinearLayout ll_check;

    @BindView(R.id.iv_check)
    ImageView iv_check;

    @BindView(R.id.tv_check)
    TextView tv_check;

    private String title = "";
    private String targetName = "";
    private String identity = "";
    private String placeholder = "";

    private String defaultContent = "";
    private String sendBtnTitle = "";

    private String checkbox_title = "";
    /**
     * Checkbox state, normally 0 or 1; it is sent unchanged in the result, and only the value 1 is
     * drawn as selected.
     */
    private int checkbox_selected = 0;
    /**
     * Stays null only when mParam is null; once mParam is present, a missing extra becomes an
     * empty string. A default Gson leaves null fields out, so extra is then absent from the JSON.
     */
    private String extra = null;


    @Override
    public void initEditText() {
        // Within this class content is assigned only in afterTextChange, so these subscriptions
        // are what keep it in step with the edit box.
        mRxManager.add(RxTextView.afterTextChangeEvents(editText)
            .subscribe(textViewAfterTextChangeEvent -> {
                Editable editable = textViewAfterTextChangeEvent.getEditable();
                afterTextChange(textViewAfterTextChangeEvent.getView(), editable);
            }));
        mRxManager.add(
            RxTextView.textChanges(editText).subscribe(this::onTextChanged));
        showSoftInputFromWindow(this, editText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_reply_2target;
    }

    @Override
    public void doSubmit() {
        // super.finish is called instead of finish so the overridden finish does not send a second
        // result, flagged 0, right after this one.
        if (beforeDoSubmit()) {
            handlerCommit(true);
            super.finish();
        }
    }


    @Override
    public void initView() {
        super.initView();
        if (!StrOperationUtil.isEmpty(title)) {
            tvCommentTitle.setText(title);
        }

        if (!StrOperationUtil.isEmpty(targetName)) {
            tvReplayName.setText(targetName);
        }

        if (!StrOperationUtil.isEmpty(placeholder)) {
            editText.setHint(placeholder);
        }

        if (!StrOperationUtil.isEmpty(sendBtnTitle)) {
            tvSend.setText(sendBtnTitle);
        }

        // Selecting at defaultContent.length() puts the cursor after the prefill, e.g. index 5 for
        // "hello"; this class sets content only when afterTextChange reports that text.
        if (!StrOperationUtil.isEmpty(defaultContent)) {
            editText.setText(defaultContent);
            editText.setSelection(defaultContent.length());
        }

        if (!StrOperationUtil.isEmpty(identity)) {
            tv_identity_tag.setVisibility(View.VISIBLE);
            tv_identity_tag.setText(identity);
        } else {
            tv_identity_tag.setVisibility(View.GONE);
        }

        // Without a checkbox title the row keeps the visibility the layout gives it, yet the click
        // listener below is still attached.
        if (!StrOperationUtil.isEmpty(checkbox_title)) {
            ll_check.setVisibility(View.VISIBLE);
            tv_check.setText(checkbox_title);
            iv_check.setSelected(checkbox_selected == 1);
        }

        RxViewUtil.addOnClick(ll_check, view -> {
            // Toggles between 0 and 1; any other start value, such as 2, shows as unselected and
            // becomes 1 on the first click.
            if (checkbox_selected == 1) {
                checkbox_selected = 0;
            } else {
                checkbox_selected = 1;
            }
            iv_check.setSelected(checkbox_selected == 1);
        });
    }

    @Override
    public boolean beforeDoSubmit() {
        // content is trimmed in afterTextChange, so text made only of spaces counts as empty and
        // blocks the send.
        if (StrOperationUtil.isEmpty(content)) {
            toast("评论不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void afterTextChange(TextView view, Editable s) {
        // Reads the view's text and trims it, so "  hi " becomes "hi". The send button takes one
        // color resource when that result is empty and another when it is not.
        content = view.getText().toString().trim();

        if (TextUtils.isEmpty(content)) {
            submitView.setTextColor(ResUtil.getResColor(mContext, R.color.color_FBB17B));
        } else {
            submitView.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
        }
        adjustEditContainerHeight();
    }

    @Override
    public void finish() {
        // Any close other than the send path, such as back, reports the current content with the
        // send flag 0.
        handlerCommit(false);
        super.finish();
    }

    @Override
    public boolean childSubmitContentSuccess(String caller, HashMap<String, Object> param, String response) {
        return false;
    }

    @Override
    public void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // With no parameters every field keeps its declared default, including a null extra.
        if (mParam == null) {
            return;
        }
        try {
            // A value that is not a String throws ClassCastException here. The catch logs it, so
            // fields read earlier keep their values and later ones stay at their defaults.
            title = (String) (mParam.get("title") == null ? "" : mParam.get("title"));
            targetName = (String) (mParam.get("targetName") == null ? "" : mParam.get("targetName"));
            identity = (String) (mParam.get("identity") == null ? "" : mParam.get("identity"));
            placeholder = (String) (mParam.get("placeholder") == null ? "" : mParam.get("placeholder"));

            defaultContent = (String) (mParam.get("content") == null ? "" : mParam.get("content"));
            sendBtnTitle = (String) (mParam.get("sendBtnTitle") == null ? "" : mParam.get("sendBtnTitle"));
            checkbox_title = (String) (mParam.get("checkbox_title") == null ? "" : mParam.get("checkbox_title"));

            Object checkbox_selected0 = mParam.get("checkbox_selected");
            // Only an Integer is accepted; a Long or Double of the same value leaves
            // checkbox_selected at 0.
            if (checkbox_selected0 instanceof Integer){
                checkbox_selected = (int) checkbox_selected0;
            }

            extra = (String) (mParam.get("extra") == null ? "" : mParam.get("extra"));
        } catch (Exception e) {
            CatchHook.catchHook(e);
        }
    }

    /**
     * Sends the input result back as JSON; isReplay marks whether the send button was pressed.
     */
    private void handlerCommit(boolean isReplay) {
        if (mHandler != null) {
            // Example: content "hi" sent with the box ticked and extra "" gives
            // {"checkbox_selected":1,"content":"hi","extra":"","isSendBtnClicked":1}. Nothing is
            // sent when mHandler is null.
            ReplyCommitEntity replyCommitEntity = new ReplyCommitEntity(content, isReplay ? 1 : 0, checkbox_selected);
            replyCommitEntity.setExtra(extra);
            String json = new Gson().toJson(replyCommitEntity);
            mHandler.complete(json);

        }
    }

    /**
     * Shape of the JSON result. Gson writes its four fields under their field names, so renaming a
     * field changes the keys the receiver sees.
     */
    public static class ReplyCommitEntity {
        public ReplyCommitEntity(String content, int isSendBtnClicked, int checkbox_selected) {
            this.content = content;
            this.isSendBtnClicked = isSendBtnClicked;
            this.checkbox_selected = checkbox_selected;
        }

        public int getCheckbox_selected() {
            return checkbox_selected;
        }

        private final int checkbox_selected;

        public String getContent() {
            return content;
        }

        private final String content;

        public String getExtra() {
            return extra;
        }

        private String extra;

        public int getIsSendBtnClicked() {
            return isSendBtnClicked;
        }

        private final int isSendBtnClicked;


        public void setExtra(String extra) {
            this.extra = extra;
        }
    }
}
