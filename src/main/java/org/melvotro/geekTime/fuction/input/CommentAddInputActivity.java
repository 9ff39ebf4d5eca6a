/*
 * Comment or reply input built on AbsInputActivity. Before layout it moves reply_name and
 * tribe_type out of the params, so the server instead gets type, content_type and forward_post.
 * The draft key is post_id when tribe_type is 2, otherwise parent_id, falling back to the base
 * key. On success it adds the text, parent id and reply name to the parsed reply and passes it as
 * JSON to the shared static handler; for tribe_type 2 with forwarding on, it also posts an event.
 */
package org.melvotro.geekTime.fuction.input;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.core.app.BaseFunction;
import com.core.util.JsonUtils;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.comment.CommentAddResult;
import org.melvotro.geekTime.fuction.input.mvp.InputModel;
import org.melvotro.geekTime.fuction.input.mvp.InputPresenter;

public class CommentAddInputActivity extends AbsInputActivity<InputPresenter, InputModel> {

    @BindView(R.id.tvReplayName)
    TextView tvReplayName;
    /**
     * Taken out of mParam, so it is shown in the UI but not sent.
     */
    private String replayName;
    private int tribe_type;
    @BindView(R.id.ll_is_comment)
    LinearLayout ll_is_comment;
    @BindView(R.id.iv_comment)
    ImageView iv_comment;
    /**
     * Forward-to-tribe toggle, kept in a stored setting and mirrored into mParam as forward_post
     * (1 or 0).
     */
    private boolean isTransmit = false;

    @Override
    public boolean beforeDoSubmit() {
        if (StrOperationUtil.isEmpty(content)) {
            toast("评论不能为空");
            return false;
        }
        return true;
    }

    @Override
    public boolean childSubmitContentSuccess(String url, HashMap<String, Object> params, String response) {
        // The parsed reply is given the local text, parent id and reply name before it goes to the
        // handler as JSON.
        try {
            CommentAddResult addResult = (CommentAddResult) JsonUtils.fromJson(response, CommentAddResult.class);
            addResult.setContent(content);
            addResult.setParent_id((Integer) mParam.get("parent_id"));
            addResult.setReply_name(replayName);
            String result = BaseFunction.gson.toJson(addResult);
            if (mHandler != null) {
                mHandler.complete(result);
            }
            // The event is only posted when tribe_type is 2 and forwarding is on.
            if (tribe_type == 2 && isTransmit) {
                mRxManager.post("tribe_action_publish_success", response);
            }

        } catch (Exception e) {
        }
        // Always false, so the default flow then clears the draft and closes the screen.
        return false;
    }

    @Override
    public void doBeforeSetContentView() {
        // The base call runs first, so mParam is never null here.
        super.doBeforeSetContentView();
        if (mParam.containsKey("reply_name")) {
            replayName = (String) mParam.get("reply_name");
            mParam.remove("reply_name");
        }
        if (mParam.containsKey("tribe_type")) {
            // tribe_type is sent to the server under the key type.
            tribe_type = (int) mParam.get("tribe_type");
            mParam.remove("tribe_type");
            mParam.put("type", tribe_type);
        }
        if (!mParam.containsKey("content_type")) {
            mParam.put("content_type", 0);
        }
        // The last forward choice is read back, so the toggle keeps its state between screens.
        isTransmit = (Boolean) SPUtil.get(mContext, "trans_tribe_on_off", false);
        int forward_post = isTransmit ? 1 : 0;
        mParam.put("forward_post", forward_post);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_comment_add;
    }

    @Override
    public String getSpKey() {
        // The draft key per target: post id for tribe_type 2, otherwise parent id; the hashed base
        // key is used only when that id is absent.
        if (tribe_type == 2) {
            if (mParam.containsKey("post_id")) {
                return (String) mParam.get("post_id");
            }
        } else {
            if (mParam.containsKey("parent_id")) {
                return String.valueOf((int) mParam.get("parent_id"));
            }
        }
        return super.getSpKey();
    }

    @Override
    public void initView() {
        super.initView();
        if (!StrOperationUtil.isEmpty(replayName)) {
            tvReplayName.setVisibility(View.VISIBLE);
            tvReplayName.setText(replayName);
        } else {
            tvReplayName.setVisibility(View.GONE);
        }
        // The forward toggle row is only shown for tribe_type 2.
        if (tribe_type == 2) {
            ll_is_comment.setVisibility(View.VISIBLE);
        } else {
            ll_is_comment.setVisibility(View.GONE);
        }
        iv_comment.setSelected(isTransmit);
        RxViewUtil.addOnClick(mRxManager, ll_is_comment, new Consumer() {
            @Override
            public void accept(Object event) throws Exception {
                // A tap flips the toggle, updates the icon, saves the choice and rewrites
                // forward_post for the next submit.
                isTransmit = !isTransmit;
                iv_comment.setSelected(isTransmit);
                SPUtil.put(mContext, "trans_tribe_on_off", isTransmit);
                mParam.remove("forward_post");
                mParam.put("forward_post", isTransmit ? 1 : 0);
            }
        });
    }
}
