/*
 * Fetches badge data for a logged-in user and hands the gift entries to an IMainOpr for filtering.
 * The kept entries are shown in a centred dialog, and its cancel button reports their ids back to
 * the server. The owning fragment toggles setIn as it gains or loses focus and calls startInterval
 * on each focus. The isIn flag is read when a response arrives, so a late reply does not open the
 * dialog on a tab the user has left. The third reply element drives a message-dot event on RxBus.
 */
package org.melvotro.geekTime.project.common.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.request.PostRequest;
import com.core.http.subsciber.BaseSubscriber;
import com.core.log.PrintLog;
import com.core.rxcore.RxBus;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.google.gson.reflect.TypeToken;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.NewComerGiftBean;
import org.melvotro.geekTime.bean.project.found.NewComerGiftDestroyBean;
import org.melvotro.geekTime.framework.application.AppFuntion;
import org.melvotro.geekTime.framework.application.MyApplication;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.common.adapter.NewComerGiftAdapter;
import org.json.JSONArray;

/**
 * 功能: Fragment服用工具类
 */

public class MainOprHelper {

    /**
     * Subscription of the latest badge request; each startInterval call overwrites it, so destory
     * disposes only the most recent one.
     */
    private Disposable giftShowDisposable;
    /**
     * Subscription of the latest destroy request, replaced on each cancel click.
     */
    private Disposable giftDestoryDisposable;

    private Context context;
    private FragmentManager fragmentManager;
    /**
     * True while the owning screen is in front; it is checked when a badge response arrives, not
     * when the request is sent.
     */
    private boolean isIn;
    /**
     * Supplies the page-specific filter for gift entries and the canShowCard visibility check.
     */
    private IMainOpr opr;


