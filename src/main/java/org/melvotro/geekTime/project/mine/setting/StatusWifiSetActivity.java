/*
 * Settings page for playback and downloads: four switches plus a row that chooses what happens to
 * playback when the float player is closed. Three switches write straight to SPUtil keys, and the
 * audio one stores 1 or 0 through AudioPlayer.setAllowPlayNoWifi. Listeners are attached once in
 * initView, and onResume reloads every saved value into the views, so the page reflects changes
 * made elsewhere. The float row opens a wheel picker; its confirmed choice is saved under
 * close_float_player_close and shown through refreshFloatInfoUi.
 */
package org.melvotro.geekTime.project.mine.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bytedance.applog.tracker.Tracker;
import com.contrarywind.view.WheelView;
import com.core.log.PrintLog;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;

/**
 * desc :   设置播放和下载
 */
public class StatusWifiSetActivity extends AbsBaseActivity {

    @BindView(R.id.ub_continuous)
    UISwitchButton ub_continuous;
    @BindView(R.id.ub_video)
    UISwitchButton ub_video;
    @BindView(R.id.ub_audio)
    UISwitchButton ub_audio;
    @BindView(R.id.ub_download)
    UISwitchButton ub_download;
    /**
     * tv_player_float_action shows the current choice and tv_player_float_action_des its
     * explanation; ll_player_float_action is the row that opens the picker.
     */
    @BindView(R.id.tv_player_float_action)
    TextView tv_player_float_action;
    @BindView(R.id.ll_player_float_action)
    ConstraintLayout ll_player_float_action;
    @BindView(R.id.tv_player_float_action_des)
    TextView tv_player_float_action_des;

    public static void comeIn(Context context) {
        Intent intent = new Intent(context, StatusWifiSetActivity.class);
        ModuleStartActivityUtil.startActivity(context, intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_status_wifi_set;
    }

    /**
     * Runs the base setup, then sets initCanShowFloat to false for this page.
     */
    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        initCanShowFloat = false;
    }


    @Override
    public void initView() {
        new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle("播放和下载")
                .builder();
        initListeners();
    }

    @SuppressLint("CheckResult")
    private void initListeners() {
        ub_continuous.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Tracker.onCheckedChanged(buttonView, isChecked);
                // The key is spelled continus_play; initViewDatas reads the same key, so both must
                // change together.
                SPUtil.put(mContext, "continus_play", isChecked);
            }
        });

        ub_video.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Tracker.onCheckedChanged(buttonView, isChecked);
                SPUtil.put(mContext, "check_no_wifi_play_video_notify", isChecked);
            }
        });

        ub_audio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Tracker.onCheckedChanged(buttonView, isChecked);
                // Stored as an int, 1 when checked and 0 otherwise; initViewDatas treats only 1 as
                // checked.
                AudioPlayer.setAllowPlayNoWifi(isChecked ? 1 : 0);
            }
        });

        ub_download.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Tracker.onCheckedChanged(buttonView, isChecked);
                SPUtil.put(mContext, "check_no_wifi_download_audio", isChecked);
            }
        });

        // RxViewUtil.addOnClick attaches the click through mRxManager; each click builds and shows
        // a new picker.
        RxViewUtil.addOnClick(mRxManager, ll_player_float_action, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                showOptionPicker();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are already attached, so restoring values here can run them, and they write
        // back the state just shown.
        initViewDatas();
    }

    private void initViewDatas() {
        // Defaults when a key is unset: continuous play and the video prompt on, download off, and
        // the float-close choice set to stop.
        ub_continuous.setChecked((Boolean) SPUtil.get(mContext, "continus_play", Boolean.TRUE));
        ub_video.setChecked((Boolean) SPUtil.get(mContext, "check_no_wifi_play_video_notify", Boolean.TRUE));
        ub_audio.setChecked(AudioPlayer.getAllowPlayNoWifi() == 1);
        ub_download.setChecked((Boolean) SPUtil.get(mContext, "check_no_wifi_download_audio", Boolean.FALSE));
        boolean isFloatPlayerClose = (boolean) SPUtil.get(mContext, "close_float_player_close", Boolean.TRUE);
        refreshFloatInfoUi(isFloatPlayerClose);
    }

    private void refreshFloatInfoUi(boolean isClose) {
        // true selects the stop_play label and its description, false the continue_play pair.
        tv_player_float_action.setText(isClose ? R.string.stop_play : R.string.continue_play);
        tv_player_float_action_des.setText(isClose ? R.string.set_play_close_player_on_close_float_des :
                R.string.set_play_open_player_on_close_float_des);
    }


    /**
     * 显示条件选择器
     */
    private void showOptionPicker() {
        // 1 when the saved choice is to stop and 0 when it is to continue; it is flipped with ^ 1
        // before use.
        int defaultStartTimeIndex = (boolean) SPUtil.get(mContext, "close_float_player_close", Boolean.TRUE) ? 1 : 0;
        String stopStr = ResUtil.getResString(mContext, R.string.stop_play);
        String continueStr = ResUtil.getResString(mContext, R.string.continue_play);
        List<String> options1Items = new ArrayList<>();
        // Order matters: index 0 is stop and index 1 is continue, which onOptionsSelect and the ^
        // 1 below rely on.
        options1Items.add(stopStr);
        options1Items.add(continueStr);

        final OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                PrintLog.i("pickerView", "onOptionsSelect options1 =" + options1);
                // Index 0 (stop) saves true and index 1 (continue) saves false, then the row text
                // is refreshed.
                boolean isClose = (options1 == 0);
                SPUtil.put(mContext, "close_float_player_close", isClose);
                refreshFloatInfoUi(isClose);
            }
        })
                .setLayoutRes(R.layout.picker_options_gk2, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                    }
                })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        PrintLog.i("pickerView", "onOptionsSelectChanged options1 =" + options1);
                    }
                })
                .setContentTextSize(19)
                .setTextColorCenter(ResUtil.getResColor(mContext, R.color.color_353535))
                .setTextColorOut(ResUtil.getResColor(mContext, R.color.color_888888))
                .setDividerColor(ResUtil.getResColor(mContext, R.color.color_F6F6F6))
                .setLineSpacingMultiplier(2.2F)
                .build();
        TextView btn_cancel = (TextView) pickerView.findViewById(R.id.btnCancel);
        TextView btn_submit = (TextView) pickerView.findViewById(R.id.btnSubmit);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                pickerView.dismiss();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // returnData passes the selected wheel position to the OnOptionsSelectListener
                // above, which saves it; cancel only dismisses, so nothing is saved.
                pickerView.returnData();
                pickerView.dismiss();
            }
        });
        WheelView options1 = (WheelView) pickerView.findViewById(R.id.options1);
        WheelView options2 = (WheelView) pickerView.findViewById(R.id.options2);
        WheelView options3 = (WheelView) pickerView.findViewById(R.id.options3);
        // All three wheels get the same dp_1 divider width, though only options1 receives items.
        int offset = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_1);
        options1.setDividerWidth(offset);
        options2.setDividerWidth(offset);
        options3.setDividerWidth(offset);

        pickerView.setPicker(options1Items);
        // Example: a saved choice of stop gives index 1, and 1 ^ 1 = 0 preselects stop; continue
        // gives 0 ^ 1 = 1, which preselects continue.
        pickerView.setSelectOptions(defaultStartTimeIndex ^ 1);
        pickerView.show();
    }

}
