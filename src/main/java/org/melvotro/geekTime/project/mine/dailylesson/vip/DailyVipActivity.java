/*
 * Shows the daily-lesson VIP screen: the user's name and avatar, their VIP state, a list of
 * purchasable month plans with tips below, and a share icon in the title bar. Each resume sends
 * three requests through separate presenters: the plan list, the user's VIP info and a share
 * config entry. Their success callbacks fill shared fields in whatever order they arrive. The VIP
 * status reaches the plan entries from whichever of the list or info callback runs second. The
 * share icon is set up through an event bus once both the VIP info and the config result have been
 * posted.
 */
package org.melvotro.geekTime.project.mine.dailylesson.vip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.app.BaseFunction;
import com.core.base.BasePresenter;
import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.ConfigResult;
import org.melvotro.geekTime.bean.project.mine.config.DailyLessonVipConfigBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipExtraInfo;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipInfoListResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipInfoResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipMouthInfo;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.live.view.HeadView;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.project.common.mvp.config.ConfigContact;
import org.melvotro.geekTime.project.common.mvp.config.ConfigListPresenter;
import org.melvotro.geekTime.project.common.mvp.config.ConfigModel;
import org.melvotro.geekTime.project.common.mvp.config.ConfigPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.common.DailyShareHepler;
import org.melvotro.geekTime.project.mine.dailylesson.vip.item.VipAdLayoutItem;
import org.melvotro.geekTime.project.mine.dailylesson.vip.item.VipExtraLayoutItem;
import org.melvotro.geekTime.project.mine.dailylesson.vip.item.VipMouthLayoutItem;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipContact;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipInfoContact;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipInfoModel;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipInfoPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipModel;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipPresenter;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;

/**
 * Implements three view contracts so that one activity receives callbacks from the main presenter,
 * the VIP info presenter and the config presenter.
 */