    public MainOprHelper(IMainOpr opr, Context context, FragmentManager fragmentManager) {
        this.opr = opr;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public void setIn(boolean in) {
        isIn = in;
    }

    public void destory() {
        if (giftShowDisposable != null) {
            giftShowDisposable.dispose();
        }
        if (giftDestoryDisposable != null) {
            giftDestoryDisposable.dispose();
        }
    }

    public void startInterval() {
        // Logged-out users get no request at all, so neither the dialog nor the message dot is
        // updated for them.
        if (AppFuntion.isLogin(context)) {
            // Three positions are requested in one call. The success handler reads the reply by
            // index, treating element 0 as the gift list and element 2 as the message count.
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("coupons_prompt");
            jsonArray.put("my_comments");
            jsonArray.put("nav_my");
            //礼物
            giftShowDisposable = (Disposable) EasyHttp.post("serv/v1/badges")
                    .baseUrl("https://app-backend.example/")
                    .setParamConvert(new GkParamConvert())
                    .params("positions", jsonArray)
                    .execute(new TypeToken<List<NewComerGiftBean>>() {
                    }.getType())
                    .subscribeWith(new BaseSubscriber<Object>() {
                        @Override
                        protected void onResultSuccess(Object o) {
                            // The reply is typed as Object, so anything that is not a List is
                            // dropped without notice.
                            if (o == null || !(o instanceof List)) {
                                return;
                            }
                            // Any exception while parsing or dispatching is printed and swallowed,
                            // so one bad element stops the rest of the handling for this reply.
                            try {
                                List<NewComerGiftBean> bean = (List) o;
                                if (CollectionUtil.isEmpty(bean)) {
                                    return;
                                }
                                //弹出新人礼物列表
                                if (bean.size() >= 1 && bean.get(0) != null) {
                                    NewComerGiftBean newComerGiftBean = bean.get(0);
                                    if (newComerGiftBean != null) {
                                        if (!CollectionUtil.isEmpty(newComerGiftBean.getExtra_arr())) {
                                            // The size of the unfiltered list is kept for the
                                            // dialog title. With 5 entries of which the filter
                                            // keeps 2, the title counts 5 while the list shows 2.
                                            int size = newComerGiftBean.getExtra_arr().size();
                                            List<NewComerGiftBean.ExtraArrBean> mNeedShowDatas = opr.filiterData(newComerGiftBean.getExtra_arr());
                                            // The dialog appears only if the filter kept something
                                            // and the screen is still in front when the response
                                            // arrives.
                                            if (!CollectionUtil.isEmpty(mNeedShowDatas) && isIn) {//tab改变后不再弹窗
                                                showCardsDialog(mNeedShowDatas, size);
                                            }
                                        }
                                    }
                                }
                                if (bean.size() >= 2 && bean.get(1) != null) {
                                    NewComerGiftBean dotBean = bean.get(1);

                                }

                                //更新我的的消息
                                if (bean.size() >= 3 && bean.get(2) != null) {
                                    NewComerGiftBean msgBean = bean.get(2);
                                    // A positive count posts true on mine_msg_dot, and zero or a
                                    // negative count posts false, so the dot is cleared as well as
                                    // set.
                                    if (msgBean.getCount() > 0) {
                                        RxBus.getInstance().post("mine_msg_dot", true);
                                    } else {
                                        RxBus.getInstance().post("mine_msg_dot", false);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            // Failures are only logged; nothing is retried and the UI does not
                            // change.
                            PrintLog.e("new_comer_gift", "display=" + e.getDisplayMessage() + "  msg=" + e.getMessage());
                        }
                    });

        }
    }

    /**
     * 弹出礼物夹,并且上报服务器
     */
    private void showCardsDialog(final List<NewComerGiftBean.ExtraArrBean> needShowDatas, int count) {
        // Second gate beside isIn: the opr must report itself visible with its view created,
        // otherwise nothing is shown or reported.
        if (opr.canShowCard()) {
            int width = ResUtil.getResDimensionPixelOffset(MyApplication.getContext(),
                    R.dimen.dp_293);
            int height = 0;
            // A single gift uses the shorter dp_290 height and two or more use dp_345, while the
            // width stays fixed at dp_293.
            if(needShowDatas.size() == 1){
                height = ResUtil.getResDimensionPixelOffset(MyApplication.getContext(),
                        R.dimen.dp_290);
            }else {
                height = ResUtil.getResDimensionPixelOffset(MyApplication.getContext(),
                        R.dimen.dp_345);
            }
            // The dialog is built with the helper's context and fragment manager, which in
            // MainOprBaseFragment is the fragment's child manager.
            new BasePowfullDialog.Builder(R.layout.dialog_new_comer_gift,
                    context, fragmentManager)
                    .setDialogWidth(width)
                    .setDialogHeight(height)
                    .setGravity(Gravity.CENTER)
                    .setTextViewText(R.id.tv_newcomergift_title, "恭喜获得" + count + "张礼券")
                    .builder()
                    .setPwDialogLife(new IPwDialogLifeIml() {
                        @Override
                        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                            super.onViewCreated(view, savedInstanceState);
                            // The list is bound once the dialog view exists, and it shows only the
                            // filtered entries, not the full set.
                            RecyclerView recyclerView = view.findViewById(R.id.rv_newcomergift);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            recyclerView.setLayoutManager(linearLayoutManager);
                            NewComerGiftAdapter newComerGiftAdapter = new NewComerGiftAdapter(context, needShowDatas);
                            recyclerView.setAdapter(newComerGiftAdapter);
                        }


                    })
                    .setViewOnClickListener(R.id.tv_newcomergift_cancle, new View.OnClickListener() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void onClick(View v) {
                            if (CollectionUtil.isEmpty(needShowDatas)) {
                                return;
                            }

                            // Only the ids of the entries actually shown are sent, all under the
                            // coupons_prompt position; entries the filter dropped are not
                            // included.
                            JSONArray jsonArray = new JSONArray();
                            for (NewComerGiftBean.ExtraArrBean extraArrBean : needShowDatas) {
                                jsonArray.put(extraArrBean.getId());
                            }

                            //销毁礼物
                            giftDestoryDisposable = (Disposable) EasyHttp.post("serv/v1/badge/destroy")
                                    .baseUrl("https://app-backend.example/")
                                    .params("position", "coupons_prompt")
                                    .params("extra_ids", jsonArray)
                                    .setParamConvert(new GkParamConvert())
                                    .execute(NewComerGiftDestroyBean.class)
                                    .subscribeWith(new BaseSubscriber<NewComerGiftDestroyBean>() {

                                        @Override
                                        public void onError(ApiException e) {
                                            // A failed destroy call is only logged; the click
                                            // gives no other feedback.
                                            PrintLog.e("new_comer_gift", "display=" + e.getDisplayMessage() + "  msg=" + e.getMessage());
                                        }

                                        // Success needs no handling, and nothing is refreshed from
                                        // this reply.
                                        @Override
                                        protected void onResultSuccess(NewComerGiftDestroyBean o) {

                                        }
                                    });

                        }
                    })
                    .showDialog();
        }
    }


}
