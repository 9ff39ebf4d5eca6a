/*
 * Shows the live session's public chat in a RecyclerView with an input box capped at 50
 * characters. It switches views by whether the session is live, whether login is needed and
 * whether a uid is stored. initView sets up the list and listeners; extraInit asks the host to
 * reload chat logs, starts watching the soft keyboard and applies the stored state. The host
 * pushes messages through addChatEntity and state through changeUiByIsLiving, which touch views
 * only once hasCreateView is set. Messages that arrive while the reader is scrolled up are counted
 * in unReadChats behind a badge, and scrolling and the keyboard hide or show the host's ads.
 */
package org.melvotro.geekTime.fuction.zhibo.fragment;

import android.content.Intent;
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
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.MyApplication;
import org.melvotro.geekTime.fuction.zhibo.activity.GkLivePlayActivity;
import org.melvotro.geekTime.fuction.zhibo.adapter.LivePublicChatAdapter;
import org.melvotro.geekTime.fuction.live.module.ChatEntity;
import org.melvotro.geekTime.framework.util.SoftKeyBoardState;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTime.weex.activity.PresentActivity;

/**
 * Description:本课讨论tag对应的fragment
 */

public class ChatFragment extends BaseZbFragment {

    @BindView(R.id.chat_container)
    RecyclerView mChatList;
    @BindView(R.id.id_push_chat_layout)
    RelativeLayout mChatLayout;
    @BindView(R.id.id_push_chat_input)
    EditText mInput;
    @BindView(R.id.id_push_chat_send)
    ImageButton id_push_chat_send;

    @BindView(R.id.rl_tip)
    RelativeLayout rl_tip;

    @BindView(R.id.id_private_chat_msg_mask)
    FrameLayout mPrivateChatMsgMask;

    @BindView(R.id.rl_not_living)
    RelativeLayout rl_not_living;
    @BindView(R.id.tv_not_living)
    TextView tv_not_living;
    @BindView(R.id.tv_chat_login)
    TextView tv_chat_login;

    @BindView(R.id.tv_unread)
    TextView tv_unread;

    private LivePublicChatAdapter mChatAdapter;

    /**
     * Holds the last keyboard state reported by SoftKeyBoardState; while it is true, an idle list
     * does not bring the ads back.
     */
    private boolean softIsShowing;

    private SoftKeyBoardState mSoftKeyBoardState;
    /**
     * Character cap that afterTextChanged enforces by cutting the text.
     */
    private short maxInput = 50;

    /**
     * Last state passed to changeUiByIsLiving, kept so that extraInit and onResume can reapply it
     * once views exist.
     */
    private boolean isLiving;
    private boolean needLogin = false;
    /**
     * Messages that arrived while the list was away from the bottom. Its size is the badge count,
     * and it empties when the bottom is reached or the badge is tapped.
     */
    private volatile List<ChatEntity> unReadChats = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        initChat();

