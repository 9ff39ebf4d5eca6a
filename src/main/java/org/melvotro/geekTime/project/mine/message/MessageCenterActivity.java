/*
 * Shows the message center as a list of senders. Tapping a sender opens that sender's messages,
 * and the swipe menu deletes a sender's messages after a confirmation dialog. Two presenters work
 * side by side: MessageCenterPresenter loads and deletes, and a hand-wired PushSetPresenter
 * reports push switch changes to the server. Every onResume reloads the list. The first successful
 * load schedules a reminder banner that asks the user to enable notifications. When the user
 * returns from the system notification settings with notifications now on, the banner is hidden,
 * three local switches are saved as true, and the server is notified.
 */
package org.melvotro.geekTime.project.mine.message;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.message.MessageCenterBean;
import org.melvotro.geekTime.bean.project.mine.message.MessageCenterDeleteResult;
import org.melvotro.geekTime.bean.project.mine.message.MessageCenterResult;
import org.melvotro.geekTime.bury.expurse.APPPageLoading;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.mine.message.adapter.MessageCenterAdapter;
import org.melvotro.geekTime.project.mine.message.adapter.MessageCenterEmptyItem;
import org.melvotro.geekTime.project.mine.message.mvp.MessageCenterContact;
import org.melvotro.geekTime.project.mine.message.mvp.MessageCenterModel;
import org.melvotro.geekTime.project.mine.message.mvp.MessageCenterPresenter;
import org.melvotro.geekTime.project.mine.setting.mvp.PushSetContact;
import org.melvotro.geekTime.project.mine.setting.mvp.PushSetModel;
import org.melvotro.geekTime.project.mine.setting.mvp.PushSetPresenter;
import org.melvotro.geekTime.third.umeng.UmengUtils;

/**
 * @describe:消息中心列表
 */

