/*
 * Builds and shows a bottom-sheet dialog that lets the user renew a product, either by paying for
 * an option or through a free path. Once the dialog's view exists, it posts the product sku to the
 * charge list endpoint. On success it fills a three-column grid with the returned options and
 * preselects the first. Item taps move the highlight in the shared adapter. The pay button reads
 * the selected index, notifies the listener, builds a UniversityRenewalsBean for payment, reports
 * an analytics click and dismisses. The free button sends the user to a WeChat mini program page
 * when WeChat is installed. The listener's close callback is wired to the dialog's dismiss event.
 */
package org.melvotro.geekTime.project.study.renewals;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.http.subsciber.BaseSubscriber;
import com.core.toast.ToastShow;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.study.ClickUniversityRenew;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.SystemUtils;
import org.melvotro.geekTime.project.common.mvp.appoint.AppointHelper;
import org.melvotro.geekTime.project.mine.dailylesson.main.adapter.SpacesItemDecoration;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;

public class UniversityRenewalsDialogUtil {
    /**
     * Optional callbacks, null-checked before each use. They are read only when a click or dismiss
     * happens, so setting the listener after the dialog is created still takes effect.
     */
    private OnRenewalsBtnOpenClickListener onRenewalsBtnOpenClickListener;
    /**
     * Kept as a field so the button handlers can dismiss the dialog. The handlers read it when
     * clicked, so if one instance creates a second dialog, they dismiss the newest one.
     */
    private BasePowfullDialog basePowfullDialog;

