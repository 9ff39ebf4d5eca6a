/*
 * Lets the user pick a phone area code from a popup list anchored under a text view, and writes
 * the pick into that view as "+code". The list is read from SPUtil under "country_code", or else
 * fetched over the network and then stored there. The last pick is stored as JSON under
 * "last_select_country_code" and read back by refreshLastCountryCode. Opening the list before any
 * data exists starts a fetch with a loading dialog and opens the popup when the data arrives. Two
 * reusable animators rotate an arrow view and fade the window, forward on show and in reverse on
 * dismiss.
 */
package org.melvotro.geekTime.project.start.areaCode;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.base.BaseActivity;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norsator.viewholder.BaseViewHolder;
import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;

public class AreaCodeHelper {
    //访问地址
    String URL_GET_AREA_CODES = "account/cellphone/list";
    /**
     * Reads and writes both the stored list and the stored last pick as JSON.
     */
    public  Gson gson ;
    /**
     * Created together with the popup, so it stays null until the first showAreaCodeSelectList
     * call that finds a non-empty list.
     */
    private AreaCodesAdapter areaCodesAdapter;
    /**
     * Stays null when the constructor returned early for a missing or finishing activity;
     * showAreaCodeSelectList and initAreaCodes then do nothing.
     */
    FragmentActivity activity;
    /**
     * Anchor for the popup and target of the "+code" text; when it is null, showAreaCodeSelectList
     * returns at once.
     */
    TextView showCodeView;
    /**
     * 最后
     */
    protected AreaCodeInfo lastCountryCode;

    /**
     * Holds either the stored list or the latest fetched one; when it is null or empty,
     * showAreaCodeSelectList fetches instead of opening.
     */
    protected List<AreaCodeInfo> areaCodes;
    // Code requested while the list was still loading.
    private int pendingAreaCode;
    //弹出的视图
    protected PopupWindow areaCodePop;
    //涉及的动画
    // 旋转角度
    protected  ValueAnimator rotationAnimation;
    // 阴影效果
    protected  ValueAnimator shadowAnimation;

    /**
     * The Gson must exist before the public constructor reads the stored list.
     */
    private AreaCodeHelper() {
        gson = GsonFaultCreator.createFaultGsonObject().create();
    }

    public AreaCodeHelper(FragmentActivity activity, View rotationView, TextView showCodeView) {
        this(activity,rotationView,showCodeView,true);
    }
    /**
     * When popNeedChangeAlpha is false, no fade animator is built, so showing the popup leaves the
     * window alpha as it is. A stored list skips the network fetch; without one, a fetch with no
     * dialog runs and only fills areaCodes.
     */
    public AreaCodeHelper(FragmentActivity activity, View rotationView, TextView showCodeView,
                          boolean popNeedChangeAlpha) {
        this();
        if (activity == null || activity.isFinishing()) return;
        this.activity = activity;
        this.showCodeView = showCodeView;
        //第一次进来 直接查看 sp是否存有数据
        String areaCodesStr = (String) SPUtil.get(activity, "country_code", "");
        if (!StrOperationUtil.isEmpty(areaCodesStr)) {
            // The TypeToken keeps the element type, so entries come back as AreaCodeInfo rather
            // than generic maps.
            areaCodes = gson.fromJson(areaCodesStr, new TypeToken<List<AreaCodeInfo>>() {
            }.getType());
        }
        //如果  sp 没有数据 则从网络请求 国家区号 列表
        if (areaCodes == null) {
            initAreaCodes(false);
        }
        //旋转 箭头   图标 ---------
        if (rotationView != null) {
            // The animator runs 0 to 180 degrees over 300 ms. Its values are reset to 0..180 or
            // 180..0 before each start, so one animator serves both opening and closing.
            rotationAnimation = ValueAnimator.ofInt(0, 180);
            rotationAnimation.setDuration(300);
            rotationAnimation.addUpdateListener(animation -> {
                // The animation can still tick after the screen starts closing, so each frame
                // checks the activity first.
                if (activity == null || activity.isFinishing() || rotationView == null) {
                    return;
                }
                rotationView.setRotation((int) animation.getAnimatedValue());
            });
        }
        if(popNeedChangeAlpha ) {
            if (activity.isFinishing()) return;
            //透明度  -------------------
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Fades the activity window from full opacity to 70 percent while the popup is open.
            shadowAnimation = ValueAnimator.ofFloat(1.0f, 0.7f);
            shadowAnimation.setDuration(300);
            shadowAnimation.addUpdateListener(animation -> {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                lp.alpha = (float) animation.getAnimatedValue();
                activity.getWindow().setAttributes(lp);
            });
        }
    }

