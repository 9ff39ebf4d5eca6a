/*
 * Runs the chat tab of a live room. Incoming room messages are parsed and converted into row
 * entities held in chatItems, and teacher-role assistant and publisher rows are also copied into
 * assistantItems. Two RecyclerViews show one list or the other depending on the assistant-only
 * toggle. changeUiByIsLiving turns the stored living, login and form flags into visibility and
 * enabled states, and it runs again from extraInit, onResume and the toggle. Outgoing text passes
 * a sensitive-word query before DWLive broadcasts it. A daemon Timer posts to a Handler every two
 * seconds to rotate user-enter banners from a queue through two stacked views.
 */
package org.melvotro.geekTime.fuction.live.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.subsciber.BaseSubscriber;
import com.core.log.PrintLog;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.zhibo.ZbInfoBean;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bury.live.ClickGeekLiveComment;
import org.melvotro.geekTime.bury.live.ClickGeekliveOnlyAssistant;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.SoftKeyBoardState;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity;
import org.melvotro.geekTime.fuction.live.adapter.QuickReplyAdapter;
import org.melvotro.geekTime.fuction.live.bean.QuickReplyResult;
import org.melvotro.geekTime.fuction.live.bean.SenseWordQueryResult;
import org.melvotro.geekTime.fuction.live.module.ChatEntity;
import org.melvotro.geekTime.fuction.live.module.LiveExtraBean;
import org.melvotro.geekTime.fuction.live.module.LiveMsgBean;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.customDialog.PreviewHintToast;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.funtion.verify.VerifyHelper;
import org.melvotro.geekTimeKtx.project.live.data.LiveChatDataConverter;
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveAssistantAndPublisherMsgEntity;
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveStudentEntity;
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveSystemMsgEntity;
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveVisitorsMsgEntity;
import org.melvotro.geekTimeKtx.project.live.ui.itembinders.LiveAssistantAndPublisherMsgItemBinders;
import org.melvotro.geekTimeKtx.project.live.ui.itembinders.LiveStudentMsgItemBinders;
import org.melvotro.geekTimeKtx.project.live.ui.itembinders.LiveSystemMsgItemBinders;
import org.melvotro.geekTimeKtx.project.live.ui.itembinders.LiveVisitorsMsgItemBinders;

/**
 * The lists, adapters and enter queue are built in the constructor, so callers may hand in
 * messages at any time. addChatEntity, changeUiByIsLiving, clearChatInput and hideKeyboard check
 * hasCreateView from BaseZbFragment before they touch views.
 */
public class ChatFragment extends BaseZbFragment {

    /**
     * Length in milliseconds of both banner animations. It is half of USER_ENTER_TIMER_INTERVAL,
     * so one slide ends before the next tick starts another.
     */
    private static final long ANIMATION_DURATION = 1000;
    /**
     * Period in milliseconds between banner ticks. The delay is 0, so ticks fire right after
     * startUserEnterTask and then roughly every 2000 ms, measured from the end of the previous
     * run.
     */
    private static final long USER_ENTER_TIMER_INTERVAL = 2000;

    @BindView(R.id.chat_container)
    RecyclerView rvChat;
    @BindView(R.id.tv_unread)
    TextView tv_unread;
    @BindView(R.id.tv_not_living)
    TextView tv_not_living;
    @BindView(R.id.id_push_chat_layout)
    RelativeLayout mChatLayout;
    @BindView(R.id.id_push_chat_send)
    ImageButton id_push_chat_send;
    @BindView(R.id.id_push_chat_input)
    EditText mInput;
    @BindView(R.id.rl_not_living)
    RelativeLayout rl_not_living;
    @BindView(R.id.rvQucik)
    RecyclerView rvQuick;
    @BindView(R.id.rl_tip)
    RelativeLayout rl_tip;
    @BindView(R.id.tv_chat_login)
    TextView tv_chat_login;
    @BindView(R.id.flEnterContainer)
    FrameLayout flEnterContainer;
    @BindView(R.id.llAssistantContainer)
    LinearLayout llAssistantContainer;
    @BindView(R.id.ivAssistant)
    ImageView ivAssistant;
    @BindView(R.id.rvAssistant)
    RecyclerView rvAssistant;
    /**
     * chatAdapter renders chatItems. assistantAdapter renders assistantItems, which holds only
     * teacher-role LiveAssistantAndPublisherMsgEntity rows. The same row objects sit in both
     * lists.
     */
    private MultiTypeAdapter chatAdapter;
    private List<Object> chatItems;
    private MultiTypeAdapter assistantAdapter;
    private List<Object> assistantItems;

    private SoftKeyBoardState mSoftKeyBoardState;
    /**
     * Character cap that the input's TextWatcher enforces by truncating the text.
     */
    private short maxInput = 50;
    private boolean isLiving;
    //登录限制
    private boolean needLogin = false;
    //是否提交表
    private boolean hasSubmitForm = false;
    //仅看助教
    private boolean isAssistantEnable = false;
    /**
     * No-argument Handler bound to the looper of the thread that constructs the fragment. Timer
     * ticks post through it so their view work runs on that thread, and onDestroyView empties its
     * queue.
     */
    private Handler mHandler = new Handler();
    /**
     * Holds other users' messages that arrived while the list was scrolled away from the bottom.
     * Its size is the number written into tv_unread.
     */
    private volatile List<Object> unReadChats;
    /**
     * Replaced together in startUserEnterTask and nulled together in cancelUserEnterTask, because
     * a java.util.Timer that has been cancelled cannot schedule again.
     */
    private Timer userEnterTimer;
    /**
     * Loaded in initEnterAnimation. They must exist before banner ticks call showUserEnterMsg,
     * which starts them.
     */
    private Animation inAnimation;
    private Animation outAnimation;
    private TimerTask userEnterTask;
    /**
     * FIFO of entries waiting for the enter banner. startUserEnterTask offers to it and the
     * Handler-posted tick polls it, one entry per tick.
     */
    private Queue<ChatEntity> userEnterQueue;