public class MessageCenterActivity
        extends AbsRvBaseActivity<MessageCenterPresenter, MessageCenterModel, MessageCenterBean>
        implements MessageCenterContact.V, PushSetContact.V {
    @BindView(R.id.rl_message_center_remind)
    RelativeLayout rl_message_center_remind;

    /**
     * Set the first time startRemindAnim runs, so the banner is scheduled at most once per
     * activity instance, even though the list reloads on every resume.
     */
    boolean isRemindHadShow = false;
    /**
     * Created in initModel and handed to the push presenter in initPresenter.
     */
    public PushSetContact.M pushSetM;
    public PushSetContact.P pushSetP;

    public static void comeIn(Context context) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        ModuleStartActivityUtil.startActivity(context, intent);
        APPPageLoading.getInstance(context).put("page_title", "消息中心").report();
    }

    @Override
    public boolean childInterceptException(String flag, ApiException e) {
        // A failure on the senders request also reports the list request as failed through
        // requestListFailure. Every flag, this one included, then goes to the base handling.
        if ("tag_serv/msg/v1/senders".equals(flag)) {
            requestListFailure();
        }
        return super.childInterceptException(flag, e);
    }

    @Override
    public BaseAdapter createAdapter() {
        MessageCenterAdapter messageCenterAdapter = new MessageCenterAdapter(mContext, mDatas);
        messageCenterAdapter.setSwepeMenuClickListener(new MessageCenterAdapter.SwepeMenuClickListener() {
            @Override
            public void onDeleteClick(BaseViewHolder holder, MessageCenterBean itemData, int position) {
                DialogFactory.createDefalutMessageDialog(mContext, getSupportFragmentManager(), null,
                        "是否删除此类消息", "取消", "确定", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick(v);
                                // Only the confirm button triggers the delete, using the sender
                                // id; the result arrives in deleteMessageSuccess.
                                mPresenter.deleteMessageCenter(itemData.getSender_id());
                            }
                        }, 0, 0).showDialog();
            }
        });
        return messageCenterAdapter;
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        return new MessageCenterEmptyItem();
    }

    @Override
    public BaseWrapper<MessageCenterBean> createWrapperAdapter() {
        return new BaseWrapper<MessageCenterBean>(mContext, mAdapter);
    }

    @Override
    public void deleteMessageSuccess(MessageCenterDeleteResult messageCenterDeleteResult) {
        if (messageCenterDeleteResult.isIs_success()) {
            toast("删除成功");
            // After a successful delete the whole list is requested again from the first page,
            // rather than the row being removed locally.
            requestListFirst(true);
        } else {
            toast("删除失败");
        }

    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                MessageCenterBean bean = (MessageCenterBean) adapter.getData(position);
                // A position with no bean is ignored, so no event is sent and no page is opened.
                if (bean != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("sender_name", bean.getSender_name());
                    UmengUtils.execEvent(BaseApplication.getContext(), "msg_character_click", map);
                    int nightModeId;
                    // Sender id 22 passes the content background color as nightModeId to
                    // MessageListActivity; every other sender passes the app background color.
                    if (bean.getSender_id() == 22) {
                        nightModeId = ResUtil.getResColor(BaseApplication.getContext(), R.color.c_app_content_bg);
                    } else {
                        nightModeId = ResUtil.getResColor(BaseApplication.getContext(), R.color.c_app_bg);
                    }
                    MessageListActivity.comeIn(mContext, bean.getSender_name(), bean.getSender_id(), nightModeId);

                    ClickExploreResource.getInstance(mContext)
                            .put("module_name", bean.getSender_name())
                            .put("module_id", String.valueOf(bean.getSender_id()))
                            .report();
                }
            }
        });
    }

    @Override
    public void extraInitSrl() {
        super.extraInitSrl();
        // Load-more is turned off, so this screen only ever makes first-page requests, and
        // resetFirstParam and resetNextParam have nothing to reset.
        srl.setEnableLoadMore(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_message_center;
    }

    @Override
    public void getMessageCenterSuccess(MessageCenterResult messageCenterResult) {
        requestListSuccess(messageCenterResult);
        // Passes a 5000 ms hold before the banner collapses. Later successful loads reach
        // startRemindAnim again but return at once.
        startRemindAnim(5000L);
    }

    @Override
    public void initModel() {
        //必须在initPresenter之前
        super.initModel();
        // The push model must exist before initPresenter runs, because initPresenter passes it to
        // PushSetPresenter.setMV; creating it later would hand that presenter a null model.
        pushSetM = new PushSetModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);

        // The second presenter is wired by hand, with its context, model and view set directly.
        // Its onDestroy is called from this activity's onDestroy.
        PushSetPresenter presenter = new PushSetPresenter();
        pushSetP = presenter;
        presenter.mContext = this;
        presenter.setMV(pushSetM, this);
    }

    @Override
    public void initView() {
        super.initView();
        addIvPlayIcon2TitleBar(new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle("消息中心")
                .setBottomViewVisible(true)
                .builder());

        //消息中心第一次进入需要展示下引导条,伪消息提醒引导
        //只限用户未开启状态,提示五秒,消失
        RxViewUtil.addOnClick(mRxManager, rl_message_center_remind, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                gotoSetPushActivity();
            }
        });
    }

    @Override
    public void onDestroy() {
        if (pushSetP != null) {
            pushSetP.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新
        requestListFirst(true);

        // Only gotoSetPushActivity sets this flag, so the branch runs on the first resume after
        // returning from system settings. The flag is cleared first so later resumes skip the
        // branch. If notifications are still off, nothing changes.
        if (isOpenPushSet) {
            isOpenPushSet = false;
            if (isNotificationEnabled()) {
                rl_message_center_remind.setVisibility(View.GONE);
                SPUtil.put(BaseApplication.getContext(), "content_and_activity_update_switch_enabled", true);
                SPUtil.put(BaseApplication.getContext(), "subscribe_column_update_switch_enabled", true);
                SPUtil.put(BaseApplication.getContext(), "study_helper_switch_enabled", true);
                // Reports the enabled switches to the server, and tokenNotifySuccess ignores the
                // reply.
                pushSetP.tokenNotifyServer(true, true, true, true, false);
            }
        }
    }

    public boolean isOpenPushSet = false;

    private void gotoSetPushActivity() {
        Intent mIntent = new Intent();
        // 跳转通知设置界面
        mIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        mIntent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Set before startActivity, so the flag is already true when onResume runs on the way
        // back.
        isOpenPushSet = true;
        startActivity(mIntent);
    }

    /**
     * Bound to the main looper, so the delayed banner steps touch views on the UI thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    private boolean isNotificationEnabled() {
        boolean isOpened;
        try {
            // Any exception from the check counts as notifications disabled.
            isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        } catch (Exception e) {
            CatchHook.catchHook(e);
            isOpened = false;
        }
        return isOpened;
    }

    private void startRemindAnim(Long postTime) {
        if (isRemindHadShow) {
            return;
        }
        isRemindHadShow = true;
        if (isNotificationEnabled()) {
            rl_message_center_remind.setVisibility(View.GONE);
            return;
        }
        // With postTime 5000: after 300 ms the banner becomes visible at its measured height; 5000
        // ms later the animator shrinks that height to 0 over 200 ms, so the banner collapses
        // about 5.5 s after the first list load.
        uiHandler.postDelayed(() -> {
            if (isFinishing()) return;
            rl_message_center_remind.setVisibility(View.VISIBLE);
            // A measure spec of 0 is MeasureSpec.UNSPECIFIED for both axes, so the measured height
            // is the banner's natural content height, which becomes the animator's start value.
            rl_message_center_remind.measure(0, 0);
            int mHeight = rl_message_center_remind.getMeasuredHeight();
            final ViewGroup.LayoutParams lp = rl_message_center_remind.getLayoutParams();
            final ValueAnimator remindAnimator = ValueAnimator.ofInt(mHeight, 0);
            remindAnimator.setDuration(200);
            remindAnimator.addUpdateListener(animation -> {
                if (isFinishing()) return;
                // Frames are skipped once the activity is finishing or the banner has been hidden,
                // for example by onResume after notifications were enabled. At 0 the banner stays
                // VISIBLE but takes no height.
                if (rl_message_center_remind.getVisibility() == View.VISIBLE) {
                    lp.height = (Integer) animation.getAnimatedValue();
                    rl_message_center_remind.setLayoutParams(lp);
                }
            });
            uiHandler.postDelayed(() -> {
                if (remindAnimator != null) remindAnimator.start();
            }, postTime);
        }, 300);
    }

    @Override
    public void requestData(boolean showLoading) {
        // isRequesting is set before the presenter call starts the request.
        isRequesting = true;
        mPresenter.getMessageCenter(showLoading);
    }

    @Override
    public void resetFirstParam() {

    }

    @Override
    public void resetNextParam() {

    }

    @Override
    public void tokenNotifySuccess(String data) {

    }

}