    /**
     * 获取  所有的 国码的列表
     *
     * @param applicationContext
     * @param requestView
     */
    @SuppressLint("CheckResult")
    private void getAreaCodes(Context applicationContext, AreaCodeView requestView) {
        // The request runs on the io scheduler and delivers on the main thread, so the callback
        // chain may touch views and the adapter.
        EasyHttp.post(URL_GET_AREA_CODES)
                .baseUrl("https://account.service.example/")
                .setParamConvert(new GkParamConvert())
                .execute(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<String>(applicationContext, requestView, URL_GET_AREA_CODES,
                        applicationContext instanceof BaseActivity ? requestView : null) {
                    @Override
                    public void onResultSuccess(String result) {
                        // An empty body stops here without calling success, so areaCodes stays as
                        // it was and a pending popup never opens.
                        if (StrOperationUtil.isEmpty(result)) return;
                        List<AreaCodeInfo> list = gson.fromJson(result, new TypeToken<List<AreaCodeInfo>>() {
                        }.getType());
                        requestView.success(list);
                    }
                });
    }

    public void showAreaCodeSelectList() {
        // Passing 0 means no specific code is wanted, so the last pick is selected.
        showAreaCodeSelectList(0);
    }

    /**
     * @param areaCode 指定需要显示的国家码，为0或找不到时选中上次选择的国家码
     */
    public void showAreaCodeSelectList(int areaCode) {
        if (activity == null || activity.isFinishing()) return;
        if (showCodeView == null) return;
        // With no codes yet, a fetch with a loading dialog starts, and the popup opens with the
        // requested code once the list arrives.
        if (CollectionUtil.isEmpty(areaCodes)) {
            // Saved for the success callback in initAreaCodes. A second call before the response
            // overwrites it and starts another fetch.
            pendingAreaCode = areaCode;
            initAreaCodes(true);
            return;
        }
        // Popup size comes from the dp_280 and dp_350 dimensions; it is read on every call but
        // only used when the popup is first built.
        int w = ResUtil.getResDimensionPixelOffset(activity, R.dimen.dp_280);
        int h = ResUtil.getResDimensionPixelOffset(activity, R.dimen.dp_350);
        if (areaCodePop == null) {
            @SuppressLint("ResourceType")
            View popContentView = View.inflate(activity, R.layout.layout_area_code_list, null);
            // The popup is focusable and gets a background drawable just below, so back or a touch
            // outside dismisses it.
            areaCodePop = new PopupWindow(popContentView, w, h, true);
            areaCodePop.setBackgroundDrawable(new ColorDrawable());
            // 设置显示隐藏动画
            areaCodePop.setAnimationStyle(R.style.popup_win_alpha_show_anim);
            // Every dismissal, whether by item click, back or an outside touch, plays both
            // animators in reverse. This returns the window alpha to 1.0 and the arrow to 0
            // degrees.
            areaCodePop.setOnDismissListener(() -> {
                if (shadowAnimation != null) {
                    shadowAnimation.setFloatValues(0.7f, 1.0f);
                    shadowAnimation.start();
                }
                if (rotationAnimation != null) {
                    rotationAnimation.setIntValues(180, 0);
                    rotationAnimation.start();
                }
            });
            RecyclerView rv = popContentView.findViewById(R.id.rv);
            areaCodesAdapter = new AreaCodesAdapter(activity, areaCodes);
            rv.setLayoutManager(new LinearLayoutManager(activity));
            // A click records the pick in memory and in SPUtil, shows it as text such as "+44",
            // and dismisses the popup, which starts the reverse animations.
            areaCodesAdapter.setOnItemClickListener(new AreaCodesAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseViewHolder holder, AreaCodeInfo itemData, int position) {
                    lastCountryCode = itemData;
                    areaCodesAdapter.setSelectPosition(position);
                    showCodeView.setText("+" + itemData.getCode());
                    SPUtil.put(activity, "last_select_country_code", gson.toJson(itemData));
                    areaCodePop.dismiss();
                }
            });
            rv.setAdapter(areaCodesAdapter);
        }
        // Example with codes [86, 1, 44]: areaCode 44 selects index 2. A 0, or an absent code such
        // as 33, falls back to lastCountryCode. If that is null or also absent, the previous
        // selection stays.
        if (areaCode == 0) {
            areaCodesAdapter.setSelectPosition(lastCountryCode);
        } else {
            AreaCodeInfo areaCodeInfo = getTargetAreaCodeInfo(areaCode);
            if (areaCodeInfo != null) {
                areaCodesAdapter.setSelectPosition(areaCodeInfo);
            } else {
                areaCodesAdapter.setSelectPosition(lastCountryCode);
            }
        }
        // The list is looked up again because the earlier rv only exists in the block that builds
        // the popup.
        RecyclerView rv = areaCodePop.getContentView().findViewById(R.id.rv);
        rv.scrollToPosition(areaCodesAdapter.getSelectPosition());
        // The negative x offset shifts the popup dp_10 to the left of the anchor's left edge.
        int offsetX = -ResUtil.getResDimensionPixelOffset(activity, R.dimen.dp_10);
        areaCodePop.showAsDropDown(showCodeView, offsetX, 0);
        // The forward values are set every time because the dismiss listener leaves them reversed.
        if (shadowAnimation != null) {
            shadowAnimation.setFloatValues(1.0f, 0.7f);
            shadowAnimation.start();
        }
        if (rotationAnimation != null) {
            rotationAnimation.setIntValues(0, 180);
            rotationAnimation.start();
        }
    }

    /**
     * Scans in order and returns the first entry with an equal code, or null for an empty list or
     * no match.
     */
    private AreaCodeInfo getTargetAreaCodeInfo(int areaCode) {
        if (CollectionUtil.isEmpty(areaCodes)) {
            return null;
        }
        for (int i = 0; i < areaCodes.size(); i++) {
            AreaCodeInfo areaCodeInfo = areaCodes.get(i);
            if (areaCodeInfo.getCode() == areaCode) {
                return areaCodeInfo;
            }
        }
        return null;
    }

    /**
     * When isShowDialog is true, the user asked to open the list: a loading dialog shows and the
     * popup opens once data arrives. When it is false, the fetch only fills the list and its
     * stored copy.
     */
    private void initAreaCodes(boolean isShowDialog) {
        if (activity == null || activity.isFinishing()) return;
        getAreaCodes(activity, new AreaCodeView() {
            @Override
            public BasePowfullDialog getLoadingDialog() {
                if (activity == null || activity.isFinishing()) return null;
                // No dialog is supplied for a silent fetch or a finishing activity.
                return isShowDialog ? new NetBaseHelperUtil(activity).getLoadingDialog() : null;
            }

            @Override
            public boolean handleException(String url, ApiException e) {
                return false;
            }
            @Override
            public void success(List<AreaCodeInfo> result) {
                // Replaces the list in memory and overwrites the stored JSON, so the next
                // construction needs no request.
                areaCodes = result;
                SPUtil.put(activity, "country_code", gson.toJson(result));
                if (isShowDialog) {
                    // Opens with the code saved by the most recent showAreaCodeSelectList call
                    // that found no data.
                    showAreaCodeSelectList(pendingAreaCode);
                }
            }
        });
    }

    /**
     * Loading-view callback for getAreaCodes; success receives the parsed list and is called only
     * for a non-empty response.
     */
    public interface AreaCodeView extends BaseLoadingView {
        public void success(List<AreaCodeInfo> res);

    }

    /**
     * Reloads the last pick from SPUtil and overwrites lastCountryCode. When nothing is stored, it
     * returns the in-memory value unchanged, which may be null.
     */
    public AreaCodeInfo refreshLastCountryCode() {
        String lastCountryCodeStr = (String) SPUtil.get(activity, "last_select_country_code", "");
        if (!StrOperationUtil.isEmpty(lastCountryCodeStr)) {
            lastCountryCode = gson.fromJson(lastCountryCodeStr, AreaCodeInfo.class);
        }
        return lastCountryCode;
    }

}