    private boolean softIsShowing;


    public ChatFragment() {
        chatAdapter = new MultiTypeAdapter();
        unReadChats = new ArrayList<>();
        chatItems = new ArrayList<>();
        assistantAdapter = new MultiTypeAdapter();
        assistantItems = new ArrayList<>();
        userEnterQueue = new LinkedList<>();
    }

    /**
     * Parses the message's JSON body (mMsg) into a LiveMsgBean. If the view exists, it stores the
     * row and then either scrolls or counts the message as unread. History batches and the
     * viewer's own messages always scroll to the end; other users' messages scroll only when the
     * list is near the bottom. Before the view is created, the entity is parsed but not stored.
     */
    public void addChatEntity(ChatEntity chatEntity, boolean isHistory) {
        if (chatEntity != null) {
            PrintLog.i("GkLivePlayActivity", "addChatEntity()  chatEntity=" + chatEntity.toString());
        }
        Gson gson = BaseFunction.gson;
        if (!StrOperationUtil.isEmpty(chatEntity.getmMsg())) {
            LiveMsgBean liveMsgBean = null;
            try {
                // A body that is not valid LiveMsgBean JSON leaves liveMsgBean null, and that null
                // is what gets stored on the entity.
                liveMsgBean = gson.fromJson(chatEntity.getmMsg(), LiveMsgBean.class);
            } catch (Exception e) {
            }
            chatEntity.setLiveMsgBean(liveMsgBean);
        }
        if (hasCreateView) {
            addChatEntityToChatItems(chatEntity);
            if (isHistory) {
                if (!chatItems.isEmpty()) {
                    rvChat.smoothScrollToPosition(chatItems.size() - 1);
                }
            } else {
                String fromUserId = chatEntity.getUserId();
                String selfId = getSelfId();
                // Sender ids may carry a "+" suffix, and only the part before the first "+" is
                // compared. For example, "123+xyz" becomes "123", the same trimming getSelfId
                // applies.
                if (fromUserId.contains("+")) {
                    fromUserId = fromUserId.substring(0, fromUserId.indexOf("+"));
                }
                if (fromUserId.equals(selfId)) {
                    if (!chatItems.isEmpty()) {
                        rvChat.smoothScrollToPosition(chatItems.size() - 1);
                    }
                } else {
                    LinearLayoutManager manager = (LinearLayoutManager) rvChat.getLayoutManager();
                    int lastVisiblePosition = manager.getChildCount();
                    int itemCount = manager.getItemCount();
                    int findFirstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                    // Near-bottom test. With the first visible row at 10, 8 attached children and
                    // 20 items, 18 < 19, so the message is counted as unread. With 19 items, 18 <
                    // 18 fails and the list scrolls to the end instead.
                    if (findFirstVisibleItemPosition + lastVisiblePosition < itemCount - 1) {
                        unReadChats.add(chatEntity);
                        tv_unread.setText(unReadChats.size() + "条新消息");
                        tv_unread.setVisibility(View.VISIBLE);
                    } else if (!chatItems.isEmpty()) {
                        rvChat.smoothScrollToPosition(chatItems.size() - 1);
                    }
                }
            }
        }
    }