public class DailyVipActivity extends AbsNetBaseActivity<DailyVipPresenter, DailyVipModel>
        implements DailyVipContact.V, DailyVipInfoContact.V, ConfigContact.V {
    @BindView(R.id.rv_vip)
    public RecyclerView rv_vip;

    @BindView(R.id.iv_head)
    public HeadView iv_head;

    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;

    @BindView(R.id.iv_vip)
    public ImageView iv_vip;

    @BindView(R.id.tv_vip_time)
    public TextView tv_vip_time;

    /**
     * The title bar's second right icon, used as the share button; it is hidden at the start of
     * every share event and passed to DailyShareHepler once both share inputs are stored.
     */
    private ImageView right1Image;

    private BaseLayoutItemAdapter adapter;
    private List<BaseLayoutItem> mDatas = new ArrayList<>();//需要展示的列表
    /**
     * Rows built from the latest list response: an optional ad row first, then one row per plan,
     * then one row per tip; cleared at the start of each list response.
     */
    public List<BaseLayoutItem> datas = new ArrayList<>();
    /**
     * Latest VIP info; refreshInfoList copies its status onto plan entries created after it
     * arrived.
     */
    private DailyVipInfoResult dailyVipInfoResult;
    /**
     * Latest non-empty list response, possibly with its experience plan removed; null until one
     * arrives.
     */
    private DailyVipInfoListResult dailyVipInfoListResult;
    private HashMap<String, Object> shareResultMap = new HashMap<>();//分享时，组合分享数据
    private DailyVipInfoContact.M dviModel;
    private DailyVipInfoContact.P dviPresenter;
    private ConfigContact.M configM;
    private ConfigContact.P configP;
    /**
     * Blocks a new round in requestData; the first success callback or API error to arrive clears
     * it, not the last of the three.
     */
    private boolean isRequesting;

    /**
     * Starts the screen only for logged-in users; otherwise it opens login and returns without
     * starting it.
     */
    public static void comeIn(Context context) {
        if (!BaseFunction.isLogin(context)) {
            new LoginJumpHelper().openLogin();
            return;
        }
        ModuleStartActivityUtil.startActivity(context, new Intent(context, DailyVipActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_vip;
    }

    @Override
    public void initModel() {
        super.initModel();
        dviModel = new DailyVipInfoModel();
        configM = new ConfigModel();
    }

    /**
     * The two extra presenters get the context assigned and are linked by setMV to the models
     * built in initModel, which must already exist.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
        dviPresenter = new DailyVipInfoPresenter();
        dviPresenter.mContext = this;
        dviPresenter.setMV(dviModel, this);
        configP = new ConfigPresenter();
        configP.mContext = this;
        configP.setMV(configM, this);

    }

    @Override
    public void initTraceRecord() {
        super.initTraceRecord();
        hasTrace = true;
    }

    @Override
    public void initView() {
        DefaultTitleBar titleBar = new DefaultTitleBar.DefaultBuilder(mContext)
                .setLeftImageResourceId(R.mipmap.ic_back_white_titlebar)
                .setTitle("每日一课 VIP")
                .setTitleColor(R.color.color_FFFFFF)
                .setBackgroundColor(R.color.color_25211E)
                .setDarkModeStartBar(2)
                .builder();
        addIvPlayIcon2TitleBar(titleBar);
        // Kept so the share setup can show or hide this icon later.
        right1Image = (ImageView) titleBar.getInsideView(R.id.iv_title_right_2);
        TextView iv_title_title = (TextView) titleBar.getInsideView(R.id.tv_title_title);
        Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        iv_title_title.setTypeface(typeface);
        initUserInfo();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rv_vip.setLayoutManager(layoutManager);
        // The adapter is built over mDatas, while rows are assembled in datas and handed over
        // through replaceAllItem.
        adapter = new BaseLayoutItemAdapter(mContext, mDatas);
        rv_vip.setAdapter(adapter);
        // Only plan rows react to taps: the tapped plan's info goes to PayUtils to start payment,
        // while ad and tip rows are ignored.
        rv_vip.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                BaseLayoutItem baseLayoutItem = (BaseLayoutItem) adapter.getData(position);
                if (baseLayoutItem instanceof VipMouthLayoutItem) {
                    DailyVipMouthInfo dailyVipMouthInfo = ((VipMouthLayoutItem) baseLayoutItem).getData();
                    PayUtils.INSTANCE.pay(DailyVipActivity.this, dailyVipMouthInfo);
                }
            }
        });
    }

    /**
     * Fills the name and avatar from AppFunction; it runs again after each VIP info response.
     */
    private void initUserInfo() {
        String userName = AppFunction.getUserName(this);
        tv_user_name.setText(userName);
        String userHeadImg = AppFunction.getUserHeadImg(mContext);
        GlideImageLoadConfig headOptions = GlideImageLoadConfig
                .builder()
                .source(userHeadImg)
                .asType(3)
                .transformationType(3)
                .placeholder(R.mipmap.img_avr_normal)
                .into(iv_head)
                .build();
        ImageLoadUtil.getInstance().loadImage(iv_head, headOptions);
    }

    /**
     * Appends a row per plan and then per tip after anything already in datas, such as the ad row,
     * then gives the whole list to the adapter. Does nothing before a non-empty list response has
     * been stored.
     */
    private void refreshInfoList() {
        if (dailyVipInfoListResult != null) {
            List<DailyVipMouthInfo> list = dailyVipInfoListResult.getList();
            if (!CollectionUtil.isEmpty(list)) {
                for (DailyVipMouthInfo dailyVipMouthInfo : list) {
                    BaseLayoutItem<DailyVipMouthInfo> item = new VipMouthLayoutItem();
                    // The status is copied here if the VIP info response came first.
                    // A status that arrives later is applied by getDailyVipInfoSuccess.
                    if (dailyVipInfoResult != null) {
                        dailyVipMouthInfo.setStatus(dailyVipInfoResult.getStatus());
                    }
                    item.setData(dailyVipMouthInfo);
                    datas.add(item);
                }
            }
            List<DailyVipExtraInfo> tips = dailyVipInfoListResult.getTips();
            if (!CollectionUtil.isEmpty(tips)) {
                for (DailyVipExtraInfo dailyVipExtraInfo : tips) {
                    BaseLayoutItem<DailyVipExtraInfo> item = new VipExtraLayoutItem();
                    item.setData(dailyVipExtraInfo);
                    datas.add(item);
                }
            }
            adapter.replaceAllItem(datas);
        }
    }

    /**
     * Runs on each resume unless a round is still pending; asks for the plan list, the VIP info,
     * the share config under this key and a user config.
     */
    private void requestData() {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        mPresenter.getVipInfoList();
        dviPresenter.getDailyVipInfo();
        String key = "dailylesson_sharesale";
        configP.getSingleConfigInfo(key);
        new ConfigListPresenter(this).userConfig();
    }

    /**
     * Returns the white variant to suit the dark title bar set in initView.
     */
    @Override
    public int getAudio_play_normal() {
        return R.mipmap.ic_audio_play_white_titlebar;
    }

    @Override
    public boolean childInterceptException(String url, ApiException exception) {
        // Clears the guard on any API error so the next resume can request again; the result still
        // comes from the base class.
        isRequesting = false;
        return super.childInterceptException(url, exception);
    }

    /**
     * Clears the rows and, for an empty plan list, returns before storing the result or refreshing
     * the adapter, so dailyVipInfoListResult keeps its previous value.
     */
    @Override
    public void getVipInfoListSuccess(DailyVipInfoListResult result) {
        isRequesting = false;
        datas.clear();
        if (CollectionUtil.isEmpty(result.getList())) {
            return;
        }
        dailyVipInfoListResult = result;
        // Only when the VIP config exists is the first experience plan taken out of the list,
        // which changes the response object itself. With is_vip7 false it becomes the ad row at
        // the top; otherwise it is dropped. Example: plans A, E, B with E as the experience plan
        // and one tip T give rows Ad(E), A, B, T when is_vip7 is false, and A, B, T when it is
        // true.
        DailyLessonVipConfigBean vipConfig = AppFunction.getDailyLessonVipConfig();
        if (vipConfig != null) {
            if (!vipConfig.isIs_vip7()) {
                for (int i = 0; i < result.getList().size(); i++) {
                    if (result.getList().get(i).isIs_experience()) {
                        DailyVipMouthInfo dailyVipMouthInfo = result.getList().get(i);
                        BaseLayoutItem<DailyVipMouthInfo> item = new VipAdLayoutItem();
                        item.setData(dailyVipMouthInfo);
                        datas.add(0, item);
                        // The loop breaks right after this removal, so only one plan goes and the
                        // index never runs past the shortened list.
                        dailyVipInfoListResult.getList().remove(i);
                        break;
                    }
                }
            } else {
                for (int i = 0; i < result.getList().size(); i++) {
                    if (result.getList().get(i).isIs_experience()) {
                        dailyVipInfoListResult.getList().remove(i);
                        break;
                    }
                }
            }
        }
        refreshInfoList();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getDailyVipInfoSuccess(DailyVipInfoResult result) {
        isRequesting = false;
        if (result != null) {
            dailyVipInfoResult = result;
            if (dailyVipInfoListResult != null && dailyVipInfoListResult.getList() != null) {
                for (DailyVipMouthInfo dailyVipMouthInfo : dailyVipInfoListResult.getList()) {
                    // The experience plan moved to the ad row is no longer in this list, so it
                    // does not get the status here.
                    dailyVipMouthInfo.setStatus(result.getStatus());
                }
                adapter.notifyDataSetChanged();
            }
            int status = result.getStatus();
            if (status == 1) {
                tv_vip_time.setVisibility(View.VISIBLE);
                tv_vip_time.setText(TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD, result.getEtime()) + " 到期");
                iv_vip.setVisibility(View.VISIBLE);
                iv_vip.setImageResource(R.mipmap.ic_vip);
            } else if (status == -2) {
                tv_vip_time.setVisibility(View.VISIBLE);
                tv_vip_time.setVisibility(View.VISIBLE);
                tv_vip_time.setText("已过期");
                iv_vip.setVisibility(View.VISIBLE);
                iv_vip.setImageResource(R.mipmap.ic_vip_no);
            } else {
                tv_vip_time.setVisibility(View.VISIBLE);
                tv_vip_time.setVisibility(View.VISIBLE);
                tv_vip_time.setText("未开通");
                iv_vip.setVisibility(View.VISIBLE);
                iv_vip.setImageResource(R.mipmap.ic_vip_no);
            }
            //  返回分享数据
            mRxManager.post("daily_share_show_event", result);
            initUserInfo();
        }
    }


    /**
     * Releases the two presenters created in initPresenter before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (dviPresenter != null) {
            dviPresenter.onDestroy();
        }
        if (configP != null) {
            configP.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        TraceRecord.getInstance().userTraceReport("page_daily_vip_intro");
        requestData();

    }


    /********************************** Config MVP ******************************************************************/
    @Override
    public void regRxBus() {
        super.regRxBus();
        // Each event stores its payload under its class name, replacing any earlier one, and
        // payloads of other types are ignored. Sharing is set up with type 1 only once both a
        // DailyVipInfoResult and a ConfigResult are stored. The icon is hidden first, so it stays
        // hidden until both have arrived; later events redo the setup with the newest pair.
        mRxManager.on("daily_share_show_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //  渲染config 返回的分享布局
                right1Image.setVisibility(View.GONE);
                if (o != null) {
                    if (o instanceof DailyVipInfoResult) {
                        DailyVipInfoResult result = (DailyVipInfoResult) o;
                        shareResultMap.remove(DailyVipInfoResult.class.getName());
                        shareResultMap.put(DailyVipInfoResult.class.getName(), result);
                    }
                }
                if (o != null) {
                    if (o instanceof ConfigResult) {
                        ConfigResult result = (ConfigResult) o;
                        shareResultMap.remove(ConfigResult.class.getName());
                        shareResultMap.put(ConfigResult.class.getName(), result);
                    }
                }
                if (shareResultMap.get(DailyVipInfoResult.class.getName()) != null && shareResultMap.get(ConfigResult.class.getName()) != null) {
                    DailyShareHepler.doShareInit(mContext, right1Image, 1, (DailyVipInfoResult) shareResultMap.get(DailyVipInfoResult.class.getName()), (ConfigResult) shareResultMap.get(ConfigResult.class.getName()));
                }
            }
        });
    }

    /**
     * A null result posts nothing, so sharing is not set up. Unlike the other success callbacks,
     * this one leaves isRequesting unchanged.
     */
    @Override
    public void getSingleConfigInfoSuccess(ConfigResult configResult) {
        if (configResult != null) {
            //  返回分享数据
            mRxManager.post("daily_share_show_event", configResult);
        }
    }

}
