/*
 * Keeps the tribe tab order and maps tabs to fragments and tab views. getTribeTitleList builds a
 * default follow/all/good list. It switches to the order saved under last_tribe_tab_sort when that
 * order differs, and it rebuilds the list when the login state changes. The result is cached in
 * the static cacheBean, tabInfoList and isLogin. parseTabData cleans each parsed list: it moves
 * the all tab first for logged-out users, folds activity entries into the entry before them and
 * drops url ads with no target. The public methods read the tab list through getTribeTitleList.
 */
package org.melvotro.geekTime.project.tribe.util;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.utils.GsonFaultCreator;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTime.bean.function.account.TribeTabInfo;
import org.melvotro.geekTime.project.tribe.fragment.AbsTribeFragment;
import org.melvotro.geekTime.project.tribe.fragment.TribeWebFragment;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.FreeTabLayout;
import org.json.JSONException;
import org.json.JSONObject;

public class TribeTabSortUtil {

    /**
     * Built-in list with keys follow, all and good; it fills the default cacheBean and is parsed
     * again whenever tabInfoList must be rebuilt from defaults.
     */
    private final static String IN_CATCH_LIST_STR = "[{\"key\":\"follow\",\"title\":\"关注\"},{\"key\":\"all\",\"title\":\"全部\"},{\"key\":\"good\",\"title\":\"精华\"}]";

    /**
     * Login state seen at the last rebuild; parseTabData reads it, and a mismatch with the current
     * state forces a rebuild.
     */
    private static volatile boolean isLogin;
    /**
     * Config whose content is the tab order in use; it is compared with the saved order to decide
     * whether to parse again.
     */
    private static volatile ChargeConfigBean cacheBean;
    private static volatile List<TribeTabInfo> tabInfoList;//处理后上次排序
    private static final Gson gson = GsonFaultCreator.createFaultGsonObject().create();
    /**
     * Maps a tab key to the URL of the built-in fragment that serves it; keys not listed get no
     * fragment in fragmentListSort.
     */
    private final static HashMap<String, String> fragmentDictionary = new HashMap<>();

    static {
        fragmentDictionary.put("follow", "https://horde.melvotro.org/follow");
        fragmentDictionary.put("all", "https://horde.melvotro.org");
        fragmentDictionary.put("good", "https://horde.melvotro.org/good");
    }

    /**
     * 按当前tab排序重建fragment列表
     */
    public static void fragmentListSort(List<Fragment> authorList, boolean isIgnoreAdFr, AbsTribeFragment... authorFrListAR) {
        // Rebuilds authorList in tab order. Tabs with a redirect type are skipped when
        // isIgnoreAdFr is set; otherwise only type url adds a fragment, reusing a matching
        // TribeWebFragment from the old list or creating one. Other tabs take the first passed
        // fragment whose URL matches the key's entry and is not already added. Logged out with
        // default tabs, the order is all, follow, good.
        if (authorFrListAR == null || authorFrListAR.length == 0) {
            return;
        }
        List<TribeTabInfo> mTribeTitleList = getTribeTitleList();
        //缓存fragmentList,防止冲刷刷新
        List<Fragment> mFragmentList0 = new ArrayList<>(authorList);
        authorList.clear();
        for (int i = 0; i < mTribeTitleList.size(); i++) {
            TribeTabInfo tribeTabInfo = mTribeTitleList.get(i);
            if (tribeTabInfo != null) {
                if (!StrOperationUtil.isEmpty(tribeTabInfo.getRedirect_type())) {
                    if (isIgnoreAdFr) {
                        continue;
                    }
                    //插入一个广告
                    if ("url".equals(tribeTabInfo.getRedirect_type())) {
                        Fragment cacheFragment = getCacheFragment(mFragmentList0, tribeTabInfo);
                        authorList.add(cacheFragment == null ? TribeWebFragment.newInstance(tribeTabInfo.getRedirect_param(), tribeTabInfo.getTitle()) : cacheFragment);
                    }
                } else {
                    String s = fragmentDictionary.get(tribeTabInfo.getKey());
                    if (s != null) {
                        for (AbsTribeFragment tribeFragment : authorFrListAR) {
                            if (s.equals(tribeFragment.getUrl()) && !authorList.contains(tribeFragment)) {
                                authorList.add(tribeFragment);
                                break;
                            }
                        }
                    }
                }
            }
        }
        mFragmentList0.clear();
    }

