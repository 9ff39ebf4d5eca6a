package org.melvotro.geekTime.zhibo.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.modle.utils.SPUtil;
import com.core.util.ResUtil;
import org.melvotro.geekTime.utils.StrOperationUtil;
import org.melvotro.geekTime.view.activity.PresentActivity;
import org.melvotro.geekTime.zhibo.activity.GkLivePlayActivity;
import org.melvotro.geekTime.fuction.zhibo.adapter.LivePublicChatAdapter;
import org.melvotro.geekTime.fuction.live.module.ChatEntity;
import org.melvotro.geekTime.zhibo.util.SoftKeyBoardState;

public class ChatFragment extends BaseZbFragment{

    @BindView(R.id.chat_container)
    RecyclerView mChatList;

    @BindView(R.id.id_push_chat_layout)
    RelativeLayout mChatLayout;

    @BindView(R.id.id_push_chat_input)
    EditText                mInput;

    @BindView(R.id.id_push_chat_send)
    ImageButton id_push_chat_send;

    @BindView(R.id.id_private_chat_msg_mask)
    FrameLayout mPrivateChatMsgMask;

    @BindView(R.id.rl_not_living)
    RelativeLayout rl_not_living;

    @BindView(R.id.tv_not_living)
    TextView tv_not_living;

    @BindView(R.id.rl_tip)
    RelativeLayout rl_tip;

    @BindView(R.id.tv_chat_login)
    TextView tv_chat_login;

    @BindView(R.id.tv_unread)
    TextView tv_unread;

    private LivePublicChatAdapter mChatAdapter;

    private int      mChatInfoLength;                          // remain chat length
    private short    maxInput       = 50;             // max input letters available
    private boolean  hasInited;
    private SoftKeyBoardState mSoftKeyBoardState;
    private boolean  softIsShowing;
    private boolean isLiving;
    private boolean needLogin = false;