    /**
     * The context must be an Activity, because the pay handler casts it and would throw
     * ClassCastException otherwise. The title is used only in analytics events.
     */
    public void creatRenewalsDialog(final Context context, FragmentManager fragmentManager, final long sku, final String title) {
        // The sku is both the request parameter and part of the mini program path, so zero is
        // rejected before any dialog is built.
        if (sku == 0) throw new IllegalArgumentException("sku == 0");
        // Full-width and bottom-anchored, and closable by tapping outside it or pressing back.
        basePowfullDialog = new BasePowfullDialog.Builder(R.layout.dialog_renewals, context, fragmentManager)
                .setDialogWidthForScreen(1.0).setGravity(Gravity.BOTTOM)
                .setDialogAnim(R.style.BottomToTopAnim).setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setDialogOnCDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {//关闭了弹窗
                        if (onRenewalsBtnOpenClickListener != null) {
                            onRenewalsBtnOpenClickListener.onCloseClick();
                        }
                    }
                })
                .builder().setViewClickCancel(R.id.ivClose)
        .setPwDialogLife(new IPwDialogLifeIml() {
            @Override
            public void onViewCreated(View dv, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(dv, savedInstanceState);
                RecyclerView rv = (RecyclerView) dv.findViewById(R.id.rv);
                TextView tvOpenNow = (TextView) dv.findViewById(R.id.tvOpenNow);
                TextView tvOpenForFree = (TextView) dv.findViewById(R.id.tvOpenForFree);
                // Created before the request so the item-tap and pay handlers share the same
                // instance. It stays empty until the response arrives.
                UniverstityRenewalsPriceAdapter universtityRenewalsPriceAdapter = new UniverstityRenewalsPriceAdapter(context);
                PostRequest result = EasyHttp.post("serv/u/v1/charge/get_list")
                        .baseUrl("https://time.app.example/").setParamConvert(new GkParamConvert())
                        .params("sku", sku);
                // Asynchronous. On success the data is set, then reset() selects position 0 and
                // rebinds, so the pay button has a default option without any tap.
                result.execute(UniversityRenewalsResult.class)
                                .subscribe(new BaseSubscriber<UniversityRenewalsResult>(context){
                                    @Override
                                    public void onResultSuccess(UniversityRenewalsResult universityRenewalsResult) {
                                        universtityRenewalsPriceAdapter.setDatas(universityRenewalsResult.getList());
                                        universtityRenewalsPriceAdapter.reset();
                                        GridLayoutManager manager = new GridLayoutManager(context, 3);
                                        // Guards against stacking a second spacing decoration on
                                        // the same RecyclerView if this success path runs again.
                                        if (rv.getItemDecorationCount() == 0) {
                                            rv.addItemDecoration(new SpacesItemDecoration((int) ResUtil.getResDimen(context, R.dimen.dp_5), 1));
                                        }
                                        // The layout manager and adapter are attached only after
                                        // data arrives, so the grid shows nothing until the
                                        // response.
                                        rv.setLayoutManager(manager);
                                        rv.setAdapter(universtityRenewalsPriceAdapter);
                                    }

                                });

                // Taps only move the highlight; the pay button later reads the adapter's selected
                // index rather than anything captured here.
                rv.addOnItemTouchListener(new RvClickListenerIml() {
                    @Override
                    public void onItemClick(BaseAdapter childAdapter, View itemView, int position) {
                        super.onItemClick(childAdapter, itemView, position);
                        UniversityRenewalsResult.ListBean data = (UniversityRenewalsResult.ListBean) childAdapter.getData(position);
                        universtityRenewalsPriceAdapter.changeSelection(position, itemView);


                    }
                });
                RxViewUtil.addOnClick(tvOpenNow, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        int selectPosition = universtityRenewalsPriceAdapter.getSelectPosition();
                        // Returns silently when there is no valid selection. Before loading, the
                        // index is -1. With an empty server list, reset() sets 0 but the item
                        // count is 0, so 0 >= 0 also returns.
                        if (selectPosition < 0 || selectPosition >= universtityRenewalsPriceAdapter.getItemCount()) {
                            return;
                        }
                        final UniversityRenewalsResult.ListBean data = universtityRenewalsPriceAdapter.getData(selectPosition);
                        // The listener hears about the chosen option before payment starts.
                        if (onRenewalsBtnOpenClickListener != null) {
                            onRenewalsBtnOpenClickListener.onRenewalsBtnOpenClick(data);
                        }
                        // Links the product sku, the option's sku, title, icon and price into the
                        // object that the payment call receives.
                        UniversityRenewalsBean universityRenewalsBean = new UniversityRenewalsBean();
                        universityRenewalsBean.setProductSku(sku);
                        universityRenewalsBean.setSku(data.getSku());
                        universityRenewalsBean.setName(data.getTitle());
                        universityRenewalsBean.setCover(data.getIcon());
                        universityRenewalsBean.setSale(data.getPrice());
                        PayUtils.INSTANCE.pay((Activity) context, universityRenewalsBean);
                        // Records the paid button with both the product and the chosen option.
                        ClickUniversityRenew.getInstance(context)
                                .put("button_name","付费续期")
                                .put("goods_sku", sku)
                                .put("goods_name",title)
                                .put("renew_goods_sku",  data.getSku())
                                .put("renew_goods_name", data.getTitle())
                                .report();
                        // Dismissed only after payment is started and the event is reported.
                        basePowfullDialog.miss();
                    }
                });
                RxViewUtil.addOnClick(tvOpenForFree, new Consumer() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        // Without WeChat, a short toast is shown and the dialog stays open.
                        if (!SystemUtils.isWeixinAvilible(context)) {
                            ToastShow.showShort(context, "微信未安装");
                            return;
                        }
                        // The product sku travels as a query parameter of the mini program page.
                        // The open-click callback is not invoked on this path.
                        new AppointHelper(context).liveAdJump2Mini("pages/urenew/urenew?sku=" + sku);
                        ClickUniversityRenew.getInstance(context)
                                .put("button_name", "免费续期")

                                .put("goods_sku", sku)
                                .put("goods_name", title)
                                .report();
                        basePowfullDialog.miss();
                    }
                });

            }
        })
                .showDialog();

    }

    public void setOnRenewalsBtnOpenClickListener(OnRenewalsBtnOpenClickListener onRenewalsBtnOpenClickListener) {
        this.onRenewalsBtnOpenClickListener = onRenewalsBtnOpenClickListener;
    }

    /**
     * onRenewalsBtnOpenClick receives the chosen option just before payment; onCloseClick is tied
     * to the dialog's dismiss event.
     */
    public interface OnRenewalsBtnOpenClickListener {

        void onRenewalsBtnOpenClick(UniversityRenewalsResult.ListBean item);

        void onCloseClick();
    }
}