    private static Fragment getCacheFragment(List<Fragment> mFragmentList, TribeTabInfo tribeTabInfo) {
        if (tribeTabInfo == null) {
            return null;
        }
        Fragment ret = null;
        String redirect_param = tribeTabInfo.getRedirect_param();
        // Reuse is tried only when redirect_param is null or contains the hybrid pvip path; any
        // other url tab gets a new fragment in fragmentListSort.
        if (redirect_param != null && !redirect_param.contains("https://time.melvotro.org/hybrid/pvip")) {
            return ret;
        }

        for (Fragment mfr : mFragmentList) {
            if (mfr instanceof TribeWebFragment && "url".equals(tribeTabInfo.getRedirect_type())) {
                if (((TribeWebFragment) mfr).getUrl().equals(tribeTabInfo.getRedirect_param())) {
                    ret = mfr;
                    break;
                }
            }
        }
        return ret;
    }

    public static View getNeedArrowsTab(FreeTabLayout cb_hp_source_select) {
        List tabs = cb_hp_source_select.getTabs();
        int i = mNeedArrowPosition();
        // Returns null when there is no follow tab (index -1) or the layout has fewer tabs than
        // the list.
        return i >= 0 && i < tabs.size() ? (View) tabs.get(i) : null;
    }

    public static TribeTabInfo getTabInfoByPos(int position) {
        List<TribeTabInfo> tribeTitleList = getTribeTitleList();
        TribeTabInfo ret = null;
        if (position >= 0 && position < tribeTitleList.size()) {
            ret = tribeTitleList.get(position);
        }
        return ret;
    }