    /**
     * Converts through LiveChatDataConverter and skips a null result. Accepted rows are appended
     * in arrival order, and the whole adapter is refreshed each time.
     */
    private void addChatEntityToChatItems(ChatEntity chatEntity) {
        Object liveChatEntity = LiveChatDataConverter.INSTANCE.convertChatEntityToLiveChatEntity(chatEntity);

        // The own-id check splits on "+" with limit -1 and keeps the first segment. It compares
        // against BaseFunction's stored user id, not the DWLive viewer id that addChatEntity uses.
        if (chatEntity != null && chatEntity.getLiveMsgBean() != null
                && chatEntity.getLiveMsgBean().getType() == 3 &&
                StrOperationUtil.equals(chatEntity.getUserId().split("\\+", -1)[0],
                        BaseFunction.getUserId(mContext))) {
            //自己发出的type为3的消息不展示
            return;
        }
        if (liveChatEntity != null) {
            chatItems.add(liveChatEntity);
            chatAdapter.notifyDataSetChanged();
            // Only teacher-role assistant/publisher rows are mirrored, so the assistant view is a
            // subset of chatItems built from the same objects.
            if (liveChatEntity instanceof LiveAssistantAndPublisherMsgEntity &&
                    StrOperationUtil.equals(((LiveAssistantAndPublisherMsgEntity) liveChatEntity).
                            getChatEntity().getUserRole(), "teacher")) {
                assistantItems.add(liveChatEntity);
                assistantAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only enqueues the entry; the next timer tick shows it.
     */
    private void addUserEnterMsg(ChatEntity chatEntity) {
        userEnterQueue.offer(chatEntity);

    }

    /**
     * The null checks let this run before any timer exists. Nulling both fields lets
     * startUserEnterTask build a fresh Timer and task.
     */
    private void cancelUserEnterTask() {
        if (userEnterTask != null) {
            userEnterTask.cancel();
        }
        if (userEnterTimer != null) {
            userEnterTimer.cancel();
        }
        userEnterTask = null;
        userEnterTimer = null;
    }

    /**
     * Stores the three flags even before the view exists, so extraInit and onResume can apply them
     * later. It returns without storing when isValidActivity fails. With views present, it picks
     * one of five layouts: living and logged in with assistant-only, living and logged in
     * normally, living but logged out, not living with login needed, or not living otherwise.
     */
    public void changeUiByIsLiving(String from, boolean isLiving, boolean needLogin, boolean hasSubmitForm) {
        PrintLog.i("changeUiByIsLiving", from + " ," + "isLiving=" + isLiving + " ," + "needLogin=" + needLogin + " ,hasSubmitForm=" + hasSubmitForm + " ,hasCreateView=" + hasCreateView);
        if (!isValidActivity()) {
            return;
        }
        this.isLiving = isLiving;
        this.needLogin = needLogin;
        this.hasSubmitForm = hasSubmitForm;
        if (hasCreateView) {
            // The assistant icon's enabled state mirrors the toggle. The not-living branch below
            // forces both the toggle and the icon off.
            ivAssistant.setEnabled(isAssistantEnable);
            if (isLiving) {
                rvChat.setVisibility(View.VISIBLE);
                tv_not_living.setOnClickListener(null);
                rl_not_living.setVisibility(View.GONE);
                rl_tip.setVisibility(View.VISIBLE);
                // Every living refresh, including each onResume, requests the quick-reply list
                // again.
                requestQuicklyList();
                if (hasLogin()) {
                    tv_chat_login.setVisibility(View.GONE);
                    tv_chat_login.setOnClickListener(null);

                    if (isAssistantEnable) {
                        mInput.setHint("关闭「仅看助教」后发言");
                        mInput.setEnabled(false);
                        id_push_chat_send.setEnabled(false);
                        mChatLayout.setEnabled(false);

                        rvChat.setVisibility(View.GONE);
                        rvAssistant.setVisibility(View.VISIBLE);

                        rvQuick.setVisibility(View.GONE);
                    } else {
                        mInput.setHint("我来说一说...");
                        mInput.setEnabled(true);
                        id_push_chat_send.setEnabled(true);
                        mChatLayout.setEnabled(true);

                        rvChat.setVisibility(View.VISIBLE);
                        rvAssistant.setVisibility(View.GONE);

                        // The quick-reply strip returns only if an earlier response already
                        // installed a QuickReplyAdapter with at least one item. Otherwise
                        // requestQuicklyList shows it when its response arrives.
                        if (rvQuick.getAdapter() != null && ((QuickReplyAdapter) rvQuick.getAdapter()).getDatas() != null
                                && ((QuickReplyAdapter) rvQuick.getAdapter()).getDatas().size() > 0
                        ) {
                            rvQuick.setVisibility(View.VISIBLE);
                        }

                    }
                } else {
                    // Logged out while living: the login link is shown, the input and send button
                    // are disabled, the keyboard is closed and the unread badge is hidden.
                    tv_chat_login.setVisibility(View.VISIBLE);
                    tv_chat_login.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            RouterUtil.rootPresenterActivity(mContext, "time://login");
                        }
                    });
                    mInput.setHint("后才可以聊天");
                    mInput.setEnabled(false);

                    hideKeyboard();
                    id_push_chat_send.setEnabled(false);
                    mChatLayout.setEnabled(false);
                    tv_unread.setVisibility(View.GONE);
                }
            } else {
                rvChat.setVisibility(View.GONE);
                rvAssistant.setVisibility(View.GONE);

                // Leaving the live state resets assistant-only mode, so the next living layout
                // starts with the full chat.
                isAssistantEnable = false;
                ivAssistant.setEnabled(false);
                // The not-living panel appears only once the form is submitted. While it is
                // visible, UserEnterTask skips its ticks.
                if (hasSubmitForm) {
                    rl_not_living.setVisibility(View.VISIBLE);
                } else {
                    rl_not_living.setVisibility(View.GONE);
                }

                if (needLogin && !hasLogin()) {
                    if (getContext() != null) {
                        String needLoginStr = ResUtil.getResString(getContext(), R.string.live_has_not_need_login);
                        // Highlights the login word inside the resource text in orange. Tapping
                        // anywhere on the TextView opens the login route.
                        SpannableString spanString = StrOperationUtil.highlight(getContext(), needLoginStr, "登录", "#fa8919", 0, 0);
                        tv_not_living.setText(spanString);
                    }

                    tv_not_living.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            RouterUtil.rootPresenterActivity(mContext, "time://login");
                        }
                    });

                    rl_tip.setVisibility(View.VISIBLE);
                    tv_chat_login.setVisibility(View.VISIBLE);
                    tv_chat_login.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            RouterUtil.rootPresenterActivity(mContext, "time://login");
                        }
                    });
                    mInput.setHint("后才可以聊天");
                    mInput.setEnabled(false);

                    hideKeyboard();
                    id_push_chat_send.setEnabled(false);
                    mChatLayout.setEnabled(false);
                    tv_unread.setVisibility(View.GONE);
                } else {
                    // Removes any earlier login listener, so a tap does nothing when login is not
                    // required.
                    tv_not_living.setOnClickListener(null);
                    tv_not_living.setText(ResUtil.getResString(getContext(), R.string.live_has_not_start));
                    rl_tip.setVisibility(View.GONE);

                    mInput.setEnabled(false);
                    hideKeyboard();
                    mInput.setHint("");
                    id_push_chat_send.setEnabled(false);
                    mChatLayout.setEnabled(false);
                    tv_unread.setVisibility(View.GONE);

                    rvQuick.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Empties the input and closes the keyboard, but only when views exist. The send path calls it
     * after each message is sent or kept locally.
     */
    public void clearChatInput() {
        if (hasCreateView) {
            mInput.setText("");
            hideKeyboard();
        }
    }

    /**
     * Chat logs are requested first. The keyboard listener needs gkLivePlayActivity.mRoot. The
     * animations are loaded before the timer starts, because the first tick is scheduled with no
     * delay.
     */
    @Override
    public void extraInit() {
        super.extraInit();
        if (gkLivePlayActivity != null) {
            gkLivePlayActivity.refreshChatLogs();
        }
        onSoftInputChange();
        changeUiByIsLiving("ChatFragment-extraInit", isLiving, needLogin, hasSubmitForm);
        initClickListener();
        initEnterAnimation();
        startUserEnterTask();
    }

    /**
     * Wires the main chat list. stackFromEnd is false, so rows fill from the top, and callers
     * scroll to the newest row explicitly.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initChat() {
        LinearLayoutManager manager = new LinearLayoutManager(gkLivePlayActivity);
        manager.setStackFromEnd(false);
        rvChat.setLayoutManager(manager);

        // Every entity class that can appear in chatItems must be registered with a binder here.
        // All four binders route long presses to the copy dialog with the string the binder
        // supplies.
        chatAdapter.register(LiveSystemMsgEntity.class, new LiveSystemMsgItemBinders(
                source -> {
                    onItemLongClicked(source);
                    return null;
                }
        ));
        chatAdapter.register(LiveAssistantAndPublisherMsgEntity.class, new LiveAssistantAndPublisherMsgItemBinders(
                source -> {
                    onItemLongClicked(source);
                    return null;
                }
        ));
        // Student rows also get a span-click callback that receives the tag type, ids, extra data
        // and adapter position. onLiveImageSpanClicked handles it.
        chatAdapter.register(LiveStudentEntity.class, new LiveStudentMsgItemBinders(
                getChildFragmentManager(),
                mRxManager,
                (type, userId, userName, extraBean, position) ->
                        onLiveImageSpanClicked(type, userId, userName, extraBean, position),
                source -> {
                    onItemLongClicked(source);
                    return null;
                }));
        chatAdapter.register(LiveVisitorsMsgEntity.class, new LiveVisitorsMsgItemBinders(
                source -> {
                    onItemLongClicked(source);
                    return null;
                }
        ));

        chatAdapter.setItems(chatItems);
        rvChat.setAdapter(chatAdapter);

        // Touching the list closes the keyboard. Returning false leaves the touch to RecyclerView,
        // so scrolling still works.
        rvChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });

        initChatView();
    }

    /**
     * The assistant list registers only one binder, because only
     * LiveAssistantAndPublisherMsgEntity rows are ever added to assistantItems.
     */
    private void initAssistant() {
        rvAssistant.setLayoutManager(new LinearLayoutManager(gkLivePlayActivity));
        assistantAdapter.register(LiveAssistantAndPublisherMsgEntity.class, new LiveAssistantAndPublisherMsgItemBinders(
                source -> {
                    onItemLongClicked(source);
                    return null;
                }
        ));
        assistantAdapter.setItems(assistantItems);
        rvAssistant.setAdapter(assistantAdapter);
    }

    private void initClickListener() {
        // Logged-out users are sent to login, and outside a live session the toggle does nothing.
        // Otherwise each flip is reported and toasted, then redrawn through changeUiByIsLiving
        // with living set to true.
        RxViewUtil.addOnClick(llAssistantContainer, o -> {
            if (!hasLogin()) {
                RouterUtil.rootPresenterActivity(mContext, "time://login");
                return;
            }
            if (!isLiving) {
                return;
            }
            isAssistantEnable = !isAssistantEnable;
            if (isAssistantEnable) {
                logAssistantClickedEvent("开启仅看助教");
                toastShort(getString(R.string.live_assistant_open_toast));
            } else {
                logAssistantClickedEvent("关闭仅看助教");
                toastShort(getString(R.string.live_assistant_close_toast));
            }
            changeUiByIsLiving("onAssistantClicked", true, false, true);

        });

        // Tapping the badge drops all unread entries. It scrolls to the newest row when there are
        // at least two rows.
        tv_unread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                unReadChats.clear();
                tv_unread.setVisibility(View.GONE);
                if (chatItems.size() > 1) {
                    rvChat.smoothScrollToPosition(chatItems.size() - 1);
                }
            }
        });
        rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) rvChat.getLayoutManager();
                int lastVisiblePosition = manager.getChildCount();
                int itemCount = manager.getItemCount();
                int findFirstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                // Uses the same geometry as addChatEntity but without the minus one, so reaching
                // the last item clears the unread state. For example, first 12 plus 8 children
                // with 20 items gives 20 >= 20, and the badge hides.
                if (findFirstVisibleItemPosition + lastVisiblePosition >= itemCount) {
                    unReadChats.clear();
                    tv_unread.setVisibility(View.GONE);
                } else {
                    int findLastVisibleItemPosition = manager.findLastVisibleItemPosition();
                    // Otherwise, the row at the last visible position is removed from the unread
                    // list if present, and the badge count is rewritten.
                    if (findLastVisibleItemPosition >= 0 && findLastVisibleItemPosition < chatItems.size() - 1) {
                        Object chatEntity = chatItems.get(findLastVisibleItemPosition);
                        if (unReadChats.contains(chatEntity)) {
                            unReadChats.remove(chatEntity);
                            tv_unread.setText(unReadChats.size() + "条新消息");
                        }
                    }

                }
            }

        });
        // Send clicks are throttled to one per 1000 ms. Empty or whitespace-only input is rejected
        // with a toast before any request is made.
        RxViewUtil.addOnClick(id_push_chat_send, 1000, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                String chatInput = mInput.getText().toString().trim();
                if (TextUtils.isEmpty(chatInput)) {
                    gkLivePlayActivity.toast("聊天内容不能为空");
                    return;
                }

                // Each typed message first goes through the sensitive-word query. The isHit flag
                // in the result decides whether the text is broadcast or only added locally.
                mRxManager.add(EasyHttp.post("secure/sense-word/v1/query")
                        .baseUrl("https://misc.example/")
                        .setParamConvert(new GkParamConvert())
                        .params("text", chatInput)
                        .execute(SenseWordQueryResult.class)
                        .subscribeWith(new AppProgressSubScriber<SenseWordQueryResult>(mContext) {
                            @Override
                            public void onResultSuccess(SenseWordQueryResult result) {
                                if (result != null) {
                                    if (!result.isHit()) {
                                        // 非敏感词
                                        LiveMsgBean liveMsgBean = new LiveMsgBean();
                                        liveMsgBean.setMsg(chatInput);
                                        liveMsgBean.setVersion(1);
                                        liveMsgBean.setType(0);
                                        liveMsgBean.setUa("android");
                                        // Sent as LiveMsgBean JSON with version 1, type 0 and ua
                                        // "android", the same shape addChatEntity parses on
                                        // arrival.
                                        DWLive.getInstance().sendPublicChatMsg(new Gson().toJson(liveMsgBean));
                                        clearChatInput();
                                        UmengUtils.execEvent(getActivity(), "live_comment_send_click");
                                    } else {
                                        // 敏感词，自己被拦截，别人看不到
                                        ChatEntity chatEntity = new ChatEntity();
                                        // The local row holds the bean twice, as JSON in mMsg and
                                        // as the parsed object, so it can go straight into
                                        // addChatEntityToChatItems. Its type 0 keeps it clear of
                                        // the type-3 own-message filter there.
                                        chatEntity.setUserId(BaseFunction.getUserId(mContext));
                                        chatEntity.setUserName(AppFunction.getUserName(mContext));
                                        chatEntity.setPrivate(false);
                                        chatEntity.setPublisher(true);
                                        LiveMsgBean liveMsgBean = new LiveMsgBean();
                                        liveMsgBean.setMsg(chatInput);
                                        liveMsgBean.setVersion(1);
                                        liveMsgBean.setType(0);
                                        liveMsgBean.setUa("android");
                                        chatEntity.setmMsg(new Gson().toJson(liveMsgBean));
                                        chatEntity.setLiveMsgBean(liveMsgBean);
                                        chatEntity.setTime("");
                                        chatEntity.setUserAvatar("");
                                        chatEntity.setUserRole("");
                                        addChatEntityToChatItems(chatEntity);

                                        clearChatInput();
                                    }
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                // A failed query hides the quick-reply strip, and the typed text
                                // stays in the input.
                                rvQuick.setVisibility(View.GONE);
                            }
                        })
                );

            }
        });
    }

    /**
     * Casts mContext to GkLivePlayActivity, so the fragment must be hosted there. Nothing is
     * reported while room info is still null.
     */
    private void logAssistantClickedEvent(String behavior_result) {
        ZbInfoBean currentZbInfoBean = ((GkLivePlayActivity) mContext).getCurrentZbInfoBean();
        if (currentZbInfoBean != null) {
            ClickGeekliveOnlyAssistant.getInstance(mContext)
                    .put("behavior_result", behavior_result)
                    .put("room_id", currentZbInfoBean.getId())
                    .put("room_name", currentZbInfoBean.getTitle()).report();
        }
    }

    /**
     * Both animations are loaded once and reused. Only the out animation has a listener, which
     * hides the departing view when it ends.
     */
    private void initEnterAnimation() {
        inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_marquee_bottom_in);
        inAnimation.setDuration(ANIMATION_DURATION);
        outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_marquee_top_out);
        outAnimation.setDuration(ANIMATION_DURATION);
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                View view;
                // The child tags mark the front view, with true for the one that slid in. When the
                // out animation ends, the child tagged false is the one that slid out, so it is
                // hidden.
                boolean tag = (boolean) flEnterContainer.getChildAt(0).getTag();
                if (tag) {
                    view = flEnterContainer.getChildAt(1);
                } else {
                    view = flEnterContainer.getChildAt(0);
                }
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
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

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = mInput.getText().toString();
                if (s1.length() > maxInput) {
                    // Keeps the first maxInput characters and moves the cursor to the end; for
                    // example, pasting 60 characters leaves 50. setText runs this watcher again,
                    // and that pass stops because the length is no longer over the cap.
                    mInput.setText(s1.substring(0, maxInput));
                    StrOperationUtil.setEditTextSelection2End(mInput);
                }
            }
        });

        // Gaining focus while VerifyHelper reports no verification jumps to the verification flow.
        mInput.setOnFocusChangeListener((view, isFocused) -> {
            Tracker.onFocusChange(view, isFocused);
            if (isFocused) {
                //验证
                if (!VerifyHelper.hasVerify()) {
                    VerifyHelper.jump2Verify();
                }

            }
        });

    }

    /**
     * Builds both lists after the base view setup. initChat also wires the input through
     * initChatView.
     */
    @Override
    public void initView() {
        super.initView();
        initChat();
        initAssistant();
    }

    /**
     * Does nothing until views exist and the activity has an InputMethodManager. It uses the
     * input's window token to close the keyboard.
     */
    public void hideKeyboard() {
        if (hasCreateView) {
            if (gkLivePlayActivity != null && gkLivePlayActivity.mImm != null) {
                gkLivePlayActivity.mImm.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
            }
        }
    }

    /**
     * Shows a full-width dialog from the bottom with copy and cancel buttons. Copy writes source
     * as a plain-text clip and shows a hint toast; cancel only records the click.
     */
    private void onItemLongClicked(final String source) {
        new BasePowfullDialog.Builder(R.layout.dialog_copy, mContext, getChildFragmentManager())
                .setDialogAnim(R.style.BottomToTopAnim)
                .setGravity(Gravity.BOTTOM)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setDialogWidthForScreen(1.0)
                .builder()
                .setViewOnClickListener(R.id.tvCopy, view -> {
                    Tracker.onClick(view);
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("simple text", source));
                    PreviewHintToast.show(mContext, "成功复制到剪贴板");
                })
                .setViewOnClickListener(R.id.tvCancel, view -> Tracker.onClick(view))
                .showDialog();
    }


    /**
     * 增加关注
     *
     * @param userId
     * @param userName
     */
    private void doAdd(final String userId, final String userName, final int postion) {
        // userId must be a decimal integer string, because Integer.parseInt runs before the
        // request is built and throws NumberFormatException otherwise. On success, a type 4 public
        // message names the followed user, and the tapped row's bean type becomes -1.
        mRxManager.add(
                EasyHttp.post("serv/live/follower_user")
                        .baseUrl("https://main.example/")
                        .params("id", Integer.parseInt(userId))
                        .setParamConvert(new GkParamConvert())
                        .execute(BooleanResult.class)
                        .subscribeWith(new BaseSubscriber<BooleanResult>(mContext) {
                            @Override
                            public void onResultSuccess(BooleanResult t) {
                                ToastShow.showShort(mContext, "关注成功");

                                LiveMsgBean liveMsgBean = new LiveMsgBean();
                                liveMsgBean.setMsg("关注了" + userName);
                                liveMsgBean.setVersion(1);
                                liveMsgBean.setType(4);
                                liveMsgBean.setUa("android");
                                LiveExtraBean liveExtraBean = new LiveExtraBean();
                                liveExtraBean.setUid(userId);
                                liveExtraBean.setUsername(userName);
                                liveMsgBean.setExtra(liveExtraBean);
                                DWLive.getInstance().sendPublicChatMsg(new Gson().toJson(liveMsgBean));
                                // The position is checked only against the list size, and the row
                                // is cast to LiveStudentEntity. The code never removes from
                                // chatItems, so the tapped student row keeps its index.
                                if (postion < chatItems.size()) {
                                    LiveStudentEntity chatEntity = (LiveStudentEntity) chatItems.get(postion);

                                    LiveMsgBean msgBean = chatEntity.getChatEntity().getLiveMsgBean();
                                    msgBean.setType(-1);
                                    // The bean and its JSON copy in mMsg are both updated, so
                                    // either form carries the new type when notifyItemChanged
                                    // rebinds the row.
                                    chatEntity.getChatEntity().setmMsg(new Gson().toJson(msgBean));
                                    chatEntity.getChatEntity().setLiveMsgBean(msgBean);
                                    chatAdapter.notifyItemChanged(postion);
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                // Error code -5002 gets the same row update as success, plus uid
                                // and username extra on the bean and a different toast. Other
                                // errors only run the base handler.
                                if (e.getCode() == -5002) {
                                    if (postion < chatItems.size()) {
                                        ToastShow.showShort(mContext, "你已关注该用户");
                                        LiveStudentEntity chatEntity = (LiveStudentEntity) chatItems.get(postion);
                                        LiveMsgBean msgBean = chatEntity.getChatEntity().getLiveMsgBean();
                                        msgBean.setType(-1);
                                        LiveExtraBean liveExtraBean = new LiveExtraBean();
                                        liveExtraBean.setUid(userId);
                                        liveExtraBean.setUsername(userName);
                                        msgBean.setExtra(liveExtraBean);
                                        chatEntity.getChatEntity().setmMsg(new Gson().toJson(msgBean));
                                        chatEntity.getChatEntity().setLiveMsgBean(msgBean);
                                        chatAdapter.notifyItemChanged(postion);
                                    }
                                }

                            }
                        })
        );
    }

    /**
     * Requires login first, then room info from GkLivePlayActivity; without room info nothing
     * happens. The tag string picks both the action and the reported button name. An unknown tag
     * still reports, with an empty name.
     */
    private void onLiveImageSpanClicked(String type, String userId, String userName, LiveExtraBean LiveExtraBean, int position) {
        ZbInfoBean currentZbInfoBean;
        if (!BaseFunction.isLogin(mContext)) {
            new LoginJumpHelper().openLogin();
            return;
        }
        if (getActivity() instanceof GkLivePlayActivity) {
            currentZbInfoBean = ((GkLivePlayActivity) getActivity()).getCurrentZbInfoBean();
        } else {
            currentZbInfoBean = null;
        }
        if (null == currentZbInfoBean) {
            return;
        }
        String behavior_result = "";
        if (TextUtils.equals(type, "[b]")) {// 1 商品
            behavior_result = "去购买";
            if (LiveExtraBean != null && LiveExtraBean.getGid() != 0) {
                // A missing extra or a goods id of 0 posts -1L on "live_go_buy" instead of an id.
                mRxManager.post("live_go_buy", LiveExtraBean.getGid());
            } else {
                mRxManager.post("live_go_buy", -1L);
            }
        } else if (TextUtils.equals(type, "[s]")) {// 2 分享
            behavior_result = "我也分享";
            mRxManager.post("live_go_share", true);
        } else if (TextUtils.equals(type, "[w]")) {// 3 欢迎
            behavior_result = "去欢迎";
            LiveMsgBean liveMsgBean = new LiveMsgBean();
            liveMsgBean.setMsg("欢迎" + userName + "👏👏👏");
            liveMsgBean.setVersion(1);
            liveMsgBean.setType(0);
            liveMsgBean.setUa("android");
            DWLive.getInstance().sendPublicChatMsg(new Gson().toJson(liveMsgBean));
        } else if (TextUtils.equals(type, "[f]")) {// 4 增加关注
            behavior_result = "我也关注";
            // Following runs only with a non-empty uid in the extra data. The report below is sent
            // either way.
            if (LiveExtraBean != null && !StrOperationUtil.isEmpty(LiveExtraBean.getUid())) {
                doAdd(LiveExtraBean.getUid(), LiveExtraBean.getUsername(), position);
            }
        }
        ClickGeekLiveComment.getInstance(BaseApplication.getContext())
                .put("button_name", behavior_result)
                .put("room_id", currentZbInfoBean.getId())
                .put("room_name", currentZbInfoBean.getTitle())
                .report();

    }

    /**
     * Returns the DWLive viewer id with everything from the first "+" removed, or an empty string
     * when there is no viewer.
     */
    private String getSelfId() {
        Viewer currentViewer = DWLive.getInstance().getViewer();
        String selfId = "";
        if (currentViewer != null) {
            selfId = currentViewer.getId();
            if (selfId.contains("+")) {
                selfId = selfId.substring(0, selfId.indexOf("+"));
            }
        }
        return selfId;

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zb_chat;
    }

    /**
     * Only closes the keyboard and always returns false.
     */
    public boolean onBackPressed() {
        if (hasCreateView) {
            hideKeyboard();
        }
        return false;
    }

    public boolean isHasInited() {
        return hasCreateView;
    }

    /**
     * Closes the keyboard when the tab becomes hidden, provided views exist.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (hasCreateView && !isVisibleToUser) {
            hideKeyboard();
        }
    }

    private boolean hasLogin() {
        return BaseFunction.isLogin(mContext);
    }

    /**
     * Registers a keyboard listener on the activity's root view. When the keyboard opens and there
     * are at least two rows, the list jumps without animation to the last row.
     */
    private void onSoftInputChange() {
        mSoftKeyBoardState = new SoftKeyBoardState();
        mSoftKeyBoardState.setOnSoftKeyBoardStateChangeListener(new SoftKeyBoardState.OnSoftKeyBoardStateChangeListener() {
            @Override
            public void onChange(boolean isShowSoftInput, int inputHeight) {
                softIsShowing = isShowSoftInput;
                if (isShowSoftInput && rvChat != null) {
                    if (chatItems.size() > 1) {
                        rvChat.scrollToPosition(chatItems.size() - 1);
                    }
                }
            }
        });
        mSoftKeyBoardState.setRootInfo(gkLivePlayActivity.mRoot);
    }

    /**
     * Applies the stored flags again. hasLogin is read fresh each time, so a login finished on
     * another screen shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        changeUiByIsLiving("ChatFragment-onResume", isLiving, needLogin, hasSubmitForm);
        UmengUtils.execEvent(getActivity(), "live_tab_click", "观众讨论");
    }

    /**
     * Releases the keyboard listener and drops pending Handler runnables, so no queued tick
     * touches destroyed views. It then stops the timer; extraInit starts a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSoftKeyBoardState != null) {
            mSoftKeyBoardState.release();
        }
        mHandler.removeCallbacksAndMessages(null);
        cancelUserEnterTask();
    }

    /**
     * 请求快捷回复数据，根据返回结果展示快捷回复列表
     */
    @SuppressLint("CheckResult")
    private void requestQuicklyList() {
        // Fetches the quick-reply list. A null or empty result leaves the strip untouched. A
        // non-empty one shows the strip unless assistant-only mode is on, then rebuilds its
        // layout, decoration, adapter and click handling.
        EasyHttp.post("/serv/live/get_quick_list")
                .baseUrl("https://main.example/")
                .setParamConvert(new GkParamConvert())
                .<List<QuickReplyResult>>execute(new TypeToken<List<QuickReplyResult>>() {
                }.getType())
                .subscribeWith(new BaseSubscriber<List<QuickReplyResult>>(mContext) {
                    @Override
                    public void onResultSuccess(List<QuickReplyResult> quickReplyResults) {
                        if (!CollectionUtil.isEmpty(quickReplyResults)) {
                            if (isAssistantEnable) {
                                rvQuick.setVisibility(View.GONE);
                            } else {
                                rvQuick.setVisibility(View.VISIBLE);
                            }
                            // Every living refresh requests this list again, so old decorations
                            // and item touch listeners are cleared first. Otherwise spacing and
                            // click handlers would stack.
                            BlockClearRvTouchListenersHelper.clearRvDecorations(rvQuick);
                            BlockClearRvTouchListenersHelper.clearRvTouchListeners(rvQuick);

                            LinearLayoutManager manager = new GkLinerLayoutManager(mContext);
                            manager.setOrientation(RecyclerView.HORIZONTAL);
                            rvQuick.setLayoutManager(manager);

                            // The spacing comes from the dp_15 dimension, and the first item's
                            // distance is set to 0.
                            GirdItemDecoration decoration = new GirdItemDecoration(0,
                                    ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15), 0);
                            decoration.setFirstDefinitionDistance(0);
                            rvQuick.addItemDecoration(decoration);

                            rvQuick.setAdapter(new QuickReplyAdapter(mContext, quickReplyResults));
                            // Item clicks are throttled at 1000 ms. Verification is checked before
                            // login, and a missing login opens the login flow.
                            rvQuick.addOnItemTouchListener(new RvClickListenerIml(1000) {
                                @Override
                                public void onItemClick(BaseAdapter adapter, View view, int position) {
                                    super.onItemClick(adapter, view, position);
                                    // 验证
                                    if (!VerifyHelper.hasVerify()) {
                                        VerifyHelper.jump2Verify();
                                        return;
                                    }
                                    if (BaseFunction.isLogin(mContext)) {
                                        if (!CollectionUtil.isEmpty(adapter.getDatas())) {
                                            QuickReplyResult quickReply = (QuickReplyResult) adapter.getData(position);
                                            String qr = quickReply.getQr();
                                            String chatInput = mInput.getText().toString();
                                            // With an empty input, the reply is sent at once as a
                                            // type 0 message. Otherwise it is appended to the
                                            // typed text, so "hi" plus "666" gives "hi666" with
                                            // the cursor at the end. The watcher then trims the
                                            // result to maxInput.
                                            if (StrOperationUtil.isEmpty(chatInput)) {// EditText为空
                                                LiveMsgBean liveMsgBean = new LiveMsgBean();
                                                liveMsgBean.setMsg(qr);
                                                liveMsgBean.setVersion(1);
                                                liveMsgBean.setType(0);
                                                liveMsgBean.setUa("android");
                                                DWLive.getInstance().sendPublicChatMsg(new Gson().toJson(liveMsgBean));
                                            } else {
                                                StringBuffer input = new StringBuffer(chatInput);
                                                input.append(qr);
                                                mInput.setText(input);
                                                mInput.setSelection(input.length());
                                            }
                                            if (getActivity() instanceof GkLivePlayActivity) {
                                                ZbInfoBean currentZbInfoBean = ((GkLivePlayActivity) getActivity()).getCurrentZbInfoBean();
                                                if (currentZbInfoBean != null) {
                                                    ClickGeekLiveComment.getInstance(BaseApplication.getContext())
                                                            .put("button_name", qr)
                                                            .put("room_id", currentZbInfoBean.getId())
                                                            .put("room_name", currentZbInfoBean.getTitle())
                                                            .report();
                                                }
                                            }
                                        }
                                    } else {
                                        new LoginJumpHelper().openLogin();
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * The two children of flEnterContainer alternate. If the container is showing, the front child
     * (tag true) slides out and becomes false, while the other takes the new data, becomes true
     * and slides in. If it is hidden, the container appears with child 0 in front and child 1
     * gone, which sets the tags the first branch reads.
     */
    private void showUserEnterMsg(ChatEntity entity) {
        if (flEnterContainer.getVisibility() == View.VISIBLE) {
            View viewCurrent;
            View viewNext;
            boolean tag = (boolean) flEnterContainer.getChildAt(0).getTag();
            if (tag) {
                viewCurrent = flEnterContainer.getChildAt(0);
                viewNext = flEnterContainer.getChildAt(1);
            } else {
                viewCurrent = flEnterContainer.getChildAt(1);
                viewNext = flEnterContainer.getChildAt(0);
            }
            //out
            viewCurrent.setVisibility(View.VISIBLE);
            viewCurrent.setTag(false);
            viewCurrent.startAnimation(outAnimation);

            //in
            refreshEnterViewUi(viewNext, entity);
            viewNext.setVisibility(View.VISIBLE);
            viewNext.setTag(true);
            viewNext.startAnimation(inAnimation);
        } else {
            flEnterContainer.setVisibility(View.VISIBLE);
            //in
            View inView = flEnterContainer.getChildAt(0);
            inView.setTag(true);
            inView.setVisibility(View.VISIBLE);
            refreshEnterViewUi(inView, entity);

            View hideView = flEnterContainer.getChildAt(1);
            hideView.setTag(false);
            hideView.setVisibility(View.GONE);
            inView.startAnimation(inAnimation);
        }
    }

    /**
     * Names longer than 10 characters are cut to 10 plus "...", so a 12-character name shows its
     * first 10. An empty name leaves the previous text in the reused view. The avatar URL gets a
     * query asking for a 64 by 64 resize.
     */
    private void refreshEnterViewUi(View parent, ChatEntity entity) {
        TextView tvUserName = parent.findViewById(R.id.tvUserName);
        if (!TextUtils.isEmpty(entity.getUserName())) {
            tvUserName.setText(entity.getUserName().length() > 10 ?
                    (entity.getUserName().substring(0, 10) + "...") : entity.getUserName());
        }
        ImageView ivAvatar = parent.findViewById(R.id.ivAvatar);
        ImageLoadUtil.getInstance().loadImage(ivAvatar, GlideImageLoadConfig
                .builder()
                .source(entity.getUserAvatar() + "?x-oss-process=image/resize,m_lfit,w_64,h_64")
                .into(ivAvatar)
                .transformationType(3)
                .placeholder(R.mipmap.img_avr_normal)
                .build());

    }

    /**
     * Hides the whole banner. It is called when a tick finds the queue empty.
     */
    private void hideUserEnterMsg(ChatEntity chatEntity) {
        flEnterContainer.setVisibility(View.GONE);
    }

    /**
     * Restarts the timer from scratch. For logged-in viewers who did not come from the float
     * window, it then queues the viewer's own enter banner, which appears on the first tick.
     */
    private void startUserEnterTask() {
        cancelUserEnterTask();
        // The daemon flag means this Timer's thread does not keep the process alive.
        userEnterTimer = new Timer(true);
        userEnterTask = new UserEnterTask();
        userEnterTimer.schedule(userEnterTask, 0, USER_ENTER_TIMER_INTERVAL);

        if (!BaseFunction.isLogin(mContext)) {
            return;
        }
        if (!((GkLivePlayActivity) mContext).isInitPlayerIsFromFloatWindow()) {
            ChatEntity chatEntity = new ChatEntity();
            chatEntity.setUserName(AppFunction.getUserName(mContext));
            chatEntity.setUserAvatar(AppFunction.getUserHeadImg(mContext));
            addUserEnterMsg(chatEntity);
        }
    }

    /**
     * run executes on the Timer's thread and only posts to mHandler, so the queue poll and view
     * changes run on the handler's thread. Each tick is skipped unless the fragment is resumed and
     * the not-living panel is hidden. The private constructor limits creation to this fragment.
     */
    public class UserEnterTask extends TimerTask {

        private UserEnterTask() {
        }

        @Override
        public void run() {
            mHandler.post(() -> {
                if (isResumed() && rl_not_living.getVisibility() != View.VISIBLE) {
                    // Each tick consumes at most one entry, so a burst of five entries takes about
                    // ten seconds to show.
                    ChatEntity entity = userEnterQueue.poll();
                    if (entity != null) {
                        showUserEnterMsg(entity);
                    } else {
                        hideUserEnterMsg(entity);
                    }
                }
            });

        }
    }
}
