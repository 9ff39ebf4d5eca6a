/*
 * Shows a dialog listing a product's university timeline, taken from the product's extra data. A
 * renewal row is shown only when the university status equals 8. For any other status the row is
 * hidden and the list gets a bottom margin instead. The renewal button closes this dialog and
 * opens the renewal dialog for the same product id and title, then logs an analytics event. The
 * dialog is kept in a field so that handler can dismiss it.
 */
package org.melvotro.geekTime.project.study.renewals;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.ResUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.extra.ExtraUniversityBean;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class UniversityTimeLineDialogUtil {
    /**
     * Needed so the renewal button's handler can close this dialog before opening the next one.
     */
    private BasePowfullDialog renewalDialog;

    /**
     * The productInfo extra, its university and its timeline are read through chained getters with
     * no null checks, so any of them being null throws. A product id of 0 makes the renewal button
     * throw IllegalArgumentException in creatRenewalsDialog.
     */
    public void creatTimeLineDialog(Context context, FragmentManager fragmentManager, ProductInfo productInfo) {
        renewalDialog = new BasePowfullDialog.Builder(R.layout.dialog_university_timeline, context, fragmentManager)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true).builder().setViewClickCancel(R.id.ivClose)
                .setPwDialogLife(new IPwDialogLifeIml() {
                    @Override
                    public void onViewCreated(View dv, @Nullable Bundle savedInstanceState) {
                        super.onViewCreated(dv, savedInstanceState);
                        RecyclerView rv = (RecyclerView) dv.findViewById(R.id.rv);
                        LinearLayout llRenewals = (LinearLayout) dv.findViewById(R.id.llRenewals);
                        TextView tvRenewals = (TextView) dv.findViewById(R.id.tvRenewals);
                        if (productInfo.getExtra().getUniversity().getStatus() == 8) {
                            llRenewals.setVisibility(View.VISIBLE);
                        } else {
                            llRenewals.setVisibility(View.GONE);
                            // The cast requires rv's layout params to be
                            // RelativeLayout.LayoutParams; any other parent layout would throw
                            // ClassCastException here.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rv.getLayoutParams();
                            layoutParams.bottomMargin = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_45);
                            rv.setLayoutParams(layoutParams);
                        }
                        // The list goes to the adapter as is, and the adapter draws it in this
                        // order as the timeline's sequence.
                        final List<ExtraUniversityBean.TimelineBean> datas = productInfo.getExtra().getUniversity().getTimeline();
                        LinearLayoutManager manager = new LinearLayoutManager(context);
                        final UniverstityTimeLineAdapter universityTimeLineAdapter = new UniverstityTimeLineAdapter(context, datas);
                        rv.setLayoutManager(manager);
                        rv.setAdapter(universityTimeLineAdapter);
                        RxViewUtil.addOnClick(tvRenewals, new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // This dialog is closed first, then the renewal dialog is built on
                                // the same fragment manager.
                                renewalDialog.miss();
                                UniversityRenewalsDialogUtil universityRenewalsDialogUtil = new UniversityRenewalsDialogUtil();
                                UniversityRenewalsBean universityRenewalsBean = new UniversityRenewalsBean();
                                universityRenewalsBean.setSku(productInfo.getId());
                                universityRenewalsBean.setName(productInfo.getTitle());
                                universityRenewalsBean.setCover(productInfo.getCover().getSquare());
                                // No listener is set on this instance, so the renewal dialog's
                                // open and close callbacks reach nothing.
                                universityRenewalsDialogUtil.creatRenewalsDialog(context, fragmentManager, productInfo.getId(), productInfo.getTitle());
                                UmengUtils.execEvent(context, "coursetimeline_dialog_re_btn_click");
                            }
                        });


                    }
                })
                .showDialog();

    }
}