    /**
     * 未读聊天记录
     */
    private volatile List<ChatEntity> unReadChats = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zb_chat;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initChat();
        tv_unread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unReadChats.clear();
                tv_unread.setVisibility(View.GONE);
                if(mChatAdapter.getItemCount() > 1) {
                    mChatList.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
                }
            }
        });

        mChatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    if(!softIsShowing) {
                        tryShowOrHideAdv(true);
                    }
                }else{
                    tryShowOrHideAdv(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager)mChatList.getLayoutManager();
                int childCount = layoutManager.getChildCount(); //屏幕上子条目数量
                int totalCount = layoutManager.getItemCount(); //总的子条目数量
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();//屏幕上第一个可见的条目所对应的下标
                if (childCount + firstItemPosition >= totalCount) {
                    //滑到最底部了
                    unReadChats.clear();
                    tv_unread.setVisibility(View.GONE);
                }else{
                    int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                    if(lastItemPosition >=0 && lastItemPosition < mChatAdapter.getChatEntities().size() - 1){
                        ChatEntity entity = mChatAdapter.getChatEntities().get(lastItemPosition);
                        if(unReadChats.contains(entity)){
                            unReadChats.remove(entity);
                            tv_unread.setText(unReadChats.size() + "条新消息");
                        }
                    }
                }
            }
        });

        hasInited = true;
        if(gkLivePlayActivity != null) {
            gkLivePlayActivity.refreshChatLogs();
        }
        onSoftInputChange();
        changeUiByIsLiving(isLiving, needLogin);

    }

    @Override
    public void onResume() {
        super.onResume();
        changeUiByIsLiving(isLiving,needLogin);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(hasInited && !isVisibleToUser){
            hideKeyboard();
        }
    }

    public void changeUiByIsLiving(boolean isLiving,boolean needLogin){
        this.isLiving = isLiving;
        this.needLogin = needLogin;
        if(hasInited){
            if(isLiving) {
                mChatList.setVisibility(View.VISIBLE);
                tv_not_living.setOnClickListener(null);
                rl_not_living.setVisibility(View.GONE);

                rl_tip.setVisibility(View.VISIBLE);
                if(hasLogin()){
                    tv_chat_login.setVisibility(View.GONE);
                    tv_chat_login.setOnClickListener(null);
                    mInput.setHint("我来说一说...");
                    mInput.setEnabled(true);
                    id_push_chat_send.setEnabled(true);

                }else{

                    tv_chat_login.setVisibility(View.VISIBLE);
                    tv_chat_login.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), PresentActivity.class);
                            intent.putExtra("JSURL","views/login.js");
                            startActivity(intent);
                        }
                    });
                    mInput.setHint("后才可以聊天");
                    mInput.setEnabled(false);
                    hideKeyboard();
                    id_push_chat_send.setEnabled(false);

                    tv_unread.setVisibility(View.GONE);
                }
            }else{
                mChatList.setVisibility(View.GONE);
                rl_not_living.setVisibility(View.VISIBLE);

                if(needLogin && !hasLogin()){
                    if(getContext()!= null) {
                        String resString = ResUtil.getResString(getContext(), R.string.live_has_not_need_login);
                        SpannableString string = StrOperationUtil.highlight(getContext(), resString, "登录", "#fa8919", 0, 0);
                        tv_not_living.setText(string);
                    }

                    tv_not_living.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), PresentActivity.class);
                            intent.putExtra("JSURL","views/login.js");
                            startActivity(intent);
                        }
                    });
                    rl_tip.setVisibility(View.VISIBLE);
                    tv_chat_login.setVisibility(View.VISIBLE);
                    tv_chat_login.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), PresentActivity.class);
                            intent.putExtra("JSURL","views/login.js");
                            startActivity(intent);
                        }
                    });
                    mInput.setHint("后才可以聊天");
                    mInput.setEnabled(false);
                    hideKeyboard();
                    id_push_chat_send.setEnabled(false);

                    tv_unread.setVisibility(View.GONE);

                }else {

                    tv_not_living.setOnClickListener(null);
                    tv_not_living.setText(ResUtil.getResString(getContext(), R.string.live_has_not_start));
                    rl_tip.setVisibility(View.GONE);
                    mInput.setEnabled(false);
                    hideKeyboard();
                    mInput.setHint("");
                    id_push_chat_send.setEnabled(false);

                    tv_unread.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initChat() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(gkLivePlayActivity);
        layoutManager.setStackFromEnd(false);
        mChatList.setLayoutManager(layoutManager);
        mChatAdapter = new LivePublicChatAdapter(gkLivePlayActivity);
        mChatList.setAdapter(mChatAdapter);
        mChatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });
        initChatView();
    }


    public void initChatView() {
        mInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        mInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = mInput.getText().toString();// 当前输入的文本
                if (temp.length() > maxInput) {            // 截取新字符串
                    String string = temp.substring(0, maxInput);
                    mInput.setText(string);
                    mInput.setSelection(maxInput);
                }
            }
        });

        mChatInfoLength = 0;
    }

    private void onSoftInputChange(){
        mSoftKeyBoardState = new SoftKeyBoardState();
        mSoftKeyBoardState.setOnSoftKeyBoardStateChangeListener(new SoftKeyBoardState.OnSoftKeyBoardStateChangeListener() {
            @Override
            public void onChange(boolean showing,int height) {
                softIsShowing = showing;
                changeLayoutOnSoftShowOrHide(height);
                showOrHideAdv(showing);
                if(showing){
                    if(mChatAdapter!=null && mChatList!= null && mChatAdapter.getItemCount() > 1) {
                        mChatList.scrollToPosition(mChatAdapter.getItemCount() - 1);
                    }
                }
            }

            @Override
            public void onNavChange(int height) {
                changeLayoutOnNavChange(height);
            }
        });
        mSoftKeyBoardState.setRootInfo(gkLivePlayActivity.mRoot);
    }

    private void changeLayoutOnNavChange(int bottomMargin){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mPrivateChatMsgMask.getLayoutParams();
        layoutParams.bottomMargin += bottomMargin;
        mPrivateChatMsgMask.setLayoutParams(layoutParams);
    }

    private void showOrHideAdv(boolean showing){
        if(getContext() != null  && getContext() instanceof GkLivePlayActivity){
            GkLivePlayActivity activity = (GkLivePlayActivity)getContext();
            activity.showOrHideAdv(!showing);
        }

    }

    private void changeLayoutOnSoftShowOrHide(int bottomMargin){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mPrivateChatMsgMask.getLayoutParams();
        layoutParams.bottomMargin = bottomMargin;
        mPrivateChatMsgMask.setLayoutParams(layoutParams);
    }


    private boolean hasLogin(){
        return !TextUtils.isEmpty((String) SPUtil.get(MyApplication.getContext(),"uid",""));
    }

    @OnClick(R.id.id_push_chat_send)
    void sendMsg() {
        String string = mInput.getText().toString().trim();
        if (TextUtils.isEmpty(string)) {
            gkLivePlayActivity.toastOnUiThread("聊天内容不能为空");
            return;
        }

        DWLive.getInstance().sendPublicChatMsg(string);
        clearChatInput();
    }

    public void clearChatInput(){
        if(hasInited){
            mInput.setText("");
            hideKeyboard();
        }
    }

    public void hideKeyboard() {
        if(hasInited && gkLivePlayActivity != null && gkLivePlayActivity.mImm != null) {
            gkLivePlayActivity.mImm.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
        }
    }

    public boolean onBackPressed() {
        if(hasInited) {
            hideKeyboard();
        }
        return false;
    }

    public void addChatEntity(ChatEntity chatEntity,boolean prepend){
        if(hasInited){
            mChatAdapter.add(chatEntity);

            if(prepend){
                mChatList.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
            }else{
                //判断userId是否是自己
                String userId = chatEntity.getUserId();
                if (userId.contains("+")) {
                    userId = userId.substring(0, userId.indexOf("+"));
                }
                String viewUserId = getSelfId();
                boolean isSelf = userId.equals(viewUserId);
                if(isSelf){
                    mChatList.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
                }else{
                    LinearLayoutManager layoutManager = (LinearLayoutManager)mChatList.getLayoutManager();
                    int childCount = layoutManager.getChildCount(); //屏幕上子条目数量
                    int totalCount = layoutManager.getItemCount(); //总的子条目数量
                    int firstItemPosition = layoutManager.findFirstVisibleItemPosition();//屏幕上第一个可见的条目所对应的下标
                    if (childCount + firstItemPosition < totalCount - 1) {
                        unReadChats.add(chatEntity);
                        tv_unread.setText(unReadChats.size()+"条新消息");
                        tv_unread.setVisibility(View.VISIBLE);
                    }else{
                        mChatList.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
                    }
                }
            }
        }
    }

    private String getSelfId(){
        String viewerUserId = "";
        Viewer viewInfo = DWLive.getInstance().getViewer();
        if(viewInfo != null){
            viewerUserId = viewInfo.getId();
            if (viewerUserId.contains("+")) {
                viewerUserId = viewerUserId.substring(0, viewerUserId.indexOf("+"));
            }
        }
        return viewerUserId;
    }

    public boolean isHasInited() {
        return hasInited;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hasInited = false;
        if(mSoftKeyBoardState != null) {
            mSoftKeyBoardState.release();
        }
    }
}
