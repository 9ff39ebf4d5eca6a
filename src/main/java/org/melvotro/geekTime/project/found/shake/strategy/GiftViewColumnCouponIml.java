/*
 * Builds the coupon gift card. The name, amount and end date come from the coupon part of a
 * ShakeResult when that part is present. The view is tagged "tag_coupon", and a click anywhere on
 * the root layout is forwarded to the listener.
 */
package org.melvotro.geekTime.project.found.shake.strategy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.rxcore.RxManager;
import com.core.util.strformat.TimeFromatUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.found.shake.ShakeResult;

public class GiftViewColumnCouponIml implements GiftViewStrategy {
    private Context context;
    private FrameLayout frameLayout;
    private RxManager rxManager;
    private ShakeResult result;
    private OnShareClickedListener onShareClickedListener;

    public interface OnShareClickedListener {
        void onShareClicked();
    }

    public GiftViewColumnCouponIml(Context context, FrameLayout frameLayout, ShakeResult result, RxManager rxManager, OnShareClickedListener onShareClickedListener) {
        this.context = context;
        this.frameLayout = frameLayout;
        this.result = result;
        this.rxManager = rxManager;
        this.onShareClickedListener = onShareClickedListener;
    }

    @Override
    public View createGiftView() {
        View couponView = LayoutInflater.from(context).inflate(R.layout.layout_shake_coupon, frameLayout, false);
        RelativeLayout rlRoot = (RelativeLayout) couponView.findViewById(R.id.rlRoot);
        TextView tvName = (TextView) couponView.findViewById(R.id.tvName);
        TextView tvAmount = (TextView) couponView.findViewById(R.id.tvAmount);
        TextView tvEndTime = (TextView) couponView.findViewById(R.id.tvEndTime);
        // Without a coupon, the three texts keep their layout defaults, but the tag and the click
        // handler are still set.
        if (result.getCoupon() != null) {
            tvName.setText(result.getCoupon().getName());
            // The amount is in hundredths. An integer multiple of 100, such as 500, divides by the
            // int 100 and shows "5". A value like 1250 takes the float branch and shows "12.5", so
            // whole values print without ".0".
            if (result.getCoupon().getAmount() % 100 == 0) {
                tvAmount.setText((result.getCoupon().getAmount() / 100) + "");
            } else {
                tvAmount.setText((result.getCoupon().getAmount() / 100.0F) + "");
            }
            // The end time is formatted with the pattern yyyy.MM.dd and placed after the expiry
            // label.
            tvEndTime.setText("过期时间：" + TimeFromatUtil.formatData("yyyy.MM.dd", result.getCoupon().getEnd_time()));
        }
        couponView.setTag("tag_coupon");
        // Registered through the shared rxManager, like the other gift views.
        RxViewUtil.addOnClick(rxManager, rlRoot, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (onShareClickedListener != null) {
                    onShareClickedListener.onShareClicked();
                }
            }
        });
        return couponView;
    }
}
