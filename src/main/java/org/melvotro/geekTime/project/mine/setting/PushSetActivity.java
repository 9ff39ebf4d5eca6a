/*
 * Shows the push-notification settings page: a total switch that mirrors the system notification
 * permission, plus three topic switches whose values live in SPUtil preferences. Changing a topic
 * switch saves its value and swaps a pair of Umeng tags: it adds the tag for the new state and
 * deletes the opposite one. On each resume the page reads the live permission and redraws through
 * totalToggleChange. Flipping the total switch against the system state opens the system settings
 * screen and sets isOpenPushSet, so the return turns all topics back on. Back is intercepted: the
 * saved values and the permission go to the server through the presenter, and the page is finished
 * in tokenNotifySuccess or handleException, with isRequesting blocking repeat presses meanwhile.
 */
package org.melvotro.geekTime.project.mine.setting;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.SPUtil;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.mine.setting.mvp.PushSetContact;
import org.melvotro.geekTime.project.mine.setting.mvp.PushSetModel;
import org.melvotro.geekTime.project.mine.setting.mvp.PushSetPresenter;
import org.melvotro.geekTime.third.umeng.UmengUtils;

/**
 * @apiNote  推送设置页面
 */
public class PushSetActivity extends AbsNetBaseActivity<PushSetPresenter, PushSetModel> implements PushSetContact.V {