    /**
     * 当前tab配置的JSON
     */
    public static JSONObject getTribeTabConfig() {
        // Called for its side effect of making sure cacheBean is set before clone(); the result is
        // the current config as JSON with its content replaced by the cleaned list, or an empty
        // object if that JSON fails to parse.
        getTribeTitleList();
        ChargeConfigBean cacheBeanL = cacheBean.clone();
        cacheBeanL.setContent(gson.toJson(tabInfoList));
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(gson.toJson(cacheBeanL));
        } catch (JSONException e) {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    private static synchronized List<TribeTabInfo> getTribeTitleList() {
        //处理用户登陆状态变化
        boolean isLoginL = BaseFunction.isLogin(BaseApplication.getContext());
        boolean isChangeLogin = isLogin != isLoginL;
        //1,本地配置
        if (cacheBean == null || tabInfoList == null || isChangeLogin) {
            // Defaults are parsed again when no list is cached or the login changed; cacheBean
            // itself is left as it was.
            boolean isReparse = tabInfoList == null || isChangeLogin;
            // Updated before parseTabData runs, because parseTabData reads isLogin to decide
            // whether to move the all tab first.
            isLogin = isLoginL;
            //低配列表初始化
            if (cacheBean == null) {
                cacheBean = new ChargeConfigBean();
                cacheBean.setContent(IN_CATCH_LIST_STR);
                cacheBean.setKey("horde_nav");
                cacheBean.setType("object");
            }
            //缓存数据
            if (isReparse) {
                List<TribeTabInfo> tribeTabInfos = gson.fromJson(IN_CATCH_LIST_STR, new TypeToken<List<TribeTabInfo>>() {
                }.getType());
                tabInfoList = parseTabData(tribeTabInfos);
            }
        }
        //2,上次缓存
        String configListStr = (String) SPUtil.get(BaseApplication.getContext(), "last_tribe_tab_sort", "");
        //上次没有排序
        if (StrOperationUtil.isEmpty(configListStr)) {
            return tabInfoList;
        }
        //上次排序数据
        ChargeConfigBean cacheBeanL;
        try {
            cacheBeanL = gson.fromJson(configListStr, ChargeConfigBean.class);
        } catch (Exception e) {
            return tabInfoList;
        }
        //上次排序无效
        if (StrOperationUtil.isEmpty(cacheBeanL.getContent()) || cacheBeanL.getContent().equals("[]")) {
            return tabInfoList;
        }
        //上次和缓存一致
        if (cacheBeanL.getContent().equals(cacheBean.getContent()) && !isChangeLogin) {
            return tabInfoList;
        }
        //使用上次排序
        try {
            List<TribeTabInfo> tribeTabInfos = gson.fromJson(cacheBeanL.getContent(), new TypeToken<List<TribeTabInfo>>() {
            }.getType());
            cacheBean = cacheBeanL;
            tabInfoList = parseTabData(tribeTabInfos);
        } catch (Exception e) {
        }
        return tabInfoList;
    }

    public static int mNeedArrowPosition() {
        // Gives the index of the first tab keyed follow, or -1; with the default tabs this is 0
        // when logged in and 1 when logged out, after all has moved first.
        int i = -1;
        List<TribeTabInfo> mTribeTitleList = getTribeTitleList();
        for (int i1 = 0; i1 < mTribeTitleList.size(); i1++) {
            TribeTabInfo tribeTabInfo = mTribeTitleList.get(i1);
            if (tribeTabInfo != null) {
                String key = tribeTabInfo.getKey();
                if (key != null && key.equals("follow")) {
                    i = i1;
                    break;
                }
            }
        }
        return i;
    }

    /**
     * Walks the list from the end so that removals do not shift entries not yet visited. For
     * logged out [follow, all, good], good stays. all at index 1 moves to the front, giving [all,
     * follow, good], and follow, now at index 1, is visited next. all at index 0 stays.
     */
    private static List<TribeTabInfo> parseTabData(List<TribeTabInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        int i = list.size() - 1;
        for (; i >= 0; i--) {
            TribeTabInfo tabInfo = list.get(i);
            //过滤非tab类型
            if (tabInfo == null) {
                list.remove(i);
                continue;
            }

            //非登陆状态并且列表不是第一个tab,变为第一个tab
            if (!isLogin && i > 0) {
                String key = tabInfo.getKey();
                if ("all".equals(key)) {
                    list.remove(tabInfo);
                    list.add(0, tabInfo);
                    // The entries before it shifted right; visit the one now at index i.
                    i++;
                    continue;
                }
            }

            //sever逻辑,如果是活动状态,需设置的
            if ("activity".equals(tabInfo.getKey())) {
                // An activity entry is removed, and a copy of it is set as active on the entry
                // before it.
                TribeTabInfo activeInfo = tabInfo.clone();
                if (i == 0) {
                    tabInfo.setActive(activeInfo);
                } else {
                    list.get(i - 1).setActive(activeInfo);
                }
                list.remove(i);
                continue;
            }

            //过滤无效链接的广告
            if ("url".equals(tabInfo.getRedirect_type()) && StrOperationUtil.isEmpty(tabInfo.getRedirect_param())) {
                // url ads with an empty target are dropped here, before any fragment could be made
                // for them.
                list.remove(i);
            }
        }
        return list;
    }

    /**
     * Gives each tab the view id the indicator should focus: the ad image for url tabs with a
     * cover, otherwise the title text. The array matches the tab list index for index.
     */
    public static void setIndicatorFocus(FreeTabLayout cb_hp_source_select) {
        List<TribeTabInfo> tribeTitleList = getTribeTitleList();
        Integer[] integers = new Integer[tribeTitleList.size()];
        for (int i = 0; i < tribeTitleList.size(); i++) {
            TribeTabInfo tribeTabInfo = tribeTitleList.get(i);
            if (tribeTabInfo == null) {
                integers[i] = R.id.tv_tab_title;
            } else {
                if ("url".equals(tribeTabInfo.getRedirect_type())) {
                    if (!StrOperationUtil.isEmpty(tribeTabInfo.getCover())) {
                        integers[i] = R.id.iv_ad_img;
                    } else {
                        integers[i] =R.id.tv_tab_title;
                    }
                } else {
                    integers[i] =R.id.tv_tab_title;
                }
            }
        }
        cb_hp_source_select.setIndicatorFocusId(integers);
    }

}
