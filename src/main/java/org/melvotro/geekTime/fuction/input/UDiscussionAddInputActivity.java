/*
 * Collects a discussion comment, shown as a reply to a named user when reply_name is passed and as
 * a new post otherwise. doBeforeSetContentView takes the display values out of mParam, and
 * initView picks the title and whether the name and identity tag are shown. On a successful submit
 * the response goes to mHandler, and the new discussion id is posted as an add_discussion_success
 * event.
 */
package org.melvotro.geekTime.fuction.input;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.core.util.JsonUtils;
import com.core.util.StrOperationUtil;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.comment.CommentResult;
import org.melvotro.geekTime.fuction.input.mvp.InputModel;
import org.melvotro.geekTime.fuction.input.mvp.InputPresenter;

public class UDiscussionAddInputActivity extends AbsInputActivity<InputPresenter, InputModel> {


    @BindView(R.id.tvCommentTitle)
    TextView tvCommentTitle;
    @BindView(R.id.tvReplayName)
    TextView tvReplayName;

    @BindView(R.id.tv_identity_tag)
    TextView tv_identity_tag;


    private String replayName;
    private String identity = "";


    @Override
    public boolean beforeDoSubmit() {
        if (StrOperationUtil.isEmpty(content)) {
            toast("评论不能为空");
            return false;
        }
        return true;
    }


    @Override
    public boolean childSubmitContentSuccess(String caller, HashMap<String, Object> param, String response) {
        toast("发布成功，审核中...");
        try {
            // The toast shows first. If complete throws, the parse and event below are skipped;
            // any failure here is swallowed, and the method still returns false.
            if (null != mHandler) {
                mHandler.complete(response);
            }
            CommentResult commentResult = (CommentResult) JsonUtils.fromJson(response, CommentResult.class);
            mRxManager.post("add_discussion_success", commentResult.getDiscussion_id());
        } catch (Exception ignored) {

        }
        return false;
    }

    @Override
    public void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // reply_name, identity and type are taken out of mParam so the map keeps only its other
        // keys. Removing an absent type does nothing.
        if (mParam.containsKey("reply_name")) {
            this.replayName = (String) mParam.get("reply_name");
            mParam.remove("reply_name");
        }

        if (mParam.containsKey("identity")) {
            // A non-String identity is kept through toString, and a null value becomes an empty
            // string.
            this.identity = mParam.get("identity") == null ? "" : mParam.get("identity").toString();
            mParam.remove("identity");
        }

        mParam.remove("type");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_u_discussion_add;
    }

    @Override
    public void initView() {
        super.initView();
        // The identity tag is shown only in reply mode, and only when identity is non-empty.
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
    
}
