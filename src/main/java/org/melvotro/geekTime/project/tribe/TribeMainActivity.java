/*
 * Hosts a single TribeFragment under a header with back, now-playing and avatar buttons, and
 * refreshes the avatar on login and logout events. It also keeps a process-wide cache of
 * TribeFlowWeb views keyed by URL. tribePreLoad creates and attaches three of them, and
 * getTribeWebByUrl hands a cached one to an activity by swapping its wrapped context. tribeResolve
 * detaches each cached view and points it back at the application context. The
 * MutableContextWrapper around each view is what lets one web view move between activities.
 */
package org.melvotro.geekTime.project.tribe;

import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.SPUtil;
import com.core.util.StatusBarCompatUtil;

import java.util.HashMap;
import java.util.Set;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.project.start.BaseMainActivity;
import org.melvotro.geekTime.project.start.mvp.MainModel;
import org.melvotro.geekTime.project.start.mvp.MainPresenter;
import org.melvotro.geekTime.project.tribe.channel.UserCenterActivity;
import org.melvotro.geekTime.project.tribe.fragment.TribeFlowWeb;
import org.melvotro.geekTime.project.tribe.util.TribePermission;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class TribeMainActivity<P extends MainPresenter, M extends MainModel> extends AbsNetBaseActivity<P, M> {
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.frUserAvr)
    FrameLayout frUserAvr;
    @BindView(R.id.ivUser)
    ImageView ivUser;

    /**
     * A null context falls back to the application context; if the permission check for this tag
     * fails, nothing is started.
     */
    public static void comeIn(Context context) {
        if (context == null)
            context = BaseApplication.getContext();
        if (!TribePermission.reqPermission("tribe_main_tag"))
            return;
        Intent intent = new Intent(context, TribeMainActivity.class);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // When the activity is recreated the fragment manager restores the tagged fragment, so
        // this check keeps a second copy from being added.
        if (getSupportFragmentManager().findFragmentByTag(TribeFragment.class.getSimpleName()) != null)
            return;
        Fragment tribeFragment = new TribeFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.frContent, tribeFragment, TribeFragment.class.getSimpleName())
                .setPrimaryNavigationFragment(tribeFragment).commit();
    }

    /**
     * Static, so cached web views outlive any one activity; entries are added only by
     * tribePreLoad.
     */
    private static final HashMap<String, TribeFlowWeb> webHashMap = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tribe_main;
    }


    @Override
    public void initView() {
        StatusBarCompatUtil.addPadding(llRoot, 0);
        iv_playing = findViewById(R.id.ivPlaying);
        RxViewUtil.addOnClick(mRxManager, findViewById(R.id.frBack), o -> finish());
        RxViewUtil.addOnClick(mRxManager, findViewById(R.id.frPlaying), o -> {
            UmengUtils.execEvent(mContext, "audio_bar_open_btn_click", "topIcon");
            FloatManager.getInstance().onInfoClick();
        });
        setUserHeader();
        RxViewUtil.addOnClick(mRxManager, frUserAvr, o -> {
            if (BaseFunction.isLogin(mContext)) {
                // The stored uid is read as text and parsed; a uid of 0 opens no user center.
                Object uidObject = SPUtil.get(mContext, "uid", "");
                String uid = String.valueOf(uidObject);
                int uidInt = Integer.parseInt(uid);
                if (uidInt != 0) {
                    UserCenterActivity.comeIn(mContext, "" + uidInt);
                }
            } else {
                jump2Login();
            }
        });
    }

    //头像
    private void setUserHeader() {
        // The default avatar is loaded first, so after a logout the view is reset; the user's
        // avatar then replaces it when user info exists.
        ImageLoadUtil.getInstance().loadImage(ivUser,
                GlideImageLoadConfig.builder().source(R.mipmap.img_avr_normal)
                        .into(ivUser)
                        .placeholder(R.mipmap.img_avr_normal)
                        .transformationType(3).build());
        UserInfo userInfo = AppFunction.getUserInfo(mContext);
        if (userInfo != null) {
            String avatar = userInfo.getAvatar();
            ImageLoadUtil.getInstance().loadImage(ivUser,
                    GlideImageLoadConfig.builder().source(avatar)
                            .into(ivUser)
                            .placeholder(R.mipmap.img_avr_normal)
                            .transformationType(3).build());
        }
    }

    /**
     * A cache hit with a swappable context is rebound to this activity and returned. Otherwise a
     * new view wrapped around the activity is returned without being put in the cache.
     */
    public static TribeFlowWeb getTribeWebByUrl(FragmentActivity activity, String url) {
        TribeFlowWeb tribeFlowWeb = webHashMap.get(url);

        if (tribeFlowWeb != null) {
            if (tribeFlowWeb.getContext() instanceof MutableContextWrapper) {
                ((MutableContextWrapper) tribeFlowWeb.getContext()).setBaseContext(activity);
            } else {
                // 上下文不可替换时，新建一个
                tribeFlowWeb = new TribeFlowWeb(new MutableContextWrapper(activity));
            }
        } else {
            // 没有命中预加载, 动态加载一个
            tribeFlowWeb = new TribeFlowWeb(new MutableContextWrapper(activity));
        }

        return tribeFlowWeb;
    }

    /**
     * Each of the three URLs is created and attached into webContain only when it is not yet
     * cached, so repeat calls keep the first views.
     */
    public static void tribePreLoad(BaseMainActivity<?, ?> activity, ViewGroup webContain) {
        TribeFlowWeb tribeFlowWeb = new TribeFlowWeb(new MutableContextWrapper(activity));
        if (webHashMap.get("https://tribe.example") == null){
            webHashMap.put("https://tribe.example", tribeFlowWeb);
            tribeFlowWeb.attachTribeWeb(activity, webContain, "https://tribe.example",  null);
        }

        TribeFlowWeb followTribeWeb = new TribeFlowWeb(new MutableContextWrapper(activity));
        if (webHashMap.get("https://tribe.example/follow") == null){
            webHashMap.put("https://tribe.example/follow", followTribeWeb);
            followTribeWeb.attachTribeWeb(activity, webContain, "https://tribe.example/follow",  null);
        }

        TribeFlowWeb essenceTribeWeb =  new TribeFlowWeb(new MutableContextWrapper(activity));
        if (webHashMap.get("https://tribe.example/good") == null){
            webHashMap.put("https://tribe.example/good", essenceTribeWeb);
            essenceTribeWeb.attachTribeWeb(activity, webContain,  "https://tribe.example/good", null);
        }

    }

    /**
     * Each cached view is taken out of its parent and rebound to the application context, so the
     * activity it was attached to can be released. Entries whose context cannot be swapped are
     * dropped from the cache.
     */
    public static void tribeResolve() {
        Set<String> strings = webHashMap.keySet();
        for (String url : strings) {
            TribeFlowWeb flowWeb = webHashMap.get(url);

            if (flowWeb == null)
                continue;

            ViewParent parent = flowWeb.getParent();
            if (parent instanceof ViewGroup){
                ((ViewGroup) parent).removeView(flowWeb);
            }
            if (flowWeb.getContext() instanceof MutableContextWrapper) {
                ((MutableContextWrapper) flowWeb.getContext()).setBaseContext(BaseApplication.getContext());
            } else {
                webHashMap.remove(url);
            }
        }
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // Both login and logout redraw the avatar through the same method.
        mRxManager.on("login_success", o -> setUserHeader());
        mRxManager.on("LOGIN_OUT_SUCCESS", o -> setUserHeader());
    }
}
