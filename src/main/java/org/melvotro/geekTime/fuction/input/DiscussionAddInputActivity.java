/*
 * Input screen for adding a discussion comment or reply. doBeforeSetContentView runs first and
 * rewrites the launch parameters in mParam: it takes out the reply name and identity tag for
 * display, turns msg_id into an integer target_id, and defaults target_type to 1. initView then
 * switches the header between reply mode and free-writing mode from those values. After a
 * successful submit, the server result is parsed, filled with local values, returned through the
 * shared completion handler, and announced on the Rx bus.
 */
package org.melvotro.geekTime.fuction.input;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.core.util.JsonUtils;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.comment.CommentResult;
import org.melvotro.geekTime.fuction.input.mvp.InputModel;
import org.melvotro.geekTime.fuction.input.mvp.InputPresenter;

public class DiscussionAddInputActivity extends AbsInputActivity<InputPresenter, InputModel> {

    @BindView(R.id.tvCommentTitle)
    TextView tvCommentTitle;

    @BindView(R.id.tvReplayName)
    TextView tvReplayName;

    @BindView(R.id.tv_identity_tag)
    TextView tv_identity_tag;
    /**
     * Name of the person being replied to; a non-empty value puts the header in reply mode.
     */
    private String replayName;
    private String identity = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_discussion_add;
    }

    @Override
    public void initView() {
        super.initView();
        if (!StrOperationUtil.isEmpty(replayName)) {
            tvCommentTitle.setText("评论给");
            tvReplayName.setVisibility(View.VISIBLE);
            tvReplayName.setText(replayName);
            if (!StrOperationUtil.isEmpty(identity)) {
                tv_identity_tag.setVisibility(View.VISIBLE);
                tv_identity_tag.setText(identity);
            } else {
                tv_identity_tag.setVisibility(View.GONE);
            }
        } else {
            tvCommentTitle.setText("写想法");
            tvReplayName.setVisibility(View.GONE);
            tv_identity_tag.setVisibility(View.GONE);
        }
    }

    @Override
    public void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // Display-only keys are removed from mParam after they are read, so the map keeps only the
        // remaining keys.
        if (mParam.containsKey("reply_name")) {
            replayName = (String) mParam.get("reply_name");
            mParam.remove("reply_name");
        }
        if (mParam.containsKey("identity")) {
            // A present key with a null value becomes the empty string, which later hides the
            // identity tag.
            identity = mParam.get("identity") == null ? "" : mParam.get("identity").toString();
            mParam.remove("identity");
        }
        if (mParam.containsKey("msg_id")) {
            int msg_id;
            // A missing, non-numeric or non-String msg_id becomes 0. For example, "42" gives
            // target_id 42 and "abc" gives 0; a non-String value throws ClassCastException, which
            // the catch also handles.
            try {
                msg_id = Integer.parseInt((String) mParam.get("msg_id"));
            } catch (Exception e) {
                msg_id = 0;
            }
            mParam.remove("msg_id");
            mParam.put("target_id", msg_id);
        }
        // A target_type already supplied by the caller, such as 5 from showNoteCommentView, is
        // kept; otherwise 1 is used.
        if (!mParam.containsKey("target_type")) {
            mParam.put("target_type", 1);
        }
    }

    @Override
    public boolean beforeDoSubmit() {
        if (StrOperationUtil.isEmpty(content)) {
            toast("评论不能为空");
            return false;
        }
        return true;
    }

    @Override
    public boolean childSubmitContentSuccess(String url, HashMap<String, Object> param, String result) {
        // Any exception aborts the rest without a message, so neither the handler nor the bus
        // event fires. Examples are a missing parent_id or target_id in mParam, which throws when
        // unboxing null, or a non-Integer value.
        try {
            CommentResult mResult = (CommentResult) JsonUtils.fromJson(result, CommentResult.class);
            mResult.setContent(content);
            int parent_id = (int) mParam.get("parent_id");
            mResult.setParent_id(parent_id);
            mResult.setReply_name(replayName);
            int comment_id = (int) mParam.get("target_id");
            if (mHandler != null) {
                Object target_type = param.get("target_type");
                // For target_type 5 in the submitted param, the content is re-read from the edit
                // box and serialized with Gson; every other type is serialized with JsonUtils.
                if (target_type != null && Integer.parseInt(target_type.toString()) == 5) {
                    mResult.setContent(editText.getText().toString());
                    mResult.setParent_id(parent_id);
                    mResult.setReply_name(replayName);
                    String jsonStr = new Gson().toJson(mResult);
                    mHandler.complete(jsonStr);
                } else {
                    String jsonStr = JsonUtils.toJson(mResult);
                    mHandler.complete(jsonStr);
                }
            }
            // Posted with target_id even when no completion handler was set.
            mRxManager.post("add_discussion_success", comment_id);
        } catch (Exception e) {

        }
        return false;
    }

}
