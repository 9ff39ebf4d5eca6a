/*
 * Comment editor for a note, or for a reply to a note comment, opened from the JS bridge with a
 * JSON description of the target. noteComeIn stores the bridge callback in the static mHandler,
 * and doBeforeOnCreate parses the JSON and picks the draft store from the parent id. While the
 * user types, non-blank text is saved as a draft keyed by msg_id, and extraInit restores it on the
 * next open. Sending goes through CommentPresenter; on success, addDiscussionSuccess answers the
 * callback with JSON or posts an event, deletes the draft and closes the screen.
 */
package org.melvotro.geekTime.fuction.comment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.core.app.BaseApplication;
import com.core.http.utils.GsonFaultCreator;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.comment.mvp.CommentContact;
import org.melvotro.geekTime.fuction.comment.mvp.CommentModel;
import org.melvotro.geekTime.fuction.comment.mvp.CommentPresenter;
import org.melvotro.geekTime.fuction.note.bean.NoteCommentInfo;

import wendu.dsbridge.CompletionHandler;

public class NoteCommentActivity extends CommentActivity implements CommentContact.V {
    /**
     * Intent extra key shared by noteComeIn, which writes the JSON, and doBeforeOnCreate, which
     * reads it.
     */
    private static final String NOTE_COMMENT_INFO = "noteCommentInfo";
    /**
     * Built once from GsonFaultCreator and used only to parse the incoming note JSON;
     * addDiscussionSuccess creates its own default Gson instead.
     */
    private static Gson gson = GsonFaultCreator.createFaultGsonObject().create();;

    protected CommentContact.M commentNoteM;//MVP需要的Model层实例
    protected CommentContact.P commentNoteP;

    private NoteCommentInfo noteCommentInfo;
    private String spName;
    private int target_type;