        tv_unread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the badge treats every pending message as read and jumps to the last
                // item.
                unReadChats.clear();
                tv_unread.setVisibility(View.GONE);
                // Skips scrolling for zero or one items; with zero items the target position would
                // be -1.
                if (mChatAdapter.getItemCount() > 1) {
                    mChatList.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
                }
            }
        });

        //列表滑动
        mChatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 and 1 are RecyclerView's idle and dragging states; settling (2) leaves the ads
                // as they are.
                if (newState == 0) {
                    if(!softIsShowing){
                        //开启广告
                        tryShowOrHideAdv(true);
                    }
                } else if (newState == 1) {
                    //禁用广告
                    tryShowOrHideAdv(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mChatList.getLayoutManager();
                // Bottom check, for example 6 children shown from position 14 with 20 items gives
                // 20 >= 20, so all unread messages count as seen.
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();


                if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                    unReadChats.clear();
                    tv_unread.setVisibility(View.GONE);
                } else {
                    // Otherwise the entry at the last visible position, if still unread, is
                    // removed and the badge count drops by one. This relies on adapter positions
                    // matching getChatEntities indices, and only positions before the final entry
                    // are checked.
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    if(lastVisibleItemPosition >= 0 && lastVisibleItemPosition < mChatAdapter.getChatEntities().size() - 1){
                        ChatEntity chatEntity = mChatAdapter.getChatEntities().get(lastVisibleItemPosition);
                        if (unReadChats.contains(chatEntity)) {
                            unReadChats.remove(chatEntity);
                            tv_unread.setText(unReadChats.size() + "条新消息");
                        }
                    }
                }
            }
        });
    }

    /**
     * Needs the host, because setRootInfo reads gkLivePlayActivity.mRoot. State stored before view
     * creation is applied here.
     */
    @Override
    public void extraInit() {
        super.extraInit();
        //刷新数据
        if (gkLivePlayActivity != null) {
            gkLivePlayActivity.refreshChatLogs();
        }
        onSoftInputChange();
        changeUiByIsLiving(isLiving, needLogin);
    }

    /**
     * Reapplies the stored state so hasLogin, which reads the stored uid on every call, picks up a
     * login done on another screen. It then logs the tab analytics event.
     */
    @Override
    public void onResume() {
        super.onResume();
        changeUiByIsLiving(isLiving, needLogin);
        UmengUtils.execEvent(getActivity(), "live_tab_click", "观众讨论");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the tab after its views exist also closes the keyboard.
        if (hasCreateView && !isVisibleToUser) {
            //隐藏键盘
            hideKeyboard();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zb_chat;
    }

    /**
     * 直播未开始的时候UI
     * 1. mChat隐藏
     * 2. 输入框禁用
     * 3. 发送按钮置灰
     *
     * @param isLiving
     */
    public void changeUiByIsLiving(boolean isLiving, boolean needLogin) {
        // Both flags are stored on every call, but views change only after creation; earlier calls
        // are applied later by extraInit or onResume. The four cases are: live and logged in
        // enables the input; live without login shows the login prompt; not live with no login
        // needed, or with a stored uid, shows the not-started text; not live with login needed
        // also makes the not-living text open the login screen.
        this.isLiving = isLiving;
        this.needLogin = needLogin;
        if (hasCreateView) {
            if (isLiving) {
                mChatList.setVisibility(View.VISIBLE);
                // Clears the login click handler that a not-live call may have left on this text.
                tv_not_living.setOnClickListener(null);
                rl_not_living.setVisibility(View.GONE);
                rl_tip.setVisibility(View.VISIBLE);

                //登录
                if (hasLogin()) {
                    tv_chat_login.setVisibility(View.GONE);
                    tv_chat_login.setOnClickListener(null);
                    mInput.setHint("我来说一说...");
                    mInput.setEnabled(true);
                    id_push_chat_send.setEnabled(true);
                } else {
                    tv_chat_login.setVisibility(View.VISIBLE);
                    // The login screen is PresentActivity loading views/login.js; the two not-live
                    // handlers below build the same intent.
                    tv_chat_login.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), PresentActivity.class);
                            intent.putExtra("JSURL", "views/login.js");
                            startActivity(intent);

                        }
                    });
                    mInput.setHint("后才可以聊天");
                    mInput.setEnabled(false);
                    hideKeyboard();
                    id_push_chat_send.setEnabled(false);
                    tv_unread.setVisibility(View.GONE);
                }
            } else {
                mChatList.setVisibility(View.GONE);
                rl_not_living.setVisibility(View.VISIBLE);

                // needLogin only matters while the session is not live, and a stored uid overrides
                // it.
                if (!needLogin || hasLogin()) {
                    tv_not_living.setOnClickListener(null);
                    tv_not_living.setText(ResUtil.getResString(getContext(), R.string.live_has_not_start));
                    rl_tip.setVisibility(View.GONE);
                    mInput.setEnabled(false);
                    hideKeyboard();
                    mInput.setHint("");
                    id_push_chat_send.setEnabled(false);
                    tv_unread.setVisibility(View.GONE);
                } else {
                    // The text is set only while attached, since the highlight needs a context,
                    // but the click handler is set regardless.
                    if (getContext() != null) {
                        String str = ResUtil.getResString(getContext(), R.string.live_has_not_need_login);
                        SpannableString s = StrOperationUtil.highlight(getContext(), str, "登录", "#fa8919", 0, 0);
                        tv_not_living.setText(s);
                    }
                    tv_not_living.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), PresentActivity.class);
                            intent.putExtra("JSURL", "views/login.js");
                            startActivity(intent);
                        }
                    });
                    rl_tip.setVisibility(View.VISIBLE);

                    tv_chat_login.setVisibility(View.VISIBLE);
                    tv_chat_login.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), PresentActivity.class);
                            intent.putExtra("JSURL", "views/login.js");
                            startActivity(intent);

                        }
                    });

                    mInput.setHint("后才可以聊天");
                    mInput.setEnabled(false);
                    hideKeyboard();
                    id_push_chat_send.setEnabled(false);
                    tv_unread.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * 初始化聊天
     */
    private void initChat() {
        // Uses the host activity as context, so the fragment must be attached to a
        // GkLivePlayActivity.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(gkLivePlayActivity);
        // false keeps items filling from the top instead of anchoring short lists at the bottom.
        linearLayoutManager.setStackFromEnd(false);
        mChatList.setLayoutManager(linearLayoutManager);
        mChatAdapter = new LivePublicChatAdapter(gkLivePlayActivity);
        mChatList.setAdapter(mChatAdapter);
        // Returns false so the list still scrolls; any touch on it only closes the keyboard first.
        mChatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });
        initChatView();
    }

    /**
     * set current listener for chat view
     */
    public void initChatView() {
        mInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                return;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, pasting 60 characters keeps the first 50 with the cursor at 50. The
                // setText call fires this watcher again, which then finds 50 characters and stops.
                String text = mInput.getText().toString();
                if (text.length() > maxInput) {
                    mInput.setText(text.substring(0, maxInput));
                    mInput.setSelection(maxInput);
                }
            }
        });
    }

    @OnClick(R.id.id_push_chat_send)
    void sendMsg() {
        // Whitespace-only input counts as empty and gets a toast. The sent text is not added to
        // the list here; the list changes only through addChatEntity.
        String msg = mInput.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            gkLivePlayActivity.toast("聊天内容不能为空");
            return;
        }
        DWLive.getInstance().sendPublicChatMsg(msg);
        clearChatInput();

        UmengUtils.execEvent(getActivity(), "live_comment_send_click");
    }

    public void clearChatInput() {
        // Does nothing before views exist.
        if (hasCreateView) {
            mInput.setText("");
            hideKeyboard();
        }
    }

    private void onSoftInputChange() {
        // Each call creates a new watcher, and onDestroyView releases the latest one.
        mSoftKeyBoardState = new SoftKeyBoardState();
        mSoftKeyBoardState.setOnSoftKeyBoardStateChangeListener(new SoftKeyBoardState.OnSoftKeyBoardStateChangeListener() {
            @Override
            public void onChange(boolean isShowing, int softKeyBoardState) {
                softIsShowing = isShowing;
                // The reported int is used directly as the mask's bottom margin, and opening the
                // keyboard also scrolls to the last message.
                changeLayoutOnSoftShowOrHide(softKeyBoardState);
                showOrHideAdv(isShowing);

                if (isShowing && mChatAdapter != null && mChatList != null
                        && mChatAdapter.getItemCount() > 1) {
                    mChatList.scrollToPosition(mChatAdapter.getItemCount() - 1);
                }
            }
        });
        // Attached after the listener is set, and it needs a non-null host.
        mSoftKeyBoardState.setRootInfo(gkLivePlayActivity.mRoot);
    }


    /**
     * 键盘显示，广告隐藏
     * 键盘隐藏，广告显示
     */
    private void showOrHideAdv(boolean show) {
        // Inverts its flag, unlike tryShowOrHideAdv, because it is given the keyboard state.
        if (getContext() != null && getContext() instanceof GkLivePlayActivity) {
            ((GkLivePlayActivity) getContext()).showOrHideAdv(!show);
        }
    }

    private void changeLayoutOnSoftShowOrHide(int softKeyBoardState) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPrivateChatMsgMask.getLayoutParams();
        params.bottomMargin = softKeyBoardState;
        mPrivateChatMsgMask.setLayoutParams(params);
    }

    private boolean hasLogin() {
        // Logged in means a non-empty "uid" value in shared preferences through SPUtil, with "" as
        // the default.
        return !TextUtils.isEmpty((String) SPUtil.get(MyApplication.getContext(), "uid", ""));
    }


    public void hideKeyboard() {
        // Ignores calls made before view creation or while the host has no input manager.
        if (hasCreateView && gkLivePlayActivity != null && gkLivePlayActivity.mImm != null) {
            gkLivePlayActivity.mImm.hideSoftInputFromWindow(mInput.getWindowToken(),
                    0);
        }
    }

    public boolean onBackPressed() {
        if (hasCreateView) {
            hideKeyboard();
        }
        // Always returns false, so the press is never consumed here.
        return false;
    }

    public void addChatEntity(ChatEntity chatEntity, boolean isConfereMessage) {
        // Messages passed in before views exist are dropped, not queued.
        if (hasCreateView) {
            mChatAdapter.add(chatEntity);
            if (isConfereMessage) {
                mChatList.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
            } else {
                String senderId = chatEntity.getUserId();
                // Ids are compared up to their first '+', for example "123+abc" becomes "123",
                // matching how getSelfId trims.
                senderId = senderId.contains("+") ? senderId.substring(0, senderId.indexOf("+")) : senderId;
                //自己发的 直接滚到底部
                if (senderId.equals(getSelfId())) {
                    mChatList.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
                    return;
                }

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mChatList.getLayoutManager();
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                // Allows one item of slack because the new item is already counted. For example, 6
                // children from position 13 with 20 items gives 19 < 19, which is false, so the
                // list scrolls; from position 12 the message goes to the badge instead.
                if (visibleItemCount + pastVisiblesItems < totalItemCount - 1) {
                    unReadChats.add(chatEntity);
                    tv_unread.setText(unReadChats.size() + "条新消息");
                    tv_unread.setVisibility(View.VISIBLE);
                } else {
                    mChatList.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
                }
            }
        }
    }

    private String getSelfId() {
        // Stays empty when there is no viewer yet.
        String selfId = "";
        Viewer viewer = DWLive.getInstance().getViewer();
        if (viewer != null) {
            selfId = viewer.getId();

            selfId = selfId.contains("+") ? selfId.substring(0, selfId.indexOf("+")) : selfId;
        }
        return selfId;
    }

    /**
     * Exposes hasCreateView so callers can tell whether view-dependent calls will have any effect.
     */
    public boolean isHasInited() {
        return hasCreateView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null until extraInit has run.
        if (mSoftKeyBoardState != null) {
            mSoftKeyBoardState.release();
        }
    }
}
