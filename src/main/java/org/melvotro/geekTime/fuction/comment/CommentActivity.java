/*
 * Runs a bottom-sheet style screen for writing and sending a comment or message, opened through
 * one of three static comeIn overloads that pack the target ids into Intent extras. Setup code
 * turns those extras into fields (type, tribe_type, parent_id, msg_id, post_id, aid), which pick
 * the draft key, the title text and which presenter request tvSend issues. Each non-blank edit is
 * saved as a draft through SPUtil, and the matching success callback removes that draft, hands a
 * JSON result to the static CompletionHandler and finishes. The input box is capped at
 * EDIT_MAX_LINES lines and can be animated out to a measured maximum height and back.
 */
package org.melvotro.geekTime.fuction.comment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.comment.mvp.CommentContact;
import org.melvotro.geekTime.fuction.comment.mvp.CommentModel;
import org.melvotro.geekTime.fuction.comment.mvp.CommentPresenter;
import org.melvotro.geekTime.fuction.evaluate.EvaluateUtil;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * Also acts as the view for CommentPresenter: the success callbacks below are the results of the
 * requests made from the send handler.
 */
public class CommentActivity extends AbsNetBaseActivity<CommentPresenter, CommentModel> implements CommentContact.V {

    /**
     * Static, so all three comeIn overloads share one timestamp; any open request within 1000 ms
     * of the last accepted one is dropped, whichever overload made it.
     */
    protected static long LASTCLICKTIME = 0;
    /**
     * Above this many lines, ajustEditContainerHeight fixes the container height instead of
     * letting it wrap, so the EditText scrolls rather than growing.
     */
    private static final int EDIT_MAX_LINES = 8;//输入框最大显示的行数

    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.content_view)
    RelativeLayout contentView;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.ivMagnify)
    ImageView magnifyIv;
    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.tvCommentTitle)
    TextView tvCommentTitle;

    @BindView(R.id.ll_is_comment)
    LinearLayout ll_is_comment;

    @BindView(R.id.iv_comment)
    ImageView iv_comment;

    protected String reply_name;
    /**
     * Stays 0 when the data JSON has no numeric parent_id, and 0 selects the msg_id draft key
     * instead of the parent_id key.
     */
    protected int parent_id; //评论父id
    private boolean isExpanded = false; //是否放大展开
    private boolean isAnimationRunning = false; //放大动画是否运行中
    /**
     * Set once in initView's contentView.post, as the container's height plus its y offset; it is
     * the height the expand animation grows to.
     */
    private float maxContainerHeight; //内容最大高度
    /**
     * Container height minus the EditText height, measured in the same post; adding an EditText
     * height to it gives a full container height.
     */
    private float editContainerHeightExceptEditText; //内容除edittext外的剩余高度
    private String content;
    private String url;
    private String aid;
    private String type;
    /**
     * Read with optInt, so it is 0 when absent; 0 uses the "comment" drafts and addDiscussion,
     * while 1 and 2 use "tribe" drafts and commentAdd.
     */
    private int tribe_type;//2时显示同步转发选项
    private String msg_id;
    private int content_type;
    private String post_id;
    private String cid;
    /**
     * Only tribe_type 2 shows the toggle for it; it is saved together with the draft text by
     * savePostRepeatContent.
     */
    private boolean isTransmit = false;
    /**
     * Static, so it holds the handler from the last data-based comeIn until onDestroy clears it;
     * the other two overloads leave it as it is.
     */
    protected static CompletionHandler<String> mHandler;//发布成功后回传结果给js



    /**
     * Passes the raw data string through as the "data" extra, so doBeforeSetContentView parses it
     * again; only the "university" type also gets id, pid and type as separate long/string extras.
     */
    public static void comeIn(Context context, String data, CompletionHandler<String> handler) {
        // Example: an accepted call at t=5000 ms blocks a call at 5600 (600 < 1000) but lets one
        // at 6100 through.
        if ((System.currentTimeMillis() - LASTCLICKTIME) < 1000) {
            return;
        }
        LASTCLICKTIME = System.currentTimeMillis();
        mHandler=handler;
        Intent in = new Intent(context, CommentActivity.class);
        in.putExtra("data", data);

        String type="";
        long pid=0;
        long id=0;
        if (!TextUtils.isEmpty(data)){
            try {
                JSONObject dataJo = new JSONObject(data);
                type = dataJo.optString("type");
                if(!StrOperationUtil.isEmpty(type)){
                    if ("university".equals(type)) {
                        ///学习脚印
                        pid=Long.parseLong(dataJo.optString("parent_id"));
                        id=Long.parseLong(dataJo.optString("id"));
                        in.putExtra("id",id);
                        in.putExtra("pid",pid);
                        in.putExtra("type",type);
                    }


                }

            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Runs whatever the parse result, so a bad data string still opens the screen, with only
        // the "data" extra.
        ModuleStartActivityUtil.startActivity(context, in);
    }

    /**
     * Sends no "data" extra, so doBeforeSetContentView takes its else branch and reads aid and
     * type straight from the extras.
     */
    public static void comeIn(Context context, String aid,String type) {
        if ((System.currentTimeMillis() - LASTCLICKTIME) < 1000) {
            return;
        }
        LASTCLICKTIME = System.currentTimeMillis();
        Intent in = new Intent(context, CommentActivity.class);
        in.putExtra("aid", aid);
        in.putExtra("type", type);
        ModuleStartActivityUtil.startActivity(context, in);
    }

    /**
     * 用户发布留言
     * @param context
     * @param id
     * @param pid
     * @param type
     */
    public static void comeIn(Context context, long id,long pid,String type) {
        if ((System.currentTimeMillis() - LASTCLICKTIME) < 1000) {
            return;
        }
        LASTCLICKTIME = System.currentTimeMillis();
        Intent in = new Intent(context, CommentActivity.class);
        in.putExtra("id", id);
        in.putExtra("pid", pid);
        in.putExtra("type", type);
        ModuleStartActivityUtil.startActivity(context, in);
    }

    /**
     * Saves text and toggle state together as one JSON value in group "tribe" under post_id;
     * extraInit reads the same value back for tribe_type 2.
     */
    private void savePostRepeatContent(String content) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("content", content);
            jsonObject.put("isTransmit", isTransmit);
            String contentData = jsonObject.toString();
            SPUtil.put(mContext, "tribe", post_id, contentData);

        } catch (JSONException e) {
            CatchHook.catchHook(e);
        }
    }

    /**
     * 强制弹出软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Asks for focus first and then sets the window to keep the soft input visible, so the
        // keyboard opens on the EditText.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 开启放大展开动画
     */
    private void startExpandAnimation() {
        RelativeLayout.LayoutParams contentLp = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        if (!isExpanded) {
            //非放大展开状态，执行放大展开动画
            float start = 0f;
            // Above EDIT_MAX_LINES the height is already a fixed value set by
            // ajustEditContainerHeight, so the animation starts from it; otherwise it starts from
            // a sum of measured heights, since the live value may be WRAP_CONTENT.
            if (editText.getLineCount() > EDIT_MAX_LINES) {
                start = contentLp.height;
            } else {
                start = editContainerHeightExceptEditText + editText.getHeight();
            }
            ValueAnimator expandAnimator = ValueAnimator.ofFloat(start, maxContainerHeight);
            expandAnimator.addUpdateListener((ValueAnimator valueAnimator) -> {
                float value = (float) valueAnimator.getAnimatedValue();
                // The same LayoutParams object is changed on every frame, and requestLayout makes
                // each new height show.
                contentLp.height = (int) value;
                if (contentView != null) {
                    contentView.requestLayout();
                }
            });

            expandAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isAnimationRunning = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimationRunning = false;
                    magnifyIv.setImageResource(R.mipmap.icon_comment_minify);

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    isAnimationRunning = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            expandAnimator.start();
            isExpanded = true;
        } else {
            //放大展开状态，恢复原始高度
            float target = 0f;
            // Example: with 10 lines, line height 40, paddings 10 and 10 and a rest height of 250,
            // the target is 250 + 320 + 20 = 590, the same cap ajustEditContainerHeight uses.
            if (editText.getLineCount() > EDIT_MAX_LINES) {
                target = editContainerHeightExceptEditText
                        + editText.getLineHeight() * EDIT_MAX_LINES
                        + editText.getPaddingTop() + editText.getPaddingBottom();
            } else {
                target = editContainerHeightExceptEditText + editText.getHeight();
            }
            ValueAnimator collapseAnimator = ValueAnimator.ofFloat(maxContainerHeight, target);
            collapseAnimator.addUpdateListener((ValueAnimator valueAnimator) -> {
                float value = (float) valueAnimator.getAnimatedValue();
                contentLp.height = (int) value;
                if (contentView != null) {
                    contentView.requestLayout();
                }
            });
            collapseAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isAnimationRunning = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimationRunning = false;
                    // With fewer than EDIT_MAX_LINES lines the fixed end height is swapped for
                    // WRAP_CONTENT so the box can grow again as text is typed; otherwise the fixed
                    // target height stays.
                    if (editText.getLineCount() < EDIT_MAX_LINES) {
                        contentLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    if (contentView != null) {
                        contentView.requestLayout();
                    }
                    magnifyIv.setImageResource(R.mipmap.icon_comment_magnify);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    isAnimationRunning = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            collapseAnimator.start();
            isExpanded = false;
        }
    }

    @Override
    public boolean shouldHideInput() {
        return false;
    }

    @Override
    public void addDiscussionSuccess(CommentResult data) {
        if (data.isIs_success()) {
            CommentResult result = new CommentResult();
            result.setContent(content);
            result.setIs_success(data.isIs_success());
            result.setDiscussion_id(data.getDiscussion_id());
            result.setParent_id(parent_id);
            result.setReply_name(reply_name);
            result.setUser_avatar(data.getUser_avatar());
            Gson gson = new Gson();
            String json = gson.toJson(result);
            // Read before the draft is removed and posted with the success event; "0" when nothing
            // is stored.
            String targetId = (String) SPUtil.get(mContext, "targetId", "0");
            if (mHandler != null) {
                mHandler.complete(json);
            }

            // Removes the draft under the same key afterTextChanged used: msg_id for top-level
            // comments, otherwise parent_id as a string.
            if (parent_id == 0) {
                SPUtil.remove(mContext, "comment", msg_id);
            }else{
                SPUtil.remove(mContext, "comment", parent_id+"");
            }

            //发送通知
            mRxManager.post("add_discussion_success",targetId);
            finish();
        }
    }

    @Override
    public void discussionUniversitySuccess(CommentResult data) {
        // Builds the same pid_id key as extraInit and afterTextChanged (pid 12, id 34 gives
        // "12_34") so the matching draft is removed; unlike the other callbacks it does not check
        // a success flag first.
        long id=getIntent().getLongExtra("id",0);
        long pid=getIntent().getLongExtra("pid",0);
        //id_parentId 标记
        String key=pid+"_"+id;
        SPUtil.remove(mContext, "comment", key);
        toast("发布成功");
        EvaluateUtil.setTriggerShowEvaluateDialogTime("提交留言成功");
        mRxManager.post("add_discussion_success", data.getDiscussion_id());
        String json = new Gson().toJson(data);
        if (mHandler != null) {
            mHandler.complete(json);
        }
        finish();
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Runs after super so this screen's false wins over whatever the base set.
        initCanShowFloat = false;
    }

    /**
     * Called after every text change and once, posted, from extraInit. While expanded it does
     * nothing, so typing never shrinks the expanded box.
     */
    public void ajustEditContainerHeight() {
        if (isExpanded) {
            //放大展开状态，不要执行动态调整
            return;
        }
        // getLineCount counts wrapped display lines, not newline characters, so one long paragraph
        // can pass the limit.
        if (editText.getLineCount() > EDIT_MAX_LINES) {
            //内容过长，限制在EDIT_MAX_LINES行以内
            RelativeLayout.LayoutParams contentLp = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
            contentLp.height = (int)
                    (editContainerHeightExceptEditText
                            + editText.getLineHeight() * EDIT_MAX_LINES
                            + editText.getPaddingTop() + editText.getPaddingBottom());
            if (contentView != null) {
                contentView.requestLayout();
            }
        } else {
            RelativeLayout.LayoutParams contentLp = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
            contentLp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            if (contentView != null) {
                contentView.requestLayout();
            }
        }
    }

    @Override
    public void commentAddSuccess(CommentAddResult data, boolean isTransmit) {
        if (data.isIs_success()) {
            CommentAddResult result = new CommentAddResult();
            result.setContent(content);
            result.setIs_success(data.isIs_success());
            result.setParent_id(parent_id);
            result.setReply_name(reply_name);
            result.setDiscussion(data.getDiscussion());
            result.setUser_info(data.getUser_info());
            Gson gson = new Gson();
            String json = gson.toJson(result);
            if (mHandler != null) {
                mHandler.complete(json);
            }
            // Draft keys match afterTextChanged: parent_id for tribe_type 1, post_id for
            // tribe_type 2.
            if(tribe_type==1){
                //清除草稿
                SPUtil.remove(mContext, "tribe", parent_id+"");
            }else if(tribe_type==2){
                SPUtil.remove(mContext, "tribe", post_id);
                if(isTransmit){
                    mRxManager.post("tribe_action_publish_success", data);
                }
            }
            finish();
        }
    }

    @Override
    public void leaveCommentsSuccess(LeaveCommentsResult s) {
        // aid is the key afterTextChanged uses for all typed entries other than "university", so
        // this clears the draft for column, course and daily messages.
        SPUtil.remove(mContext, "comment", aid);
        toast("发布成功");
        EvaluateUtil.setTriggerShowEvaluateDialogTime("提交留言成功");

        finish();
    }

    @Override
    public void setCustomTheme() { }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void doBeforeSetContentView() {
        // Fills the routing fields from the "data" JSON when present; without it only aid and type
        // are set and tribe_type, parent_id and msg_id keep their defaults of 0 or null.
        super.doBeforeSetContentView();
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        if (!TextUtils.isEmpty(data) ) {
            try {
                JSONObject dataJo = new JSONObject(data);
                try {
                    // optString gives "" for a missing key, and Integer.parseInt("") throws, so a
                    // missing, empty or non-numeric parent_id becomes 0.
                    parent_id = Integer.parseInt(dataJo.optString("parent_id"));
                } catch (Exception e) {
                    parent_id = 0;
                }
                reply_name = dataJo.optString("reply_name");
                url = dataJo.optString("url");
                msg_id = dataJo.optString("msg_id");
                post_id = dataJo.optString("post_id");
                tribe_type=dataJo.optInt("tribe_type");
                content_type=dataJo.optInt("content_type");
                type=dataJo.optString("type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            aid=intent.getStringExtra("aid");
            type=intent.getStringExtra("type");
        }


    }

    @Override
    public void extraInit() {
        super.extraInit();

        if(tribe_type==0){
            if(TextUtils.isEmpty(type)){
                //判断是否存在留言历史记录
                if (parent_id == 0) {
                    boolean con = false;
                    // An empty msg_id means no key exists, so no draft is loaded for a top-level
                    // comment without one.
                    if (!TextUtils.isEmpty(msg_id)) {
                        con = SPUtil.contains(mContext, "comment", msg_id);
                    }

                    if (con) {
                        String content = (String) SPUtil.get(mContext, "comment", msg_id, "");
                        editText.setText(content);
                        StrOperationUtil.setEditTextSelection2End(editText);
                    }

                } else {
                    if (SPUtil.contains(mContext, "comment", parent_id + "")) {
                        String content = (String) SPUtil.get(mContext, "comment", parent_id + "", "");
                        editText.setText(content);
                        StrOperationUtil.setEditTextSelection2End(editText);
                    }

                }

                //学习脚印多个留言 id,parent_id确定唯一 草稿标识
            }else if(TextUtils.equals(type,"university")){
                //判断是否存在留言历史记录
                long id=getIntent().getLongExtra("id",0);
                long pid=getIntent().getLongExtra("pid",0);
                //id_parentId 标记
                String key=pid+"_"+id;
                if (SPUtil.contains(mContext, "comment", key)) {
                    String content = (String) SPUtil.get(mContext, "comment", key, "");
                    editText.setText(content);
                    StrOperationUtil.setEditTextSelection2End(editText);
                }
            }else{
                //判断是否存在留言历史记录

                if (SPUtil.contains(mContext, "comment", aid)) {
                    String content = (String) SPUtil.get(mContext, "comment", aid, "");
                    editText.setText(content);
                    StrOperationUtil.setEditTextSelection2End(editText);
                }



            }




        }else if(tribe_type==1){
            //判断是否存在留言历史记录
            if (SPUtil.contains(mContext, "tribe", parent_id + "")) {
                String content = (String) SPUtil.get(mContext, "tribe", parent_id + "", "");
                editText.setText(content);
                StrOperationUtil.setEditTextSelection2End(editText);
            }
        }else if(tribe_type==2){

            //判断是否存在留言历史记录
            if (SPUtil.contains(mContext, "tribe", post_id)) {
                // The stored value is the JSON written by savePostRepeatContent; if it cannot be
                // parsed, the toggle falls back to on and no text is loaded.
                String data = (String) SPUtil.get(mContext, "tribe", post_id, "");    
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    isTransmit = jsonObject.getBoolean("isTransmit");
                    String content = jsonObject.getString("content");
                    editText.setText(content);
                    StrOperationUtil.setEditTextSelection2End(editText);
                } catch (JSONException e) {
                    CatchHook.catchHook(e);
                    isTransmit=true;
                }


            }else{
                //默认同步转发
                isTransmit=true;
            }
            
        
            // Makes the toggle icon match the restored or default state before any click.
            iv_comment.setSelected(isTransmit);
            
        }

        // Posted so it runs after layout, when getLineCount reflects the restored draft; a call
        // made directly here could see a line count of 0.
        editText.post(this::ajustEditContainerHeight);
        showSoftInputFromWindow(this, editText);



    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Connects the presenter to its model and to this activity so its results reach the
        // callbacks above.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        // The transmit toggle is only offered for tribe_type 2, the only case that saves and sends
        // isTransmit.
        if(tribe_type==2){
            ll_is_comment.setVisibility(View.VISIBLE);
        }else{
            ll_is_comment.setVisibility(View.GONE);
        }

        // column, course and daily share one title and hint and hide the reply name; each still
        // sends its own content kind below.
        if(TextUtils.equals(type,"column")){
            tvName.setVisibility(View.INVISIBLE);
            tvCommentTitle.setText("给作者留言");
            editText.setHint("由作者筛选后的优质留言将会公开显示");
        }
        if(TextUtils.equals(type,"course")){
            tvName.setVisibility(View.INVISIBLE);
            tvCommentTitle.setText("给作者留言");
            editText.setHint("由作者筛选后的优质留言将会公开显示");

        }

        if(TextUtils.equals(type,"daily")){
            tvName.setVisibility(View.INVISIBLE);
            tvCommentTitle.setText("给作者留言");
            editText.setHint("由作者筛选后的优质留言将会公开显示");
        }


        if(TextUtils.equals(type,"university")){
            //有回复对象时显示 评论给 xxx
            if(!StrOperationUtil.isEmpty(reply_name)){
                tvName.setVisibility(View.VISIBLE);
                tvCommentTitle.setText("评论给");
            }else{
                tvName.setVisibility(View.INVISIBLE);
                tvCommentTitle.setText("写想法");
            }
            editText.setHint("写下你的想法，一起讨论");
        }
        // Set for every type, even when the view is hidden or reply_name is null.
        tvName.setText(reply_name);
        RxViewUtil.addOnClick(mRxManager, ll_is_comment, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                //点击切换事件
                isTransmit=!isTransmit;
                // Saves right after toggling so the state is kept even if no more text is typed.
                iv_comment.setSelected(isTransmit);
                String content=editText.getText().toString().trim();
                savePostRepeatContent(content);


            }
        });
        RxViewUtil.addOnClick(mRxManager, magnifyIv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Drops clicks while an animation runs, so expand and collapse never overlap on
                // the shared LayoutParams.
                if(isAnimationRunning){
                    return;
                }
                startExpandAnimation();
            }
        });
        // A tap on the outer root closes the screen without sending; the typed text stays saved as
        // a draft.
        RxViewUtil.addOnClick(mRxManager, rlRoot, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });
        // The no-op handler makes contentView clickable, so a tap on it is handled there and does
        // not fall through as an outer close tap.
        RxViewUtil.addOnClick(mRxManager, contentView, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        });
        // Routes by type: column, course and daily send leave-comment requests with "article",
        // "course" and "dailylesson"; university sends its id and pid; with no type, non-zero
        // tribe_type uses commentAdd and 0 uses addDiscussion. Any other non-empty type sends
        // nothing.
        RxViewUtil.addOnClick(mRxManager, tvSend, 1000, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Stored in the field because addDiscussionSuccess and commentAddSuccess echo it
                // back in their results.
                content = editText.getText().toString();
                String con = content.trim();
                // Blank or whitespace-only text only shows a toast; the check below keeps it from
                // being sent.
                if (TextUtils.isEmpty(con)) {
                    if(!TextUtils.isEmpty(type)){
                        if(TextUtils.equals("university",type)){
                            toast("评论不能为空");
                        }else{
                            toast("留言不能为空");
                        }
                    }else{
                        toast("评论不能为空");
                    }

                }

                if (!TextUtils.isEmpty(con)) {
                    //留言
                    if(!TextUtils.isEmpty(type)){
                        if(TextUtils.equals("column",type)){
                            mPresenter.addLeaveComments(aid,content,"article",true);
                        }

                        if(TextUtils.equals("course",type)){
                            mPresenter.addLeaveComments(aid,content,"course",true);
                        }

                        if(TextUtils.equals("daily",type)){
                            mPresenter.addLeaveComments(aid,content,"dailylesson",true);
                        }

                        if(TextUtils.equals("university",type)){
                            long id=getIntent().getLongExtra("id",0);
                            long pid=getIntent().getLongExtra("pid",0);
                            mPresenter.discussionUniversity(id,pid,content,true);
                        }





                    }else{
                        if(tribe_type!=0){
                            mPresenter.commentAdd(tribe_type,post_id,parent_id,content_type,content,isTransmit,true);
                        }else{

                            String targetId = (String) SPUtil.get(mContext, "targetId", "0");
                            try {
                                // A targetId that is not an integer throws here and is caught, so
                                // no request is made and no message is shown.
                                mPresenter.addDiscussion(url, parent_id, content, Integer.parseInt(targetId),1, true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }


                }
            }
        });
        // Measured after the first layout. Example: a container height of 400 at y 1000 with a 150
        // EditText gives a maximum of 1400 and a rest height of 250.
        contentView.post(() -> {
            maxContainerHeight = contentView.getHeight() + contentView.getY();
            editContainerHeightExceptEditText = contentView.getHeight() - editText.getHeight();
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Greys the send button for blank text and colours it otherwise, then saves
                // non-blank text as a draft under the key that fits the screen's type; blank text
                // leaves the stored draft unchanged.
                String content = editText.getText().toString();
                String con = content.trim();

                if (TextUtils.isEmpty(con)) {
                    tvSend.setTextColor(ResUtil.getResColor(mContext, R.color.send));
                } else {
                    tvSend.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
                }
                if (!TextUtils.isEmpty(con)) {
                    //aid是文章类id
                    if(!TextUtils.isEmpty(type)){
                        if(TextUtils.equals(type,"university")){
                            long id=getIntent().getLongExtra("id",0);
                            
                            long pid=getIntent().getLongExtra("pid",0);
                            //id_parentId 标记
                            String key=pid+"_"+id;
                            // Uses the same pid_id key as extraInit and
                            // discussionUniversitySuccess, since one page can hold several of
                            // these messages.
                            SPUtil.put(mContext, "comment", key, content);
                        }else{
                            SPUtil.put(mContext, "comment", aid, content);
                        }
                    }else{
                        if(tribe_type!=0){
                            if(tribe_type==1){
                                //parent_id 锁定唯一
                                SPUtil.put(mContext, "tribe", parent_id+"", content);
                            }else if(tribe_type==2){
                                savePostRepeatContent(content);
                            }

                        }else{
                            if (parent_id == 0) {
                                // With no parent_id and no msg_id there is no key, so the draft is
                                // not saved.
                                if (!TextUtils.isEmpty(msg_id)) {
                                    //保存留言内容 
                                    SPUtil.put(mContext, "comment", msg_id, content);
                                }
                            } else {
                                //保存留言内容 parent_id 锁定唯一
                                SPUtil.put(mContext, "comment", parent_id + "", content);
                            }
                        }

                    }



                }

              
                // Runs on every change, blank included, so deleting lines lets the box shrink back
                // to WRAP_CONTENT.
                ajustEditContainerHeight();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void setOrientation() {}

    @Override
    public boolean handleException(String method, ApiException e) {
        if (e.getError() != null) {
            String msg = e.getError().optString("msg");
            if (!StrOperationUtil.isEmpty(msg)) {
                toastLong(msg);
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slide-in transition for the bottom sheet; finish applies the matching exit transition.
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_parent);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_bottom_parent, R.anim.activity_bottom_out);
    }

    @Override
    public void onDestroy() {
        // Clears the static handler so it is not kept after this screen is destroyed; the next
        // data-based comeIn sets a new one.
        mHandler = null;
        super.onDestroy();
    }
}