    private void initListener() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //添加过不为空Note评论信息
                if (noteCommentInfo != null) {
                    String text = editText.getText().toString();
                    String trim = text.trim();
                    if (TextUtils.isEmpty(trim)) {
                        tvSend.setTextColor(ResUtil.getResColor(mContext, R.color.send));
                    } else {
                        tvSend.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
                    }
                    // Only non-blank text is stored, and it is stored untrimmed. Clearing the box
                    // keeps the previous draft, which only addDiscussionSuccess removes.
                    if (!TextUtils.isEmpty(trim)) {
                        SPUtil.put(mContext, spName, String.valueOf(noteCommentInfo.getMsg_id()), text);
                    }
                    ajustEditContainerHeight();
                }
            }
        });
    }

    /**
     * Jsbridge进入完成回调模式方法
     *
     * @param context  Activity
     * @param params   评论信息
     * @param complete 回调函数参数
     */
    public static void noteComeIn(Context context, String params, CompletionHandler<String> complete) {
        // Empty params or a null callback make this a no-op, so that callback is never completed.
        if (!StrOperationUtil.isEmpty(params) && complete != null) {
            if (System.currentTimeMillis() - LASTCLICKTIME < 1000) {
                return;
            }
            LASTCLICKTIME = System.currentTimeMillis();
            // Held statically so the new activity instance can reach it after launch; a later
            // accepted noteComeIn replaces it.
            mHandler = complete;
            if (context == null) {
                context = BaseApplication.getContext();
            }
            Intent intent = new Intent(context, NoteCommentActivity.class);
            intent.putExtra(NOTE_COMMENT_INFO, params);
            ModuleStartActivityUtil.startActivity(context, intent);
        }
    }

    @Override
    public void addDiscussionSuccess(CommentResult commentResult) {
        // On failure nothing happens here, so the screen stays open and the draft is kept.
        if (commentResult.isIs_success()) {
            CommentResult sendInfo = new CommentResult();
            // Content is read back from the edit box rather than from the server result, while the
            // parent id and reply name come from the incoming note info.
            sendInfo.setContent(editText.getText().toString());
            sendInfo.setIs_success(commentResult.isIs_success());
            sendInfo.setDiscussion_id(commentResult.getDiscussion_id());
            sendInfo.setParent_id(noteCommentInfo.getParent_id());
            sendInfo.setReply_name(noteCommentInfo.getReply_name());
            sendInfo.setUser_avatar(commentResult.getUser_avatar());
            sendInfo.setIp_address(commentResult.getIp_address());
            Gson gson = new Gson();
            String json = gson.toJson(sendInfo);
            // With a bridge callback, the JSON goes back to the page that opened this screen.
            // Without one, MessageDetailsActivity receives the msg_id through
            // add_discussion_success and forwards it to its page.
            if (CommentActivity.mHandler != null) {
                CommentActivity.mHandler.complete(json);
            } else {
                mRxManager.post("add_discussion_success", noteCommentInfo.getMsg_id());
            }
            SPUtil.remove(mContext, spName, String.valueOf(noteCommentInfo.getMsg_id()));
            finish();
        }
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        String noteCommentInfoString = getIntent().getStringExtra(NOTE_COMMENT_INFO);
        if (!StrOperationUtil.isEmpty(noteCommentInfoString)) {
            noteCommentInfo = gson.fromJson(noteCommentInfoString, NoteCommentInfo.class);
            if (noteCommentInfo != null) {
                // A parent id of 0 or below marks a top-level note comment, whose draft goes to
                // note_comment; a reply, such as parent id 12, uses comment. Both branches send
                // target_type 5.
                if (noteCommentInfo.getParent_id() <= 0) {
                    spName = "note_comment";
                    target_type = 5;
                } else {
                    spName = "comment";
                    target_type = 5;
                }
            } else {
                // JSON that parses to null, such as the literal null, closes the screen; an empty
                // extra skips this block and leaves noteCommentInfo null with the screen open.
                finish();
            }
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
        boolean has = false;
        if (noteCommentInfo != null) {
            has = SPUtil.contains(mContext, spName, String.valueOf(noteCommentInfo.getMsg_id()));
        }
        // A draft exists only if an earlier visit saved non-blank text for this msg_id in the same
        // spName file.
        if (has) {
            String saveContent = (String) SPUtil.get(mContext, spName, String.valueOf(noteCommentInfo.getMsg_id()), "");
            //显示文章评论缓存信息
            editText.setText(saveContent);
            StrOperationUtil.setEditTextSelection2End(editText);
        }
        //注意这个会被editText.addTextChangedListener(new TextWatcher()回调反复触发，因为setText是一个过程...
        editText.post(this::ajustEditContainerHeight);
    }

    @Override
    public void initModel() {
        super.initModel();
        commentNoteM = new CommentModel();
    }

    @Override
    public void initPresenter() {
        // commentNoteM must already be set by initModel, because it is handed to the presenter as
        // its model together with this activity as the view.
        CommentPresenter presenter = new CommentPresenter();
        commentNoteP = presenter;
        presenter.mContext = mContext;
        presenter.setMV(commentNoteM, this);
    }

    @Override
    public void initView() {
        super.initView();
        if (noteCommentInfo != null) {
            String reply_name = noteCommentInfo.getReply_name();
            if (!StrOperationUtil.isEmpty(reply_name)) {
                tvCommentTitle.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.VISIBLE);
                tvCommentTitle.setText("评论给");
                tvName.setText(reply_name);
            } else {
                //均为隐藏
                tvCommentTitle.setVisibility(View.INVISIBLE);
                tvName.setVisibility(View.INVISIBLE);
            }
            editText.setHint(ResUtil.getResString(mContext, R.string.note_comment_hint));
        }
        initListener();
        RxViewUtil.addOnClick(mRxManager, tvSend, 1000, new Consumer() {
            @Override
            public void accept(Object object) throws Exception {
                String content = editText.getText().toString();
                if (TextUtils.isEmpty(content.trim())) {
                    toast("评论不能为空");
                    return;
                }
                // Sends the untrimmed text with the note's parent id, its msg_id and the
                // target_type chosen in doBeforeOnCreate.
                commentNoteP.addDiscussion("serv/discussion/v1/add", noteCommentInfo.getParent_id(), content, noteCommentInfo.getMsg_id(), target_type, true);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the presenter before the base class tears down.
        if (commentNoteP != null) {
            commentNoteP.onDestroy();
        }
        super.onDestroy();
    }
}
