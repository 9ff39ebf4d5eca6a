package org.melvotro.geekTime.project.common.video.uihelper;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.rxcore.RxManager;
import com.core.util.ResUtil;
import com.core.util.strformat.NumberFormatUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;

public class IntroBottomUiHelper extends AbsIntroUiHelper {

    private RelativeLayout rl_class_status_bottom;
    private TextView tv_subscribe, tv_first_pro;
    private BottomBtnClickListener listener;

    public IntroBottomUiHelper(AbsBaseActivity<?, ?> classIntrosActivity, RxManager rxManager) {
        super(classIntrosActivity, rxManager);
    }

    @Override
    public void findViews() {
        rl_class_status_bottom = (RelativeLayout) mCA.findViewById(R.id.rl_class_status_bottom);
        // The bar stays hidden until a refresh call decides whether to show it.
        rl_class_status_bottom.setVisibility(View.GONE);
        tv_subscribe = (TextView) mCA.findViewById(R.id.tv_subscribe);
        tv_first_pro = (TextView) mCA.findViewById(R.id.tv_first_pro);
    }

    @Override
    public void initViews() {
        RxViewUtil.addOnClick(mRx, rl_class_status_bottom, o -> {
            // The listener may be set after the click handler is attached, so a click before then
            // is ignored.
            if (listener != null) {
                listener.click();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void refreshUiByColumnResult(final ColumnIntroResult columnResult) {
        // A null result leaves the bar in its current state.
        if (columnResult == null) {
            return;
        }
        // Subscribed users never see the bar.
        if (columnResult.hasSub()) {
            rl_class_status_bottom.setVisibility(View.GONE);
        } else {
            rl_class_status_bottom.setVisibility(View.VISIBLE);
            View normalBtn = mCA.findViewById(R.id.normalBtn);
            View vipBtn = mCA.findViewById(R.id.vipBtn);
            // VIP-only columns show only the VIP button. The subscribe text and promo label are
            // not updated in this branch.
            if (columnResult.isOnly_sell_in_vip()) {
                normalBtn.setVisibility(View.GONE);
                vipBtn.setVisibility(View.VISIBLE);
            } else {
                normalBtn.setVisibility(View.VISIBLE);
                vipBtn.setVisibility(View.GONE);
                tv_subscribe.setText(ResUtil.getResString(mCA, R.string.go_subscribe) + "《" + columnResult.getTitle() + "》");
                // The label is hidden otherwise, so an earlier refresh cannot leave an old price
                // visible.
                if (columnResult.isFirstPromo()) {
                    tv_first_pro.setVisibility(View.VISIBLE);
                    tv_first_pro.setText("新人首单￥" + NumberFormatUtil.price2PointMaxNf2(columnResult.getFirstPromoPrice()));
                } else {
                    tv_first_pro.setVisibility(View.GONE);
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void refreshUiByProductInfo(final ProductInfo productInfo) {
        if (productInfo == null) {
            return;
        }
        // Unlike the column path, this one never touches the normal or VIP buttons or the promo
        // label.
        if (productInfo.hasSub()) {
            rl_class_status_bottom.setVisibility(View.GONE);
        } else {
            rl_class_status_bottom.setVisibility(View.VISIBLE);
            tv_subscribe.setText(ResUtil.getResString(mCA, R.string.go_subscribe) + "《" + productInfo.getTitle() + "》");
        }
    }

    public void setBottomBtnClickListener(BottomBtnClickListener listener) {
        this.listener = listener;
    }

    public interface BottomBtnClickListener {
        void click();
    }

}
