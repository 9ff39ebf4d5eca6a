/*
 * Shows a single-field text input whose prefilled text, hint, send label and send color come from
 * mParam, and reports the trimmed text back as JSON. doBeforeSetContentView reads the parameters,
 * initView applies them, and afterTextChange keeps content and the send button's color in step
 * with edits. Pressing send must pass an empty-content check and reports flag 1; every other
 * finish reports the current content with flag 0.
 */
package org.melvotro.geekTime.fuction.input;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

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

public class SimpleInputActivity extends AbsInputActivity<BasePresenter<BaseModel, BaseView>, BaseModel> {


    /**
     * Holds the prefilled text from mParam until afterTextChange replaces it with the trimmed
     * edit-box text. It is the value beforeDoSubmit checks and handlerCommit sends.
     */
    private String content = "";
    private String placeholder = "";
    private String sendBtnTitle = "";
    private String sendBtnColor = "";
    private String extra = null;


    @Override
    public void initEditText() {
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
        return R.layout.activity_input_simple;
    }

    @Override
    public void doSubmit() {
        // super.finish skips the overridden finish, which would otherwise send a second result
        // with flag 0.
        if (beforeDoSubmit()) {
            handlerCommit(true);
            super.finish();
        }
    }



    @Override
    public void initView() {
        super.initView();
        if (!StrOperationUtil.isEmpty(content)) {
            editText.setText(content);
            editText.setSelection(content.length());
        }

        if (!StrOperationUtil.isEmpty(placeholder)) {
            editText.setHint(placeholder);
        }
        
        if (!StrOperationUtil.isEmpty(sendBtnTitle)) {
            submitView.setText(sendBtnTitle);
        }

        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB; a string it rejects throws,
        // is ignored, and leaves the layout color. afterTextChange sets the submit color again on
        // each edit, replacing this one.
        if (!StrOperationUtil.isEmpty(sendBtnColor)) {
            try {
                int color = Color.parseColor(sendBtnColor);
                submitView.setTextColor(color);
            }catch (Exception ignored){
            }
        }
    }


    @Override
    public boolean beforeDoSubmit() {
        // Whitespace-only input is empty here because afterTextChange trims it.
        if (StrOperationUtil.isEmpty(content)) {
            toast("内容不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void afterTextChange(TextView view, Editable s) {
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
        // Back or any other close still hands the current content to mHandler, flagged 0.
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
        if (mParam == null) {
            return;
        }
        try {
            // A non-String value throws ClassCastException, which is caught and logged, so the
            // fields after it keep their defaults. extra stays null only when mParam itself is
            // null.
            content = (String) (mParam.get("content") == null ? "" : mParam.get("content"));
            placeholder = (String) (mParam.get("placeholder") == null ? "" : mParam.get("placeholder"));
            sendBtnTitle = (String) (mParam.get("sendBtnTitle") == null ? "" : mParam.get("sendBtnTitle"));
            sendBtnColor = (String) (mParam.get("sendBtnColor") == null ? "" : mParam.get("sendBtnColor"));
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
            // Example: content "ok" with extra "x", sent by the button, gives
            // {"content":"ok","extra":"x","isSendBtnClicked":1}. With mHandler null nothing is
            // sent.
            SimpleCommitEntity replyCommitEntity = new SimpleCommitEntity(content, isReplay ? 1 : 0);
            replyCommitEntity.setExtra(extra);
            String json = new Gson().toJson(replyCommitEntity);
            mHandler.complete(json);

        }
    }

    public static class SimpleCommitEntity {
        public SimpleCommitEntity(String content, int isSendBtnClicked) {
            this.content = content;
            this.isSendBtnClicked = isSendBtnClicked;
        }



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
