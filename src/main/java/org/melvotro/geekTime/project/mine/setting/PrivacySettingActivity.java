/*
 * Screen with one switch for the recommendation privacy setting, stored through SPUtil under
 * separate keys for logged-in and logged-out users. Each switch change is saved right away. On
 * back, a logged-in user's choice is sent to the server through the presenter, and the screen
 * closes when that call succeeds or fails. A logged-out user gets a "found_v3_refresh" bus post
 * and the screen closes at once. isRequesting stops repeated back presses from sending more
 * requests while one is pending.
 */
package org.melvotro.geekTime.project.mine.setting;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.rxcore.RxBus;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.SPUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.MineDataResult;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.mine.setting.mvp.PrivacySettingContract;
import org.melvotro.geekTime.project.mine.setting.mvp.PrivacySettingModel;
import org.melvotro.geekTime.project.mine.setting.mvp.PrivacySettingPresenter;

public class PrivacySettingActivity extends AbsNetBaseActivity<PrivacySettingPresenter, PrivacySettingModel> implements PrivacySettingContract.V {
    @BindView(R.id.ubRecommend)
    UISwitchButton ubRecommend;
    /**
     * Set when a server notification starts and cleared by tokenNotifySuccess or handleException
     * just before finishing.
     */
    private boolean isRequesting = false;

    public static void comeIn(Context mContext) {
        Intent intent = new Intent(mContext, PrivacySettingActivity.class);
        ModuleStartActivityUtil.startActivity(mContext, intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public boolean handleException(String tag, ApiException apiException) {
        // A failed request also closes the screen. The isFinishing check keeps finish from running
        // twice when several errors arrive.
        if (!isFinishing()) {
            isRequesting = false;
            finish();
        }
        return super.handleException(tag, apiException);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        new DefaultTitleBar
                .DefaultBuilder(mContext)
                .setTitle(getString(R.string.privacy_setting_title))
                .builder();
        initData();
        initListeners();
    }

    private void initData() {
        boolean recommend;
        // With nothing stored, the switch starts on, because both reads default to true.
        if (BaseFunction.isLogin(mContext)) {
            recommend = (boolean) SPUtil.get(BaseApplication.getContext(), "setting_privacy_recommend", true);
        } else {
            recommend = (boolean) SPUtil.get(BaseApplication.getContext(), "setting_privacy_recommend_unlogin", true);
        }
        ubRecommend.setChecked(recommend);
    }

    private void initListeners() {
        // Saves under the key that matches the login state at the moment of the change, so a
        // switch made before login does not change the logged-in value.
        ubRecommend.setOnCheckedChangeListener((compoundButton, checked) -> {
            Tracker.onCheckedChanged(compoundButton, checked);
            ubRecommend.setChecked(checked);
            if (BaseFunction.isLogin(mContext)) {
                SPUtil.put(BaseApplication.getContext(), "setting_privacy_recommend", checked);
            } else {
                SPUtil.put(BaseApplication.getContext(), "setting_privacy_recommend_unlogin", checked);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (BaseFunction.isLogin(this)) {
            if (isRequesting) {
                return;
            }
            isRequesting = true;
            // Only sends the request; finishing waits for tokenNotifySuccess or handleException.
            mPresenter.tokenNotifyServer(ubRecommend.isChecked(), false);
        } else {
            RxBus.getInstance().post("found_v3_refresh", new Object());
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is detached while the stored value is applied and attached again
        // afterwards, so the reload does not go through the save listener.
        ubRecommend.setOnCheckedChangeListener(null);
        initData();
        initListeners();
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // The bus payload is cast to MineDataResult; recommend equal to 1 turns the switch on, and
        // any other value turns it off.
        mRxManager.on("mine_data_change", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                MineDataResult mineDataResult = (MineDataResult) o;
                boolean recommend = mineDataResult.getRecommend() == 1;
                ubRecommend.setChecked(recommend);
            }
        });
    }

    @Override
    public void tokenNotifySuccess(String extraParams) {
        // The refresh is posted even if the screen is already finishing; only the finish itself is
        // guarded.
        RxBus.getInstance().post("found_v3_refresh", new Object());
        if (!isFinishing()) {
            isRequesting = false;
            finish();
        }
    }
}