    /**
     * Visible only while system notifications are off; when they are on, totalToggleChange hides
     * it and shows tv_total instead.
     */
    @BindView(R.id.ub_total)
    UISwitchButton ub_total;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_total_describe)
    TextView tv_total_describe;
    /**
     * Each of the three topic switches mirrors one preference key, read with a default of true,
     * and one pair of open/close push tags.
     */
    @BindView(R.id.ub_content)
    UISwitchButton ub_content;
    @BindView(R.id.ub_subscribe)
    UISwitchButton ub_subscribe;
    @BindView(R.id.ub_study_helper)
    UISwitchButton ub_study_helper;

    /**
     * Set only after the system notification settings screen actually opened. totalToggleChange
     * reads and clears it, and then turns the three topic switches back on when the user returns
     * with notifications enabled (as it also does when they were turned on elsewhere while the
     * switches were disabled).
     */
    public boolean isOpenPushSet = false;//推送设置页面开关从关到打开

    /**
     * True from the back press that starts the server call until tokenNotifySuccess or
     * handleException; while it is set, further back presses are ignored.
     */
    private boolean isRequesting = false;

    /**
     * Entry point for other pages; the start itself goes through ModuleStartActivityUtil.
     */
    public static void comeIn(Context context) {
        Intent intent = new Intent(context, PushSetActivity.class);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_set;
    }

    /**
     * Lets the base setup run first, then sets initCanShowFloat to false so the base value does
     * not stay in effect for this page.
     */
    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        initCanShowFloat = false;
    }

    /**
     * Hands the model and this view to the presenter, so the server call made in onBackPressed
     * reports back through tokenNotifySuccess or handleException.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle("推送设置")
                .builder();
        // Saved values are applied before initListeners attaches the listeners, so setting them
        // here neither saves them again nor resends tags.
        initViewDatas();
        initListeners();
    }

    @Override
    public void onResume() {
        // Redraws from the live system permission on every resume, including the return from the
        // settings screen opened by gotoSetPushActivity.
        totalToggleChange(isNotificationEnabled());
        super.onResume();
    }

    /**
     * @apiNote 设置各开关状态
     */
    private void initViewDatas() {
        // A key that was never written reads as true, so a first visit shows all three topics on.
        boolean content_switch = (boolean) SPUtil.get(BaseApplication.getContext(), "content_and_activity_update_switch_enabled", Boolean.TRUE);
        boolean subscribe_switch = (boolean) SPUtil.get(BaseApplication.getContext(), "subscribe_column_update_switch_enabled", Boolean.TRUE);
        boolean study_helper_switch = (boolean) SPUtil.get(BaseApplication.getContext(), "study_helper_switch_enabled", Boolean.TRUE);

        if (content_switch) {
            ub_content.setChecked(true);
        } else {
            ub_content.setChecked(false);
        }

        if (subscribe_switch) {
            ub_subscribe.setChecked(true);
        } else {
            ub_subscribe.setChecked(false);
        }

        if (study_helper_switch) {
            ub_study_helper.setChecked(true);
        } else {
            ub_study_helper.setChecked(false);
        }
    }

    @SuppressLint("CheckResult")
    private void initListeners() {
        //通知开关
        ub_total.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Tracker.onCheckedChanged(buttonView, isChecked);
                // The total open/close tags are swapped before anything else, whether or not the
                // system state matches the switch.
                setTotalToggle(isChecked);
                // Example: notifications are off and the user checks the switch; true differs from
                // false, so the system settings screen opens and onResume redraws the page on
                // return. When the switch already matches the system state, the page is redrawn at
                // once.
                if (isChecked != isNotificationEnabled()) {
                    gotoSetPushActivity();
                } else {
                    totalToggleChange(isChecked);
                }
            }
        });

        //课程更新及动态开关
        ub_content.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Tracker.onCheckedChanged(buttonView, isChecked);
                // Tags are swapped first, then the value is saved for initViewDatas and
                // onBackPressed to read.
                setContentActivity(isChecked);
                SPUtil.put(BaseApplication.getContext(), "content_and_activity_update_switch_enabled", isChecked);
            }
        });

        //已订阅专栏更新开关
        ub_subscribe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Tracker.onCheckedChanged(buttonView, isChecked);
                setSubscribeColumn(isChecked);
                SPUtil.put(BaseApplication.getContext(), "subscribe_column_update_switch_enabled", isChecked);
            }
        });

        //学习助理开关
        ub_study_helper.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Tracker.onCheckedChanged(buttonView, isChecked);
                setStudyHelper(isChecked);
                SPUtil.put(BaseApplication.getContext(), "study_helper_switch_enabled", isChecked);
            }
        });
    }

    /**
     * @apiNote 点击返回键，告知服务器是否需要推送，然后退出
     */
    @Override
    public void onBackPressed() {
        // Blocks a second request while one is in flight; the page stays open until one of the two
        // callbacks below finishes it.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        // Values come from preferences rather than the views, so each switch counts as its
        // listener last saved it.
        boolean content_switch = (boolean) SPUtil.get(BaseApplication.getContext(), "content_and_activity_update_switch_enabled", Boolean.TRUE);
        boolean subscribe_switch = (boolean) SPUtil.get(BaseApplication.getContext(), "subscribe_column_update_switch_enabled", Boolean.TRUE);
        boolean study_helper_switch = (boolean) SPUtil.get(BaseApplication.getContext(), "study_helper_switch_enabled", Boolean.TRUE);

        // The permission is read here through AppFunction, not through this class's
        // isNotificationEnabled; the last argument is passed as false.
        mPresenter.tokenNotifyServer(AppFunction.isNotificationEnabled(), content_switch, subscribe_switch, study_helper_switch, false);
    }

    @Override
    public boolean handleException(String interfaceName, ApiException e) {
        // Skips the reset and finish if the page is already finishing.
        if (!isFinishing()) {
            isRequesting = false;
            finish();
        }
        // Whatever happens above, the exception is still passed to the base handler and its result
        // returned.
        return super.handleException(interfaceName, e);
    }

    @Override
    public void tokenNotifySuccess(String value) {
        if (!isFinishing()) {
            isRequesting = false;
            finish();
        }
    }

    /**
     * @return 是否开启推送
     * @apiNote 判断设置中是否开启推送
     */
    private boolean isNotificationEnabled() {
        // Starts false, so any exception thrown by the compat check is reported through CatchHook
        // and read as notifications off.
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        } catch (Exception e) {
            CatchHook.catchHook(e);
        }
        return isOpened;
    }

    /**
     * @apiNote 去设置界面进行推送设置
     */
    private void gotoSetPushActivity() {
        Intent intent = new Intent();
        // Opens the system notification screen for this app, which the package extra names.
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        // NEW_TASK starts the settings screen as its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
            // Set only after startActivity returns. If no activity handles the action, the
            // exception is reported and the flag stays false, so the next redraw does not treat it
            // as a return from settings.
            isOpenPushSet = true;
        } catch (ActivityNotFoundException e) {
            CatchHook.catchHook(e);
        }
    }

    /**
     * @param isCheck : 状态
     * @apiNote 课程更新及动态通知打开关闭
     */

    private void setContentActivity(boolean isCheck) {
        // Adds the tag for the new state and deletes the opposite one; the callbacks are empty, so
        // tag results are ignored.
        if (isCheck) {
            UmengUtils.addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                }
            }, "content_and_activity_update_open");
            UmengUtils.deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                }
            }, "content_and_activity_update_close");
        } else {
            UmengUtils.addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                }
            }, "content_and_activity_update_close");
            UmengUtils.deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                }
            }, "content_and_activity_update_open");
        }
    }

    /**
     * @param isCheck : 状态
     * @apiNote 已订阅专栏更新开关
     */

    private void setSubscribeColumn(boolean isCheck) {
        // Same add-then-delete swap as setContentActivity, for the subscribe_column_update tags.
        if (isCheck) {
            UmengUtils.addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                }
            }, "subscribe_column_update_open");
            UmengUtils.deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                }
            }, "subscribe_column_update_close");
        } else {
            UmengUtils.addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                }
            }, "subscribe_column_update_close");
            UmengUtils.deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                }
            }, "subscribe_column_update_open");
        }
    }

    /**
     * @param isCheck : 状态
     * @apiNote  学习助理开关
     */

    private void setStudyHelper(boolean isCheck) {
        // Same add-then-delete swap, for the study_helper tags.
        if (isCheck) {
            UmengUtils.addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                }
            }, "study_helper_open");
            UmengUtils.deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                }
            }, "study_helper_close");
        } else {
            UmengUtils.addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                }
            }, "study_helper_close");
            UmengUtils.deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                }
            }, "study_helper_open");
        }
    }

    /**
     *
     * @param isCheck ：状态
     */
    private void setTotalToggle(boolean isCheck) {
        // Called from the total switch listener on every change, before the check against the
        // system state; same swap, for the push_set_activity_total tags.
        if (isCheck) {
            UmengUtils.addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                }
            }, "push_set_activity_total_open");
            UmengUtils.deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                }
            },  "push_set_activity_total_close");
        } else {
            UmengUtils.addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {

                }
            },  "push_set_activity_total_close");
            UmengUtils.deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                }
            }, "push_set_activity_total_open");
        }
    }

    /**
     * When notifications are on, a text replaces the total switch and the topic switches keep
     * their state. The exception is a return from settings, or any turn from off to on while the
     * page shows the switches disabled, where all three are enabled and set on. When notifications
     * are off, the total switch shows unchecked and the three topic switches are forced off and
     * disabled.
     */
    private void totalToggleChange(boolean isCheck) {
        if (isCheck) {
            ub_total.setVisibility(View.GONE);
            tv_total.setVisibility(View.VISIBLE);
            tv_total_describe.setText("更改通知样式，请在设备的“设置”-“通知”-“极客时间”进行修改");
            // Example: on return from settings with notifications now on, isOpenPushSet is true,
            // so it is cleared and all three topics are enabled and checked. A plain resume with
            // notifications on and the topics already enabled leaves them as saved.
            if (isOpenPushSet || !ub_content.isEnabled()) {
                isOpenPushSet = false;
                //默认情况下全部设置为开启
                ub_content.setEnabled(true);
                ub_subscribe.setEnabled(true);
                ub_study_helper.setEnabled(true);
                // These setChecked calls can run the topic listeners, which then save true and
                // swap to the open tags.
                ub_content.setChecked(true);
                ub_subscribe.setChecked(true);
                ub_study_helper.setChecked(true);
            }
        } else {
            tv_total.setVisibility(View.GONE);
            ub_total.setVisibility(View.VISIBLE);
            // Unchecks the total switch too, so a return from settings with notifications still
            // off shows it off again.
            ub_total.setChecked(false);
            tv_total_describe.setText("你已关闭消息通知，点击开启");
            // Forcing the topics off can run their listeners, which save false and swap to the
            // close tags, so the values later sent on back are false.
            ub_content.setChecked(false);
            ub_subscribe.setChecked(false);
            ub_study_helper.setChecked(false);
            ub_content.setEnabled(false);
            ub_subscribe.setEnabled(false);
            ub_study_helper.setEnabled(false);
        }
    }
}
